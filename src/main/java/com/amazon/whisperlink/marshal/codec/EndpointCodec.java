/*
 * Declares a two-way string encoding of service endpoints; either direction may fail with an
 * IOException.
 */
package com.amazon.whisperlink.marshal.codec;

import com.amazon.whisperplay.ServiceEndpoint;

import java.io.IOException;

/**
 * Turns a service endpoint into the string MarshalHelper sends for it, and back.
 */
public interface EndpointCodec {
    String serialize(ServiceEndpoint endpoint) throws IOException;

    ServiceEndpoint deserialize(String encoded) throws IOException;
}
