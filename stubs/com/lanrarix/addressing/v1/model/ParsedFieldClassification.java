/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * One labelled field of a parsed address.
 */
public class ParsedFieldClassification {
    private String label;
    private String value;
    private String from;
    private Integer start;
    private Integer end;

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public void setStart(final Integer start) {
        this.start = start;
    }

    public void setEnd(final Integer end) {
        this.end = end;
    }
}
