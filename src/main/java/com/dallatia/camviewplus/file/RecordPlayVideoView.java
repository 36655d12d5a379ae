/*
 * Stacks the record player's overlay over the video cell. The cell owns its
 * RecordPlayVideoViewModel, built with the context and the cell itself, binds the inflated overlay
 * to it and fills itself with the overlay. The OpenGL surface is only stored here and handed back
 * to whoever asks for it.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBinding;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBindingImpl;

/**
 * Video cell of the local record player: the video surface (added under the overlay while
 * playing) and the record_play_videoviewer overlay bound to the cell's own view model.
 */
public class RecordPlayVideoView extends RelativeLayout {

    private final RecordPlayVideoViewModel videoViewModel;
    private OpenGLSurfaceView openGLSurfaceView;

    public RecordPlayVideoView(Context context) {
        super(context);
        // The view model is made before the binding, which needs it at once.
        videoViewModel = new RecordPlayVideoViewModel(context, this);
        // The overlay has no included layouts, so its binding is made straight from the inflated
        // root, as the generated mapper would make it.
        RecordPlayVideoviewerBinding binding = new RecordPlayVideoviewerBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.record_play_videoviewer, this, false));
        binding.setViewModel(videoViewModel);
        // Inflated without attaching, so it can be added here with full-size params.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecordPlayVideoViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
