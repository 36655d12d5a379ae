/*
 * Loading indicator drawing eight equal circles in a horizontal row, each faded by its own looping
 * alpha animator. Animators write into the alphas array and request a redraw; draw reads the array
 * and paints each circle at its index.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallBeatIndicator extends Indicator {

    public static final float SCALE = 1.0f;
    public static final int ALPHA = 255;

    private int COUNT = 8;
    int[] alphas = new int[]{ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA, ALPHA};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float width = getWidth();
        // 72 pixels is nine 8-pixel gaps: a left margin, seven gaps between circles and a right
        // margin. At width 200, radius = 128/2/8 = 8, so centers sit at 16, 40, ... 184 and the
        // last circle ends at 192.
        float circleRadius = (width - 72) / 2 / COUNT;
        //就是x
        float aFloat = circleRadius + 8;
        //就是y
        float y = getHeight() / 2;
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            //x轴移动
            float translateX = 2 * circleRadius * i + aFloat + 8 * i;
            canvas.translate(translateX, y);
            // Only the alpha varies per circle; size and position are fixed.
            paint.setAlpha(alphas[i]);
            // 绘制一个圆
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{0, 150, 300, 500, 750, 1000, 1200, 1400};
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            // Fades from fully opaque through 150 down to 50 over 1400 ms, then restarts at 255
            // under the default restart repeat mode.
            ValueAnimator scaleAnim = ValueAnimator.ofInt(255, 150, 50);
            scaleAnim.setDuration(1400);
            scaleAnim.setRepeatCount(-1);
            // The start delay applies only before the first run, so the staggering comes from
            // these delays, after which the animators loop at the same period.
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (int) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}
