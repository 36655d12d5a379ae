/*
 * Declares the typed handles for the toolbar, recycler and container of activity_facealarmsetting,
 * plus the viewModel variable, and leaves setViewModel to the generated subclass. The inflate
 * overloads all reach DataBindingUtil.inflate with this layout and differ only in the parent, the
 * attach flag and the component. The bind overloads attach to an existing view, and the forms
 * without a component use DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Binding of R.layout.activity_facealarmsetting, with the viewModel variable (FaceAlarmSettingViewModel).
 */
public abstract class FacealarmsettingBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmsettingToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView facealarmsettingRecycler;

  /**
   * The container is a FrameLayout in the layout, and the subclass casts the mapped view to that
   * type.
   */
  @NonNull
  public final android.widget.FrameLayout facealarmsettingContainer;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel mViewModel;


  protected FacealarmsettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmsettingToolbar,
      android.support.v7.widget.RecyclerView facealarmsettingRecycler,
      android.widget.FrameLayout facealarmsettingContainer) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FacealarmsettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.facealarmsettingToolbar = facealarmsettingToolbar;
    this.facealarmsettingRecycler = facealarmsettingRecycler;
    this.facealarmsettingContainer = facealarmsettingContainer;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<FacealarmsettingBinding>inflate(inflater, R.layout.activity_facealarmsetting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return DataBindingUtil.<FacealarmsettingBinding>inflate(inflater, R.layout.activity_facealarmsetting, null, false, bindingComponent);
  }

  public static FacealarmsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FacealarmsettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout, then casts it to
    // this type.
    return (FacealarmsettingBinding)bind(bindingComponent, view, R.layout.activity_facealarmsetting);
  }
}
