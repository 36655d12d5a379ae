/*
 * Declares the typed binding for the item_local_config layout. It exposes the arrow image,
 * sub-item container, tab layout, label and value text views, and holds the bound
 * LocalConfigItemModel. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil and cast the result to this type; a subclass supplies setModel and the binding
 * logic.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

public abstract class ItemLocalConfigBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setModel and returned by getModel; null until a model is set.
     */
    @android.databinding.Bindable
    protected LocalConfigItemModel mModel;

    /**
     * The five views arrive already located by the subclass; localFieldCount sizes the base
     * class's tracking of observable fields.
     */
    protected ItemLocalConfigBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivConfigArrow, LinearLayout llConfigHaveSub, RelativeLayout rlTab, TextView tvConfigText
        , TextView tvConfigValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivConfigArrow = ivConfigArrow;
        this.llConfigHaveSub = llConfigHaveSub;
        this.rlTab = rlTab;
        this.tvConfigText = tvConfigText;
        this.tvConfigValue = tvConfigValue;
    }
    @NonNull
    public final ImageView ivConfigArrow;
    @NonNull
    public final LinearLayout llConfigHaveSub;
    @NonNull
    public final RelativeLayout rlTab;
    @NonNull
    public final TextView tvConfigText;
    @NonNull
    public final TextView tvConfigValue;
    public abstract void setModel(@Nullable LocalConfigItemModel model);
    @Nullable
    public LocalConfigItemModel getModel() {
        return mModel;
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the parentless variant below, and both use the
     * item_local_config layout id.
     */
    @NonNull
    public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalConfigBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local_config, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses no parent and does not attach, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalConfigBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local_config, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_local_config, using the default component.
     */
    public static ItemLocalConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an item_local_config layout.
     */
    public static ItemLocalConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalConfigBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local_config);
    }
}
