/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Additional field that an addresser returns.
 */
public class DataField {
}
