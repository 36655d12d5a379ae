/*
 * Declares the typed handle for activity_facethumbnailsplay. It holds one final field per view
 * with an id, two nested bindings for included layouts and a bindable FaceThumbnailsPlayViewModel
 * slot. The static inflate and bind methods resolve the layout through DataBindingUtil, which
 * builds the implementation class and calls this constructor with the views already located.
 * Callers then read the fields or set the view model. Every field is assigned once in the
 * constructor and never changes afterwards.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

/**
 * Base binding for the portrait playback screen of a snapshot result: toolbar, video viewer,
 * thumbnail pager, player buttons and time bar; the generated implementation supplies
 * setViewModel.
 */
public abstract class ActivityFacethumbnailsplayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPager;
    @NonNull
    public final ConstraintLayout clTimebar;
    @NonNull
    public final View dividing1;
    @NonNull
    public final View dividing2;
    @NonNull
    public final ImageView facethumbnailsplayAudio;
    @NonNull
    public final TextView facethumbnailsplayDate;
    @NonNull
    public final ImageView facethumbnailsplayFast;
    @NonNull
    public final ImageView facethumbnailsplayFrame;
    @NonNull
    public final ConstraintLayout facethumbnailsplayParentview;
    @NonNull
    public final ImageView facethumbnailsplayPause;
    @NonNull
    public final ImageView facethumbnailsplayRecord;
    @NonNull
    public final ImageView facethumbnailsplayRewind;
    @NonNull
    public final ImageView facethumbnailsplaySnap;
    /**
     * A nested binding, not a view. Its root view is reached through getRoot(), and the
     * constructor chains its rebinds to this binding.
     */
    @NonNull
    public final ToolbarLayoutBinding facethumbnailsplayToolbar;
    @NonNull
    public final FrameLayout facethumbnailsplayVideoviwer;
    @NonNull
    public final ViewPager facethumbnailsplayViewpager;
    @NonNull
    public final FrameLayout flTimebar;
    @NonNull
    public final LayoutScalabletimebarviewBinding includeTimebar;
    /**
     * Null until setViewModel stores a value; getViewModel reads it back.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    protected ActivityFacethumbnailsplayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPager
        , ConstraintLayout clTimebar
        , View dividing1
        , View dividing2
        , ImageView facethumbnailsplayAudio
        , TextView facethumbnailsplayDate
        , ImageView facethumbnailsplayFast
        , ImageView facethumbnailsplayFrame
        , ConstraintLayout facethumbnailsplayParentview
        , ImageView facethumbnailsplayPause
        , ImageView facethumbnailsplayRecord
        , ImageView facethumbnailsplayRewind
        , ImageView facethumbnailsplaySnap
        , ToolbarLayoutBinding facethumbnailsplayToolbar
        , FrameLayout facethumbnailsplayVideoviwer
        , ViewPager facethumbnailsplayViewpager
        , FrameLayout flTimebar
        , LayoutScalabletimebarviewBinding includeTimebar
    ) {
        // _localFieldCount is the number of observable slots the subclass will watch, and the base
        // class sizes its listener array from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPager = clPager;
        this.clTimebar = clTimebar;
        this.dividing1 = dividing1;
        this.dividing2 = dividing2;
        this.facethumbnailsplayAudio = facethumbnailsplayAudio;
        this.facethumbnailsplayDate = facethumbnailsplayDate;
        this.facethumbnailsplayFast = facethumbnailsplayFast;
        this.facethumbnailsplayFrame = facethumbnailsplayFrame;
        this.facethumbnailsplayParentview = facethumbnailsplayParentview;
        this.facethumbnailsplayPause = facethumbnailsplayPause;
        this.facethumbnailsplayRecord = facethumbnailsplayRecord;
        this.facethumbnailsplayRewind = facethumbnailsplayRewind;
        this.facethumbnailsplaySnap = facethumbnailsplaySnap;
        this.facethumbnailsplayToolbar = facethumbnailsplayToolbar;
        // Routes rebind requests from the included toolbar through this binding so that both run
        // in one pass. The timebar binding is registered the same way below.
        setContainedBinding(this.facethumbnailsplayToolbar);
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.flTimebar = flTimebar;
        this.includeTimebar = includeTimebar;
        setContainedBinding(this.includeTimebar);
    }

    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        // Returns the reference setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type. With attachToRoot
        // true the view is added to root; otherwise root only supplies layout params.
        return (ActivityFacethumbnailsplayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_facethumbnailsplay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Has no parent, so layout params from the XML root are not applied until the view is
        // added somewhere.
        return (ActivityFacethumbnailsplayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_facethumbnailsplay, null, false, bindingComponent);
    }
    public static ActivityFacethumbnailsplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacethumbnailsplayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated activity_facethumbnailsplay. The layout
        // id selects which binding class is created for it.
        return (ActivityFacethumbnailsplayBinding)bind(bindingComponent, view, R.layout.activity_facethumbnailsplay);
    }
}
