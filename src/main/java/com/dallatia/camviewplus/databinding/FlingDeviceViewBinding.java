/*
 * Exposes the views of the fling_device_view layout (a close icon, a title and a device list) as
 * typed fields, and holds the FlingViewModel behind them. Static factories go through
 * DataBindingUtil, which inflates or wraps the layout and returns its concrete binding.
 * FlingDeviceViewBindingImpl implements setViewModel and uses the model to handle the close click.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.live.fling.FlingViewModel;

public abstract class FlingDeviceViewBinding extends ViewDataBinding {
    /**
     * FlingDeviceViewBindingImpl reads this field at click time, so a model set after inflation
     * still receives the close event.
     */
    @Bindable
    protected FlingViewModel mViewModel;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerFlingDevice;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes in these views, taken from the array mapped out of the inflated layout.
     */
    protected FlingDeviceViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivClose, RecyclerView recyclerFlingDevice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerFlingDevice = recyclerFlingDevice;
        this.tvTitle = tvTitle;
    }

    /**
     * FlingDeviceViewBindingImpl stores the model, sets bit 0x1, reports property 14 and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable FlingViewModel viewModel);

    @Nullable
    public FlingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return (FlingDeviceViewBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fling_device_view, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlingDeviceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (FlingDeviceViewBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fling_device_view, null, false, bindingComponent);
    }

    public static FlingDeviceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlingDeviceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fling_device_view rather than inflating again.
        return (FlingDeviceViewBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.fling_device_view);
    }
}
