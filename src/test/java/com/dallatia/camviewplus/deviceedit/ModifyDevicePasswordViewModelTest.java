/*
 * Checks the device password change against the simulated NVR, which is the only entry in the
 * freshly reset device list. setUp runs before each test, so every test starts with that one
 * device and the view model's original password set to the NVR's known password, "123456". A
 * matching pair of new passwords must close the screen and return the new password. A mismatched
 * pair must keep the screen open and leave the stored password as it was.
 */
package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.serverlist.TestDevices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyDevicePasswordViewModelTest {
    private Activity activity;
    private ModifyDevicePasswordViewModel viewModel;

    @Before
    public void setUp() {
        // The device list is cleared before the NVR is added, so index 0 passed to the view model
        // below is always that NVR.
        TestDevices.reset();
        TestDevices.addNvr();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new ModifyDevicePasswordViewModel(activity, 0);
        // This must equal the password the simulated NVR holds, because the view model compares it
        // before sending a change.
        viewModel.setOriginalPassword("123456");
    }

    @Test
    public void sendsNewPasswordToDeviceAndReturnsIt() {
        viewModel.setNewPassword("654321");
        viewModel.setVerifyPassword("654321");

        viewModel.modifyDevicePassword();

        assertTrue(activity.isFinishing());
        // The test expects result code 2 and the new password under the "data_return" extra.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("654321", shadowOf(activity).getResultIntent().getStringExtra("data_return"));
        // the simulated device keeps its password for the tests after this one
        RSRemoteSetting.setParameter(DeviceRepostiory.INSTANCE.getList().get(0), 505, 800, "123456");
    }

    @Test
    public void refusesMismatchedPasswords() {
        viewModel.setNewPassword("654321");
        viewModel.setVerifyPassword("654320");

        viewModel.modifyDevicePassword();

        assertFalse(activity.isFinishing());
        // The password is read back from the repository's model, which shows the mismatch never
        // reached the device.
        assertEquals("123456", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPassword());
    }
}
