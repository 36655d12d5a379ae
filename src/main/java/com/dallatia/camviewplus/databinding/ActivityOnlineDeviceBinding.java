/*
 * Typed entry point for activity_online_device that carries no view references. Callers inflate or
 * attach to the layout and reach its views through getRoot(). Each overload without a
 * DataBindingComponent forwards with DataBindingUtil.getDefaultComponent(), and the subclass
 * chosen by layout id performs the actual construction.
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

import com.dallatia.camviewplus.R;

/**
 * Binding of activity_online_device: the LAN search screen; OnlineDeviceActivity sets this layout as its content view and finds its views by id. It holds no variables and no view fields.
 */
public abstract class ActivityOnlineDeviceBinding extends ViewDataBinding {

    /**
     * Called only through the implementation subclass, which passes 0 observer slots.
     */
    protected ActivityOnlineDeviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When root is null and attachToRoot is false, the view is returned detached and its XML
        // layout params are not applied.
        return DataBindingUtil.<ActivityOnlineDeviceBinding>inflate(inflater, R.layout.activity_online_device, root, attachToRoot, bindingComponent);
    }

    public static ActivityOnlineDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnlineDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (ActivityOnlineDeviceBinding) bind(bindingComponent, view, R.layout.activity_online_device);
    }
}
