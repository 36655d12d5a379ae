/*
 * Declares the abstract binding for the live_frag layout, holding final references to its toolbar,
 * containers, six image buttons and two included layout bindings, plus the current LiveViewModel.
 * Callers get an instance only through the static inflate or bind overloads, which all route into
 * DataBindingUtil with R.layout.live_frag. The concrete subclass fills every field through the
 * protected constructor and supplies setViewmodel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final ToolbarLayoutCastBinding include;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  /**
   * Stays null until setViewmodel is called, so getViewmodel may return null.
   */
  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * localFieldCount sizes the parent's table of observed fields. Each included binding is passed
   * to setContainedBinding right after it is assigned, so the parent treats it as a child of this
   * binding.
   */
  protected LiveFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout bottomToolbar, ConstraintLayout constraint, FrameLayout frameLive,
      ToolbarLayoutCastBinding include, ImageView ivAlarm, ImageView ivRecord,
      ImageView ivSnapshot, ImageView ivSound, ImageView ivSplit, ImageView ivTalk,
      DevChannelLayoutBinding rlDevChannelLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.include = include;
    setContainedBinding(this.include);
    this.ivAlarm = ivAlarm;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.ivSound = ivSound;
    this.ivSplit = ivSplit;
    this.ivTalk = ivTalk;
    this.rlDevChannelLayout = rlDevChannelLayout;
    setContainedBinding(this.rlDevChannelLayout);
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; a layout that relies on a custom component must use
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return DataBindingUtil.<LiveFragBinding>inflate(inflater, R.layout.live_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.<LiveFragBinding>inflate(inflater, R.layout.live_frag, null, false, component);
  }

  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveFragBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the cast assumes the view came from live_frag.
    return (LiveFragBinding)bind(component, view, R.layout.live_frag);
  }
}
