/*
 * Registers the global parsing addresser under its label and priority; each getAddresser call
 * constructs a new GlobalParsingAddresser, which rescans the configured data sources.
 */
package com.lanrarix.addressing.global_parser.factory;

import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.global_parser.GlobalParsingAddresser;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.factory.AddressFactory;
import com.lanrarix.addressing.v1.factory.Addresser;

/**
 * Factory implementation for {@link AddressFactory}
 */
public final class GlobalParsingAddressFactory implements AddressFactory {
    @Override
    public String label() {
        return "nova_parser";
	}

    @Override
    public Addresser getAddresser(AddressingConfiguration configuration) throws AddressingException {
        // Construction failures reach the caller as the AddressingException the addresser throws.
        return new GlobalParsingAddresser(configuration);
    }

    @Override
    public int priority() {
        return 1;
    }
}
