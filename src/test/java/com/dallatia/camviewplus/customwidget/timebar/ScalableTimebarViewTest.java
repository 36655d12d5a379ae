/*
 * Exercises ScalableTimebarView under Robolectric. A view sized 720 by 80 px is dragged 180 px to
 * the left, and the test checks the move and finish callbacks, the final current time, the
 * clamping of a later time set before the left edge, and that no hour segments exist. A second
 * test checks that VideoHourOfDayInfo returns the index it was built with.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Seeking by dragging the time bar. */
@RunWith(RobolectricTestRunner.class)
public class ScalableTimebarViewTest {
    /**
     * Base instant in milliseconds for both tests; every assertion uses offsets from it.
     */
    private static final long DAY = 1_700_000_000_000L;

    private static MotionEvent touch(int action, float x) {
        // Down time and event time are both now, y stays at 10 and metaState at 0, so only the
        // action and x vary between events.
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, x, 10, 0);
    }

    @Test
    public void draggingLeftMovesForwardAndReportsTheFinalTime() {
        ScalableTimebarView bar = new ScalableTimebarView(RuntimeEnvironment.getApplication());
        // Measuring and laying out first gives the view its 720 px width, which the drag's
        // pixel-to-time conversion depends on.
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 720, 80);
        bar.setMostLeftTimeInMillisecond(DAY);
        bar.setCurrentTimeInMillisecond(DAY + 3600_000L);
        final List<Long> moves = new ArrayList<>();
        // A one-element array lets the anonymous listener store the finish time, because captured
        // locals must be effectively final.
        final long[] finish = {0};
        bar.setOnBarMoveListener(new ScalableTimebarView.OnBarMoveListener() {
            @Override public void onBarMove(long time) { moves.add(time); }
            @Override public void OnBarMoveFinish(long time) { finish[0] = time; }
        });

        bar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 400));
        // Worked: x goes from 400 to 220, a 180 px move to the left. At 720 px per 7,200,000 ms
        // that is 1,800,000 ms, so the time goes from DAY + 3,600,000 to DAY + 5,400,000.
        bar.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 220));
        bar.onTouchEvent(touch(MotionEvent.ACTION_UP, 220));

        // 720 px show two hours by default: 180 px to the left is half an hour later.
        assertEquals(1, moves.size());
        // The single MOVE event yields exactly one onBarMove call, and the UP event reports the
        // same end time through OnBarMoveFinish.
        assertEquals(DAY + 5400_000L, finish[0]);
        assertEquals(finish[0], bar.getCurrentTimeInMillisecond());
        // While not dragging, the player's time moves the cursor; the day bounds hold it.
        bar.setCurrentTimeInMillisecond(DAY - 1);
        assertEquals(DAY, bar.getCurrentTimeInMillisecond());
        assertTrue(bar.getVideoHourOfDayInfoList().isEmpty());
    }

    @Test
    public void aSegmentKeepsTheIndexItIsBuiltWith() {
        VideoHourOfDayInfo info = new VideoHourOfDayInfo(3, 1, DAY, DAY + 60_000L);
        assertEquals(3, info.getIndex());
    }
}
