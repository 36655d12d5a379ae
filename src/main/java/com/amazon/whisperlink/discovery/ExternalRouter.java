/*
 * Accept loop for one inbound channel. start listens on the server transport and asks the
 * registrar to announce the local device again. serve then blocks accepting connections and queues
 * each one on the shared pool for the service host. stop sets a flag and closes the transport,
 * which breaks the blocked accept. The transport can be swapped between runs.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.services.ServiceHost;
import com.amazon.whisperlink.transport.WhisperLinkServerTransport;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ThreadPool;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Listens on one external channel (secure or plain) and hands each accepted connection to the
 * services hosted on this device, on the shared connection pool. serve blocks until stop.
 */
public class ExternalRouter {
    private static final String TAG = "ExternalRouter";
    private final Registrar registrar;
    private final boolean secure;
    private final ThreadPool pool;
    private final String channel;
    private volatile WhisperLinkServerTransport transport;
    /**
     * Set by stop before the close, so the accept that the close makes fail is seen as a normal
     * end rather than an error.
     */
    private volatile boolean stoppedNormally;

    public ExternalRouter(WhisperLinkServerTransport transport, Registrar registrar, boolean secure, ThreadPool pool, String channel) {
        this.transport = transport;
        this.registrar = registrar;
        this.secure = secure;
        this.pool = pool;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isValid() {
        return transport != null;
    }

    /** A new server transport, e.g. after the channel's old one was closed on sleep. */
    public void setTransport(WhisperLinkServerTransport transport) {
        this.transport = transport;
    }

    /** Listens, then has the registrar announce this device again, as its route may be new. */
    public void start() throws TTransportException {
        // Cleared first, so a router that was stopped earlier serves again after a restart.
        stoppedNormally = false;
        transport.listen();
        registrar.refreshLocalDevice(false);
    }

    /** Accepts until stop; a failure of the transport itself is thrown. */
    public void serve() throws TTransportException {
        while (!stoppedNormally) {
            final TTransport accepted;
            try {
                accepted = transport.accept();
            } catch (TTransportException e) {
                // An accept failure caused by stop returns quietly; any other failure goes to the
                // caller.
                if (stoppedNormally) {
                    return;
                }
                throw e;
            }
            pool.execute("route-" + channel, new Runnable() {
                @Override
                public void run() {
                    ServiceHost.serveConnection(accepted, secure);
                }
            });
        }
    }

    public boolean isStoppedNormally() {
        return stoppedNormally;
    }

    public void stop() {
        stoppedNormally = true;
        // Read into a local once, because setTransport may swap the field between the null check
        // and the close.
        WhisperLinkServerTransport current = transport;
        if (current != null) {
            current.close();
        }
        AppLog.debug(TAG, "Stopped router on " + channel + ", secure=" + secure);
    }
}
