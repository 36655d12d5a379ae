/*
 * Declares the typed binding for the item_local layout. It exposes the layout's help text view and
 * tab container, holds the bound LocalItemModel, and offers static factories that inflate or bind
 * the layout through DataBindingUtil. A subclass supplies setModel, and each factory casts the
 * binding that DataBindingUtil returns for the layout id to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalBinding extends ViewDataBinding {
    /**
     * Written by the subclass in setModel and read back by getModel; null when no model has been
     * set.
     */
    @android.databinding.Bindable
    protected LocalItemModel mModel;

    /**
     * The view references arrive already located by the subclass; localFieldCount is how many
     * observable fields the base class can track.
     */
    protected ItemLocalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView helpText, LinearLayout llTab) {
        super(bindingComponent, root, localFieldCount);
        this.helpText = helpText;
        this.llTab = llTab;
    }
    @NonNull
    public final TextView helpText;
    @NonNull
    public final LinearLayout llTab;
    public abstract void setModel(@Nullable LocalItemModel model);
    @Nullable
    public LocalItemModel getModel() {
        return mModel;
    }
    /**
     * Uses the default binding component; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.item_local, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of an item_local layout.
     */
    public static ItemLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLocalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocalBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local);
    }
}
