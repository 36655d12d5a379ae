/*
 * Gives callers typed access to the FrameLayout with id facegroupmodify_content inside
 * activity_facegroupmodify_content. Every static inflate overload ends in DataBindingUtil.inflate
 * with that layout id and uses the default component when none is passed. The bind overloads
 * attach to a view that was already inflated from the layout.
 * ActivityFacegroupmodifyContentBindingImpl supplies the view through the protected constructor.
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
 * Binding of R.layout.activity_facegroupmodify_content.
 */
public abstract class ActivityFacegroupmodifyContentBinding extends ViewDataBinding {
  /**
   * This is not the root: the Impl keeps the root FrameLayout privately in slot 0 and passes this
   * view from slot 1.
   */
  @NonNull
  public final android.widget.FrameLayout facegroupmodifyContent;


  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 0.
   */
  protected ActivityFacegroupmodifyContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout facegroupmodifyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupmodifyContent = facegroupmodifyContent;
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityFacegroupmodifyContentBinding>inflate(inflater, R.layout.activity_facegroupmodify_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is given as parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return DataBindingUtil.<ActivityFacegroupmodifyContentBinding>inflate(inflater, R.layout.activity_facegroupmodify_content, null, false, bindingComponent);
  }

  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_facegroupmodify_content, because the cast relies on
    // bind returning the binding made for that layout.
    return (ActivityFacegroupmodifyContentBinding)bind(bindingComponent, view, R.layout.activity_facegroupmodify_content);
  }
}
