/*
 * Exercises the HTML settings pages of RemoteSettingContentActivity against one simulated device.
 * Each test builds the activity for a SettingCategory and waits until the page's script has filled
 * its fields. It then drives the page through PageWebView and checks both the page text and what
 * RSRemoteSetting reads back from the device. loginDevice points sdkwrapper.devices at
 * devices.json, empties the repository and waits for the connection; logout undoes both. waitFor
 * is the common pump: it idles the main looper and sleeps in turns, since work on other threads
 * needs real time.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dropbox.core.android.AuthActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import com.dallatia.camviewplus.functions.AppConstants.SettingCategories.SettingCategory;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.FloodLightController;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Remote settings of one simulated device: the settings page's script joined to its bridge, area set, tests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageWebView.class)
public class RemoteSettingTest {
    /**
     * Rebuilt before each test, so one test's saved values never reach the next.
     */
    private RSDevice device;

    @Before
    public void loginDevice() {
        ProductSelector.initProduct();
        // devices.json is resolved from the classpath beside this test class.
        System.setProperty("sdkwrapper.devices", getClass().getResource("devices.json").getPath());
        // the device list as the app starts it: empty, whatever an earlier test left in it
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        // "Bench NVR" is the name the INFO page's DeviceName field shows first.
        device = new RSDevice(new DeviceModel(null, "Bench NVR", "127.0.0.7", 9000, "admin", "123456", "", 5, 0, 0));
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Blocks until the connection flag is set, for at most ten seconds.
        waitFor(device.isConnected::get);
    }

    @After
    public void logout() {
        // Removing the device keeps the shared repository from offering it to the next test.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        System.clearProperty("sdkwrapper.devices");
    }

    static void waitFor(BooleanSupplier condition) {
        // The deadline is checked before each round; a condition true at once returns without
        // idling the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs posted main-thread work such as onPageFinished; the 20 ms sleep lets
            // other threads deliver results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * HasPermission true lets each page open without a permission step.
     */
    private ActivityController<RemoteSettingContentActivity> pageController(SettingCategory category) {
        Intent intent = new Intent()
                .putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey())
                .putExtra("Page", category.ordinal())
                .putExtra("HasPermission", true);
        ActivityController<RemoteSettingContentActivity> controller =
                Robolectric.buildActivity(RemoteSettingContentActivity.class, intent).setup();
        // the page has read the category's settings into its fields
        waitFor(() -> !"0".equals(page(controller.get()).run("document.getElementById('fields').children.length")));
        return controller;
    }

    private static PageWebView page(Activity activity) {
        // Yields PageWebView because the class's Config registers that shadow for WebView.
        return Shadow.extract(webView(activity));
    }

    private static WebView webView(Activity activity) {
        // Only direct children of the content view are searched; the first WebView found is used.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
        }
        throw new AssertionError("no web view");
    }

    private static String lastToWeb(WebView web) {
        // The last script the app sent into the page, as recorded by PageWebView's call to super.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void pageSavesAValueAndShowsSavedAfterReadingItBack() {
        RemoteSettingContentActivity activity = pageController(SettingCategory.INFO).get();
        PageWebView page = page(activity);
        // Only the prefix is compared, so any query string after index.html is allowed.
        assertTrue(shadowOf(webView(activity)).getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/index.html"));
        assertEquals("Bench NVR", page.text("DeviceName"));

        page.type("DeviceName", "Garage");
        page.click("Save");
        waitFor(() -> "Saved".equals(page.text("result")));
        // the page reads the values back and the message stays
        idleMainLooper();
        // The app's reply to the page carries the name Base64-encoded, so the test encodes
        // "Garage" the same way.
        assertTrue(lastToWeb(webView(activity)).contains(AppUtils.Base64Encode("Garage")));
        assertEquals("Saved", page.text("result"));
        // The device record holds the same encoded name, so the save reached the device, not just
        // the page.
        assertTrue(RSRemoteSetting.getParameter(device, 502, 0).contains(AppUtils.Base64Encode("Garage")));
    }

    @Test
    public void numericFieldsTakeNumbersOnly() {
        PageWebView page = page(pageController(SettingCategory.INFO).get());
        // A word in a numeric field must be refused before anything is sent.
        page.type("DeviceId", "seven");
        page.click("Save");
        idleMainLooper();
        assertEquals("DeviceId: numbers only", page.text("result"));
        // The device keeps its DeviceId of 0.
        assertTrue(RSRemoteSetting.getParameter(device, 502, 0).contains("\"DeviceId\":0"));
    }

    @Test
    public void eachRemoteTestShowsItsResult() {
        // Each pair is a category name and a button label; EMAIL_SETTING appears twice because it
        // has two test buttons, each pressed on a freshly built page.
        String[][] tests = {{"HDD", "Format HDD"}, {"NETWORK", "Test route"},
                {"EMAIL_SETTING", "Send test email"}, {"EMAIL_SETTING", "Send new test email"}};
        for (String[] test : tests) {
            // valueOf needs the exact enum name, so a misspelt category throws here.
            PageWebView page = page(pageController(SettingCategory.valueOf(test[0])).get());
            page.click(test[1]);
            // Each page reports the pressed label followed by ": done".
            waitFor(() -> (test[1] + ": done").equals(page.text("result")));
        }
    }

    @Test
    public void motionAreasDrawnOnChannelsAreKeptAndShownAgainForEachChannel() {
        RemoteSettingContentActivity activity = pageController(SettingCategory.MOTION).get();
        PageWebView page = page(activity);
        // only the device's four channels can be chosen
        assertEquals("1,2,3,4", page.run("document.getElementById('channel').children.map(function (o) { return o.textContent; }).join()"));
        // Channel i of this list gets a cell drawn in column i: channel 0 in column 0, channel 1
        // in column 1, channel 3 in column 2.
        int[] channels = {0, 1, 3};
        for (int i = 0; i < channels.length; i++) {
            chooseChannel(page, channels[i]);
            drawArea(activity, page, channels[i], i);
        }
        for (int i = 0; i < channels.length; i++) {
            chooseChannel(page, channels[i]);
            // With one top-row cell drawn in column i, the first row value is expected to be 1 <<
            // i (1, 2 and 4 here) and the second row 0.
            assertTrue(page.text("BlockRegion"), page.text("BlockRegion").startsWith("[" + (1 << i) + ",0,"));
            assertTrue(RSRemoteSetting.getParameter(device, 514, channels[i]).contains("\"BlockRegion\":[" + (1 << i) + ",0,"));
        }
        // the record's channel is the one chosen, not typed
        assertEquals("3", page.text("Channel"));
        assertEquals("true", page.run("find(function (e) { return e.name == 'Channel'; }).readOnly"));
        // Channel 2 was never drawn on, so its first row comes back 0.
        chooseChannel(page, 2);
        assertTrue(page.text("BlockRegion").startsWith("[0,0,"));
    }

    private static void chooseChannel(PageWebView page, int channel) {
        page.choose("channel", String.valueOf(channel));
        // The page updates its Channel field only after handling the change, so the test waits for
        // it.
        waitFor(() -> String.valueOf(channel).equals(page.text("Channel")));
    }

    /** Draws one cell of the top row in the area editor of the chosen channel, and saves it. */
    private static void drawArea(RemoteSettingContentActivity activity, PageWebView page, int channel, int column) {
        page.click("Area");
        idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingAreaSetActivity.class.getName(), started.getComponent().getClassName());
        // The editor's intent carries the chosen channel in the "data" bundle.
        assertEquals(channel, started.getBundleExtra("data").getInt("ChannelNo"));

        RemoteSettingAreaSetActivity area = Robolectric.buildActivity(RemoteSettingAreaSetActivity.class, started).setup().get();
        // Clearing every cell and then leaving must be refused.
        area.findViewById(R.id.tv_clear_all).performClick();
        area.findViewById(R.id.iv_back).performClick();
        // an empty area is refused (ButterKnife takes the next click once the looper has run)
        assertFalse(area.isFinishing());
        idleMainLooper();
        View grid = area.findViewById(R.id.areaset_view);
        // The grid is treated as 22 columns by 18 rows, with the touch at the centre of the cell
        // in row 0. For a 440 px wide view, column 2 gives x = 2.5 × 440 / 22 = 50.
        float x = (column + 0.5f) * grid.getWidth() / 22, y = 0.5f * grid.getHeight() / 18;
        // A single ACTION_DOWN is enough to mark the cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        area.findViewById(R.id.iv_back).performClick();
        idleMainLooper();
        assertTrue(area.isFinishing());

        // Hands the editor's result to the content activity, as the framework would on its return.
        shadowOf(activity).receiveResult(started, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        page.click("Save");
        waitFor(() -> "Saved".equals(page.text("result")));
    }

    @Test
    public void networkPageChangesTheAddressAndWebPortThatCastReads() {
        PageWebView page = page(pageController(SettingCategory.NETWORK).get());
        assertEquals("8080", page.text("WebPort"));
        // an address typed as plain text is refused and the device keeps its record
        String kept = RSRemoteSetting.getParameter(device, 511, 1000, null);
        // A dotted address is plain text here, but the field takes the list-of-item form used
        // further on.
        page.type("IPAddr", "192.168.7.77");
        page.click("Save");
        idleMainLooper();
        assertEquals("IPAddr: not valid", page.text("result"));
        // The refused save leaves the device record exactly as it was.
        assertEquals(kept, RSRemoteSetting.getParameter(device, 511, 1000, null));
        page.type("WebPort", "8099");
        // One item object per octet of the address.
        page.type("IPAddr", "[{\"item\":127},{\"item\":0},{\"item\":0},{\"item\":9}]");
        page.click("Save");
        waitFor(() -> "Saved".equals(page.text("result")));
        // the network base as live view's cast asks for it
        String base = RSRemoteSetting.getParameter(device, 511, 1000, null);
        // base is passed as the assertion message, so a failure shows the whole record.
        assertTrue(base, base.contains("\"WebPort\":8099") && base.contains("{\"item\":9}"));
        // the IO page keeps its own record
        assertEquals("No saved settings", page(pageController(SettingCategory.IO).get()).text("result"));
    }

    @Test
    public void floodlightPageShowsTheLightLiveViewSetOnItsChannel() throws Exception {
        // Channel 1's light is switched on from live view before the page opens; channel 0 is left
        // off.
        FloodLightController.startFloodLight(DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelNo(
                device.getModel().getPrimaryKey(), 1), true);
        PageWebView page = page(pageController(SettingCategory.FLOODLIGHT).get());
        // The page starts on channel 0, whose light is off.
        assertEquals("0", page.text("FloodLightMode"));
        page.choose("channel", "1");
        waitFor(() -> "1".equals(page.text("FloodLightMode")));
    }

    @Test
    public void cloudStorageShowsTheDeviceStateAndTheDeviceTakesTheDropboxToken() {
        ActivityController<RemoteSettingContentActivity> controller = pageController(SettingCategory.CLOUD_STORAGE);
        RemoteSettingContentActivity activity = controller.get();
        PageWebView page = page(activity);
        // The state text comes from the device after the page loads, so the test polls for it.
        waitFor(() -> page.text("state").contains("Activated: 0"));
        page.click("Activate Google Drive");
        idleMainLooper();
        // Google Drive activation only starts a view intent, checked by its data string.
        assertEquals("https://drive.google.com/", shadowOf(activity).getNextStartedActivity().getDataString());

        page.click("Activate Dropbox");
        idleMainLooper();
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // Set before pause and resume, since the activity picks up the Dropbox outcome when it
        // resumes.
        AuthActivity.result = new Intent().putExtra("ACCESS_TOKEN", "oauth2:")
                .putExtra("ACCESS_SECRET", "token-42").putExtra("UID", "7");
        try {
            controller.pause().resume();
            waitFor(() -> page.text("state").contains("Activated: 1"));
            // The secret given to AuthActivity reaches the device's record.
            assertTrue(RSRemoteSetting.getParameter(device, 522, 0).contains("token-42"));
        } finally {
            // Cleared in finally so a later test never sees a leftover result.
            AuthActivity.result = null;
        }
    }

    @Test
    public void alarmScheduleIsReadAsJsonAndSavedWhereTheAlarmSwitchReadsIt() throws Exception {
        PageWebView page = page(pageController(SettingCategory.ALARM_SCHEDULE).get());
        assertEquals("0", page.text("AKeyAlarm"));
        page.type("AKeyAlarm", "1");
        page.click("Save");
        waitFor(() -> "Saved".equals(page.text("result")));
        // Reads back through the same JSON query the alarm switch uses, so the saved value is
        // checked where that switch looks.
        JSONObject query = new JSONObject().put("msgType", "getAlarmScheduleInfo").put("data", new JSONObject());
        assertTrue(RSRemoteSetting.getParameter(device, 429, 900, query).contains("\"AKeyAlarm\":1"));
    }

    @Test
    public void pirDistanceViewShowsTheChannelsPirFlag() {
        RemoteSettingContentActivity activity = pageController(SettingCategory.PIR).get();
        PageWebView page = page(activity);
        page.choose("channel", "1");
        page.click("Show distance");
        // Waits until the icon exists and was drawn from the "on" drawable for channel 1.
        waitFor(() -> pirIcon(activity) != null
                && shadowOf(pirIcon(activity).getDrawable()).getCreatedFromResId() == R.drawable.ic_pirdetection_on);
        page.click("Hide distance");
        idleMainLooper();
        // Hiding removes the distance row, so no icon is found.
        assertNull(pirIcon(activity));
    }

    private static ImageView pirIcon(Activity activity) {
        // Takes the first LinearLayout among the content's children and treats its last child as
        // the icon; gives null if there is no such layout.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LinearLayout) {
                LinearLayout distance = (LinearLayout) content.getChildAt(i);
                return (ImageView) distance.getChildAt(distance.getChildCount() - 1);
            }
        }
        return null;
    }

    private static void idleMainLooper() {
        // One idle with no sleep, for work already posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesLeaveOutWhatTheDeviceLacks() {
        Intent intent = new Intent()
                .putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey())
                .putExtra("HasPermission", true);
        // A bare host activity is enough, since the view model is built directly.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<PageBean> categories = new RemoteSettingViewModel(host, intent).getCategories(intent);
        // Relies on PageBean's equals to check that no PageBean(15) is offered for this device.
        assertFalse(categories.contains(new PageBean(15)));
    }
}
