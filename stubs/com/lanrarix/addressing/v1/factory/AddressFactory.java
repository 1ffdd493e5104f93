/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.factory;

import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.v1.AddressingException;

/**
 * Plug-in entry point that the host finds with java.util.ServiceLoader.
 */
public interface AddressFactory {
    String label();

    Addresser getAddresser(AddressingConfiguration configuration) throws AddressingException;

    int priority();
}
