/*
 * setArea unpacks the per-row bit masks into a rows x cols boolean grid. Touch handling edits that
 * grid, and getBlockRegion packs it back into masks of the same layout. onDraw and invalidate keep
 * the screen in step after each change. setAll and isEmpty work on the grid alone, so the masks
 * passed in are never touched.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Motion-detection area grid drawn over the preview: MbCol x MbRow cells, one int of the block
 * region per row with bit c set when column c of that row is selected. Touching or dragging over
 * a cell flips it to the state the gesture started with.
 */
public class AreaSetView extends View {
    private int cols;
    private int rows;
    /**
     * Starts empty, so drawing, setAll and isEmpty work before setArea is called.
     */
    private boolean[][] selected = new boolean[0][0];
    /**
     * The value the current gesture writes, fixed at its ACTION_DOWN.
     */
    private boolean dragValue;
    private final Paint fillPaint = new Paint();
    private final Paint linePaint = new Paint();

    public AreaSetView(Context context) {
        this(context, null);
    }

    public AreaSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(0x80, 0xE5, 0x39, 0x35));
        linePaint.setColor(Color.argb(0xA0, 0xFF, 0xFF, 0xFF));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setArea(int cols, int rows, int[] blockRegion) {
        this.cols = cols;
        this.rows = rows;
        selected = new boolean[rows][cols];
        // Rows past the end of blockRegion stay unselected, as do all rows when blockRegion is
        // null. Example: with 4 columns, a mask of 5 (binary 101) selects columns 0 and 2.
        for (int r = 0; r < rows && blockRegion != null && r < blockRegion.length; r++) {
            for (int c = 0; c < cols; c++) {
                selected[r][c] = ((blockRegion[r] >> c) & 1) != 0;
            }
        }
        invalidate();
    }

    public int[] getBlockRegion() {
        int[] region = new int[rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (selected[r][c]) {
                    // Example: a row with cells 1 and 3 selected gives 2 + 8 = 10.
                    region[r] |= 1 << c;
                }
            }
        }
        return region;
    }

    public void setAll(boolean value) {
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, value);
        }
        invalidate();
    }

    public boolean isEmpty() {
        for (boolean[] row : selected) {
            for (boolean cell : row) {
                if (cell) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before any grid or layout exists lets the touch go to other views.
        if (cols == 0 || rows == 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Example: in a 400 px wide view with 8 columns, x 130 maps to 130 * 8 / 400 = 2.6,
        // truncated to column 2. The cast truncates toward zero, so a slightly negative x also
        // gives column 0.
        int c = (int) (event.getX() * cols / getWidth());
        int r = (int) (event.getY() * rows / getHeight());
        if (c < 0 || c >= cols || r < 0 || r >= rows) {
            // Touches outside the grid are still consumed, so the rest of the gesture keeps
            // reaching this view.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The first cell decides the gesture. Starting on a selected cell clears cells for the
            // whole drag, and starting on a clear one selects them.
            dragValue = !selected[r][c];
        }
        if (selected[r][c] != dragValue) {
            selected[r][c] = dragValue;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cols == 0 || rows == 0) {
            return;
        }
        // Float cell sizes let the cells tile the whole view even when its size is not a multiple
        // of cols or rows. Each cell is filled if selected, then outlined.
        float w = (float) getWidth() / cols;
        float h = (float) getHeight() / rows;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (selected[r][c]) {
                    canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, fillPaint);
                }
                canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, linePaint);
            }
        }
    }
}
