/*
 * Holds the views of the device_list_item layout (one FrameLayout, six ImageViews and six
 * TextViews) together with three bindable values: a DeviceListViewModel, an RSDevice and a
 * DeviceModel. The getters return the stored fields, and the abstract setters leave it to a
 * subclass to decide how a new value updates the views. Every static inflate and bind overload
 * resolves to DataBindingUtil with R.layout.device_list_item, and uses the default binding
 * component when none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceListViewModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGhome;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceQrCode;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoogleHome;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSticky;

  @NonNull
  public final TextView tvDevConnectionStatus;

  @NonNull
  public final TextView tvDevConnectionText;

  @NonNull
  public final TextView tvDevIpId;

  @NonNull
  public final TextView tvDevIpIdText;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNameText;

  /**
   * The three bindable fields are protected so the subclass's setters can write them. Each stays
   * null until its setter runs, and the getters never create a value.
   */
  @Bindable
  protected DeviceListViewModel mViewModel;

  @Bindable
  protected RSDevice mDevice;

  @Bindable
  protected DeviceModel mDeviceModel;

  /**
   * _localFieldCount goes to ViewDataBinding untouched, and each view argument is stored unchanged
   * in the final field of the same name.
   */
  protected DeviceListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGhome, ImageView ivDelete, ImageView ivDeviceQrCode, ImageView ivEdit,
      ImageView ivGoogleHome, ImageView ivPreview, ImageView ivSticky,
      TextView tvDevConnectionStatus, TextView tvDevConnectionText, TextView tvDevIpId,
      TextView tvDevIpIdText, TextView tvDevName, TextView tvDevNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGhome = flGhome;
    this.ivDelete = ivDelete;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivEdit = ivEdit;
    this.ivGoogleHome = ivGoogleHome;
    this.ivPreview = ivPreview;
    this.ivSticky = ivSticky;
    this.tvDevConnectionStatus = tvDevConnectionStatus;
    this.tvDevConnectionText = tvDevConnectionText;
    this.tvDevIpId = tvDevIpId;
    this.tvDevIpIdText = tvDevIpIdText;
    this.tvDevName = tvDevName;
    this.tvDevNameText = tvDevNameText;
  }

  /**
   * Each variable has its own abstract setter, so callers can set the list viewmodel, the device
   * and the model independently and in any order this interface allows.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDevice(@Nullable RSDevice device);

  @Nullable
  public RSDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    return mDeviceModel;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached,
    // ready to be added by its container.
    return DataBindingUtil.<DeviceListItemBinding>inflate(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return DataBindingUtil.<DeviceListItemBinding>inflate(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from device_list_item; the library's binding for it is cast to
    // this type.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
