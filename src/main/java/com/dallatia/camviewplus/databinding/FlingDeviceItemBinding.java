/*
 * Exposes the views of the fling_device_item layout as typed fields and holds the FlingDeviceItem
 * shown in that row. Each static factory ends in DataBindingUtil, which inflates or wraps the
 * layout and returns the concrete binding for it. That subclass implements setData, which stores
 * the item and schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public abstract class FlingDeviceItemBinding extends ViewDataBinding {
    /**
     * Backing field for getData. It is written only by the subclass's setData, so it stays null
     * until an item is assigned.
     */
    @Bindable
    protected FlingDeviceItem mData;

    @NonNull
    public final CheckBox cbFlingConnected;
    @NonNull
    public final ConstraintLayout contentview;
    @NonNull
    public final TextView tvFlingName;

    /**
     * The subclass passes in views taken from the array mapped out of the inflated layout.
     * _localFieldCount tells the base class how many observables it may track.
     */
    protected FlingDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     CheckBox cbFlingConnected, ConstraintLayout contentview, TextView tvFlingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFlingConnected = cbFlingConnected;
        this.contentview = contentview;
        this.tvFlingName = tvFlingName;
    }

    /**
     * FlingDeviceItemBindingImpl stores the item, marks bit 0x2 dirty, reports property 5 and
     * requests a rebind.
     */
    public abstract void setData(@Nullable FlingDeviceItem data);

    @Nullable
    public FlingDeviceItem getData() {
        return mData;
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return (FlingDeviceItemBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fling_device_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlingDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (FlingDeviceItemBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fling_device_item, null, false, bindingComponent);
    }

    public static FlingDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlingDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fling_device_item instead of inflating a new one.
        return (FlingDeviceItemBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.fling_device_item);
    }
}
