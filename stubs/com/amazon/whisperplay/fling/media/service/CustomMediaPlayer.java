// Stand-in for the Amazon Fling SDK's CustomMediaPlayer: only its status listener is used here.
package com.amazon.whisperplay.fling.media.service;

public interface CustomMediaPlayer {
    interface StatusListener {
        void onStatusChange(MediaPlayerStatus status, long position);
    }
}
