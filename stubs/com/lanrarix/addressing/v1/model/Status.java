/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Outcome of an addressing call.
 */
public enum Status {
    OK,
    ZERO_RESULTS,
    INVALID_CONFIGURATION,
    UNKNOWN_ERROR
}
