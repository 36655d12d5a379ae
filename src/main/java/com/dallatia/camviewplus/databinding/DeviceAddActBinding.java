/*
 * Holds the views of the device_add_act layout (password, address, port and user inputs, the
 * included toolbar and two action labels) together with the DeviceEditViewModel they show. Every
 * static inflate and bind overload ends in DataBindingUtil with R.layout.device_add_act, and
 * supplies DataBindingUtil.getDefaultComponent() when no component is passed. A subclass
 * implements setViewmodel and so decides how a new viewmodel reaches the views, while getViewmodel
 * only reads the stored field.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceEditViewModel;

public abstract class DeviceAddActBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView devPassword;

  @NonNull
  public final EditText etIporid;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvModifyPswDevice;

  @NonNull
  public final TextView tvSaveDevice;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it stays null until a
   * viewmodel is set.
   */
  @Bindable
  protected DeviceEditViewModel mViewmodel;

  protected DeviceAddActBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PasswordView devPassword, EditText etIporid, EditText etPort, EditText etUser,
      ToolbarLayoutBinding toolbarLayout, TextView tvModifyPswDevice, TextView tvSaveDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devPassword = devPassword;
    this.etIporid = etIporid;
    this.etPort = etPort;
    this.etUser = etUser;
    this.toolbarLayout = toolbarLayout;
    // Marks the included toolbar binding as contained in this one; the toolbar field is assigned
    // first so the call receives the stored, non-null binding.
    setContainedBinding(this.toolbarLayout);
    this.tvModifyPswDevice = tvModifyPswDevice;
    this.tvSaveDevice = tvSaveDevice;
  }

  public abstract void setViewmodel(@Nullable DeviceEditViewModel viewmodel);

  @Nullable
  public DeviceEditViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the new root view is not added to root, which then only supplies
    // layout parameters.
    return DataBindingUtil.<DeviceAddActBinding>inflate(inflater, R.layout.device_add_act, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // container layout parameters.
    return DataBindingUtil.<DeviceAddActBinding>inflate(inflater, R.layout.device_add_act, null, false, component);
  }

  public static DeviceAddActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceAddActBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from device_add_act; the library's binding for it is cast to
    // this type.
    return (DeviceAddActBinding)bind(component, view, R.layout.device_add_act);
  }
}
