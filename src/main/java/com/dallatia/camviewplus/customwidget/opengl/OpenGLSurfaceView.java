/*
 * Holds a session id and a show mode and repaints whenever either changes. onDraw shows a dark
 * grey fill without a session, or a black fill with the id as text when there is one. A
 * GestureDetector handles touches only while a zero-channel listener is set, so tiles without one
 * keep the default View touch handling.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The surface a preview or playback session is shown on. The device SDK draws the decoded video
 * of the session given to {@link #SetPreviewID(long)} itself; this view shows the session's state
 * (no session, or a session being shown in the given show mode) and passes double taps on a
 * zero-channel tile to its listener.
 */
public class OpenGLSurfaceView extends View {
    private static final int COLOR_NO_SESSION = Color.rgb(0x20, 0x20, 0x20);
    private static final int COLOR_SESSION = Color.BLACK;

    private long previewId;
    private int showMode;
    private boolean paused;
    private ZeroChannelEventListener zeroChannelEventListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public OpenGLSurfaceView(Context context) {
        this(context, null);
    }

    public OpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(24);
        // onDown must return true for the detector to receive the rest of the gesture and
        // recognise a double tap; with no listener it returns false.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return zeroChannelEventListener != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zeroChannelEventListener == null) {
                    return false;
                }
                // The coordinates are truncated to whole pixels, relative to this view.
                zeroChannelEventListener.onDoubleTapZeroChannel(OpenGLSurfaceView.this, (int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    /**
     * Shows the session with this id; 0 shows none.
     */
    public void SetPreviewID(long id) {
        previewId = id;
        invalidate();
    }

    public long getPreviewID() {
        return previewId;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
        invalidate();
    }

    public int getShowMode() {
        return showMode;
    }

    public void setZeroChannelEventListener(ZeroChannelEventListener listener) {
        zeroChannelEventListener = listener;
    }

    /**
     * Only records the flag that isPaused reads; onResume clears it and also requests a redraw.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zeroChannelEventListener != null) {
            // The detector's result is returned, so a down event is claimed only when a listener
            // exists.
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only ids above 0 count as a session, so 0 and negative ids both draw the no-session
        // fill.
        canvas.drawColor(previewId > 0 ? COLOR_SESSION : COLOR_NO_SESSION);
        if (previewId > 0) {
            canvas.drawText("#" + previewId, 8, textPaint.getTextSize() + 4, textPaint);
        }
    }
}
