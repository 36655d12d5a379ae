/*
 * Declares the binding type for the layout_jsonpush_level_2 row. It holds the row's check box, its
 * name text view and the Level2JsonPushItemViewModel bound to them. setData and all view updates
 * are left to a subclass. The static inflate and bind methods pass this layout resource to
 * DataBindingUtil, which builds the concrete binding. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

public abstract class LayoutJsonpushLevel2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLevel2Check;
    /**
     * Bindable so a change made through setData can be announced with notifyPropertyChanged.
     * getData returns it as last set, which may be null.
     */
    @Bindable
    protected com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel mData;
    @NonNull
    public final TextView tvLevel2Name;

    /**
     * localFieldCount tells the base class how many observable fields a subclass may register.
     */
    protected LayoutJsonpushLevel2Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CheckBox cbLevel2Check, TextView tvLevel2Name
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.cbLevel2Check = cbLevel2Check;
        this.tvLevel2Name = tvLevel2Name;
    }

    /**
     * An implementation stores the value and schedules a rebind instead of updating views at once.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only to supply layout parameters.
        return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_jsonpush_level_2, null, false, bindingComponent);
    }
    public static LayoutJsonpushLevel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutJsonpushLevel2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout. The cast holds only if the view really
        // comes from layout_jsonpush_level_2.
        return (LayoutJsonpushLevel2Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_2);
    }
}
