/*
 * Declares the abstract binding for the live_frag_land layout, exposing a ConstraintLayout, a
 * FrameLayout and two included layout bindings, plus the current LiveViewModel. Here bottomToolbar
 * is itself an included LiveToolLandNavBinding rather than a plain view. All static inflate and
 * bind overloads route through DataBindingUtil with R.layout.live_frag_land, and a subclass
 * supplies setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragLandBinding extends ViewDataBinding {

  @NonNull
  public final LiveToolLandNavBinding bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  /**
   * Stays null until setViewmodel runs, so getViewmodel may return null.
   */
  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * Both included bindings are registered as children with setContainedBinding right after they
   * are assigned; constraint and frameLive are plain views and are not registered.
   */
  protected LiveFragLandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LiveToolLandNavBinding bottomToolbar, ConstraintLayout constraint, FrameLayout frameLive,
      DevChannelLayoutBinding rlDevChannelLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bottomToolbar = bottomToolbar;
    setContainedBinding(this.bottomToolbar);
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.rlDevChannelLayout = rlDevChannelLayout;
    setContainedBinding(this.rlDevChannelLayout);
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LiveFragLandBinding>inflate(inflater, R.layout.live_frag_land, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Never attaches to a parent; the caller adds the returned root itself.
    return DataBindingUtil.<LiveFragLandBinding>inflate(inflater, R.layout.live_frag_land, null, false, component);
  }

  public static LiveFragLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveFragLandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from live_frag_land.
    return (LiveFragLandBinding)bind(component, view, R.layout.live_frag_land);
  }
}
