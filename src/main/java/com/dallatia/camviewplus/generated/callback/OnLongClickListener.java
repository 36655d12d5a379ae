/*
 * Forwards a View long click to a shared LongClickHandler with the sourceId given at construction.
 * The handler's boolean is returned unchanged, so the handler decides whether the long click is
 * consumed.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public interface LongClickHandler {
        public boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
    final LongClickHandler mListener;
    final int mSourceId;
    public OnLongClickListener(LongClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return this.mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }
}
