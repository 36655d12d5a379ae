/*
 * Tests LiveViewModel.deviceAlarmSwitch on an NVR logged in through
 * LiveVideoViewViewModelTest.loginNvr, using a checked CheckBox. The tests read the device setting
 * or the box only after settle has given the main looper a fixed spell of idling.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The one-key alarm switch of a device row (message 429). */
@RunWith(RobolectricTestRunner.class)
public class LiveAlarmSwitchTest {

    @Before
    public void setUp() {
        ProductSelector.initProduct();
    }

    @After
    public void tearDown() {
        // Only the first test sets the property, so clearing it here leaves the other test on the
        // default device list whichever order they run in.
        System.clearProperty("sdkwrapper.devices");
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep and a looper idle, about 300 ms, instead of waiting on a
        // condition.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void switchingOnWritesTheDeviceAlarmSchedule() throws Exception {
        // Set before loginNvr, so the NVR it logs in to comes from this file.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-devices.json").getAbsolutePath());
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        CheckBox alarmSwitch = new CheckBox(RuntimeEnvironment.getApplication());
        alarmSwitch.setChecked(true);

        new LiveViewModel().deviceAlarmSwitch(nvr, alarmSwitch, true);
        settle();

        JSONObject query = new JSONObject().put("msgType", "getAlarmScheduleInfo").put("data", new JSONObject());
        // Reads the schedule back from the device with message 429 and expects the one-key alarm
        // flag that the switch wrote.
        JSONObject schedule = new JSONObject(RSRemoteSetting.getParameter(nvr, 429, 900, query));
        assertEquals(1, schedule.getJSONObject("data").getInt("AKeyAlarm"));
    }

    @Test
    public void aDeviceWithoutAScheduleTurnsTheSwitchBack() throws Exception {
        // No devices file is set here, so the NVR comes from the default list and the switch is
        // expected to undo its check.
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        CheckBox alarmSwitch = new CheckBox(RuntimeEnvironment.getApplication());
        alarmSwitch.setChecked(true);

        new LiveViewModel().deviceAlarmSwitch(nvr, alarmSwitch, true);
        settle();

        assertFalse(alarmSwitch.isChecked());
    }
}
