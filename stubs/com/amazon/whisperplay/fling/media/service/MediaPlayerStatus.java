// Stand-in for the Amazon Fling SDK's MediaPlayerStatus (the SDK is not served): the state of a
// Fling player.
package com.amazon.whisperplay.fling.media.service;

public class MediaPlayerStatus {
    public enum MediaState {NoSource, PreparingMedia, ReadyToPlay, Playing, Paused, Seeking, Finished, Error}

    private final MediaState state;

    public MediaPlayerStatus(MediaState state) {
        this.state = state;
    }

    public MediaState getState() {
        return state;
    }
}
