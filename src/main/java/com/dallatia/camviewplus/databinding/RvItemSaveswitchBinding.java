/*
 * Typed handle on the switch row layout: the static inflate and bind methods resolve
 * R.layout.rv_item_saveswitch through DataBindingUtil or ViewDataBinding and cast the result to
 * this type. Unlike the check row, the switch is exposed as the public final field switchcompat,
 * which the subclass constructor hands in, so callers can reach it directly. The
 * SaveSwitchItemViewModel lives in mData, which the subclass's setData writes.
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
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;

/**
 * Binding of R.layout.rv_item_saveswitch: a list row bound to a SaveSwitchItemViewModel (variable data).
 */
public abstract class RvItemSaveswitchBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and never reassigned. The subclass also uses it as the target of
   * its click listener and of its checked state.
   */
  @NonNull
  public final android.support.v7.widget.SwitchCompat switchcompat;


  @Bindable
  protected SaveSwitchItemViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The subclass
   * passes 2.
   */
  protected RvItemSaveswitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchcompat = switchcompat;
  }

  public abstract void setData(@Nullable SaveSwitchItemViewModel data);

  @Nullable
  public SaveSwitchItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RvItemSaveswitchBinding>inflate(inflater, R.layout.rv_item_saveswitch, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the row comes back detached, and its root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static RvItemSaveswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RvItemSaveswitchBinding>inflate(inflater, R.layout.rv_item_saveswitch, null, false, bindingComponent);
  }

  public static RvItemSaveswitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated rv_item_saveswitch, since the lookup is keyed by
   * that layout id before the cast.
   */
  public static RvItemSaveswitchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RvItemSaveswitchBinding)bind(bindingComponent, view, R.layout.rv_item_saveswitch);
  }
}
