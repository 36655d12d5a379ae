/*
 * Builds its whole look in code: a bar at least 56 dp tall with a centred square icon half that
 * height. Both the bar background and the icon are two-colour drawables keyed on the selected
 * state. Callers flip that state through the view itself and through getTrashView.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The bar shown at the top of the screen while a tile is dragged: dropping the tile on it closes
 * the tile. It and its trash icon turn selected while the tile is over it.
 */
public class DeleteChannelBar extends FrameLayout {
    private final ImageView trashView;

    public DeleteChannelBar(Context context) {
        super(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        setBackground(states(Color.argb(0x99, 0x40, 0x40, 0x40), Color.argb(0xcc, 0xd0, 0x20, 0x20)));

        trashView = new ImageView(context);
        trashView.setImageDrawable(states(Color.LTGRAY, Color.WHITE));
        // Example: at a density of 2, the 112 px bar gets a 56 px square icon.
        int size = height / 2;
        addView(trashView, new LayoutParams(size, size, Gravity.CENTER));
    }

    private static StateListDrawable states(int normal, int selected) {
        StateListDrawable drawable = new StateListDrawable();
        // Order matters: a StateListDrawable uses the first matching entry, and the empty state
        // list matches everything, so it must come last.
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(selected));
        drawable.addState(new int[]{}, new ColorDrawable(normal));
        return drawable;
    }

    public ImageView getTrashView() {
        return trashView;
    }
}
