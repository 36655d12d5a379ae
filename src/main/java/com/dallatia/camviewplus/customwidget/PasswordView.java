/*
 * Every constructor finishes in init, which makes the field single-line and applies the masked
 * state. showPassword switches the input type and the end icon together, and onTouchEvent calls it
 * when a touch is released over that icon.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dallatia.camviewplus.R;

/**
 * Password field that starts masked; tapping the eye icon at its end shows or masks the text.
 */
public class PasswordView extends AppCompatEditText {

    private static final int MASKED = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    /**
     * Matches the input type and icon last applied by showPassword.
     */
    private boolean passwordShown;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        showPassword(false);
    }

    private void showPassword(boolean shown) {
        passwordShown = shown;
        // The cursor is read before the input type changes and put back afterwards, if it still
        // lies within the text.
        int selection = getSelectionEnd();
        setInputType(shown ? SHOWN : MASKED);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                shown ? R.drawable.widget_password_shown : R.drawable.widget_password_hidden, 0);
        if (selection >= 0 && selection <= length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative compound drawables is the end icon that showPassword sets.
        Drawable toggle = getCompoundDrawablesRelative()[2];
        if (toggle != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - toggle.getBounds().width()) {
            showPassword(!passwordShown);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
