/*
 * Runs a BaseWebActivity subclass with a 15-second dialog delay and counts calls to its timeout
 * hook. The test advances the main looper's clock instead of waiting in real time. It shows that
 * dismissing before the delay cancels the pending timeout. It also shows that leaving the dialog
 * up for the full delay hides it and calls the hook once.
 */
package com.dallatia.camviewplus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The progress dialog of a web screen gives up after the screen's delay and says so. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    public static class PageActivity extends BaseWebActivity {
        int timeOuts;

        @Override
        public int getLayoutResId() {
            return 0;
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected long setDialogShowDelay() {
            return 15000;
        }

        @Override
        protected void dialogShowTimeOut() {
            timeOuts++;
        }
    }

    @Test
    public void dialogTimesOutOnlyWhenThePageDoesNotAnswer() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        activity.showProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 10 seconds into the 15-second delay, so the timeout has not fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        activity.dismissProgressDialog();
        // This brings the clock to 20 seconds after the show. If dismissing had not cancelled the
        // timer, the hook would have run at 15 seconds and timeOuts would be 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertFalse(dialog.isShowing());
        assertEquals(0, activity.timeOuts);

        activity.showProgressDialog();
        // Exactly the delay elapses, which is enough for the dialog to hide and for the hook to
        // run once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.timeOuts);
    }
}
