/*
 * Gives the base_header_title_bar layout a typed entry point. inflate builds the view tree and its
 * binding together, while bind wraps a view already inflated from that layout. The one-argument
 * forms use the default DataBindingComponent. No state is kept here; DataBindingUtil picks the
 * concrete binding by layout id.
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
 * Binding of base_header_title_bar: a header title bar; the mapper names it, no screen of the app inflates it. It holds no variables and no view fields.
 */
public abstract class BaseHeaderTitleBarBinding extends ViewDataBinding {

    /**
     * localFieldCount is how many observables the subclass watches, passed unchanged to
     * ViewDataBinding.
     */
    protected BaseHeaderTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters configured there take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters and does not receive the
        // new view.
        return DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, R.layout.base_header_title_bar, root, attachToRoot, bindingComponent);
    }

    public static BaseHeaderTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseHeaderTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from base_header_title_bar; the cast assumes the lookup returned this
        // layout's binding.
        return (BaseHeaderTitleBarBinding) bind(bindingComponent, view, R.layout.base_header_title_bar);
    }
}
