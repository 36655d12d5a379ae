/*
 * Maps a touch point on the zero-channel view to the index of the pane under it.
 */
package com.dallatia.camviewplus.utils;

import android.view.View;

/**
 * The zero channel shows the device's own split of several channels in one picture.
 */
public class ZeroChannelUtils {

    private ZeroChannelUtils() {
    }

    /**
     * The index (row by row) of the pane under the point (x, y) of the view, for a split of
     * splitMode panes laid out as an n x n grid.
     */
    public static int getPositionInZeroChannel(View view, int x, int y, int splitMode) {
        int side = (int) Math.ceil(Math.sqrt(Math.max(splitMode, 1)));
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        // e.g. splitMode 9 gives side 3, and in a 300 by 300 view the point (250, 120) gives
        // column 2, row 1 and index 5. Points at or past an edge are clamped to the last column or
        // row, a zero view size is treated as 1, and splitMode 0 always gives 0.
        int column = Math.min(Math.max(x, 0) * side / width, side - 1);
        int row = Math.min(Math.max(y, 0) * side / height, side - 1);
        return row * side + column;
    }
}
