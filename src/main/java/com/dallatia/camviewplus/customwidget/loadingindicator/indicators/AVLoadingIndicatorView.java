/*
 * Inflation reads the indicator name and colour, builds the Indicator by reflection and registers
 * the view as its drawable callback. Size changes set its bounds, and onDraw paints it. The
 * attach, detach and visibility callbacks start or stop its animators.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * View that shows an Indicator and runs its animation while the view is attached and visible.
 * The layout picks the indicator by its simple class name (indicatorName, default
 * BallPulseIndicator) and its colour (indicatorColor).
 */
public class AVLoadingIndicatorView extends View {

    private Indicator mIndicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        String name = a.getString(R.styleable.AVLoadingIndicatorView_indicatorName);
        // Without indicatorColor in the layout, the colour falls back to the
        // widget_loading_indicator resource.
        int color = a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor,
                ContextCompat.getColor(context, R.color.widget_loading_indicator));
        a.recycle();
        mIndicator = createIndicator(name);
        mIndicator.setColor(color);
        // With the view as its callback, the indicator's invalidateSelf makes this view redraw.
        mIndicator.setCallback(this);
    }

    private static Indicator createIndicator(String name) {
        if (name == null || name.isEmpty()) {
            return new BallPulseIndicator();
        }
        try {
            // The name is resolved inside Indicator's package, so BallPulseIndicator becomes that
            // package name plus .BallPulseIndicator. The class needs an accessible no-argument
            // constructor and must extend Indicator; otherwise the constructor throws
            // IllegalArgumentException and inflation fails.
            return (Indicator) Class.forName(Indicator.class.getPackage().getName() + "." + name)
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Unknown indicator " + name, e);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // View forwards invalidations only from drawables it verifies, so without this check the
        // animation frames would not redraw the view.
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are the view minus its padding: a 100-px-wide view with 10 px padding on each
        // side draws in x 10..90.
        mIndicator.setBounds(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIndicator.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        mIndicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (mIndicator == null) {
            return;
        }
        // isShown is false when this view or any ancestor is not visible, so a hidden parent also
        // stops the animators.
        if (isAttachedToWindow() && isShown()) {
            mIndicator.start();
        } else {
            mIndicator.stop();
        }
    }
}
