/*
 * Typed holder for the list and the add button of layout activity_addextfaceinfos. It declares no
 * layout variables, so callers reach the views only through its fields. Every inflate and bind
 * overload ends in DataBindingUtil and falls back to the default binding component when none is
 * passed. Each casts the result to this type, which holds only if the layout compiles to a
 * subclass of this class.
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
 * Binding base for activity_addextfaceinfos; it has no variables, only the views with ids.
 */
public abstract class ActivityAddextfaceinfosBinding extends ViewDataBinding {

    /**
     * Final and set once from the subclass's binding slot 1.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView extfaceinfosRecycler;

    /**
     * Final and set once from the subclass's binding slot 2.
     */
    @NonNull
    public final android.widget.Button extfaceinfosAdd;

    /**
     * localFieldCount goes to the base class unchanged, and the subclass passes 0 because no
     * observable fields are bound.
     */
    protected ActivityAddextfaceinfosBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , android.support.v7.widget.RecyclerView extfaceinfosRecycler
        , android.widget.Button extfaceinfosAdd
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.extfaceinfosRecycler = extfaceinfosRecycler;
        this.extfaceinfosAdd = extfaceinfosAdd;
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root serves as the parent for layout parameters, and attachToRoot decides whether the
        // tree is added to it.
        return (ActivityAddextfaceinfosBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addextfaceinfos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, for callers that place the returned root
        // themselves.
        return (ActivityAddextfaceinfosBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addextfaceinfos, null, false, bindingComponent);
    }

    public static ActivityAddextfaceinfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddextfaceinfosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on an already inflated view of this layout, and a view from another layout makes
        // the cast fail.
        return (ActivityAddextfaceinfosBinding) bind(bindingComponent, view, R.layout.activity_addextfaceinfos);
    }
}
