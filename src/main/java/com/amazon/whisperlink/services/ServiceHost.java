/*
 * Registers a list of services with the local registrar and routes accepted connections to them by
 * sid through a process-wide map from sid to host. start opens the registrar channel, then maps
 * and registers each service; stop unmaps and deregisters them, then closes and releases the
 * channel. serveConnection is static: it looks up the connection's sid in that map, checks
 * encryption, takes one of the host's worker permits and runs the service's processor until the
 * connection ends. start and stop are synchronized and guarded by started.
 */
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.transport.WhisperLinkTransport;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

/**
 * Hosts a set of services: on start it registers each with the registrar that createChannel and
 * getRegistrar give and makes it reachable by sid for the connections the routers accept; on stop
 * it deregisters them. A host that is always secure serves its services to secure and plain
 * routers alike; otherwise a service that requires encryption is refused on a plain connection.
 */
public class ServiceHost {
    private static final String TAG = "ServiceHost";
    /**
     * Shared by all hosts. A sid started on a second host now maps to that host, and stop removes
     * only the entries that still map to the stopping host.
     */
    private static final Map<String, ServiceHost> hostsBySid = new ConcurrentHashMap<String, ServiceHost>();

    private final List<ServiceBase> services;
    private final int threads;
    /** One permit per connection the host serves at a time. */
    private final Semaphore workers;
    private final String name;
    private ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> channel;
    private boolean started;

    public static class Builder {
        private final List<ServiceBase> services;
        /**
         * The default of one permit means a second concurrent connection to the host gets 503, and
         * withThreads(0) makes every connection get 503.
         */
        private int threads = 1;
        private String name = TAG;

        public Builder(List<? extends ServiceBase> services) {
            // Copies the list, so later changes to the caller's list do not reach the host.
            this.services = new ArrayList<ServiceBase>(services);
        }

        public Builder withThreads(int threads) {
            this.threads = threads;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }
    }

    public ServiceHost(Builder builder) {
        this.services = builder.services;
        this.threads = builder.threads;
        this.workers = new Semaphore(builder.threads);
        this.name = builder.name;
    }

    public synchronized void start() throws TException {
        if (started) {
            return;
        }
        // The channel is kept for stop, which deregisters through it and then releases it.
        channel = createChannel();
        DiscoveryService.DiscoveryInterface registrar = getRegistrar(channel);
        for (ServiceBase service : services) {
            Description description = service.getDescription();
            hostsBySid.put(description.getSid(), this);
            // Without a registrar the service is still reachable by sid through hostsBySid; it is
            // only left unregistered.
            if (registrar != null) {
                registrar.registerService(description, null);
            }
        }
        // Set only after every registration has returned, so an exception leaves started false and
        // a later start runs again.
        started = true;
        AppLog.info(TAG, name + " hosts " + services.size() + " services, up to " + threads + " calls at a time");
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        // Cleared first, so a second stop returns at once even if a deregistration below fails.
        started = false;
        DiscoveryService.DiscoveryInterface registrar = getRegistrar(channel);
        for (ServiceBase service : services) {
            Description description = service.getDescription();
            hostsBySid.remove(description.getSid(), this);
            // A failed deregistration is logged, and the loop goes on to the remaining services.
            try {
                if (registrar != null) {
                    registrar.deregisterService(description);
                }
            } catch (TException e) {
                AppLog.warning(TAG, "Could not deregister " + description.getSid(), e);
            }
        }
        if (channel != null) {
            onChannelClosed(channel);
            channel.release();
            channel = null;
        }
    }

    /** The registrar the services are registered with: the one the channel reaches. */
    protected DiscoveryService.DiscoveryInterface getRegistrar(
            ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> serviceLookup) {
        try {
            // A null channel or a failed lookup yields null, and start and stop then skip the
            // registrar.
            return serviceLookup == null ? null : serviceLookup.getClient();
        } catch (TException e) {
            AppLog.error(TAG, "No registrar for " + name, e);
            return null;
        }
    }

    /** A connection to this device's registrar. */
    protected ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> createChannel()
            throws TException {
        return ProtocolUtils.getDiscoveryLookup();
    }

    protected void onChannelClosed(ServiceLookup<DiscoveryService.DiscoveryInterface, DiscoveryService.DiscoveryClient> channel) {
    }

    protected boolean isAlwaysSecure() {
        return false;
    }

    private ServiceBase find(String sid) {
        for (ServiceBase service : services) {
            if (service.getDescription().getSid().equals(sid)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Serves an accepted connection: reads its headers, finds the hosted service it asks for and
     * runs its calls until the caller closes. An unknown service gets 404, a service that needs
     * encryption on a plain connection 401, and 503 when all the host's workers are busy.
     */
    public static void serveConnection(TTransport accepted, boolean secure) {
        try {
            accepted.open();
            // Only a WhisperLinkTransport carries a sid. Any other transport finds no service and
            // is just closed, with no status sent.
            WhisperLinkTransport connection = accepted instanceof WhisperLinkTransport ? (WhisperLinkTransport) accepted : null;
            String sid = connection == null ? null : connection.getServiceId();
            ServiceHost host = sid == null ? null : hostsBySid.get(sid);
            ServiceBase service = host == null ? null : host.find(sid);
            // For example, a plain connection to a service that requires encryption, on a host
            // that is not always secure, gets 401. The same request on a secure connection, or on
            // an always-secure host, is served.
            if (service == null || (!secure && !host.isAlwaysSecure()
                    && ProtocolUtils.requiresEncryption(service.getDescription().getSecurity()))) {
                if (connection != null) {
                    connection.setStatusCode(service == null ? WhisperLinkTransport.STATUS_NOT_FOUND : WhisperLinkTransport.STATUS_UNAUTHORIZED);
                    connection.sendResponseHeaders();
                }
                return;
            }
            // tryAcquire does not wait, so when every permit is in use the caller gets 503 at
            // once. connection is not null here, because finding a service needed a sid read from
            // it.
            if (!host.workers.tryAcquire()) {
                connection.setStatusCode(WhisperLinkTransport.STATUS_UNAVAILABLE);
                connection.sendResponseHeaders();
                return;
            }
            try {
                TProtocol protocol = connection.getProtocol();
                // Each pass serves one call, and the loop ends when the transport closes or
                // process returns false.
                while (accepted.isOpen() && service.getProcessor().process(protocol, protocol)) {
                    // one call per pass
                }
            } finally {
                // Released on every exit from the loop, including a TException, so the permit
                // count is restored.
                host.workers.release();
            }
        } catch (TException e) {
            AppLog.debug(TAG, "Connection ended: " + e.getMessage());
        } finally {
            // Closes the accepted transport on every path, including the early returns after a
            // status is sent.
            accepted.close();
        }
    }
}
