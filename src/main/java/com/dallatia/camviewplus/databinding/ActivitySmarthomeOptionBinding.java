/*
 * Gives the activity_smarthome_option layout a typed entry point. inflate builds the view tree and
 * its binding at once, while bind wraps a view already inflated from that layout. The one-argument
 * forms use the default DataBindingComponent. No state is kept here; DataBindingUtil chooses the
 * concrete binding by layout id.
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
 * Binding of activity_smarthome_option: the smart home option screen; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class ActivitySmarthomeOptionBinding extends ViewDataBinding {

    /**
     * localFieldCount counts the observables the subclass watches and is handed unchanged to
     * ViewDataBinding.
     */
    protected ActivitySmarthomeOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters configured there take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmarthomeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root provides only layout parameters and does not receive the
        // new view.
        return DataBindingUtil.<ActivitySmarthomeOptionBinding>inflate(inflater, R.layout.activity_smarthome_option, root, attachToRoot, bindingComponent);
    }

    public static ActivitySmarthomeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmarthomeOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_smarthome_option; the cast assumes the lookup returned
        // this layout's binding.
        return (ActivitySmarthomeOptionBinding) bind(bindingComponent, view, R.layout.activity_smarthome_option);
    }
}
