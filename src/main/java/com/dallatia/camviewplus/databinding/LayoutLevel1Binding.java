/*
 * Holds typed references to the check box, text view and root constraint layout of the
 * layout_level_1 layout, plus the Level1ItemViewModel those views show. Every static inflate and
 * bind overload narrows to a single call into the data binding library and casts the result to
 * this type. Where the caller leaves arguments out, the overloads fill in the default binding
 * component, a null parent and no attachment. A concrete subclass supplies setData and writes
 * model values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public abstract class LayoutLevel1Binding extends ViewDataBinding{

    @NonNull
    public final CheckBox cbLevel1Check;

    /**
     * Marked bindable so that replacing it can be announced as a property change. It stays null
     * until setData first runs, which is why getData may return null.
     */
    @Bindable
    protected Level1ItemViewModel mData;

    @Nullable
    public Level1ItemViewModel getData() {
        return mData;
    }

    /**
     * localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on. The three views arrive already located in the inflated hierarchy.
     */
    protected LayoutLevel1Binding(DataBindingComponent bindingComponent, View root_View, int localFieldCount
            , CheckBox cbLevel1Check
            , ConstraintLayout clLevel1Parent
            , TextView tvLevel1Name
    ) {
        super(bindingComponent, root_View, localFieldCount);
        this.cbLevel1Check = cbLevel1Check;
        this.clLevel1Parent = clLevel1Parent;
        this.tvLevel1Name = tvLevel1Name;
    }
    public abstract void setData(@Nullable Level1ItemViewModel Data);

    @android.support.annotation.NonNull
    public final ConstraintLayout clLevel1Parent;
    @android.support.annotation.NonNull
    public final TextView tvLevel1Name;

    @android.support.annotation.NonNull
    public static LayoutLevel1Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutLevel1Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached, so the caller
        // must add binding.getRoot() to a container itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static LayoutLevel1Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutLevel1Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevel1Binding)DataBindingUtil.inflate(inflater, R.layout.layout_level_1, root, attachToRoot, bindingComponent);
    }

    public static LayoutLevel1Binding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLevel1Binding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevel1Binding)bind(bindingComponent, view, R.layout.layout_level_1);
    }
}
