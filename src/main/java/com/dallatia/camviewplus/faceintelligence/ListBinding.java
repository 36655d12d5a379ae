/*
 * Declares the binding for the fragment_list layout and exposes its RecyclerView and RSToolbar as
 * final fields, so callers reach them without findViewById. The inflate overloads either inflate
 * into an optional parent or build a detached hierarchy. bind wraps a view that is already
 * inflated. Each variant without a component argument passes DataBindingUtil's default
 * DataBindingComponent to its sibling. Every path goes through DataBindingUtil or the inherited
 * bind helper with R.layout.fragment_list and casts the result to this type.
 */
package com.dallatia.camviewplus.faceintelligence;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final RSToolbar selectionToolbar;

  /**
   * The subclass supplies both views after mapping the layout's view tree; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected ListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectionRecycler, RSToolbar selectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.selectionToolbar = selectionToolbar;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy, which the caller must add
    // to a parent.
    return (ListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list, null, false, bindingComponent);
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ListBinding)bind(bindingComponent, view, R.layout.fragment_list);
  }
}
