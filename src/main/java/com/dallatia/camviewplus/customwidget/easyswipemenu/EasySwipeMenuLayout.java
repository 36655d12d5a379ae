/*
 * Horizontal swipe row. Measurement fixes the row to the content's height, and layout parks the
 * menu just past the right edge. The menu is revealed by scrolling the whole layout, with scrollX
 * between 0 and the menu width. onInterceptTouchEvent decides when to take a horizontal drag away
 * from the children, onTouchEvent follows the finger and settles the row on release, and a
 * Scroller driven by invalidate and computeScroll animates the settling.
 */
package com.dallatia.camviewplus.customwidget.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row whose first child is the content and whose second child is a menu hidden at its right end.
 * While left swipe is on, dragging the row to the left reveals the menu; on release it opens when
 * more than half of it shows and closes otherwise.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mCanLeftSwipe = true;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        // Turning swipe off also animates the row back to closed, so a menu left open gets hidden.
        if (!canLeftSwipe) {
            smoothScrollTo(0);
        }
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenu();
        // A gone menu counts as width 0, which disables swiping in both touch methods.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        View menu = getMenu();
        if (menu != null) {
            // The menu may be as wide as the row but no wider, and it is stretched to exactly the
            // content's height.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View menu = getMenu();
        if (menu != null) {
            // Placed from x = width outward, the menu is off screen at scrollX 0 and fully shown
            // at scrollX = menu width.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mCanLeftSwipe || getMenuWidth() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Down is never intercepted, so children still receive taps; any running settle
                // animation is stopped so the drag starts from the current scroll.
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Takes over only once the finger has moved past the touch slop and more sideways
                // than vertically. mLastX is reset so the first scroll step starts from here, and
                // the parent is asked not to steal the gesture.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCanLeftSwipe || getMenuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // This down arrives only when no child took it; returning true keeps the following
                // move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Leftward finger travel adds to scrollX, clamped to 0..menu width. Example: menu
                // 200, scrollX 150, finger moves 80 px left gives 230, which is clamped to 200.
                int target = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Settles open only past half the menu. With a width of 200, scrollX 101 opens to
                // 200, while 100 closes to 0.
                smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame advances the Scroller and applies its position; postInvalidate requests the
        // next frame until the animation finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
