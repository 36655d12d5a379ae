/*
 * An image view whose measured height follows its drawable's aspect ratio at the given width. It
 * also prepares a red, anti-aliased text paint whose size scales with that width.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * Help view
 */

public class HelpView extends AppCompatImageView {
    protected TextPaint textPaint = new TextPaint();
    protected float  scale;
    protected float whRatio;
    protected Context context;
    protected int textSize;


    public HelpView(Context context) {
        this(context, null);
    }

    public HelpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width from the spec is used; the parent's height constraint is ignored.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        initScaleData(widthSize);
        int heightSize = measureHeight(widthSize);
        setMeasuredDimension(widthMeasureSpec, heightSize);
    }

    protected void initScaleData(int widthSize) {
        // This requires a drawable with a positive intrinsic width. Example: a width of 1000 with
        // a 500x250 drawable gives scale 2, whRatio 0.5, text size 68 and height 500.
        scale = widthSize * 1.0f / getDrawable().getIntrinsicWidth();
        whRatio = getDrawable().getIntrinsicHeight() *1.0f / getDrawable().getIntrinsicWidth();
        textPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        // 34 is the text size at the drawable's natural width, multiplied by scale and truncated
        // to an int.
        textSize = (int) (34 * scale);
        textPaint.setTextSize(textSize);
    }

    private int measureHeight(int widthSize) {
        return (int) (widthSize * whRatio);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }



}
