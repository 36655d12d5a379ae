package com.amazon.whisperlink.platform;

/**
 * What a platform-aware component may ask of the platform that manages it: the other components.
 */
public interface PlatformManager {
    <T extends PlatformComponent> T getComponent(Class<T> type);
}
