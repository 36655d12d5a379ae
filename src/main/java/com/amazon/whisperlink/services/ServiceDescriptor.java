/*
 * Lets a host read a service's description and ask, per call context, whether to admit the call,
 * refuse it or leave the decision to its own checks.
 */
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.transport.CallContext;

/**
 * A service a host can serve: its description and the access each call gets.
 */
public interface ServiceDescriptor {
    /** ALLOW admits a call outright, DENY refuses it, DEFAULT leaves it to the host's own checks. */
    enum AccessLevel {
        ALLOW,
        DENY,
        DEFAULT
    }

    Description getDescription();

    AccessLevel getAccessLevel(CallContext context);
}
