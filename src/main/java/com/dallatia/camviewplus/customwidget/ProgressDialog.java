/*
 * A titleless dialog built from widget_progress_dialog. dismiss(String) closes the dialog first,
 * then shows the message as a short toast using the dialog's context.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import com.dallatia.camviewplus.R;

/**
 * Spinner shown while work runs; dismiss(String) closes it and tells the user how the work ended.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_progress_dialog);
    }

    public void dismiss(String msg) {
        dismiss();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
