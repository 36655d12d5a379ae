/*
 * Robolectric tests of the local settings screen. Each test builds a fresh LocalViewModel on the
 * application context, drives its rows or the activities its intents open, and then checks the
 * saved values through SpUtils. ProductSelector.initProduct is called before every test, ahead of
 * any view model or screen the test builds. Switches are changed through flip, because only a
 * change that a touch started is saved. The app-lock test chains three steps: the set-password
 * screen, the view model's result handler, and the launch-time password prompt. Those steps must
 * keep that order.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.local.config.LocalConfigFragment;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Local settings: the switches, the choice pages and the app lock. */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest {
    /**
     * The Robolectric application context; the view models are built on it and every SpUtils check
     * reads through it, so what they write is what the assertions see.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void selectProduct() {
        ProductSelector.initProduct();
    }

    /** Clicks a row of the page the activity shows, as its list adapter reports it. */
    private static void click(LocalConfigActivity activity, int position) {
        // The page is looked up by its container id on every call, so after the main looper idles
        // the child page now in the container is the one clicked.
        LocalConfigFragment fragment = (LocalConfigFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_local_config);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_config);
        // Calls the fragment's child-click handler directly with no view, so the position is the
        // only input; it indexes the adapter's current rows.
        fragment.onItemChildClick((BaseQuickAdapter) list.getAdapter(), null, position);
    }

    /**
     * Subscriber for the default EventBus; it keeps only the last SettingsEvent posted, and seen
     * stays null if none arrived.
     */
    public static class LockListener {
        SettingsEvent seen;

        @Subscribe
        public void on(SettingsEvent event) {
            seen = event;
        }
    }

    /**
     * The touch call, with no view or event, must come before the change, or the change is treated
     * as not started by the user and is not saved; the new SwitchCompat only carries the new
     * state.
     */
    private static void flip(LocalItemModel item, Context context, boolean on) {
        item.onSwitchTouch(null, null);
        item.onSwitchChange(new SwitchCompat(context), on);
    }

    @Test
    public void switchesAreSavedAndShownOnTheNextLoad() {
        // Rows 4, 5 and 6 are the switches whose keys are asserted below: configClearCache,
        // configSyncPlay and configHardwareDecode.
        List<LocalItemModel> items = new LocalViewModel(context).getItems();
        flip(items.get(4), context, true);
        flip(items.get(5), context, true);
        flip(items.get(6), context, true);
        // A change that no touch started is not saved.
        items.get(4).onSwitchChange(new SwitchCompat(context), false);

        // Each key is read with a default of false, so true proves the flip was written and the
        // untouched change of row 4 back to false was ignored.
        assertTrue(SpUtils.getBoolean(context, "configClearCache", false));
        assertTrue(SpUtils.getBoolean(context, "configSyncPlay", false));
        assertTrue(SpUtils.getBoolean(context, "configHardwareDecode", false));
        // A second view model reads the same preferences, so its switch states test the load path
        // rather than the first model's memory.
        List<LocalItemModel> reloaded = new LocalViewModel(context).getItems();
        assertTrue(reloaded.get(4).isOpenSwitch.get() && reloaded.get(5).isOpenSwitch.get() && reloaded.get(6).isOpenSwitch.get());
    }

    @Test
    public void launchTargetPicksADeviceOnItsChildPage() {
        // A device with primary key 7 is added to the shared repository list only, with no
        // database insert; the finally block removes it so later tests find the list as before.
        RSDevice device = new RSDevice(new DeviceModel(7L, "Porch", "127.0.0.9", 9000, "admin", "", "", 5, 0, 7));
        DeviceRepostiory.INSTANCE.getList().add(device);
        try {
            // Row 2 of the settings list gives the intent that opens the launch-target page in
            // LocalConfigActivity.
            Intent open = new LocalViewModel(context).onItemClick(2);
            LocalConfigActivity activity = Robolectric.buildActivity(LocalConfigActivity.class, open).create().start().resume().get();
            // Choosing row 2 stores 2 under configLaunch, read here with a default of 3, and moves
            // to the device page; idling the main looper lets that page be shown before the next
            // click.
            click(activity, 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, SpUtils.getInt(context, "configLaunch", 3));
            // On the device page a row's position matches the device's index in the repository
            // list, so this click stores its id, 7.
            click(activity, DeviceRepostiory.INSTANCE.getList().indexOf(device));
            assertEquals(7L, SpUtils.getLong(context, "configLaunchDeviceId", -1));
        } finally {
            DeviceRepostiory.INSTANCE.getList().remove(device);
        }
    }

    /**
     * A new PassWordChangeActivity is built for each attempt; the caller then checks whether it
     * finished or what result it set.
     */
    private static PassWordChangeActivity enter(Intent intent, String old, String first, String second) {
        PassWordChangeActivity activity = Robolectric.buildActivity(PassWordChangeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(first);
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText(second);
        activity.findViewById(R.id.btn_password_confirm).performClick();
        return activity;
    }

    @Test
    public void appLockIsSetThenAskedWithAWrongPasswordRefused() {
        LocalViewModel viewModel = new LocalViewModel(context);
        viewModel.getItems();
        // getItems runs first, as the screen would, and turning the lock on then returns the
        // intent of the set-password screen.
        Intent set = viewModel.onSettingsEvent(new SettingsEvent(SettingsEvent.LOCK_SCREEN, true));

        // An empty old password with new and confirm entries that differ keeps the screen open.
        PassWordChangeActivity mismatch = enter(set, "", "1234", "4321");
        assertFalse(mismatch.isFinishing());
        // Matching entries set RESULT_OK, and only after that does onPasswordResult record
        // isSetPassword.
        PassWordChangeActivity setter = enter(set, "", "1234", "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(setter).getResultCode());
        viewModel.onPasswordResult();
        assertTrue(SpUtils.getBoolean(context, "isSetPassword", false));

        // The launch prompt: with isClose false and isFromMainActivity true, the screen checks the
        // stored password instead of setting one.
        Intent launch = new Intent().putExtra("isClose", false).putExtra("isFromMainActivity", true);
        PassWordChangeActivity wrong = enter(launch, "9999", "", "");
        assertFalse(wrong.isFinishing());
        assertEquals(context.getString(R.string.LOCALSETTING_PASSWORD_WRONG),
                ((TextView) wrong.findViewById(R.id.tv_password_error)).getText().toString());
        // Back does not close the launch prompt after a wrong entry; only the right password
        // finishes it with RESULT_OK.
        wrong.onBackPressed();
        assertFalse(wrong.isFinishing());
        PassWordChangeActivity right = enter(launch, "1234", "", "");
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
        assertTrue(right.isFinishing());
    }

    @Test
    public void lockSwitchPostsItsEvent() {
        LockListener listener = new LockListener();
        EventBus.getDefault().register(listener);
        // Row 3 is the app-lock switch; the listener is unregistered before the assertion so the
        // bus keeps no reference to it.
        flip(new LocalViewModel(context).getItems().get(3), context, true);
        EventBus.getDefault().unregister(listener);
        assertTrue(listener.seen.getValue());
    }
}
