package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.discovery2.Device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The running platform, one per process, reached through getInstance once a concrete platform has
 * set instance. It holds the platform components by the type they are asked for under, and the
 * description of the device it runs on.
 */
public abstract class Platform implements PlatformManager {
    protected static Platform instance;

    private final Map<Class<?>, PlatformComponent> components = new ConcurrentHashMap<Class<?>, PlatformComponent>();

    /** This device as the concrete platform describes it, routes included. */
    protected volatile Device localDevice;

    public static synchronized Platform getInstance() {
        return instance;
    }

    /** Null when no component was registered under the type. */
    @Override
    public <T extends PlatformComponent> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T extends PlatformComponent> void addComponent(Class<T> type, T component) {
        components.put(type, component);
    }

    public Device getLocalDevice() {
        return localDevice;
    }
}
