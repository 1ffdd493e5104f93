/* Stand-in for the parser engine's API, which no registry serves. */
package com.lanrarix.parser.api;

import java.util.Map;

/**
 * Constraints that steer one parse.
 */
public interface IParserConstraints {
    Map<String, String> getCustomValues();
}
