/*
 * Gives typed access to the check box and text view of the layout_level_2 layout and to the
 * Level2ItemViewModel bound to them; the root layout is not exposed as a field. The inflate
 * overloads fall through to the four-argument form, which asks the data binding library to inflate
 * layout_level_2 and casts the result. The bind overloads wrap a view that already exists. Omitted
 * arguments become the default binding component, a null parent and no attachment.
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
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public abstract class LayoutLevel2Binding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbLevel2Check;

    @NonNull
    public final TextView tvLevel2Name;

    @Bindable
    protected Level2ItemViewModel mData;

    @Nullable
    public Level2ItemViewModel getData() {
        return mData;
    }

    /**
     * localFieldCount is the number of observable fields the concrete class can watch at once.
     */
    protected LayoutLevel2Binding(DataBindingComponent bindingComponent, View root_View, int localFieldCount
            , CheckBox cbLevel2Check
            , TextView tvLevel2Name
    ) {
        super(bindingComponent, root_View, localFieldCount);
        this.cbLevel2Check = cbLevel2Check;
        this.tvLevel2Name = tvLevel2Name;
    }
    public abstract void setData(@Nullable Level2ItemViewModel Data);

    @android.support.annotation.NonNull
    public static LayoutLevel2Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutLevel2Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a container.
        return inflate(inflater, null, false, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static LayoutLevel2Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutLevel2Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevel2Binding)DataBindingUtil.inflate(inflater, R.layout.layout_level_2, root, attachToRoot, bindingComponent);
    }

    public static LayoutLevel2Binding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static LayoutLevel2Binding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from layout_level_2, and the returned binding is cast to this type.
        return (LayoutLevel2Binding)bind(bindingComponent, view, R.layout.layout_level_2);
    }
}
