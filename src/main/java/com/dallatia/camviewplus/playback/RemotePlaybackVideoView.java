/*
 * Builds one playback cell. The constructors inflate the overlay layout and bind it to a new
 * RemotePlaybackVideoViewViewModel that is given this view. They then ask that model for the
 * device and channel name. Other code reaches the model and the binding through the getters, and
 * stores the render surface here through setOpenGLSurfaceView.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;

/**
 * One cell of the playback grid: the video surface (added under the overlay while playing) and the
 * overlay of remoteplaybackvideoviewer, bound to the cell's own view model.
 */
public class RemotePlaybackVideoView extends RelativeLayout {

    private RemotePlaybackVideoViewViewModel videoViewModel;
    private RemoteplaybackvideoviewerBinding binding;
    /**
     * Null until setOpenGLSurfaceView is called; this view only stores it.
     */
    private OpenGLSurfaceView openGLSurfaceView;

    public RemotePlaybackVideoView(Context context) {
        super(context);
        init(context);
    }

    public RemotePlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Created first, with this view, because the binding below receives it right away.
        videoViewModel = new RemotePlaybackVideoViewViewModel(context, this);
        // The overlay has no included layouts, so its binding is made straight from the inflated
        // root, as the generated mapper would make it.
        binding = new RemoteplaybackvideoviewerBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.remoteplaybackvideoviewer, this, false));
        binding.setViewModel(videoViewModel);
        // Passing false to inflate left the root unattached; it is attached here and fills the
        // whole cell.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Runs after the view model is set on the binding, so the names it fills in can reach the
        // overlay.
        videoViewModel.updateDeviceChannelName();
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public RemoteplaybackvideoviewerBinding getBinding() {
        return binding;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
