/*
 * Exposes a count text, a recycler and an included toolbar binding of activity_showgetsnapedfaces
 * as final fields, with no variables. The concrete subclass passes the mapped views to the
 * constructor, which stores them and registers the toolbar as a contained binding. Four inflate
 * overloads and two bind overloads all reach DataBindingUtil with the same layout id. Those
 * without a component use the default one, and those without a parent inflate the view detached.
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
 * Base binding of activity_showgetsnapedfaces (the snapshot search result: toolbar, the result count, one row per result); no variables, the activity fills the views.
 */
public abstract class ActivityShowgetsnapedfacesBinding extends ViewDataBinding {
    /**
     * The count text is filled by whoever holds the binding, since no expression in this class
     * writes it.
     */
    @NonNull
    public final android.widget.TextView showgetsnapedfacesCount;
    @NonNull
    public final android.support.v7.widget.RecyclerView showgetsnapedfacesRecycler;
    /**
     * A binding of the included layout; its views are reached through it rather than directly.
     */
    @NonNull
    public final ToolbarLayoutBinding showgetsnapedfacesToolbar;

    /**
     * Parameters are stored in the order count, recycler, toolbar, so a subclass must pass its
     * mapped slots in that order.
     */
    protected ActivityShowgetsnapedfacesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView showgetsnapedfacesCount
        , android.support.v7.widget.RecyclerView showgetsnapedfacesRecycler
        , ToolbarLayoutBinding showgetsnapedfacesToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showgetsnapedfacesCount = showgetsnapedfacesCount;
        this.showgetsnapedfacesRecycler = showgetsnapedfacesRecycler;
        this.showgetsnapedfacesToolbar = showgetsnapedfacesToolbar;
        // Called after the field is assigned, because it reads the field; called earlier, it would
        // receive null.
        setContainedBinding(this.showgetsnapedfacesToolbar);
    }

    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShowgetsnapedfacesBinding>inflate(inflater, R.layout.activity_showgetsnapedfaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no container supplies layout parameters, and the caller must add the
        // returned root itself.
        return DataBindingUtil.<ActivityShowgetsnapedfacesBinding>inflate(inflater, R.layout.activity_showgetsnapedfaces, null, false, bindingComponent);
    }
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the mapper returns this type for the view's layout,
        // activity_showgetsnapedfaces.
        return (ActivityShowgetsnapedfacesBinding)bind(bindingComponent, view, R.layout.activity_showgetsnapedfaces);
    }
}
