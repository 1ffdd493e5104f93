/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1;

/**
 * Kind of key a lookup searches by.
 */
public enum LookupType {
}
