/*
 * Sets up a Robolectric test against the simulated device described in the class comment. start
 * writes a one-device JSON list into the test's folder and points the sdkwrapper.devices property
 * at it. It then initialises the utilities, the product and the database, in that order, and the
 * tests call it before anything touches the database. model builds the matching DeviceModel with a
 * password of the caller's choice. loggedIn turns that model into an RSDevice and blocks until it
 * reports connected, and waitFor is the polling loop all these tests share.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Test set-up shared by the device tests: what the app does at start (product, database) and a
 * simulated NVR at 127.0.0.1:9000 (admin / 123456, 4 channels, channel 3 offline, channel 0
 * recording 08:00-12:00 every day) in a devices file of the test's own.
 */
public final class DeviceHost {
    /**
     * Shared with the tests so that the file written by start and the DeviceModel built by model
     * describe the same device.
     */
    public static final String ADDRESS = "127.0.0.1";
    public static final String PASSWORD = "123456";

    private DeviceHost() {
    }

    public static void start(File folder) throws IOException {
        // The file lives in the caller's folder, so each test folder gets its own devices list and
        // never sees another test's.
        File devices = new File(folder, "devices.json");
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"" + ADDRESS + "\", \"media port\": 9000,"
                + " \"user\": \"admin\", \"password\": \"" + PASSWORD + "\", \"device type\": \"NVR\", \"channels\": 4,"
                + " \"name\": \"Test NVR\", \"mac\": \"02:00:00:00:00:09\", \"push type\": 5, \"offline channels\": [3],"
                + " \"record\": [{\"channel\": 0, \"from\": \"08:00:00\", \"to\": \"12:00:00\", \"type\": 1}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());
        Utils.init(RuntimeEnvironment.getApplication());
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();
    }

    public static DeviceModel model(String password) {
        DeviceModel model = new DeviceModel();
        model.setAddress(ADDRESS);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword(password);
        return model;
    }

    /** Runs the main looper until the condition holds; device callbacks arrive from the SDK thread. */
    public static void waitFor(BooleanSupplier condition) {
        // Five-second deadline; fail throws an AssertionError, and that is what ends the loop when
        // the condition never holds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            // Runs the tasks posted to the main looper, so callbacks that the SDK thread hands to
            // the main thread are delivered before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    public static RSDevice loggedIn(DeviceModel model) {
        RSDevice device = new RSDevice(model);
        device.login();
        // Returns only after the device's isConnected flag is set, so callers always get a
        // connected device or a failed test.
        waitFor(device.isConnected::get);
        return device;
    }
}
