/*
 * Listener for a request to cast an RSChannel, in live or playback mode.
 */
package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

public interface CastChannelListener {
    int MODE_LIVE = 0;
    int MODE_PLAYBACK = 1;

    void onCastChannel(RSChannel channel, int mode);
}
