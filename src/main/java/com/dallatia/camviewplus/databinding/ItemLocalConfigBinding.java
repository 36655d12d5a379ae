package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.i;
import android.databinding.j;
import android.support.annotation.af;
import android.support.annotation.ag;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

/**
 * Binding for item_local_config, holding the arrow, the sub-item container, the tab and two text
 * views.
 */
public abstract class ItemLocalConfigBinding extends ViewDataBinding {
    @android.databinding.a_2
    protected LocalConfigItemModel mModel;

    /**
     * The parameter order here must match the bindings[] indices the Impl passes.
     */
    protected ItemLocalConfigBinding(i bindingComponent, View root, int localFieldCount
        , ImageView ivConfigArrow, LinearLayout llConfigHaveSub, RelativeLayout rlTab, TextView tvConfigText
        , TextView tvConfigValue) {
        super(bindingComponent, root, localFieldCount);
        this.ivConfigArrow = ivConfigArrow;
        this.llConfigHaveSub = llConfigHaveSub;
        this.rlTab = rlTab;
        this.tvConfigText = tvConfigText;
        this.tvConfigValue = tvConfigValue;
    }
    @af
    public final ImageView ivConfigArrow;
    @af
    public final LinearLayout llConfigHaveSub;
    @af
    public final RelativeLayout rlTab;
    @af
    public final TextView tvConfigText;
    @af
    public final TextView tvConfigValue;
    /**
     * The model can be null; the Impl then shows defaults: no text, hidden sub container and
     * unselected styling.
     */
    public abstract void setModel(@ag LocalConfigItemModel model);
    @ag
    public LocalConfigItemModel getModel() {
        return mModel;
    }
    @af
    public static ItemLocalConfigBinding inflate(@af LayoutInflater inflater, @ag ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, j.a());
    }
    @af
    public static ItemLocalConfigBinding inflate(@af LayoutInflater inflater
        , @ag ViewGroup root, boolean attachToRoot, @ag i bindingComponent) {
        // Inflates item_local_config; the cast holds only if that layout is generated as
        // ItemLocalConfigBindingImpl.
        return (ItemLocalConfigBinding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local_config, root, attachToRoot, bindingComponent);
    }
    @af
    public static ItemLocalConfigBinding inflate(@af LayoutInflater inflater) {
        return inflate(inflater, j.a());
    }
    @af
    public static ItemLocalConfigBinding inflate(@af LayoutInflater inflater, @ag i bindingComponent) {
        // The result is not attached to any parent.
        return (ItemLocalConfigBinding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local_config, null, false, bindingComponent);
    }
    public static ItemLocalConfigBinding bind(@af View view) {
        return bind(view, j.a());
    }
    public static ItemLocalConfigBinding bind(@af View view, @ag i bindingComponent) {
        // Fails with a cast error if the view did not come from item_local_config.
        return (ItemLocalConfigBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local_config);
    }
}
