/*
 * Abstract binding for the record_play_videoviewer layout that holds only a bindable
 * RecordPlayVideoViewModel and exposes no views as fields. Its inflate and bind overloads resolve
 * through DataBindingUtil with that layout id, using the default component unless one is given,
 * and a subclass implements setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {

    /**
     * Assigned through the subclass's setViewModel and read back by getViewModel; null until set.
     */
    @Bindable
    protected RecordPlayVideoViewModel mViewModel;

    /**
     * No views are passed up, so the only state kept here is the view model field.
     */
    protected RecordPlayVideoviewerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable RecordPlayVideoViewModel ViewModel);
    @Nullable
    public RecordPlayVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.record_play_videoviewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view to a container.
        return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.record_play_videoviewer, null, false, bindingComponent);
    }
    public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecordPlayVideoviewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from record_play_videoviewer.
        return (RecordPlayVideoviewerBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.record_play_videoviewer);
    }
}
