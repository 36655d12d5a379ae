/*
 * Declares the three view handles of the menu_item layout (an alarm counter, an icon and a title)
 * plus a bindable MenuItem slot that the concrete subclass fills. Instances are made by inflate,
 * which builds the row, or by bind, which wraps a row already inflated. Each overload without a
 * DataBindingComponent supplies DataBindingUtil's default and forwards to the fuller variant,
 * which resolves R.layout.menu_item to the concrete binding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView alarmCountTv;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * Holds the item last passed to setData; getData returns it, null before any assignment.
     */
    @Bindable
    protected MenuItem mData;

    protected MenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatTextView alarmCountTv, android.widget.ImageView img,
            android.widget.TextView titleTv) {
        // localFieldCount gives the size of the table of observables this binding may watch.
        super(bindingComponent, root, localFieldCount);
        this.alarmCountTv = alarmCountTv;
        this.img = img;
        this.titleTv = titleTv;
    }

    /**
     * Abstract; MenuItemBindingImpl marks the item dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable MenuItem Data);

    @Nullable
    public MenuItem getData() {
        return mData;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return (MenuItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, returning a detached row.
        return (MenuItemBinding)DataBindingUtil.<MenuItemBinding>inflate(inflater,
            R.layout.menu_item, null, false, bindingComponent);
    }
    public static MenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MenuItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from menu_item rather than inflating another.
        return (MenuItemBinding)bind(bindingComponent, view, R.layout.menu_item);
    }
}
