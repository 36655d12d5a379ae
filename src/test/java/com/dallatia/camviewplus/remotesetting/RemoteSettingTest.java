package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dallatia.camviewplus.R;
import com.dropbox.core.android.AuthActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.json.JSONObject;
import com.dallatia.camviewplus.utils.AppUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Remote settings of one simulated device: the settings page's bridge, area set, tests, firmware. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingTest {
    private static final int INFO_PAGE = 10;
    private RSDevice device;

    @Before
    public void loginDevice() {
        ProductSelector.initProduct();
        System.setProperty("sdkwrapper.devices", getClass().getResource("devices.json").getPath());
        // the device list as the app starts it: empty, whatever an earlier test left in it
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        device = new RSDevice(new DeviceModel(null, "Bench NVR", "127.0.0.7", 9000, "admin", "123456", "", 5, 0, 0));
        DeviceRepostiory.INSTANCE.insertDevice(device);
        waitFor(device.isConnected::get);
    }

    @After
    public void logout() {
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        System.clearProperty("sdkwrapper.devices");
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private RemoteSettingContentActivity openPage() {
        return pageController().get();
    }

    private ActivityController<RemoteSettingContentActivity> pageController() {
        Intent intent = new Intent()
                .putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey())
                .putExtra("Page", INFO_PAGE)
                .putExtra("HasPermission", true);
        ActivityController<RemoteSettingContentActivity> controller =
                Robolectric.buildActivity(RemoteSettingContentActivity.class, intent).setup();
        return controller;
    }

    private static WebView webView(Activity activity) {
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
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void pageSetsAValueAndReadsItBack() throws Exception {
        RemoteSettingContentActivity activity = openPage();
        WebView web = webView(activity);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/index.html"));

        String get = "{\"Type\":\"Get\",\"SubType\":502,\"QueryType\":0,\"Data\":{}}";
        activity.JSSendMessageToApp(get);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastToWeb(web).contains(AppUtils.Base64Encode("Bench NVR")));

        activity.JSSendMessageToApp("{\"Type\":\"Set\",\"SubType\":502,\"Data\":{\"DeviceName\":\"" + AppUtils.Base64Encode("Garage") + "\",\"DeviceId\":0}}");
        waitFor(() -> lastToWeb(web).contains("Success"));

        activity.JSSendMessageToApp(get);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastToWeb(web).contains(AppUtils.Base64Encode("Garage")));
    }

    @Test
    public void remoteTestIsAnsweredToThePage() {
        RemoteSettingContentActivity activity = openPage();
        WebView web = webView(activity);
        activity.JSSendMessageToApp("{\"Type\":\"RemoteTest\",\"SubType\":420,\"Data\":{\"Channel\":0}}");
        waitFor(() -> lastToWeb(web) != null && lastToWeb(web).contains("RemoteTest"));
        assertTrue(lastToWeb(web).contains("\\\"status\\\":1"));
    }

    @Test
    public void motionAreaIsEditedAndSentBack() {
        RemoteSettingContentActivity activity = openPage();
        activity.JSSendMessageToApp("{\"Type\":\"AreaSet\",\"Channel\":0,\"Data\":{\"MbCol\":4,\"MbRow\":2,\"BlockRegion\":[1,0]}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingAreaSetActivity.class.getName(), started.getComponent().getClassName());

        RemoteSettingAreaSetActivity area = Robolectric.buildActivity(RemoteSettingAreaSetActivity.class, started).setup().get();
        area.findViewById(R.id.tv_clear_all).performClick();
        area.findViewById(R.id.iv_back).performClick();
        // an empty area is refused (ButterKnife takes the next click once the looper has run)
        assertFalse(area.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        area.findViewById(R.id.tv_select_all).performClick();
        area.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(area.isFinishing());

        shadowOf(activity).receiveResult(started, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertTrue(lastToWeb(webView(activity)).contains("[15,15]"));
    }

    @Test
    public void dropboxIsActivatedAndTheTokenHandedToThePage() {
        ActivityController<RemoteSettingContentActivity> controller = pageController();
        RemoteSettingContentActivity activity = controller.get();
        activity.JSSendMessageToApp("{\"Type\":\"ActivateDropBox\",\"Data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());

        AuthActivity.result = new Intent().putExtra("ACCESS_TOKEN", "oauth2:")
                .putExtra("ACCESS_SECRET", "token-42").putExtra("UID", "7");
        try {
            controller.pause().resume();
            assertTrue(lastToWeb(webView(activity)).contains("token-42"));
        } finally {
            AuthActivity.result = null;
        }
    }

    @Test
    public void categoriesLeaveOutWhatTheDeviceLacks() {
        Intent intent = new Intent()
                .putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey())
                .putExtra("HasPermission", true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<PageBean> categories = new RemoteSettingViewModel(host, intent).getCategories(intent);
        assertFalse(categories.contains(new PageBean(15)));
    }
}
