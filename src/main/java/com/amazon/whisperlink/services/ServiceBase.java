/*
 * Gives subclasses a stored description and defaults for access, timeout, change notices, callback
 * service classes and the object that serves calls. A subclass must supply only the processor.
 */
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.transport.CallContext;

import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * Base of the services a host serves: it keeps the service's description, leaves access to the
 * host's checks, and ignores change notices unless a subclass acts on them.
 */
public abstract class ServiceBase implements ServiceDescriptor {
    /** No limit: calls to the service are not timed out. */
    private static final int NO_TIMEOUT = 0;

    /**
     * Protected and not final, so a subclass may replace the description that getDescription
     * returns.
     */
    protected Description descriptor;

    protected ServiceBase(Description descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Description getDescription() {
        return descriptor;
    }

    @Override
    public AccessLevel getAccessLevel(CallContext context) {
        // Gives the same answer for every call context, so access always rests on the host's own
        // checks.
        return AccessLevel.DEFAULT;
    }

    /** Told that services listed by sid changed at the registrar. */
    public void onServicesChanged(DiscoveryService.DiscoveryInterface registrar, List<String> changedSids) throws TException {
    }

    public int getTimeoutMillis() {
        return NO_TIMEOUT;
    }

    /** Serves one call to this service read from a connection. */
    public abstract TProcessor getProcessor();

    /** The services this one calls back (their clients are made for its callbacks); none by default. */
    protected Class<?>[] getServiceClasses() {
        // Returns a new empty array on each call.
        return new Class<?>[0];
    }

    /** The object that carries out the service's calls. */
    public Object getSelf() {
        // Defaults to the service itself.
        return this;
    }
}
