/*
 * Typed handle on the selection row layout. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with R.layout.rv_item_selection, and the instance the library
 * builds is cast to this type. The row exposes no view fields; its single SelectionItemViewModel
 * is kept in mData, written by the subclass's setData and read back by getData.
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
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;

/**
 * Binding of R.layout.rv_item_selection: a list row bound to a SelectionItemViewModel (variable data).
 */
public abstract class RvItemSelectionBinding extends ViewDataBinding {

  /**
   * Protected so the concrete subclass can set it. It stays null until setData runs.
   */
  @Bindable
  protected SelectionItemViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected RvItemSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SelectionItemViewModel data);

  @Nullable
  public SelectionItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, as the other short overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RvItemSelectionBinding>inflate(inflater, R.layout.rv_item_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the row is returned unattached, and its root's
    // layout params are not resolved against a parent.
    return DataBindingUtil.<RvItemSelectionBinding>inflate(inflater, R.layout.rv_item_selection, null, false, bindingComponent);
  }

  /**
   * The view should be the root of an inflated rv_item_selection layout, since the lookup uses
   * that layout id and the result is cast.
   */
  public static RvItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RvItemSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RvItemSelectionBinding)bind(bindingComponent, view, R.layout.rv_item_selection);
  }
}
