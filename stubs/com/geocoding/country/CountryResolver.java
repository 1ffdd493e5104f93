/* Stand-in for the country resolver, which no registry serves. */
package com.geocoding.country;

import java.nio.file.Path;

/**
 * Resolves countries from the configuration at the given location, which may be null.
 */
public class CountryResolver {
    private final Path configLocation;

    public CountryResolver(final Path configLocation) {
        this.configLocation = configLocation;
    }
}
