/*
 * Checks that the vertical pager stacks pages top to bottom and turns pages on vertical drags. A
 * minimal adapter serves three plain views, adding them to and removing them from the container.
 * The pager is laid out at 200 by 400 px and moved to page 1 without animation. The asserts check
 * page positions, and then an upward drag is sent through dispatchTouchEvent.
 */
package com.dallatia.camviewplus.customwidget.verticalpager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The face snapshot pager of the landscape thumbnails screen pages up and down. */
@RunWith(RobolectricTestRunner.class)
public class VerticalViewPagerTest {

    @Test
    public void previousPageSitsAboveAndAnUpwardDragOpensTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalViewPager pager = new VerticalViewPager(activity);
        final View[] pages = {new View(activity), new View(activity), new View(activity)};
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 200, 400);
        pager.setCurrentItem(1, false);

        // Horizontal offsets cancel out: page 0's left edge plus its X translation, less the
        // pager's scroll, puts it at x 0 like the current page.
        assertEquals(0f, pages[0].getLeft() + pages[0].getTranslationX() - pager.getScrollX(), 0f);
        // Page 0 is shifted up by one full page height, 400 px, so it sits above page 1, which
        // stays at 0.
        assertEquals(-400f, pages[0].getTranslationY(), 0f);
        assertEquals(0f, pages[1].getTranslationY(), 0f);

        long start = SystemClock.uptimeMillis();
        // Events are a down at y 390, moves to 370 and 10, and an up at 10 (the last y is reused),
        // each 1000 ms apart. That is an upward drag of 380 of the page's 400 px.
        float[] ys = {390, 370, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 1000L, actions[i],
                    100, ys[Math.min(i, ys.length - 1)], 0));
        }
        assertEquals(2, pager.getCurrentItem());
    }
}
