/*
 * Exercises the three alarm-type subscription stores through their managers. Each test writes one
 * device with the parameters of its form through device and logs it in. It then changes channel
 * bits or alarm switches and saves them. The result is read back through a fresh manager or the
 * DallaTia query repository, so the check covers what the save stored, not the edited object.
 * @After stops the push server that device starts.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHost;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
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

import java.util.Arrays;

/**
 * Alarm-type subscription per device in its three forms, each saved and read back: parameter
 * 728 (one int of channel bits per 32 channels), the parameter-429 JSON form (one int per 8
 * channels) and the DallaTia filter (channel lists, kept per device by the app).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AlarmTypeSubscriptionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RSDevice device(int pushType, String params) throws Exception {
        // Every device gets the p2p id "UID-1" and PushHost's four channels; only the push type
        // and the parameters differ.
        PushHost.start(folder.getRoot(), PushHost.device("127.0.0.1", pushType, "UID-1", params));
        return PushHost.addDevice("127.0.0.1");
    }

    @Test
    public void parameter728FormIsSavedAndReadBack() throws Exception {
        RSDevice device = device(6, "\"728\": {\"hddPush\": 1, \"hddPushSub\": 0, \"intellect\": 0, \"ioAlarm\": [0],"
                + " \"lowPower\": [0], \"motionAlarm\": [1], \"pirAlarm\": [0], \"smartAlarm\": [0], \"videoLoss\": [0]}");
        SubscriptionPushManager manager = new SubscriptionPushManager(device);
        // Clearing channel bit 0 of the stored 1 leaves 0, and setting bit 2 then gives 4, which
        // is read back below.
        manager.updateMotionAlarmChnFlags(false, 0);
        manager.updateMotionAlarmChnFlags(true, 2);
        // Switching alarm 3 on should make HDD sub-alarms 0, 3 and 5 read back as used, starting
        // from an hddPushSub of 0.
        manager.updateAlarmEnable(3, true);
        assertEquals(RSDefine.RSErrorCode.rs_success, manager.subscribe());

        SubscriptionPushManager readBack = new SubscriptionPushManager(device);
        assertEquals(Arrays.asList(4), readBack.getMotionAlarmChnFlags());
        assertTrue(readBack.isUsedHDDsubAlarm(0) && readBack.isUsedHDDsubAlarm(3) && readBack.isUsedHDDsubAlarm(5));
    }

    @Test
    public void parameter429JsonFormIsSavedAndReadBack() throws Exception {
        RSDevice device = device(6, "\"429\": {\"msgType\": \"getPushSubscribe\", \"data\": {\"HddAlarm\": {\"Enabled\": 1, \"Type\": 41},"
                + " \"MotionAlarm\": {\"ChnFlags\": [1]}, \"FaceAlarm\": {\"Group\": [{\"Id\": 1, \"Name\": \"Blacklist\", \"ChnFlags\": [0]}]}}}");
        SubscriptionWithJsonPushManager manager = new SubscriptionWithJsonPushManager(RuntimeEnvironment.getApplication(), device);
        // Setting channel bit 3 on the stored 1 makes the motion flags 1 | 8 = 9.
        manager.updateMotionAlarmChnFlags(true, 3);
        // Setting bit 1 on face group 0's stored 0 gives 2.
        manager.updateFacePushGrpChnFlags(0, true, 1);
        // Switching alarm 3 off must leave none of HDD sub-alarms 0, 3 and 5 used, even though the
        // stored HddAlarm is enabled.
        manager.updateAlarmEnable(3, false);
        assertEquals(RSDefine.RSErrorCode.rs_success, manager.subscribe());

        SubscriptionWithJsonPushManager readBack = new SubscriptionWithJsonPushManager(RuntimeEnvironment.getApplication(), device);
        assertEquals(Arrays.asList(9), readBack.getMotionAlarmChnFlags());
        assertEquals(Arrays.asList(2), readBack.getFaceGroupBeans().get(0).getChnFlags());
        assertFalse(readBack.isUsedHDDsubAlarm(0) || readBack.isUsedHDDsubAlarm(3) || readBack.isUsedHDDsubAlarm(5));
    }

    @Test
    public void dallaTiaFilterFormIsSavedAndReadBack() throws Exception {
        RSDevice device = device(5, "\"429\": {\"msgType\": \"DallaTiaPush\", \"data\": {\"Default\": {\"Motion\": \"True\","
                + " \"IOAlarm\": \"False\", \"StorageFull\": \"True\"}}}");
        // addPushDevice builds the filter from parameter 429 and keeps it in the query repository
        // under the device's primary key.
        new DallaTiaPushUtil(RuntimeEnvironment.getApplication(), null).addPushDevice(device);
        FilterBean filter = GsonUtils.fromJson(DallaTiaPushQueryResultRepostiory.INSTANCE
                .getModelByDeviceKey(device.getModel().getPrimaryKey()).getFilterBean(), FilterBean.class);
        // "True" becomes every channel, here 0 to 3 for four channels; "False" becomes an empty
        // list, and a type absent from the parameter stays null.
        assertEquals(Arrays.asList(0, 1, 2, 3), filter.Motion.Channel);
        assertTrue(filter.IOAlarm.Channel.isEmpty() && filter.StorageFull != null && filter.StorageError == null);

        filter.IOAlarm.Channel = Arrays.asList(1);
        filter.StorageFull = null;
        // subscribe stores the edited filter again under the same key, where the read-back below
        // finds it.
        assertTrue(DallaTiaPushUtil.subscribe(device, filter));
        FilterBean readBack = GsonUtils.fromJson(DallaTiaPushQueryResultRepostiory.INSTANCE
                .getModelByDeviceKey(device.getModel().getPrimaryKey()).getFilterBean(), FilterBean.class);
        assertEquals(Arrays.asList(1), readBack.IOAlarm.Channel);
        // A type set to null stays null after the round trip, so removing a type drops it from the
        // subscription.
        assertTrue(readBack.StorageFull == null);
    }

    @After
    public void stopPushServer() {
        PushServer.stop();
    }
}
