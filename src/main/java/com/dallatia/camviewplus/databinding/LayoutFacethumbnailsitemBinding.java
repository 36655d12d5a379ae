/*
 * Holds typed references to the face-thumbnail item's checkbox, card and thumbnail image, plus the
 * bindable FaceThumbnailsItemViewModel that feeds them. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.layout_facethumbnailsitem. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setData, which stores the model
 * and schedules a view refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public abstract class LayoutFacethumbnailsitemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData. getData returns it as is, so it is null until a
   * model has been set.
   */
  @android.databinding.Bindable
  protected FaceThumbnailsItemViewModel mData;
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView contentview;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The view references come in already resolved and are fixed for the binding's lifetime.
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
   */
  protected LayoutFacethumbnailsitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, CardView contentview, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentview = contentview;
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setData(@Nullable FaceThumbnailsItemViewModel data);

  @Nullable
  public FaceThumbnailsItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the binding type tied to this layout
    // resource. If attachToRoot is true, root must be non-null.
    return (LayoutFacethumbnailsitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facethumbnailsitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacethumbnailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return (LayoutFacethumbnailsitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facethumbnailsitem, null, false, bindingComponent);
  }

  public static LayoutFacethumbnailsitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacethumbnailsitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view hierarchy that is already inflated from this layout instead of inflating a new
    // one.
    return (LayoutFacethumbnailsitemBinding)bind(bindingComponent, view, R.layout.layout_facethumbnailsitem);
  }
}
