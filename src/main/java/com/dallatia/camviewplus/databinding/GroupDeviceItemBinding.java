/*
 * Abstract binding for the group_device_item layout: it holds the four views that carry binding
 * expressions and a GroupDeviceItemViewModel slot, and a subclass supplies setViewModel and the
 * view updates. The static inflate and bind methods hand the layout id to DataBindingUtil, using
 * the default binding component unless one is passed in.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {

    /**
     * Current view model; the subclass's setViewModel assigns it together with listener
     * registration and a rebind request.
     */
    @Bindable
    protected GroupDeviceItemViewModel mViewModel;

    @NonNull
    public final ImageView cbDev;

    @NonNull
    public final ImageView ivDeviceStatus;

    @NonNull
    public final LinearLayout rlChannel;

    @NonNull
    public final TextView tvDevice;

    /**
     * localFieldCount is the number of observable objects the subclass tracks; the views arrive
     * already found and cast.
     */
    protected GroupDeviceItemBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, ImageView cbDev, ImageView ivDeviceStatus,
                                     LinearLayout rlChannel, TextView tvDevice) {
        super(bindingComponent, root, localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.tvDevice = tvDevice;
    }

    @Nullable
    public GroupDeviceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation also re-registers change listening and schedules a rebind, so assigning
     * mViewModel directly would skip both.
     */
    public abstract void setViewModel(@Nullable GroupDeviceItemViewModel viewModel);

    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupDeviceItemBinding>inflate(inflater, R.layout.group_device_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root view comes back detached and the caller
        // must add it somewhere.
        return DataBindingUtil.<GroupDeviceItemBinding>inflate(inflater, R.layout.group_device_item, null, false, bindingComponent);
    }

    public static GroupDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from group_device_item; the cast holds only when the view's
     * layout matches this binding type.
     */
    public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GroupDeviceItemBinding) bind(bindingComponent, view, R.layout.group_device_item);
    }
}
