/*
 * Typed handle on toolbar_layout: the inflate and bind overloads resolve R.layout.toolbar_layout
 * through DataBindingUtil or ViewDataBinding and cast the result to this type. It exposes no view
 * fields. Its one variable, an AlarmInfoRepostiory, is kept in mViewModel, set by the subclass's
 * setViewModel and read by getViewModel.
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
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Binding for the shared title bar toolbar_layout; its variable is the alarm repository the host screens hand on.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  protected ToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The other inflate overloads end here, passing the layout id with the caller's root and
    // component.
    return (ToolbarLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes straight to the four-argument overload with a null root and attachToRoot false, so the
    // view comes back detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    // Fills in the default component; the two-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of toolbar_layout.
    return (ToolbarLayoutBinding) bind(component, view, R.layout.toolbar_layout);
  }
}
