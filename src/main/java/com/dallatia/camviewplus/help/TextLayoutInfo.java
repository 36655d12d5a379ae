/*
 * Plain holder for a text area's left, top, right and bottom bounds, with an alignment the
 * constructor leaves null.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

public class TextLayoutInfo {
    public TextLayoutInfo(int leftIn, int topIn, int rightIn, int bottomIn) {
        left = leftIn;
        top = topIn;
        right = rightIn;
        bottom = bottomIn;
    }

    public int left;
    public int top;
    public int right;
    public int bottom;

    public Layout.Alignment alignment;
}
