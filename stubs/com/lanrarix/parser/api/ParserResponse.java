/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.api;

import java.util.List;

/**
 * The candidates of one parse.
 */
public class ParserResponse {
    private final List<PossibleParsedCandidate> candidateList;

    public ParserResponse(final List<PossibleParsedCandidate> candidateList) {
        this.candidateList = candidateList;
    }

    public List<PossibleParsedCandidate> getCandidateList() {
        return candidateList;
    }
}
