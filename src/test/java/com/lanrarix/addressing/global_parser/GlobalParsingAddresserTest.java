package com.lanrarix.addressing.global_parser;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanrarix.addressing.common.Features;
import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.configuration.DataSource;
import com.lanrarix.addressing.global_parser.factory.GlobalParsingAddressFactory;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Capabilities;
import com.lanrarix.addressing.v1.factory.AddressFactory;
import com.lanrarix.addressing.v1.factory.Addresser;
import com.lanrarix.addressing.v1.model.AdminField;
import com.lanrarix.addressing.v1.model.DefaultPreferences;
import com.lanrarix.addressing.v1.model.ParsedAddress;
import com.lanrarix.addressing.v1.model.ParsedFieldClassification;
import com.lanrarix.addressing.v1.model.ParsedResponse;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.addressing.v1.model.Status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in's jobs, called the way the host calls them.
 */
class GlobalParsingAddresserTest {
    @TempDir
    Path dataFolder;

    /**
     * With a null product type no descriptor is written, so the folder has no reference data at
     * all. Otherwise IND and LKA are listed as supported.
     */
    private Addresser addresser(final String productType) throws Exception {
        if (productType != null) {
            Files.writeString(dataFolder.resolve("dictionarydesc.properties"),
                    "productType=" + productType + "\nsupportedCountries=IND,LKA\n");
        }
        return new GlobalParsingAddressFactory().getAddresser(
                new AddressingConfiguration(List.of(new DataSource(dataFolder)), new HashMap<>()));
    }

    /**
     * The lookup flag is passed only as the LOOK_UP_COUNTRY_CODE custom preference; without it the
     * custom map is empty, not null.
     */
    private static ParsedResponse parse(final Addresser addresser, final String country, final boolean lookup,
                                        final String... lines) throws AddressingException {
        RequestAddress request = new RequestAddress();
        request.setCountry(country);
        request.setAddressLines(List.of(lines));
        DefaultPreferences preferences = new DefaultPreferences();
        preferences.setCustomPreferences(lookup ? Map.of("LOOK_UP_COUNTRY_CODE", "true") : Map.of());
        return addresser.parse(request, preferences);
    }

    /**
     * Reads only the first parsed address, in classification order; a repeated label keeps its
     * last value. It fails if the response has no results.
     */
    private static Map<String, String> fields(final ParsedResponse response) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (ParsedFieldClassification field : response.getParsed().get(0).getClassifications()) {
            fields.put(field.getLabel(), field.getValue());
        }
        return fields;
    }

    @Test
    void serviceLoaderFindsTheFactory() {
        AddressFactory factory = ServiceLoader.load(AddressFactory.class).stream().map(ServiceLoader.Provider::get)
                .filter(candidate -> "nova_parser".equals(candidate.label())).findFirst().orElseThrow();
        // The host sees this factory with priority 1.
        assertEquals(1, factory.priority());
    }

    @Test
    void referenceDataGivesParseFeatureAndCapabilities() throws Exception {
        // Lower case "nova_parser" is accepted as well as the upper case used below, so the
        // product type check ignores case.
        try (Addresser addresser = addresser("nova_parser")) {
            assertEquals(List.of(Features.PARSE), addresser.features("IND"));
            Capabilities capabilities = addresser.capabilities();
            assertEquals(List.of(Map.of("name", "ggs-parser")), capabilities.getProviders());
            assertEquals(List.of(Features.PARSE), capabilities.getFeatures());
            assertEquals("ggs-parser", capabilities.getDescriptions().get(0).getProvider());
            assertEquals(List.of(Features.PARSE), capabilities.getDescriptions().get(0).getFeatures());
        }
    }

    @Test
    void noReferenceDataOffersNothing() throws Exception {
        // A missing descriptor and another product type both count as having no reference data.
        // Providers are still reported, features and descriptions are null, parse is refused with
        // INVALID_CONFIGURATION, and close still succeeds.
        for (String productType : new String[] {null, "OTHER_PRODUCT"}) {
            try (Addresser addresser = addresser(productType)) {
                assertTrue(addresser.features("IND").isEmpty());
                Capabilities capabilities = addresser.capabilities();
                assertEquals(List.of(Map.of("name", "ggs-parser")), capabilities.getProviders());
                assertNull(capabilities.getFeatures());
                assertNull(capabilities.getDescriptions());
                assertEquals(Status.INVALID_CONFIGURATION, assertThrows(AddressingException.class,
                        () -> parse(addresser, "IND", false, "12 MG Road")).getStatus());
                assertDoesNotThrow(addresser::close);
            }
        }
        // A null configuration fails with NullPointerException, not AddressingException.
        assertThrows(NullPointerException.class, () -> new GlobalParsingAddressFactory().getAddresser(null));
    }

    @Test
    void parseLabelsEachFieldAndKeepsRequestFields() throws Exception {
        try (Addresser addresser = addresser("NOVA_PARSER")) {
            ParsedResponse response = parse(addresser, "IND", false, "12 MG Road", "Bengaluru, Karnataka 560001");
            assertEquals(Status.OK, response.getStatus());
            // Every word of both lines is classified, so the score is 100.
            assertEquals(100, response.getParsed().get(0).getScore());
            assertEquals(Map.of("addressNumber", "12", "street", "MG Road", "city", "Bengaluru", "admin1", "Karnataka",
                    "postalCode", "560001", "country", "IND"), fields(response));

            // A field set on the request wins over the parsed one: "Bangalore" replaces
            // "Bengaluru".
            RequestAddress request = new RequestAddress();
            request.setCountry("IND");
            request.setCity("Bangalore");
            request.setAddressLines(List.of("12 MG Road", "Bengaluru, Karnataka 560001"));
            assertEquals("Bangalore", fields(addresser.parse(request, new DefaultPreferences())).get("city"));
        }
    }

    @Test
    void countryLookupAddsConfidenceOnlyWhenAsked() throws Exception {
        try (Addresser addresser = addresser("NOVA_PARSER")) {
            // The request says LKA, but the lookup finds IND after the last comma and that country
            // wins, with HIGH confidence and score 100.
            Map<String, String> fields = fields(parse(addresser, "LKA", true, "12 MG Road", "Bengaluru 560001, IND"));
            assertEquals("IND", fields.get("country"));
            assertEquals("HIGH", fields.get("countryConfidence"));
            assertEquals("100", fields.get("countryConfidenceScore"));

            // Without lookup no confidence fields are added, even though the last line ends with a
            // country code.
            fields = fields(parse(addresser, "IND", false, "12 MG Road", "Bengaluru 560001, IND"));
            assertFalse(fields.containsKey("countryConfidence"));
            assertFalse(fields.containsKey("countryConfidenceScore"));
        }
    }

    @Test
    void unparsedLineComesFirstAndScoreIsTruncated() throws Exception {
        try (Addresser addresser = addresser("NOVA_PARSER")) {
            ParsedAddress parsed = parse(addresser, "IND", false, "12 MG Road", "Bengaluru, Karnataka 560001",
                    "Near Big Temple").getParsed().get(0);
            // The unparsed text is the first classification, ahead of the labelled fields.
            assertEquals("unParsed", parsed.getClassifications().get(0).getLabel());
            assertEquals("Near Big Temple", parsed.getClassifications().get(0).getValue());
            // The three lines hold 9 words and 3 stay unparsed: 100 * 6 / 9 = 66.7, which is
            // expected as 66.
            assertEquals(66, parsed.getScore());
        }
    }

    @Test
    void failuresAndEmptyRequests() throws Exception {
        try (Addresser addresser = addresser("NOVA_PARSER")) {
            // A parse failure for the country becomes UNKNOWN_ERROR, and its message names the
            // country.
            AddressingException failure = assertThrows(AddressingException.class,
                    () -> parse(addresser, "LKA", false, "12 Galle Road", "Colombo"));
            assertEquals(Status.UNKNOWN_ERROR, failure.getStatus());
            assertTrue(failure.getMessage().contains("LKA"));

            // A request with no lines is not an error; it is a ZERO_RESULTS response with this
            // fixed message.
            ParsedResponse empty = parse(addresser, "IND", false);
            assertEquals(Status.ZERO_RESULTS, empty.getStatus());
            assertEquals("No results found for the given address", empty.getErrorMessage());
        }
    }

    @Test
    void adminFieldBuilderCarriesBothNames() {
        AdminField field = new AdminFieldBuilder().withLongName("Karnataka").withShortName("KA").build();
        assertEquals("Karnataka", field.getLongName());
        assertEquals("KA", field.getShortName());
    }
}
