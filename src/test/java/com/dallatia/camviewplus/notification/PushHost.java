/*
 * Prepares the app state the push tests need. start writes the devices file, points the
 * sdkwrapper.devices system property at it, initialises product and database, empties the four
 * repositories and starts the replacement push server. It returns that server so callers can stop
 * it. device builds the JSON entries that go into the file, addDevice logs one of them in, and
 * waitFor is the polling loop used both here and by the tests. Tests call start first and
 * addDevice after it.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.stubserver.PushServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test set-up of the push tests: what the app does at start (product, database, empty
 * repositories), the simulated devices given as the "devices" array of the device stand-in's
 * file (user admin / 123456, media port 9000), and the replacement push server on the port the
 * manifest names.
 */
public final class PushHost {

    private PushHost() {
    }

    public static PushServer start(File folder, String devices) throws IOException {
        File file = new File(folder, "devices.json");
        // The caller's entries are joined into the "devices" array as given, so they must be
        // comma-separated JSON objects; an empty string gives an empty array.
        Files.write(file.toPath(), ("{\"devices\": [" + devices + "]}").getBytes(StandardCharsets.UTF_8));
        // The property is set before any device is added, so logins see the devices just written.
        System.setProperty("sdkwrapper.devices", file.getPath());
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();
        // The repositories are singletons that outlive a test, and emptying them keeps out the
        // devices, alarms, tokens and query results of earlier tests.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        DallaTiaPushTokenRepostiory.INSTANCE.setList(new ArrayList<>());
        DallaTiaPushQueryResultRepostiory.INSTANCE.setList(new ArrayList<>());
        return PushServer.start(PushServer.DEFAULT_PORT);
    }

    /** One simulated device entry of the devices file. */
    public static String device(String address, int pushType, String p2pId, String params) {
        return "{\"address\": \"" + address + "\", \"media port\": 9000, \"user\": \"admin\", \"password\": \"123456\","
                + " \"device type\": \"NVR\", \"channels\": 4, \"name\": \"NVR " + address + "\","
                + " \"mac\": \"02:00:00:00:00:" + address.substring(address.length() - 1) + "0\", \"p2p id\": \"" + p2pId + "\","
                + " \"push type\": " + pushType + ", \"params\": {" + params + "}}";
    }

    /** Adds the device at the address to the device list and waits until it is logged in. */
    public static RSDevice addDevice(String address) {
        DeviceModel model = new DeviceModel();
        model.setAddress(address);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Blocks until login completes and fails the test after ten seconds, so the returned
        // device is connected.
        waitFor(device.isConnected::get);
        return device;
    }

    /** Runs the main looper until the condition holds; replies arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop never runs past the ten-second wall-clock deadline.
                fail("condition not reached in time");
            }
            // Replies from other threads are posted to the main looper and handled only when it is
            // idled here, so without this the condition could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives those threads time to answer between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
