/*
 * Describes one dialog button and turns it into an Android Button on demand. buildButton is the
 * only place its stored values are used, and the click handler it installs passes the dialog and
 * the index it was given to the listener.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.Button;

import com.dallatia.camviewplus.R;

/**
 * One button of a CustomDialog: an optional icon, its text, a kind that sets its colour, and the
 * listener it calls with the dialog and the button's index in the button row.
 */
public class CustomDialogAction {

    /** Kind of a cancelling button, shown in a muted colour; any other kind uses the accent colour. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }

    private final int iconRes;
    private final CharSequence text;
    private final int prop;
    private final ActionListener listener;

    public CustomDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    Button buildButton(Context context, final CustomDialog dialog, final int index) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        // getDimension already returns pixels for the current density, so the size is applied in
        // PX units to avoid scaling it a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.widget_dialog_action_size));
        button.setTextColor(ContextCompat.getColor(context, prop == ACTION_PROP_NEGATIVE
                ? R.color.widget_dialog_action_negative : R.color.widget_dialog_action_positive));
        // An icon id of 0 means no icon; any other id puts that drawable left of the text.
        if (iconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        // With a null listener, a click on the button does nothing.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, index);
            }
        });
        return button;
    }
}
