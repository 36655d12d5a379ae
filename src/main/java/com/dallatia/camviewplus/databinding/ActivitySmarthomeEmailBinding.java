/*
 * Gives the activity_smarthome_email layout a typed entry point. inflate creates the view tree and
 * its binding together, while bind wraps a view already inflated from that layout. The
 * one-argument forms use the default DataBindingComponent. The class keeps no state;
 * DataBindingUtil picks the concrete binding by layout id.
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
 * Binding of activity_smarthome_email: the smart home e-mail screen; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class ActivitySmarthomeEmailBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observables the subclass watches, passed unchanged to
     * ViewDataBinding.
     */
    protected ActivitySmarthomeEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters configured there still take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmarthomeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters; the inflated view is not
        // added to it.
        return DataBindingUtil.<ActivitySmarthomeEmailBinding>inflate(inflater, R.layout.activity_smarthome_email, root, attachToRoot, bindingComponent);
    }

    public static ActivitySmarthomeEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmarthomeEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_smarthome_email; the cast assumes the lookup returned
        // this layout's binding.
        return (ActivitySmarthomeEmailBinding) bind(bindingComponent, view, R.layout.activity_smarthome_email);
    }
}
