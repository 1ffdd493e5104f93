/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import java.util.List;

/**
 * Answer of a parse call: its status, the parsed addresses or an error message.
 */
public class ParsedResponse {
    private Status status;
    private List<ParsedAddress> parsed;
    private String errorMessage;

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    public List<ParsedAddress> getParsed() {
        return parsed;
    }

    public void setParsed(final List<ParsedAddress> parsed) {
        this.parsed = parsed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
