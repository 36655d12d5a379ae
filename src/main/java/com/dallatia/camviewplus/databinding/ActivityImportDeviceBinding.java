/*
 * Base binding type for the import-device screen. It holds the import button, the device
 * RecyclerView and the binding of the included toolbar layout, plus a bindable ImportDeviceModel
 * whose setter a subclass supplies. The static inflate and bind methods create or attach a binding
 * for R.layout.activity_import_device, using either the default binding component or one passed
 * in.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public abstract class ActivityImportDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImportDevice;

  @NonNull
  public final RecyclerView importDeviceRecycview;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Written by the subclass setter and read back through getViewModel.
   */
  @Bindable
  protected ImportDeviceModel mViewModel;

  protected ActivityImportDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnImportDevice, RecyclerView importDeviceRecycview,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImportDevice = btnImportDevice;
    this.importDeviceRecycview = importDeviceRecycview;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as contained in this one, so this binding acts as its
    // container.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Subclasses also update observation and schedule a rebind here, not just store the value.
   */
  public abstract void setViewModel(@Nullable ImportDeviceModel importdevicemodel);

  @Nullable
  public ImportDeviceModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityImportDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_import_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityImportDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_import_device, null, false, bindingComponent);
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from activity_import_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityImportDeviceBinding)bind(bindingComponent, view, R.layout.activity_import_device);
  }
}
