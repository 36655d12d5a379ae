/*
 * Declares the view references and factory methods for the landscape face-thumbnail playback
 * layout, activity_facethumbnailsplay_land. The constructor stores eight view and binding
 * references captured by a subclass and registers the timebar and landscape tool bindings as
 * contained bindings. Subclasses must implement setViewModel. Callers get an instance through
 * inflate, which inflates the layout, or through bind, which attaches to an already inflated view.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clTimebar;
    @NonNull
    public final TextView facethumbnailsplayDate;
    @NonNull
    public final ConstraintLayout facethumbnailsplayParentview;
    @NonNull
    public final VerticalViewPager facethumbnailsplayViewpager;
    @NonNull
    public final FrameLayout facethumbnailsplayVideoviwer;
    @NonNull
    public final LayoutScalabletimebarviewBinding includeTimebar;
    @NonNull
    public final LayoutFaceplayToolLandBinding landTool;
    @NonNull
    public final LinearLayout llDate;
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    /**
     * The parameters are not in field order: facethumbnailsplayVideoviwer comes before
     * facethumbnailsplayViewpager, so a subclass must pass the views in this order.
     */
    protected ActivityFacethumbnailsplayLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clTimebar
        , TextView facethumbnailsplayDate
        , ConstraintLayout facethumbnailsplayParentview
        , FrameLayout facethumbnailsplayVideoviwer
        , VerticalViewPager facethumbnailsplayViewpager
        , LayoutScalabletimebarviewBinding includeTimebar
        , LayoutFaceplayToolLandBinding landTool
        , LinearLayout llDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimebar = clTimebar;
        this.facethumbnailsplayDate = facethumbnailsplayDate;
        this.facethumbnailsplayParentview = facethumbnailsplayParentview;
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.includeTimebar = includeTimebar;
        // Both included bindings are registered with the parent right after they are stored.
        setContainedBinding(this.includeTimebar);
        this.landTool = landTool;
        setContainedBinding(this.landTool);
        this.llDate = llDate;
    }
    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);
    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout resource maps to this binding type; a layout mapped to
        // another binding would fail here with ClassCastException.
        return (ActivityFacethumbnailsplayLandBinding)DataBindingUtil.inflate(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached hierarchy that the
        // caller must add to a view itself.
        return (ActivityFacethumbnailsplayLandBinding)DataBindingUtil.inflate(inflater, R.layout.activity_facethumbnailsplay_land, null, false, bindingComponent);
    }
    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must belong to this layout; the cast fails for a view inflated from a different
        // layout.
        return (ActivityFacethumbnailsplayLandBinding)bind(bindingComponent, view, R.layout.activity_facethumbnailsplay_land);
    }
}
