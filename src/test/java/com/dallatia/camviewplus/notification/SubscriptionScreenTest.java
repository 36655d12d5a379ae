package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The alarm-type screen a device's push settings open, over a device that keeps parameter 728. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class SubscriptionScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCheckedAlarmTypeIsSavedOnTheDeviceForEveryChannel() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.6", ", \"push type\": 6, \"params\": {\"728\": {\"hddPush\": 1,"
                + " \"hddPushSub\": 0, \"intellect\": 0, \"ioAlarm\": [0], \"lowPower\": [0], \"motionAlarm\": [0], \"pirAlarm\": [0],"
                + " \"smartAlarm\": [0], \"videoLoss\": [0]}}"));
        RSDevice device = ScreenHost.addDevice("127.0.0.6");
        PushSubscriptionActivity screen = Robolectric.buildActivity(PushSubscriptionActivity.class,
                new Intent().putExtra("primaryKey", device.getModel().getPrimaryKey())).setup().get();
        View root = screen.getWindow().getDecorView();
        String motion = screen.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
        ScreenHost.waitFor(() -> ScreenHost.text(root, motion) != null);

        ((View) ScreenHost.text(root, motion).getParent()).findViewById(R.id.cb_level0_check).performClick();
        screen.findViewById(R.id.iv_title_next).performClick();
        String saved = screen.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED);
        ScreenHost.waitFor(() -> ScreenHost.toastShows(saved));
        assertEquals(Arrays.asList(15), new SubscriptionPushManager(device).getMotionAlarmChnFlags());
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
