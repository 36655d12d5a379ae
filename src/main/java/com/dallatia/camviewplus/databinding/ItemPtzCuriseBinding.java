/*
 * Declares the binding for the item_ptz_curise layout. It holds the layout's guideline, two image
 * buttons and a text view, and stores a CruiseItemViewModel and a PtzCuriseModel for the layout's
 * expressions. Each static inflate and bind overload ends in DataBindingUtil with
 * R.layout.item_ptz_curise. Setters for the two variables are left to a subclass, and
 * ItemPtzCuriseBindingImpl supplies them by storing the value and scheduling a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public abstract class ItemPtzCuriseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton ibStart;
    @NonNull
    public final ImageButton ibStop;
    @NonNull
    public final TextView tvCurse;

    /**
     * Returned by getViewmodel and assigned by the subclass's setViewmodel.
     */
    @Bindable
    protected CruiseItemViewModel mViewmodel;
    @Bindable
    protected PtzCuriseModel mModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ItemPtzCuriseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   Guideline guideline, ImageButton ibStart, ImageButton ibStop, TextView tvCurse) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.ibStart = ibStart;
        this.ibStop = ibStop;
        this.tvCurse = tvCurse;
    }

    /**
     * Shorthand that supplies the default DataBindingComponent to the four-argument overload.
     */
    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewmodel(@Nullable CruiseItemViewModel viewmodel);

    @Nullable
    public CruiseItemViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setModel(@Nullable PtzCuriseModel model);

    @Nullable
    public PtzCuriseModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPtzCuriseBinding>inflate(inflater, R.layout.item_ptz_curise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the root's layout attributes have no
     * container to apply to.
     */
    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPtzCuriseBinding>inflate(inflater, R.layout.item_ptz_curise, null, false, bindingComponent);
    }

    public static ItemPtzCuriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the cast expects that view to come from
     * item_ptz_curise.
     */
    public static ItemPtzCuriseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPtzCuriseBinding)bind(bindingComponent, view, R.layout.item_ptz_curise);
    }
}
