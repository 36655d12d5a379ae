/*
 * Callback telling a listener which pane's view model was selected.
 */
package com.dallatia.camviewplus.live;

public interface VideoViewSelectListener {
    void videoViewSelected(LiveVideoViewViewModel videoView);
}
