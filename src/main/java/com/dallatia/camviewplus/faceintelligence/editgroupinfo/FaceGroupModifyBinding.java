/*
 * Gives typed access to the toolbar, recycler and container of the face-group settings layout, and
 * holds the view model that layout is bound to. The inflate overloads inflate that layout and bind
 * to it, while bind attaches to a view already inflated from it. All of them fall back to the
 * default DataBindingComponent when none is given. Concrete subclasses supply setViewModel and
 * track when bindings must run.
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
 * Binding of R.layout.fragment_facegroupmodify, with the viewModel variable (FaceGroupModifyViewModel).
 */
public abstract class FaceGroupModifyBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the views found in the layout.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facegroupmodifyToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView facegroupmodifyRecycler;

  @NonNull
  public final android.widget.FrameLayout facegroupmodifyContainer;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until that has been called.
   */
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel mViewModel;


  /**
   * The three views arrive already found in the inflated layout. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FaceGroupModifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facegroupmodifyToolbar,
      android.support.v7.widget.RecyclerView facegroupmodifyRecycler,
      android.widget.FrameLayout facegroupmodifyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupmodifyToolbar = facegroupmodifyToolbar;
    this.facegroupmodifyRecycler = facegroupmodifyRecycler;
    this.facegroupmodifyContainer = facegroupmodifyContainer;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return DataBindingUtil.<FaceGroupModifyBinding>inflate(inflater, R.layout.fragment_facegroupmodify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return DataBindingUtil.<FaceGroupModifyBinding>inflate(inflater, R.layout.fragment_facegroupmodify, null, false, bindingComponent);
  }

  public static FaceGroupModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaceGroupModifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the binding found for this layout id is a FaceGroupModifyBinding.
    return (FaceGroupModifyBinding)bind(bindingComponent, view, R.layout.fragment_facegroupmodify);
  }
}
