/*
 * Provides static methods that inflate activity_set_password or attach an existing view to it,
 * each returning a binding typed to this class. Overloads without a component use
 * DataBindingUtil's default one. No view fields or variables are declared, so the binding offers
 * only its root and the base-class behaviour.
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
 * Binding of activity_set_password: the card device password screen; SetPasswordActivity sets this layout as its content view and finds its views by id. It holds no variables and no view fields.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    /**
     * Subclasses choose localFieldCount; the concrete implementation passes 0 because it observes
     * nothing.
     */
    protected ActivitySetPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivitySetPasswordBinding>inflate(inflater, R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the mapper maps activity_set_password to a subclass of this type.
        return (ActivitySetPasswordBinding) bind(bindingComponent, view, R.layout.activity_set_password);
    }
}
