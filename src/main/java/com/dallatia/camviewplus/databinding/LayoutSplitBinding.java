/*
 * Gives typed access to the views of the layout_split layout and carries the SplitViewModel bound
 * to it. Each static inflate and bind factory passes the R.layout.layout_split id to
 * DataBindingUtil or ViewDataBinding, then casts the result to this type. The constructor stores
 * every view reference once in a final field, so the references never change for the life of the
 * binding. The view model lives in mViewmodel: getViewmodel reads it, and a concrete subclass must
 * implement setViewmodel to write it.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

public abstract class LayoutSplitBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected SplitViewModel mViewmodel;

    /**
     * Every view field is final and set only by the constructor. By name they come in pairs, a
     * plain view and a Land view, for split counts 1, 4, 6, 8, 9 and 16.
     */
    @NonNull
    
    public final ImageView btnSplit1;

    @NonNull
    
    public final ImageView btnSplit16;

    @NonNull
    
    public final ImageView btnSplit16Land;

    @NonNull
    
    public final ImageView btnSplit1Land;

    @NonNull
    
    public final ImageView btnSplit4;

    @NonNull
    
    public final ImageView btnSplit4Land;

    @NonNull
    
    public final ImageView btnSplit6;

    @NonNull
    
    public final ImageView btnSplit6Land;

    @NonNull
    
    public final ImageView btnSplit8;

    @NonNull
    
    public final ImageView btnSplit8Land;

    @NonNull
    
    public final ImageView btnSplit9;

    @NonNull
    
    public final ImageView btnSplit9Land;

    @NonNull
    
    public final LinearLayout layoutSplit1;

    @NonNull
    
    public final LinearLayout layoutSplit16;

    @NonNull
    
    public final LinearLayout layoutSplit16Land;

    @NonNull
    
    public final LinearLayout layoutSplit1Land;

    @NonNull
    
    public final LinearLayout layoutSplit4;

    @NonNull
    
    public final LinearLayout layoutSplit4Land;

    @NonNull
    
    public final LinearLayout layoutSplit6;

    @NonNull
    
    public final LinearLayout layoutSplit6Land;

    @NonNull
    
    public final LinearLayout layoutSplit8;

    @NonNull
    
    public final LinearLayout layoutSplit8Land;

    @NonNull
    
    public final LinearLayout layoutSplit9;

    @NonNull
    
    public final LinearLayout layoutSplit9Land;

    @NonNull
    
    public final LinearLayout llSplit;

    @NonNull
    
    public final LinearLayout llSplit1;

    @NonNull
    
    public final LinearLayout llSplit2;

    @NonNull
    
    public final LinearLayout llSplitLand;

    @NonNull
    
    public final LinearLayout llSplitLand1;

    @NonNull
    
    public final LinearLayout llSplitLand2;

    @NonNull
    
    public final View view1;

    @NonNull
    
    public final View view3;

    @NonNull
    
    public final View view5;

    @NonNull
    
    public final View view6;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view must arrive in the same position
     * as its matching field. Many neighbouring arguments share the type ImageView or LinearLayout,
     * so swapping two of them still compiles but wires a field to the wrong view.
     */
    protected LayoutSplitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView btnSplit1, ImageView btnSplit16, ImageView btnSplit16Land, ImageView btnSplit1Land
        , ImageView btnSplit4, ImageView btnSplit4Land, ImageView btnSplit6, ImageView btnSplit6Land
        , ImageView btnSplit8, ImageView btnSplit8Land, ImageView btnSplit9, ImageView btnSplit9Land
        , LinearLayout layoutSplit1, LinearLayout layoutSplit16, LinearLayout layoutSplit16Land, LinearLayout layoutSplit1Land
        , LinearLayout layoutSplit4, LinearLayout layoutSplit4Land, LinearLayout layoutSplit6, LinearLayout layoutSplit6Land
        , LinearLayout layoutSplit8, LinearLayout layoutSplit8Land, LinearLayout layoutSplit9, LinearLayout layoutSplit9Land
        , LinearLayout llSplit, LinearLayout llSplit1, LinearLayout llSplit2, LinearLayout llSplitLand
        , LinearLayout llSplitLand1, LinearLayout llSplitLand2, View view1, View view3
        , View view5, View view6) {
        // Java requires the super call to come before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.btnSplit1 = btnSplit1;
        this.btnSplit16 = btnSplit16;
        this.btnSplit16Land = btnSplit16Land;
        this.btnSplit1Land = btnSplit1Land;
        this.btnSplit4 = btnSplit4;
        this.btnSplit4Land = btnSplit4Land;
        this.btnSplit6 = btnSplit6;
        this.btnSplit6Land = btnSplit6Land;
        this.btnSplit8 = btnSplit8;
        this.btnSplit8Land = btnSplit8Land;
        this.btnSplit9 = btnSplit9;
        this.btnSplit9Land = btnSplit9Land;
        this.layoutSplit1 = layoutSplit1;
        this.layoutSplit16 = layoutSplit16;
        this.layoutSplit16Land = layoutSplit16Land;
        this.layoutSplit1Land = layoutSplit1Land;
        this.layoutSplit4 = layoutSplit4;
        this.layoutSplit4Land = layoutSplit4Land;
        this.layoutSplit6 = layoutSplit6;
        this.layoutSplit6Land = layoutSplit6Land;
        this.layoutSplit8 = layoutSplit8;
        this.layoutSplit8Land = layoutSplit8Land;
        this.layoutSplit9 = layoutSplit9;
        this.layoutSplit9Land = layoutSplit9Land;
        this.llSplit = llSplit;
        this.llSplit1 = llSplit1;
        this.llSplit2 = llSplit2;
        this.llSplitLand = llSplitLand;
        this.llSplitLand1 = llSplitLand1;
        this.llSplitLand2 = llSplitLand2;
        this.view1 = view1;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
    }

    public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

    @Nullable
    public SplitViewModel getViewmodel() {
        // Returns the stored reference as is, which may be null before any view model is set.
        return mViewmodel;
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(), so any custom component set there also
     * applies to this layout.
     */
    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when DataBindingUtil returns a LayoutSplitBinding for this layout
        // id; any other binding type throws ClassCastException. If attachToRoot is true, the
        // inflated view is added to root.
        return (LayoutSplitBinding)DataBindingUtil.inflate(inflater, R.layout.layout_split, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, the same way the three-argument overload does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        // The caller must add the returned root view to the hierarchy.
        return (LayoutSplitBinding)DataBindingUtil.inflate(inflater, R.layout.layout_split, null, false, bindingComponent);
    }
    public static LayoutSplitBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSplitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the static ViewDataBinding helper with this layout id. The view should be the root
        // of an inflated layout_split, because the result is cast to this type.
        return (LayoutSplitBinding)bind(bindingComponent, view, R.layout.layout_split);
    }
}
