/*
 * Gives list code a typed handle on the check row layout. Every static inflate and bind overload
 * ends in DataBindingUtil or ViewDataBinding with R.layout.rv_item_check, and the instance the
 * library builds is cast to this type. The one variable, the CheckItemViewModel, lives in the
 * protected field that the subclass's setData writes and getData reads.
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
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;

/**
 * Binding of R.layout.rv_item_check: a list row bound to a CheckItemViewModel (variable data).
 */
public abstract class RvItemCheckBinding extends ViewDataBinding {

  /**
   * Only the subclass's setData writes this. While it is null, a pass shows blank text and an
   * unchecked box, and taps do nothing.
   */
  @Bindable
  protected CheckItemViewModel mData;

  protected RvItemCheckBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CheckItemViewModel data);

  @Nullable
  public CheckItemViewModel getData() {
    return mData;
  }

  /**
   * Shortcut that fills in the app's default DataBindingComponent. The other short overloads do
   * the same.
   */
  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RvItemCheckBinding>inflate(inflater, R.layout.rv_item_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the row comes back detached, and its root's layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RvItemCheckBinding>inflate(inflater, R.layout.rv_item_check, null, false, bindingComponent);
  }

  /**
   * The view should be the root of an inflated rv_item_check, since the lookup is keyed by that
   * layout id and the result is cast to this type.
   */
  public static RvItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RvItemCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RvItemCheckBinding)bind(bindingComponent, view, R.layout.rv_item_check);
  }
}
