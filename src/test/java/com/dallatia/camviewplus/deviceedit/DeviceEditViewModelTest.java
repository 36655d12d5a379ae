/*
 * Tests the device form's view model directly on a bare activity, with index -1 for a new device.
 * The form helper fills in only the address and the password, so the port and user name come from
 * the view model's defaults. Saving adds the device and logs it in, and a second identical save
 * adds nothing. Setting an empty address and setting an out-of-range port are each checked on
 * their own.
 */
package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceEditViewModelTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestDevices.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DeviceEditViewModel form(String address, String password) {
        // -1 means no existing device is edited, as in every test here.
        DeviceEditViewModel viewModel = new DeviceEditViewModel(activity, -1);
        viewModel.setAddress(address);
        viewModel.setPassword(password);
        return viewModel;
    }

    @Test
    public void addsDeviceByHandAndLogsItIn() {
        DeviceEditViewModel viewModel = form("127.0.0.1", "123456");
        assertEquals(Integer.valueOf(9000), viewModel.getPort());
        assertEquals("admin", viewModel.getUserName());

        viewModel.saveDeviceInfo();

        assertTrue(activity.isFinishing());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        TestDevices.await(() -> device.isConnected.get());
        assertTrue(device.isConnected.get());
    }

    @Test
    public void refusesDuplicateDevice() {
        form("127.0.0.1", "123456").saveDeviceInfo();
        form("127.0.0.1", "123456").saveDeviceInfo();

        // Both forms carry the same address and password, and the list ends with a single device.
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
    }

    @Test
    public void emptyAddressLeavesFormUnmodifiedAndPortIsCapped() {
        DeviceEditViewModel viewModel = new DeviceEditViewModel(activity, -1);
        viewModel.setAddress("");
        assertFalse(viewModel.modified.get());

        // 70000 is above 65535, the largest TCP port, and the view model caps it there.
        viewModel.setPort(70000);
        assertEquals(Integer.valueOf(65535), viewModel.getPort());
    }
}
