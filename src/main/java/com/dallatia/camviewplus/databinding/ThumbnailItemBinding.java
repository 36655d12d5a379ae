/*
 * Declares the single thumbnail image handle and the view-model slot for the thumbnail_item
 * layout, plus static entry points that inflate that layout or attach to a view already inflated
 * from it. The concrete binding supplies ivThumbnail through the protected constructor and
 * implements setViewmodel, which writes mViewmodel; getViewmodel just returns it. Each overload
 * without a component passes DataBindingUtil's default one.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Only the subclass setter writes this field, so getViewmodel returns null before the first
   * setViewmodel call.
   */
  @android.databinding.Bindable
  protected ThumbnailItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base how many observables the subclass may watch; the concrete
   * binding passes four.
   */
  protected ThumbnailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setViewmodel(@Nullable ThumbnailItemViewModel viewmodel);

  @Nullable
  public ThumbnailItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ThumbnailItemBinding)DataBindingUtil.inflate(inflater, R.layout.thumbnail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not attached to any parent, so the root view is returned without container layout parameters.
   */
  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ThumbnailItemBinding)DataBindingUtil.inflate(inflater, R.layout.thumbnail_item, null, false, bindingComponent);
  }

  public static ThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ThumbnailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ThumbnailItemBinding)bind(bindingComponent, view, R.layout.thumbnail_item);
  }
}
