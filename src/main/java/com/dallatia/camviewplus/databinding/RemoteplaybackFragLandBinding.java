/*
 * Gives typed access to the views of the remoteplayback_frag_land layout and its bound playback
 * view model, built and returned the same way as RemoteplaybackFragBinding. It lacks
 * includeToolbar, deviceList, fast, slow, nextFrame, playOrPause, sound, stopAll, recordType and a
 * few containers, and adds ivDeviceLand, llCalendarAndProgressbar, llRemoteplayTool and
 * llRightOpenedCanlendar. The two classes are unrelated types that each extend ViewDataBinding, so
 * code serving both layouts has to handle each one separately. Two included layouts are linked to
 * this binding in the constructor.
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

public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttomToolLayout;
    @NonNull
    public final ImageView cancelSelect;
    @NonNull
    public final FrameLayout frameRemoteplay;
    @NonNull
    public final ImageView ivDeviceLand;
    @NonNull
    public final LinearLayout llCalendarAndProgressbar;
    @NonNull
    public final LinearLayout llOpenedCanlendar;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final LinearLayout llRemoteplayTool;
    @NonNull
    public final RelativeLayout llRightOpenedCanlendar;
    @NonNull
    public final CalendarLayout mycalendar;
    @NonNull
    public final ImageView record;
    @NonNull
    public final RelativeLayout remotePlaybackLayoutContainer;
    /**
     * Holds the binding of an included layout rather than a plain view, and it is registered with
     * this binding in the constructor.
     */
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;
    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;
    @NonNull
    public final ImageView snapShoots;
    @NonNull
    public final ScalableTimebarView timebar;
    @NonNull
    public final TextView tvOpenedTime;
    @NonNull
    public final TextView tvShowTime;
    @Bindable
    protected RemotePlayBackViewModel mPlaybackmodel;

    protected RemoteplaybackFragLandBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout buttomToolLayout
        , ImageView cancelSelect
        , FrameLayout frameRemoteplay
        , ImageView ivDeviceLand
        , LinearLayout llCalendarAndProgressbar
        , LinearLayout llOpenedCanlendar
        , LinearLayout llProgressBar
        , LinearLayout llRemoteplayTool
        , RelativeLayout llRightOpenedCanlendar
        , CalendarLayout mycalendar
        , ImageView record
        , RelativeLayout remotePlaybackLayoutContainer
        , RecordtypeLayoutBinding rlRecordTypeLayout
        , RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout
        , ImageView snapShoots
        , ScalableTimebarView timebar
        , TextView tvOpenedTime
        , TextView tvShowTime
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttomToolLayout = buttomToolLayout;
        this.cancelSelect = cancelSelect;
        this.frameRemoteplay = frameRemoteplay;
        this.ivDeviceLand = ivDeviceLand;
        this.llCalendarAndProgressbar = llCalendarAndProgressbar;
        this.llOpenedCanlendar = llOpenedCanlendar;
        this.llProgressBar = llProgressBar;
        this.llRemoteplayTool = llRemoteplayTool;
        this.llRightOpenedCanlendar = llRightOpenedCanlendar;
        this.mycalendar = mycalendar;
        this.record = record;
        this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
        this.rlRecordTypeLayout = rlRecordTypeLayout;
        // Makes this binding the container of each include, so the include's pending updates run
        // through this one instead of on their own.
        setContainedBinding(this.rlRecordTypeLayout);
        this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.snapShoots = snapShoots;
        this.timebar = timebar;
        this.tvOpenedTime = tvOpenedTime;
        this.tvShowTime = tvShowTime;
    }

    /**
     * Passes the library's default component, which may be null, on to the four-argument overload.
     */
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only provides layout parameters. The cast holds only if
     * R.layout.remoteplayback_frag_land yields this binding type.
     */
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragLandBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root view.
     */
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragLandBinding)DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a remoteplayback_frag_land tree, or the cast to this type
     * fails.
     */
    public static RemoteplaybackFragLandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackFragLandBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag_land);
    }

    /**
     * Implemented only by a concrete subclass, which must store the model for getPlaybackmodel to
     * see it.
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
