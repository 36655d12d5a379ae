/*
 * Hands a platform its name, its configuration and the loader for host-provided implementations.
 */
package com.amazon.whisperlink.platform;

/**
 * Supplies what a platform needs to start: its name and its configuration.
 */
public interface Initializer<T extends PlatformConfig<?>> {
    String getPlatformName();

    T getConfig();

    ServiceLoader getServiceLoader();
}
