/*
 * Abstract binding for the face-intelligence panel layout. The constructor takes the two
 * RecyclerViews that the subclass pulls from its mapped views, and the factories inflate or bind
 * R.layout.view_faceintelligence. The subclass implements setViewmodel, which drives the toolbar
 * list's visibility and the close click from the FaceIntelligenceViewModel held in mViewmodel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;

/**
 * Binding of view_faceintelligence: the face panel's close button, the category toolbar grid and
 * the list of actions of the selected category.
 */
public abstract class ViewFaceintelligenceBinding extends ViewDataBinding {

    /**
     * The subclass sets this list's visibility from the view model's observable; the other list
     * gets no binding.
     */
    @NonNull
    public final RecyclerView faceintellgenceRecyclerToolbar;

    /**
     * Holds no expression and is found by id only, so nothing in these classes sets its adapter or
     * data.
     */
    @NonNull
    public final RecyclerView faceintelligenceRecycler;

    /**
     * Null until setViewmodel runs; the subclass treats null as a visible toolbar and no click
     * listener.
     */
    @Bindable
    protected FaceIntelligenceViewModel mViewmodel;

    protected ViewFaceintelligenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView faceintellgenceRecyclerToolbar, RecyclerView faceintelligenceRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceintellgenceRecyclerToolbar = faceintellgenceRecyclerToolbar;
        this.faceintelligenceRecycler = faceintelligenceRecycler;
    }

    public abstract void setViewmodel(@Nullable FaceIntelligenceViewModel viewmodel);

    @Nullable
    public FaceIntelligenceViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFaceintelligenceBinding>inflate(inflater, R.layout.view_faceintelligence, root, attachToRoot, bindingComponent);
    }

    public static ViewFaceintelligenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFaceintelligenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of view_faceintelligence.
        return (ViewFaceintelligenceBinding) bind(bindingComponent, view, R.layout.view_faceintelligence);
    }
}
