/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.address;

import com.lanrarix.parser.api.IParserConstraints;

import java.util.HashMap;
import java.util.Map;

/**
 * Constraints held as custom values.
 */
public class ParserConstraints implements IParserConstraints {
    private final Map<String, String> customValues = new HashMap<>();

    public void addCustomValue(final String key, final String value) {
        customValues.put(key, value);
    }

    @Override
    public Map<String, String> getCustomValues() {
        return customValues;
    }
}
