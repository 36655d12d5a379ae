/*
 * Declares the binding for layout_jsonpush_level_0, exposing its check box, parent
 * ConstraintLayout and name TextView along with the Level0JsonPushItemViewModel held in mData.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.layout_jsonpush_level_0,
 * and uses the default DataBindingComponent when none is passed. bind wraps a view already
 * inflated from that layout. setData is abstract, and LayoutJsonpushLevel0BindingImpl stores the
 * value and schedules the rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel0Binding extends ViewDataBinding {

    @Bindable
    protected Level0JsonPushItemViewModel mData;

    public final @NonNull CheckBox cbLevel0Check;
    public final @NonNull ConstraintLayout clLevel0Parent;
    public final @NonNull TextView tvLevel0Name;
    /**
     * _localFieldCount is how many observable slots the subclass registers; the Impl passes 2, one
     * for the name and one for the selected flag.
     */
    protected LayoutJsonpushLevel0Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLevel0Check
        , ConstraintLayout clLevel0Parent
        , TextView tvLevel0Name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLevel0Check = cbLevel0Check;
        this.clLevel0Parent = clLevel0Parent;
        this.tvLevel0Name = tvLevel0Name;
    }
    public abstract void setData(@Nullable Level0JsonPushItemViewModel Data);
    @Nullable
    public Level0JsonPushItemViewModel getData() {
        return mData;
    }
    @NonNull
    public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any binding adapters come from the component
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutJsonpushLevel0Binding)android.databinding.DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and the
        // caller has to add getRoot() to a parent itself.
        return (LayoutJsonpushLevel0Binding)android.databinding.DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, null, false, bindingComponent);
    }
    public static LayoutJsonpushLevel0Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutJsonpushLevel0Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from
        // layout_jsonpush_level_0.
        return (LayoutJsonpushLevel0Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_0);
    }
}
