/*
 * Hosts a minimal BaseActivity subclass with no layout and one subscriber method. It checks that a
 * tutorial view is attached to the window's decor view and replaces any earlier one. It also
 * checks that registering twice and unregistering once leaves the activity off the default
 * EventBus. The theme is set before super.onCreate so that the base class's setup runs under the
 * app theme.
 */
package com.dallatia.camviewplus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.dallatia.camviewplus.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The tutorial overlay shown over an activity, and its EventBus registration. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class HostActivity extends BaseActivity {
        final List<String> events = new ArrayList<>();

        @Override
        public int getLayoutResId() {
            return 0;
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        /**
         * EventBus finds this method through the Subscribe annotation and calls it for every
         * String posted on the default bus while the activity is registered.
         */
        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void showsOneTutorialOverlayAtATime() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        View first = new View(activity);
        View second = new View(activity);
        activity.setTutorialView(first);
        assertSame(activity.getWindow().getDecorView(), first.getParent());

        // Setting a second overlay detaches the first, so only one tutorial view is in the window
        // at a time.
        activity.setTutorialView(second);
        assertNull(first.getParent());
        assertSame(second, activity.getmTutorialView());

        // Removing the overlay clears both the window child and the stored reference.
        activity.removeTutorialView();
        assertNull(second.getParent());
        assertNull(activity.getmTutorialView());
    }

    @Test
    public void receivesBusEventsWhileRegistered() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A second register must not lead to double delivery: one post gives exactly one recorded
        // event.
        activity.registerEvent();
        activity.registerEvent();
        EventBus.getDefault().post("login");
        // One unregister is enough to stop delivery, even after two registers, so "logout" is
        // never recorded.
        activity.unRegisterEvent();
        EventBus.getDefault().post("logout");
        assertEquals(1, activity.events.size());
        assertEquals("login", activity.events.get(0));
    }
}
