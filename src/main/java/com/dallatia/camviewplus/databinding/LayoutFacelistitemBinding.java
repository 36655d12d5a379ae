/*
 * Declares the typed binding for layout_facelistitem. Its fields hold the checkbox, content
 * layout, thumbnail and text views found in the inflated layout, and mData keeps the
 * FaceListItemViewModel that the concrete subclass binds to them. The static inflate and bind
 * helpers go through DataBindingUtil and ViewDataBinding.bind with R.layout.layout_facelistitem,
 * and fall back to the default binding component when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;

public abstract class LayoutFacelistitemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected FaceListItemViewModel mData;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentview;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView text;

    /**
     * _localFieldCount is how many observable slots the subclass listens on; the four views arrive
     * already cast from the inflated layout.
     */
    protected LayoutFacelistitemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatCheckBox checkbox, android.support.constraint.ConstraintLayout contentview, android.widget.ImageView ivThumbnail, android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.contentview = contentview;
        this.ivThumbnail = ivThumbnail;
        this.text = text;
    }

    /**
     * Implementations store the model in mData and mark it dirty so the next binding pass rereads
     * every model-driven value.
     */
    public abstract void setData(@Nullable FaceListItemViewModel Data);

    @Nullable
    public FaceListItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutFacelistitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static LayoutFacelistitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacelistitemBinding>inflate(inflater, R.layout.layout_facelistitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFacelistitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated unattached and without a parent's layout
     * parameters.
     */
    @NonNull
    public static LayoutFacelistitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacelistitemBinding>inflate(inflater, R.layout.layout_facelistitem, null, false, bindingComponent);
    }
    public static LayoutFacelistitemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view that is already inflated; the cast holds only if the view came from
     * layout_facelistitem.
     */
    public static LayoutFacelistitemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFacelistitemBinding)bind(bindingComponent, view, R.layout.layout_facelistitem);
    }
}
