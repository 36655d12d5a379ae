/*
 * Offers a typed binding for activity_policyconfigsselected with two views: an RSToolbar and a
 * RecyclerView. The toolbar here is a plain view field, not a nested binding, so the constructor
 * links no contained binding. All static inflate and bind overloads end in DataBindingUtil with
 * this layout id. DataBindingUtil builds the implementation subclass and passes the found views to
 * the protected constructor.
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
 * Binding of R.layout.activity_policyconfigsselected.
 */
public abstract class ActivityPolicyconfigsselectedBinding extends ViewDataBinding {
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar policyconfigsselectedToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView policyconfigsselectedRecycler;


  /**
   * The implementation subclass passes the views in this order, toolbar first. Both fields are set
   * once and never change.
   */
  protected ActivityPolicyconfigsselectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar policyconfigsselectedToolbar,
      android.support.v7.widget.RecyclerView policyconfigsselectedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyconfigsselectedToolbar = policyconfigsselectedToolbar;
    this.policyconfigsselectedRecycler = policyconfigsselectedRecycler;
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, in which case no custom component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPolicyconfigsselectedBinding>inflate(inflater, R.layout.activity_policyconfigsselected, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params taken
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument returns this binding type without a cast.
    return DataBindingUtil.<ActivityPolicyconfigsselectedBinding>inflate(inflater, R.layout.activity_policyconfigsselected, null, false, bindingComponent);
  }

  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_policyconfigsselected; the layout id
    // selects the implementation class.
    return (ActivityPolicyconfigsselectedBinding)bind(bindingComponent, view, R.layout.activity_policyconfigsselected);
  }
}
