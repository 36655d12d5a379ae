package com.amazon.whisperlink.platform;

/**
 * Marker of the pieces a platform holds and hands out by type through Platform.getComponent.
 */
public interface PlatformComponent {
}
