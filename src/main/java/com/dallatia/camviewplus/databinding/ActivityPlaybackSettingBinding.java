/*
 * Gives activity_playback_setting a typed handle: the settings RecyclerView and the nested
 * ToolbarLayoutBinding of the included title bar. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, which builds the implementation subclass. That subclass finds the
 * views and calls the protected constructor, which also links the toolbar binding to this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;

/**
 * Binding for the playback settings screen: title bar and the list of setting rows.
 */
public abstract class ActivityPlaybackSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlaybackSetting;
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected ActivityPlaybackSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlaybackSetting,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlaybackSetting = rvPlaybackSetting;
    this.toolbarLayout = toolbarLayout;
    // Chains the toolbar binding's rebind requests to this binding so that both run in the same
    // pass; without it the toolbar would schedule its own pass.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, in which case no custom component is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ActivityPlaybackSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_playback_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so no layout params come from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlaybackSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlaybackSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of activity_playback_setting.
    return (ActivityPlaybackSettingBinding) bind(component, view, R.layout.activity_playback_setting);
  }
}
