/*
 * An immutable value in which the criteria alone decide whether an association exists, so null
 * criteria mean the connection is tied to nothing.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.discovery2.Route;
import com.amazon.whisperlink.transport.TransportFilter;

/**
 * A request to tie a new connection to another channel: the route and port to use, the criteria
 * the associated channel must meet, and whether the connection is a bridge.
 */
public class AssociationInfo {
    private final Route route;
    private final int port;
    private final TransportFilter.Criteria criteria;
    private final boolean bridge;

    public AssociationInfo(Route route, int port, TransportFilter.Criteria criteria, boolean bridge) {
        this.route = route;
        this.port = port;
        this.criteria = criteria;
        this.bridge = bridge;
    }

    public Route getRoute() {
        return route;
    }

    public int getPort() {
        return port;
    }

    public TransportFilter.Criteria getCriteria() {
        return criteria;
    }

    /**
     * Depends only on criteria, not on route or port: a request that has a route but null criteria
     * still reports no association.
     */
    public boolean hasAssociation() {
        return criteria != null;
    }

    public boolean isBridge() {
        return bridge;
    }
}
