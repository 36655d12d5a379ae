/*
 * Declares the typed binding for layout_faceplay_tool_land: a ConstraintLayout toolbarParent
 * holding eight ImageViews, plus mViewModel for the FaceThumbnailsPlayViewModel that a concrete
 * subclass binds to them. The static inflate overloads pass R.layout.layout_faceplay_tool_land to
 * DataBindingUtil.inflate, and the bind overloads wrap a view that is already inflated. Overloads
 * without a binding component use DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class LayoutFaceplayToolLandBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView faceplaythumbnailsThumbnails;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayAudio;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayFast;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayFrame;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayPause;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayRecord;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayRewind;
    @NonNull
    public final android.widget.ImageView facethumbnailsplaySnap;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbarParent;

    /**
     * The views arrive already cast from the inflated layout, in the same order as the fields;
     * _localFieldCount is how many observable slots the subclass listens on.
     */
    protected LayoutFaceplayToolLandBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView faceplaythumbnailsThumbnails, android.widget.ImageView facethumbnailsplayAudio, android.widget.ImageView facethumbnailsplayFast, android.widget.ImageView facethumbnailsplayFrame, android.widget.ImageView facethumbnailsplayPause, android.widget.ImageView facethumbnailsplayRecord, android.widget.ImageView facethumbnailsplayRewind, android.widget.ImageView facethumbnailsplaySnap, android.support.constraint.ConstraintLayout toolbarParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceplaythumbnailsThumbnails = faceplaythumbnailsThumbnails;
        this.facethumbnailsplayAudio = facethumbnailsplayAudio;
        this.facethumbnailsplayFast = facethumbnailsplayFast;
        this.facethumbnailsplayFrame = facethumbnailsplayFrame;
        this.facethumbnailsplayPause = facethumbnailsplayPause;
        this.facethumbnailsplayRecord = facethumbnailsplayRecord;
        this.facethumbnailsplayRewind = facethumbnailsplayRewind;
        this.facethumbnailsplaySnap = facethumbnailsplaySnap;
        this.toolbarParent = toolbarParent;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel ViewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component; with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFaceplayToolLandBinding>inflate(inflater, R.layout.layout_faceplay_tool_land, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the layout is inflated detached and the caller must add
     * the root view itself.
     */
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFaceplayToolLandBinding>inflate(inflater, R.layout.layout_faceplay_tool_land, null, false, bindingComponent);
    }
    public static LayoutFaceplayToolLandBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view was inflated from layout_faceplay_tool_land.
     */
    public static LayoutFaceplayToolLandBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFaceplayToolLandBinding)bind(bindingComponent, view, R.layout.layout_faceplay_tool_land);
    }
}
