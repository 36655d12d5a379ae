/*
 * Callback run after a connection opens, given the transport beneath it.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransport;

/**
 * Told when a connection has been opened, with the transport underneath it.
 */
public interface ConnectionListener {
    void onOpened(TTransport transport);
}
