/*
 * Drives the Notifications screen end to end. setUp writes one simulated NVR, empties the alarm
 * list and logs the device in with push on. Each test then opens the screen through ScreenHost and
 * feeds alarms in through deliver, which calls the messaging service the way the push provider
 * would. The list helper forces a layout so that rows exist before they are read or tapped.
 * Assertions read both the rows and AlarmInfoRepostiory, whose singleton list is shared by the
 * screen and the tests.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The alarm list as the drawer's "Notifications" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class NotificationScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.6", ", \"push type\": 5"));
        // The repository is a process-wide singleton, so alarms left by an earlier test would show
        // up as extra rows and break the counts of 1 and 2.
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        device = ScreenHost.addDevice("127.0.0.6");
        // Push must be on for the device, because an alarm whose device has push off is dropped
        // rather than listed, as AlarmNotifierTest checks.
        device.getModel().setPushOn(1);
    }

    /** The push provider's part: a DallaTia alarm message delivered to the app's messaging service. */
    private void deliver(String channelName) {
        // The keys match the fields of a DallaTia alarm message, and PushID must be the logged-in
        // device's so that the alarm is matched to it.
        Bundle data = new Bundle();
        data.putString("PushID", device.getModel().getPushID());
        data.putString("Channel", "1");
        data.putString("ChannelName", channelName);
        data.putString("Time", "2026-12-14 09:00:00");
        data.putString("Type", "Motion");
        // The service is created and called directly, with no provider connection, and the message
        // carries only the data bundle.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Work the service posts to the main thread runs here, so the alarm is in the repository
        // and the list before deliver returns.
        ScreenHost.idle();
    }

    private static RecyclerView list(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.notificaiton_recyclerview);
        // RecyclerView creates child views only during layout, and nothing lays out the screen
        // here, so without measure and layout getChildCount would stay 0.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void aDeliveredAlarmIsListedAndOpensItsVideo() {
        MainActivity main = ScreenHost.open("Notifications", null);
        deliver("Door");

        RecyclerView list = list(main);
        assertEquals(1, list.getChildCount());
        // The row's text is compared with the record's observable content rather than with a fixed
        // string, so this checks the binding, not the formatting.
        String content = AlarmInfoRepostiory.INSTANCE.getList().get(0).obserContentInfo.get();
        assertEquals(content, ((TextView) list.getChildAt(0).findViewById(R.id.tv_alarm_content)).getText().toString());

        // Tapping a row both marks its record read (obserSeleted) and starts PNotificationService
        // with the play-alarm-video action; PNotificationServiceTest covers what that service
        // opens.
        list.getChildAt(0).findViewById(R.id.cl_alarm_content).performClick();
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(0).obserSeleted.get());
        Intent play = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), play.getComponent().getClassName());
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), play.getAction());
    }

    @Test
    public void alarmsAreMarkedReadOneDeletedThenAllClearedAfterConfirming() {
        MainActivity main = ScreenHost.open("Notifications", null);
        deliver("Door");
        deliver("Gate");
        // Each delivered alarm arrives unread, so two deliveries give an unread count of 2.
        assertEquals(2, (int) AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get());

        // The all-check button marks every record read at once, which drops the count to 0 without
        // removing any record.
        main.findViewById(R.id.notificaiton_iv_allcheck).performClick();
        assertEquals(0, (int) AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get());

        // Deleting the first row removes only its record and leaves the other of the two.
        list(main).getChildAt(0).findViewById(R.id.iv_alarm_deleted).performClick();
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());

        main.findViewById(R.id.notificaiton_iv_clearall).performClick();
        // Idling lets the clear-all confirmation dialog show; nothing is removed until its
        // positive button is pressed.
        ScreenHost.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenHost.idle();
        assertEquals(0, AlarmInfoRepostiory.INSTANCE.getListSize());
        // After confirming, the list laid out again has no row, so no alarm-content view is found.
        assertNull(list(main).findViewById(R.id.tv_alarm_content));
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
