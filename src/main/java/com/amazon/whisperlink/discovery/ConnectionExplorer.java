/*
 * Contract for a connection explorer used by discovery. It is started with an ExplorerContext, a
 * DiscoveryInterface and an ExplorerRecord. It is then given records and endpoint Descriptions,
 * told about network changes, and stopped, reset, resumed, shut down, enabled or disabled.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.DiscoveryService;
import com.amazon.whisperlink.util.LinkException;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

public interface ConnectionExplorer {
    /**
     * Declared to throw LinkException, so a caller must handle a failed start.
     */
    void start(
            ExplorerContext listener, DiscoveryService.DiscoveryInterface parent,
            ExplorerRecord record) throws LinkException;

    void addRecord(ExplorerRecord record);

    void setRecordActive(ExplorerRecord record, boolean active);

    void addEndpoint(Description endpoint);

    void removeEndpoint(Description endpoint);

    void reset();

    void shutdown();

    void stop(boolean force);

    void resume();

    boolean isRunning();

    boolean isConnected();

    void onNetworkChanged(NetworkStateSnapshot snapshot);

    String getName();

    void setDeviceName(String deviceName);

    void setAutoRestart(boolean status);

    String getType();

    void clearEndpoints();

    void refreshEndpoints();

    /** A disabled explorer is shut down; enabling it lets it resume. */
    void setEnabled(boolean enabled);
}
