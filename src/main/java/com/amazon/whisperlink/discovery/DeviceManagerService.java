/*
 * Receives the explorers' found and lost reports as a Thrift discovery-listener service. Each add
 * or remove first updates the device store. It then passes the store's change entry to the
 * registrar so filter subscribers hear of it. Finally it forwards the same report to every
 * registrar listener on worker threads. Search completion and discovery completion both end in the
 * same search-complete call on the registrar's discovery service.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.core.platform.CacheServiceBase;
import com.amazon.whisperlink.core.platform.PlatformCoreManager;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Device;
import com.amazon.whisperlink.discovery2.DiscoveryListenerService;
import com.amazon.whisperlink.registry.DeviceRegistry;
import com.amazon.whisperlink.util.ServiceLookup;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * The system service the explorers report to: services found and lost on other devices go into
 * the device store, and the registrar's discovery service and listeners hear of them; finished
 * searches complete the discovery service's refreshes.
 */
public class DeviceManagerService extends CacheServiceBase implements DiscoveryListenerService.DiscoveryListener {
    /**
     * Built once and returned by every createDescriptor call, so all instances share one
     * descriptor object.
     */
    private static final Description deviceManagerDescriptor = new Description("amzn.devmgr", null, 3, 0, 0, (short) 1);
    private final DeviceRegistry deviceStore;

    public DeviceManagerService(DeviceRegistry deviceStore) {
        this.deviceStore = deviceStore;
    }

    @Override
    public Description createDescriptor() {
        return deviceManagerDescriptor;
    }

    @Override
    public TProcessor getProcessor() {
        return new DiscoveryListenerService.DiscoveryProcessor<DiscoveryListenerService.DiscoveryListener>(this);
    }

    /**
     * Looked up on each report rather than stored at construction.
     */
    private static Registrar registrar() {
        return PlatformCoreManager.getInstance().getRegistrar();
    }

    @Override
    public void serviceAdded(final Device device, final Description description, final String explorerId) throws TException {
        Registrar registrar = registrar();
        // A null entry from the store is skipped by onDeviceChanged, while the listeners below are
        // still told.
        registrar.onDeviceChanged(deviceStore.addService(device, description, explorerId));
        registrar.notifyListeners(new ServiceLookup.Callback<DiscoveryListenerService.DiscoveryListener>() {
            @Override
            public void invoke(DiscoveryListenerService.DiscoveryListener client) throws TException {
                client.serviceAdded(device, description, explorerId);
            }

            @Override
            public void onError(int errno) {
            }
        });
    }

    @Override
    public void serviceRemoved(final Device device, final Description description, final String explorerId) throws TException {
        Registrar registrar = registrar();
        registrar.onDeviceChanged(deviceStore.removeService(device, description, explorerId));
        registrar.notifyListeners(new ServiceLookup.Callback<DiscoveryListenerService.DiscoveryListener>() {
            @Override
            public void invoke(DiscoveryListenerService.DiscoveryListener client) throws TException {
                client.serviceRemoved(device, description, explorerId);
            }

            @Override
            public void onError(int errno) {
            }
        });
    }

    @Override
    public void searchComplete(String explorerId) {
        registrar().getDiscoveryService().onSearchComplete(explorerId);
    }

    @Override
    public void discoveryComplete(String explorerId) {
        registrar().getDiscoveryService().onSearchComplete(explorerId);
    }
}
