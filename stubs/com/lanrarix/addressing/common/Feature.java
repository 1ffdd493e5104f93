/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.common;

/**
 * An addressing feature that an addresser can offer.
 */
public interface Feature {
}
