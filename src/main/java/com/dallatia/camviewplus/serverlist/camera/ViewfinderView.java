/*
 * Draws the scan overlay from the framing rectangle the CameraManager reports: a translucent mask
 * around it, a green border, and a line that steps down through it. Each onDraw schedules the next
 * redraw of the frame area, so the animation runs until recycleLineDrawable clears the manager.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the screen outside the framing rectangle and draws its border and a moving scan line.
 */
public final class ViewfinderView extends View {
    /**
     * 40 ms between redraws, about 25 frames per second.
     */
    private static final long ANIMATION_DELAY = 40L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.GREEN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no manager, nothing is drawn and no redraw is scheduled, which is what ends the
        // animation.
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four strips (above, left, right and below) cover everything outside the frame without
        // overdrawing it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        // The line moves 8 px per frame and wraps: with a frame 200 px high, offset 192 becomes
        // 200 % 200 = 0. Math.max keeps the modulus at least 1 for an empty frame.
        lineOffset = (lineOffset + 8) % Math.max(1, frame.height());
        canvas.drawRect(frame.left + 8, frame.top + lineOffset, frame.right - 8, frame.top + lineOffset + 4, paint);
        // Only the frame area is invalidated; the mask outside stays as drawn.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Stops the scan-line animation.
     */
    public void recycleLineDrawable() {
        cameraManager = null;
        invalidate();
    }
}
