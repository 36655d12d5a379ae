/*
 * Declares the binding type for the layout_level_0 row. It holds the row's check box, its parent
 * ConstraintLayout, its name text view and the Level0ItemViewModel bound to them, and leaves
 * setData and view updates to a subclass. The static inflate and bind methods give this layout
 * resource to DataBindingUtil, which constructs the concrete binding. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil's default component.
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

import com.dallatia.camviewplus.R;

public abstract class LayoutLevel0Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLevel0Check;
    /**
     * The row's root layout, exposed publicly along with the check box and text view.
     */
    @NonNull
    public final ConstraintLayout clLevel0Parent;
    /**
     * Bindable so setData can announce the change. getData returns the last value set, possibly
     * null.
     */
    @Bindable
    protected com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel mData;
    @NonNull
    public final TextView tvLevel0Name;

    /**
     * The three views arrive already found in the inflated layout. localFieldCount is the number
     * of observable slots a subclass may use.
     */
    protected LayoutLevel0Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CheckBox cbLevel0Check, ConstraintLayout clLevel0Parent, TextView tvLevel0Name
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.cbLevel0Check = cbLevel0Check;
        this.clLevel0Parent = clLevel0Parent;
        this.tvLevel0Name = tvLevel0Name;
    }

    /**
     * Implementations record the value and defer the view work to a rebind.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters.
        return DataBindingUtil.<LayoutLevel0Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_level_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached; the caller places the returned root.
        return DataBindingUtil.<LayoutLevel0Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_level_0, null, false, bindingComponent);
    }
    public static LayoutLevel0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLevel0Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view. The cast holds only when that view comes from layout_level_0.
        return (LayoutLevel0Binding)bind(bindingComponent, view, R.layout.layout_level_0);
    }
}
