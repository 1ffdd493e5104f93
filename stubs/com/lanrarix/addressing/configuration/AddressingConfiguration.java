/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.configuration;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Configuration that the host hands to a factory: its data sources and its settings.
 */
public class AddressingConfiguration {
    private final List<DataSource> dataSources;
    private final Map<String, Object> configuration;

    public AddressingConfiguration(final List<DataSource> dataSources, final Map<String, Object> configuration) {
        this.dataSources = dataSources;
        this.configuration = configuration;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }

    public ConfigurationHolder getConfigurationHolder() {
        return new ConfigurationHolder();
    }

    /**
     * The configuration as the host resolved it.
     */
    public final class ConfigurationHolder {
        /**
         * The data sources, each location made absolute.
         */
        public List<DataSource> getDataSourcesResolved() {
            return dataSources.stream().map(ds -> new DataSource(ds.dataLocation().toAbsolutePath()))
                    .collect(Collectors.toList());
        }
    }
}
