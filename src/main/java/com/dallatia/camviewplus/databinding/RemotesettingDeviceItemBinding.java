/*
 * Abstract binding for the remote-setting device item layout: it keeps the three views that have
 * ids and the bindable view model, and a subclass does the actual binding. All the static inflate
 * and bind methods go through DataBindingUtil with the remotesetting_device_item layout, fill in
 * the default DataBindingComponent when none is given and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

public abstract class RemotesettingDeviceItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDeviceStatus;
    @NonNull
    public final android.widget.LinearLayout rlChannel;
    @NonNull
    public final android.widget.TextView tvChannel;
    @Bindable
    protected RemoteSettingDeviceItemViewModel mViewModel;

    protected RemotesettingDeviceItemBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivDeviceStatus
        , android.widget.LinearLayout rlChannel
        , android.widget.TextView tvChannel
        ) {
        // _localFieldCount is the number of observable slots the subclass will register, and it is
        // passed on to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
    }
    public abstract void setViewModel(@Nullable RemoteSettingDeviceItemViewModel viewModel);
    @Nullable
    public RemoteSettingDeviceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemotesettingDeviceItemBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.remotesetting_device_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new view comes back without being
        // attached to any parent.
        return (RemotesettingDeviceItemBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.remotesetting_device_item, null, false, bindingComponent);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static RemotesettingDeviceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemotesettingDeviceItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (RemotesettingDeviceItemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.remotesetting_device_item);
    }
}
