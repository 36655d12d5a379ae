/*
 * Declares the view handles and factories for the log_item layout: a TextView for the entry text,
 * the LinearLayout holding it, and a bindable LogItemModel slot filled by the concrete subclass.
 * Instances come from inflate, which creates the view tree, or from bind, which attaches to one
 * already inflated. Overloads lacking a DataBindingComponent substitute DataBindingUtil's default
 * and forward to the fuller form.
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
import com.dallatia.camviewplus.about.LogItemModel;

public abstract class LogItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutText;
    @NonNull
    public final android.widget.LinearLayout logTab;
    /**
     * Set only through the subclass's setLogItemModel; null until a model is assigned.
     */
    @Bindable
    protected LogItemModel mLogItemModel;

    protected LogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView aboutText, android.widget.LinearLayout logTab) {
        // localFieldCount sizes the observer table for the observable fields this binding watches.
        super(bindingComponent, root, localFieldCount);
        this.aboutText = aboutText;
        this.logTab = logTab;
    }

    /**
     * Abstract; LogItemBindingImpl marks the model dirty and schedules a rebind.
     */
    public abstract void setLogItemModel(@Nullable LogItemModel LogItemModel);

    @Nullable
    public LogItemModel getLogItemModel() {
        return mLogItemModel;
    }

    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new row is added to root or only takes its layout
        // parameters.
        return (LogItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.log_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the row is returned detached.
        return (LogItemBinding)DataBindingUtil.<LogItemBinding>inflate(inflater,
            R.layout.log_item, null, false, bindingComponent);
    }
    public static LogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LogItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding over an existing log_item view instead of inflating a new one.
        return (LogItemBinding)bind(bindingComponent, view, R.layout.log_item);
    }
}
