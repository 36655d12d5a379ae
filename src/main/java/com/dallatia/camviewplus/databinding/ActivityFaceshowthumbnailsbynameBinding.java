/*
 * Holds typed references to the thumbnail RecyclerView, the search TextView and the included
 * toolbar binding for activity_faceshowthumbnailsbyname, all set once through the protected
 * constructor. The toolbar is its own ToolbarLayoutBinding from an included layout and is
 * registered as contained, so rebind requests from it go up through this binding. Every static
 * inflate overload resolves to DataBindingUtil.inflate with this layout id and uses the default
 * component when none is passed. The bind overloads wrap a root view that was already inflated
 * from the layout.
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
 * Base binding of activity_faceshowthumbnailsbyname (the faces found by a name: toolbar, their thumbnails, a button that searches snapshots of the picked faces); no variables, the activity fills the views.
 */
public abstract class ActivityFaceshowthumbnailsbynameBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, as are the two fields below, so they never change for
     * the binding's life.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView faceshowthumbnailsbynameRecycler;
    @NonNull
    public final android.widget.TextView faceshowthumbnailsbynameSearch;
    /**
     * This is a binding, not a view: the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding faceshowthumbnailsbynameToolbar;

    /**
     * Callers must pass the recycler, the search view and the toolbar binding in this order, since
     * the two views are stored by position.
     */
    protected ActivityFaceshowthumbnailsbynameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView faceshowthumbnailsbynameRecycler
        , android.widget.TextView faceshowthumbnailsbynameSearch
        , ToolbarLayoutBinding faceshowthumbnailsbynameToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceshowthumbnailsbynameRecycler = faceshowthumbnailsbynameRecycler;
        this.faceshowthumbnailsbynameSearch = faceshowthumbnailsbynameSearch;
        this.faceshowthumbnailsbynameToolbar = faceshowthumbnailsbynameToolbar;
        // Registers the toolbar as contained in this binding. It follows the assignment because it
        // is handed the field.
        setContainedBinding(this.faceshowthumbnailsbynameToolbar);
    }

    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivityFaceshowthumbnailsbynameBinding>inflate(inflater, R.layout.activity_faceshowthumbnailsbyname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Nothing is given as parent, so the result is unattached and gets no layout params from a
        // parent.
        return DataBindingUtil.<ActivityFaceshowthumbnailsbynameBinding>inflate(inflater, R.layout.activity_faceshowthumbnailsbyname, null, false, bindingComponent);
    }
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_faceshowthumbnailsbyname, or the cast of the
        // returned binding does not hold.
        return (ActivityFaceshowthumbnailsbynameBinding)bind(bindingComponent, view, R.layout.activity_faceshowthumbnailsbyname);
    }
}
