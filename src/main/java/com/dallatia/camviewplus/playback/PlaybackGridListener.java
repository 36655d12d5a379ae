/*
 * Callbacks the playback grid sends to its host: taps, page changes, the selected cell's view
 * model and changes between single and multi-cell layout.
 */
package com.dallatia.camviewplus.playback;

public interface PlaybackGridListener {
    void onSingleTap();
    void pageIndexChanged(int oldPage, int newPage);
    void selectedView(RemotePlaybackVideoViewViewModel videoViewModel);
    void onSplitChangeed(boolean isSingleSplit);
}
