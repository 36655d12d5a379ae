/*
 * Holds typed references to the views of the area-set screen's layout and to the view model bound
 * to it, and creates instances from that layout. Every static inflate and bind overload ends up
 * passing the same layout resource to DataBindingUtil or to the inherited bind. The overloads
 * without a component pass the default component. The concrete subclass builds the constructor
 * arguments from its mapped view array and implements setViewmodel, which writes the protected
 * mViewmodel that getViewmodel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class ActivityRemoteSettingAreaSetBinding extends ViewDataBinding {

  @NonNull
    public final AreaSetView areasetView;

  @NonNull
    public final ImageView ivBack;

  @NonNull
    public final Toolbar toolbar;

  @NonNull
    public final TextView tvClearAll;

  @NonNull
    public final TextView tvSelectAll;

  @NonNull
    public final TextView tvTitle;

  @NonNull
    public final RemoteSettingVideoView vvPreview;
  /**
   * Protected so the subclass can write it in setViewmodel and read it again on each click. It is
   * null until a view model is set, and getViewmodel returns it as is.
   */
  @Bindable
  protected RemoteSettingAreaSetViewModel mViewmodel;

  /**
   * Called only by the generated subclass, with views already found in the inflated layout. Each
   * final field is assigned once here and stays the same for the life of the binding.
   */
  protected ActivityRemoteSettingAreaSetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AreaSetView areasetView, ImageView ivBack, Toolbar toolbar, TextView tvClearAll,
      TextView tvSelectAll, TextView tvTitle, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areasetView = areasetView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vvPreview = vvPreview;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind. A null argument is
   * accepted, and later clicks then do nothing.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingAreaSetViewModel viewmodel);

  @Nullable
  public RemoteSettingAreaSetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // parameters and leaves the view detached.
    return (ActivityRemoteSettingAreaSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remote_setting_area_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attach, so the returned root view has no parent and the caller
    // must place it, for example with setContentView.
    return (ActivityRemoteSettingAreaSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remote_setting_area_set, null, false, bindingComponent);
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast, so view must be the root of an inflated activity_remote_setting_area_set
    // layout.
    return (ActivityRemoteSettingAreaSetBinding)bind(bindingComponent, view, R.layout.activity_remote_setting_area_set);
  }
}
