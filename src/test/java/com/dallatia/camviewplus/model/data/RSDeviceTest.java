/*
 * Tests RSDevice login, logout and password change against the devices DeviceHost.start prepares
 * in a temporary folder. DeviceHost.loggedIn returns a device that is already connected. A plain
 * login call returns success at once, and its outcome arrives later as text in mConnectionState,
 * so the failure cases wait on that text. One test points the sdkwrapper.devices property at its
 * own device file before logging in.
 */
package com.dallatia.camviewplus.model.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSDeviceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        DeviceHost.start(folder.getRoot());
    }

    @Test
    public void loginShowsChannelsAndStatusAndLogoutClosesIt() {
        // The default device reports itself as an NVR named Test NVR with four channels, of which
        // channel 0 is online and channel 3 is not.
        RSDevice device = DeviceHost.loggedIn(DeviceHost.model(DeviceHost.PASSWORD));

        assertEquals("Connected", device.mConnectionState.get());
        assertEquals("Test NVR", device.deviceNameObservable.get());
        assertEquals(RSDefine.RSDeviceType.NVR, device.getmDeviceType());
        assertEquals(4, device.getChannelList().size());
        assertTrue(device.getChannelByNo(0).isOnline.get());
        assertFalse(device.getChannelByNo(3).isOnline.get());

        // Logout drops the connection and marks every channel offline, including channel 0, which
        // was online.
        device.logout();
        assertFalse(device.isConnected.get());
        assertNull(device.getmConnection());
        assertFalse(device.getChannelByNo(0).isOnline.get());
    }

    @Test
    public void aCameraReportingNoControlBitArrayHasNoAlarmSchedule() throws Exception {
        File devices = folder.newFile("no-control-bits.json");
        // One IPC with one channel whose login reply sets ControlBitArray to null; the property
        // set next points the device host at this file instead of its default devices.
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"" + DeviceHost.ADDRESS + "\", \"media port\": 9000,"
                + " \"user\": \"admin\", \"password\": \"" + DeviceHost.PASSWORD + "\", \"device type\": \"IPC\","
                + " \"channels\": 1, \"name\": \"Old camera\", \"login\": {\"ControlBitArray\": null}}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());

        RSDevice camera = DeviceHost.loggedIn(DeviceHost.model(DeviceHost.PASSWORD));
        assertEquals(RSDefine.RSDeviceType.IPC, camera.getmDeviceType());
        // With no control bits reported, the alarm-schedule check returns false instead of
        // failing.
        assertFalse(camera.checkIsSupportAlarmSchedule());
    }

    @Test
    public void wrongPasswordGivesTheUserErrorAndEndsTheSession() {
        RSDevice device = new RSDevice(DeviceHost.model("wrong"));
        // login only starts the attempt, so success here says nothing of the password.
        assertEquals(RSErrorCode.rs_success, device.login());

        DeviceHost.waitFor(() -> "Wrong user name or password".equals(device.mConnectionState.get()));
        assertFalse(device.isConnected.get());
        assertNull(device.getmConnection());
    }

    @Test
    public void aNewDevicePasswordIsWhatTheNextLoginNeeds() {
        RSDevice device = DeviceHost.loggedIn(DeviceHost.model(DeviceHost.PASSWORD));
        // The new password is set on the logged-in device, then logout ends that session so the
        // next two logins start fresh.
        assertEquals(RSErrorCode.rs_success, RSRemoteSetting.setParameter(device, 505, 800, "n3w-pass"));
        device.logout();

        RSDevice withOld = new RSDevice(DeviceHost.model(DeviceHost.PASSWORD));
        withOld.login();
        // The old password is now refused with the same text as any other wrong password.
        DeviceHost.waitFor(() -> "Wrong user name or password".equals(withOld.mConnectionState.get()));

        RSDevice withNew = DeviceHost.loggedIn(DeviceHost.model("n3w-pass"));
        assertEquals("Connected", withNew.mConnectionState.get());
    }
}
