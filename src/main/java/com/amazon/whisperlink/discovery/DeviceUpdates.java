/*
 * Per-device change records that the device store produces and the discovery service reads. Each
 * Entry, with fields fixed at construction, bundles the device with its services, the removed and
 * added service maps keyed by sid, the explorers it was reached over before, and whether it is
 * still reachable.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DeviceServices;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Changes to the known devices, one entry per device, as the discovery service reads them.
 */
public class DeviceUpdates {
    /**
     * One device after a change: the device with all its services now, the services it lost (by
     * sid), the services it gained (by sid), the explorers it was reached over before the change,
     * and whether any route to it is left.
     */
    public static class Entry {
        private final DeviceServices endpoint;
        private final Map<String, Description> sidMap;
        private final Map<String, Description> descriptionMap;
        private final List<String> transports;
        private final boolean available;

        public Entry(DeviceServices endpoint, Map<String, Description> removed, Map<String, Description> added,
                     List<String> previousTransports, boolean available) {
            this.endpoint = endpoint;
            // Null maps become empty ones, so readers can iterate without checks; the shared empty
            // map throws if a reader tries to add to it. The transports list is kept as given and
            // may be null.
            this.sidMap = removed == null ? Collections.<String, Description>emptyMap() : removed;
            this.descriptionMap = added == null ? Collections.<String, Description>emptyMap() : added;
            this.transports = previousTransports;
            this.available = available;
        }

        public DeviceServices getEndpoint() {
            return endpoint;
        }

        public Map<String, Description> getSidMap() {
            return sidMap;
        }

        public Map<String, Description> getDescriptionMap() {
            return descriptionMap;
        }

        public List<String> getTransports() {
            return transports;
        }

        public boolean isAvailable() {
            return available;
        }
    }
}
