package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.i;
import android.databinding.j;
import android.support.annotation.af;
import android.support.annotation.ag;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

/**
 * Binding for item_local_type2, which adds a SwitchCompat next to the help text.
 */
public abstract class ItemLocalType2Binding extends ViewDataBinding {
    @android.databinding.a_2
    protected LocalItemModel mModel;

    /**
     * Views and localFieldCount come from the generated subclass, in the order of its bindings
     * array.
     */
    protected ItemLocalType2Binding(i bindingComponent, View root, int localFieldCount
        , TextView helpText, LinearLayout llTabType2, SwitchCompat localSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.helpText = helpText;
        this.llTabType2 = llTabType2;
        this.localSwitch = localSwitch;
    }
    @af
    public final TextView helpText;
    @af
    public final LinearLayout llTabType2;
    @af
    public final SwitchCompat localSwitch;
    /**
     * The concrete binding applies the model on its next rebind, not immediately.
     */
    public abstract void setModel(@ag LocalItemModel model);
    @ag
    public LocalItemModel getModel() {
        return mModel;
    }
    @af
    public static ItemLocalType2Binding inflate(@af LayoutInflater inflater, @ag ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, j.a());
    }
    @af
    public static ItemLocalType2Binding inflate(@af LayoutInflater inflater
        , @ag ViewGroup root, boolean attachToRoot, @ag i bindingComponent) {
        // The cast depends on item_local_type2 producing this binding type.
        return (ItemLocalType2Binding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local_type2, root, attachToRoot, bindingComponent);
    }
    @af
    public static ItemLocalType2Binding inflate(@af LayoutInflater inflater) {
        return inflate(inflater, j.a());
    }
    @af
    public static ItemLocalType2Binding inflate(@af LayoutInflater inflater, @ag i bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied.
        return (ItemLocalType2Binding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local_type2, null, false, bindingComponent);
    }
    public static ItemLocalType2Binding bind(@af View view) {
        return bind(view, j.a());
    }
    public static ItemLocalType2Binding bind(@af View view, @ag i bindingComponent) {
        // The view must be the root of an inflated item_local_type2 layout.
        return (ItemLocalType2Binding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local_type2);
    }
}
