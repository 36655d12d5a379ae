/*
 * A live-grid tile that inflates its layout into itself, creates its own view model holding a
 * reference back to the tile, and binds that model to the layout. The OpenGL surface is not made
 * here: whoever starts a preview hands it in through setOpenGLSurfaceView and reads it back later
 * with the getter.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

/**
 * One tile of the live grid: the video surface of its channel (added at the bottom while a
 * preview runs), its status text, progress, sleep snapshot and tool buttons, bound to its own
 * {@link LiveVideoViewViewModel}. Its border shows whether it is the selected tile.
 */
public class LiveVideoView extends RelativeLayout {
    private final LiveVideoViewViewModel videoViewModel;
    private final LivevideoviewerBinding binding;
    /**
     * Null until a preview hands one in; only the setter changes it.
     */
    private OpenGLSurfaceView openGLSurfaceView;

    public LiveVideoView(@NonNull Context context) {
        super(context);
        setBackgroundResource(R.drawable.videoview_selector);
        // Passing this view with attach set to true makes the inflated layout a child of this
        // RelativeLayout rather than a separate root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livevideoviewer, this, true);
        videoViewModel = new LiveVideoViewViewModel(context, this);
        // The sleep image view is handed over before the binding gets the model, so the model
        // already holds it when the layout first reads it.
        videoViewModel.setSleepIv(binding.ivSleep);
        binding.setViewModel(videoViewModel);
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public LivevideoviewerBinding getBinding() {
        return binding;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
