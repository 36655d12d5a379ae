/*
 * Runs the Google Home set-up page and the Google Home help page against a local GoogleHomeServer.
 * The server is seeded over plain HTTP with an account link for the device's hashed MAC address.
 * The set-up page is then driven through its WebView shadow: the page-finished callback is fired
 * by hand, evaluated JavaScript is polled until it shows the linked account, and an unpair message
 * is sent in as if the web page had called the app. The last check is that the server no longer
 * lists an owner for that MAC.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.help.HelpGoogleHomeActivity;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.stubserver.GoogleHomeServer;

import java.security.MessageDigest;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Google Home set-up of a device against the replacement API server (manifest GOOGLE_HOME_API_URL).
 */
@RunWith(RobolectricTestRunner.class)
public class SetUpGoogleHomeActivityTest {
    private GoogleHomeServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started before each test on a fixed port and stopped after it, so no
        // linked accounts carry over between tests and the port is free again.
        server = new GoogleHomeServer(62423);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pageShowsLinkedAccountAndUnlinksDevice() throws Exception {
        TestDevices.reset();
        RSDevice device = TestDevices.addNvr();
        // the device was linked to an account before (the server's side of an earlier set-up)
        String mac = md5(device.getmLoginRsp().getString("MacAddr").toUpperCase());
        Response linked = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl())
                .post(new FormBody.Builder().add("command", "createRegisterDevice").add("deviceAlias", "device")
                        .add("email", "owner@example.com").add("macAddr", mac).build()).build()).execute();
        // Only the side effect on the server matters, so the response is closed without being
        // read.
        linked.close();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetUpGoogleHomeActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        SetUpGoogleHomeActivity activity = Robolectric.buildActivity(SetUpGoogleHomeActivity.class, intent).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The test takes the last child of the content frame as the page's WebView.
        WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);
        ShadowWebView page = shadowOf(webView);
        assertTrue(page.getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/googlehome/index.html"));

        // The WebView shadow loads nothing, so the page-finished callback is fired by hand to
        // start the page's account query.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        // The account query completes in the background; the wait ends once the page's JavaScript
        // carries the linked email.
        TestDevices.await(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("owner@example.com"));
        assertTrue(page.getLastEvaluatedJavascript().contains("owner@example.com"));

        // Stands in for the web page calling the app with an unpair request.
        activity.JSSendMessageToApp("{\"Type\":\"PairGoogle\",\"Pair\":false}");
        TestDevices.await(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("unbindDevice"));
        // The last evaluated JavaScript is only the failure message; the check is that the server
        // no longer has an owner for the hashed MAC.
        assertNull(page.getLastEvaluatedJavascript(), server.ownerOf(mac));
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits; for a Byte, %02x prints negative
        // values as their unsigned form, so the result is always 32 characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void helpPageLoadsLocalHelp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpGoogleHomeActivity.class);
        intent.putExtra("showhelppage", "Google Home");
        HelpGoogleHomeActivity activity = Robolectric.buildActivity(HelpGoogleHomeActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(com.dallatia.camviewplus.R.id.ghome_webview);
        // The help page is served from the app's local assets, not from the server.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/googlehome/help.html"));
    }
}
