/*
 * Binds the landscape record-playback screen. It keeps fixed references to the playback controls
 * of the activity_record_play_land layout (seek bar, play/pause, slow, fast, next-frame buttons
 * and the current-time text) and to the RecordPlayViewModel that drives them. Every static inflate
 * and bind overload goes through DataBindingUtil with that layout id, using the default component
 * unless one is passed in, and casts the result to this type. A concrete subclass supplies
 * setViewmodel and the actual view wiring.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

/**
 * 录像回放，横屏绑定
 */
public abstract class ActivityRecordPlayLandBinding extends ViewDataBinding {
    /**
     * Current viewmodel, null until setViewmodel is called; getViewmodel only returns this field.
     */
    @Bindable
    protected RecordPlayViewModel mViewmodel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView fast;
    @NonNull
    public final FrameLayout frameRecord;
    @NonNull
    public final LinearLayout llPlayControl;
    @NonNull
    public final RelativeLayout llRecordPlay;
    @NonNull
    public final ImageView nextFrame;
    @NonNull
    public final ImageView playOrPause;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final ImageView slow;
    @NonNull
    public final TextView tvPlayCurrentTime;

    /**
     * Receives views already found in the inflated hierarchy and keeps them in final fields, so
     * each reference holds for the binding's whole life. _localFieldCount is the number of
     * observable slots the subclass will watch.
     */
    protected ActivityRecordPlayLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomBar, LinearLayout bottomLayout, ImageView fast, FrameLayout frameRecord
        , LinearLayout llPlayControl, RelativeLayout llRecordPlay, ImageView nextFrame
        , ImageView playOrPause, SeekBar sbPlay, ImageView slow, TextView tvPlayCurrentTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.fast = fast;
        this.frameRecord = frameRecord;
        this.llPlayControl = llPlayControl;
        this.llRecordPlay = llRecordPlay;
        this.nextFrame = nextFrame;
        this.playOrPause = playOrPause;
        this.sbPlay = sbPlay;
        this.slow = slow;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
    }

    /**
     * Abstract so the concrete binding can register the viewmodel for change tracking and schedule
     * a rebind, as well as store it; null is accepted.
     */
    public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

    @Nullable
    public RecordPlayViewModel getViewmodel() { return mViewmodel; }

    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // The cast holds only because this layout id maps to this binding type. attachToRoot
        // decides whether the new hierarchy is added to root.
        return (ActivityRecordPlayLandBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_record_play_land, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent
        _bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityRecordPlayLandBinding)DataBindingUtil.inflate(inflater, R.layout.activity_record_play_land, null,
            false, _bindingComponent);
    }

    public static ActivityRecordPlayLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecordPlayLandBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // The view must be the root of an activity_record_play_land layout for the lookup and the
        // cast to this type to succeed.
        return (ActivityRecordPlayLandBinding)bind(_bindingComponent, view, R.layout.activity_record_play_land);
    }
}
