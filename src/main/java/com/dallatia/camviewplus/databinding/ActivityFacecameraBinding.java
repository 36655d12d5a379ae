/*
 * Typed holder for the toolbar and FaceDetectionView of layout activity_facecamera. No layout
 * variables are declared, so the fields are the whole interface. The constructor stores the views
 * a subclass maps, and every inflate or bind overload goes through DataBindingUtil with the
 * default binding component unless one is passed, casting the result to this type.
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
 * Binding base for activity_facecamera; it has no variables, only the views with ids.
 */
public abstract class ActivityFacecameraBinding extends ViewDataBinding {

    /**
     * Final, and set once by the constructor.
     */
    @NonNull
    public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facecameraToolbar;

    /**
     * Final and set once, and no binding expression feeds it, so callers drive this view directly.
     */
    @NonNull
    public final com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView facecameraDetectionview;

    /**
     * localFieldCount goes to the base class unchanged, and root_view is the inflated layout root.
     */
    protected ActivityFacecameraBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facecameraToolbar
        , com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView facecameraDetectionview
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.facecameraToolbar = facecameraToolbar;
        this.facecameraDetectionview = facecameraDetectionview;
    }

    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when the layout's binding class extends this class.
        return (ActivityFacecameraBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facecamera, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached for the caller
        // to place.
        return (ActivityFacecameraBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facecamera, null, false, bindingComponent);
    }

    public static ActivityFacecameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacecameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_facecamera.
        return (ActivityFacecameraBinding) bind(bindingComponent, view, R.layout.activity_facecamera);
    }
}
