/*
 * Abstract binding for activity_card_modify_psw that holds three PasswordView fields, the included
 * toolbar's ToolbarLayoutBinding, a save text view, and a DevicePasswordModifier used as the view
 * model. The static inflate and bind overloads fill in the layout id and, when none is given, the
 * default component, then cast the result to this type. Subclasses implement setViewModel and link
 * the fields to the model.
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
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.PasswordView;

public abstract class ActivityCardModifyPswBinding extends ViewDataBinding {

    @NonNull
    public final PasswordView devNewPassword;

    @NonNull
    public final PasswordView devOriginalPassword;

    @NonNull
    public final PasswordView devVerifyPassword;

    /**
     * The toolbar is a nested binding from an included layout, not a plain view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final TextView tvSaveDevice;

    @Bindable
    protected com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier mViewModel;

    protected ActivityCardModifyPswBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , PasswordView devNewPassword
        , PasswordView devOriginalPassword
        , PasswordView devVerifyPassword
        , ToolbarLayoutBinding toolbarLayout
        , TextView tvSaveDevice
        ) {
        // The view fields are final and assigned only here, so the binding stays tied to one
        // inflated layout.
        super(bindingComponent, root_view, localFieldCount);
        this.devNewPassword = devNewPassword;
        this.devOriginalPassword = devOriginalPassword;
        this.devVerifyPassword = devVerifyPassword;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvSaveDevice = tvSaveDevice;
    }

    /**
     * Implementations decide whether storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel);

    @Nullable
    public com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on activity_card_modify_psw mapping to this binding type.
        return (ActivityCardModifyPswBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_card_modify_psw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it to anything.
        return (ActivityCardModifyPswBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_card_modify_psw, null, false, bindingComponent);
    }

    public static ActivityCardModifyPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardModifyPswBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must come from activity_card_modify_psw for the cast to
        // hold.
        return (ActivityCardModifyPswBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_card_modify_psw);
    }
}
