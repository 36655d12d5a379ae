/*
 * Abstract binding for the activity_aiaddfaces layout: it holds typed references to the picture,
 * the recycler, the start-search text view and the RSToolbar, and keeps the current
 * AIAddFacesViewModel. Each static inflate or bind overload fills in the layout id and, when none
 * is given, DataBindingUtil's default component, then casts the result to this type. Subclasses
 * provide setViewModel and the code that pushes model values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel;

public abstract class ActivityAiaddfacesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView aiaddfacesPicture;

    @NonNull
    public final RecyclerView aiaddfacesRecycler;

    @NonNull
    public final TextView aiaddfacesStartsearch;

    @NonNull
    public final RSToolbar aiaddfacesToolbar;

    @Bindable
    protected AIAddFacesViewModel mViewModel;

    /**
     * The view references are final and assigned only here, so a binding instance stays tied to
     * the views of one inflated layout; localFieldCount goes straight to the base class.
     */
    protected ActivityAiaddfacesBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , ImageView aiaddfacesPicture
        , RecyclerView aiaddfacesRecycler
        , TextView aiaddfacesStartsearch
        , RSToolbar aiaddfacesToolbar
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.aiaddfacesPicture = aiaddfacesPicture;
        this.aiaddfacesRecycler = aiaddfacesRecycler;
        this.aiaddfacesStartsearch = aiaddfacesStartsearch;
        this.aiaddfacesToolbar = aiaddfacesToolbar;
    }

    /**
     * Implementations decide whether storing the model also marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AIAddFacesViewModel viewModel);

    @Nullable
    public AIAddFacesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast holds only
        // because the layout id maps to this binding type.
        return (ActivityAiaddfacesBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_aiaddfaces, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout params of the root element
        // are not resolved against a container.
        return (ActivityAiaddfacesBinding)DataBindingUtil
            .inflate(inflater, com.dallatia.camviewplus.R.layout.activity_aiaddfaces, null, false, bindingComponent);
    }

    public static ActivityAiaddfacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAiaddfacesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one; the view must come
        // from activity_aiaddfaces for the cast to hold.
        return (ActivityAiaddfacesBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_aiaddfaces);
    }
}
