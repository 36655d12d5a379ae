/*
 * Lets the platform drive one external channel: start and stop bracket its use, and openTransport
 * and openSecureTransport give the server transports that services listen on. resolveRoute maps an
 * incoming connection to a route back to its peer.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Route;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * One external channel as the platform runs it: it is started and stopped, opens the server
 * transports services are reached on, and tells the route a connection came in over.
 */
public interface ServiceResolver {
    String getName();

    void start();

    void stop();

    boolean isConnected();

    TServerTransport openTransport() throws TTransportException;

    TServerTransport openSecureTransport() throws TTransportException;

    /** The route back to the peer of a connection, from the metadata it sent; null if unknown. */
    Route resolveRoute(String connectionMetadata, TTransport transport);
}
