/*
 * Holds typed references to the switch, the two image views and the device-name text view of the
 * layout_notificationsetting layout, together with the DevicePushSettings they are bound to.
 * Construction only stores the views handed in by a subclass. Writing the settings into those
 * views is left to that subclass through the abstract setData. The static inflate overloads reduce
 * to one DataBindingUtil.inflate call for layout_notificationsetting, supplying the default
 * binding component, a null parent and attachToRoot false when these are omitted. The bind
 * overloads attach a binding to a view already inflated from that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.DevicePushSettings;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding{

    @NonNull
    public final SwitchCompat alarmsettingSwitch;

    @NonNull
    public final ImageView ivAlarmsettingAlarmtypesetting;

    @NonNull
    public final ImageView ivAlarmsettingDevice;

    @NonNull
    public final TextView tvAlarmsettingDevicename;

    /**
     * Starts out null and is replaced through setData. getData returns whatever was last set.
     */
    @Bindable
    protected DevicePushSettings mData;

    @Nullable
    public DevicePushSettings getData() {
        return mData;
    }

    /**
     * The views arrive already found in the inflated hierarchy, in the order switch, alarm-type
     * image, device image, then the text view. localFieldCount fixes how many observable fields
     * the subclass may register.
     */
    protected LayoutNotificationsettingBinding(DataBindingComponent bindingComponent, View root_View, int localFieldCount
            , SwitchCompat alarmsettingSwitch
            , ImageView ivAlarmsettingAlarmtypesetting
            , ImageView ivAlarmsettingDevice
            , TextView tvAlarmsettingDevicename
    ) {
        super(bindingComponent, root_View, localFieldCount);
        this.alarmsettingSwitch = alarmsettingSwitch;
        this.ivAlarmsettingAlarmtypesetting = ivAlarmsettingAlarmtypesetting;
        this.ivAlarmsettingDevice = ivAlarmsettingDevice;
        this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
    }
    public abstract void setData(@Nullable DevicePushSettings Data);

    @android.support.annotation.NonNull
    public static LayoutNotificationsettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutNotificationsettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the caller must add the returned binding's root view
        // to a container itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static LayoutNotificationsettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutNotificationsettingBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets its layout parameters shape the root view even when attachToRoot
        // is false.
        return (LayoutNotificationsettingBinding)DataBindingUtil.inflate(inflater, R.layout.layout_notificationsetting, root, attachToRoot, bindingComponent);
    }

    public static LayoutNotificationsettingBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNotificationsettingBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already exists instead of inflating a new one. The view must come from
        // layout_notificationsetting for the cast to this type to hold.
        return (LayoutNotificationsettingBinding)bind(bindingComponent, view, R.layout.layout_notificationsetting);
    }
}
