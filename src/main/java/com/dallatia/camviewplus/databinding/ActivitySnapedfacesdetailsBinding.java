/*
 * Holds typed references to the views of the activity_snapedfacesdetails layout and to the
 * FaceSnapedFacesDetailsViewModel they show, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory goes through DataBindingUtil,
 * which returns the concrete subclass that fills these fields and does the binding work; the casts
 * depend on that layout resolving to this type. Callers create the binding first, then pass a
 * model through setViewModel, and the subclass pushes its values into the views.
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
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel;

public abstract class ActivitySnapedfacesdetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView snapedfacesdetailsNext;
    @NonNull
    public final ImageSwitcher snapedfacesdetailsPicture;
    @NonNull
    public final ImageView snapedfacesdetailsPlay;
    @NonNull
    public final TextView snapedfacesdetailsPrevious;
    @NonNull
    public final RecyclerView snapedfacesdetailsRecycler;
    @NonNull
    public final ToolbarLayoutBinding snapedfacesdetailsToolbar;

    protected ActivitySnapedfacesdetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView snapedfacesdetailsNext, ImageSwitcher snapedfacesdetailsPicture, ImageView snapedfacesdetailsPlay, TextView snapedfacesdetailsPrevious, RecyclerView snapedfacesdetailsRecycler, ToolbarLayoutBinding snapedfacesdetailsToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.snapedfacesdetailsNext = snapedfacesdetailsNext;
        this.snapedfacesdetailsPicture = snapedfacesdetailsPicture;
        this.snapedfacesdetailsPlay = snapedfacesdetailsPlay;
        this.snapedfacesdetailsPrevious = snapedfacesdetailsPrevious;
        this.snapedfacesdetailsRecycler = snapedfacesdetailsRecycler;
        this.snapedfacesdetailsToolbar = snapedfacesdetailsToolbar;
        // Links the included toolbar binding to this one as its container, so the toolbar is
        // treated as part of this layout's binding rather than as a separate root.
        setContainedBinding(this.snapedfacesdetailsToolbar);
    }

    /**
     * Returns the last model passed to setViewModel, or null if none has been set yet.
     */
    @Nullable
    public FaceSnapedFacesDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks its bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FaceSnapedFacesDetailsViewModel viewModel);

    @Bindable
    protected FaceSnapedFacesDetailsViewModel mViewModel;

    /**
     * Uses the default binding component; with attachToRoot false, the parent only lends layout
     * parameters and the new tree stays detached.
     */
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil resolves this layout id to the concrete subclass.
     */
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySnapedfacesdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_snapedfacesdetails,
                    root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without any parent, so the tree is detached and gets no parent layout parameters.
     */
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySnapedfacesdetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_snapedfacesdetails, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_snapedfacesdetails, and uses the default component.
     */
    public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySnapedfacesdetailsBinding)bind(bindingComponent, view, R.layout.activity_snapedfacesdetails);
    }
}
