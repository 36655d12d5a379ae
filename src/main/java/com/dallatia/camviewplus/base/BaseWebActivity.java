/*
 * Gives web-page screens one shared progress dialog with a watchdog. showProgressDialog shows the
 * dialog, building it once as not cancelable, and restarts a main-thread timer.
 * dismissProgressDialog cancels the timer and hides the dialog, and onDestroy runs that dismissal
 * before the superclass tears down. If the timer fires while the dialog is still up, the dialog is
 * closed and subclasses hear of it through dialogShowTimeOut, whose default does nothing.
 */
package com.dallatia.camviewplus.base;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.dallatia.camviewplus.customwidget.ProgressDialog;

/**
 * Activity around a web page: a progress dialog while the page works, which gives up after
 * {@link #setDialogShowDelay()} ms and then calls {@link #dialogShowTimeOut()}.
 */
public abstract class BaseWebActivity extends BaseActivity {

    private static final long DEFAULT_DIALOG_SHOW_DELAY = 10000;

    protected WebView mWebView;

    private ProgressDialog mProgressDialog;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread where the dialog lives.
     */
    private final Handler mDialogHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDialogTimeOut = new Runnable() {
        @Override
        public void run() {
            // Re-checks the dialog, so a timer left over after a dismissal does nothing.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                dialogShowTimeOut();
            }
        }
    };

    /**
     * How long (ms) the progress dialog may stay up.
     */
    protected long setDialogShowDelay() {
        return DEFAULT_DIALOG_SHOW_DELAY;
    }

    /**
     * Called when the progress dialog was still up after {@link #setDialogShowDelay()} ms.
     */
    protected void dialogShowTimeOut() {
    }

    public void showProgressDialog() {
        // A finishing activity gets no dialog, so no window is opened for a screen that is going
        // away.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // Removing first makes each call restart the full delay. With the default, a second call 4
        // s after the first pushes the timeout to 14 s after the first call.
        mDialogHandler.removeCallbacks(mDialogTimeOut);
        mDialogHandler.postDelayed(mDialogTimeOut, setDialogShowDelay());
    }

    public void dismissProgressDialog() {
        // The timer is cancelled before closing, so dialogShowTimeOut never fires for a dialog
        // closed on purpose.
        mDialogHandler.removeCallbacks(mDialogTimeOut);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog and drops the pending timer before the activity goes, so no timeout
        // runs against a destroyed screen.
        dismissProgressDialog();
        super.onDestroy();
    }
}
