/*
 * Tests one live tile's view model directly against a simulated NVR, without any activity.
 * loginNvr builds a device model, logs in and polls, idling the main looper, until the device is
 * connected. The talk test reuses it. One test binds an offline channel and expects a status text
 * and no preview. The other double-taps the zero-channel surface twice and reads the device's
 * preview mode back after each tap, expecting it to toggle.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.dallatia.camviewplus.functions.RemoteTestUtils;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.utils.brands.ProductSelector;
import org.junit.Before;

import java.util.concurrent.atomic.AtomicReference;

/** A tile of the live grid against the simulated NVR of the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoViewViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void selectProduct() {
        ProductSelector.initProduct();
    }

    static RSDevice loginNvr() throws InterruptedException {
        DeviceModel model = new DeviceModel();
        model.setDevName("Simulated NVR");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        device.login();
        // The loop polls at most 1000 times with a 10 ms sleep, about 10 seconds in all. It stops
        // early only when the device is connected and has at least one channel.
        for (int i = 0; i < 1000 && !(device.isConnected.get() && device.getChannelList().size() > 0); i++) {
            Thread.sleep(10);
            // The main looper does not advance by itself in a Robolectric test, so each round
            // idles it to run the work posted there.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the connection is asserted, so callers that index channels rely on the loop having
        // seen a non-empty list.
        assertTrue("the simulated NVR logs in", device.isConnected.get());
        return device;
    }

    @Test
    public void offlineChannelShowsItsStatusAndStartsNoPreview() throws Exception {
        RSDevice nvr = loginNvr();
        // Index 3 is the channel that the simulated NVR reports offline, as the next assertion
        // checks.
        RSChannel offline = nvr.getChannelList().get(3);
        assertFalse(offline.isOnline.get());

        LiveVideoViewViewModel tile = new LiveVideoViewViewModel(app, null);
        tile.setRsChannel(offline);
        tile.startPlay();

        assertTrue(tile.isStatusVisible.get());
        assertEquals(app.getString(com.dallatia.camviewplus.R.string.LIVE_PLAY_CHANNEL_OFFLINE), tile.statusText.get());
        // A null preview shows that startPlay created none for the offline channel.
        assertNull(tile.getRsPreview());
        assertFalse(offline.isPreviewPlaying.get());
    }

    @Test
    public void doubleTapOnZeroChannelTogglesTheDevicePreviewMode() throws Exception {
        RSDevice nvr = loginNvr();
        LiveVideoViewViewModel tile = new LiveVideoViewViewModel(app, null);
        tile.setRsChannel(nvr.getChannelList().get(0));
        View surface = new View(app);
        // The surface is laid out at 400 by 400 so the tap point (300, 300) falls inside it, in
        // its lower-right quarter.
        surface.layout(0, 0, 400, 400);

        tile.onDoubleTapZeroChannel(surface, 300, 300);
        assertEquals(1, previewMode(nvr));
        // The same tap again must bring the mode back to 0, so each double tap toggles it.
        tile.onDoubleTapZeroChannel(surface, 300, 300);
        assertEquals(0, previewMode(nvr));
    }

    /** Asks the device (remote test 336) for its zero-channel preview mode. */
    private static int previewMode(RSDevice device) throws Exception {
        // There are 20 rounds of 20 ms, each idling the main looper, so the change sent by the
        // double tap can reach the device before the mode is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The reply is handed over through an AtomicReference, so this polling thread sees the
        // value the callback sets.
        AtomicReference<String> reply = new AtomicReference<>();
        RemoteTestUtils.remoteTest(device.getmConnection().getDevice_id(), 336, "{}", (type, param) -> reply.set(param));
        // The loop waits up to 1000 rounds of 10 ms and stops as soon as a reply has arrived.
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            Thread.sleep(10);
        }
        return new JSONObject(reply.get()).getInt("PreviewMode");
    }
}
