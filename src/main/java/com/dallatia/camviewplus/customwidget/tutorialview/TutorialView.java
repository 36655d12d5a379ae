/*
 * Overlay that steps through a list of targets: current indexes the target drawn now, each finger
 * lift advances it through next(), and onDraw reads the target's on-screen bounds afresh on every
 * frame to place the ring and hint. The Builder collects targets and a vertical text shift, and
 * build() hands its list to the view. Once current passes the last target the view removes itself,
 * through the activity when it is that activity's tutorial view.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A first-run overlay that dims the screen, rings one target view at a time with its hint, and
 * goes to the next target on each tap; after the last one it takes itself off the screen.
 */
public class TutorialView extends View {
    private final List<TutorialViewTarget> targets = new ArrayList<>();
    /**
     * Starts at 0; values at or past targets.size() mean the tutorial is over.
     */
    private int current;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int buttonPosition;

    private TutorialView(Context context, List<TutorialViewTarget> targets, int buttonPosition) {
        super(context);
        // Copies the builder's list, so later Builder calls do not change a built view.
        this.targets.addAll(targets);
        this.buttonPosition = buttonPosition;
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * density);
        setClickable(true);
    }

    public TutorialViewTarget getCurrentTarget() {
        return current < targets.size() ? targets.get(current) : null;
    }

    /**
     * Shows the next target, or removes the overlay after the last.
     */
    public void next() {
        current++;
        if (current >= targets.size()) {
            // the activity lets go of its overlay too, so its Back no longer goes to a guide that is gone
            if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).getmTutorialView() == this) {
                ((BaseActivity) getContext()).removeTutorialView();
            } else if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } else {
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Advances only on ACTION_UP, once per tap, and swallows every event so nothing under the
        // overlay reacts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            next();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dims the whole overlay first; with no current target only the dim shows.
        canvas.drawColor(Color.argb(0xb0, 0, 0, 0));
        TutorialViewTarget target = getCurrentTarget();
        if (target == null) {
            return;
        }
        Rect rect = target.getRect();
        int[] self = new int[2];
        getLocationOnScreen(self);
        float radius = target.getRadiusDp() * density;
        // Defaults to the overlay's centre, used when the target view is missing or not visible;
        // then no ring is drawn.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (rect != null) {
            // getRect() is in screen coordinates, so subtracting this view's own screen position
            // turns it into canvas coordinates.
            rect.offset(-self[0], -self[1]);
            cx = rect.exactCenterX();
            cy = rect.exactCenterY();
            if (target.isRectangle()) {
                canvas.drawRect(new RectF(rect), ringPaint);
            } else {
                canvas.drawCircle(cx, cy, radius, ringPaint);
            }
        }
        String text = target.getText();
        float textWidth = textPaint.measureText(text);
        float x;
        float y;
        // radius offsets the text even for rectangle targets, so a rectangle target still needs a
        // fitting radius.
        switch (target.getTextPosition()) {
            case TutorialViewTarget.TEXT_ABOVE:
                x = cx - textWidth / 2;
                y = cy - radius - textPaint.getTextSize();
                break;
            case TutorialViewTarget.TEXT_BELOW_LEFT:
                x = cx - textWidth;
                y = cy + radius + 2 * textPaint.getTextSize();
                break;
            default:
                x = cx - textWidth / 2;
                y = cy + radius + 2 * textPaint.getTextSize();
                break;
        }
        // Keeps the text 8 dp inside both edges: at density 3, width 1080 and a 600 px text placed
        // at 900, x becomes 1080 − 600 − 24 = 456.
        x = Math.max(8 * density, Math.min(x, getWidth() - textWidth - 8 * density));
        // buttonPosition is in dp and shifts every hint down, or up when negative.
        y += buttonPosition * density;
        canvas.drawText(text, x, y, textPaint);
    }

    public static class Builder {
        private final Context context;
        private final List<TutorialViewTarget> targets = new ArrayList<>();
        private int buttonPosition;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setViewTargets(TutorialViewTarget... viewTargets) {
            // Both setters replace the list rather than append to it.
            targets.clear();
            targets.addAll(Arrays.asList(viewTargets));
            return this;
        }

        public Builder setViewTargets(List<TutorialViewTarget> viewTargets) {
            targets.clear();
            targets.addAll(viewTargets);
            return this;
        }

        /**
         * Moves the hint this many dp further down, for targets near the top of the screen.
         */
        public Builder setButtonPostion(int buttonPosition) {
            this.buttonPosition = buttonPosition;
            return this;
        }

        public TutorialView build() {
            return new TutorialView(context, targets, buttonPosition);
        }
    }
}
