/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.common;

import com.lanrarix.addressing.v1.Preferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unmodifiable copy of the preferences it is given.
 */
public final class ImmutablePreferences implements Preferences {
    private final Map<String, String> customPreferences;

    public ImmutablePreferences(final Preferences preferences) {
        Map<String, String> custom = preferences.getCustomPreferences();
        this.customPreferences = custom == null ? null : Collections.unmodifiableMap(new HashMap<>(custom));
    }

    @Override
    public Map<String, String> getCustomPreferences() {
        return customPreferences;
    }
}
