/*
 * Beyond TransportFactory's id and availability check, an implementation offers plain and secure
 * forms of both server and client transports. Client transports take a TransportOptions carrying
 * the route, port and flags. getConnectionInfo and getRoute convert in both directions, so a route
 * can be sent to a peer as a string and rebuilt there. configure applies options to a transport
 * that already exists, and getFilter exposes the properties that callers match against
 * TransportFilter.Criteria.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Route;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Makes transports to other devices over one network channel, and translates between the channel's
 * routes and the connection-info strings peers exchange.
 */
public interface ExternalTransportFactory extends TransportFactory {
    TServerTransport createServerTransport() throws TTransportException;

    TServerTransport createSecureServerTransport() throws TTransportException;

    TTransport createTransport(TransportOptions options) throws TTransportException;

    TTransport createSecureTransport(TransportOptions options) throws TTransportException;

    String getConnectionInfo(TTransport transport);

    String getConnectionInfo(Route route);

    Route getRoute(String connectionInfo);

    void configure(TTransport transport, TransportOptions options);

    boolean isConnected();

    TransportFilter getFilter();
}
