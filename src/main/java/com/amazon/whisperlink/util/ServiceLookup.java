/*
 * Opens one plain TSocket to the service's device only when first needed, and caches the Thrift
 * client built on it. getClient connects on its first call and returns the same client afterwards,
 * until release closes the socket and clears both fields; the next getClient then connects again.
 * Both methods are synchronized, so concurrent callers share one connection. The route used is the
 * first entry in the device's route map that has an IPv4 address and a set unsecure port.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.Route;

import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Connects to a service on a device (this device when none is given) over the first route that has
 * an IPv4 address and a plain port, and hands out a client of type I built by the factory. One
 * connection per lookup; release closes it.
 */
public class ServiceLookup<I, C extends TServiceClient> {
    /**
     * Ten seconds, given to TSocket as its timeout.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;

    /** Work to run against a client, and what to do when no client could be had. */
    public interface Callback<I> {
        void invoke(I client) throws TException;

        void onError(int errno) throws TException;
    }

    private final Device device;
    private final Description service;
    private final TServiceClientFactory<?> factory;
    private TTransport transport;
    private I client;

    public ServiceLookup(Description service, TServiceClientFactory<?> factory) {
        this(null, service, factory);
    }

    public ServiceLookup(Device device, Description service, TServiceClientFactory<?> factory) {
        this.device = device;
        this.service = service;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public synchronized I getClient() throws TException {
        if (client != null) {
            return client;
        }
        // Without a fixed device, the local device and its routes are read again each time a new
        // connection is made.
        Device target = device != null ? device : ProtocolUtils.createDevice(true);
        Route route = findRoute(target);
        if (route == null) {
            // NOT_OPEN is used because no connection was attempted; a null service prints as
            // "null" in the message.
            throw new TTransportException(TTransportException.NOT_OPEN, "No route to "
                    + ProtocolUtils.describeDevice(target) + " for " + (service == null ? null : service.getSid()));
        }
        TSocket socket = new TSocket(route.getIpv4(), route.getUnsecurePort(), CONNECT_TIMEOUT_MILLIS);
        socket.open();
        // transport is recorded only after open succeeds, so a failed open leaves nothing for
        // release to close and the next call tries again.
        transport = socket;
        // The factory must build clients that implement I; this cast does not check that.
        client = (I) factory.getClient(new TBinaryProtocol(socket));
        return client;
    }

    /** The client under the name the transport code asks for it. */
    public I getInterface() throws TException {
        return getClient();
    }

    public synchronized void release() {
        if (transport != null) {
            transport.close();
        }
        transport = null;
        client = null;
    }

    private static Route findRoute(Device target) {
        Map<String, Route> routes = target.getRoutes();
        if (routes == null) {
            return null;
        }
        // The map's iteration order decides which route wins when several qualify.
        for (Route route : routes.values()) {
            if (!StringUtils.isEmpty(route.getIpv4()) && route.isSetUnsecurePort()) {
                return route;
            }
        }
        return null;
    }

    /** Same as release. */
    public void close() {
        release();
    }
}
