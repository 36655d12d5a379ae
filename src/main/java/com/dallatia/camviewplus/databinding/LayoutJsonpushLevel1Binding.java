/*
 * Declares the binding for layout_jsonpush_level_1, with a check box, a parent ConstraintLayout
 * and a name TextView, plus the Level1JsonPushItemViewModel kept in mData. setData is abstract and
 * left to a subclass. The static inflate and bind overloads all target
 * R.layout.layout_jsonpush_level_1 through DataBindingUtil, and fall back to its default
 * DataBindingComponent when none is given.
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
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel1Binding extends ViewDataBinding {

    @Bindable
    protected Level1JsonPushItemViewModel mData;

    public final @NonNull CheckBox cbLevel1Check;
    public final @NonNull ConstraintLayout clLevel1Parent;
    public final @NonNull TextView tvLevel1Name;
    /**
     * The subclass supplies the number of observable slots it will register, along with the three
     * views it found.
     */
    protected LayoutJsonpushLevel1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLevel1Check
        , ConstraintLayout clLevel1Parent
        , TextView tvLevel1Name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLevel1Check = cbLevel1Check;
        this.clLevel1Parent = clLevel1Parent;
        this.tvLevel1Name = tvLevel1Name;
    }
    public abstract void setData(@Nullable Level1JsonPushItemViewModel Data);
    @Nullable
    public Level1JsonPushItemViewModel getData() {
        return mData;
    }
    @NonNull
    public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutJsonpushLevel1Binding)android.databinding.DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller has to attach the returned
        // root itself.
        return (LayoutJsonpushLevel1Binding)android.databinding.DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, null, false, bindingComponent);
    }
    public static LayoutJsonpushLevel1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutJsonpushLevel1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from layout_jsonpush_level_1, using the component given,
        // or the default one from the one-argument overload.
        return (LayoutJsonpushLevel1Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_1);
    }
}
