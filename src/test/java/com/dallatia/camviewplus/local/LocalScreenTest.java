package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Local settings as the drawer's "local_setting" entry shows them inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class LocalScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSwitchRowSavesItsSettingAndAChoiceRowOpensItsPage() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        MainActivity main = ScreenHost.open("local_setting", null);
        View root = main.getWindow().getDecorView();
        assertFalse(SpUtils.getBoolean(main, "configSyncPlay", false));

        View row = (View) ScreenHost.text(root, main.getString(R.string.PLAYBACK_SYNC_PLAY)).getParent();
        View toggle = row.findViewById(R.id.local_switch);
        long now = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        assertTrue(SpUtils.getBoolean(main, "configSyncPlay", false));

        ScreenHost.click(root, main.getString(R.string.LOCALSETTING_STREAM_TYPE));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(LocalConfigActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("localConfigType", -1));
    }
}
