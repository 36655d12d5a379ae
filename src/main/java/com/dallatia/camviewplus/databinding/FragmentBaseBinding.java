/*
 * Exposes the fragment_base layout's outer LinearLayout, a content area and a container as typed
 * fields, with no bindable variable. Static factories go through DataBindingUtil, which inflates
 * or wraps the layout and returns its concrete binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class FragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlContentPart;

    /**
     * The subclass passes in these views, taken from the array mapped out of the inflated layout.
     */
    protected FragmentBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout container, LinearLayout llRoot, RelativeLayout rlContentPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llRoot = llRoot;
        this.rlContentPart = rlContentPart;
    }


    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return (FragmentBaseBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fragment_base, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied.
        return (FragmentBaseBinding) DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.fragment_base, null, false, bindingComponent);
    }

    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_base instead of inflating a new one.
        return (FragmentBaseBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.fragment_base);
    }
}
