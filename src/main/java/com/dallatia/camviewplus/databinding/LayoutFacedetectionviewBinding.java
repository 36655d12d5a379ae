/*
 * Declares the typed binding for the layout_facedetectionview layout, exposing a SurfaceView and
 * three ImageViews from that layout as final fields. It holds a FaceDetectionViewModel that a
 * concrete subclass receives through setViewModel. The inflate overloads build the view tree from
 * the layout through DataBindingUtil, and the bind overloads wrap a tree that already exists. Any
 * overload called without a DataBindingComponent delegates to its sibling with the default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel;

public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView facedetectionviewChangeface;

    @NonNull
    public final ImageView facedetectionviewLight;

    @NonNull
    public final SurfaceView facedetectionviewSurface;

    @NonNull
    public final ImageView facedetectionviewTakephoto;

    /**
     * Returned by getViewModel; the concrete binding's setViewModel assigns it, and it stays null
     * until then.
     */
    @Bindable
    protected FaceDetectionViewModel mViewModel;

    /**
     * Receives views that the concrete binding has already looked up; the base class uses
     * _localFieldCount to size its observable registrations.
     */
    protected LayoutFacedetectionviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView facedetectionviewChangeface, ImageView facedetectionviewLight, SurfaceView facedetectionviewSurface, ImageView facedetectionviewTakephoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facedetectionviewChangeface = facedetectionviewChangeface;
        this.facedetectionviewLight = facedetectionviewLight;
        this.facedetectionviewSurface = facedetectionviewSurface;
        this.facedetectionviewTakephoto = facedetectionviewTakephoto;
    }

    public abstract void setViewModel(@Nullable FaceDetectionViewModel viewModel);

    @Nullable
    public FaceDetectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding DataBindingUtil builds, and the result is cast to
        // this type.
        return (LayoutFacedetectionviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facedetectionview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates a detached tree, so the caller is responsible for adding the root view to a
        // parent.
        return (LayoutFacedetectionviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facedetectionview, null, false, bindingComponent);
    }

    public static LayoutFacedetectionviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutFacedetectionviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of an inflated layout_facedetectionview tree, because its children
        // are mapped using that layout id.
        return (LayoutFacedetectionviewBinding)bind(bindingComponent, view, R.layout.layout_facedetectionview);
    }
}
