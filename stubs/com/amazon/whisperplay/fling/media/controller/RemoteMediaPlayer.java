// Stand-in for the Amazon Fling SDK's RemoteMediaPlayer: a Fling player found on the network.
package com.amazon.whisperplay.fling.media.controller;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;

import java.util.concurrent.Future;

public interface RemoteMediaPlayer {
    String getName();

    String getUniqueIdentifier();

    /**
     * Asks the player to open the given source; the future completes once the player has it.
     */
    AsyncFuture<Void> setMediaSource(String source, String metadata, boolean autoPlay, boolean playInBackground);

    void addStatusListener(CustomMediaPlayer.StatusListener listener);

    void removeStatusListener(CustomMediaPlayer.StatusListener listener);

    interface AsyncFuture<T> extends Future<T> {
        void getAsync(FutureListener<T> listener);
    }

    interface FutureListener<T> {
        void futureIsNow(Future<T> result);
    }
}
