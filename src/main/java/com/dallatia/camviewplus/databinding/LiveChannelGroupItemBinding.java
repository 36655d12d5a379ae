/*
 * Declares the view fields and the view-model slot of the live_channel_group_item layout, and
 * offers static inflate and bind entry points that return this type. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their sibling overloads. The
 * overloads without a parent inflate with a null root and attachToRoot set to false. setViewModel
 * is left to the concrete subclass, which also holds the binding logic.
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
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView tvLiveGroup;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected LiveChannelGroupItemViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The five views
     * arrive already resolved from the layout.
     */
    protected LiveChannelGroupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout content
        , ImageView ivEdit
        , LinearLayout right
        , EasySwipeMenuLayout swipeMenu
        , TextView tvLiveGroup
        ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivEdit = ivEdit;
        this.right = right;
        this.swipeMenu = swipeMenu;
        this.tvLiveGroup = tvLiveGroup;
    }

    public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel ViewModel);

    @Nullable
    public LiveChannelGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate to this type.
        // R.layout.live_channel_group_item is the layout whose binding class this is.
        return (LiveChannelGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LiveChannelGroupItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_group_item, null, false, bindingComponent);
    }
    public static LiveChannelGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveChannelGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated, using the same layout id as inflate, and
        // casts the result.
        return (LiveChannelGroupItemBinding)bind(bindingComponent, view, R.layout.live_channel_group_item);
    }
}
