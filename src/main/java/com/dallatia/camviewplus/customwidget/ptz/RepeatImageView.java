/*
 * An ImageView that reports the start and end of each touch to a RepeatListener, so a held button
 * can start an action on press and stop it on release. The event is then still passed on to the
 * normal ImageView handling, and with no listener set the reports are dropped.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RepeatImageView extends ImageView {

    private static final String TAG = "RepeatImageView";
    private RepeatListener mListener;

    public RepeatImageView(Context context) {
        super(context);


    }

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, which layout inflation uses, makes the view focusable and
        // long-clickable; the other two keep the ImageView defaults.
        this.setFocusable(true);
        this.setLongClickable(true);

    }

    public RepeatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface RepeatListener {
        void onRepeat(ImageView view, boolean isPressed);
    }

    public void setRepeatListener(RepeatListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only DOWN and UP (or CANCEL) reach the listener, once each per touch. MOVE is not
        // forwarded, and a cancelled touch gets the true callback like a lift.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            doRepeat(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doRepeat(false);
        }

        return super.onTouchEvent(event);
    }

    protected void doRepeat(boolean isPressed) {

        if (mListener != null) {
            mListener.onRepeat(this, isPressed);
        }
    }

}
