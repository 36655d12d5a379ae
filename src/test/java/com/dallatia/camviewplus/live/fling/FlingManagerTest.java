/*
 * Checks that the shared FlingManager reports a simulated player announced through
 * DiscoveryController, plays a stream on it, and forgets it when it is withdrawn. A listener
 * counts discovery events in events[0] and loss events in events[1]. The counts are read straight
 * after announce and withdraw, so both must reach the listener before those calls return. Teardown
 * withdraws the player and stops the manager, because getInstance hands every test the same
 * object.
 */
package com.dallatia.camviewplus.live.fling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.SimulatedFlingPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fling a tile's stream to a Fire TV found on the network. */
@RunWith(RobolectricTestRunner.class)
public class FlingManagerTest {
    private final SimulatedFlingPlayer tv = new SimulatedFlingPlayer("fire-tv-1", "Living room");

    @After
    public void tearDown() {
        DiscoveryController.withdraw(tv);
        FlingManager.getInstance(RuntimeEnvironment.getApplication()).stop();
    }

    @Test
    public void discoveredPlayerGetsTheFlungSourceAndIsDroppedWhenLost() {
        FlingManager manager = FlingManager.getInstance(RuntimeEnvironment.getApplication());
        // Slot 0 counts onDiscovered calls and slot 1 counts onLost calls. An array is used
        // because the anonymous listener can change its elements but cannot reassign a local
        // variable.
        int[] events = new int[2];
        manager.setFlingListener(new FlingListener() {
            @Override public void onDiscoverFailed() { }
            @Override public void onDiscovered() { events[0]++; }
            @Override public void onLost() { events[1]++; }
            @Override public void onStatusChange() { }
        });
        manager.start();
        DiscoveryController.announce(tv);
        assertEquals(1, events[0]);
        assertEquals(1, manager.getDeviceList().size());

        // fling sends to the current device, which is chosen here from the discovered list.
        manager.setCurrentDevice(manager.getDeviceList().get(0));
        String url = "http://127.0.0.1:8080/hls/live/CH1/1/livetop.m3u8";
        manager.fling(url, "NVR  CH1");
        assertEquals(url, tv.getSource());
        assertEquals("NVR  CH1", tv.getMetadata());
        assertEquals(MediaPlayerStatus.MediaState.Playing, tv.getState());

        DiscoveryController.withdraw(tv);
        assertEquals(1, events[1]);
        assertTrue(manager.getDeviceList().isEmpty());
        // Losing the current player must also clear it as the current device, not only remove it
        // from the list.
        assertNull(manager.getCurrentDevice());
    }
}
