/*
 * Typed handle for the live_device_item layout: eight view references set once in the constructor,
 * plus two bindable variables, a LiveDeviceItemViewModel and a DevicePushSettings. Both variables
 * are written only through abstract setters that a concrete subclass supplies. The getters return
 * whatever was last set, or null before that. Static inflate and bind overloads create or attach
 * to the layout through DataBindingUtil, using the default DataBindingComponent when none is
 * given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.notification.DevicePushSettings;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final SwitchCompat alarmsettingSwitch;

  @NonNull
  public final ImageView cbDev;

  @NonNull
  public final ImageView ivAlarmsettingAlarmtypesetting;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final ImageView manualAlarm;

  @NonNull
  public final LinearLayout rlDevice;

  @NonNull
  public final TextView tvDevice;

  @android.databinding.Bindable
  protected LiveDeviceItemViewModel mViewModel;

  @android.databinding.Bindable
  protected DevicePushSettings mNfSettingVM;

  protected LiveDeviceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SwitchCompat alarmSwitch, SwitchCompat alarmsettingSwitch, ImageView cbDev,
      ImageView ivAlarmsettingAlarmtypesetting, ImageView ivDeviceStatus, ImageView manualAlarm,
      LinearLayout rlDevice, TextView tvDevice) {
    // localFieldCount comes from the subclass and sizes the set of fields it observes.
    super(bindingComponent, root, localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.alarmsettingSwitch = alarmsettingSwitch;
    this.cbDev = cbDev;
    this.ivAlarmsettingAlarmtypesetting = ivAlarmsettingAlarmtypesetting;
    this.ivDeviceStatus = ivDeviceStatus;
    this.manualAlarm = manualAlarm;
    this.rlDevice = rlDevice;
    this.tvDevice = tvDevice;
  }

  public abstract void setViewModel(@Nullable LiveDeviceItemViewModel viewModel);

  public abstract void setNfSettingVM(@Nullable DevicePushSettings nfSettingVM);

  @Nullable
  public LiveDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DevicePushSettings getNfSettingVM() {
    return mNfSettingVM;
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type.
    return (LiveDeviceItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_device_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the root is not attached and gets no parent layout parameters, so the
    // caller must add it to a container.
    return (LiveDeviceItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_device_item, null, false, bindingComponent);
  }

  public static LiveDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from live_device_item and returns it typed as this
    // class.
    return (LiveDeviceItemBinding)bind(bindingComponent, view, R.layout.live_device_item);
  }
}
