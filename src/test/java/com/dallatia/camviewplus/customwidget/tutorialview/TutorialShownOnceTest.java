/*
 * Checks the first-run guides through two MainActivity starts in one test. With one NVR added, the
 * first start shows the live-view guide in the decor view; tapping it through detaches it, and
 * Back then opens the exit confirmation. The second start shows no live guide, yet switching to
 * the device list brings up that screen's guide. Once that guide is tapped through, leaving the
 * list and returning shows nothing. The shown state therefore outlives the first activity
 * instance.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.serverlist.TestDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The first-run guides: each screen's guide over the app's window the first time, never again once tapped through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class TutorialShownOnceTest {

    private static void tapThrough(MainActivity main) {
        // Sends up to ten ACTION_UP taps, stopping as soon as no guide is attached; the cap ends
        // the loop even if a guide never goes away.
        for (int i = 0; i < 10 && main.getmTutorialView() != null; i++) {
            main.getmTutorialView().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        }
    }

    @Test
    public void eachScreensGuideShowsOnItsFirstRunOnly() {
        TestDevices.reset();
        TestDevices.addNvr();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenHost.idle();
        TutorialView guide = (TutorialView) main.getmTutorialView();
        // The guide is added to the window's decor view rather than the content view, so it lies
        // over the whole window.
        assertSame(main.getWindow().getDecorView(), guide.getParent());
        assertEquals(main.getString(R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON), guide.getCurrentTarget().getText());
        tapThrough(main);
        assertNull(guide.getParent());
        // with the guide gone, Back on live view asks before exiting
        main.onBackPressed();
        assertTrue(ScreenHost.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.PERMISSION_EXIT_APP)) != null);

        // the next start: no live guide, but the device list's guide on its first run
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenHost.idle();
        assertNull(main.getmTutorialView());
        // The device list's guide appears only after this switch by tag; the idle lets it attach
        // before it is read.
        main.changeFragmentCallback("server_list", null);
        ScreenHost.idle();
        assertEquals(main.getString(R.string.GUIDEPAGE_DEVICELIST_DELETE),
                ((TutorialView) main.getmTutorialView()).getCurrentTarget().getText());
        tapThrough(main);
        main.changeFragmentCallback("Live", null);
        main.changeFragmentCallback("server_list", null);
        ScreenHost.idle();
        assertNull(main.getmTutorialView());
    }
}
