/*
 * Declares the help_frag binding's only view field, the help RecyclerView, and its
 * HelpListController variable, plus static inflate and bind entry points. The subclass constructor
 * fills helpRecycler from the mapped views. setHelpmodel, implemented by the subclass, stores the
 * controller in mHelpmodel, which getHelpmodel returns and which stays null until set.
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
 * Binding of help_frag: the help topic list under the toolbar.
 */
public abstract class HelpFragBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView helpRecycler;
    @Bindable
    protected com.dallatia.camviewplus.help.HelpListController mHelpmodel;

    protected HelpFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView helpRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.helpRecycler = helpRecycler;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind when it stores the
     * controller.
     */
    public abstract void setHelpmodel(@Nullable com.dallatia.camviewplus.help.HelpListController helpmodel);

    @Nullable
    public com.dallatia.camviewplus.help.HelpListController getHelpmodel() {
        return mHelpmodel;
    }

    @NonNull
    public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root lends only layout parameters; the new view is not added to
        // it.
        return DataBindingUtil.<HelpFragBinding>inflate(inflater, R.layout.help_frag, root, attachToRoot, bindingComponent);
    }

    public static HelpFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HelpFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from help_frag; the cast assumes the lookup returned this layout's
        // binding.
        return (HelpFragBinding) bind(bindingComponent, view, R.layout.help_frag);
    }
}
