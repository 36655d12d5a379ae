/*
 * Exposes the group_channel_item layout's two icons, row container and channel label as typed
 * fields. It also holds the GroupChannelItemViewModel behind one channel row. Static factories go
 * through DataBindingUtil, which inflates or wraps the layout and returns its concrete binding.
 * setViewModel is left to that subclass.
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
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
    /**
     * Backing field for getViewModel. It stays null until a subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected GroupChannelItemViewModel mViewModel;

    @NonNull
    public final ImageView cbDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;

    /**
     * The subclass supplies these views from the array mapped out of the inflated layout.
     * _localFieldCount sets how many observables the base class may track.
     */
    protected GroupChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
    }

    /**
     * Abstract here, so getViewModel only returns what an implementation has stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable GroupChannelItemViewModel viewModel);

    @Nullable
    public GroupChannelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the row is not added to
        // it.
        return (GroupChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.group_channel_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no container layout parameters are applied to the row.
        return (GroupChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.group_channel_item, null, false, bindingComponent);
    }

    public static GroupChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from group_channel_item instead of inflating a new one.
        return (GroupChannelItemBinding) bind(bindingComponent, view, R.layout.group_channel_item);
    }
}
