package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;

/**
 * Holds a local endpoint description and the current state of its service.
 */
public class ServiceRecord {
    private static final String logTag = "ServiceRecord";
    // Endpoint information
    private Description endpoint;
    // Flag indicating whether this service is currently active
    private boolean active;
    // Flag indicating whether this service is should always be running
    private boolean alwaysOn;
    // Current state of the service
    private ServiceState state;

    /**
     * @param endpoint  Description of the service endpoint.
     * @param active    The current status of the service. If this is set, the service is always
     *                  running.
     * @param alwaysOn  Flag specifying if the service is always on.
     * @param initState Initial state of the service.
     */
    public ServiceRecord(Description endpoint, boolean active, boolean alwaysOn,
                         ServiceState initState) {
        this.endpoint = endpoint;
        this.active = active;
        // An active record is always alwaysOn, whatever value is passed for alwaysOn.
        if (active) {
            this.alwaysOn = true;
        } else {
            this.alwaysOn = alwaysOn;
        }

        this.state = initState;
    }

    public ServiceRecord(Description endpoint, boolean active, boolean alwaysOn) {
        this(endpoint, active, alwaysOn, ServiceState.STOPPED);
    }

    public ServiceRecord(Description endpoint) {
        this(endpoint, false, false, ServiceState.STOPPED);
    }

    public Description getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(Description endpoint) {
        this.endpoint = endpoint;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAlwaysOn() {
        return alwaysOn;
    }

    /**
     * Update the alwaysOn flag. This will have no effect on its current state.
     */
    public void setAlwaysOn(boolean alwaysOn) {
        // Clearing alwaysOn here does not clear active, so the two can end up inconsistent with
        // the constructor's rule.
        this.alwaysOn = alwaysOn;
    }

    public ServiceState getState() {
        return state;
    }

    public void setState(ServiceState state) {
        this.state = state;
    }

    /**
     * Returns true and replaces the endpoint when none is stored or the new one differs. Returns
     * false when nothing changed.
     */
    public boolean updateEndpoint(Description localEndpoint) {
        if (null == endpoint || !endpoint.isEqualTo(localEndpoint)) {
            this.endpoint = localEndpoint;
            return true;
        } else {
            return false;
        }
    }
}
