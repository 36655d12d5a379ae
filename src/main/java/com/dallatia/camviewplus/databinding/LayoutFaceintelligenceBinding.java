/*
 * Declares the typed binding for the layout_faceintelligence row: it exposes the row's two icons
 * and its text view as final fields and holds the FaceIntelligenceItemViewModel shown in them. A
 * subclass supplies setData and the binding logic. The static inflate and bind methods create or
 * attach a binding through DataBindingUtil and use the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public abstract class LayoutFaceintelligenceBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setData. getData returns it, and it is null until a model is set.
     */
    @Bindable
    protected FaceIntelligenceItemViewModel mData;
    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    /**
     * The views arrive already found by the subclass, which also passes the number of observable
     * slots it uses.
     */
    protected LayoutFaceintelligenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrowRight, ImageView ivIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);

                    this.ivArrowRight = ivArrowRight;
                        
                    this.ivIcon = ivIcon;
                        
                    this.tvText = tvText;
    }

    public abstract void setData(@Nullable FaceIntelligenceItemViewModel Data);

    @Nullable
    public FaceIntelligenceItemViewModel getData() {
        return mData;
    }


    @NonNull
    public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one, so an app-wide
        // DataBindingComponent, if one is set, still applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutFaceintelligenceBinding)DataBindingUtil
            .<LayoutFaceintelligenceBinding>inflate(inflater, R.layout.layout_faceintelligence, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutFaceintelligenceBinding>inflate(inflater, R.layout.layout_faceintelligence, null, false, component);
    }
    public static LayoutFaceintelligenceBinding bind(@NonNull View view){
        // Attaches to a view already inflated from layout_faceintelligence; the cast assumes the
        // view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFaceintelligenceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutFaceintelligenceBinding)bind(component, view, R.layout.layout_faceintelligence);
    }
}
