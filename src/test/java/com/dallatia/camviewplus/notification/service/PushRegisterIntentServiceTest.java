/*
 * Drives PushRegisterIntentService with the same intent that switches a device's push on or off,
 * once for each push provider a device can report. Each test starts a stub PushServer in a
 * temporary folder with one or two devices whose push type and ids it chooses. It adds those
 * devices through PushHost, calls turnPush, and then checks both the device models and what the
 * stub server or device recorded. Where the service finishes its work asynchronously, the test
 * polls with PushHost.waitFor instead of asserting at once. The server is stopped after every
 * test, so each test starts with no stored registrations.
 */
package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHost;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.dallatia.stubserver.PushServer;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Turning push on and off per device: the provider follows the device's push type, and the
 * choice is stored for every device sharing the push id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class PushRegisterIntentServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds the ProcessDevicePush intent from the device model's primary key, push id and push
     * type, plus the requested state (1 on, 0 off). It runs the intent synchronously through
     * onHandleIntent of a Robolectric-created service, so most results can be asserted as soon as
     * the call returns.
     */
    private void turnPush(RSDevice device, int open) {
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        // The key is unboxed with longValue, so a device model without a primary key throws here
        // before the service runs.
        intent.putExtra("PrimaryKey", device.getModel().getPrimaryKey().longValue());
        intent.putExtra("pushID", device.getModel().getPushID());
        intent.putExtra("PushType", device.getModel().getPushType());
        intent.putExtra("open", open);
        Robolectric.setupService(PushRegisterIntentService.class).onHandleIntent(intent);
    }

    @Test
    public void tutkPushMapsTheUidForEveryDeviceSharingIt() throws Exception {
        // Both devices report push type 6 with the same uid, so switching only the first must
        // reach the second through the shared push id.
        PushServer server = PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", 6, "UID-SHARED", "")
                + "," + PushHost.device("127.0.0.2", 6, "UID-SHARED", ""));
        RSDevice first = PushHost.addDevice("127.0.0.1");
        RSDevice second = PushHost.addDevice("127.0.0.2");

        turnPush(first, 1);
        assertEquals(1, first.getModel().getPushOn());
        // The second device was never passed to turnPush; its state can only come from propagation
        // over the shared id.
        assertEquals(1, second.getModel().getPushOn());
        assertTrue(server.tutkTokensFor("UID-SHARED").contains(FirebaseInstanceId.getInstance().getToken()));

        turnPush(first, 0);
        // Turning off reaches the second device asynchronously, so the test polls before it reads
        // the server's token list.
        PushHost.waitFor(() -> second.getModel().getPushOn() == 0);
        assertTrue(server.tutkTokensFor("UID-SHARED").isEmpty());
    }

    @Test
    public void dallaTiaPushSubscribesTheDeviceWithAnAccessTokenOfThePushApi() throws Exception {
        String defaults = "\"429\": {\"msgType\": \"DallaTiaPush\", \"data\": {\"Default\": {\"Motion\": \"True\", \"VideoLoss\": \"False\"}}}";
        PushServer server = PushHost.start(folder.getRoot(), PushHost.device("127.0.0.3", 5, "", defaults));
        RSDevice device = PushHost.addDevice("127.0.0.3");

        turnPush(device, 1);
        assertEquals(1, device.getModel().getPushOn());
        // The service stores an access token under the device key, and the server maps that token
        // back to this phone's Firebase token.
        DallaTiaPushTokenModel token = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.mobileFor(token.getAccessToken()));
        // the device keeps the filter subscribed for this phone's token beside its alarm types
        assertEquals(Arrays.asList(0, 1, 2, 3), DallaTiaPushUtil.query(device, false).data.Filter.Motion.Channel);

        turnPush(device, 0);
        assertEquals(0, device.getModel().getPushOn());
        // After turning off, the server no longer resolves the same stored access token, so the
        // unsubscribe used that token rather than a fresh one.
        assertEquals(null, server.mobileFor(token.getAccessToken()));
    }

    @Test
    public void baiduPushSendsTheBoundChannelToTheDeviceAndTurnsOffEveryDeviceOfTheMac() throws Exception {
        // Both devices report push type 1; only the first is ever switched, and the second is only
        // observed.
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.4", 1, "", "") + "," + PushHost.device("127.0.1.4", 1, "", ""));
        RSDevice device = PushHost.addDevice("127.0.0.4");
        RSDevice sameMac = PushHost.addDevice("127.0.1.4");
        // the push service binds this install as MainActivity asks it to; BaiduPushMessageReceiver keeps the channel id
        PushManager.startWork(RuntimeEnvironment.getApplication(), PushConstants.LOGIN_TYPE_API_KEY,
                MetaDataUtils.getMetaValue(RuntimeEnvironment.getApplication(), "BD_API_KEY"));
        // Binding finishes asynchronously; polling until the baiduToken preference is non-empty
        // ensures turnPush has a channel id to send.
        PushHost.waitFor(() -> !SpUtils.getString(RuntimeEnvironment.getApplication(), "baiduToken", "").isEmpty());

        turnPush(device, 1);
        assertEquals(1, device.getModel().getPushOn());
        // Reads the parameter for message 596 straight from the SDK wrapper, which shows what the
        // service wrote to the device rather than what the app model holds.
        String registration = JniHandler.rs_query_param(device.getmConnection().getDevice_id(), "{\"message\":596}");
        assertTrue(registration.contains(SpUtils.getString(RuntimeEnvironment.getApplication(), "baiduToken", "")));
        assertEquals(1, sameMac.getModel().getPushOn());

        turnPush(device, 0);
        assertEquals(0, sameMac.getModel().getPushOn());
        // Off is checked on the device side as well: the same query must now contain a push flag
        // of 0.
        assertTrue(JniHandler.rs_query_param(device.getmConnection().getDevice_id(), "{\"message\":596}").contains("\"push flag\":0"));
    }

    @Test
    public void gcmPushAddsTheRelationAtTheRelay() throws Exception {
        // One device of push type 3 is served; the stub server's relay client list for its id is
        // what the test inspects.
        PushServer server = PushHost.start(folder.getRoot(), PushHost.device("127.0.0.5", 3, "VV-0005", ""));
        RSDevice device = PushHost.addDevice("127.0.0.5");

        turnPush(device, 1);
        // Unlike the other providers, even turning on finishes asynchronously here, so pushOn is
        // polled before the relay is checked.
        PushHost.waitFor(() -> device.getModel().getPushOn() == 1);
        assertTrue(server.relayClientsFor("VV-0005").contains(FirebaseInstanceId.getInstance().getToken()));

        turnPush(device, 0);
        PushHost.waitFor(() -> device.getModel().getPushOn() == 0);
        assertTrue(server.relayClientsFor("VV-0005").isEmpty());
    }

    @After
    public void stopPushServer() {
        // PushServer.stop is static, so a server left running would carry its registrations into
        // the next test.
        PushServer.stop();
    }
}
