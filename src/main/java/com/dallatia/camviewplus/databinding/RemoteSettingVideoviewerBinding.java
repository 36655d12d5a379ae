/*
 * Abstract binding for remote_setting_videoviewer. It exposes the loading ProgressBar and the
 * status TextView, and holds a RemoteSettingPreviewPresenter as its variable. The static inflate
 * and bind methods go through DataBindingUtil with this layout id. A caller gets a binding from
 * one of them and then hands it the presenter through setViewModel, which the subclass implements.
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

import com.dallatia.camviewplus.R;

/**
 * Binding of remote_setting_videoviewer: stream status text and progress over the preview.
 */
public abstract class RemoteSettingVideoviewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * The variable is a presenter type, not a view model class; getViewModel returns it as stored,
     * null until setViewModel runs.
     */
    @Bindable
    protected com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter mViewModel;

    protected RemoteSettingVideoviewerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ProgressBar pbLoading, android.widget.TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.pbLoading = pbLoading;
        this.tvStatus = tvStatus;
    }

    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter viewModel);

    @Nullable
    public com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null; the four-argument overload
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which concrete binding DataBindingUtil builds.
        return DataBindingUtil.<RemoteSettingVideoviewerBinding>inflate(inflater, R.layout.remote_setting_videoviewer, root, attachToRoot, bindingComponent);
    }

    public static RemoteSettingVideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RemoteSettingVideoviewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for the root view of remote_setting_videoviewer.
        return (RemoteSettingVideoviewerBinding) bind(bindingComponent, view, R.layout.remote_setting_videoviewer);
    }
}
