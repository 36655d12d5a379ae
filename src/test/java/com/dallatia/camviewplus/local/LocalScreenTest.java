/*
 * Exercises the local settings screen opened inside MainActivity, with a temporary folder holding
 * the simulated devices. Rows are found by their visible text through ScreenHost. Switch rows are
 * flipped with a touch-down followed by a click, and the saved values are read back from SpUtils
 * preferences. For the lock, the password screen's result code is handed back to MainActivity with
 * receiveResult, because Robolectric returns no activity result by itself. The launch and stream
 * tests then build a fresh MainActivity as the next launch and wait until the chosen device's
 * first channel plays.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.utils.SpUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Local settings as the drawer's "local_setting" entry shows them inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class LocalScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Flips the switch of the row as a finger does (the row saves only changes made by touch). */
    private static CompoundButton flip(View root, String title) {
        // The switch is looked up in the direct parent of the row's title text, so the title and
        // local_switch must share that parent.
        CompoundButton toggle = ((View) ScreenHost.text(root, title).getParent()).findViewById(R.id.local_switch);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_DOWN at (1, 1) is sent with no matching UP, and performClick does the
        // toggle, so the switch sees a touch and then one click.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        return toggle;
    }

    @Test
    public void eachSwitchRowSavesItsSettingAndAChoiceRowOpensItsPage() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("local_setting", null);
        View root = main.getWindow().getDecorView();
        // The value starts false, so the true read later can only come from the flip.
        assertFalse(SpUtils.getBoolean(main, "configSyncPlay", false));

        flip(root, main.getString(R.string.ids_clean_cache));
        flip(root, main.getString(R.string.PLAYBACK_SYNC_PLAY));
        flip(root, main.getString(R.string.LOCALSETTING_HARDWARE_DECODE));
        assertTrue(SpUtils.getBoolean(main, "configClearCache", false));
        assertTrue(SpUtils.getBoolean(main, "configSyncPlay", false));
        assertTrue(SpUtils.getBoolean(main, "configHardwareDecode", false));

        ScreenHost.click(root, main.getString(R.string.LOCALSETTING_STREAM_TYPE));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(LocalConfigActivity.class.getName(), page.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, page.getIntExtra("localConfigType", -1));
    }

    @Test
    public void theLockSetHereIsAskedAtTheNextLaunch() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("local_setting", null);
        CompoundButton lock = flip(main.getWindow().getDecorView(), main.getString(R.string.LOCALSETTING_LOCKED_SCREEN));
        // Turning the lock on starts the password screen for a result rather than saving at once.
        Intent set = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PassWordChangeActivity.class.getName(), set.getComponent().getClassName());

        PassWordChangeActivity setter = Robolectric.buildActivity(PassWordChangeActivity.class, set).setup().get();
        ((EditText) setter.findViewById(R.id.et_new_password)).setText("1234");
        ((EditText) setter.findViewById(R.id.et_confirm_password)).setText("1234");
        setter.findViewById(R.id.btn_password_confirm).performClick();
        // The switch is checked only after the setter's result code has been handed back.
        shadowOf(main).receiveResult(set, shadowOf(setter).getResultCode(), null);
        assertTrue(lock.isChecked());

        // A new MainActivity is built as the next launch. With a saved password it must start the
        // password screen with isFromMainActivity set.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent ask = shadowOf(next).getNextStartedActivityForResult().intent;
        assertEquals(PassWordChangeActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(ask.getBooleanExtra("isFromMainActivity", false));
        PassWordChangeActivity asked = Robolectric.buildActivity(PassWordChangeActivity.class, ask).setup().get();
        ((EditText) asked.findViewById(R.id.et_old_password)).setText("9999");
        asked.findViewById(R.id.btn_password_confirm).performClick();
        // A wrong old password leaves the asking screen open.
        assertFalse(asked.isFinishing());
    }

    /** Types the password into the lock's password screen opened by the intent and confirms. */
    private static PassWordChangeActivity type(Intent intent, String old, String password) {
        PassWordChangeActivity screen = Robolectric.buildActivity(PassWordChangeActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(password);
        screen.findViewById(R.id.btn_password_confirm).performClick();
        return screen;
    }

    @Test
    public void turningTheLockOffAsksTheCurrentPassword() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("local_setting", null);
        String title = main.getString(R.string.LOCALSETTING_LOCKED_SCREEN);
        CompoundButton lock = flip(main.getWindow().getDecorView(), title);
        Intent set = shadowOf(main).getNextStartedActivityForResult().intent;
        // The lock is first set with an empty old password, as in the previous test.
        shadowOf(main).receiveResult(set, shadowOf(type(set, "", "1234")).getResultCode(), null);

        // a wrong password is refused, and Back keeps the lock and its switch on
        flip(main.getWindow().getDecorView(), title);
        Intent close = shadowOf(main).getNextStartedActivityForResult().intent;
        // isClose marks the request as turning the lock off.
        assertTrue(close.getBooleanExtra("isClose", false));
        PassWordChangeActivity wrong = type(close, "9999", "");
        assertFalse(wrong.isFinishing());
        wrong.onBackPressed();
        shadowOf(main).receiveResult(close, shadowOf(wrong).getResultCode(), null);
        // The switch is waited for rather than asserted at once after the refused attempt.
        ScreenHost.waitFor(lock::isChecked);
        assertTrue(SpUtils.getBoolean(main, "isSetPassword", false));

        // the right one clears it
        flip(main.getWindow().getDecorView(), title);
        close = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(close, shadowOf(type(close, "1234", "")).getResultCode(), null);
        ScreenHost.idle();
        assertFalse(lock.isChecked());
        assertFalse(SpUtils.getBoolean(main, "isSetPassword", true));
    }

    @Test
    public void aFirstLookAtTheDevicePageSavesItsFirstDeviceForTheNextLaunch() throws Exception {
        String login = ", \"login\": {\"UserPreview\": 1, \"PreviewChannel\": 15}";
        // Both devices get the same login block, so they differ only in address.
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.4", login) + ", " + ScreenHost.nvr("127.0.0.5", login));
        RSDevice first = ScreenHost.addDevice("127.0.0.4");
        RSDevice second = ScreenHost.addDevice("127.0.0.5");
        MainActivity main = ScreenHost.open("local_setting", null);
        // Seeding 1 means the Device entry is not already saved, so only this visit can save it.
        SpUtils.setInt(main, "configLaunch", 1); // a group chosen earlier
        ScreenHost.click(main.getWindow().getDecorView(), main.getString(R.string.LOCALSETTING_LAUNCH));
        LocalConfigActivity page = Robolectric.buildActivity(LocalConfigActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ScreenHost.idle();
        ScreenHost.click(page.getWindow().getDecorView(), "Device");
        // The page is left with Back and no tap on a device; the first device is still expected to
        // be saved.
        page.onBackPressed();

        Robolectric.buildActivity(MainActivity.class).setup();
        // Only the first device's channel 0 is expected to play at the next launch.
        ScreenHost.waitFor(() -> first.getChannelList().get(0).isPreviewPlaying.get());
        assertFalse(second.getChannelList().get(0).isPreviewPlaying.get());
    }

    @Test
    public void theLaunchPageShowsTheSavedDeviceTickedAndSavesOnlyATap() throws Exception {
        String login = ", \"login\": {\"UserPreview\": 1, \"PreviewChannel\": 15}";
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.4", login) + ", " + ScreenHost.nvr("127.0.0.5", login));
        RSDevice first = ScreenHost.addDevice("127.0.0.4");
        RSDevice chosen = ScreenHost.addDevice("127.0.0.5");
        MainActivity main = ScreenHost.open("local_setting", null);
        // The first visit taps the second device. The second visit only checks the tick and leaves
        // with Back, which must not overwrite the choice.
        for (int visit = 0; visit < 2; visit++) {
            ScreenHost.click(main.getWindow().getDecorView(), main.getString(R.string.LOCALSETTING_LAUNCH));
            LocalConfigActivity page = Robolectric.buildActivity(LocalConfigActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ScreenHost.idle();
            View root = page.getWindow().getDecorView();
            ScreenHost.click(root, "Device");
            if (visit == 0) {
                ScreenHost.click(root, chosen.getModel().getDevName());
            } else {
                // the second visit shows the saved device ticked (white on the selection) and leaves without a tap
                int ticked = page.getResources().getColor(R.color.textColorInColorView);
                assertEquals(ticked, ScreenHost.text(root, chosen.getModel().getDevName()).getCurrentTextColor());
                // The unsaved device must not have the ticked colour, so the tick marks one row
                // only.
                assertNotEquals(ticked, ScreenHost.text(root, first.getModel().getDevName()).getCurrentTextColor());
                page.onBackPressed();
            }
        }

        // A fresh MainActivity as the next launch must preview the tapped device, not the first
        // one in the list.
        Robolectric.buildActivity(MainActivity.class).setup();
        ScreenHost.waitFor(() -> chosen.getChannelList().get(0).isPreviewPlaying.get());
        assertFalse(first.getChannelList().get(0).isPreviewPlaying.get());
    }

    @Test
    public void theFullWindowStreamAndAspectRatioChosenHereAreUsedByLiveView() throws Exception {
        // a DVR: its channels offer the main and the sub stream
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.3",
                ", \"login\": {\"UserPreview\": 1, \"PreviewChannel\": 15}").replace("\"NVR\"", "\"DVR\""));
        RSDevice device = ScreenHost.addDevice("127.0.0.3");
        MainActivity main = ScreenHost.open("local_setting", null);
        // Each pair holds a row title and the option to tap on the page that row opens, and every
        // row opens its own LocalConfigActivity.
        String[][] choices = {{main.getString(R.string.LOCALSETTING_STREAM_TYPE), "Main stream"},
                {main.getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO), "16:9"}};
        for (String[] choice : choices) {
            ScreenHost.click(main.getWindow().getDecorView(), choice[0]);
            LocalConfigActivity page = Robolectric.buildActivity(LocalConfigActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ScreenHost.idle();
            ScreenHost.click(page.getWindow().getDecorView(), choice[1]);
        }

        // the device list's play button opens live view on the device
        MainActivity next = ScreenHost.open("server_list", null);
        next.findViewById(R.id.iv_preview).performClick();
        ScreenHost.waitFor(() -> device.getChannelList().get(0).isPreviewPlaying.get());
        View grid = ((ViewGroup) next.findViewById(R.id.frame_live)).getChildAt(0);
        // A 16:9 grid is as tall as the screen is wide times 9 over 16. For example, 1080 gives
        // 9720 / 16, which is 607 in integer division.
        assertEquals(ScreenUtils.getScreenWidth() * 9 / 16, grid.getLayoutParams().height);

        long now = SystemClock.uptimeMillis();
        // Two 20 ms taps at (10, 10), 60 ms apart, form one double tap on the first tile. That
        // double tap is expected to open the tile in the full window, where the chosen main stream
        // is used.
        for (long t : new long[]{now, now + 60}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        ScreenHost.waitFor(() -> device.getChannelList().get(0).streamTypeObservable.get() == RSDefine.StreamType.MainStream);
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
