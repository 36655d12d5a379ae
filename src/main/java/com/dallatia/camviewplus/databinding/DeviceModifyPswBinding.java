/*
 * Declares the typed binding for the device_modify_psw layout: three PasswordView fields, an
 * included toolbar binding, a save TextView and a bindable ModifyDevicePasswordViewModel. The
 * inflate factories go through DataBindingUtil.inflate and the bind factories go through
 * ViewDataBinding.bind, each with that layout id. A subclass supplies setViewModel, which is how
 * the view model reaches the layout.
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
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.PasswordView;

public abstract class DeviceModifyPswBinding extends ViewDataBinding {
    @NonNull
    public final PasswordView devNewPassword;
    @NonNull
    public final PasswordView devOriginalPassword;
    @NonNull
    public final PasswordView devVerifyPassword;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView tvSaveDevice;

    @Bindable
    protected com.dallatia.camviewplus.deviceedit.ModifyDevicePasswordViewModel mViewModel;

    /**
     * The view arguments are resolved views that a subclass passes in; localFieldCount is the
     * number of observable slots the subclass registers.
     */
    protected DeviceModifyPswBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              PasswordView devNewPassword, PasswordView devOriginalPassword,
                              PasswordView devVerifyPassword, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout,
                              TextView tvSaveDevice) {
        super(bindingComponent, root, localFieldCount);
        this.devNewPassword = devNewPassword;
        this.devOriginalPassword = devOriginalPassword;
        this.devVerifyPassword = devVerifyPassword;
        this.toolbarLayout = toolbarLayout;
        // Makes this binding the container of the included toolbar binding, so the toolbar's
        // bindings are run together with this one's.
        setContainedBinding(this.toolbarLayout);
        this.tvSaveDevice = tvSaveDevice;
    }
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.deviceedit.ModifyDevicePasswordViewModel ViewModel);

    @Nullable
    public com.dallatia.camviewplus.deviceedit.ModifyDevicePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceModifyPswBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.device_modify_psw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceModifyPswBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.device_modify_psw, null, false, bindingComponent);
    }
    public static DeviceModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given view as the layout root; the cast assumes that view was inflated from
        // device_modify_psw.
        return (DeviceModifyPswBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.device_modify_psw);
    }
}
