/*
 * Exposes the RSToolbar and RecyclerView of activity_facegroups and holds a FaceGroupsViewModel
 * variable. ActivityFacegroupsBindingImpl passes the views to the protected constructor and
 * implements setViewModel, which stores into mViewModel. getViewModel reads that field back. The
 * inflate overloads differ only in parent, attach flag and component, and all end in
 * DataBindingUtil.inflate with this layout. bind attaches to a root that was already inflated.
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
 * Binding of R.layout.activity_facegroups, with the viewModel variable (FaceGroupsViewModel).
 */
public abstract class ActivityFacegroupsBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, like facegroupsRecycler, so a binding keeps the same
   * views for its whole life.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facegroupsToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView facegroupsRecycler;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel mViewModel;


  /**
   * The Impl passes slot 1 as the toolbar and slot 2 as the recycler, in this parameter order.
   */
  protected ActivityFacegroupsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facegroupsToolbar,
      android.support.v7.widget.RecyclerView facegroupsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupsToolbar = facegroupsToolbar;
    this.facegroupsRecycler = facegroupsRecycler;
  }

  /**
   * Abstract so the subclass can raise its dirty flag and notify listeners along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityFacegroupsBinding>inflate(inflater, R.layout.activity_facegroups, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is given as parent, so the result is unattached and gets no layout params from a
    // parent.
    return DataBindingUtil.<ActivityFacegroupsBinding>inflate(inflater, R.layout.activity_facegroups, null, false, bindingComponent);
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_facegroups, or the cast of the returned binding does
    // not hold.
    return (ActivityFacegroupsBinding)bind(bindingComponent, view, R.layout.activity_facegroups);
  }
}
