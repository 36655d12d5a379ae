/*
 * Abstract binding for R.layout.videoview_item with no variables and no view fields, so callers
 * get only the root through the base class. The inflate overloads pass the layout id to
 * DataBindingUtil with either a given or the default component. bind wraps a view of that layout
 * that is already inflated.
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
 * Binding of videoview_item: a video cell; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class VideoviewItemBinding extends ViewDataBinding {

    protected VideoviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument fixes the return type, so no cast is needed here, unlike in
        // bind below.
        return DataBindingUtil.<VideoviewItemBinding>inflate(inflater, R.layout.videoview_item, root, attachToRoot, bindingComponent);
    }

    public static VideoviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of videoview_item.
        return (VideoviewItemBinding) bind(bindingComponent, view, R.layout.videoview_item);
    }
}
