/*
 * Holds typed references to the search field, file list, root container, top bar and included
 * toolbar of activity_thumbnail, together with the ThumbnailViewModel bound as viewmodel. Its
 * static factories either inflate that layout or attach to a view already inflated from it through
 * DataBindingUtil. The concrete subclass returned by those factories fills the fields and
 * implements setViewmodel, which callers use after creation.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

public abstract class ActivityThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final LinearLayout topBar;

    protected ActivityThumbnailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etSearch, RecyclerView fileList, RelativeLayout rootView, ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.fileList = fileList;
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        // Links the toolbar binding to this one as its container, so the toolbar is bound as part
        // of this layout.
        setContainedBinding(this.toolbarLayout);
        this.topBar = topBar;
    }

    /**
     * Returns the last model passed to setViewmodel, or null if none has been set.
     */
    @Nullable
    public ThumbnailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass stores the model and does whatever binding follows from it.
     */
    public abstract void setViewmodel(@Nullable ThumbnailViewModel viewmodel);

    @Bindable
    protected ThumbnailViewModel mViewmodel;

    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves activity_thumbnail to the concrete
        // subclass.
        return (ActivityThumbnailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_thumbnail,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityThumbnailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_thumbnail, null, false, bindingComponent);
    }

    public static ActivityThumbnailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_thumbnail, and returns the binding for it.
     */
    public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityThumbnailBinding)bind(bindingComponent, view, R.layout.activity_thumbnail);
    }
}
