/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1;

import com.lanrarix.addressing.v1.model.Status;

/**
 * Failure of an addressing call, with the status that tells its kind.
 */
public class AddressingException extends Exception {
    private final Status status;

    public AddressingException(final Status status, final String message) {
        this(status, message, null);
    }

    public AddressingException(final Status status, final String message, final Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
