/*
 * Abstract no-op PlaybackCallback: the playback, month and day results each arrive as a string and
 * are ignored unless a subclass overrides them.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.sdkwrapper.callback.PlaybackCallback;

public abstract class SimplePlaybackCallback implements PlaybackCallback {
    @Override
    public void playback_callback(String s) {

    }

    @Override
    public void month_callback(String s) {

    }

    @Override
    public void day_callback(String s) {

    }
}
