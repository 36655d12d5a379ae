/*
 * Gives typed access to the five views of the remoteplaybackvideoviewer layout and to a
 * RemotePlaybackVideoViewViewModel bound into it. As with the two fragment bindings, inflate and
 * bind call into the data binding library, which builds a concrete subclass and hands every view
 * to the constructor. This layout has no included bindings to link. The view model is kept under
 * the property name viewModel, and setting it is left to a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public abstract class RemoteplaybackvideoviewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playbackResolution;
    @NonNull
    public final ImageView videoFishEye;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final ImageView videoRecording;
    @NonNull
    public final ImageView videoStart;
    @Bindable
    protected RemotePlaybackVideoViewViewModel mViewModel;

    /**
     * Views arrive in field order after the three base-class arguments and are stored as given.
     */
    protected RemoteplaybackvideoviewerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView playbackResolution
        , ImageView videoFishEye
        , ProgressBar videoProgress
        , ImageView videoRecording
        , ImageView videoStart
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.playbackResolution = playbackResolution;
        this.videoFishEye = videoFishEye;
        this.videoProgress = videoProgress;
        this.videoRecording = videoRecording;
        this.videoStart = videoStart;
    }

    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters. The
     * cast relies on R.layout.remoteplaybackvideoviewer yielding this type.
     */
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackvideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplaybackvideoviewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackvideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplaybackvideoviewer, null, false, bindingComponent);
    }
    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a remoteplayback_video_viewer tree for the cast to hold.
     */
    public static RemoteplaybackvideoviewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackvideoviewerBinding)bind(bindingComponent, view, R.layout.remoteplaybackvideoviewer);
    }

    /**
     * Only a concrete subclass implements this, and getViewModel sees a model only if that
     * implementation stores it.
     */
    public abstract void setViewModel(@Nullable RemotePlaybackVideoViewViewModel viewModel);

    /**
     * Returns null while no view model has been stored.
     */
    @Nullable
    public RemotePlaybackVideoViewViewModel getViewModel() {
        return mViewModel;
    }
}
