/*
 * Gives separate callbacks for the network coming up and going down.
 */
package com.amazon.whisperlink.platform.listener;

/**
 * Told when the network comes up or goes down.
 */
public interface NetworkListener extends PlatformListener {
    void onNetworkUp();

    void onNetworkDown();
}
