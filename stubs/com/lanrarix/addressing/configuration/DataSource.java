/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.configuration;

import java.nio.file.Path;

/**
 * A data folder that the host is configured with.
 */
public record DataSource(Path dataLocation) {
}
