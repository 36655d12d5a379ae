/*
 * Declares the binding for the live_tool_land_nav layout: four view references set once by the
 * constructor, a nullable LiveViewModel slot, and static inflate and bind entry points that all
 * pass that layout id to DataBindingUtil or ViewDataBinding.bind. Subclasses supply setViewmodel
 * and the work that pushes view model values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  /**
   * Receives the four views the subclass has already located and stores them in the public final
   * fields; _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots.
   */
  protected LiveToolLandNavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceLand, ImageView ivRecord, ImageView ivSnapshot, LinearLayout llLiveTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceLand = ivDeviceLand;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.llLiveTool = llLiveTool;
  }

  /**
   * The subclass implementation stores the value in mViewmodel and schedules a rebind; null is
   * allowed.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public final ImageView ivDeviceLand;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final LinearLayout llLiveTool;

  /**
   * Written only through setViewmodel, and getViewmodel returns it as it is, so it stays null
   * until a view model is set.
   */
  @android.databinding.Bindable
  protected LiveViewModel mViewmodel;

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in DataBindingUtil.inflate with live_tool_land_nav; the cast
   * relies on that layout producing this binding type.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LiveToolLandNavBinding)DataBindingUtil.inflate(inflater, R.layout.live_tool_land_nav, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent the layout is inflated detached, passing null as root and false for
   * attachToRoot.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (LiveToolLandNavBinding)DataBindingUtil.inflate(inflater, R.layout.live_tool_land_nav, null, false, bindingComponent);
  }

  public static LiveToolLandNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from live_tool_land_nav; the one-argument form
   * uses the default component.
   */
  public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LiveToolLandNavBinding)bind(bindingComponent, view, R.layout.live_tool_land_nav);
  }
}
