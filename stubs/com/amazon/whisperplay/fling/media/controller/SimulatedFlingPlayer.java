// Part of the Amazon Fling stand-in: a Fling player of the simulated network. It keeps the source
// it was sent and reports its state to its status listeners.
package com.amazon.whisperplay.fling.media.controller;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SimulatedFlingPlayer implements RemoteMediaPlayer {
    private final String id;
    private final String name;
    private final List<CustomMediaPlayer.StatusListener> listeners = new ArrayList<>();
    private String source;
    private String metadata;
    private MediaPlayerStatus.MediaState state = MediaPlayerStatus.MediaState.NoSource;

    public SimulatedFlingPlayer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUniqueIdentifier() {
        return id;
    }

    @Override
    public synchronized AsyncFuture<Void> setMediaSource(String source, String metadata, boolean autoPlay, boolean playInBackground) {
        this.source = source;
        this.metadata = metadata;
        setState(autoPlay ? MediaPlayerStatus.MediaState.Playing : MediaPlayerStatus.MediaState.ReadyToPlay);
        // The returned future is already complete, and getAsync calls its listener during that
        // call. In the Fling SDK the future completes only when the player answers.
        return new Done<>(null);
    }

    public synchronized String getSource() {
        return source;
    }

    public synchronized String getMetadata() {
        return metadata;
    }

    public synchronized MediaPlayerStatus.MediaState getState() {
        return state;
    }

    private void setState(MediaPlayerStatus.MediaState newState) {
        state = newState;
        MediaPlayerStatus status = new MediaPlayerStatus(newState);
        for (CustomMediaPlayer.StatusListener l : new ArrayList<>(listeners)) {
            l.onStatusChange(status, 0L);
        }
    }

    @Override
    public synchronized void addStatusListener(CustomMediaPlayer.StatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void removeStatusListener(CustomMediaPlayer.StatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimulatedFlingPlayer && ((SimulatedFlingPlayer) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    private static class Done<T> implements AsyncFuture<T> {
        private final CompletableFuture<T> future;

        Done(T value) {
            future = CompletableFuture.completedFuture(value);
        }

        @Override
        public void getAsync(FutureListener<T> listener) {
            listener.futureIsNow(this);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
