/*
 * Declares the view fields and view model slot for the snapped-faces search layout, plus static
 * ways to obtain a binding for it. The inflate overloads create
 * R.layout.activity_searchsnapedfaces, and bind attaches to a view that is already inflated; each
 * casts the result to this type. Overloads without a DataBindingComponent use DataBindingUtil's
 * default one. A subclass supplies setViewModel and the logic that updates the views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public abstract  class ActivitySearchsnapedfacesBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final ImageView searchsnapedfacesPicture;
    @NonNull
    public final RecyclerView searchsnapedfacesPictureRecycler;
    @NonNull
    public final RecyclerView searchsnapedfacesRecycler;
    @NonNull
    public final TextView searchsnapedfacesStartsearch;
    /**
     * This is the binding of the included toolbar layout rather than a plain view; the constructor
     * registers it as contained.
     */
    @NonNull
    public final ToolbarLayoutBinding searchsnapedfacesToolbar;

    @Bindable
    protected FaceSearchSnapedFacesViewModel mViewModel;

    protected ActivitySearchsnapedfacesBinding(
        DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , ConstraintLayout parent
        , ImageView searchsnapedfacesPicture
        , RecyclerView searchsnapedfacesPictureRecycler
        , RecyclerView searchsnapedfacesRecycler
        , TextView searchsnapedfacesStartsearch
        , ToolbarLayoutBinding searchsnapedfacesToolbar
    ) {
        // localFieldCount sizes the table of observable registrations kept by ViewDataBinding; the
        // subclass passes the number of slots it uses.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.parent = parent;
        this.searchsnapedfacesPicture = searchsnapedfacesPicture;
        this.searchsnapedfacesPictureRecycler = searchsnapedfacesPictureRecycler;
        this.searchsnapedfacesRecycler = searchsnapedfacesRecycler;
        this.searchsnapedfacesStartsearch = searchsnapedfacesStartsearch;
        this.searchsnapedfacesToolbar = searchsnapedfacesToolbar;
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.searchsnapedfacesToolbar);
    }
    /**
     * Implemented by the subclass, which also marks its dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the new root view is
        // not added to it.
        return (ActivitySearchsnapedfacesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_searchsnapedfaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated without parent layout parameters and left
        // detached.
        return (ActivitySearchsnapedfacesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_searchsnapedfaces, null, false, bindingComponent);
    }
    public static ActivitySearchsnapedfacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchsnapedfacesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated activity_searchsnapedfaces layout so that the
        // cast to this type holds.
        return (ActivitySearchsnapedfacesBinding)bind(bindingComponent, view, R.layout.activity_searchsnapedfaces);
    }
}
