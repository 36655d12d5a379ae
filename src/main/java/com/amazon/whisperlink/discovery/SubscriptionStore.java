/*
 * Keeps two maps keyed by filter: the listeners subscribed to it and the endpoint snapshot last
 * set for it. Callers add and remove listeners, read copies of either list, and replace or clear a
 * snapshot. Removing a filter's last listener drops its snapshot too, so an unsubscribed filter
 * keeps no stale endpoints. Every getter returns a fresh list, so callers can't change stored
 * state through it.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.DeviceEndpoint;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperplay.filter.DiscoveryFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The discovery subscriptions: per filter its listeners and the snapshot of endpoints last
 * published to them. A filter goes when its last listener does. Not synchronized; the discovery
 * service locks it.
 */
public class SubscriptionStore {
    /**
     * LinkedHashMap keeps filters in first-subscription order, which getFilters and the scans
     * below follow.
     */
    private final Map<DiscoveryFilter, List<Listener>> listeners = new LinkedHashMap<DiscoveryFilter, List<Listener>>();
    private final Map<DiscoveryFilter, List<DeviceEndpoint>> services = new LinkedHashMap<DiscoveryFilter, List<DeviceEndpoint>>();

    /** A copy; empty for a filter nobody subscribed. */
    public List<Listener> getListeners(DiscoveryFilter filter) {
        List<Listener> current = listeners.get(filter);
        return current == null ? new ArrayList<Listener>() : new ArrayList<Listener>(current);
    }

    public void addListener(DiscoveryFilter filter, Listener listener) {
        List<Listener> current = listeners.get(filter);
        if (current == null) {
            current = new ArrayList<Listener>();
            listeners.put(filter, current);
        }
        // A listener appears at most once per filter; adding it again is ignored.
        if (!current.contains(listener)) {
            current.add(listener);
        }
    }

    public void removeListener(DiscoveryFilter filter, Listener listener) {
        List<Listener> current = listeners.get(filter);
        // The filter and its snapshot go only when this removal empties the list; an unknown
        // filter or listener changes nothing.
        if (current != null && current.remove(listener) && current.isEmpty()) {
            listeners.remove(filter);
            services.remove(filter);
        }
    }

    public boolean hasFilterFor(Listener listener) {
        for (List<Listener> current : listeners.values()) {
            if (current.contains(listener)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a subscription wants devices of every account searched for actively. */
    public boolean hasAllAccountFilter() {
        for (DiscoveryFilter filter : listeners.keySet()) {
            // Passive all-account filters don't count, so a store holding only those returns
            // false.
            if (filter.isAllAccount() && !filter.isPassiveAllAccount()) {
                return true;
            }
        }
        return false;
    }

    /** A refresh starts the filter's snapshot afresh; the endpoints found again are published anew. */
    public void markRefreshed(DiscoveryFilter filter) {
        services.remove(filter);
    }

    public List<DiscoveryFilter> getFilters() {
        return new ArrayList<DiscoveryFilter>(listeners.keySet());
    }

    public List<DeviceEndpoint> getServices(DiscoveryFilter filter) {
        List<DeviceEndpoint> current = services.get(filter);
        return current == null ? new ArrayList<DeviceEndpoint>() : new ArrayList<DeviceEndpoint>(current);
    }

    public void setServices(DiscoveryFilter filter, List<DeviceEndpoint> endpoints) {
        // Stores a copy, so later changes to the caller's list don't alter the snapshot.
        services.put(filter, new ArrayList<DeviceEndpoint>(endpoints));
    }
}
