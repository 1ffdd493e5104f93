/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.address;

/**
 * Address as the engine parsed it, with what it left unparsed and how sure its country lookup is.
 */
public class ParsedAddress extends Address {
    private String unparsedString;
    private String countryLookupConfidence;
    private int countryConfidenceScore;

    public String getUnparsedString() {
        return unparsedString;
    }

    public void setUnparsedString(final String unparsedString) {
        this.unparsedString = unparsedString;
    }

    public String getCountryLookupConfidence() {
        return countryLookupConfidence;
    }

    public void setCountryLookupConfidence(final String countryLookupConfidence) {
        this.countryLookupConfidence = countryLookupConfidence;
    }

    public int getCountryConfidenceScore() {
        return countryConfidenceScore;
    }

    public void setCountryConfidenceScore(final int countryConfidenceScore) {
        this.countryConfidenceScore = countryConfidenceScore;
    }
}
