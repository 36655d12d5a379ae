/*
 * Implements the registrar Thrift interface on top of three helpers: the discovery core (explorers
 * and the found-device store), a callback registry that reaches remote listeners, and the endpoint
 * discovery service that notifies filter subscribers. Services and callbacks registered on this
 * device are kept in a locked, insertion-ordered map keyed by sid, and services are announced
 * through the core. Store changes reach subscribers through onDeviceChanged and reach registrar
 * listeners through notifyListeners. Explorers only look after startDiscovery, which
 * whisperlinkConsumerInit runs lazily.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.core.platform.CacheServiceBase;
import com.amazon.whisperlink.discovery2.ConnectionInfo;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DescriptionFilter;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DeviceServices;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.discovery2.DiscoveryListenerService;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.discovery2.Route;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.registry.DeviceRegistry;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.NetworkStateSnapshot;
import com.amazon.whisperlink.util.ProtocolUtils;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.TaskRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * This device's registrar: the services registered here, the devices and services the explorers
 * found (kept by the discovery core), the searches, and the filter-based discovery service that
 * publishes found endpoints to its subscribers.
 */
public class Registrar extends CacheServiceBase implements DiscoveryService.DiscoveryInterface {
    private static final String TAG = "Registrar";
    /**
     * Connect timeout in ms for each device in verifyConnectivity. Devices are checked one after
     * another, so ten unreachable devices can take about 30 s.
     */
    private static final int VERIFY_TIMEOUT_MILLIS = 3000;

    private final DiscoveryCore core = new DiscoveryCore();
    private final CallbackRegistry callbacks = new CallbackRegistry();
    private final EndpointDiscoveryService discoveryService = new EndpointDiscoveryService(this, callbacks);
    /**
     * Guarded by its own monitor wherever it is touched. copyLocalServices hands out snapshots, so
     * callers never iterate the live map.
     */
    private final Map<String, Description> localServices = new LinkedHashMap<String, Description>();
    /**
     * Copy-on-write, so notifyListeners can remove a listener while iterating the list.
     */
    private final List<Listener> registrarListeners = new CopyOnWriteArrayList<Listener>();
    /**
     * Shared by all callback prefixes and never reset.
     */
    private final AtomicInteger callbackCount = new AtomicInteger();
    /**
     * Runs on a daemon thread, so a pending discoverable timeout does not keep the process alive.
     */
    private final Timer discoverableTimer = new Timer("RegistrarDiscoverable", true);
    private TimerTask discoverableTask;
    private volatile boolean active;

    @Override
    public Description createDescriptor() {
        return ProtocolUtils.getRegistrarDescriptor();
    }

    @Override
    public TProcessor getProcessor() {
        return new DiscoveryService.DiscoveryProcessor<DiscoveryService.DiscoveryInterface>(this);
    }

    public EndpointDiscoveryService getDiscoveryService() {
        return discoveryService;
    }

    public DiscoveryCore getCore() {
        return core;
    }

    /** Where the found devices are kept. */
    public DeviceRegistry getDeviceStore() {
        return core.getDeviceCache();
    }

    public void startDiscovery() {
        // The discovery service gets the local device before the explorers start, so early reports
        // are matched against it. active is set only after start returns.
        discoveryService.setLocalDevice(ProtocolUtils.getLocalDevice(true));
        core.start(this);
        active = true;
    }

    public void stopDiscovery() {
        // A non-forced stop; shutdown instead shuts each explorer down fully.
        core.stop(false);
        active = false;
    }

    public void shutdown() {
        core.shutdown();
        discoverableTimer.cancel();
        active = false;
    }

    /** Whether discovery runs; marked off after the routes changed, so a consumer's init starts it again. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void onNetworkEvent(NetworkStateSnapshot networkStateSnapshot) {
        core.onNetworkChanged(networkStateSnapshot);
    }

    /**
     * The local device changed (name, account): the discovery service matches against the new one
     * and the explorers announce it; with restart they are stopped and started first.
     */
    public void refreshLocalDevice(boolean restart) {
        Device local = ProtocolUtils.getLocalDevice(true);
        discoveryService.setLocalDevice(local);
        if (restart) {
            // Forced stop, then start. start only starts explorers whose running flag is off after
            // the stop.
            core.stop(true);
            core.start(this);
        }
        // The refresh sets the new friendly name on every explorer before they announce again.
        core.refresh(local.getFriendlyName());
    }

    /** A host's services changed; those registered here are announced again. */
    public void updateServices(Description host, List<String> changedSids) {
        synchronized (localServices) {
            // One registered sid among the changed ones is enough, since a single refresh
            // announces everything again. If no changed sid is registered here, nothing happens.
            for (String sid : changedSids) {
                if (localServices.containsKey(sid)) {
                    core.refresh(null);
                    return;
                }
            }
        }
    }

    /** Ends the searches of the named explorers; the discovery service completes their refreshes. */
    public void searchExplorers(List<String> explorerIds) throws TException {
        for (String explorerId : explorerIds) {
            // No explorer is told to stop; each named explorer's search is only marked complete in
            // the discovery service.
            discoveryService.onSearchComplete(explorerId);
        }
    }

    public void search(Description sd, List<String> explorerIds, boolean sameAccount) throws TException {
        AppLog.debug(TAG, "search " + (sd == null ? "all services" : sd.getSid()) + " on " + (explorerIds == null ? "all explorers" : explorerIds)
                + (sameAccount ? ", same account" : ""));
        // The description and the account flag are only logged. The core resumes the named
        // explorers, or all for null, regardless of them.
        core.search(explorerIds);
    }

    /** A device changed in the store: subscribers of the discovery service hear of it. */
    void onDeviceChanged(DeviceUpdates.Entry entry) {
        if (entry != null) {
            discoveryService.onEndpointsChanged(Collections.singletonList(entry));
        }
    }

    /** Runs the work against each registrar listener. */
    void notifyListeners(ServiceLookup.Callback<DiscoveryListenerService.DiscoveryListener> work) {
        for (Listener listener : registrarListeners) {
            // A listener whose registry entry is gone is dropped from the list. Rejected or failed
            // calls keep the listener for the next notification.
            if (callbacks.invoke(listener, work) == CallbackRegistry.InvokeResult.NO_CALLBACK_DATA) {
                registrarListeners.remove(listener);
            }
        }
    }

    @Override
    public ConnectionInfo getConnectionInfo(String uuid) {
        ConnectionInfo info = new ConnectionInfo();
        info.setLocalDevice(ProtocolUtils.getLocalDevice(true));
        info.setDevice(getDevice(uuid));
        return info;
    }

    @Override
    public ConnectionInfo getConnectionInfo2(String uuid) {
        return getConnectionInfo(uuid);
    }

    @Override
    public Description registerService(Description description, List<String> internalTransportsSupported) {
        synchronized (localServices) {
            // The same sid replaces the earlier description, and the announcement goes to all
            // explorers.
            localServices.put(description.getSid(), description);
        }
        core.announce(description, null);
        return description;
    }

    @Override
    public void deregisterService(Description description) {
        synchronized (localServices) {
            localServices.remove(description.getSid());
        }
        core.withdraw(description);
    }

    /** A callback gets a sid of its own made from the prefix; it is registered here, not announced. */
    @Override
    public Listener registerCallback(String cbIdPrefix, String internalTransport, int accessLevel, short version, int security) {
        // The counter is shared by all prefixes: prefix a and then prefix b give a_1 and b_2.
        String sid = cbIdPrefix + "_" + callbackCount.incrementAndGet();
        synchronized (localServices) {
            // Stored like a service, so the lookups here list it. The core is not told at this
            // point, but setDiscoverable announces every entry of the map, this one included.
            localServices.put(sid, new Description(sid, null, accessLevel, security, 0, version));
        }
        return new Listener(ProtocolUtils.getLocalDevice(false), sid);
    }

    @Override
    public void deregisterCallback(Listener cb) {
        synchronized (localServices) {
            localServices.remove(cb.getSid());
        }
    }

    @Override
    public List<Device> getKnownDevices(DescriptionFilter filter) {
        // Without a sid the whole store is returned; with one, only the devices that offer that
        // sid.
        if (filter == null || filter.getSid() == null) {
            return getDeviceStore().getDevices();
        }
        List<Device> devices = new ArrayList<Device>();
        for (DeviceServices found : getDeviceStore().getDevicesForService(filter.getSid())) {
            devices.add(found.getDevice());
        }
        return devices;
    }

    @Override
    public List<Description> getServicesByDevice(Device d) {
        // A null device counts as the local one, so the caller gets this device's registered
        // services and callbacks.
        if (d == null || ProtocolUtils.isLocalDevice(d)) {
            return copyLocalServices();
        }
        return getDeviceStore().getServices(d.getUuid());
    }

    /** The services that have the filter's sid (all when unset), on the filter's device or on any. */
    @Override
    public List<Description> getFilteredServices(DescriptionFilter filter) {
        List<Description> candidates;
        if (filter != null && filter.getDevice() != null) {
            candidates = getServicesByDevice(filter.getDevice());
        } else {
            // Without a device, the candidates are the local services followed by those of every
            // stored device. A sid present on three devices therefore matches three descriptions.
            candidates = copyLocalServices();
            for (DeviceServices found : getDeviceStore().getAllServices()) {
                candidates.addAll(found.getDescriptions());
            }
        }
        List<Description> matching = new ArrayList<Description>();
        for (Description description : candidates) {
            if (filter == null || filter.getSid() == null || filter.getSid().equals(description.getSid())) {
                matching.add(description);
            }
        }
        return matching;
    }

    @Override
    public void searchAll(Description sd, List<String> explorerIds, boolean accountOnly) throws TException {
        search(sd, explorerIds, accountOnly);
    }

    @Override
    public void search(Description sd, List<String> explorerIds) throws TException {
        search(sd, explorerIds, false);
    }

    @Override
    public void cancelSearch(List<String> explorerIds) throws TException {
        searchExplorers(explorerIds);
    }

    @Override
    public void addRegistrarListener(Listener listener) {
        callbacks.register(listener, new DiscoveryListenerService.DiscoveryClient.DiscoveryClientFactory(), DiscoveryListenerService.class);
        registrarListeners.add(listener);
    }

    @Override
    public void removeRegistrarListener(Listener listener) {
        registrarListeners.remove(listener);
        callbacks.unregister(listener);
    }

    /** Announces this device's services on the explorers (all for null); a timeout ends it after that many ms. */
    @Override
    public void setDiscoverable(boolean isDiscoverable, int timeout, final List<String> explorers) {
        // Any pending timeout is cancelled first, so an earlier call's timer cannot withdraw what
        // this call announces.
        synchronized (discoverableTimer) {
            if (discoverableTask != null) {
                discoverableTask.cancel();
                discoverableTask = null;
            }
        }
        if (!isDiscoverable) {
            // Turning discoverability off withdraws every endpoint from the named explorers,
            // including those announced by registerService.
            core.withdrawAll(explorers);
            return;
        }
        for (Description description : copyLocalServices()) {
            core.announce(description, explorers);
        }
        // A zero or negative timeout keeps the services announced until a later call; a timeout of
        // 30000 withdraws them after 30 s.
        if (timeout > 0) {
            synchronized (discoverableTimer) {
                discoverableTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread. The task reference stays set until the next
                        // call cancels it, which has no effect once the task has run.
                        core.withdrawAll(explorers);
                    }
                };
                discoverableTimer.schedule(discoverableTask, timeout);
            }
        }
    }

    @Override
    public void registerDataExporter(Description dataExporter, List<String> supportedServices) {
        RegistrarStore.getInstance().associateExporter(dataExporter, supportedServices);
    }

    @Override
    public void deregisterDataExporter(Description dataExporter) {
        RegistrarStore.getInstance().removeExporter(dataExporter);
    }

    /**
     * Tries each device's first plain IPv4 route in the background; a device that cannot be reached
     * is dropped from the store and its endpoints from the subscriptions.
     */
    @Override
    public void verifyConnectivity(final List<Device> devices) throws TException {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        // The checks run as a background task, so the call returns before any device is probed.
        TaskRunner.post("Registrar_verify", new Runnable() {
            @Override
            public void run() {
                for (Device device : devices) {
                    Route route = firstRoute(device);
                    // A device with no plain IPv4 route is left alone, since it cannot be probed
                    // this way.
                    if (route != null && !reachable(route)) {
                        AppLog.info(TAG, "Lost " + ProtocolUtils.describeDevice(device));
                        // Removal goes through onDeviceChanged, so subscribers hear that the
                        // device is gone.
                        onDeviceChanged(getDeviceStore().removeDevice(device.getUuid()));
                    }
                }
            }
        });
    }

    private static Route firstRoute(Device device) {
        if (device.getRoutes() == null) {
            return null;
        }
        for (Route route : device.getRoutes().values()) {
            // Routes are tried in the map's iteration order. The first one with both an IPv4
            // address and a plain port is taken.
            if (route.isSetIpv4() && route.isSetUnsecurePort()) {
                return route;
            }
        }
        return null;
    }

    private static boolean reachable(Route route) {
        Socket socket = new Socket();
        try {
            // Reachable means a TCP connect succeeds within the timeout. Nothing is sent, and the
            // socket is closed right after.
            socket.connect(new InetSocketAddress(route.getIpv4(), route.getUnsecurePort()), VERIFY_TIMEOUT_MILLIS);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing an unconnected socket
            }
        }
    }

    /** The app a session belongs to: the sessions served here are this platform's app's. */
    @Override
    public String getAppId(String sessionId) {
        Platform platform = Platform.getInstance();
        // The session id is not consulted. Every session maps to the one app, or to null when
        // there is no platform.
        return platform == null ? null : platform.getAppId();
    }

    /** A consumer is ready to discover: discovery is started if it is not running. */
    @Override
    public void whisperlinkConsumerInit(String id) {
        AppLog.info(TAG, "Consumer " + id + " initialized");
        // Discovery starts only when it is not active, so repeated inits from many consumers start
        // it once; setActive(false) makes the next init start it again.
        if (!active) {
            startDiscovery();
        }
    }

    @Override
    public Device getDevice(String uuid) {
        Device local = ProtocolUtils.getLocalDevice(true);
        // The local uuid is answered with the local device rather than from the store. A null uuid
        // goes to the store.
        if (uuid != null && uuid.equals(local.getUuid())) {
            return local;
        }
        return getDeviceStore().getDevice(uuid);
    }

    @Override
    public List<String> getAvailableExplorers() {
        return core.getRunningExplorerIds();
    }

    @Override
    public List<Description> getLocalRegisteredServices() throws TException {
        return copyLocalServices();
    }

    private List<Description> copyLocalServices() {
        synchronized (localServices) {
            // A copy made under the lock, so callers may change or iterate it freely.
            return new ArrayList<Description>(localServices.values());
        }
    }

    @Override
    public List<DeviceServices> getAllServices() {
        List<DeviceServices> all = new ArrayList<DeviceServices>();
        // The local device comes first with its registered services and callbacks, followed by
        // every stored device.
        all.add(new DeviceServices(ProtocolUtils.getLocalDevice(true), copyLocalServices()));
        all.addAll(getDeviceStore().getAllServices());
        return all;
    }

    @Override
    public void clearDiscoveredCache() {
        // The store's reset yields change entries, which go to the discovery service so
        // subscribers hear of the cleared devices.
        discoveryService.onEndpointsChanged(getDeviceStore().reset());
    }

    @Override
    public List<Device> getDevicesAndAllExplorerRoutes() {
        // Same as getKnownDevices without a filter; the devices carry whatever routes the store
        // holds.
        return getDeviceStore().getDevices();
    }
}
