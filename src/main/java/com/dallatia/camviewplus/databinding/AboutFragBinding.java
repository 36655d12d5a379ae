/*
 * Gives typed access to the views of layout about_frag and holds its aboutmodel variable, while
 * the concrete subclass does the binding work. Every static inflate and bind method ends in
 * DataBindingUtil and uses the default component unless one is passed. Each casts the generic
 * result to this type, so it relies on about_frag being compiled to a subclass of this class.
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
 * Binding of about_frag: the about list under the toolbar.
 */
public abstract class AboutFragBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the subclass's binding slot 1.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView aboutRecycler;
    /**
     * Written only through setAboutmodel in the subclass, and getAboutmodel returns it as is, null
     * until set.
     */
    @Bindable
    protected com.dallatia.camviewplus.about.AboutViewModel mAboutmodel;

    protected AboutFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView aboutRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.aboutRecycler = aboutRecycler;
    }

    public abstract void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutViewModel aboutmodel);

    @Nullable
    public com.dallatia.camviewplus.about.AboutViewModel getAboutmodel() {
        return mAboutmodel;
    }

    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false the view tree comes back unattached, for the
        // caller to place.
        return DataBindingUtil.<AboutFragBinding>inflate(inflater, R.layout.about_frag, root, attachToRoot, bindingComponent);
    }

    public static AboutFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reads the binding of an already inflated about_frag view, and the cast fails for a view
        // from another layout.
        return (AboutFragBinding) bind(bindingComponent, view, R.layout.about_frag);
    }
}
