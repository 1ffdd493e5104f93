/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.api;

import com.lanrarix.parser.address.ParsedAddress;

/**
 * One reading of the input with its score, a percentage.
 */
public class PossibleParsedCandidate {
    private final ParsedAddress parsedAddress;
    private final double score;

    public PossibleParsedCandidate(final ParsedAddress parsedAddress, final double score) {
        this.parsedAddress = parsedAddress;
        this.score = score;
    }

    public ParsedAddress getParsedAddress() {
        return parsedAddress;
    }

    public double getScore() {
        return score;
    }
}
