/*
 * Runs PNotificationService on alarm records and checks which screen MainActivity opens. setUp
 * writes and logs in one push-type 5 device and empties the alarm list. alarm builds a motion
 * alarm of a chosen age for that device and inserts it. tap hands the alarm to the service with
 * the play-alarm-video action, then builds MainActivity from the activity the service started. The
 * main and opened fields keep that activity and its intent for the assertions and for closeMain,
 * which tears the activity down after each test.
 */
package com.dallatia.camviewplus.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A tapped alarm notification opens the alarm's channel live when it is recent, in playback when
 * older; the tray notification of a stopped app reaches the same service through the start screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class PNotificationServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RSDevice device;
    private Intent opened;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.7", ", \"push type\": 5"));
        // The repository is a singleton, and emptying it keeps index 0 the alarm this test
        // inserts.
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        device = ScreenHost.addDevice("127.0.0.7");
    }

    /** A screen left running would still take the events of later tests. */
    @After
    public void closeMain() {
        // main is set only by tests that built MainActivity, hence the null check; pause, stop and
        // destroy run in lifecycle order.
        if (main != null) main.pause().stop().destroy();
    }

    /** Taps the alarm's notification and shows the screen the app opens for it. */
    private MainActivity tap(RSAlarmInfo info) {
        Bundle extras = new Bundle();
        // The record travels as a serializable extra under "RSAlarmInfo", the key the service
        // reads.
        extras.putSerializable("RSAlarmInfo", info);
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), PNotificationService.class)
                .setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue()).putExtras(extras);
        // The service is run directly because Robolectric only records started services; this run
        // starts MainActivity.
        Robolectric.buildService(PNotificationService.class, tapped).create().startCommand(0, 1);

        // The started activity is also only recorded, so MainActivity is built from that intent,
        // which carries the "playModel" extra the tests check.
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, opened).setup();
        // Lets fragment transactions and posted work finish before fragments are looked up.
        ScreenHost.idle();
        return main.get();
    }

    private RSAlarmInfo alarm(long ageMillis) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(device.getModel().getPushID());
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setAlarmType(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        model.setChannelID("1");
        // The age is subtracted from the current time, so the service's choice between live and
        // playback follows the elapsed time.
        model.setAlarmTime(System.currentTimeMillis() - ageMillis);
        RSAlarmInfo info = new RSAlarmInfo(model);
        // Inserted so that the record the service marks read is the repository's first entry.
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        return info;
    }

    @Test
    public void aRecentAlarmOpensLiveAndIsMarkedRead() {
        // A five-second-old alarm sets "playModel" to "Live" and shows the Live fragment without
        // any playback fragment.
        MainActivity main = tap(alarm(5000));
        assertEquals("Live", opened.getStringExtra("playModel"));
        assertNotNull(ScreenHost.fragment(main, "Live"));
        assertNull(ScreenHost.fragment(main, "remote_playback"));
        // Opening the alarm also marks its record read.
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getSelected());
    }

    @Test
    public void anOlderAlarmOpensPlayback() {
        // A ten-minute-old alarm opens playback instead, so the live threshold lies between 5
        // seconds and 10 minutes.
        MainActivity main = tap(alarm(10 * 60 * 1000));
        assertEquals("remote_playback", opened.getStringExtra("playModel"));
        assertNotNull(ScreenHost.fragment(main, "remote_playback"));
    }

    @Test
    public void theTrayAlarmOfAStoppedAppIsSavedAsReadAndHandedToTheService() {
        // Push is on, so the alarm from the tray is accepted for this device.
        device.getModel().setPushOn(1);
        // the provider's part: the tray notification it showed while the app was not running, tapped
        Intent tray = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra("PushID", device.getModel().getPushID()).putExtra("Channel", "1").putExtra("ChannelName", "Door")
                .putExtra("Time", "2026-12-14 09:00:00").putExtra("Type", "Motion");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.VIBRATE);
        Robolectric.buildActivity(StartupActivity.class, tray).setup();
        // MainActivity is not started within the setup call, so the test polls until a started
        // activity is recorded.
        ScreenHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ScreenHost.idle();

        // The alarm saved from the tray extras is already marked read.
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getSelected());
        Intent service;
        // Services started along the way are skipped until the PNotificationService intent is
        // found.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!PNotificationService.class.getName().equals(service.getComponent().getClassName()));
        // The record handed to the service carries the channel name from the tray intent.
        assertEquals("Door", ((RSAlarmInfo) service.getSerializableExtra("RSAlarmInfo")).getAlarmInfoModel().getChannelName());
    }
}
