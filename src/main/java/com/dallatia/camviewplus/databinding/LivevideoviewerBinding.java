/*
 * Declares the typed view handles and static factories for the livevideoviewer layout: thirteen
 * view references (twelve ImageViews and one ProgressBar), fixed at construction, plus a bindable
 * LiveVideoViewViewModel slot whose setter a subclass supplies. Callers get an instance in one of
 * two ways: an inflate overload builds the view tree, and a bind overload wraps a tree that is
 * already inflated. Each overload without a DataBindingComponent fills in DataBindingUtil's
 * default component and forwards to its fuller sibling. getViewModel returns whatever the subclass
 * last stored, and null until then.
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
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView channelCastBtn;
    @NonNull
    public final ImageView channelFlingBtn;
    @NonNull
    public final ImageView ivSleep;
    @NonNull
    public final ImageView videoAlert;
    @NonNull
    public final ImageView videoFishEye;
    @NonNull
    public final ImageView videoLight;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final ImageView videoPtz;
    @NonNull
    public final ImageView videoRecording;
    @NonNull
    public final ImageView videoResolution;
    @NonNull
    public final ImageView videoStart;
    @NonNull
    public final ImageView videoTalk;
    @NonNull
    public final ImageView videoTalkOn;
    @Bindable
    protected LiveVideoViewViewModel mViewModel;

    protected LivevideoviewerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView channelCastBtn, ImageView channelFlingBtn, ImageView ivSleep, ImageView videoAlert,
            ImageView videoFishEye, ImageView videoLight, ProgressBar videoProgress, ImageView videoPtz,
            ImageView videoRecording, ImageView videoResolution, ImageView videoStart, ImageView videoTalk,
            ImageView videoTalkOn) {
        // The base class keeps the root view and sizes its observer table from localFieldCount,
        // the number of observable values this binding can watch.
        super(bindingComponent, root, localFieldCount);
        this.channelCastBtn = channelCastBtn;
        this.channelFlingBtn = channelFlingBtn;
        this.ivSleep = ivSleep;
        this.videoAlert = videoAlert;
        this.videoFishEye = videoFishEye;
        this.videoLight = videoLight;
        this.videoProgress = videoProgress;
        this.videoPtz = videoPtz;
        this.videoRecording = videoRecording;
        this.videoResolution = videoResolution;
        this.videoStart = videoStart;
        this.videoTalk = videoTalk;
        this.videoTalkOn = videoTalkOn;
    }

    /**
     * Abstract so the concrete binding decides what assigning a view model marks dirty; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

    @Nullable
    public LiveVideoViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding it builds for R.layout.livevideoviewer, which is
        // cast back to this type.
        return (LivevideoviewerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.livevideoviewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root carries no parent layout
        // parameters until a caller adds it somewhere.
        return (LivevideoviewerBinding)DataBindingUtil.<LivevideoviewerBinding>inflate(inflater,
            R.layout.livevideoviewer, null, false, bindingComponent);
    }
    public static LivevideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LivevideoviewerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from livevideoviewer instead of inflating a new one; the
        // layout id selects which binding to build.
        return (LivevideoviewerBinding)bind(bindingComponent, view, R.layout.livevideoviewer);
    }
}
