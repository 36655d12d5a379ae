/*
 * Builder.show lays out a fresh dialog from R.layout.widget_custom_dialog: the title, the view the
 * subclass makes in onCreateContent, then the buttons, each made by CustomDialogAction.buildButton
 * with its position. The builder keeps all settings, so one builder can show several dialogs. A
 * weighted empty view splits the button row between the left action and the others.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a title, a content view and a row of buttons; built by MessageDialogBuilder (text
 * content) or EditTextDialogBuilder (an input field). The left action sits alone at the start of
 * the button row, the other actions at its end in the order they were added.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Common part of the builders: title, buttons, cancelable flag and show.
     */
    public abstract static class Builder<T extends Builder<T>> {

        protected final Context mContext;
        private CharSequence mTitle;
        /**
         * Governs both the back-button cancel and a touch outside the dialog.
         */
        private boolean mCancelable = true;
        /**
         * One left action at most; setting it again replaces it.
         */
        private CustomDialogAction mLeftAction;
        private final List<CustomDialogAction> mActions = new ArrayList<>();

        protected Builder(Context context) {
            mContext = context;
        }

        /**
         * T is the concrete builder, so setters return it and a chain like
         * setTitle(...).setMessage(...) keeps subclass methods; the cast holds because each
         * subclass names itself as T.
         */
        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T setTitle(int resId) {
            return setTitle(mContext.getString(resId));
        }

        public T setTitle(CharSequence title) {
            mTitle = title;
            return self();
        }

        public T setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return self();
        }

        public T addAction(int iconRes, int textRes, int prop, CustomDialogAction.ActionListener listener) {
            // The text resource is resolved right away with the builder's context.
            return addAction(iconRes, mContext.getString(textRes), prop, listener);
        }

        public T addAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
            mActions.add(new CustomDialogAction(iconRes, text, prop, listener));
            return self();
        }

        public T setLeftAction(int textRes, int prop, CustomDialogAction.ActionListener listener) {
            return setLeftAction(0, mContext.getString(textRes), prop, listener);
        }

        public T setLeftAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
            mLeftAction = new CustomDialogAction(iconRes, text, prop, listener);
            return self();
        }

        /** The view shown between the title and the buttons. */
        protected abstract View onCreateContent(CustomDialog dialog);

        public CustomDialog show() {
            CustomDialog dialog = new CustomDialog(mContext);
            // Window features must be requested before content is set; Android throws otherwise.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.widget_custom_dialog);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);

            TextView titleView = dialog.findViewById(R.id.custom_dialog_title);
            // A null or empty title leaves the title view as the layout defines it.
            if (!TextUtils.isEmpty(mTitle)) {
                titleView.setText(mTitle);
                titleView.setVisibility(View.VISIBLE);
            }

            View content = onCreateContent(dialog);
            // A view can have only one parent, so content left in an earlier dialog is taken out
            // first; EditTextDialogBuilder hands back the same field every time.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            ((ViewGroup) dialog.findViewById(R.id.custom_dialog_content)).addView(content);

            LinearLayout actionRow = dialog.findViewById(R.id.custom_dialog_actions);
            // Button positions run from 0 in row order: the left action gets 0, and the others
            // follow in the order they were added.
            int index = 0;
            if (mLeftAction != null) {
                actionRow.addView(mLeftAction.buildButton(mContext, dialog, index++));
            }
            // Zero-size spacer with weight 1 takes the free width, pushing the following buttons
            // to the row's end.
            actionRow.addView(new View(mContext), new LinearLayout.LayoutParams(0, 0, 1));
            for (CustomDialogAction action : mActions) {
                actionRow.addView(action.buildButton(mContext, dialog, index++));
            }

            dialog.show();
            return dialog;
        }

        /** Shows the dialog and closes it by itself after the given number of milliseconds. */
        public CustomDialog show(long dismissAfterMillis) {
            final CustomDialog dialog = show();
            // The delayed close runs on the dialog's window; a dialog already closed is left
            // alone.
            dialog.getWindow().getDecorView().postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, dismissAfterMillis);
            return dialog;
        }
    }

    /**
     * Dialog whose content is a message; links in a spanned message can be tapped.
     */
    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {

        /** Message alignment that centres the text; the default is the start. */
        public static final int MESSAGE_GRAVITY_CENTER = 1;

        /**
         * Only MESSAGE_GRAVITY_CENTER centres; 0 and any other value align to the start.
         */
        private final int mMessageGravity;
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            this(context, 0);
        }

        public MessageDialogBuilder(Context context, int messageGravity) {
            super(context);
            mMessageGravity = messageGravity;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getString(resId));
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog) {
            TextView messageView = new TextView(mContext);
            messageView.setText(mMessage);
            messageView.setTextColor(ContextCompat.getColor(mContext, R.color.widget_dialog_message));
            // getDimension already returns pixels, so the size is set in px to avoid scaling it
            // twice.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.widget_dialog_message_size));
            messageView.setGravity(mMessageGravity == MESSAGE_GRAVITY_CENTER
                    ? Gravity.CENTER : Gravity.START);
            // Only Spanned text can carry link spans, so plain messages keep the normal touch
            // handling.
            if (mMessage instanceof Spanned) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return messageView;
        }
    }

    /**
     * Dialog whose content is one input field; the field exists from construction on, so callers
     * can fill it before show and read it in their button listeners.
     */
    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {

        /**
         * One field for the builder's whole life; every dialog it shows reuses it, so typed text
         * carries over.
         */
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
            mEditText.setSingleLine(true);
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog) {
            return mEditText;
        }
    }
}
