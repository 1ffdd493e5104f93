/*
 * Converts between the service's request and response models and the parser library's types.
 * createParserConstraints and from prepare the input for ParserImpl.parse. getClassifications
 * turns a ParsedAddress back into a list of labelled field values, omitting empty ones.
 * addClassification and getAddressLine are the private helpers those conversions rely on.
 */
package com.lanrarix.addressing.global_parser.utils;

import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.model.ParsedFieldClassification;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.parser.address.Address;
import com.lanrarix.parser.address.ParsedAddress;
import com.lanrarix.parser.address.ParserConstraints;
import com.lanrarix.parser.api.IParserConstraints;
import com.lanrarix.parser.api.InputAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ParserUtility {
    /**
     * Every custom preference key and value is copied as a custom constraint value. A null or
     * empty map yields constraints with no custom values.
     */
    public static IParserConstraints createParserConstraints(Preferences preferences){
        ParserConstraints parserConstraints = new ParserConstraints();
        Map<String, String> customPreferences = preferences.getCustomPreferences();
        if (customPreferences != null && customPreferences.size() > 0) {
            customPreferences.forEach((k,v)->parserConstraints.addCustomValue(k,v));
        }

        return parserConstraints;
    }

    /**
     * A fresh random UUID is assigned on every call, so converting the same request twice gives
     * two different address IDs.
     */
    public static InputAddress from(RequestAddress address) {
        InputAddress inputAddress = new Address();
        // The five keys are always present, even when their values are null, because the request
        // has no direct engine setter for these fields.
        HashMap<String,String> customFields = new HashMap<>();
        customFields.put("neighborhood",address.getNeighborhood());
        customFields.put("suburb",address.getSuburb());
        customFields.put("building",address.getBuilding());
        customFields.put("floor",address.getFloor());
        customFields.put("room",address.getRoom());

        inputAddress.setAddressID(UUID.randomUUID().toString());
        if (address.getAddressLines() != null && address.getAddressLines().size() > 0 ){
            String addressLine1 = getAddressLine(0,address.getAddressLines());
            String addressLine2 = getAddressLine(1,address.getAddressLines());
            inputAddress.setMainAddressLine(addressLine1);
            inputAddress.setAddressLastLine(addressLine2);

            for(int i=0; i<=address.getAddressLines().size()-1; i++){
                customFields.put("ADDRESS_LINE"+i,address.getAddressLines().get(i));
            }

        }

        inputAddress.setAddressNumber(address.getAddressNumber());
        // Admin1, admin2, city and borough fill area names 1 to 4 in that order, and
        // getClassifications reads them back with the same mapping.
        inputAddress.setAreaName1(address.getAdmin1());
        inputAddress.setAreaName2(address.getAdmin2());
        inputAddress.setAreaName3(address.getCity());
        inputAddress.setAreaName4(address.getBorough());
        inputAddress.setPostCode1(address.getPostalCode());
        inputAddress.setPostCode2(address.getPostalCodeExt());
        inputAddress.setPlaceName(address.getPlaceName());
        inputAddress.setStreetName(address.getStreet());
        inputAddress.setUnitType(address.getUnitType());
        inputAddress.setUnitValue(address.getUnit());
        inputAddress.setCountry(address.getCountry());

        inputAddress.setCustomFields(customFields);
        return inputAddress;
    }

    public static List<ParsedFieldClassification> getClassifications(ParsedAddress address,boolean lookupCountryCode) {
        // This list silently drops null adds, and addClassification returns null for empty values,
        // so every field without text is simply left out.
        List<ParsedFieldClassification> classifications = new ArrayList<ParsedFieldClassification>(){
            @Override
            public boolean add(ParsedFieldClassification parsedFieldClassification) {
                if ( parsedFieldClassification != null){
                    return super.add(parsedFieldClassification);
                 }
                 return false;
            }
        };
        // The unparsed remainder, when present, is listed first.
        if(!RunTimeUtility.isEmpty(address.getUnparsedString())){
            classifications.add(addClassification(ParserConstants.UNPARSED,address.getUnparsedString(), "", 0, 0));
        }
        classifications.add(addClassification(ParserConstants.ADDRESS_NUMBER,address.getAddressNumber(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.ADMIN1,address.getAreaName1(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.ADMIN2,address.getAreaName2(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.CITY,address.getAreaName3(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.BOROUGH,address.getAreaName4(), "", 0, 0));
        // Neighborhood, suburb, building, floor and room are passed empty strings, so they never
        // appear in the result.
        classifications.add(addClassification(ParserConstants.NEIGHBORHOOD,"", "", 0, 0));
        classifications.add(addClassification(ParserConstants.SUBURB,"", "", 0, 0));
        classifications.add(addClassification(ParserConstants.POSTAL_CODE,address.getPostCode1(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.POSTAL_CODE_EXT,address.getPostCode2(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.PLACE_NAME,address.getPlaceName(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.STREET,address.getStreetName(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.BUILDING,"", "", 0, 0));
        classifications.add(addClassification(ParserConstants.FLOOR,"", "", 0, 0));
        classifications.add(addClassification(ParserConstants.ROOM,"", "", 0, 0));
        classifications.add(addClassification(ParserConstants.UNIT_TYPE,address.getUnitType(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.UNIT,address.getUnitValue(), "", 0, 0));
        classifications.add(addClassification(ParserConstants.COUNTRY,address.getCountry(), "", 0, 0));

        // When the flag is set, the score is converted to text with String.valueOf before being
        // added.
        if(lookupCountryCode) {
            classifications.add(addClassification(ParserConstants.COUNTRY_CONFIDENCE,address.getCountryLookupConfidence(), "", 0, 0));
            classifications.add(addClassification(ParserConstants.COUNTRY_CONFIDENCE_SCORE,String.valueOf(address.getCountryConfidenceScore()), "", 0, 0));
        }
        return classifications;
    }

    /**
     * A null or empty value yields null. Any other value is trimmed, so a whitespace-only value
     * passes the check and becomes an empty string. The callers always pass "", 0 and 0 for from,
     * start and end.
     */
    private static ParsedFieldClassification addClassification(String label, String value, String from, Integer start, Integer end) {
        if(RunTimeUtility.isEmpty(value)){
           return null;
        }
        ParsedFieldClassification classification = new ParsedFieldClassification();
        classification.setLabel(label);
        classification.setValue(value.trim());
        classification.setStart(start);
        classification.setEnd(end);
        classification.setFrom(from);
        return classification;
    }

    /**
     * Returns null for an index past the end instead of throwing.
     */
    private static String getAddressLine(int index, List<String> postalAddress){
        if (index >= postalAddress.size()){
            return null;
        }

        return postalAddress.get(index);
    }
}
