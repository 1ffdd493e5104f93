/*
 * Converts a parser result into the addressing API response by turning each candidate's parsed
 * address into classifications and keeping only the candidates that produce at least one. The
 * status is OK, with the kept list, when any candidate survives; otherwise it is ZERO_RESULTS with
 * an error message.
 */
package com.lanrarix.addressing.global_parser;

import com.lanrarix.addressing.common.Feature;
import com.lanrarix.addressing.global_parser.utils.ParserUtility;
import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.model.ParsedAddress;
import com.lanrarix.addressing.v1.model.ParsedFieldClassification;
import com.lanrarix.addressing.v1.model.ParsedResponse;
import com.lanrarix.addressing.v1.model.Status;
import com.lanrarix.parser.api.ParserResponse;
import com.lanrarix.parser.api.PossibleParsedCandidate;

import java.util.ArrayList;
import java.util.List;

/**
 * Model interpreting the {@link ParserResponse} into {@link ParsedResponse}
 */
public class GlobalParserResponse extends ParsedResponse {
    public GlobalParserResponse(ParserResponse parserResponse, Feature feature, Preferences preferences) {
        List<ParsedAddress> parsedAddressList = new ArrayList<>();
        for (PossibleParsedCandidate parsedCandidate : parserResponse.getCandidateList()) {
            ParsedAddress parsedAddress = new ParsedAddress();
            // The lookup flag is recomputed for each candidate from the same preferences, so all
            // candidates share one value.
            boolean lookupCountryCode = false;
            if (preferences != null && preferences.getCustomPreferences() != null) {
                // The custom preference must be the string "true" in any case to enable lookup; a
                // missing key gives false.
                lookupCountryCode = Boolean.valueOf(preferences.getCustomPreferences().get("LOOK_UP_COUNTRY_CODE"));
            }

            List<ParsedFieldClassification> classificationList = ParserUtility.getClassifications(parsedCandidate.getParsedAddress(),
                    lookupCountryCode);

            if (classificationList.size() > 0) {
                // The score is truncated toward zero, not rounded: a candidate score of 87.9
                // becomes 87.
                parsedAddress.setScore(Double.valueOf(parsedCandidate.getScore()).intValue());
                parsedAddress.setClassifications(classificationList);
                parsedAddressList.add(parsedAddress);
            }
        }
        // A response whose candidate list is empty also ends here with ZERO_RESULTS.
        if (parsedAddressList.size() > 0) {
            setStatus(Status.OK);
            setParsed(parsedAddressList);
        } else {
            setStatus(Status.ZERO_RESULTS);
            setErrorMessage("No results found for the given address");
        }
    }

}
