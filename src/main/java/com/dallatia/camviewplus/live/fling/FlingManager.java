package com.dallatia.camviewplus.live.fling;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amazon.whisperplay.fling.media.a.a_2;
import com.amazon.whisperplay.fling.media.a.b_2;
import com.amazon.whisperplay.fling.media.service.c;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Process-wide singleton holding discovery state; getInstance is not synchronized, so it should be
 * called from one thread.
 */
public class FlingManager {
    private final static String TAG = "FlingManager";
    private final static long POLL_INTERVAL_MS = 1000L;
    private static FlingManager instance;

    private a_2 mediaDiscovery;
    private b_2 currentDevice;
    private com.amazon.whisperplay.fling.media.service.a_2.b_2 statusListener;

    private List<b_2> deviceList = new LinkedList<>();
    private FlingListener flingListener;

    /**
     * Rediscovering a known device replaces its entry, so the list keeps one entry per equal
     * player.
     */
    private a_2.a_3 discoveryListener = new a_2.a_3() {
        @Override
        public void playerDiscovered(b_2 player) {
            if (deviceList.contains(player)) {
                deviceList.remove(player);
                LogUtil.i(TAG, "Updating Device:" + player.a());
            } else {
                LogUtil.i(TAG, "Adding Device:" + player.a());
            }

            // Listeners are notified before the player is added, so a listener reading the list
            // now sees it without this player.
            if (flingListener != null) {
                flingListener.onDiscovered();
            }

            deviceList.add(player);
        }

        @Override
        public void playerLost(b_2 player) {
            if (deviceList.contains(player)) {
                LogUtil.i(TAG, "Removing Device:" + player.a());
                // The status listener is removed from the lost device only when it was the current
                // one, and currentDevice is then cleared.
                if (player.equals(currentDevice) && statusListener != null) {
                    player.b(statusListener);
                    currentDevice = null;
                }
                deviceList.remove(player);
                if (flingListener != null) flingListener.onLost();
            }
        }

        @Override
        public void discoveryFailure() {
            LogUtil.e(TAG, "Discovery Failure");
            if (flingListener != null) flingListener.onDiscoverFailed();
        }
    };

    private FlingManager(Context context) {
        // Keeps only the application context, so holding the singleton does not retain an
        // activity.
        Context context1 = context.getApplicationContext();
        mediaDiscovery = new a_2(context1);
    }

    public enum PlayerState {NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error}

    ;

    // Maps the media state reported by the device onto PlayerState
    private PlayerState getState(c status) {
        c.b_2 state = status.a();
        if (state.equals(c.b_2.NoSource)) return PlayerState.NoSource;
        if (state.equals(c.b_2.PreparingMedia)) return PlayerState.PreparingMedia;
        if (state.equals(c.b_2.ReadyToPlay)) return PlayerState.ReadyToPlay;
        if (state.equals(c.b_2.Playing)) return PlayerState.Playing;
        if (state.equals(c.b_2.Paused)) return PlayerState.Paused;
        if (state.equals(c.b_2.Seeking)) return PlayerState.Seeking;
        // Any state not listed, including Finished, maps to Error.
        return PlayerState.Error;

    }

    private class StatusListener implements com.amazon.whisperplay.fling.media.service.a_2.b_2 {

        @Override
        @SuppressLint("NewApi")
        public void onStatusChange(c status, long timestamp) {
            // Status updates are ignored while no device is selected.
            if (currentDevice != null) {

                LogUtil.e(TAG, "=== onStatusChange: " + status.a());

                // Callback the status change
                if (flingListener != null) flingListener.onStatusChange();
            }
        }
    }

    ;

    private class FlingCommandCallback implements b_2.b_3<Void> {
        private boolean showToast;
        private String title;

        FlingCommandCallback(String title) {
            this(title, false);
        }

        FlingCommandCallback(String title, boolean showToast) {
            this.title = title;
            this.showToast = showToast;
        }

        @Override
        public void futureIsNow(Future<Void> arg0) {
            // get() blocks until the command completes; any failure is swallowed, and showToast
            // and title are not used.
            try {
                arg0.get();
            } catch (Exception ex) {
                // failures of the command are ignored
                return;
            }
        }

    }

    ;

    public void fling(String url, String title) {
        LogUtil.i(TAG, "try setMediaSource: url - " + url + " title - " + title);
        // Does nothing when no device is selected; the toast is shown before the command result is
        // known.
        if (currentDevice != null) {
            currentDevice.a(url, title, true, false).a(new FlingCommandCallback("setMediaSource Error attempting to Play:", true));
            ToastUtils.e(R.string.CAST_START_PLAY);
        }
    }

    public static FlingManager getInstance(Context context) {
        if (instance == null) {
            instance = new FlingManager(context);
        }

        return instance;
    }

    /**
     * Creates a new status listener on every start; call stop before starting again.
     */
    public void start() {
        statusListener = new StatusListener();
        mediaDiscovery.a(discoveryListener);
    }


    public void stop() {
        mediaDiscovery.a();
    }

    /**
     * Returns the live internal list, so callers see later discovery changes and can mutate it.
     */
    public List<b_2> getDeviceList() {
        return deviceList;
    }

    public void setCurrentDevice(b_2 currentDevice) {
        this.currentDevice = currentDevice;
    }

    public b_2 getCurrentDevice() {
        return currentDevice;
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }


}
