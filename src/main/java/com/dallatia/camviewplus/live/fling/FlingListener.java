/*
 * Callbacks FlingManager makes on discovery failure, device found, device lost and status change.
 */
package com.dallatia.camviewplus.live.fling;

public interface FlingListener {
    void onDiscoverFailed();

    void onDiscovered();

    void onLost();

    void onStatusChange();
}
