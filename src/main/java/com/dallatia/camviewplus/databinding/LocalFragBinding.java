/*
 * Exposes the RecyclerView of the local_frag layout together with a bindable LocalViewModel slot.
 * It offers inflate and bind entry points: the short overloads add DataBindingUtil's default
 * component and forward to the full ones, which resolve R.layout.local_frag to the concrete
 * binding. The model setter is abstract, so the implementation decides what happens when a model
 * is assigned.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.LocalViewModel;

public abstract class LocalFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView localRecycler;
    /**
     * Holds the model last passed to setLocalmodel; null until one is set.
     */
    @Bindable
    protected LocalViewModel mLocalmodel;

    protected LocalFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView localRecycler) {
        // localFieldCount sizes the table of observables this binding can listen to.
        super(bindingComponent, root, localFieldCount);
        this.localRecycler = localRecycler;
    }

    /**
     * Abstract; the implementation decides whether assigning a model schedules a rebind.
     */
    public abstract void setLocalmodel(@Nullable LocalViewModel LocalModel);

    @Nullable
    public LocalViewModel getLocalmodel() {
        return mLocalmodel;
    }

    @NonNull
    public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (LocalFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.local_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the result is detached and has no parent layout parameters.
        return (LocalFragBinding)DataBindingUtil.<LocalFragBinding>inflate(inflater,
            R.layout.local_frag, null, false, bindingComponent);
    }
    public static LocalFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalFragBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over an existing view tree inflated from local_frag rather than
        // inflating again.
        return (LocalFragBinding)bind(bindingComponent, view, R.layout.local_frag);
    }
}
