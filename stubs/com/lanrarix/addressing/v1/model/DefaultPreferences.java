/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import com.lanrarix.addressing.v1.Preferences;

import java.util.Map;

/**
 * Preferences held as plain values.
 */
public class DefaultPreferences implements Preferences {
    private Map<String, String> customPreferences;

    @Override
    public Map<String, String> getCustomPreferences() {
        return customPreferences;
    }

    public void setCustomPreferences(final Map<String, String> customPreferences) {
        this.customPreferences = customPreferences;
    }
}
