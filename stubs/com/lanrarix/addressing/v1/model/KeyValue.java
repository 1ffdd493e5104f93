/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Key and value that a lookup searches by.
 */
public class KeyValue {
}
