/*
 * Logs in to the simulated NVR through the tile test's loginNvr and builds two live view models.
 * Each model drives its own tile on the device's first channel. The "sdkwrapper.devices" system
 * property names the devices file before each test and is cleared afterwards, so other test
 * classes read their default devices. The first client's talk must start and grey out its talk and
 * sound icons. The second client's talk is expected to end once the device answers, while the
 * first keeps talking.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Two-way talk with the whole device: it starts, and a second talk that the device answers
 * "talk busy" ends again while the first goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveTalkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ProductSelector.initProduct();
        // This is set before the test logs in, so the login reads the devices in this file.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-devices.json").getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty("sdkwrapper.devices");
    }

    private LiveViewModel clientOn(RSDevice device) {
        // Each client gets its own tile bound to channel 0, so the two talk requests come from
        // separate view models on one device.
        LiveVideoViewViewModel tile = new LiveVideoViewViewModel(app, null);
        tile.setRsChannel(device.getChannelList().get(0));
        LiveViewModel live = new LiveViewModel();
        live.mVideoViewModel.set(tile);
        return live;
    }

    @Test
    public void deviceTalkStartsAndASecondClientIsTurnedAwayAsBusy() throws Exception {
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        LiveViewModel first = clientOn(nvr);
        first.doTalk();
        assertTrue(first.isDeviceTalking);
        assertEquals(R.drawable.ic_twowaytalk_invalid, (int) first.viewStatus.talkIcon.get());
        assertEquals(R.drawable.ic_audiooff_invalid, (int) first.viewStatus.soundIcon.get());

        LiveViewModel second = clientOn(nvr);
        second.doTalk();
        // doTalk sets the flag at once, before any reply, so it reads true here even for the
        // client that will be refused.
        assertTrue(second.isDeviceTalking);
        // TestDevices.await polls until the refusal clears the flag.
        TestDevices.await(() -> !second.isDeviceTalking);
        assertFalse(second.isDeviceTalking);
        assertTrue(first.isDeviceTalking);
    }
}
