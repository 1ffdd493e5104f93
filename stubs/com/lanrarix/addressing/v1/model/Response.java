/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.model;

/**
 * Answer of a verify, geocode, lookup or reverse call.
 */
public class Response {
}
