/*
 * Checks that the application keeps a list of its live activities and that finishAllActivity()
 * marks every one of them finishing. An activity taken through destroy must already be gone from
 * that list.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The application closes every activity still open (e.g. when the privacy policy is refused). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class DallaTiaApplicationTest {

    @Test
    public void finishAllActivityClosesTheOpenOnes() {
        // The static instance must be the same object Robolectric created from @Config, or the
        // list below would belong to another object.
        assertSame(RuntimeEnvironment.getApplication(), DallaTiaApplication.getInstance());
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // Driven through pause, stop and destroy to show that a destroyed activity is dropped from
        // the list.
        Activity closed = Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy().get();
        assertFalse(DallaTiaApplication.getInstance().getActivities().contains(closed));

        DallaTiaApplication.getInstance().finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
