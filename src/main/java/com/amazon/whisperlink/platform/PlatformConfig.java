/*
 * Wraps one host-specific context object, fixed at construction, which the platform reads back
 * through getContext.
 */
package com.amazon.whisperlink.platform;

/**
 * Settings a platform is started with; T is the host-specific context they carry.
 */
public class PlatformConfig<T> {
    private final T context;

    public PlatformConfig(T context) {
        this.context = context;
    }

    public T getContext() {
        return context;
    }
}
