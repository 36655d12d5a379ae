/*
 * Abstract binding for the groupchannel_toolbar_layout: it exposes eight views and an
 * EditGroupViewModel slot, while a subclass performs the updates. The static inflate and bind
 * methods pass the layout id to DataBindingUtil, using the default binding component unless one is
 * given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {

    /**
     * Current view model; the subclass's setViewModel assigns it along with listener registration
     * and a rebind request.
     */
    @Bindable
    protected EditGroupViewModel mViewModel;

    @NonNull
    public final FrameLayout flTitleNext;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivTitleMenu;

    @NonNull
    public final ImageView ivTitleNext;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final FrameLayout llTitleMenu;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already located and cast; the root view is not among these fields.
     */
    protected GroupchannelToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
                                               int localFieldCount, FrameLayout flTitleNext, ImageView ivTitle,
                                               ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle,
                                               FrameLayout llTitleMenu, Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flTitleNext = flTitleNext;
        this.ivTitle = ivTitle;
        this.ivTitleMenu = ivTitleMenu;
        this.ivTitleNext = ivTitleNext;
        this.llTitle = llTitle;
        this.llTitleMenu = llTitleMenu;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public EditGroupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation also registers change listening and schedules a rebind, which a direct
     * field write would skip.
     */
    public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupchannelToolbarLayoutBinding>inflate(inflater, R.layout.groupchannel_toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the
        // returned root goes.
        return DataBindingUtil.<GroupchannelToolbarLayoutBinding>inflate(inflater, R.layout.groupchannel_toolbar_layout, null, false, bindingComponent);
    }

    public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated from groupchannel_toolbar_layout; the cast holds only when the layout
     * matches this binding type.
     */
    public static GroupchannelToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GroupchannelToolbarLayoutBinding) bind(bindingComponent, view, R.layout.groupchannel_toolbar_layout);
    }
}
