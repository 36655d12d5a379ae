/*
 * The contract shared by internal and external factories: an id, an availability check and an
 * ordering for sorted collections.
 */
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.platform.PlatformComponent;

/**
 * A channel's maker of transports. Factories order by precedence so the preferred one comes first
 * in a sorted set.
 */
public interface TransportFactory extends PlatformComponent, Comparable<TransportFactory> {
    String getId();

    boolean isAvailable();
}
