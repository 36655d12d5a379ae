/*
 * Checks the single shared TimerUtils timer: starting a new timer replaces the pending one, and
 * cancel drops it before it fires.
 */
package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The one shared timer: a new timer replaces the pending one, cancel drops it. */
@RunWith(RobolectricTestRunner.class)
public class TimerUtilsTest {

    /**
     * Real time passes in 10 ms steps and the main looper is drained after each step, so callbacks
     * posted to it during the window get run.
     */
    private static void runMainLooperFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void onlyTheLastTimerFiresAndCancelStopsIt() throws InterruptedException {
        final List<String> fired = new ArrayList<>();
        TimerUtils.timer(50, number -> fired.add("first"));
        TimerUtils.timer(50, number -> fired.add("second"));
        // 400 ms leaves room for one 50 ms timer; the list holding only "second" shows the first
        // timer was replaced.
        runMainLooperFor(400);
        assertEquals(1, fired.size());
        assertEquals("second", fired.get(0));

        TimerUtils.timer(50, number -> fired.add("third"));
        TimerUtils.cancel();
        // The window is longer than the timer's 50 ms, so "third" would have fired had cancel not
        // dropped it.
        runMainLooperFor(300);
        assertEquals(1, fired.size());
    }
}
