package com.dallatia.camviewplus;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Screen tests' set-up: the app as it stands after its start (product, file folders, empty device
 * list), simulated devices written to the device stand-in's file, and MainActivity showing the
 * screen of a drawer tag.
 */
public final class ScreenHost {

    /**
     * Only static members, so there is no instance.
     */
    private ScreenHost() {
    }

    /** Points the device stand-in at the given "devices" array and resets the app's shared state. */
    public static void devices(File folder, String devices) throws IOException {
        File file = new File(folder, "devices.json");
        // The caller's text is placed inside the array as it stands. An empty string gives
        // {"devices": []}, and several entries must already be joined with commas, e.g. nvr(a, "")
        // + "," + nvr(b, "").
        Files.write(file.toPath(), ("{\"devices\": [" + devices + "]}").getBytes(StandardCharsets.UTF_8));
        // The same property AppStart reads, with its default there; test classes clear it
        // afterwards.
        System.setProperty("sdkwrapper.devices", file.getPath());
        ProductSelector.initProduct();
        // The repository gets a new empty list so devices saved by an earlier test do not change
        // the screen that opens.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        AppUtils.initFileDir();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** One simulated NVR of the devices file (named "NVR " + address), with extra fields such as a recording schedule. */
    public static String nvr(String address, String extra) {
        return "{\"address\": \"" + address + "\", \"media port\": 9000, \"user\": \"admin\", \"password\": \"123456\","
                + " \"device type\": \"NVR\", \"channels\": 4, \"name\": \"NVR " + address + "\","
                + " \"mac\": \"02:00:00:00:00:" + address.substring(address.length() - 1) + "0\"" + extra + "}";
    }

    /** Saves the device at the address (admin / 123456, port 9000) as the add screen does and waits for its login. */
    public static RSDevice addDevice(String address) {
        DeviceModel model = new DeviceModel();
        model.setDevName("NVR " + address);
        model.setAddress(address);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Blocks until the login flag is set, or fails the test after waitFor's 10 seconds.
        waitFor(device.isConnected::get);
        return device;
    }

    /** MainActivity with the screen of the drawer tag shown. */
    public static MainActivity open(String tag, Object argument) {
        return open(Robolectric.buildActivity(MainActivity.class), tag, argument);
    }

    /** The same, through a controller the test keeps to pause and resume the activity. */
    public static MainActivity open(ActivityController<MainActivity> controller, String tag, Object argument) {
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // its posted start-up work before the screen is switched.
        MainActivity main = controller.setup().get();
        idle();
        // The screen change is committed by the idle that follows, so fragment() or text() see the
        // new screen only after it.
        main.changeFragmentCallback(tag, argument);
        idle();
        return main;
    }

    public static Fragment fragment(MainActivity main, String tag) {
        // Null when no fragment has that tag.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The shown view whose text is the given one, or null. */
    public static TextView text(View root, String text) {
        // Hidden subtrees are not searched, so a view that has the text but is not VISIBLE never
        // matches. The search is depth-first, and the first match in child order wins.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled (Spanned) text matches when its
        // characters are the same.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text where the screen listens for it (the text view itself or a parent). */
    public static void click(View root, String text) {
        View view = text(root, text);
        // Climbs from the text view to the nearest ancestor that has a click listener, e.g. a row
        // layout around a label. At the window's top the parent is not a View, so the climb ends
        // with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // fail() throws an AssertionError, so performClick() is never reached with null.
            fail("no clickable " + text);
        }
        view.performClick();
        idle();
    }

    /** Whether the latest toast shows the text (utilcode's toasts carry it in their own view). */
    public static boolean toastShows(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // When the toast has its own view, the text is searched there; only a toast without a view
        // is checked through the shadow's recorded text.
        return toast != null && (toast.getView() == null ? text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                : text(toast.getView(), text) != null);
    }

    /** Lays the window out again: the control is shown with a size, and no other shown control of its panel lies on it. */
    public static void assertApart(View panel, View control) {
        // The layout is requested on the root and run by the idle, so positions reflect the
        // current visibility and sizes.
        control.getRootView().requestLayout();
        idle();
        Rect area = new Rect();
        // getGlobalVisibleRect is false when the control is wholly clipped; area then holds its
        // visible part in window coordinates.
        assertTrue("not shown: " + control, control.isShown() && control.getGlobalVisibleRect(area));
        assertTrue("no size: " + control, area.width() > 0 && area.height() > 0);
        ArrayList<View> others = new ArrayList<>();
        leaves(panel, others);
        for (View other : others) {
            Rect rect = new Rect();
            View parent = other;
            // Climbs from each leaf to see whether the control is one of its ancestors. Leaves
            // inside the control, or the control itself when it is a leaf, end with parent ==
            // control and are skipped.
            while (parent != null && parent != control) {
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
            // Rect.intersects needs a shared area, so touching edges pass: (0,0,100,50) and
            // (0,50,100,100) do not count as lying on each other.
            if (parent == null && other.isShown() && other.getGlobalVisibleRect(rect) && Rect.intersects(area, rect)) {
                fail(control + " lies on " + other);
            }
        }
    }

    private static void leaves(View view, ArrayList<View> found) {
        // Only views that are not ViewGroups are collected, hidden ones included, and they are
        // filtered by isShown() later; an empty ViewGroup adds nothing.
        if (!(view instanceof ViewGroup)) {
            found.add(view);
            return;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            leaves(((ViewGroup) view).getChildAt(i), found);
        }
    }

    public static void idle() {
        // Runs every task now due on the main looper, including ones those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; device answers come from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The 10-second deadline is wall-clock time, measured before the first check.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            // Idle comes before the sleep so answers already posted are run; the sleep gives the
            // other threads time to post more.
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turned into an unchecked exception because waitFor declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
