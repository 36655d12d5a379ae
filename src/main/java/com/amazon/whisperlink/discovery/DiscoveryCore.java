/*
 * Fans out registrar requests to the platform's explorers. Every operation first asks getExplorers
 * for the current set, optionally narrowed to named ids, then calls the matching explorer method
 * on each. No explorer list is stored, so explorers added to or removed from the platform are seen
 * on the next call. With no current platform, every call does nothing. Found devices live in the
 * process-wide device registry returned by getDeviceCache.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.core.platform.PlatformCoreManager;
import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.registry.DeviceRegistry;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.LinkException;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The registrar's discovery core: the cache of found devices, and the platform's explorers, which
 * it starts, stops, points at searches and gives the endpoints to announce.
 */
public class DiscoveryCore implements ExplorerContext {
    private static final String TAG = "DiscoveryCore";

    public DeviceRegistry getDeviceCache() {
        return DeviceRegistry.getInstance();
    }

    /** The explorers of the running platform, or those named when ids is not null. */
    List<ConnectionExplorer> getExplorers(List<String> ids) {
        PlatformCoreManager platform = PlatformCoreManager.currentInstance();
        // With no platform yet, the list is empty instead of the call failing, so start and the
        // other loops simply do nothing.
        Collection<ConnectionExplorer> all = platform == null ? Collections.<ConnectionExplorer>emptyList() : platform.getAllExplorers();
        List<ConnectionExplorer> chosen = new ArrayList<ConnectionExplorer>();
        for (ConnectionExplorer explorer : all) {
            // Matching is by explorer name. An empty id list selects none, while null selects all.
            if (ids == null || ids.contains(explorer.getName())) {
                chosen.add(explorer);
            }
        }
        return chosen;
    }

    void start(DiscoveryService.DiscoveryInterface registrar) {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            // Running explorers are skipped, so a repeated start does not start them twice. Each
            // start gets a fresh record and this core as its context.
            if (!explorer.isRunning()) {
                try {
                    explorer.start(this, registrar, new ExplorerRecord());
                } catch (LinkException e) {
                    // One explorer failing to start is logged, and the loop goes on with the
                    // others.
                    AppLog.error(TAG, "Explorer " + explorer.getName() + " did not start", e);
                }
            }
        }
    }

    void stop(boolean force) {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            explorer.stop(force);
        }
    }

    void shutdown() {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            explorer.shutdown();
        }
    }

    /** Sets the named explorers (all for null) looking again. */
    void search(List<String> explorerIds) {
        for (ConnectionExplorer explorer : getExplorers(explorerIds)) {
            explorer.resume();
        }
    }

    void announce(Description endpoint, List<String> explorerIds) {
        for (ConnectionExplorer explorer : getExplorers(explorerIds)) {
            explorer.addEndpoint(endpoint);
        }
    }

    void withdraw(Description endpoint) {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            explorer.removeEndpoint(endpoint);
        }
    }

    void withdrawAll(List<String> explorerIds) {
        for (ConnectionExplorer explorer : getExplorers(explorerIds)) {
            explorer.clearEndpoints();
        }
    }

    void refresh(String deviceName) {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            // A null name leaves each explorer's name unchanged but still has it announce again.
            if (deviceName != null) {
                explorer.setDeviceName(deviceName);
            }
            explorer.refreshEndpoints();
        }
    }

    void onNetworkChanged(NetworkStateSnapshot snapshot) {
        for (ConnectionExplorer explorer : getExplorers(null)) {
            explorer.onNetworkChanged(snapshot);
        }
    }

    List<String> getRunningExplorerIds() {
        List<String> ids = new ArrayList<String>();
        for (ConnectionExplorer explorer : getExplorers(null)) {
            // Ids come in the platform's explorer order, and only for explorers whose running flag
            // is set now.
            if (explorer.isRunning()) {
                ids.add(explorer.getName());
            }
        }
        return ids;
    }
}
