/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import com.lanrarix.addressing.common.Feature;

import java.util.List;
import java.util.Map;

/**
 * Capabilities held as plain values.
 */
public class DefaultCapabilities {
    private List<FeatureDescription> descriptions;
    private List<DataField> additionalFields;
    private Map<String, CountryField> countries;
    private List<Map<String, String>> providers;
    private List<Feature> features;

    public List<FeatureDescription> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(final List<FeatureDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public List<DataField> getAdditionalFields() {
        return additionalFields;
    }

    public Map<String, CountryField> getCountries() {
        return countries;
    }

    public List<Map<String, String>> getProviders() {
        return providers;
    }

    public void setProviders(final List<Map<String, String>> providers) {
        this.providers = providers;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(final List<Feature> features) {
        this.features = features;
    }
}
