/*
 * Holds typed references to the confirm TextView, the RecyclerView and the included toolbar
 * binding. ActivityFacegroupselectionBindingImpl sets them once through the protected constructor.
 * The toolbar comes from an included layout, so it is kept as its own ToolbarLayoutBinding and
 * registered as contained, which lets this binding drive it. The static inflate overloads resolve
 * to DataBindingUtil.inflate with activity_facegroupselection, using the default component when
 * none is given. bind wraps a root that was already inflated.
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
 * Base binding of activity_facegroupselection (the face group picker: toolbar, the groups, a confirm button); no variables, the activity fills the views.
 */
public abstract class ActivityFacegroupselectionBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, as are the two fields below.
     */
    @NonNull
    public final android.widget.TextView facegroupselectionConfirm;
    @NonNull
    public final android.support.v7.widget.RecyclerView facegroupselectionRecycler;
    /**
     * This is a binding, not a view: the toolbar's own views are reached through it, and the Impl
     * passes invalidation, the pending check, the lifecycle owner and bind passes on to it.
     */
    @NonNull
    public final ToolbarLayoutBinding facegroupselectionToolbar;

    /**
     * The Impl passes slot 3, slot 2 and slot 1, in that order, for these three parameters.
     */
    protected ActivityFacegroupselectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView facegroupselectionConfirm
        , android.support.v7.widget.RecyclerView facegroupselectionRecycler
        , ToolbarLayoutBinding facegroupselectionToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facegroupselectionConfirm = facegroupselectionConfirm;
        this.facegroupselectionRecycler = facegroupselectionRecycler;
        this.facegroupselectionToolbar = facegroupselectionToolbar;
        // Registers the toolbar binding as contained in this one so its rebind requests go up
        // through this binding. It comes after the assignment because it is handed the field.
        setContainedBinding(this.facegroupselectionToolbar);
    }

    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivityFacegroupselectionBinding>inflate(inflater, R.layout.activity_facegroupselection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Nothing is given as parent, so the result is unattached.
        return DataBindingUtil.<ActivityFacegroupselectionBinding>inflate(inflater, R.layout.activity_facegroupselection, null, false, bindingComponent);
    }
    public static ActivityFacegroupselectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacegroupselectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_facegroupselection for this cast to hold.
        return (ActivityFacegroupselectionBinding)bind(bindingComponent, view, R.layout.activity_facegroupselection);
    }
}
