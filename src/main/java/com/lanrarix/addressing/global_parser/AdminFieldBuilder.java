/*
 * Collects a long and a short name through chained setters and copies both into a new AdminField
 * on each build call; a name that was never set stays null in the result.
 */
package com.lanrarix.addressing.global_parser;

import com.lanrarix.addressing.v1.model.AdminField;

/**
 * Builder class for {@link AdminField} classifications.
 */
public final class AdminFieldBuilder {
    private String longName;
    private String shortName;
    
    public AdminFieldBuilder withLongName(final String longName) {
        this.longName = longName;
        return this;
    }
    
    public AdminFieldBuilder withShortName(final String shortName) {
        this.shortName = shortName;
        return this;
    }
    
    /**
     * Each call creates a fresh AdminField, so one builder can produce several.
     */
    public AdminField build() {
        final AdminField adminField = new AdminField();
        adminField.setLongName(this.longName);
        adminField.setShortName(this.shortName);
        return adminField;
    }
}
