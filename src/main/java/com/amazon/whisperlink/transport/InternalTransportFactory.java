/*
 * The in-device counterpart of ExternalTransportFactory: a service listens through
 * createServerTransport and another service reaches it through createTransport. Both are keyed by
 * the same sid and port, and each has a secure form.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Makes transports between services on this device, addressed by service id and port.
 */
public interface InternalTransportFactory extends TransportFactory {
    TServerTransport createServerTransport(String sid, int port) throws TTransportException;

    TServerTransport createSecureServerTransport(String sid, int port) throws TTransportException;

    TTransport createTransport(String sid, int port) throws TTransportException;

    TTransport createSecureTransport(String sid, int port) throws TTransportException;
}
