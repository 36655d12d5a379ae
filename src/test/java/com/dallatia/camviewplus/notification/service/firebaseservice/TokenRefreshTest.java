/*
 * Checks that a Firebase token refresh, delivered to whichever service the manifest registers for
 * the refresh action, stores the current token and reconciles each device's push switch with the
 * relay. One device is registered at the relay through GCMPushUtil, and a second is marked on
 * without being registered. The refresh then fires twice: after the first, the stored token is
 * asserted; after the second, the unregistered device is turned off while the registered one stays
 * on.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHost;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.stubserver.PushServer;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Firebase token refresh reaches the service the manifest registers, which syncs the relay's push registrations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class TokenRefreshTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    /** The provider's part: the token-refresh event, started at the service the app declares for it. */
    private void refreshToken() throws Exception {
        // setPackage limits resolution to services this app declares, so the handler class comes
        // from the manifest rather than being named in the test.
        Intent event = new Intent(FirebaseInstanceIdService.ACTION_TOKEN_REFRESH).setPackage(app.getPackageName());
        ResolveInfo handler = app.getPackageManager().resolveService(event, 0);
        Class<? extends Service> service = Class.forName(handler.serviceInfo.name).asSubclass(Service.class);
        // The service is created and started as the system would do it, and then the main looper
        // is drained so that any work it posted has run.
        Robolectric.buildService(service, event).create().startCommand(0, 1);
        ScreenHost.idle();
    }

    @Test
    public void theTokenIsStoredAndEachPushSwitchFollowsTheRelay() throws Exception {
        PushServer server = PushHost.start(folder.getRoot(), PushHost.device("127.0.0.7", 3, "VV-0007", "")
                + "," + PushHost.device("127.0.0.8", 3, "VV-0008", ""));
        RSDevice registered = PushHost.addDevice("127.0.0.7");
        RSDevice unknown = PushHost.addDevice("127.0.0.8");
        String token = FirebaseInstanceId.getInstance().getToken();
        new GCMPushUtil().addPushDevice(app, registered);
        // addPushDevice registers asynchronously; polling the relay ensures the first device is
        // really known there before any refresh happens.
        PushHost.waitFor(() -> server.relayClientsFor("VV-0007").contains(token));
        registered.getModel().setPushOn(1);
        // on in the app, but the relay never took it
        unknown.getModel().setPushOn(1);

        refreshToken();
        assertEquals(token, SpUtils.getString(app, "pushtoken", ""));
        refreshToken();
        PushHost.waitFor(() -> unknown.getModel().getPushOn() == 0);
        assertEquals(1, registered.getModel().getPushOn());
    }

    @After
    public void restoreDevices() {
        PushServer.stop();
        // Clears the SDK wrapper's device list property so that later test classes fall back to
        // their default devices.
        System.clearProperty("sdkwrapper.devices");
    }
}
