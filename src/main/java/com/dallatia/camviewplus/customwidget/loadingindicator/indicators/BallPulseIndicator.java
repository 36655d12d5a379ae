/*
 * Loading indicator drawing three equal circles centered in its bounds, each pulsing in size on
 * its own looping animator. The animators write into scaleFloats and request a redraw; draw scales
 * each circle about its center from that array.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {

    public static final float SCALE = 1.0f;
    private float[] scaleFloats = new float[]{SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float MIN_SHAPE = Math.min(getWidth(), getHeight());
        float circleSpace = 4;
        // Three diameters plus two 4-pixel gaps fill the shorter side: at 100x100, radius = 92/6 ≈
        // 15.33.
        float radius = (MIN_SHAPE - 8) / 6;
        // Starts one diameter plus a gap left of the center, so the middle circle is centered; at
        // 100 wide, the centers land at about 15.33, 50 and 84.67.
        float x = getWidth() / 2 - (radius * 2 + circleSpace);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpace * i;
            canvas.translate(translateX, y);
            // Scaling after the translation shrinks each circle about its own center rather than
            // the canvas origin.
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Shrinks to 30% and back to full size over 750 ms, then repeats; the 120 ms steps
            // between start delays make the pulse travel left to right.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
