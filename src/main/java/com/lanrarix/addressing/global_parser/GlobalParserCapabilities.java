/*
 * Builds a DefaultCapabilities once in the constructor and answers every Capabilities query by
 * delegating to it. The provider list always holds one map naming the provider. The parse feature
 * and its description are added only when a parser is present, so an addresser without reference
 * data reports the provider but no features.
 */
package com.lanrarix.addressing.global_parser;

import com.geocoding.country.CountryResolver;
import com.lanrarix.addressing.common.Feature;
import com.lanrarix.addressing.common.Features;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Capabilities;
import com.lanrarix.addressing.v1.model.CountryField;
import com.lanrarix.addressing.v1.model.DataField;
import com.lanrarix.addressing.v1.model.DefaultCapabilities;
import com.lanrarix.addressing.v1.model.FeatureDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides all the capabilities supported by this {@link Addresser} implementation.
 */
public final class GlobalParserCapabilities implements Capabilities {
    private static final String PROVIDER = "ggs-parser";
    DefaultCapabilities capabilities;

    public GlobalParserCapabilities(Parser parser, CountryResolver countryResolver) throws AddressingException {
        capabilities = new DefaultCapabilities();
        capabilities.setProviders(Arrays.asList(Collections.singletonMap("name", PROVIDER)));
        // With a null parser, features and descriptions stay at whatever DefaultCapabilities
        // starts with.
        if(parser != null) {
            capabilities.setFeatures(Arrays.asList(Features.PARSE));
            // The description list must exist before the add below, which fills it through the
            // getter.
            capabilities.setDescriptions(new ArrayList<>());
            FeatureDescription desc = new FeatureDescription();
            desc.setProvider(PROVIDER);
            desc.setFeatures(Arrays.asList(Features.PARSE));
            capabilities.getDescriptions().add(desc);
        }
    }

    @Override
    public List<FeatureDescription> getDescriptions() {
        return capabilities.getDescriptions();
    }

    @Override
    public List<DataField> getAdditionalFields() {
        // Neither additional fields nor countries are set in the constructor, so these return the
        // DefaultCapabilities values unchanged.
        return capabilities.getAdditionalFields();
    }

    @Override
    public Map<String, CountryField> getCountries() {
        return capabilities.getCountries();
    }

    @Override
    public List<Map<String, String>> getProviders() {
        return capabilities.getProviders();
    }

    @Override
    public List<Feature> getFeatures() {
        return capabilities.getFeatures();
    }


}
