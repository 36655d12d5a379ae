/*
 * Holds the QR image, the device-name text and the included toolbar binding of
 * activity_show_device_qr as final fields. The concrete subclass maps the views and passes them
 * in. The constructor stores them and registers the toolbar as a contained binding. The inflate
 * and bind overloads all route to DataBindingUtil with this layout id, using the default component
 * when none is given.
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
import android.widget.TextView;
import com.dallatia.camviewplus.R;

/**
 * Binding for the device QR screen: title bar, the device name and its QR code.
 */
public abstract class ActivityShowDeviceQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceQr;
  /**
   * This is a binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;
  @NonNull
  public final TextView tvDeviceName;

  protected ActivityShowDeviceQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceQr, ToolbarLayoutBinding toolbarLayout, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceQr = ivDeviceQr;
    this.toolbarLayout = toolbarLayout;
    // Ties the included toolbar binding to this one as its containing binding. It runs after the
    // field is assigned, because it reads that field.
    setContainedBinding(this.toolbarLayout);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityShowDeviceQrBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_device_qr, root, attachToRoot, component);
  }

  public static ActivityShowDeviceQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of activity_show_device_qr.
   */
  public static ActivityShowDeviceQrBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityShowDeviceQrBinding) bind(component, view, R.layout.activity_show_device_qr);
  }
}
