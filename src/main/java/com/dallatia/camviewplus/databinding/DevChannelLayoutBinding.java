/*
 * Declares the typed view fields and the LiveViewModel variable for dev_channel_layout, along with
 * the static inflate and bind entry points that return them. The subclass constructor fills the
 * view fields once from the mapped view array, and being final they never change. The model lives
 * in mViewmodel, which setViewmodel in the subclass writes and getViewmodel reads back. Use
 * inflate for a new view tree and bind for one already inflated from this layout; the one-argument
 * forms use the default DataBindingComponent.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Binding for the dev_channel_layout layout: the device button, and the device and channel list
 * panel it opens, whose rows can be tapped or dragged onto a tile.
 */
public abstract class DevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvDevice;

  @Bindable
  protected LiveViewModel mViewmodel;

  protected DevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandList, ImageView ivClose, RelativeLayout rlDev,
      RelativeLayout rlDevice, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandList = expandList;
    this.ivClose = ivClose;
    this.rlDev = rlDev;
    this.rlDevice = rlDevice;
    this.tvDevice = tvDevice;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and schedule a rebind when it stores the
   * model.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    // Returns null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; the new view is not added to
    // it.
    return DataBindingUtil.<DevChannelLayoutBinding>inflate(inflater, R.layout.dev_channel_layout, root, attachToRoot, component);
  }

  public static DevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DevChannelLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from dev_channel_layout; the cast assumes the lookup returned this
    // layout's binding.
    return (DevChannelLayoutBinding)bind(component, view, R.layout.dev_channel_layout);
  }
}
