/*
 * Runs the whole app under Robolectric and prints what each screen shows, as a start command
 * rather than a check of behaviour. run() starts the stub servers, then start(). start() resets
 * the shared test devices, may save devices from the JSON file into the app's list, launches the
 * normal start path and prints the first screen. If -Dstart.open is set, it then switches to that
 * screen and prints it again. Between steps, settle() lets background work land on the main looper
 * before print() walks the visible view tree and any dialog still showing.
 */
package com.dallatia.camviewplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.stubserver.GoogleHomeServer;
import com.dallatia.stubserver.PushServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command (README), not part of the test suite (its name is no test name): runs the app
 * in its host, Robolectric, with the replacement servers it calls (PushServer, GoogleHomeServer) on
 * the ports of the manifest's meta-data, stopped at the end. With -Dstart.saved=true the devices
 * of the device stand-in's file (-Dsdkwrapper.devices, default stubs/sdk-devices.json) are first
 * saved in the app's device list.
 * Launches StartupActivity with its permissions granted, lets it hand on to MainActivity, prints the
 * first screen's texts, then opens the screen given by -Dstart.open (a changeFragment tag, e.g.
 * about) and prints it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AppStart {

    /**
     * Marked as a test so the Robolectric runner can run it, and StartupTest also calls run()
     * directly; the try-with-resources stops the servers even when start() throws.
     */
    @Test
    public void run() throws Exception {
        try (AutoCloseable servers = startServers()) {
            start();
        }
    }

    /** Starts the push and Google Home servers where the manifest points the app; closing stops them. */
    static AutoCloseable startServers() throws IOException {
        // The ports come from the URL meta-data in the manifest, so those URLs must carry an
        // explicit port; Uri.getPort() gives -1 when they don't.
        Application app = RuntimeEnvironment.getApplication();
        PushServer.start(Uri.parse(MetaDataUtils.getMetaValue(app, "TUTK_PUSH_URL")).getPort());
        GoogleHomeServer home = new GoogleHomeServer(Uri.parse(MetaDataUtils.getMetaValue(app, "GOOGLE_HOME_API_URL")).getPort());
        // Closing stops the servers in the reverse of the order they were started.
        return () -> {
            home.stop();
            PushServer.stop();
        };
    }

    private static void start() throws Exception {
        // Reset first, so devices saved below go into a fresh list and not one left by an earlier
        // run.
        TestDevices.reset();
        // Boolean.getBoolean is true only when the system property equals "true" (any case); an
        // absent property means nothing is saved.
        if (Boolean.getBoolean("start.saved")) {
            String file = System.getProperty("sdkwrapper.devices", "stubs/sdk-devices.json");
            // Every entry must have name, address, "media port", user and password, or
            // getString/getInt throw JSONException and the start stops there; other keys in the
            // file are ignored here.
            JSONArray devices = new JSONObject(new String(Files.readAllBytes(Paths.get(file)))).getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                JSONObject device = devices.getJSONObject(i);
                DeviceModel model = new DeviceModel();
                model.setDevName(device.getString("name"));
                model.setAddress(device.getString("address"));
                model.setPort(device.getInt("media port"));
                model.setUserName(device.getString("user"));
                model.setPassword(device.getString("password"));
                DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
            }
        }
        // StartupTest.start(null) launches StartupActivity with no intent, grants its permissions
        // and returns MainActivity's controller, already set up.
        MainActivity main = StartupTest.start(null).get();
        settle();
        print("first screen", main);
        String open = System.getProperty("start.open");
        if (open != null) {
            // The edit_group screen needs an RSGroup argument, so an empty GroupModel is wrapped
            // for it; every other tag gets null.
            main.changeFragmentCallback(open, "edit_group".equals(open) ? new RSGroup(new GroupModel()) : null);
            settle();
            print(open, main);
        }
    }

    private static void settle() throws InterruptedException {
        // 50 rounds of a 20 ms sleep followed by a looper idle give about one second of wall time.
        // The sleeps let other threads post their results, and each idle runs what they posted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(String title, MainActivity main) {
        System.out.println("== " + title + ": " + main.getSupportFragmentManager().getFragments());
        walk(main.findViewById(R.id.contentFrame), 1);
        // The latest dialog may already be dismissed, so it is printed only while isShowing() is
        // true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            walk(dialog.getWindow().getDecorView(), 1);
        }
    }

    private static void walk(View v, int depth) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside a
        // hidden container never prints.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Indentation is two spaces per level: the content frame at depth 1 gets two spaces, its
        // children four.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), depth + 1);
            }
        }
    }
}
