/*
 * Drives the push settings flow through Robolectric. ScreenHost and PushHost set up stub devices
 * in a fresh temporary folder for each test. openPushSettings reaches NotificationSettingActivity
 * from MainActivity's Notifications title bar, and row and alarmTypes find a device's row by its
 * "NVR <address>" label and open the screen its alarm-type button starts. tapSwitch is the shared
 * step for switching push: it drains older started services, taps the switch, runs the service the
 * tap started, then checks the toast and the final switch state. restoreDevices undoes the global
 * state the tests leave behind.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.dallatia.stubserver.PushServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The push settings screen, opened from the Notifications screen's title bar, and the alarm-type
 * screens its rows open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class SubscriptionScreenTest {
    /**
     * Gives each test a new root folder, which ScreenHost.devices and PushHost.start are handed
     * for their stub device lists.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCheckedAlarmTypeIsSavedOnTheDeviceForEveryChannel() throws Exception {
        // a TUTK device whose login reports push on (bit 10 of ControlBit2) and keeps parameter 728
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.6", ", \"push type\": 6, \"login\": {\"ControlBit2\": 1024},"
                + " \"params\": {\"728\": {\"hddPush\": 1, \"hddPushSub\": 0, \"intellect\": 0, \"ioAlarm\": [0], \"lowPower\": [0],"
                + " \"motionAlarm\": [0], \"pirAlarm\": [0], \"smartAlarm\": [0], \"videoLoss\": [0]}}"));
        // The device must be added before the settings screen opens, because openPushSettings
        // lists one row per saved device.
        RSDevice device = ScreenHost.addDevice("127.0.0.6");
        // The cast holds only because this TUTK row's button starts PushSubscriptionActivity;
        // alarmTypes itself builds whatever class the intent names.
        PushSubscriptionActivity screen = (PushSubscriptionActivity) alarmTypes(openPushSettings(), "127.0.0.6");
        View root = screen.getWindow().getDecorView();
        String motion = screen.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
        // The alarm-type rows arrive after the device answers, so the test polls for the motion
        // label before touching it.
        ScreenHost.waitFor(() -> ScreenHost.text(root, motion) != null);

        ((View) ScreenHost.text(root, motion).getParent()).findViewById(R.id.cb_level0_check).performClick();
        // The title-bar next button saves the checked types, and the success toast marks when the
        // save has finished.
        screen.findViewById(R.id.iv_title_next).performClick();
        String saved = screen.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED);
        ScreenHost.waitFor(() -> ScreenHost.toastShows(saved));
        // A new SubscriptionPushManager reads the flags back from the device, so the check sees
        // what was saved there rather than what the screen holds; the expected list holds a single
        // value.
        assertEquals(Arrays.asList(15), new SubscriptionPushManager(device).getMotionAlarmChnFlags());
    }

    /** The push settings as the Notifications screen's title-bar button opens them, with one row per saved device. */
    private NotificationSettingActivity openPushSettings() {
        // Opens MainActivity on its Notifications page; the null second argument is passed through
        // to ScreenHost.open as given.
        MainActivity main = ScreenHost.open("Notifications", null);
        main.findViewById(R.id.iv_title_next).performClick();
        // Robolectric does not start activities by itself, so the intent the click queued is built
        // and set up here by hand.
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = settings.findViewById(R.id.notificationsetting_recycler);
        // A RecyclerView creates its child rows only during layout, so without this measure and
        // layout pass row() would find no "NVR" labels.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        ScreenHost.idle();
        return settings;
    }

    private static View row(NotificationSettingActivity settings, String address) {
        // The label's parent is taken as the row, so the switch and alarm-type button are searched
        // within that one device's row.
        return (View) ScreenHost.text(settings.getWindow().getDecorView(), "NVR " + address).getParent();
    }

    private static void tapSwitch(View row, boolean on) {
        tapSwitch(row, on, R.string.NOTIFICATIONS_PUSH_SUCCEED);
    }

    /** A finger taps the row's switch; the system runs the service it starts; the screen tells the outcome. */
    private static void tapSwitch(View row, boolean on, int outcome) {
        SwitchCompat pushSwitch = row.findViewById(R.id.alarmsetting_switch);
        // The toast count before the tap lets the wait below notice the one new toast this tap
        // produces.
        int toasts = ShadowToast.shownToastCount();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // services started before the tap are not the one it starts
        }
        // A down then an up at the same point, 10 ms apart, goes through the switch's own touch
        // handling as a finger tap would.
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pushSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ScreenHost.idle();
        // Because the queue was drained above, this is the service the tap started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric queues started services without running them, so the service is built from
        // the captured intent and given one start command, with flags 0 and start id 1.
        Robolectric.buildService(PushRegisterIntentService.class, service).create().startCommand(0, 1);
        ScreenHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The latest toast must carry the expected outcome text, and the switch must end in the
        // state given by on.
        assertEquals(RuntimeEnvironment.getApplication().getString(outcome), ShadowToast.getTextOfLatestToast());
        assertEquals(on, pushSwitch.isChecked());
    }

    /** Push settings over a saved device of each provider type: Baidu, VV relay, DallaTia (alarm types: motion), TUTK. */
    private NotificationSettingActivity pushSettingsOfEachProvider() throws Exception {
        // Parameter 429 answers the DallaTia push query with a Default filter in which only Motion
        // is "True".
        String dallaTia = "\"429\": {\"msgType\": \"DallaTiaPush\", \"data\": {\"Default\": {\"Motion\": \"True\"}}}";
        String devices = PushHost.device("127.0.0.1", 1, "", "") + "," + PushHost.device("127.0.0.2", 3, "VV-0002", "")
                + "," + PushHost.device("127.0.0.3", 5, "", dallaTia) + "," + PushHost.device("127.0.0.4", 6, "UID-0004", "");
        PushHost.start(folder.getRoot(), devices);
        // The push stub and the device stub get the same device list, so both sides know the same
        // four devices.
        ScreenHost.devices(folder.getRoot(), devices);
        for (int i = 1; i <= 4; i++) {
            // Devices are added in address order, so later tests reach the Baidu device at list
            // index 0 and the DallaTia one at index 2.
            ScreenHost.addDevice("127.0.0." + i);
        }
        // the push service binds this install as MainActivity asks it to
        PushManager.startWork(RuntimeEnvironment.getApplication(), PushConstants.LOGIN_TYPE_API_KEY,
                MetaDataUtils.getMetaValue(RuntimeEnvironment.getApplication(), "BD_API_KEY"));
        // Returns only after a non-empty "baiduToken" is stored in shared preferences, so switch
        // taps run against a bound install.
        ScreenHost.waitFor(() -> !SpUtils.getString(RuntimeEnvironment.getApplication(), "baiduToken", "").isEmpty());
        return openPushSettings();
    }

    /** The alarm-type screen the row's button opens. */
    private static Activity alarmTypes(NotificationSettingActivity settings, String address) throws Exception {
        View button = row(settings, address).findViewById(R.id.iv_alarmsetting_alarmtypesetting);
        // The button must be visible and carry a drawable before it is clicked, so a hidden button
        // fails here instead of opening nothing.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertNotNull("the alarm-type picture", ((ImageView) button).getDrawable());
        button.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        // The activity class is resolved from the intent's component, so each provider's own
        // alarm-type screen is built and set up.
        return Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
    }

    @Test
    public void pushOfADeviceOfEachProviderIsTurnedOnAndOffFromThePushSettings() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        for (int i = 1; i <= 4; i++) {
            // Each of the four rows is switched on and then off, and every tap must show the
            // success toast.
            tapSwitch(row(settings, "127.0.0." + i), true);
            tapSwitch(row(settings, "127.0.0." + i), false);
        }
    }

    @Test
    public void aFailedPushChangeLeavesTheSwitchShowingTheKeptState() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        // the push server cannot be reached, so the TUTK device's push stays off
        PushServer.stop();
        // on is false because the kept state is off: the failed request must leave the switch
        // unchecked and show the failure toast.
        tapSwitch(row(settings, "127.0.0.4"), false, R.string.NOTIFICATIONS_PUSH_FAILED);
    }

    @Test
    public void theBaiduDevicesPushStateIsReportedAtItsNextLogin() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        RSDevice baidu = DeviceRepostiory.INSTANCE.getList().get(0);
        // The button is looked up once, so both waits below watch the same view as it changes
        // after each re-login.
        View alarmTypes = row(settings, "127.0.0.1").findViewById(R.id.iv_alarmsetting_alarmtypesetting);
        tapSwitch(row(settings, "127.0.0.1"), true);
        // Logging out and back in makes the device report its push state again, which shows or
        // hides the row's alarm-type button.
        baidu.logout();
        baidu.login();
        ScreenHost.waitFor(() -> alarmTypes.getVisibility() == View.VISIBLE);

        tapSwitch(row(settings, "127.0.0.1"), false);
        baidu.logout();
        baidu.login();
        ScreenHost.waitFor(() -> alarmTypes.getVisibility() == View.GONE);
    }

    @Test
    public void aDallaTiaDeviceWithPushOnShowsItsAlarmTypes() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        tapSwitch(row(settings, "127.0.0.3"), true);
        // The DallaTia row's alarm-type button is checked and opened only after push has been
        // switched on.
        Activity screen = alarmTypes(settings, "127.0.0.3");
        // the device's alarm types (motion only) are listed
        String motion = screen.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
        ScreenHost.waitFor(() -> ScreenHost.text(screen.getWindow().getDecorView(), motion) != null);
    }

    @Test
    public void anAlarmForADeviceWhosePushIsTurnedOnHereShowsANotification() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        tapSwitch(row(settings, "127.0.0.1"), true);
        // The app is put in the background first, so the Baidu alarm for the device's push ID must
        // reach the system as exactly one notification.
        AlarmDeliveryTest.leaveApp();
        AlarmDeliveryTest.baidu(DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPushID());
        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        ScreenHost.waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
    }

    @Test
    public void savingAlarmTypesTheDeviceDidNotListKeepsItsFilter() throws Exception {
        NotificationSettingActivity settings = pushSettingsOfEachProvider();
        tapSwitch(row(settings, "127.0.0.3"), true);
        RSDevice dallaTia = DeviceRepostiory.INSTANCE.getList().get(2);
        // The filter saved when push was switched on is recorded so the save below can be compared
        // against it.
        String kept = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(dallaTia.getModel().getPrimaryKey()).getFilterBean();
        // the device no longer answers the push query with its alarm types
        JniHandler.rs_set_param(dallaTia.getmConnection().getDevice_id(), "{\"message\": 429}", "{}");
        Activity screen = alarmTypes(settings, "127.0.0.3");
        // The screen opened after the device stopped answering, so it has no alarm types of its
        // own to save.
        int toasts = ShadowToast.shownToastCount();

        screen.findViewById(R.id.iv_title_next).performClick();
        ScreenHost.idle();
        // Saving must show no toast at all and must leave the stored filter exactly as it was.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(kept, DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(dallaTia.getModel().getPrimaryKey()).getFilterBean());
    }

    @Test
    public void aDeviceThatDoesNotAnswerTheAlarmTypeQueryListsNoAlarmTypes() throws Exception {
        // a TUTK device that keeps no alarm-type settings (parameter 728)
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.7", ", \"push type\": 6"));
        RSDevice device = ScreenHost.addDevice("127.0.0.7");
        // The presenter is built straight from the device with a null third argument, with no
        // screen involved.
        NotificationPushPresenter presenter = new NotificationPushPresenter(RuntimeEnvironment.getApplication(), device, null);

        presenter.onResume();
        // Save is called right after onResume; with no parameter 728 on the device, the level-0
        // list must stay empty.
        presenter.doSave();
        assertEquals(0, presenter.level0Items.size());
    }

    @After
    public void restoreDevices() {
        // Stops the push stub that pushSettingsOfEachProvider started, so the next test starts its
        // own.
        PushServer.stop();
        // a re-login with push on leaves its push request as a sticky event
        EventBus.getDefault().removeStickyEvent(ActionEvent.class);
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
