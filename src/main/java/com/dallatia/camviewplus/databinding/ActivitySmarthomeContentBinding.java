/*
 * Gives the activity_smarthome_content layout a typed entry point. inflate creates the view tree
 * and its binding in one step, while bind attaches a binding to a view already inflated from that
 * layout. The one-argument forms fall back to the default DataBindingComponent. The class holds no
 * state; DataBindingUtil looks up the concrete binding by layout id.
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
 * Binding of activity_smarthome_content: the smart home content screen; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class ActivitySmarthomeContentBinding extends ViewDataBinding {

    /**
     * localFieldCount is how many observables the subclass watches; it goes straight to
     * ViewDataBinding.
     */
    protected ActivitySmarthomeContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any binding adapters configured there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmarthomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.<ActivitySmarthomeContentBinding>inflate(inflater, R.layout.activity_smarthome_content, root, attachToRoot, bindingComponent);
    }

    public static ActivitySmarthomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmarthomeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_smarthome_content; the cast assumes the
        // lookup returned this layout's binding.
        return (ActivitySmarthomeContentBinding) bind(bindingComponent, view, R.layout.activity_smarthome_content);
    }
}
