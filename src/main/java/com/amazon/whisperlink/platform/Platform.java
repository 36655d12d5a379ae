/*
 * Keeps the process-wide platform's shared state in concurrent maps, so lookups need no lock,
 * while the lifecycle methods are synchronized on the instance. initialize stores the
 * configuration that canTransition later checks. start and stop walk every served channel, and
 * reset stops them before letting the subclass clean up. Channel lookups consult three maps keyed
 * by channel id: served resolvers, external factories and internal factories.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.transport.ExternalTransportFactory;
import com.amazon.whisperlink.transport.InternalTransportFactory;
import com.amazon.whisperlink.transport.CallContext;
import com.amazon.whisperlink.transport.ServiceResolver;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The running platform, one per process, reached through getInstance once a concrete platform has
 * set instance. It holds the platform components (features and services among them) by the type
 * they are asked for under, the transport factories of its channels, the channels it serves on,
 * and the identity of this device and app. It is initialized once, then started, put to sleep and
 * woken up, and stopped; its channels follow.
 */
public abstract class Platform implements PlatformManager {
    /**
     * getInstance returns null until this is assigned.
     */
    protected static Platform instance;

    /**
     * Keyed by the exact class passed to addComponent; adding again under the same class replaces
     * the earlier component.
     */
    private final Map<Class<?>, PlatformComponent> components = new ConcurrentHashMap<Class<?>, PlatformComponent>();
    /**
     * Keyed by each factory's getId value; a later factory with the same id replaces the earlier
     * one.
     */
    private final Map<String, ExternalTransportFactory> externalChannels = new ConcurrentHashMap<String, ExternalTransportFactory>();
    private final Map<String, InternalTransportFactory> internalChannels = new ConcurrentHashMap<String, InternalTransportFactory>();
    /** The channels this platform serves on, by name. */
    protected final Map<String, ServiceResolver> channels = new ConcurrentHashMap<String, ServiceResolver>();
    /** This device as the concrete platform describes it, routes included. */
    protected volatile Device localDevice;
    protected volatile String appId;
    protected volatile String defaultChannelId;
    /**
     * Non-null once initialize has run; volatile so that canTransition, which is not synchronized,
     * sees the stored value.
     */
    private volatile PlatformConfig<?> config;

    public static synchronized Platform getInstance() {
        return instance;
    }

    public abstract String getPlatformName();

    /** Lets the concrete platform drop what it keeps once the platform has been reset. */
    protected abstract void onReset();

    public synchronized <T extends PlatformConfig<?>> void initialize(Initializer<T> initializer) {
        // Calling initialize again replaces the stored configuration.
        this.config = initializer.getConfig();
        AppLog.info("Platform", "Initialized " + initializer.getPlatformName());
    }

    public synchronized void start() throws Exception {
        // If one channel's start throws, the channels after it in iteration order are not started
        // and the exception reaches the caller.
        for (ServiceResolver channel : channels.values()) {
            channel.start();
        }
    }

    public synchronized void stop() {
        for (ServiceResolver channel : channels.values()) {
            channel.stop();
        }
    }

    public synchronized void reset() {
        // Channels are stopped before onReset, so the subclass clears its state only after nothing
        // is being served.
        stop();
        onReset();
    }

    public synchronized void sleep() {
        AppLog.info("Platform", "Going to sleep");
    }

    public synchronized void wakeUp() {
        AppLog.info("Platform", "Waking up");
    }

    /** Only an initialized platform moves between sleep and wake. */
    protected boolean canTransition() {
        return config != null;
    }

    public void onNetworkEvent(NetworkStateSnapshot networkStateSnapshot) {
        AppLog.debug("Platform", "Network now " + networkStateSnapshot);
    }

    /**
     * The channel a call to the service goes over: the preferred one when this platform has it,
     * else the default channel.
     */
    public CallContext resolveChannel(Description descriptor, String preferredChannel) {
        // A preferred id counts when any of the three maps knows it; e.g. a preferredChannel "x"
        // registered only as an external factory still gets "x". Otherwise, including a null
        // preference, the default id is used, which stays null unless it has been set.
        if (preferredChannel != null && (channels.containsKey(preferredChannel)
                || externalChannels.containsKey(preferredChannel) || internalChannels.containsKey(preferredChannel))) {
            return new CallContext(preferredChannel);
        }
        return new CallContext(defaultChannelId);
    }

    public synchronized void removeExternalChannel(String channel) {
        // The factory and the served resolver share the id, so both are removed; only a resolver
        // still present in channels is stopped.
        externalChannels.remove(channel);
        ServiceResolver resolver = channels.remove(channel);
        if (resolver != null) {
            resolver.stop();
        }
    }

    /** Null when no component was registered under the type. */
    @Override
    public <T extends PlatformComponent> T getComponent(Class<T> type) {
        // The lookup uses the exact class, not a supertype or an interface the component also
        // implements.
        return type.cast(components.get(type));
    }

    public <T extends PlatformComponent> void addComponent(Class<T> type, T component) {
        components.put(type, component);
    }

    public boolean hasFeature(Class<? extends PlatformComponent> type) {
        // Features and services share the component map, so hasFeature and hasService give the
        // same answer for any type.
        return components.containsKey(type);
    }

    public <T extends PlatformComponent> T getFeature(Class<T> type) {
        return getComponent(type);
    }

    public boolean hasService(Class<? extends PlatformComponent> type) {
        return components.containsKey(type);
    }

    public <T extends PlatformComponent> T getService(Class<T> type) {
        return getComponent(type);
    }

    public void addExternalChannel(ExternalTransportFactory factory) {
        externalChannels.put(factory.getId(), factory);
    }

    public void addInternalChannel(InternalTransportFactory factory) {
        internalChannels.put(factory.getId(), factory);
    }

    public ExternalTransportFactory getExternalChannel(String id) {
        // A null id returns null before it reaches the map, since ConcurrentHashMap rejects null
        // keys.
        return id == null ? null : externalChannels.get(id);
    }

    public Set<ExternalTransportFactory> getExternalChannels() {
        // Returns a copy, so later adds or removes do not change it and changes to the set do not
        // reach the map.
        return new HashSet<ExternalTransportFactory>(externalChannels.values());
    }

    /** The internal channel of that id; the description is the service the channel is wanted for. */
    public InternalTransportFactory getInternalChannel(Description service, String id) {
        return id == null ? null : internalChannels.get(id);
    }

    public Set<InternalTransportFactory> getInternalChannels() {
        return new HashSet<InternalTransportFactory>(internalChannels.values());
    }

    public ServiceResolver getServiceResolver(String channel) {
        return channel == null ? null : channels.get(channel);
    }

    public String getDefaultChannelId() {
        return defaultChannelId;
    }

    public String getAppId() {
        return appId;
    }

    public Device getLocalDevice() {
        return localDevice;
    }
}
