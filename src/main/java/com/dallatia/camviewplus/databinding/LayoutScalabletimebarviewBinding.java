/*
 * Declares the binding type for the layout_scalabletimebarview layout, which has no bindable
 * variables and only exposes its ScalableTimebarView as scalabletimebar, with inflate overloads
 * that create the layout, optionally inside a parent, and bind overloads that wrap an existing
 * view, using the default DataBindingComponent when none is supplied.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public abstract class LayoutScalabletimebarviewBinding extends ViewDataBinding {
  @NonNull
  public final ScalableTimebarView scalabletimebar;

  protected LayoutScalabletimebarviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScalableTimebarView scalabletimebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scalabletimebar = scalabletimebar;
  }

  /**
   * Uses the default component; attachToRoot true adds the new view to root.
   */
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutScalabletimebarviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_scalabletimebarview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutScalabletimebarviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_scalabletimebarview, null, false, component);
  }

  public static LayoutScalabletimebarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_scalabletimebarview; the cast relies on the view
   * having come from that layout.
   */
  public static LayoutScalabletimebarviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutScalabletimebarviewBinding)bind(component, view, R.layout.layout_scalabletimebarview);
  }
}
