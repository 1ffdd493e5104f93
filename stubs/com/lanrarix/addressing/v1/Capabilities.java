/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1;

import com.lanrarix.addressing.common.Feature;
import com.lanrarix.addressing.v1.model.CountryField;
import com.lanrarix.addressing.v1.model.DataField;
import com.lanrarix.addressing.v1.model.FeatureDescription;

import java.util.List;
import java.util.Map;

/**
 * What an addresser offers: its providers, features and their descriptions.
 */
public interface Capabilities {
    List<FeatureDescription> getDescriptions();

    List<DataField> getAdditionalFields();

    Map<String, CountryField> getCountries();

    List<Map<String, String>> getProviders();

    List<Feature> getFeatures();
}
