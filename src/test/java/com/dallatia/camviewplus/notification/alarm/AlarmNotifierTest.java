/*
 * Checks the AlarmNotifier static methods that turn received messages into AlarmInfoModel records
 * and notifications. The DallaTia tests start the push host with one push-type 5 device, log it in
 * and turn its push on. They then pass a message built by alarm to
 * getAlarmInfoModelByDallatiaAlarm, which returns null unless the PushID belongs to a listed
 * device with push on. The Baidu test needs no device because only the message is read. @After
 * stops the push server that the DallaTia tests start.
 */
package com.dallatia.camviewplus.notification.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHost;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.stubserver.PushServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A received alarm becomes an alarm record and the custom notification when its device is in
 * the list with push on; an alarm of any other device is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AlarmNotifierTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static DallatiaMessageBean alarm(String pushId) {
        // The message is parsed from JSON with the keys a delivered DallaTia alarm carries, and
        // only PushID varies between calls.
        return GsonUtils.fromJson("{\"PushID\": \"" + pushId + "\", \"Channel\": \"1\", \"ChannelName\": \"Door\","
                + " \"Time\": \"2026-12-14 09:00:00\", \"Type\": \"Motion\"}", DallatiaMessageBean.class);
    }

    @Test
    public void alarmOfADeviceWithPushOnIsShownAsTheCustomNotification() throws Exception {
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", 5, "", ""));
        RSDevice device = PushHost.addDevice("127.0.0.1");
        device.getModel().setPushOn(1);
        Context context = RuntimeEnvironment.getApplication();

        // The argument 5 is the push type the device was written with, and the message's "Motion"
        // type maps to INTF_MOTION_ALARM_E.
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByDallatiaAlarm(alarm(device.getModel().getPushID()), 5);
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), model.getAlarmType());
        // The notification is posted with the alarm's push ID as tag and the given 7 as id, which
        // is how it is looked up below.
        AlarmNotifier.sendCustomNotification(context, new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue()), 7, model);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(device.getModel().getPushID(), 7);
        // Only the custom layout id is checked, not the text inside it.
        assertEquals(R.layout.layout_custom_notification, shown.contentView.getLayoutId());
    }

    @Test
    public void alarmOfADeviceNotInTheListIsDropped() throws Exception {
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", 5, "", ""));
        RSDevice device = PushHost.addDevice("127.0.0.1");
        device.getModel().setPushOn(1);

        // Push is still on here, so an unknown PushID alone is enough to give null.
        assertNull(AlarmNotifier.getAlarmInfoModelByDallatiaAlarm(alarm("02:00:00:00:00:99"), 5));
        device.getModel().setPushOn(0);
        // The device's own PushID also gives null once push is off, so both conditions are
        // required.
        assertNull(AlarmNotifier.getAlarmInfoModelByDallatiaAlarm(alarm(device.getModel().getPushID()), 5));
    }

    @Test
    public void baiduPassThroughMessageIsReadFromItsCustomContent() {
        // The alarm fields sit in an object under custom_content's "key", and every value,
        // alarmType included, is a string.
        BaiduAlarmBean message = GsonUtils.fromJson("{\"title\": \"alarm\", \"custom_content\": {\"key\": {\"alarmType\": \"1\","
                + " \"pushID\": \"02:00:00:00:00:10\", \"channelID\": \"4\", \"channelName\": \"Gate\","
                + " \"alarmTime\": \"2026-12-14 09:00:00\"}}}", BaiduAlarmBean.class);

        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByBaiduAlarm(message, RSDefine.RSPushType.BaiDuPush);
        // The string "1" is read as the int alarm type 1, while the push type comes from the
        // argument, not from the message.
        assertEquals(1, model.getAlarmType());
        assertEquals("02:00:00:00:00:10", model.getPushID());
        assertEquals("Gate", model.getChannelName());
        assertEquals(RSDefine.RSPushType.BaiDuPush.getValue(), model.getPushType());
    }

    @After
    public void stopPushServer() {
        PushServer.stop();
    }
}
