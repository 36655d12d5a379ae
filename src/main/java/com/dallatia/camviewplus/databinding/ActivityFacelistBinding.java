/*
 * Gives the face list screen typed access to seven views of activity_facelist and holds a
 * FaceListViewModel variable. ActivityFacelistBindingImpl calls the protected constructor with the
 * views it found by id in slots 1 to 7. It also implements setViewModel, and getViewModel returns
 * whatever was last stored. Callers get an instance through an inflate overload, each ending in
 * DataBindingUtil.inflate with this layout, or through bind on a view inflated from it.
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

import com.dallatia.camviewplus.R;

/**
 * Binding of R.layout.activity_facelist, with the viewModel variable (FaceListViewModel).
 */
public abstract class ActivityFacelistBinding extends ViewDataBinding {
  /**
   * This field and the six after it are final and set only by the constructor, so they never
   * change for the binding's life.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facelistToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView facelistRecycler;

  @NonNull
  public final android.widget.LinearLayout facelistEditBar;

  @NonNull
  public final android.widget.TextView facelistSelectAll;

  @NonNull
  public final android.widget.TextView facelistMoveTo;

  @NonNull
  public final android.widget.TextView facelistDelete;

  /**
   * This container is slot 7; the root FrameLayout in slot 0 has no public field.
   */
  @NonNull
  public final android.widget.FrameLayout facelistContainer;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel mViewModel;


  /**
   * The parameter order must match the Impl's call, which passes slots 1 through 7 in this order.
   * Swapping two of the TextViews would still compile but would hand back the wrong view.
   */
  protected ActivityFacelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facelistToolbar,
      android.support.v7.widget.RecyclerView facelistRecycler,
      android.widget.LinearLayout facelistEditBar,
      android.widget.TextView facelistSelectAll,
      android.widget.TextView facelistMoveTo,
      android.widget.TextView facelistDelete,
      android.widget.FrameLayout facelistContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facelistToolbar = facelistToolbar;
    this.facelistRecycler = facelistRecycler;
    this.facelistEditBar = facelistEditBar;
    this.facelistSelectAll = facelistSelectAll;
    this.facelistMoveTo = facelistMoveTo;
    this.facelistDelete = facelistDelete;
    this.facelistContainer = facelistContainer;
  }

  /**
   * The Impl stores the value, flags the binding dirty and notifies listeners.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<ActivityFacelistBinding>inflate(inflater, R.layout.activity_facelist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is given as parent, so the result is unattached and gets no layout params from a
    // parent.
    return DataBindingUtil.<ActivityFacelistBinding>inflate(inflater, R.layout.activity_facelist, null, false, bindingComponent);
  }

  public static ActivityFacelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFacelistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_facelist for the cast of the returned binding to hold.
    return (ActivityFacelistBinding)bind(bindingComponent, view, R.layout.activity_facelist);
  }
}
