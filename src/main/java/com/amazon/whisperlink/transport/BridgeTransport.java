/*
 * Wraps a transport and records the remote device it speaks for; all transport behaviour comes
 * from TransportWrapper.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Device;

import org.apache.thrift.transport.TTransport;

/**
 * A connection to a bridge service on this device that speaks for the given remote device.
 */
public class BridgeTransport extends TransportWrapper {
    /**
     * Set once at construction and returned as stored.
     */
    private final Device device;

    public BridgeTransport(TTransport delegate, Device device) {
        super(delegate);
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
