/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.common;

/**
 * The features that the host knows.
 */
public enum Features implements Feature {
    PARSE
}
