/*
 * Gives typed access to the views of the remoteplayback_frag layout and to the playback view model
 * bound into it. Each static inflate or bind factory ends in the data binding library. Because
 * this class is abstract, the library builds a concrete subclass and passes every view through the
 * constructor into the public final fields, and the factory hands back the result cast to this
 * type. Three fields hold bindings of included layouts rather than views, and the constructor
 * links each to this one. The model sits in a bindable field that only a concrete subclass can
 * set, and getPlaybackmodel reads it back.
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
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttomToolLayout;
    @NonNull
    public final ImageView cancelSelect;
    @NonNull
    public final ImageView deviceList;
    @NonNull
    public final ImageView fast;
    @NonNull
    public final FrameLayout flCalendar;
    @NonNull
    public final FrameLayout frameRemoteplay;
    /**
     * Holds the binding of an included layout, not a view, so the toolbar's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final ToolbarLayoutPlaybackBinding includeToolbar;
    @NonNull
    public final LinearLayout llOpenedCanlendar;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final LinearLayout llShowCanlendar;
    @NonNull
    public final RelativeLayout lllOpenedCanlendar;
    @NonNull
    public final CalendarLayout mycalendar;
    @NonNull
    public final ImageView nextFrame;
    @NonNull
    public final ImageView playOrPause;
    @NonNull
    public final ImageView record;
    @NonNull
    public final ImageView recordType;
    @NonNull
    public final RelativeLayout remotePlaybackLayoutContainer;
    @NonNull
    public final LinearLayout remoteplaybackPlaybar;
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;
    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;
    @NonNull
    public final ImageView slow;
    @NonNull
    public final ImageView snapShoots;
    @NonNull
    public final ImageView sound;
    @NonNull
    public final ImageView stopAll;
    @NonNull
    public final ScalableTimebarView timebar;
    @NonNull
    public final TextView tvOpenedTime;
    @NonNull
    public final TextView tvShowTime;
    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    protected RemoteplaybackFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout buttomToolLayout
        , ImageView cancelSelect
        , ImageView deviceList
        , ImageView fast
        , FrameLayout flCalendar
        , FrameLayout frameRemoteplay
        , ToolbarLayoutPlaybackBinding includeToolbar
        , LinearLayout llOpenedCanlendar
        , LinearLayout llProgressBar
        , LinearLayout llShowCanlendar
        , RelativeLayout lllOpenedCanlendar
        , CalendarLayout mycalendar
        , ImageView nextFrame
        , ImageView playOrPause
        , ImageView record
        , ImageView recordType
        , RelativeLayout remotePlaybackLayoutContainer
        , LinearLayout remoteplaybackPlaybar
        , RecordtypeLayoutBinding rlRecordTypeLayout
        , RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout
        , ImageView slow
        , ImageView snapShoots
        , ImageView sound
        , ImageView stopAll
        , ScalableTimebarView timebar
        , TextView tvOpenedTime
        , TextView tvShowTime
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttomToolLayout = buttomToolLayout;
        this.cancelSelect = cancelSelect;
        this.deviceList = deviceList;
        this.fast = fast;
        this.flCalendar = flCalendar;
        this.frameRemoteplay = frameRemoteplay;
        this.includeToolbar = includeToolbar;
        // Each include is registered right after its field is set, which makes this binding its
        // container so that the include's pending updates are run through this one. Without the
        // call, the included binding would run its updates on its own.
        setContainedBinding(this.includeToolbar);
        this.llOpenedCanlendar = llOpenedCanlendar;
        this.llProgressBar = llProgressBar;
        this.llShowCanlendar = llShowCanlendar;
        this.lllOpenedCanlendar = lllOpenedCanlendar;
        this.mycalendar = mycalendar;
        this.nextFrame = nextFrame;
        this.playOrPause = playOrPause;
        this.record = record;
        this.recordType = recordType;
        this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
        this.remoteplaybackPlaybar = remoteplaybackPlaybar;
        this.rlRecordTypeLayout = rlRecordTypeLayout;
        // Registers rlRecordTypeLayout the same way, and rlRemoteDevChannelLayout gets the same
        // call just below.
        setContainedBinding(this.rlRecordTypeLayout);
        this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.slow = slow;
        this.snapShoots = snapShoots;
        this.sound = sound;
        this.stopAll = stopAll;
        this.timebar = timebar;
        this.tvOpenedTime = tvOpenedTime;
        this.tvShowTime = tvShowTime;
    }

    /**
     * Uses the library's default DataBindingComponent, which may be null, and the four-argument
     * overload accepts that.
     */
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.remoteplayback_frag; root may be null. With attachToRoot true the new tree
     * is added to root, and with false root only supplies layout parameters. The cast holds only
     * if that layout id yields this binding type.
     */
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no container layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static RemoteplaybackFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a remoteplayback_frag tree for the cast to this type to hold.
     */
    public static RemoteplaybackFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag);
    }

    /**
     * Only a concrete subclass implements this. Since getPlaybackmodel returns mPlaybackmodel, any
     * model seen there has to be stored by that implementation.
     */
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    /**
     * Returns null while no model has been stored.
     */
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }
}
