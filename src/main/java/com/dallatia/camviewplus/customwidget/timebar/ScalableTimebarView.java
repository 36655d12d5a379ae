/*
 * Draws a scrollable, pinch-zoomable time bar over one 24-hour span, mapping time to pixels
 * through one scale: usableWidth() pixels cover visibleMillis, with currentTimeInMillisecond fixed
 * at cursorX(). Dragging changes the current time and pinching changes visibleMillis; onDraw
 * recomputes every position from that state through xOf(). The dragging flag is shared between
 * touch handling and setCurrentTimeInMillisecond so outside updates cannot move the bar under the
 * finger.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Time bar of one playback day. The day starts at the most-left time and lasts 24 hours; the
 * current time sits under the cursor in the middle of the part right of the left offset. Dragging
 * moves the day under the cursor (the listener hears every move and the final time), pinching
 * zooms between ten minutes and the whole day. Recorded segments are drawn in the colour of their
 * record type.
 */
public class ScalableTimebarView extends View {

    /**
     * 86,400,000 ms; MIN_VISIBLE_MS is 600,000 (ten minutes) and DEFAULT_VISIBLE_MS 7,200,000 (two
     * hours) across the usable width.
     */
    public static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;
    private static final long MIN_VISIBLE_MS = 10L * 60 * 1000;
    private static final long DEFAULT_VISIBLE_MS = 2L * 60 * 60 * 1000;

    /**
     * Told while the bar is dragged and once when the finger leaves it.
     */
    public interface OnBarMoveListener {
        void onBarMove(long time);

        void OnBarMoveFinish(long time);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();
    private long mostLeftTimeInMillisecond;
    private long currentTimeInMillisecond;
    private long visibleMillis = DEFAULT_VISIBLE_MS;
    private int leftOffset = 0;

    private OnBarMoveListener onBarMoveListener;
    private ScaleGestureDetector scaleGestureDetector;
    private float lastX;
    private boolean dragging = false;
    private boolean scaling = false;

    public ScalableTimebarView(Context context) {
        super(context);
        init(context);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        barPaint.setColor(Color.rgb(48, 48, 48));
        tickPaint.setColor(Color.LTGRAY);
        tickPaint.setTextSize(10 * context.getResources().getDisplayMetrics().density);
        cursorPaint.setColor(Color.rgb(255, 140, 0));
        cursorPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaling = true;
                // Spreading the fingers gives a factor above 1 and shrinks the visible span:
                // factor 2 at two hours shows one hour; the result is kept between ten minutes and
                // a whole day.
                long visible = (long) (visibleMillis / detector.getScaleFactor());
                visibleMillis = Math.max(MIN_VISIBLE_MS, Math.min(ONE_DAY_MS, visible));
                invalidate();
                return true;
            }
        });
        // The bar starts on today's local midnight with the cursor at 00:00 until a caller sets
        // the day and time.
        long now = System.currentTimeMillis();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        mostLeftTimeInMillisecond = calendar.getTimeInMillis();
        currentTimeInMillisecond = mostLeftTimeInMillisecond;
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        this.onBarMoveListener = listener;
    }

    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
        // A null list shows no segments; otherwise the view keeps its own copy, which the getter
        // returns.
        this.videoHourOfDayInfoList = list == null ? new ArrayList<VideoHourOfDayInfo>() : new ArrayList<>(list);
        invalidate();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }

    /**
     * Sets the start of the shown day.
     */
    public void setMostLeftTimeInMillisecond(long mostLeftTime) {
        this.mostLeftTimeInMillisecond = mostLeftTime;
        // Keeps the cursor inside the new day; if the day now starts after the old cursor time,
        // the cursor moves to the day's start.
        currentTimeInMillisecond = clamp(currentTimeInMillisecond);
        invalidate();
    }

    public long getMostLeftTimeInMillisecond() {
        return mostLeftTimeInMillisecond;
    }

    /**
     * Moves the cursor to the given time; ignored while the user drags the bar.
     */
    public void setCurrentTimeInMillisecond(long currentTime) {
        // Lets the finger win over outside position updates until ACTION_UP or ACTION_CANCEL
        // clears the flag.
        if (dragging) {
            return;
        }
        this.currentTimeInMillisecond = clamp(currentTime);
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return currentTimeInMillisecond;
    }

    /**
     * Pixels on the left that a side panel covers; the cursor centres in the rest.
     */
    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        invalidate();
    }

    private long clamp(long time) {
        // The upper bound is one second before the day ends, so with a midnight start the latest
        // time is 23:59:59.
        long max = mostLeftTimeInMillisecond + ONE_DAY_MS - 1000;
        return Math.max(mostLeftTimeInMillisecond, Math.min(max, time));
    }

    private float usableWidth() {
        // At least 1 so pixelsPerMillis is never zero and the drag step dx / pixelsPerMillis()
        // never divides by zero before layout or when leftOffset covers the whole width.
        return Math.max(1, getWidth() - leftOffset);
    }

    private float cursorX() {
        return leftOffset + usableWidth() / 2f;
    }

    private float pixelsPerMillis() {
        return usableWidth() / (float) visibleMillis;
    }

    private float xOf(long time) {
        // Example: width 1080, no left offset and two hours visible give 0.00015 px/ms and cursor
        // x 540; a time 30 minutes after the cursor time lies at 540 + 1,800,000 × 0.00015 = 810.
        return cursorX() + (time - currentTimeInMillisecond) * pixelsPerMillis();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                scaling = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // During a pinch only lastX is tracked, so the bar does not jump when fingers are
                // lifted; scaling stays true until the next ACTION_DOWN, so a gesture that began
                // as a pinch never drags.
                if (scaling || event.getPointerCount() > 1) {
                    lastX = event.getX();
                    return true;
                }
                float dx = event.getX() - lastX;
                if (dx == 0) {
                    return true;
                }
                lastX = event.getX();
                dragging = true;
                // Dragging right moves to an earlier time: at 0.00015 px/ms, dx = 54 px subtracts
                // 360,000 ms, six minutes.
                currentTimeInMillisecond = clamp(currentTimeInMillisecond - (long) (dx / pixelsPerMillis()));
                invalidate();
                if (onBarMoveListener != null) {
                    onBarMoveListener.onBarMove(currentTimeInMillisecond);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without movement never set dragging, so it reports no finish.
                if (dragging) {
                    dragging = false;
                    if (onBarMoveListener != null) {
                        onBarMoveListener.OnBarMoveFinish(currentTimeInMillisecond);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Normal records blue, alarm red, motion yellow, other kinds green.
     */
    private int colorOf(int type) {
        // The bit tests run first, so any type with bit 2 is red even with other bits set (6 and 3
        // are red); only exactly 1 is blue, and 0 is green.
        if ((type & 2) != 0) {
            return Color.rgb(220, 50, 50);
        }
        if ((type & 4) != 0) {
            return Color.rgb(230, 200, 40);
        }
        if (type == 1) {
            return Color.rgb(40, 120, 220);
        }
        return Color.rgb(60, 180, 90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float barTop = height * 0.45f;
        // The bar fills the lower 55% of the height, right of the left offset; tick labels use the
        // space above it.
        canvas.drawRect(leftOffset, barTop, getWidth(), height, barPaint);

        for (VideoHourOfDayInfo info : videoHourOfDayInfoList) {
            // Segments are clipped to the visible bar and skipped when off screen or of zero
            // length.
            float left = Math.max(leftOffset, xOf(info.getStartTimeInMillisecond()));
            float right = Math.min(getWidth(), xOf(info.getEndTimeInMillisecond()));
            if (right <= left) {
                continue;
            }
            segmentPaint.setColor(colorOf(info.getType()));
            canvas.drawRect(left, barTop, right, height, segmentPaint);
        }

        // Tick spacing follows the zoom: above six hours every two hours, above one hour every 30
        // minutes, else every 5 minutes; at the default two hours and 1080 px ticks fall 270 px
        // apart.
        long step = visibleMillis > 6L * 60 * 60 * 1000 ? 2L * 60 * 60 * 1000
                : visibleMillis > 60L * 60 * 1000 ? 30L * 60 * 1000 : 5L * 60 * 1000;
        // Runs from the day start through its end inclusive, so the last tick reads 24:00; labels
        // are hours and minutes since mostLeftTimeInMillisecond.
        for (long t = mostLeftTimeInMillisecond; t <= mostLeftTimeInMillisecond + ONE_DAY_MS; t += step) {
            float x = xOf(t);
            if (x < leftOffset || x > getWidth()) {
                continue;
            }
            canvas.drawLine(x, barTop - height * 0.1f, x, barTop, tickPaint);
            long minutes = (t - mostLeftTimeInMillisecond) / 60000;
            canvas.drawText(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60), x + 2, barTop - height * 0.15f, tickPaint);
        }

        float cx = cursorX();
        canvas.drawLine(cx, 0, cx, height, cursorPaint);
    }
}
