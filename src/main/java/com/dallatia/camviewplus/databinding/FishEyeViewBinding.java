/*
 * Declares what the fish-eye control binding exposes: one FishEyeViewModel variable, four
 * ConstraintLayout groups and thirteen image views. It also has static factories that inflate or
 * bind fish_eye_view. The setter is abstract, so the concrete subclass decides how a new view
 * model marks the binding dirty; the getter only returns the field. Callers get an instance from
 * inflate or bind and then pass a view model through setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public abstract class FishEyeViewBinding extends ViewDataBinding {

  /**
   * Holds every child view that the subclass pulls from the inflated layout. Each argument is
   * assigned to the field of the same name, so a caller must pass the views in exactly this order.
   */
  protected FishEyeViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,ConstraintLayout constraintDisplay,ConstraintLayout constraintFishEye,ConstraintLayout constraintFishTool,ConstraintLayout constraintInstall,ImageView iv2way,ImageView iv4way,ImageView ivAutoCruise,ImageView ivCeil,ImageView ivClose,ImageView ivCylinder,ImageView ivDesktop,ImageView ivFish,ImageView ivFlat,ImageView ivInitFish,ImageView ivInitial,ImageView ivTilt,ImageView ivWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDisplay = constraintDisplay;
    this.constraintFishEye = constraintFishEye;
    this.constraintFishTool = constraintFishTool;
    this.constraintInstall = constraintInstall;
    this.iv2way = iv2way;
    this.iv4way = iv4way;
    this.ivAutoCruise = ivAutoCruise;
    this.ivCeil = ivCeil;
    this.ivClose = ivClose;
    this.ivCylinder = ivCylinder;
    this.ivDesktop = ivDesktop;
    this.ivFish = ivFish;
    this.ivFlat = ivFlat;
    this.ivInitFish = ivInitFish;
    this.ivInitial = ivInitial;
    this.ivTilt = ivTilt;
    this.ivWall = ivWall;
  }

  /**
   * Unlike the file item bindings, this layout has a single bindable variable and no plain View
   * field.
   */
  @android.databinding.Bindable
  protected FishEyeViewModel mViewModel;

  /**
   * Left to the subclass; getViewModel below only returns whatever mViewModel holds.
   */
  public abstract void setViewModel(@Nullable FishEyeViewModel ViewModel);
  @Nullable
  public FishEyeViewModel getViewModel() {
    return mViewModel;
  }

  public final @NonNull ConstraintLayout constraintDisplay;
  public final @NonNull ConstraintLayout constraintFishEye;
  public final @NonNull ConstraintLayout constraintFishTool;
  public final @NonNull ConstraintLayout constraintInstall;
  public final @NonNull ImageView iv2way;
  public final @NonNull ImageView iv4way;
  public final @NonNull ImageView ivAutoCruise;
  public final @NonNull ImageView ivCeil;
  public final @NonNull ImageView ivClose;
  public final @NonNull ImageView ivCylinder;
  public final @NonNull ImageView ivDesktop;
  public final @NonNull ImageView ivFish;
  public final @NonNull ImageView ivFlat;
  public final @NonNull ImageView ivInitFish;
  public final @NonNull ImageView ivInitial;
  public final @NonNull ImageView ivTilt;
  public final @NonNull ImageView ivWall;
  /**
   * With no component given, the default binding component is used, so adapters registered there
   * apply.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FishEyeViewBinding>inflate(inflater, R.layout.fish_eye_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FishEyeViewBinding>inflate(inflater, R.layout.fish_eye_view, null, false, bindingComponent);
  }

  public static FishEyeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fish_eye_view.
   */
  public static FishEyeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FishEyeViewBinding)bind(bindingComponent, view, R.layout.fish_eye_view);
  }
}
