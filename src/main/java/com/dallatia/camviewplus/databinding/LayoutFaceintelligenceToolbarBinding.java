/*
 * Declares the binding for layout_faceintelligence_toolbar, which carries a
 * FaceIntelligenceToolbarItemViewModel but exposes no view fields. A subclass supplies setData.
 * The static inflate and bind overloads go through DataBindingUtil and use the default component
 * when none is passed.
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
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public abstract class LayoutFaceintelligenceToolbarBinding extends ViewDataBinding {

    /**
     * The toolbar's model, returned by getData; it stays null until a subclass's setData stores
     * it.
     */
    @Bindable
    protected FaceIntelligenceToolbarItemViewModel mData;
    /**
     * No views are passed in, only the number of observable slots the subclass will use.
     */
    protected LayoutFaceintelligenceToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FaceIntelligenceToolbarItemViewModel Data);

    @Nullable
    public FaceIntelligenceToolbarItemViewModel getData() {
        return mData;
    }


    @NonNull
    public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the inflated root is added to that parent. With
        // false, the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutFaceintelligenceToolbarBinding)DataBindingUtil
            .<LayoutFaceintelligenceToolbarBinding>inflate(inflater, R.layout.layout_faceintelligence_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root view is returned unattached and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutFaceintelligenceToolbarBinding>inflate(inflater, R.layout.layout_faceintelligence_toolbar, null, false, component);
    }
    public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view){
        // Wraps a view already inflated from layout_faceintelligence_toolbar; the cast assumes the
        // view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutFaceintelligenceToolbarBinding)bind(component, view, R.layout.layout_faceintelligence_toolbar);
    }
}
