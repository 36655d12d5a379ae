/*
 * Frame that owns a RemoteSettingPreviewPresenter created together with it and holds the current
 * render surface. Callers start and stop playback through getVideoViewModel.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;

/**
 * Preview of one channel inside the remote-settings screens. Playback is driven by its
 * RemoteSettingPreviewPresenter, which adds the render surface into this frame.
 */
public class RemoteSettingVideoView extends FrameLayout {
    private final RemoteSettingPreviewPresenter videoViewModel;
    /**
     * Null until setOpenGLSurfaceView is called; this view only stores it.
     */
    private OpenGLSurfaceView openGLSurfaceView;

    public RemoteSettingVideoView(Context context) {
        // Delegates with null attributes, so both constructors create the presenter.
        this(context, null);
    }

    public RemoteSettingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoViewModel = new RemoteSettingPreviewPresenter(context, this);
    }

    public RemoteSettingPreviewPresenter getVideoViewModel() {
        return videoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
