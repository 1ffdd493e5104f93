/* Stand-in for the addressing host's API, which no registry serves. */
package com.lanrarix.addressing.v1.factory;

import com.lanrarix.addressing.common.Feature;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Capabilities;
import com.lanrarix.addressing.v1.LookupType;
import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.model.KeyValue;
import com.lanrarix.addressing.v1.model.ParsedResponse;
import com.lanrarix.addressing.v1.model.PredictionResponse;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.addressing.v1.model.Response;

import java.util.List;

/**
 * Addressing operations that a plug-in offers to the host.
 */
public interface Addresser extends AutoCloseable {
    List<Feature> features(String country) throws AddressingException;

    Response verify(RequestAddress requestAddress, Preferences preferences) throws AddressingException;

    Response geocode(RequestAddress requestAddress, Preferences preferences) throws AddressingException;

    ParsedResponse parse(RequestAddress requestAddress, Preferences preferences) throws AddressingException;

    PredictionResponse predict(RequestAddress requestAddress, Preferences preferences) throws AddressingException;

    Response lookup(LookupType lookupType, Preferences preferences, KeyValue... keyValues) throws AddressingException;

    Response reverse(Double longitude, Double latitude, String response, Preferences preferences) throws AddressingException;

    Capabilities capabilities() throws AddressingException;
}
