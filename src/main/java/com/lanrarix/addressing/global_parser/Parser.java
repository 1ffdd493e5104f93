package com.lanrarix.addressing.global_parser;

import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.parser.api.ParserResponse;

/**
 * Interface for parsing the given address
 */
public interface Parser extends AutoCloseable {
    /**
     * Parses the given request address and returns the parser response.
     *
     * @param request the address to parse
     * @param preferences the parsing preferences
     * @return {@link ParserResponse}
     * @throws AddressingException when parsing fails
     */
    ParserResponse parse(final RequestAddress request, final Preferences preferences) throws AddressingException;

}
