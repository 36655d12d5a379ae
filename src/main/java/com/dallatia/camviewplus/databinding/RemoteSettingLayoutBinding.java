/*
 * Abstract binding for remote_setting_layout. It holds the RecyclerView found in the inflated tree
 * and the RemoteSettingDeviceViewModel variable. Static inflate and bind methods go through
 * DataBindingUtil and return the concrete binding for that layout. A caller inflates or binds
 * first, then calls setViewModel, whose body lives in the subclass. getViewModel returns whatever
 * was set last.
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

import com.dallatia.camviewplus.R;

/**
 * Binding of remote_setting_layout: the device list of the remote-settings tab.
 */
public abstract class RemoteSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    /**
     * Written only by setViewModel in the subclass; it stays null until the first set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel mViewModel;

    protected RemoteSettingLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null when none was
        // installed; the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixes which binding class DataBindingUtil builds, and the generic type
        // only names the expected result.
        return DataBindingUtil.<RemoteSettingLayoutBinding>inflate(inflater, R.layout.remote_setting_layout, root, attachToRoot, bindingComponent);
    }

    public static RemoteSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RemoteSettingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of remote_setting_layout; bind with the
        // default component funnels into this overload.
        return (RemoteSettingLayoutBinding) bind(bindingComponent, view, R.layout.remote_setting_layout);
    }
}
