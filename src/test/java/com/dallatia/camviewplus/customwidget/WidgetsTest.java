/*
 * Tests four shared widgets in a blank activity. They are an alert dialog made with a chained
 * builder, a progress dialog that shows a toast when dismissed with a message, a password field
 * whose right edge toggles masking, and a two-child swipe row whose second child is a 100-pixel
 * menu. Touches are made with MotionEvent.obtain. After each drag the swipe tests run the main
 * looper and call computeScroll, so the row's settling scroll has finished before getScrollX is
 * read.
 */
package com.dallatia.camviewplus.customwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared widgets: the permission alert, the progress dialog, the password field and the swipe row. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void alertButtonRunsItsListenerAndClosesTheDialog() {
        AtomicInteger retries = new AtomicInteger();
        new AlertDialog(activity).builder()
                .setTitle(R.string.app_name)
                .setMsg(R.string.app_name)
                .setPositiveButton(R.string.app_name, v -> retries.incrementAndGet())
                .setCancelable(false)
                .show();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();

        // Only a positive button was set, so the negative button stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_dialog_negative).getVisibility());
        ((Button) dialog.findViewById(R.id.alert_dialog_positive)).performClick();
        assertEquals(1, retries.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressDismissedWithAMessageTellsTheOutcome() {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        progress.dismiss("Push enabled");
        assertFalse(progress.isShowing());
        assertEquals("Push enabled", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a single-pointer event at (x, y) with no modifier keys, using the current uptime as
     * both down time and event time.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void passwordIsMaskedUntilTheEyeIsTapped() {
        PasswordView password = new PasswordView(activity);
        password.layout(0, 0, 400, 80);
        int masked = password.getInputType();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, masked & InputType.TYPE_MASK_VARIATION);

        // x = 395 in the 400-pixel-wide field falls in the right-hand eye area, and the tap
        // switches the field to a visible password.
        password.onTouchEvent(touch(MotionEvent.ACTION_UP, 395, 40));
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                password.getInputType() & InputType.TYPE_MASK_VARIATION);
        password.onTouchEvent(touch(MotionEvent.ACTION_UP, 395, 40));
        // A second tap restores the input type exactly, including the class bits outside the
        // variation mask.
        assertEquals(masked, password.getInputType());
        // A tap at x = 10, far from the right edge, leaves masking unchanged.
        password.onTouchEvent(touch(MotionEvent.ACTION_UP, 10, 40));
        assertEquals(masked, password.getInputType());
    }

    /**
     * The first child is 300-pixel content that fills the row, and the second is the 100-pixel
     * menu, so a fully open row has scrollX = 100.
     */
    private EasySwipeMenuLayout swipeRow() {
        EasySwipeMenuLayout row = new EasySwipeMenuLayout(activity);
        row.addView(new View(activity), new FrameLayout.LayoutParams(300, 60));
        row.addView(new View(activity), new FrameLayout.LayoutParams(100, 60));
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 60);
        return row;
    }

    /**
     * Sends down, one move and up at the same y, then runs one second of main-looper time and
     * calls computeScroll so the release animation reaches its end.
     */
    private static void drag(EasySwipeMenuLayout row, float fromX, float toX) {
        row.onTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, 30));
        row.onTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, 30));
        row.onTouchEvent(touch(MotionEvent.ACTION_UP, toX, 30));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.computeScroll();
    }

    @Test
    public void swipeRowOpensPastHalfTheMenuAndClosesShortOfIt() {
        EasySwipeMenuLayout row = swipeRow();
        // A 70-pixel drag left is more than half of the 100-pixel menu, so the row snaps fully
        // open to 100.
        drag(row, 250, 180);
        assertEquals(100, row.getScrollX());

        // From open, an 80-pixel drag right closes the row.
        drag(row, 100, 180);
        assertEquals(0, row.getScrollX());
        // From closed, a 30-pixel drag left is less than half the menu, so the row springs back to
        // 0.
        drag(row, 250, 220);
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void turningLeftSwipeOffClosesTheMenuAndIgnoresDrags() {
        EasySwipeMenuLayout row = swipeRow();
        // A 100-pixel drag opens the menu fully; turning left swipe off must then close it once
        // the scroll settles.
        drag(row, 250, 150);
        row.setCanLeftSwipe(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.computeScroll();
        assertEquals(0, row.getScrollX());

        // With left swipe off, the same drag that opened the row before leaves it at 0.
        drag(row, 250, 150);
        assertEquals(0, row.getScrollX());
    }
}
