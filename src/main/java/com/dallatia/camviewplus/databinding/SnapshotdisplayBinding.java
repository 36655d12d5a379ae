/*
 * Declares the typed binding for the snapshotdisplay layout: four image buttons, the menu
 * ConstraintLayout, a ViewPagerFixed pager and the included toolbar binding, plus the
 * SnapShotDisPlayViewModel variable. The constructor fills each view field once, and every view
 * field is final. The static inflate and bind overloads resolve to DataBindingUtil with
 * R.layout.snapshotdisplay and supply the default component when none is given. setViewModel is
 * left to the concrete subclass, which marks the binding dirty.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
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
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {

  /**
   * The subclass reads this at click time rather than keeping its own copy, so replacing it
   * changes which model later clicks reach.
   */
  @Bindable
  protected SnapShotDisPlayViewModel mViewModel;

  @NonNull
  public final ImageView fileToGallery;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout snapshotMenuLayout;

  @NonNull
  public final ViewPagerFixed snapshotViewpager;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * The subclass passes these from its bindings array: gallery at index 2, left 4, right 5, share
   * 3, menu 1, pager 7 and toolbar 6.
   */
  protected SnapshotdisplayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView fileToGallery, ImageView ivLeft, ImageView ivRight, ImageView ivShare,
      ConstraintLayout snapshotMenuLayout, ViewPagerFixed snapshotViewpager,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileToGallery = fileToGallery;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.snapshotMenuLayout = snapshotMenuLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through it.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);

  @Nullable
  public SnapShotDisPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent; a non-null
    // parent still supplies layout parameters either way.
    return (SnapshotdisplayBinding)DataBindingUtil.inflate(inflater, R.layout.snapshotdisplay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return (SnapshotdisplayBinding)DataBindingUtil.inflate(inflater, R.layout.snapshotdisplay, null, false, bindingComponent);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SnapshotdisplayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of the snapshotdisplay layout; the result is cast to
    // this type.
    return (SnapshotdisplayBinding)bind(bindingComponent, view, R.layout.snapshotdisplay);
  }
}
