/*
 * Decides whether a channel's offered properties meet a caller's Criteria, comparing strings
 * exactly, one required key at a time.
 */
package com.amazon.whisperlink.transport;

import java.util.Map;

/**
 * What a channel offers, as named properties, matched against the criteria a caller asks for.
 */
public class TransportFilter {
    private final Map<String, String> properties;

    public TransportFilter(Map<String, String> properties) {
        this.properties = properties;
    }

    /** Every property the criteria name must be offered with the same value. */
    public boolean matches(Criteria criteria) {
        for (Map.Entry<String, String> wanted : criteria.getRequired().entrySet()) {
            // A key the channel does not offer gives null from the map, which no wanted value
            // equals, so the match fails; with no required entries the loop is skipped and every
            // channel matches. For example, wanting {secure=true} against {secure=false} fails.
            if (!wanted.getValue().equals(properties.get(wanted.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /** The properties a channel must offer. */
    public static class Criteria {
        private final Map<String, String> required;

        public Criteria(Map<String, String> required) {
            this.required = required;
        }

        public Map<String, String> getRequired() {
            return required;
        }
    }
}
