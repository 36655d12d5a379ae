/*
 * Shared helpers for this package's Robolectric tests. reset empties the device repository and
 * database and sets up the process state that device login needs. addNvr saves the simulated NVR
 * and waits for it to connect, and await pumps the main looper until a condition holds. Tests call
 * reset first, so the NVR added next is the repository's first entry.
 */
package com.dallatia.camviewplus.serverlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Test support: a fresh device database and devices added and logged in against the simulated
 * devices of stubs/sdk-devices.json.
 */
public final class TestDevices {
    private TestDevices() {
    }

    public static void reset() {
        // the app checks it runs in its main process before a device logs in
        Context app = RuntimeEnvironment.getApplication();
        // A single running-process entry that pairs the package name with this process's pid.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.pid = Process.myPid();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        // Restores the default brand that the tests assume, such as one without the smart-home
        // option.
        ProductSelector.initProduct();
        GreenDaoHelper.initGreenDao();
        // Iterates over a copy, since deleteDevice may change the repository list during the loop.
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        // A fresh empty list afterwards leaves the repository empty even if a deletion kept an
        // entry.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<RSDevice>());
    }

    /** Adds the simulated NVR (127.0.0.1:9000, admin/123456) and waits for its login. */
    public static RSDevice addNvr() {
        DeviceModel model = new DeviceModel();
        model.setDevName("NVR");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Returns only after the device connects or await's ten seconds run out.
        await(() -> device.isConnected.get());
        return device;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        // The loop ends as soon as the condition holds or 10000 ms pass. On timeout it returns
        // without error, so the caller's next assertion reports the failure.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass runs work queued on the main looper, including work posted there by
            // background threads, then sleeps 20 ms so those threads can move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs any work posted after the condition became true, before the caller
        // checks views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
