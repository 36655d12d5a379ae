/*
 * Sizes the shadow to the dragged view and draws that view into a translucent layer.
 */
package com.dallatia.camviewplus.customwidget;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a dragged row: the view itself, half transparent, held at its centre.
 */
public class DragShadowBuilder extends View.DragShadowBuilder {

    private static final int SHADOW_ALPHA = 128;

    public DragShadowBuilder(View view) {
        super(view);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        View view = getView();
        // Clamped to at least 1 px because the framework refuses a shadow with zero width or
        // height, which a view not yet laid out would give.
        outShadowSize.set(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // 128 of 255 gives about half opacity, and restore() merges the layer onto the shadow
        // canvas.
        canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), SHADOW_ALPHA);
        getView().draw(canvas);
        canvas.restore();
    }
}
