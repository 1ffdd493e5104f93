/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Field that a country supports.
 */
public class CountryField {
}
