/*
 * Declares the binding type for the layout_pager_thumbnails layout, exposing its root CardView and
 * holding a bindable FaceThumbnailsPagerViewModel. Subclasses implement setPagerViewModel and the
 * view updates. The static inflate and bind overloads create or attach a binding, using the
 * default DataBindingComponent when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;

public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemParent;

  /**
   * Written through setPagerViewModel in a subclass; null until set.
   */
  @Bindable
  protected FaceThumbnailsPagerViewModel mPagerViewModel;

  protected LayoutPagerThumbnailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  public abstract void setPagerViewModel(@Nullable FaceThumbnailsPagerViewModel pagerViewModel);

  @Nullable
  public FaceThumbnailsPagerViewModel getPagerViewModel() {
    return mPagerViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the new layout is added to root, which may
   * be null.
   */
  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutPagerThumbnailsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_pager_thumbnails, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutPagerThumbnailsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_pager_thumbnails, null, false, component);
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast relies on the view having come from
   * layout_pager_thumbnails.
   */
  public static LayoutPagerThumbnailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutPagerThumbnailsBinding)bind(component, view, R.layout.layout_pager_thumbnails);
  }
}
