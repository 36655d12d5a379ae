/*
 * Opens MainActivity with one saved NVR under different stored install dates and checks whether
 * the store-rating dialog appears. The dialog is recognised by the LIVE_EVALUATE_LIKE text in the
 * latest shown dialog. Thirteen days after install it stays away and fifteen days after it shows.
 * Once its YES button is pressed, a fresh start no longer asks, even though the date still
 * qualifies.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The store-rating prompt live view asks once the app has been in use for 14 days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class LiveRatePromptTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000. The L suffix makes the value long,
     * so multiples beyond about 24 days cannot overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static MainActivity openLive() {
        // setup() takes the activity through create, start and resume. ScreenHost.idle then lets
        // the queued work run before anything is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenHost.idle();
        return main;
    }

    private static boolean prompted(MainActivity main) {
        // This is null before any dialog has been shown. A dismissed dialog does not count as a
        // prompt because isShowing is then false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && ScreenHost.text(dialog.getWindow().getDecorView(), main.getString(R.string.LIVE_EVALUATE_LIKE)) != null;
    }

    @Test
    public void afterFourteenDaysLiveAsksForARatingUntilRated() {
        Context app = RuntimeEnvironment.getApplication();
        TestDevices.reset();
        TestDevices.addNvr();
        // the first use StartupActivity stored, 13 days ago
        SpUtils.setLong(app, "installDate", System.currentTimeMillis() - 13 * DAY);
        // Thirteen days is below the threshold, so no prompt appears.
        assertFalse(prompted(openLive()));

        SpUtils.setLong(app, "installDate", System.currentTimeMillis() - 15 * DAY);
        MainActivity main = openLive();
        assertTrue(prompted(main));
        // After YES the install date is still 15 days back, so only the recorded rating keeps the
        // final start from asking again.
        ScreenHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.LIVE_EVALUATE_YES));
        assertFalse(prompted(main));
        // rated: the next start does not ask again
        assertFalse(prompted(openLive()));
    }
}
