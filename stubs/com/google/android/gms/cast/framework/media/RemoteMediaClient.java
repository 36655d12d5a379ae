// Stand-in for the Google Cast SDK's RemoteMediaClient: the receiver's player. It keeps what it
// was asked to load and whether it plays, and tells its listeners of each request.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Listener> listeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private boolean playing;

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void load(MediaInfo mediaInfo, boolean autoplay) {
        load(mediaInfo, autoplay, 0L);
    }

    /**
     * playPosition is ignored and nothing is sent to a receiver: the state changes at once and
     * listeners are told on the caller's thread, while the Cast SDK's load returns a PendingResult
     * and updates arrive from the receiver.
     */
    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        for (Listener l : new ArrayList<>(listeners)) {
            l.onSendingRemoteMediaRequest();
        }
        this.mediaInfo = mediaInfo;
        this.playing = autoplay;
        for (Listener l : new ArrayList<>(listeners)) {
            l.onMetadataUpdated();
            l.onStatusUpdated();
        }
    }

    public void stop() {
        playing = false;
        for (Listener l : new ArrayList<>(listeners)) {
            l.onStatusUpdated();
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isPlaying() {
        return playing;
    }
}
