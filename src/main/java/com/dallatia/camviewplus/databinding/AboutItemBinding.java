/*
 * Exposes the two views of layout about_item, a clickable row and its text, plus the viewmodel
 * variable that the concrete subclass binds onto them. The static factories inflate or bind
 * about_item through DataBindingUtil, use the default component when none is given, and cast the
 * generic result to this type.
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
 * Binding of about_item: one about row, clickable.
 */
public abstract class AboutItemBinding extends ViewDataBinding {
    /**
     * This is the row's root view, which the subclass takes from binding slot 0 and gives the
     * click handler.
     */
    @NonNull
    public final android.widget.LinearLayout aboutTab;
    @NonNull
    public final android.widget.TextView aboutItemText;
    /**
     * Null until setViewmodel is called, and the subclass skips all view updates while it stays
     * null.
     */
    @Bindable
    protected com.dallatia.camviewplus.about.AboutItemViewModel mViewmodel;

    protected AboutItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout aboutTab, android.widget.TextView aboutItemText) {
        super(bindingComponent, root, localFieldCount);
        this.aboutTab = aboutTab;
        this.aboutItemText = aboutItemText;
    }

    public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.about.AboutItemViewModel viewmodel);

    @Nullable
    public com.dallatia.camviewplus.about.AboutItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root serves as the parent for layout parameters, and attachToRoot decides whether the
        // inflated row is added to it.
        return DataBindingUtil.<AboutItemBinding>inflate(inflater, R.layout.about_item, root, attachToRoot, bindingComponent);
    }

    public static AboutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found for an about_item view, so a view from another layout makes the
        // cast fail.
        return (AboutItemBinding) bind(bindingComponent, view, R.layout.about_item);
    }
}
