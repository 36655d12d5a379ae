/*
 * Single shared manager for finding fling devices and casting to one of them. start hands
 * discoveryListener to a DiscoveryController, whose callbacks add, move and remove players in
 * deviceList and tell the one FlingListener. setCurrentDevice moves the single StatusListener from
 * the old player to the new one. fling sends a URL to that player, and FlingCommandCallback
 * reports the result. start must run before a device is chosen, since setCurrentDevice attaches
 * the status listener only once start has created it.
 */
package com.dallatia.camviewplus.live.fling;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

public class FlingManager {
    private final static String TAG = "FlingManager";
    private final static long POLL_INTERVAL_MS = 1000L;
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static FlingManager instance;

    private DiscoveryController mediaDiscovery;
    private RemoteMediaPlayer currentDevice;
    private CustomMediaPlayer.StatusListener statusListener;

    /**
     * getDeviceList returns this list itself, so callers see later additions and removals.
     */
    private List<RemoteMediaPlayer> deviceList = new LinkedList<>();
    private FlingListener flingListener;

    private DiscoveryController.IDiscoveryListener discoveryListener = new DiscoveryController.IDiscoveryListener() {
        @Override
        public void playerDiscovered(RemoteMediaPlayer player) {
            // A player seen again is removed and appended again, which stores the newly reported
            // object and moves it to the end: with [A, B], rediscovering A gives [B, A].
            if (deviceList.contains(player)) {
                deviceList.remove(player);
                LogUtil.i(TAG, "Updating Device:" + player.getName());
            } else {
                LogUtil.i(TAG, "Adding Device:" + player.getName());
            }

            deviceList.add(player);

            // Listeners are notified after the player is added, so a listener reading the list
            // now sees it with this player.
            if (flingListener != null) {
                flingListener.onDiscovered();
            }
        }

        @Override
        public void playerLost(RemoteMediaPlayer player) {
            // Players not in the list are ignored, and no onLost is sent for them.
            if (deviceList.contains(player)) {
                LogUtil.i(TAG, "Removing Device:" + player.getName());
                // If the lost player is the selected one, its status listener is taken off and the
                // selection cleared, so fling then does nothing.
                if (player.equals(currentDevice) && statusListener != null) {
                    player.removeStatusListener(statusListener);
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
        // Holding the application context keeps the long-lived singleton from keeping an activity
        // alive.
        Context context1 = context.getApplicationContext();
        mediaDiscovery = new DiscoveryController(context1);
    }

    public enum PlayerState {NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error}

    ;

    // Maps the media state reported by the device onto PlayerState
    private PlayerState getState(MediaPlayerStatus status) {
        MediaPlayerStatus.MediaState state = status.getState();
        if (state.equals(MediaPlayerStatus.MediaState.NoSource)) return PlayerState.NoSource;
        if (state.equals(MediaPlayerStatus.MediaState.PreparingMedia)) return PlayerState.PreparingMedia;
        if (state.equals(MediaPlayerStatus.MediaState.ReadyToPlay)) return PlayerState.ReadyToPlay;
        if (state.equals(MediaPlayerStatus.MediaState.Playing)) return PlayerState.Playing;
        if (state.equals(MediaPlayerStatus.MediaState.Paused)) return PlayerState.Paused;
        if (state.equals(MediaPlayerStatus.MediaState.Seeking)) return PlayerState.Seeking;
        return PlayerState.Error;

    }

    /**
     * Forwards a status change only while a device is selected; the new status is not passed on,
     * so the listener must query it.
     */
    private class StatusListener implements CustomMediaPlayer.StatusListener {

        @Override
        @SuppressLint("NewApi")
        public void onStatusChange(MediaPlayerStatus status, long timestamp) {
            if (currentDevice != null) {

                LogUtil.e(TAG, "=== onStatusChange: " + status.getState());

                // Callback the status change
                if (flingListener != null) flingListener.onStatusChange();
            }
        }
    }

    ;

    /**
     * Handles the result of one remote command; only title and the toast flag change per command.
     */
    private class FlingCommandCallback implements RemoteMediaPlayer.FutureListener<Void> {
        private boolean showToast;
        private String title;

        /**
         * Without the flag, failures are only logged.
         */
        FlingCommandCallback(String title) {
            this(title, false);
        }

        FlingCommandCallback(String title, boolean showToast) {
            this.title = title;
            this.showToast = showToast;
        }

        @Override
        public void futureIsNow(Future<Void> arg0) {
            // get() blocks until the command completes; when showToast is set, the result is
            // shown as a toast, using title on failure.
            try {
                // An exception thrown by the command ends up here as the exception from get, and
                // its message is logged after title.
                arg0.get();
                if (showToast) ToastUtils.showShort(R.string.CAST_START_PLAY);
            } catch (Exception ex) {
                LogUtil.e(TAG, title + " " + ex.getMessage());
                if (showToast) ToastUtils.showShort(title + " " + ex.getMessage());
                return;
            }
        }

    }

    ;

    public void fling(String url, String title) {
        LogUtil.i(TAG, "try setMediaSource: url - " + url + " title - " + title);
        // Does nothing when no device is selected; the toast is shown once the command result is
        // known.
        if (currentDevice != null) {
            // The callback is created with the toast on, so the user sees either the start message
            // or the error.
            currentDevice.setMediaSource(url, title, true, false).getAsync(new FlingCommandCallback("setMediaSource Error attempting to Play:", true));
        }
    }

    /**
     * The context is used only on the first call; later calls return the existing manager and
     * ignore the argument.
     */
    public static FlingManager getInstance(Context context) {
        if (instance == null) {
            instance = new FlingManager(context);
        }

        return instance;
    }

    /**
     * Creates the status listener on the first start and keeps it, so the one attached to the
     * current device stays the one removed later; call stop before starting again.
     */
    public void start() {
        if (statusListener == null) {
            statusListener = new StatusListener();
        }
        mediaDiscovery.start(discoveryListener);
    }


    /**
     * Stops discovery only; deviceList, the current device and its status listener are left as
     * they are.
     */
    public void stop() {
        mediaDiscovery.stop();
    }

    public List<RemoteMediaPlayer> getDeviceList() {
        return deviceList;
    }

    public void setCurrentDevice(RemoteMediaPlayer currentDevice) {
        // The listener is detached from the old player before it is attached to the new one, so
        // only the selected player reports status; passing null clears the selection.
        if (this.currentDevice != null && statusListener != null) {
            this.currentDevice.removeStatusListener(statusListener);
        }
        this.currentDevice = currentDevice;
        if (currentDevice != null && statusListener != null) {
            currentDevice.addStatusListener(statusListener);
        }
    }

    public RemoteMediaPlayer getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Holds one listener; a new call replaces the previous one, and null stops all callbacks.
     */
    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }


}
