/*
 * A subclass supplies its animators through onCreateAnimators, registers per-animator update
 * listeners with addUpdateListener, and draws with the shared Paint given to draw(Canvas, Paint).
 * The animators are created once, on the first start. Listeners are attached on every start and
 * all removed on stop, which is why they are kept in a map rather than only on the animators.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Animated loading drawable: a subclass draws one frame from its fields and makes the animators
 * that change those fields; start and stop run them.
 */
public abstract class Indicator extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by animator so that start can re-attach each listener after stop has removed it.
     */
    private final Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> mAnimators;

    public Indicator() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Receives the one shared Paint, so setColor, setAlpha and setColorFilter apply to everything
     * a subclass draws.
     */
    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    /** The listener is attached when the animators start and removed when they stop. */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        mUpdateListeners.put(animator, updateListener);
    }

    @Override
    public void start() {
        if (mAnimators == null) {
            // onCreateAnimators runs before the listeners are attached, so a subclass may call
            // addUpdateListener from inside it.
            mAnimators = onCreateAnimators();
        }
        // Starting again while any animator is started does nothing, so listeners are never
        // attached twice.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            // removeAllUpdateListeners also drops listeners added directly on the animator, and
            // end jumps each animator to its final value.
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        if (mAnimators == null) {
            return false;
        }
        // Counts as running when at least one animator is started, which includes one still
        // waiting out its start delay.
        for (ValueAnimator animator : mAnimators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint alpha is.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Redraws because getWidth and getHeight now return the new size.
        invalidateSelf();
    }
}
