/*
 * Immutable holder of the name of the transport a call arrived on, passed to getAccessLevel when
 * access is decided.
 */
package com.amazon.whisperlink.transport;

/**
 * What a service knows about the call it is serving: the name of the transport it arrived on.
 */
public class CallContext {
    private final String transportName;

    public CallContext(String transportName) {
        this.transportName = transportName;
    }

    public String getTransportName() {
        return transportName;
    }
}
