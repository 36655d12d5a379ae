/*
 * Exercises the device list inside a full MainActivity. Each test starts from an empty repository
 * and database, adds simulated devices that log in through TestDevices, then clicks views in the
 * laid-out rows. It checks the started intents, the repository, the greenDAO tables and the
 * dialogs. The sdkwrapper.devices property points the simulated SDK at this class's device file,
 * and tearDown clears it together with the chosen brand and the repository. Row views are fetched
 * afresh after each action because shownList rebinds the adapter every time.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.DeviceNameUpdater;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.brands.Variant18Config;
import com.dallatia.camviewplus.utils.brands.Variant61Config;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * The device list as MainActivity shows it when no device is saved; devices are then added and
 * their rows used.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListFragmentTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // Set before the activity is built, so it is already in place for every device login in
        // the test.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/serverlist-devices.json").getAbsolutePath());
        TestDevices.reset();
        // The push repositories are in-memory lists beside the database. Emptying them keeps one
        // test's push entries from reaching the next.
        DallaTiaPushTokenRepostiory.INSTANCE.setList(new ArrayList<DallaTiaPushTokenModel>());
        DallaTiaPushQueryResultRepostiory.INSTANCE.setList(new ArrayList<DallaTiaPushQueryResultModel>());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // the live view it may have opened closes its device sessions
        controller.pause().stop().destroy();
        System.clearProperty("sdkwrapper.devices");
        // Tests switch brand by assigning currentProduct, and clearing it keeps a brand chosen
        // here out of other test classes.
        ProductSelector.currentProduct = null;
        DeviceRepostiory.INSTANCE.setList(new ArrayList<RSDevice>());
    }

    /** The list refreshed (as on a return to it), laid out so its rows exist. */
    private RecyclerView shownList() {
        ServerListFragment fragment = (ServerListFragment) main.getSupportFragmentManager().findFragmentByTag("server_list");
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
        // Rebinding picks up devices inserted into the repository since the last bind.
        recycler.getAdapter().notifyDataSetChanged();
        // Uses the same fixed 480 by 1600 layout as the other screen tests. Without it no row
        // views exist.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    /**
     * Each call runs shownList again, so the returned view comes from a fresh bind. Child
     * positions match list positions only while every row fits in the 1600-pixel height.
     */
    private View row(int position, int id) {
        return shownList().getChildAt(position).findViewById(id);
    }

    private static RSDevice secondDevice(String name) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress("127.0.0.2");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        TestDevices.await(() -> device.isConnected.get());
        return device;
    }

    /**
     * Clicks the last button in the latest dialog's action row. The rename and delete tests use it
     * as their confirm.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout actions = dialog.findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();
    }

    @Test
    public void emptyAppOpensListAndAddButtonOpensScanner() {
        // With no device saved, the list fragment is still present under the server_list tag and
        // has no rows.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("server_list"));
        assertEquals(0, shownList().getChildCount());

        main.findViewById(R.id.fl_title_next).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.dallatia.camviewplus.serverlist.camera.CaptureActivity", started.getComponent().getClassName());
    }

    @Test
    public void cardDeviceEntryOpensCardScannerWhereBrandUsesCardDevices() {
        // ScreenHost finds the view by its text. The default brand shows this entry, and the
        // scanner it opens hides the LAN search button.
        ScreenHost.click(main.getWindow().getDecorView(), "Set up a card device");

        Intent started = shadowOf(main).getNextStartedActivity();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        assertEquals(View.GONE, scanner.findViewById(R.id.search_online).getVisibility());

        // Set before a second MainActivity is built, so that activity reads the new brand. This
        // brand does not show the card-device entry.
        ProductSelector.currentProduct = new Variant18Config();
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ScreenHost.text(other.get().getWindow().getDecorView(), "Set up a card device"));
        // Destroyed at once so the extra activity does not remain alive beside main.
        other.pause().stop().destroy();
    }

    @Test
    public void rowShowsDeviceAndPlayOpensLiveWithItsChannels() {
        RSDevice device = TestDevices.addNvr();
        assertEquals("127.0.0.1", ((TextView) row(0, R.id.tv_dev_ip_id)).getText().toString());
        // the default brand offers no smart-home option
        assertEquals(View.GONE, row(0, R.id.fl_ghome).getVisibility());

        // The switch to the live fragment happens through the main looper, so the test waits for
        // the Live tag to appear.
        row(0, R.id.iv_preview).performClick();
        TestDevices.await(() -> main.getSupportFragmentManager().findFragmentByTag("Live") != null);

        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Live"));
        // The live fragment replaces the list rather than being stacked over it.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("server_list"));
    }

    @Test
    public void editOpensAddScreenOnTheDevice() {
        TestDevices.addNvr();
        row(0, R.id.iv_edit).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), started.getComponent().getClassName());
        // The edit intent is built into a form, which must show the device's address prefilled.
        DeviceAddActivity edit = Robolectric.buildActivity(DeviceAddActivity.class, started).setup().get();
        assertEquals("127.0.0.1", ((EditText) edit.findViewById(R.id.et_iporid)).getText().toString());
    }

    @Test
    public void renameStoresNameAndRefusesEmptyOne() {
        RSDevice device = TestDevices.addNvr();
        // Tapping the name opens a dialog whose content frame holds the text input as its first
        // child.
        row(0, R.id.tv_dev_name).performClick();
        EditText input = (EditText) ((FrameLayout) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_content)).getChildAt(0);
        input.setText("Shop");
        confirmDialog();
        // The rename is applied asynchronously, so the test waits for the model to hold the new
        // name.
        TestDevices.await(() -> "Shop".equals(device.getModel().getDevName()));
        // the device holds the name, so the next login keeps it
        device.logout();
        // Logs in again and waits for the connection before the stored and shown names are
        // compared.
        device.login();
        TestDevices.await(device.isConnected::get);

        assertEquals("Shop", GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getDevName());
        assertEquals("Shop", ((TextView) row(0, R.id.tv_dev_name)).getText().toString());

        // A second rename with a blank name must be refused, leaving Shop in place.
        row(0, R.id.tv_dev_name).performClick();
        ((EditText) ((FrameLayout) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_content)).getChildAt(0)).setText(" ");
        confirmDialog();
        assertEquals("Shop", device.getModel().getDevName());
        // the simulated device keeps its name for the tests after this one
        DeviceNameUpdater.changeDeviceName(device, AppUtils.Base64Encode("Listed NVR"));
    }

    @Test
    public void deleteRemovesDeviceWithItsDataAndKeepsOtherDevicesPushData() {
        RSDevice gone = TestDevices.addNvr();
        RSDevice kept = secondDevice("IPC");
        long goneKey = gone.getModel().getPrimaryKey();
        long keptKey = kept.getModel().getPrimaryKey();
        // The group links one channel of the doomed device, an alarm record carries its push ID,
        // and both devices get push token and query rows. Deleting must drop all of the doomed
        // device's data and leave the kept device's push rows.
        GroupModel group = new GroupModel(null, "all");
        GreenDaoHelper.getDaoSession().getGroupModelDao().insert(group);
        GreenDaoHelper.getDaoSession().getGroupChannelModelDao().insert(
                new GroupChannelModel(null, group.getPrimaryKey(), gone.getChannelList().get(0).getModel().getPrimaryKey()));
        AlarmInfoModel alarm = new AlarmInfoModel();
        alarm.setPushID(gone.getModel().getPushID());
        GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().insert(alarm);
        // Each push row goes both into its DAO and into the repository list, because deletion is
        // checked through the repositories' getModelByDeviceKey.
        for (long key : new long[]{goneKey, keptKey}) {
            DallaTiaPushTokenModel token = new DallaTiaPushTokenModel(null, key, "token" + key);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(token);
            DallaTiaPushTokenRepostiory.INSTANCE.getList().add(token);
            DallaTiaPushQueryResultModel result = new DallaTiaPushQueryResultModel(null, key, "{}");
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(result);
            DallaTiaPushQueryResultRepostiory.INSTANCE.getList().add(result);
        }

        // Row 0 is the NVR, added first. Its delete icon opens the dialog that confirmDialog
        // accepts.
        row(0, R.id.iv_delete).performClick();
        confirmDialog();

        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertNull(GreenDaoHelper.getDeviceModelDao().load(goneKey));
        // These tables held only the deleted device's rows, so they must now be empty.
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().loadAll().size());
        assertEquals(0, GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll().size());
        assertNull(DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(goneKey));
        assertNull(DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(goneKey));
        // the dirty-data sweep leaves the push data of the device that is still there
        assertNotNull(DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(keptKey));
        assertNotNull(DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(keptKey));
        // Only the kept device's row remains after the list is refreshed.
        assertEquals(1, shownList().getChildCount());
    }

    @Test
    public void pinMovesDeviceToTop() {
        TestDevices.addNvr();
        RSDevice ipc = secondDevice("IPC");

        // Pinning the second row moves the IPC to index 0 of both the shown list and the
        // repository.
        row(1, R.id.iv_Sticky).performClick();

        assertEquals("Listed IPC", ((TextView) row(0, R.id.tv_dev_name)).getText().toString());
        assertEquals(ipc, DeviceRepostiory.INSTANCE.getList().get(0));
    }

    @Test
    public void qrButtonOpensDeviceQrPage() {
        RSDevice device = TestDevices.addNvr();
        row(0, R.id.iv_device_qr_code).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDeviceQrActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey().longValue(), started.getLongExtra("DevicePrimaryKey", -1));
    }

    private CompoundButton alarmSwitch(int position) {
        return (CompoundButton) row(position, R.id.alarmsetting_switch);
    }

    @Test
    public void alarmSwitchSetsDeviceOneKeyAlarmAndStaysWithItsDeviceWhenPinned() throws Exception {
        RSDevice device = TestDevices.addNvr();
        secondDevice("IPC");
        // Switching on at row 0 sets the NVR's flag, and the test then reads the alarm setting
        // back from the simulated device.
        alarmSwitch(0).performClick();
        TestDevices.await(() -> device.mAlarmSwitch.get());

        assertTrue(device.mAlarmSwitch.get());
        JSONObject query = new JSONObject().put("data", new JSONObject()).put("msgType", "getAlarmScheduleInfo");
        // AKeyAlarm equal to 1 in the device's reply shows the change reached the device, not only
        // the in-app flag.
        assertEquals(1, new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).getJSONObject("data").getInt("AKeyAlarm"));

        // After pinning, the NVR sits at row 1. Its checked state must move with it rather than
        // stay with position 0.
        row(1, R.id.iv_Sticky).performClick();
        assertFalse(alarmSwitch(0).isChecked());
        assertTrue(alarmSwitch(1).isChecked());

        // Switching off at the new position clears the NVR's flag and unchecks that row.
        alarmSwitch(1).performClick();
        TestDevices.await(() -> !device.mAlarmSwitch.get());
        assertFalse(alarmSwitch(1).isChecked());
    }

    @Test
    public void alarmSwitchShowsWhatTheDeviceReportsOnChangeAndAtLogin() throws Exception {
        RSDevice device = TestDevices.addNvr();
        CompoundButton shown = alarmSwitch(0);
        // The live-view call takes its own switch, and this checkbox is not part of the list.
        CheckBox liveSwitch = new CheckBox(main);
        // turned on from live view, which leaves it to the device to report the change
        new LiveViewModel().deviceAlarmSwitch(device, liveSwitch, true);
        // Nothing touches the row's switch directly, so it becomes checked only through the
        // device's report.
        TestDevices.await(shown::isChecked);
        assertTrue(device.mAlarmSwitch.get());

        // the app started again: the saved device logs in and reports its alarm to the shown row
        device.logout();
        // Replaces the repository entry with a new RSDevice built from the stored model. Its row
        // starts unchecked until the device logs in and reports its alarm.
        RSDevice again = new RSDevice(GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()));
        DeviceRepostiory.INSTANCE.getList().set(0, again);
        CompoundButton restarted = alarmSwitch(0);
        assertFalse(restarted.isChecked());
        again.login();
        TestDevices.await(restarted::isChecked);

        assertTrue(restarted.isChecked());
        // Turning the alarm off from live view must likewise reach the row through the device's
        // report.
        new LiveViewModel().deviceAlarmSwitch(again, liveSwitch, false);
        TestDevices.await(() -> !restarted.isChecked());
    }

    @Test
    public void smartHomeOptionOnlyWhereBrandEnablesIt() throws Exception {
        // the listed NVR reports Google Home support (ControlBit bit 3)
        TestDevices.addNvr();
        // Set after the NVR is listed. It takes effect when shownList rebinds the row.
        ProductSelector.currentProduct = new Variant61Config();

        View home = row(0, R.id.iv_google_home);
        assertEquals(View.VISIBLE, row(0, R.id.fl_ghome).getVisibility());
        assertTrue(home.isEnabled());

        home.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpGoogleHomeActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the default returned when the extra is absent, so any other value shows the device
        // key was passed.
        assertFalse(started.getLongExtra("DevicePrimaryKey", -1) == -1);
    }
}
