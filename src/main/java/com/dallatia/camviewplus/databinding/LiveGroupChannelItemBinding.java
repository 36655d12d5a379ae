/*
 * Abstract binding for the live_group_channel_item layout, with static helpers to inflate it or
 * attach to an inflated view. It holds no views or variables, so it gives access only to the root,
 * through the base class.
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
 * Binding of live_group_channel_item: a live group channel row; the mapper names it, the group list inflates live_channel_group_item instead. It holds no variables and no view fields.
 */
public abstract class LiveGroupChannelItemBinding extends ViewDataBinding {

    protected LiveGroupChannelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding from the layout id. With attachToRoot false,
        // root only supplies layout parameters.
        return DataBindingUtil.<LiveGroupChannelItemBinding>inflate(inflater, R.layout.live_group_channel_item, root, attachToRoot, bindingComponent);
    }

    public static LiveGroupChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveGroupChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view inflated from live_group_channel_item and casts it to
        // this type.
        return (LiveGroupChannelItemBinding) bind(bindingComponent, view, R.layout.live_group_channel_item);
    }
}
