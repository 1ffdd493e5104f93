/*
 * Holds shared string constants for the parser. Two of them steer reference data discovery: the
 * file name RunTimeUtility recognises as a dictionary descriptor, and the product type that
 * ParserImpl accepts. The rest are field labels that ParserUtility attaches to each parsed value
 * it reports.
 */
package com.lanrarix.addressing.global_parser.utils;

public class ParserConstants {
    /**
     * Compared against lowercased file names, so it must stay in lowercase to match.
     */
    public static final String DICTIONARY_DESC = "dictionarydesc.properties";
    /**
     * Compared case-insensitively with a descriptor's productType property.
     */
    public static final String DEFAULT_PRODUCT_TYPE = "NOVA_PARSER";

    /**
     * Labels below become ParsedFieldClassification labels in getClassifications.
     */
    public static final String UNPARSED = "unParsed";
    public static final String ADDRESS_LINES = "addressLines";
    public static final String ADDRESS_NUMBER = "addressNumber";
    public static final String ADMIN1 = "admin1";
    public static final String ADMIN2 = "admin2";
    public static final String CITY = "city";
    public static final String BOROUGH = "borough";
    public static final String NEIGHBORHOOD = "neighborhood";
    public static final String SUBURB = "suburb";
    public static final String POSTAL_CODE = "postalCode";
    public static final String POSTAL_CODE_EXT = "postalCodeExt";
    public static final String PLACE_NAME = "placeName";
    public static final String STREET = "street";
    public static final String BUILDING = "building";
    public static final String FLOOR = "floor";
    public static final String ROOM = "room";
    public static final String UNIT = "unit";
    public static final String UNIT_TYPE = "unitType";
    public static final String COUNTRY = "country";
    /**
     * These two labels are emitted only when country lookup is requested.
     */
    public static final String COUNTRY_CONFIDENCE = "countryConfidence";
    public static final String COUNTRY_CONFIDENCE_SCORE = "countryConfidenceScore";

}
