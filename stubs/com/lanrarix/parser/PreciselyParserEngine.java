/*
 * Stand-in for the parser engine, which no registry serves. The real engine parses with its
 * reference data; this plain one splits the address lines by fixed rules so the plug-in can run.
 */
package com.lanrarix.parser;

import com.lanrarix.parser.address.ParsedAddress;
import com.lanrarix.parser.api.IParserConstraints;
import com.lanrarix.parser.api.InputAddress;
import com.lanrarix.parser.api.ParserResponse;
import com.lanrarix.parser.api.PossibleParsedCandidate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Parses an address into fields for the countries that it holds index settings for.
 */
public class PreciselyParserEngine {
    private Map<String, Properties> indexSettings = Map.of();

    /**
     * Keeps the per-country index settings (INDEX_COUNT, INDEX_PATH1..n), keyed by country code.
     */
    public void initIndexSettingsProvider(final Map<String, Properties> indexSettings) {
        this.indexSettings = indexSettings;
    }

    /**
     * Gives one candidate for an input with lines or fields, none for an empty one; with
     * LOOK_UP_COUNTRY_CODE=true the last part of the last line may name the country.
     */
    public ParserResponse parse(final InputAddress input, final IParserConstraints constraints) {
        Map<String, String> customFields = input.getCustomFields() == null ? Map.of() : input.getCustomFields();
        if (Stream.concat(Stream.of(input.getMainAddressLine(), input.getAddressLastLine(), input.getAddressNumber(),
                        input.getAreaName1(), input.getAreaName2(), input.getAreaName3(), input.getAreaName4(),
                        input.getPostCode1(), input.getPostCode2(), input.getPlaceName(), input.getStreetName(),
                        input.getUnitType(), input.getUnitValue()), customFields.values().stream())
                .allMatch(PreciselyParserEngine::isEmpty)) {
            return new ParserResponse(List.of());
        }
        ParsedAddress parsed = new ParsedAddress();
        String country = input.getCountry();
        String lastLine = input.getAddressLastLine() == null ? "" : input.getAddressLastLine().trim();
        if ("true".equalsIgnoreCase(constraints.getCustomValues().get("LOOK_UP_COUNTRY_CODE"))) {
            int comma = lastLine.lastIndexOf(',');
            String code = indexedCountry(lastLine.substring(comma + 1).trim());
            parsed.setCountryLookupConfidence(code == null ? "LOW" : "HIGH");
            parsed.setCountryConfidenceScore(code == null ? 0 : 100);
            if (code != null) {
                country = code;
                lastLine = lastLine.substring(0, Math.max(comma, 0)).trim();
            }
        }
        if (indexedCountry(country) == null) {
            throw new IllegalArgumentException("No parser reference data for country " + country);
        }

        String number = null;
        String street = isEmpty(input.getMainAddressLine()) ? null : input.getMainAddressLine().trim();
        if (street != null) {
            String[] words = street.split("\\s+", 2);
            if (words[0].matches(".*\\d.*")) {
                number = words[0];
                street = words.length > 1 ? words[1] : null;
            }
        }
        String postCode = null;
        int space = lastLine.lastIndexOf(' ');
        if (lastLine.substring(space + 1).matches("\\d+")) {
            postCode = lastLine.substring(space + 1);
            lastLine = lastLine.substring(0, Math.max(space, 0));
        }
        List<String> parts = Arrays.stream(lastLine.split(",")).map(String::trim).filter(part -> !part.isEmpty())
                .collect(Collectors.toList());
        List<String> unparsed = new ArrayList<>(parts.subList(Math.min(2, parts.size()), parts.size()));
        List<String> lines = new ArrayList<>(Arrays.asList(input.getMainAddressLine(), input.getAddressLastLine()));
        for (int i = 2; customFields.containsKey("ADDRESS_LINE" + i); i++) {
            lines.add(customFields.get("ADDRESS_LINE" + i));
        }
        lines.subList(2, lines.size()).stream().filter(line -> !isEmpty(line)).map(String::trim).forEach(unparsed::add);

        parsed.setAddressNumber(either(input.getAddressNumber(), number));
        parsed.setStreetName(either(input.getStreetName(), street));
        parsed.setAreaName3(either(input.getAreaName3(), parts.isEmpty() ? null : parts.get(0)));
        parsed.setAreaName1(either(input.getAreaName1(), parts.size() > 1 ? parts.get(1) : null));
        parsed.setPostCode1(either(input.getPostCode1(), postCode));
        parsed.setCountry(country);
        parsed.setAreaName2(input.getAreaName2());
        parsed.setAreaName4(input.getAreaName4());
        parsed.setPostCode2(input.getPostCode2());
        parsed.setPlaceName(input.getPlaceName());
        parsed.setUnitType(input.getUnitType());
        parsed.setUnitValue(input.getUnitValue());
        parsed.setUnparsedString(unparsed.isEmpty() ? null : String.join(", ", unparsed));

        long words = lines.stream().mapToLong(PreciselyParserEngine::wordCount).sum();
        double score = words == 0 ? 100 : 100.0 * (words - wordCount(parsed.getUnparsedString())) / words;
        return new ParserResponse(List.of(new PossibleParsedCandidate(parsed, score)));
    }

    private String indexedCountry(final String code) {
        return indexSettings.keySet().stream().filter(key -> key.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private static String either(final String given, final String parsed) {
        return isEmpty(given) ? parsed : given;
    }

    private static boolean isEmpty(final String value) {
        return value == null || value.isBlank();
    }

    private static long wordCount(final String text) {
        return text == null ? 0 : Arrays.stream(text.split("[\\s,]+")).filter(word -> !word.isEmpty()).count();
    }
}
