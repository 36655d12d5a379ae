/*
 * An immutable bundle describing how to open a transport, filled in through Builder and read by
 * factories such as ExternalTransportFactory.createTransport.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.discovery2.Route;

/**
 * How to open a transport: the route to the peer, the port and channel-specific flags.
 */
public class TransportOptions {
    private final Route route;
    private final int port;
    private final int flags;

    private TransportOptions(Builder builder) {
        this.route = builder.route;
        this.port = builder.port;
        this.flags = builder.flags;
    }

    public Route getRoute() {
        return route;
    }

    public int getPort() {
        return port;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Collects values in any order; anything never set keeps its default, which is null for route
     * and 0 for port and flags. build copies the current values, so one builder can produce
     * several options objects.
     */
    public static class Builder {
        private Route route;
        private int port;
        private int flags;

        public Builder setRoute(Route route) {
            this.route = route;
            return this;
        }

        public Builder setPort(int port) {
            this.port = port;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public TransportOptions build() {
            return new TransportOptions(this);
        }
    }
}
