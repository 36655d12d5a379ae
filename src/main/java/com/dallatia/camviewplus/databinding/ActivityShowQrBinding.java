/*
 * Exposes the QR image and the address text of activity_show_qr and holds an AboutViewModel. The
 * concrete subclass maps the views, passes them through the constructor and implements
 * setViewModel. setViewModel stores the model and schedules a pass that copies the model's bitmap
 * and share URL into these two views. getViewModel returns the stored model, and every inflate and
 * bind overload uses R.layout.activity_show_qr.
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
 * Binding of activity_show_qr: the app's share QR code and its address.
 */
public abstract class ActivityShowQrBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivQr;
    @NonNull
    public final android.widget.TextView tvQrUrl;
    @Bindable
    protected com.dallatia.camviewplus.about.AboutViewModel mViewModel;

    /**
     * Views are stored in parameter order; the subclass passes slot 1 as ivQr and slot 2 as
     * tvQrUrl.
     */
    protected ActivityShowQrBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivQr, android.widget.TextView tvQrUrl) {
        super(bindingComponent, root, localFieldCount);
        this.ivQr = ivQr;
        this.tvQrUrl = tvQrUrl;
    }

    /**
     * Implemented in the subclass so that setting a model also raises a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.about.AboutViewModel viewModel);

    @Nullable
    public com.dallatia.camviewplus.about.AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The given component, or the default one from the shorter overload, is passed straight
        // through.
        return DataBindingUtil.<ActivityShowQrBinding>inflate(inflater, R.layout.activity_show_qr, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_show_qr.
        return (ActivityShowQrBinding) bind(bindingComponent, view, R.layout.activity_show_qr);
    }
}
