/*
 * Data binding class for fragment_faceinfomodify. It exposes the toolbar, recycler and container
 * views as fields and holds a bindable viewModel that a concrete subclass sets through
 * setViewModel. Every static inflate and bind overload ends in DataBindingUtil with this layout's
 * id, using the default binding component when none is passed.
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
 * Binding of R.layout.fragment_faceinfomodify, with the viewModel variable (FaceInfoModifyViewModel).
 */
public abstract class FaceInfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar faceinfomodifyToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView faceinfomodifyRecycler;

  @NonNull
  public final android.widget.FrameLayout faceinfomodifyContainer;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel mViewModel;


  protected FaceInfoModifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar faceinfomodifyToolbar,
      android.support.v7.widget.RecyclerView faceinfomodifyRecycler,
      android.widget.FrameLayout faceinfomodifyContainer) {
    // _localFieldCount is the number of observable variables the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceinfomodifyToolbar = faceinfomodifyToolbar;
    this.faceinfomodifyRecycler = faceinfomodifyRecycler;
    this.faceinfomodifyContainer = faceinfomodifyContainer;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<FaceInfoModifyBinding>inflate(inflater, R.layout.fragment_faceinfomodify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the root view's layout parameters are
    // not resolved against any parent.
    return DataBindingUtil.<FaceInfoModifyBinding>inflate(inflater, R.layout.fragment_faceinfomodify, null, false, bindingComponent);
  }

  public static FaceInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaceInfoModifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_faceinfomodify layout for the cast to this class to
    // hold.
    return (FaceInfoModifyBinding)bind(bindingComponent, view, R.layout.fragment_faceinfomodify);
  }
}
