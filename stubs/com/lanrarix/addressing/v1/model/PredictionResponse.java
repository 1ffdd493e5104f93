/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Answer of a predict call.
 */
public class PredictionResponse {
}
