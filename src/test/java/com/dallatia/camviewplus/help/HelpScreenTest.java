package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help screen as the drawer's "help" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class HelpScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTopicOpensItsPagesOfTips() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("help", null);
        ScreenHost.click(main.getWindow().getDecorView(), "Playback");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, page).setup().get();
        RecyclerView pages = help.findViewById(R.id.rv_imageview_wall);
        assertTrue(pages.getAdapter().getItemCount() > 0);
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
