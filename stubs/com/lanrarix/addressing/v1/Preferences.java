/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1;

import java.util.Map;

/**
 * Preferences of one addressing call.
 */
public interface Preferences {
    Map<String, String> getCustomPreferences();
}
