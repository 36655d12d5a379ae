/*
 * Marks a server transport as a bridge's by wrapping it, with all behaviour coming from
 * ServerTransportWrapper.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;

/**
 * Serves a bridge service: its connections are passed on as they are, without WhisperLink headers,
 * since the bridge speaks for other devices.
 */
public class BridgeServerTransport extends ServerTransportWrapper {
    public BridgeServerTransport(TServerTransport delegate) {
        super(delegate);
    }
}
