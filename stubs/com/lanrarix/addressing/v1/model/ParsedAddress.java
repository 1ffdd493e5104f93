/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

import java.util.List;

/**
 * One parsed reading of an address: its score and labelled fields.
 */
public class ParsedAddress {
    private int score;
    private List<ParsedFieldClassification> classifications;

    public int getScore() {
        return score;
    }

    public void setScore(final int score) {
        this.score = score;
    }

    public List<ParsedFieldClassification> getClassifications() {
        return classifications;
    }

    public void setClassifications(final List<ParsedFieldClassification> classifications) {
        this.classifications = classifications;
    }
}
