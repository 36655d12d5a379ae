/*
 * Sets up one device with push on and an empty alarm list, starts the main activity, and delivers
 * alarm messages through the app's messaging service. After each step it reads two counts: the
 * badges drawn on the overlay of the live view menu button's parent, and the count beside the
 * notifications entry in the drawer. One alarm must show 1 in both places. An alarm received while
 * the activity is stopped must show 2 after it resumes. Marking all alarms read in the
 * notification list must hide the drawer count and clear the live badges.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The unread-alarm count on live view's menu button and in the drawer follows the alarms received and read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class UnreadBadgeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The push provider's part: a DallaTia alarm message delivered to the app's messaging service. */
    private static void deliver(RSDevice device) {
        // PushID is copied from the device the test added, so the delivered alarm belongs to that
        // device.
        Bundle data = new Bundle();
        data.putString("PushID", device.getModel().getPushID());
        data.putString("Channel", "1");
        data.putString("ChannelName", "Door");
        data.putString("Time", "2026-12-14 09:00:00");
        data.putString("Type", "Motion");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Runs pending main-thread work so the screens show the new alarm before the test reads
        // them.
        ScreenHost.idle();
    }

    /** The counts the badges drawn over the live view's menu button show. */
    private static List<String> liveBadges(MainActivity main) {
        // Badges are drawn in the overlay of the menu button's parent rather than added as
        // children, so the test reaches the overlay's own view group.
        ViewGroup toolbar = (ViewGroup) main.findViewById(R.id.iv_title_menu).getParent();
        // getOverlayView is not public API, so it is called through reflection.
        ViewGroup overlay = ReflectionHelpers.callInstanceMethod(toolbar.getOverlay(), "getOverlayView");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < overlay.getChildCount(); i++) {
            // Every overlay child is treated as a QBadgeView. A badge with null text shows nothing
            // and is skipped, so an empty list means no visible count.
            String text = ((QBadgeView) overlay.getChildAt(i)).getBadgeText();
            if (text != null) {
                shown.add(text);
            }
        }
        return shown;
    }

    private static TextView drawerCount(MainActivity main) {
        ListView menu = main.findViewById(R.id.nav_list);
        // Finds the drawer row whose text is the notifications label, then the count view next to
        // it under the same parent.
        View row = ScreenHost.text(menu, main.getString(R.string.MENU_NOTIFICATIONS));
        return ((View) row.getParent()).findViewById(R.id.alarm_count_tv);
    }

    @Test
    public void anAlarmRaisesTheCountAndReadingItLowersIt() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.6", ", \"push type\": 5"));
        // Starts from no stored alarms, so the counts begin at zero.
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        RSDevice device = ScreenHost.addDevice("127.0.0.6");
        // Push is switched on for the device before the activity starts and alarms arrive.
        device.getModel().setPushOn(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ScreenHost.idle();

        deliver(device);
        assertEquals(List.of("1"), liveBadges(main));
        assertEquals("1", drawerCount(main).getText().toString());

        // another alarm while the app is in the background
        controller.pause().stop();
        deliver(device);
        controller.start().resume();
        ScreenHost.idle();
        assertEquals(List.of("2"), liveBadges(main));

        // all marked read in the alarm list
        main.changeFragmentCallback("Notifications", null);
        ScreenHost.idle();
        main.findViewById(R.id.notificaiton_iv_allcheck).performClick();
        ScreenHost.idle();
        assertEquals(View.GONE, drawerCount(main).getVisibility());
        // Back on live view, the read-all must have cleared every badge that had text.
        main.changeFragmentCallback("Live", null);
        ScreenHost.idle();
        assertEquals(List.of(), liveBadges(main));
    }

    @After
    public void restoreDevices() {
        System.clearProperty("sdkwrapper.devices");
    }
}
