/*
 * Drives the app's start from StartupActivity to MainActivity and checks what follows. launch()
 * grants the permissions, builds StartupActivity and waits for the intent it starts; start()
 * builds MainActivity from that intent and idles so the first fragment is committed. The tests
 * cover the first screen with and without devices, each drawer entry, alarm and relay pushes, a
 * refused permission, the app lock, the crash-report choice, Back on live view and the start
 * command. The shared test devices and alarm list are cleared before each test because they decide
 * which screen opens.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

/** The app's start: StartupActivity hands on to MainActivity, which opens the first screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class StartupTest {

    @Before
    public void setUp() {
        TestDevices.reset();
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    /** Launches StartupActivity with the storage permission granted and returns what it starts. */
    static Intent launch(Intent launchIntent) {
        // Only storage and vibration are granted here; AppStart and StartupTest both rely on this
        // being enough for StartupActivity to go on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, launchIntent).setup().get();
        Intent[] next = new Intent[1];
        // The next activity may be started only after work on other threads, so TestDevices.await
        // polls for it. The one-slot array lets the lambda hand the intent out, since a captured
        // local must stay effectively final.
        TestDevices.await(() -> (next[0] = shadowOf(startup).getNextStartedActivity()) != null);
        // StartupActivity finishes itself once it has handed on.
        assertTrue(startup.isFinishing());
        return next[0];
    }

    static ActivityController<MainActivity> start(Intent launchIntent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch(launchIntent)).setup();
        // Idle so the first fragment is committed before shown() is asked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment in the manager's order, or null, so a caller's
        // getTag() then fails with a NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Unlike ScreenHost.text, this ignores visibility, and an empty TextView still adds an
        // empty line.
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static View withText(View view, CharSequence text) {
        // Also ignores visibility and returns the first match, depth-first.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void coldStartWithoutDevicesOpensTheDeviceList() {
        MainActivity main = start(null).get();

        // With the list cleared in setUp, no devices means the device list screen comes first.
        assertEquals("server_list", shown(main).getTag());
    }

    @Test
    public void aSavedDeviceOpensLiveViewAndLogsIn() {
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("123456");
        // The model goes into the database and the same device into the repository list, so both
        // match what a cold start would load.
        GreenDaoHelper.getDaoSession().insert(model);
        // the list as the repository loads it from the database at a cold start
        RSDevice saved = new RSDevice(model);
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>(Collections.singletonList(saved)));

        MainActivity main = start(null).get();

        assertTrue(shown(main) instanceof LiveFragment);
        TestDevices.await(saved.isConnected::get);
        assertTrue(saved.isConnected.get());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        MainActivity main = start(null).get();
        ListView menu = main.findViewById(R.id.nav_list);
        // The drawer's entries in order; the count check fails if an entry is added or dropped.
        String[] tags = {"remote_setting", "local_setting", "file", "server_list", "Notifications", "help", "about"};
        assertEquals(tags.length, menu.getAdapter().getCount());
        for (int i = 0; i < tags.length; i++) {
            // The drawer is opened and closed without animation around each row click, so no
            // animation is left pending when the idle runs.
            main.mDrawerLayout.openDrawer(Gravity.START, false);
            menu.performItemClick(menu.getChildAt(i), i, i);
            main.mDrawerLayout.closeDrawer(Gravity.START, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tags[i], shown(main).getTag());
        }
        // reached from live view and its group list
        main.changeFragmentCallback("Live", null);
        main.changeFragmentCallback("remote_playback", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof RemotePlayBackFragment);
        main.changeFragmentCallback("edit_group", new RSGroup(new GroupModel()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("edit_group", shown(main).getTag());
    }

    @Test
    public void anAlarmPushOpensTheAlarmsPlayback() {
        RSDevice nvr = TestDevices.addNvr();
        // Push is switched on for the NVR before its push ID is read for the intent.
        nvr.getModel().setPushOn(1);
        // Capitalised keys and a "Type" make this an alarm push, unlike the relay push below.
        Intent push = new Intent(Intent.ACTION_MAIN)
                .putExtra("PushID", nvr.getModel().getPushID())
                .putExtra("Type", "Motion")
                .putExtra("Channel", "0")
                .putExtra("ChannelName", "CH1")
                .putExtra("Time", "2026-12-14 09:00:00");

        ActivityController<MainActivity> main = start(push);
        // MainActivity passes the alarm to PNotificationService instead of opening playback
        // itself; the service is run here by hand.
        Intent service = shadowOf(main.get()).getNextStartedService();
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), service.getAction());
        Robolectric.buildService(PNotificationService.class, service).create().startCommand(0, 1);
        Intent alarm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity the service started is delivered as a new intent between pause and resume,
        // the way the platform hands an intent to a running activity.
        main.pause().newIntent(alarm).resume();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment playback = shown(main.get());
        assertTrue(playback instanceof RemotePlayBackFragment);
        // Playback starts asynchronously, so the test waits for channel 0 to be playing.
        TestDevices.await(() -> nvr.getChannelByNo(0).isPlaybackPlaying.get());
        assertTrue(nvr.getChannelByNo(0).isPlaybackPlaying.get());
    }

    @Test
    public void aRelayPushWithoutAnAlarmTypeOpensLiveViewWithoutAnAlarm() {
        RSDevice nvr = TestDevices.addNvr();
        nvr.getModel().setPushOn(1);
        // Lower-case "pushID" and "channelID" with no "Type" key: MainActivity is still started,
        // but without an alarm attached.
        Intent next = launch(new Intent(Intent.ACTION_MAIN)
                .putExtra("pushID", nvr.getModel().getPushID())
                .putExtra("channelID", "0"));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("AlarmInfoModel"));
    }

    @Test
    public void aDeniedStoragePermissionShowsTheRetryDialog() {
        // With the rationale flag set, a denial leads to the app's retry dialog instead of a
        // silent stop.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(startup).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // Only the first result matters here: it denies the storage permission that was asked
        // first.
        startup.onRequestPermissionsResult(request.requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // The next-step button closes the dialog and asks again; a new request object is recorded,
        // hence assertNotSame against the old one.
        withText(retry.getWindow().getDecorView(), startup.getString(R.string.PERMISSION_NEXT_STEP)).performClick();
        assertFalse(retry.isShowing());
        // asked again, and the app does not go on
        assertNotSame(request, shadowOf(startup).getLastRequestedPermission());
        assertFalse(startup.isFinishing());
    }

    @Test
    public void aLockedAppAsksForThePasswordFirst() {
        // Sets password 1234 through the settings screen so the next start is locked.
        PassWordChangeActivity setting = Robolectric.buildActivity(PassWordChangeActivity.class).setup().get();
        ((EditText) setting.findViewById(R.id.et_new_password)).setText("1234");
        ((EditText) setting.findViewById(R.id.et_confirm_password)).setText("1234");
        setting.findViewById(R.id.btn_password_confirm).performClick();

        MainActivity main = start(null).get();
        // The lock is asked through startActivityForResult before any dialog opens.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PassWordChangeActivity.class.getName(), ask.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        PassWordChangeActivity lock = Robolectric.buildActivity(PassWordChangeActivity.class, ask).setup().get();
        ((EditText) lock.findViewById(R.id.et_old_password)).setText("1234");
        lock.findViewById(R.id.btn_password_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        // Only after RESULT_OK is fed back does MainActivity go on to the user-experience plan
        // dialog.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        // then the user-experience plan is asked
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.RS_APP_JOIN_USER_PLAN_DESCRIPTION)));
    }

    @Test
    public void aDeniedCrashReportStaysDeniedAtTheNextLaunch() {
        MainActivity main = start(null).get();
        // The first dialog after start offers the data policy; refusing it turns crash reporting
        // off at once.
        ScreenHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.FACE_DATA_POLICY_DENY));
        assertFalse(CrashReport.isEnabled());
        try {
            // Switching the reporter back on stands for a new process; running the application's
            // onCreate again must turn it off again from the stored choice. The finally block
            // leaves it on for later tests.
            CrashReport.enableBugly(true); // the next process's reporter starts on
            RuntimeEnvironment.getApplication().onCreate();
            assertFalse(CrashReport.isEnabled());
        } finally {
            CrashReport.enableBugly(true);
        }
    }

    @Test
    public void theStartCommandRunsTheAppWithTheServersItCalls() throws Exception {
        // Runs the start command in this JVM; a ConnectException in the log means the app called a
        // server that AppStart did not start.
        new AppStart().run();
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("ConnectException"));
        }
    }

    @Test
    public void backOnLiveViewAsksBeforeExiting() {
        TestDevices.addNvr();
        MainActivity main = start(null).get();

        // A guide may cover live view on its first showing; when it is there, the first Back only
        // closes it.
        if (main.getmTutorialView() != null) {
            main.onBackPressed(); // the first Back closes the guide
        }
        main.onBackPressed();

        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(withText(ask.getWindow().getDecorView(), "Notice"));
        assertTrue(texts(ask.getWindow().getDecorView()).contains(main.getString(R.string.PERMISSION_EXIT_APP)));
        assertFalse(main.isFinishing());
        // Confirming in the dialog finishes MainActivity; until then it stays open.
        withText(ask.getWindow().getDecorView(), main.getString(R.string.IDS_CONFIRM)).performClick();
        assertTrue(main.isFinishing());
    }
}
