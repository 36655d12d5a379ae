/*
 * Checks the add/edit form as other screens open it. The first test follows the scanner's
 * add-by-hand button into the form, fills in an address and a password and saves; it expects the
 * form to close and the new device to log in. The second test opens the form on the first saved
 * device and follows its change-password button into DeviceModifyPswActivity. It saves a new
 * password there and hands that screen's result back to the form. The form then closes and the
 * repository holds the new password. Setup empties the device list, and teardown clears the
 * devices-file property.
 */
package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The add/edit form as the scanner's "add by hand" button and the device list's edit button open
 * it, and the password screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestDevices.reset();
    }

    /**
     * setText on the EditText also runs any text watchers it has, as typed input would.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addByHandFromScannerSavesAndLogsInDevice() {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("islogin", true);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        scanner.findViewById(R.id.add_device).performClick();
        // ButterKnife re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(scanner).getNextStartedActivity();
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();
        // The form opened from the scanner starts with the user name admin filled in.
        assertEquals("admin", ((EditText) form.findViewById(R.id.et_user)).getText().toString());

        type(form, R.id.et_iporid, "127.0.0.1");
        type(form, R.id.dev_password, "123456");
        form.findViewById(R.id.tv_save_device).performClick();

        assertTrue(form.isFinishing());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        // No port was typed, so the saved 9000 is the form's default.
        assertEquals(9000, (int) device.getModel().getPort());
        // Waits until the device reports connected; the assert after it fails if the wait ended
        // without that.
        TestDevices.await(() -> device.isConnected.get());
        assertTrue(device.isConnected.get());
    }

    @Test
    public void passwordScreenChangesDevicePasswordAndFormKeepsIt() throws Exception {
        // a copy of the devices file, so that the changed password stays with this test
        File devices = folder.newFile("devices.json");
        // stubs/sdk-devices.json is resolved against the test's working directory.
        Files.copy(new File("stubs/sdk-devices.json").toPath(), devices.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("sdkwrapper.devices", devices.getPath());
        RSDevice device = TestDevices.addNvr();
        // position 0 opens the form on the first device in the repository, the NVR just added.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class).putExtra("position", 0);
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, edit).setup().get();
        form.findViewById(R.id.tv_modify_psw_device).performClick();
        // The screen is started for a result, so the form acts on it only when the result is
        // delivered below.
        Intent modify = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(DeviceModifyPswActivity.class.getName(), modify.getComponent().getClassName());

        DeviceModifyPswActivity screen = Robolectric.buildActivity(DeviceModifyPswActivity.class, modify).setup().get();
        type(screen, R.id.dev_original_password, "123456");
        type(screen, R.id.dev_new_password, "654321");
        type(screen, R.id.dev_verify_password, "654321");
        screen.findViewById(R.id.tv_save_device).performClick();
        assertTrue(screen.isFinishing());
        // Robolectric does not pass results between activities by itself, so the screen's result
        // code and intent are handed to the form here.
        shadowOf(form).receiveResult(modify, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertTrue(form.isFinishing());
        assertEquals("654321", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPassword());
    }

    @After
    public void tearDown() {
        System.clearProperty("sdkwrapper.devices");
    }
}
