/*
 * Holds the views of the remote-settings screen, the nested toolbar binding and the bound
 * RemoteSettingViewModel, and creates instances from the activity_remote_setting layout. The
 * inflate and bind overloads route to DataBindingUtil, using the default component when none is
 * given. The subclass fills the constructor from its mapped view array and implements
 * setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingViewModel;

public abstract class ActivityRemoteSettingBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout rather than a plain view. Its own views are reached
   * through its fields.
   */
  @NonNull
    public final ToolbarLayoutBinding include;

  @NonNull
    public final ConstraintLayout remoteRl;

  @NonNull
    public final TextView remoteSchedule;

  @NonNull
    public final TextView remoteUpgrade;

  @NonNull
    public final TextView remoteVersionStatus;

  @NonNull
    public final RecyclerView rvSetting;
  /**
   * Written by setViewModel in the subclass and read during executeBindings and on clicks. It may
   * be null.
   */
  @Bindable
  protected RemoteSettingViewModel mViewModel;

  protected ActivityRemoteSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ToolbarLayoutBinding include, ConstraintLayout remoteRl, TextView remoteSchedule,
      TextView remoteUpgrade, TextView remoteVersionStatus, RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks this binding as the container of the toolbar binding, so a rebind request from the
    // toolbar goes up to this binding instead of being scheduled on its own.
    setContainedBinding(this.include);
    this.remoteRl = remoteRl;
    this.remoteSchedule = remoteSchedule;
    this.remoteUpgrade = remoteUpgrade;
    this.remoteVersionStatus = remoteVersionStatus;
    this.rvSetting = rvSetting;
  }

  /**
   * The subclass stores the model, sets bit 0x40 and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable RemoteSettingViewModel viewModel);

  @Nullable
  public RemoteSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRemoteSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remote_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller has to place the returned root view.
    return (ActivityRemoteSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remote_setting, null, false, bindingComponent);
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast requires view to be the root of an activity_remote_setting layout.
    return (ActivityRemoteSettingBinding)bind(bindingComponent, view, R.layout.activity_remote_setting);
  }
}
