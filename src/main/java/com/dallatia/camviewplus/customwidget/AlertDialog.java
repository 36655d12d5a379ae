/*
 * Wraps a platform Dialog built from widget_alert_dialog. builder() creates the dialog and looks
 * up its four views, the chained setters fill those views and make each visible, and show()
 * displays the dialog. Every setter and show() use fields that only builder() assigns, so calling
 * any of them first throws a NullPointerException.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Simple alert with a title, a message and up to two buttons. Call builder() first; each button
 * runs its listener and then closes the dialog.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private Button negativeButton;
    private Button positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        dialog = new Dialog(context);
        // The title bar is turned off before setContentView, since window features must be
        // requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.widget_alert_dialog);
        titleView = dialog.findViewById(R.id.alert_dialog_title);
        msgView = dialog.findViewById(R.id.alert_dialog_msg);
        negativeButton = dialog.findViewById(R.id.alert_dialog_negative);
        positiveButton = dialog.findViewById(R.id.alert_dialog_positive);
        return this;
    }

    /**
     * A title, message or button that is never set keeps the visibility the layout gives it.
     */
    public AlertDialog setTitle(int resId) {
        titleView.setText(resId);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(int resId) {
        msgView.setText(resId);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(int resId, View.OnClickListener listener) {
        bindButton(positiveButton, resId, listener);
        return this;
    }

    public AlertDialog setNegativeButton(int resId, View.OnClickListener listener) {
        bindButton(negativeButton, resId, listener);
        return this;
    }

    private void bindButton(Button button, int resId, final View.OnClickListener listener) {
        button.setText(resId);
        button.setVisibility(View.VISIBLE);
        // A null listener is allowed, and the button then only closes the dialog. The listener
        // always runs before the dismissal.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
