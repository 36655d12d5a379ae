/*
 * Adapts Android's OverScroller to the ScrollerProxy interface: each override hands its arguments
 * to one OverScroller built from the given Context and returns its result. Callers start motion
 * with fling, then poll computeScrollOffset and read getCurrX/getCurrY while it returns true.
 */
package uk.co.senab.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class FlingScroller extends ScrollerProxy {
    protected final OverScroller scroller;

    public FlingScroller(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
        int overX, int overY) {
        // overX and overY set how far past the min/max bounds the fling may travel before
        // OverScroller springs it back.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }
}
