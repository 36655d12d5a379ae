/*
 * Base state for discovery explorers. Records, active records and announced endpoints live in
 * collections guarded by the instance lock. The running flag is volatile, so isRunning and
 * isConnected read it without locking. Subclasses drive start and stop and flip the flag through
 * setRunning. shutdown stops with force and then empties every collection, and setEnabled maps
 * true to resume and false to shutdown.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.util.NetworkStateSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Bookkeeping shared by explorers: the records and local endpoints they announce, whether they run,
 * the device name and the auto-restart setting. Subclasses start, stop and name themselves.
 */
public abstract class AbstractExplorer implements ConnectionExplorer {
    private final List<ExplorerRecord> records = new ArrayList<ExplorerRecord>();
    /**
     * These sets keep insertion order. Adding the same record or endpoint twice keeps one entry,
     * and removing an absent one does nothing.
     */
    private final Set<ExplorerRecord> activeRecords = new LinkedHashSet<ExplorerRecord>();
    private final Set<Description> endpoints = new LinkedHashSet<Description>();
    private volatile boolean running;
    private String deviceName;
    private boolean autoRestart;

    protected void setRunning(boolean running) {
        this.running = running;
    }

    public void stopRunning() {
        setRunning(false);
    }

    @Override
    public synchronized void addRecord(ExplorerRecord record) {
        records.add(record);
    }

    @Override
    public synchronized void setRecordActive(ExplorerRecord record, boolean active) {
        if (active) {
            activeRecords.add(record);
        } else {
            activeRecords.remove(record);
        }
    }

    @Override
    public synchronized void addEndpoint(Description endpoint) {
        endpoints.add(endpoint);
    }

    @Override
    public synchronized void removeEndpoint(Description endpoint) {
        endpoints.remove(endpoint);
    }

    @Override
    public synchronized void clearEndpoints() {
        endpoints.clear();
    }

    /** Announcing is the subclass's job; the base has nothing to send again. */
    @Override
    public void refreshEndpoints() {
    }

    @Override
    public synchronized void reset() {
        records.clear();
        activeRecords.clear();
        endpoints.clear();
    }

    @Override
    public void shutdown() {
        // Stop runs before reset. reset only empties the collections and never touches the running
        // flag.
        stop(true);
        reset();
    }

    @Override
    public void resume() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // Enabling only calls resume, which does nothing in the base. An explorer whose
            // records were cleared by shutdown is therefore not restarted here.
            resume();
        } else {
            shutdown();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Connected while running; explorers that track a link override this. */
    @Override
    public boolean isConnected() {
        return running;
    }

    @Override
    public void onNetworkChanged(NetworkStateSnapshot snapshot) {
    }

    @Override
    public synchronized void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    protected synchronized String getDeviceName() {
        return deviceName;
    }

    @Override
    public synchronized void setAutoRestart(boolean status) {
        this.autoRestart = status;
    }

    protected synchronized boolean isAutoRestart() {
        return autoRestart;
    }
}
