/*
 * Writes one crash log into a device setup held in a temporary folder. It then drives the main
 * screen's about page to open the log list. The test checks that the first row names that log
 * file, and that tapping the row starts a share chooser whose inner intent carries the file name
 * as subject. The log is written before the list activity is built, so the list has something to
 * show when it is set up. The after-method clears the sdkwrapper.devices system property, so later
 * test classes start from their defaults.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.utils.CrashHandler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The log list as the about screen's "Log" row opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class LogManagerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logListShowsTheAppsLogAndSharesIt() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        // Only the bare file name is kept, because the row text and the share subject are compared
        // against the name rather than the full path that saveCrashInfo2File returns.
        String name = new File(CrashHandler.saveCrashInfo2File("LiveActivity-888")).getName();
        MainActivity main = ScreenHost.open("about", null);
        ScreenHost.click(main.getWindow().getDecorView(), main.getString(R.string.ABOUT_LOG));
        // Robolectric records the intent the about row started but does not launch it, so the test
        // builds the log activity from that recorded intent.
        LogManagerActivity logs = Robolectric.buildActivity(LogManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView list = logs.findViewById(R.id.log_recyc_view);
        // RecyclerView creates its row views only after a measure and layout pass; without this,
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertNotNull(ScreenHost.text(row, name));
        row.findViewById(R.id.log_tab).performClick();
        // Tapping the row's log_tab is expected to start a chooser that wraps the real share
        // intent in EXTRA_INTENT.
        Intent chooser = shadowOf(logs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(name, shared.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
