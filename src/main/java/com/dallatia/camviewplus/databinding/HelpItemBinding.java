/*
 * Abstract base for the help_item binding: it holds the row's LinearLayout and TextView, the
 * current HelpItemModel, and static entry points that build a binding by inflating the layout or
 * by attaching to an inflated view. The concrete subclass supplies setHelpitemmodel and the
 * rebinding logic, and callers reach it through the inflate and bind methods because the
 * constructor is protected.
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
 * Binding of help_item: one help topic title.
 */
public abstract class HelpItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout helpTab;
    @NonNull
    public final android.widget.TextView helpText;
    @Bindable
    protected com.dallatia.camviewplus.help.HelpItemModel mHelpitemmodel;

    protected HelpItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout helpTab, android.widget.TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.helpTab = helpTab;
        this.helpText = helpText;
    }

    public abstract void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel helpitemmodel);

    @Nullable
    public com.dallatia.camviewplus.help.HelpItemModel getHelpitemmodel() {
        return mHelpitemmodel;
    }

    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates help_item and returns the binding mapped to that layout. With
        // attachToRoot false, root only supplies layout parameters and the row is not added to it.
        return DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.help_item, root, attachToRoot, bindingComponent);
    }

    public static HelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HelpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of a help_item layout and casts the binding DataBindingUtil
        // returns for it.
        return (HelpItemBinding) bind(bindingComponent, view, R.layout.help_item);
    }
}
