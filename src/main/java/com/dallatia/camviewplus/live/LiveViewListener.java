/*
 * Callbacks through which the live grid reports selection, paging, layout and taps.
 */
package com.dallatia.camviewplus.live;

public interface LiveViewListener {
    void selectedView(LiveVideoViewViewModel model);

    void pageIndexChanged(int targetIndex, int previousIndex);

    void onSplitChangeed(boolean isSingleMode,boolean fromUserAction);

    void onSingleTap();
}
