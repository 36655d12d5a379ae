/*
 * Passes each network state change with a snapshot, unlike the argument-free up and down callbacks
 * of NetworkListener.
 */
package com.amazon.whisperlink.platform.listener;

import com.amazon.whisperlink.util.NetworkStateSnapshot;

/**
 * Told of each change of the network state, with a snapshot of the new state.
 */
public interface PlatformChangeListener extends PlatformListener {
    void onChange(NetworkStateSnapshot snapshot);
}
