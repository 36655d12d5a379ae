/*
 * Moves a horizontal offset from a start to a target, either over 300 ms with deceleration or in
 * one step; the caller polls computeOffset, usually once per frame, and reads getCurrX while it
 * returns true.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scrolls the grid between pages: with animation for a swipe, at once otherwise.
 */
public class RSGridViewScroller {
    private static final int DURATION_MS = 300;
    private final Scroller mScroller;
    /**
     * Set by a jump and cleared by the next computeOffset, so that call still reports the jump's
     * final offset.
     */
    private boolean pendingJump;

    public RSGridViewScroller(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
    }

    public void startScroll(int startX, int startY, int dx, int dy, boolean animate) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        mScroller.startScroll(startX, startY, dx, dy, animate ? DURATION_MS : 0);
        // A zero-length scroll is aborted at once, which puts getCurrX on startX + dx (0 + 720
        // gives 720) but leaves the Scroller finished, so without the flag computeOffset would
        // never report the new offset.
        if (!animate) {
            mScroller.abortAnimation();
            pendingJump = true;
        }
    }

    /**
     * @return true while there is an offset to apply, including the final one of a jump
     */
    public boolean computeOffset() {
        if (mScroller.computeScrollOffset()) {
            return true;
        }
        if (pendingJump) {
            pendingJump = false;
            return true;
        }
        return false;
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }
}
