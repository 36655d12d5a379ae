/*
 * Listens through the wrapped server transport and returns every accepted connection as a
 * WhisperLinkTransport tagged with this channel's name. The internal and local flags are only
 * stored and exposed by this class.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;

/**
 * Serves a channel's connections: each accepted connection is wrapped in a server-side
 * WhisperLinkTransport for the channel, which reads the connection headers before any call.
 */
public class WhisperLinkServerTransport extends ServerTransportWrapper {
    private final String channel;
    /** True for a channel between services of this device. */
    private final boolean internal;
    /** True when callers are on this device and need no access check. */
    private final boolean local;

    /**
     * Defaults to an external channel whose callers are not on this device.
     */
    public WhisperLinkServerTransport(TServerTransport delegate, String channel) {
        this(delegate, channel, false, false);
    }

    public WhisperLinkServerTransport(TServerTransport delegate, String channel, boolean internal, boolean local) {
        super(delegate);
        this.channel = channel;
        this.internal = internal;
        this.local = local;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isInternal() {
        return internal;
    }

    public boolean isLocal() {
        return local;
    }

    @Override
    protected TTransport wrap(TTransport accepted) {
        // Only the channel name reaches the wrapped connection; internal and local are not passed
        // on.
        return new WhisperLinkTransport(accepted, null, channel, true);
    }
}
