/*
 * Implements the addressing interface with parsing as its only working operation. The constructor
 * scans the configured data sources and, only if reference data directories were found, creates
 * the parser and a country resolver. Otherwise both stay null, and the instance reports no
 * features, rejects parse with INVALID_CONFIGURATION and describes itself without features. parse
 * hands the request to the parser and wraps the result in a GlobalParserResponse; close releases
 * the parser when one exists.
 */
package com.lanrarix.addressing.global_parser;

import com.geocoding.country.CountryResolver;
import com.lanrarix.addressing.common.Feature;
import com.lanrarix.addressing.common.Features;
import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.global_parser.impl.ParserImpl;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Capabilities;
import com.lanrarix.addressing.v1.LookupType;
import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.factory.Addresser;
import com.lanrarix.addressing.v1.model.KeyValue;
import com.lanrarix.addressing.v1.model.ParsedResponse;
import com.lanrarix.addressing.v1.model.PredictionResponse;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.addressing.v1.model.Response;
import com.lanrarix.addressing.v1.model.Status;
import com.lanrarix.parser.api.ParserResponse;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementation of the {@link Addresser} interface for parsing the given address.
 */
public final class GlobalParsingAddresser implements Addresser {

    private Parser parser;
    private CountryResolver countryResolver;

    public GlobalParsingAddresser(AddressingConfiguration configuration) throws AddressingException {
        // This check sits outside the try, so a null configuration fails with a
        // NullPointerException rather than an AddressingException.
        Objects.requireNonNull(configuration, "Configuration can't be null");
        try {
            var datasetScanner = new DatasetScanner(configuration);
            // Each getter call reads the same Configuration object; a null array and an empty one
            // both mean no reference data and leave the parser null.
            if (datasetScanner.getConfig() != null && datasetScanner.getConfig().getReferenceDataDirectories() != null &&
                    datasetScanner.getConfig().getReferenceDataDirectories().length > 0) {
                this.parser = getParser(configuration);
                // A configLocation value that is not a String causes a ClassCastException, which
                // the catch below turns into INVALID_CONFIGURATION; an absent or empty value gives
                // the resolver a null path.
                String configLocation = (String) configuration.getConfiguration().get("configLocation");
                Path configLocationPath = StringUtils.isNotEmpty(configLocation) ? Paths.get(configLocation) : null;
                this.countryResolver = new CountryResolver(configLocationPath);
            }
        } catch (Exception exception) {
            throw new AddressingException(Status.INVALID_CONFIGURATION, exception.getMessage(), exception);
        }
    }

    private Parser getParser(final AddressingConfiguration configuration) throws AddressingException {
        return new ParserImpl(configuration);
    }


    @Override
    public List<Feature> features(String country) throws AddressingException {
        // The country argument is ignored; availability depends only on whether reference data was
        // found.
        if (parser != null) {
            return Arrays.asList(Features.PARSE);
        }
        return Arrays.asList();
    }

    @Override
    public void close() throws Exception {
        if (parser != null) {
            parser.close();
        }
    }

    @Override
    public Response verify(final RequestAddress requestAddress, final Preferences preferences) throws AddressingException {
        throw new UnsupportedOperationException("Not implemented in current version");
    }

    @Override
    public Response geocode(final RequestAddress requestAddress, final Preferences preferences) throws AddressingException {
        throw new UnsupportedOperationException("Not implemented in current version");
    }

    @Override
    public ParsedResponse parse(final RequestAddress requestAddress, final Preferences preferences) throws AddressingException {
        if (parser == null) {
            throw new AddressingException(Status.INVALID_CONFIGURATION, "No parser reference data found in the configured data locations");
        }
        try {
            ParserResponse result = parser.parse(requestAddress, preferences);
            return new GlobalParserResponse(result, Features.PARSE, preferences);
        } catch (AddressingException ae) {
            // The rethrown exception keeps the parser's status and message, with the original as
            // its cause.
            throw new AddressingException(ae.getStatus(), ae.getMessage(), ae);
        }
    }

    @Override
    public PredictionResponse predict(final RequestAddress requestAddress, final Preferences preferences) throws AddressingException {
        return null;
    }

    @Override
    public Response lookup(final LookupType lookupType, final Preferences preferences, final KeyValue... keyValues) throws AddressingException {
        return null;
    }

    @Override
    public Response reverse(final Double longitude, final Double latitude, final String response, final Preferences preferences) throws AddressingException {
        return null;
    }

    @Override
    public Capabilities capabilities() throws AddressingException {
        // A new capabilities object is built on each call from the current parser.
        return new GlobalParserCapabilities(this.parser, this.countryResolver);
    }


}
