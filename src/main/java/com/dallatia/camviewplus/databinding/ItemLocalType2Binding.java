/*
 * Declares the typed binding for the item_local_type2 layout. It exposes a help text view, a tab
 * container and a SwitchCompat, and holds a bound LocalItemModel, the same model type the
 * item_local binding uses. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil and cast the result to this type; a subclass supplies setModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalType2Binding extends ViewDataBinding {
    /**
     * Written by the subclass in setModel and read by getModel; null until a model is set.
     */
    @android.databinding.Bindable
    protected LocalItemModel mModel;

    /**
     * The views arrive already located by the subclass; localFieldCount is passed through to the
     * base class unchanged.
     */
    protected ItemLocalType2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView helpText, LinearLayout llTabType2, SwitchCompat localSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.helpText = helpText;
        this.llTabType2 = llTabType2;
        this.localSwitch = localSwitch;
    }
    @NonNull
    public final TextView helpText;
    @NonNull
    public final LinearLayout llTabType2;
    /**
     * The switch is exposed as a view only; nothing in this class reads or sets its checked state.
     */
    @NonNull
    public final SwitchCompat localSwitch;
    public abstract void setModel(@Nullable LocalItemModel model);
    @Nullable
    public LocalItemModel getModel() {
        return mModel;
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalType2Binding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local_type2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalType2Binding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local_type2, null, false, bindingComponent);
    }
    public static ItemLocalType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an item_local_type2 layout.
     */
    public static ItemLocalType2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalType2Binding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local_type2);
    }
}
