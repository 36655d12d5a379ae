// Stand-in for the Amazon Fling SDK's DiscoveryController. There is no Fling network on this
// host: the side that plays the network announces and withdraws players with announce and
// withdraw, and the started controllers tell their listeners.
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryController {
    private static final List<RemoteMediaPlayer> network = new ArrayList<>();
    private static final List<DiscoveryController> started = new ArrayList<>();

    private final Context context;
    private IDiscoveryListener listener;

    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }

    public DiscoveryController(Context context) {
        this.context = context;
    }

    /**
     * Starts discovery: the listener hears of every player on the network now and later.
     */
    public void start(IDiscoveryListener listener) {
        if (listener == null) {
            return;
        }
        this.listener = listener;
        List<RemoteMediaPlayer> players;
        synchronized (network) {
            if (!started.contains(this)) {
                started.add(this);
            }
            players = new ArrayList<>(network);
        }
        for (RemoteMediaPlayer player : players) {
            listener.playerDiscovered(player);
        }
    }

    public void stop() {
        synchronized (network) {
            started.remove(this);
        }
        listener = null;
    }

    public static void announce(RemoteMediaPlayer player) {
        List<DiscoveryController> controllers;
        synchronized (network) {
            if (!network.contains(player)) {
                network.add(player);
            }
            controllers = new ArrayList<>(started);
        }
        for (DiscoveryController c : controllers) {
            if (c.listener != null) {
                c.listener.playerDiscovered(player);
            }
        }
    }

    public static void withdraw(RemoteMediaPlayer player) {
        List<DiscoveryController> controllers;
        synchronized (network) {
            if (!network.remove(player)) {
                return;
            }
            controllers = new ArrayList<>(started);
        }
        for (DiscoveryController c : controllers) {
            if (c.listener != null) {
                c.listener.playerLost(player);
            }
        }
    }

    /**
     * Tells the started controllers that discovery broke down.
     */
    public static void fail() {
        List<DiscoveryController> controllers;
        synchronized (network) {
            controllers = new ArrayList<>(started);
        }
        for (DiscoveryController c : controllers) {
            if (c.listener != null) {
                c.listener.discoveryFailure();
            }
        }
    }
}
