/*
 * Abstract base for one row of the device import list. It holds the CheckBox, the two TextViews,
 * the DeviceImportBean currently shown, and static methods that inflate import_device_list_item or
 * attach to an existing row view. The concrete subclass implements setItem, which stores the bean
 * and schedules a rebind that writes the bean's values into these views.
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
import android.widget.CheckBox;
import android.widget.TextView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

/**
 * Binding for one row of the import list: the selection box, the device name and its address
 * (or P2P id).
 */
public abstract class ImportDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView tvDeviceAddress;
  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected DeviceImportBean mItem;

  protected ImportDeviceListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvDeviceAddress, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setItem(@Nullable DeviceImportBean item);

  @Nullable
  public DeviceImportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the application has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Passes the given component through to DataBindingUtil; it may be null.
    return (ImportDeviceListItemBinding) DataBindingUtil.inflate(inflater, R.layout.import_device_list_item, root, attachToRoot, component);
  }

  public static ImportDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImportDeviceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a row view already inflated from import_device_list_item and casts the resulting
    // binding.
    return (ImportDeviceListItemBinding) bind(component, view, R.layout.import_device_list_item);
  }
}
