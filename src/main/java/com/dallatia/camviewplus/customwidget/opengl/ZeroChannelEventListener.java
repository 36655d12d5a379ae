/*
 * Called from OpenGLSurfaceView's gesture detector with the tapped view and the truncated tap
 * coordinates.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.view.View;

/**
 * Told when a zero-channel tile (the device's own mosaic of its channels) is double tapped, with
 * the tap position inside the view.
 */
public interface ZeroChannelEventListener {
    void onDoubleTapZeroChannel(View view, int x, int y);
}
