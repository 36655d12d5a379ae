/*
 * Exposes the one id'd view of layout activity_facealarmoutsetting, a FrameLayout, with no layout
 * variables. The concrete subclass takes the view from its slot 1 and passes it to the
 * constructor. The static inflate and bind overloads all call DataBindingUtil, use the default
 * binding component when none is given, and cast the result to this type.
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
 * Binding of R.layout.activity_facealarmoutsetting.
 */
public abstract class ActivityFacealarmoutsettingBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id alarmoutsetting_content, final and set once by the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout alarmoutsettingContent;


  /**
   * localFieldCount goes to the base class unchanged, and the subclass passes 0.
   */
  protected ActivityFacealarmoutsettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout alarmoutsettingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmoutsettingContent = alarmoutsettingContent;
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the tree
    // is added to it.
    return DataBindingUtil.<ActivityFacealarmoutsettingBinding>inflate(inflater, R.layout.activity_facealarmoutsetting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return DataBindingUtil.<ActivityFacealarmoutsettingBinding>inflate(inflater, R.layout.activity_facealarmoutsetting, null, false, bindingComponent);
  }

  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_facealarmoutsetting.
    return (ActivityFacealarmoutsettingBinding)bind(bindingComponent, view, R.layout.activity_facealarmoutsetting);
  }
}
