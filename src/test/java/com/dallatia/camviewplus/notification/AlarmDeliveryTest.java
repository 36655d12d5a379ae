/*
 * Runs each push provider's alarm path end to end under Robolectric with DallaTiaApplication.
 * PushHost.start prepares the devices and the database, addDevice puts a device in the list,
 * setPushOn turns its alarms on, and leaveApp puts the app in the background. Firebase messages go
 * through the messaging service; Baidu ones arrive either as a broadcast or handed straight to the
 * proxy receiver. The main looper is idled so queued work finishes before the alarm repository and
 * the notification manager shadow are checked. After each test the push server is stopped and the
 * device-file property is cleared.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.baidu.android.pushservice.PushConstants;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.receiver.BaiduPushProxyReceiver;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dallatia.stubserver.PushServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Each provider's alarm message, delivered the way the provider delivers it while no screen of
 * the app is open, becomes a saved alarm; the TUTK and Baidu paths also show the custom
 * notification. Alarms of devices not in the list are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AlarmDeliveryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private RSDevice deviceWithPushOn(int pushType, String p2pId) throws Exception {
        // pushType and p2pId are passed to PushHost.device as given; the address matches the one
        // addDevice looks up next.
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", pushType, p2pId, ""));
        RSDevice device = PushHost.addDevice("127.0.0.1");
        device.getModel().setPushOn(1);
        // The app is left only after push is turned on, so the message arrives while no screen is
        // started.
        leaveApp();
        return device;
    }

    /**
     * The user leaves the app: its last screen stops. utilcode counts started screens in a static
     * that outlives each test's app, so the screens earlier tests left open are let go first.
     */
    static void leaveApp() throws Exception {
        // The counter is a private field of utilcode's lifecycle class, reached by reflection; if
        // the class or field name differs, forName or getDeclaredField throws.
        Field started = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("mForegroundCount");
        started.setAccessible(true);
        Field lifecycle = started.getDeclaringClass().getDeclaredField("INSTANCE");
        lifecycle.setAccessible(true);
        // The counter is zeroed on the single instance held in the static INSTANCE field.
        started.setInt(lifecycle.get(null), 0);
        // A plain activity is started, paused and stopped, so the app sees a screen stop with none
        // left started.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
    }

    /** The provider's part: a Firebase data message handed to the app's messaging service. */
    private static void firebase(Bundle data) {
        // A new service is created on each call; onMessageReceived is called directly, and idling
        // runs whatever it posted to the main looper.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle tutk(String uid) {
        // The alarm is a JSON object sent in msg, base64 encoded without line wraps; the time and
        // the localization arguments travel beside it, with the last argument naming the channel
        // after a dash.
        String json = "{\"alarmType\": 1, \"pushID\": \"" + uid + "\", \"channelID\": \"2\", \"alarmTime\": \"09:00:00 - 12/14/2026\"}";
        Bundle data = new Bundle();
        data.putString("msg", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        data.putString("alarmTime", "09:00:00 - 12/14/2026");
        data.putString("gcm.notification.body_loc_args", "[\"09:00:00 - 12/14/2026\", \"Cam - 2\"]");
        return data;
    }

    private int notificationCount() {
        // Counts every notification posted so far through the manager's shadow.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void tutkMessageIsSavedAndShownAsTheCustomNotification() throws Exception {
        RSDevice device = deviceWithPushOn(6, "UID-TUTK");

        // An unknown UID is dropped, so nothing is saved.
        firebase(tutk("UID-OTHER"));
        assertEquals(0, AlarmInfoRepostiory.INSTANCE.getListSize());

        firebase(tutk("UID-TUTK"));
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());
        // The saved channel name is 2, the same number carried by the message's channelID and by
        // the end of its channel argument.
        assertEquals("2", AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getChannelName());
        assertEquals(device.getModel().getPushID(), AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getPushID());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification uses the app's own layout rather than a standard one.
        assertEquals(R.layout.layout_custom_notification, shadowOf(nm).getAllNotifications().get(0).contentView.getLayoutId());
    }

    @Test
    public void tutkMessageWithOnlyTheChannelArgumentIsSaved() throws Exception {
        deviceWithPushOn(6, "UID-TUTK");
        Bundle data = tutk("UID-TUTK");
        // Only the channel argument is sent, with no time argument before it; the alarm is still
        // saved with channel 2.
        data.putString("gcm.notification.body_loc_args", "[\"Cam - 2\"]");

        firebase(data);
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());
        assertEquals("2", AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getChannelName());
    }

    @Test
    public void relayMessageIsSavedWithoutANotification() throws Exception {
        RSDevice device = deviceWithPushOn(3, "VV-0001");
        Bundle data = new Bundle();
        // Plain data keys with no msg field; this message is saved as a GCMPush alarm and posts no
        // notification.
        data.putString("alarmType", "1");
        data.putString("pushID", device.getModel().getPushID());
        data.putString("channelID", "1");
        data.putString("alarmTime", "09:00:00 - 12/14/2026");

        firebase(data);
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());
        assertEquals(RSDefine.RSPushType.GCMPush.getValue(), AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getPushType());
        assertEquals(0, notificationCount());
    }

    @Test
    public void baiduPassThroughMessageReachesTheProxyAndIsSavedAndShown() throws Exception {
        RSDevice device = deviceWithPushOn(1, "");
        // Broadcast delivery is asynchronous, so after the unknown push id and the known one are
        // sent, the test waits for the list to reach exactly one alarm.
        baidu("02:00:00:00:00:99");
        baidu(device.getModel().getPushID());

        PushHost.waitFor(() -> AlarmInfoRepostiory.INSTANCE.getListSize() == 1);
        assertEquals(device.getModel().getPushID(), AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getPushID());
        assertEquals(1, notificationCount());
    }

    @Test
    public void aFirebaseAlarmAndTwoBaiduAlarmsEachOpenTheirOwnAlarm() throws Exception {
        // Two device descriptions joined by a comma: one with push type 1 and no id, one with push
        // type 6 and a UID.
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", 1, "", "") + "," + PushHost.device("127.0.0.2", 6, "UID-TUTK", ""));
        RSDevice baidu = PushHost.addDevice("127.0.0.1");
        baidu.getModel().setPushOn(1);
        PushHost.addDevice("127.0.0.2").getModel().setPushOn(1);
        leaveApp();
        // The shared counter is reset before the first notification of this test.
        newProcess();
        firebase(tutk("UID-TUTK"));
        for (String channelName : new String[]{"Gate", "Door"}) {
            // These two alarms go straight to the proxy receiver's onReceive, without the Baidu
            // broadcast, and differ only in channel name.
            new BaiduPushProxyReceiver().onReceive(context, new Intent(BaiduPushProxyReceiver.BAIDU_PUSH_PROXY_RECEIVE_ACTION)
                    .putExtra(BaiduPushProxyReceiver.BAIDU_PUSH_MESSAGE_INFO, message(baidu.getModel().getPushID(), channelName)));
            shadowOf(Looper.getMainLooper()).idle();
        }

        Set<String> opened = new HashSet<>();
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Sending a notification's content intent starts a service carrying its alarm as the
            // RSAlarmInfo extra; the set must hold all three channel names, so no two
            // notifications open the same alarm.
            notification.contentIntent.send();
            RSAlarmInfo alarm = (RSAlarmInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getSerializableExtra("RSAlarmInfo");
            opened.add(alarm.getAlarmInfoModel().getChannelName());
        }
        assertEquals(new HashSet<>(Arrays.asList("2", "Gate", "Door")), opened);
    }

    /** A new app process: the providers' shared notification counter, a static that outlives each test's app, starts again at 0. */
    private static void newProcess() {
        // Resets the counter that BaiduPushProxyReceiver keeps in its static noticeIndex field.
        BaiduPushProxyReceiver.noticeIndex = 0;
    }

    private static String message(String pushId, String channelName) {
        // Baidu's payload: the alarm fields sit under custom_content.key, with the push id and
        // channel name given by the caller.
        return "{\"title\": \"alarm\", \"custom_content\": {\"key\": {\"alarmType\": \"1\", \"pushID\": \"" + pushId + "\","
                + " \"channelID\": \"1\", \"channelName\": \"" + channelName + "\", \"alarmTime\": \"2026-12-14 09:00:00\"}}}";
    }

    /** The provider's part: Baidu's pass-through broadcast to the app's receiver. */
    static void baidu(String pushId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(PushConstants.ACTION_MESSAGE);
        // Setting the package limits delivery to the app's own receivers.
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushConstants.EXTRA_PUSH_MESSAGE_STRING, message(pushId, "Gate"));
        context.sendBroadcast(intent);
    }

    @After
    public void stopPushServer() {
        // The push server is stopped so the next test starts its own.
        PushServer.stop();
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
