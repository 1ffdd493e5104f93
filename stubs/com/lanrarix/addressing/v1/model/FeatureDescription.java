/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import com.lanrarix.addressing.common.Feature;

import java.util.List;

/**
 * The features that one provider offers.
 */
public class FeatureDescription {
    private String provider;
    private List<Feature> features;

    public String getProvider() {
        return provider;
    }

    public void setProvider(final String provider) {
        this.provider = provider;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(final List<Feature> features) {
        this.features = features;
    }
}
