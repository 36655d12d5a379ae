/*
 * Declares the back button and ExpandableListView handles of remote_dev_channel_layout and its
 * RemotePlayBackViewModel slot, named playbackmodel, plus static factories that inflate or bind
 * that layout through DataBindingUtil. A concrete subclass fills the handles and implements
 * setPlaybackmodel. getPlaybackmodel returns the stored model, or null before one is set.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding for the playback device list panel, shown while the view model's device list is open.
 */
public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGoback;
  @NonNull
  public final ExpandableListView expandList;

  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Handles are stored as passed with no null check. The subclass must map both views before
   * calling this.
   */
  protected RemoteDevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGoback,
      ExpandableListView expandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.expandList = expandList;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and schedule a rebind. The annotation
   * allows null.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  /**
   * attachToRoot true adds the panel to root; false uses root only for layout parameters.
   */
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RemoteDevChannelLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the panel gets no parent layout parameters until it
   * is added.
   */
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated panel root using the default component.
   */
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of remote_dev_channel_layout.
    return (RemoteDevChannelLayoutBinding) bind(component, view, R.layout.remote_dev_channel_layout);
  }
}
