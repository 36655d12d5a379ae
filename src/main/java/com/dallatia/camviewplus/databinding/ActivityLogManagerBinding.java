/*
 * Exposes the activity_log_manager log list as a typed field and offers static inflate and bind
 * entry points that resolve the layout id through DataBindingUtil. DataBindingUtil creates the
 * implementation subclass, which locates the RecyclerView and passes it to the protected
 * constructor. The two inflate overloads, and likewise the two bind overloads, differ only in
 * whether a DataBindingComponent is passed or the default one is used.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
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
 * Binding of activity_log_manager: the log file list under the toolbar.
 */
public abstract class ActivityLogManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView logRecycView;

    /**
     * localFieldCount sizes the base class's observer slots; the subclass passes 0.
     */
    protected ActivityLogManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView logRecycView) {
        super(bindingComponent, root, localFieldCount);
        this.logRecycView = logRecycView;
    }

    @NonNull
    public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view comes back detached and its XML layout
        // params are dropped.
        return DataBindingUtil.<ActivityLogManagerBinding>inflate(inflater, R.layout.activity_log_manager, root, attachToRoot, bindingComponent);
    }

    public static ActivityLogManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because the base bind returns ViewDataBinding. The view must be this
        // layout's root.
        return (ActivityLogManagerBinding) bind(bindingComponent, view, R.layout.activity_log_manager);
    }
}
