/*
 * Turns a View click into a call on a shared ClickHandler. It passes along the sourceId fixed at
 * construction, so one handler can tell apart clicks from many views.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface ClickHandler {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final ClickHandler mListener;
    final int mSourceId;
    public OnClickListener(ClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
