/*
 * Typed entry point for thumbnail_layout: the inflate and bind overloads resolve
 * R.layout.thumbnail_layout through DataBindingUtil or ViewDataBinding and cast the result to this
 * type. With no variables, there is nothing to set after inflation.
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
 * Binding of thumbnail_layout: a thumbnail block; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class ThumbnailLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed straight on. The subclass gives 0, as it observes nothing.
     */
    protected ThumbnailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Delegates with the layout id, so the binding DataBindingUtil builds is the one
        // registered for thumbnail_layout.
        return DataBindingUtil.<ThumbnailLayoutBinding>inflate(inflater, R.layout.thumbnail_layout, root, attachToRoot, bindingComponent);
    }

    public static ThumbnailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated thumbnail_layout, since the lookup is keyed by
     * that layout id before the cast.
     */
    public static ThumbnailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ThumbnailLayoutBinding) bind(bindingComponent, view, R.layout.thumbnail_layout);
    }
}
