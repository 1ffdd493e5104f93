/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Administrative area with its long and short name.
 */
public class AdminField {
    private String longName;
    private String shortName;

    public String getLongName() {
        return longName;
    }

    public void setLongName(final String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }
}
