/*
 * Declares the binding for the item_ptz_preset layout, exposing three image buttons, an image view
 * and a text view. It stores a PresetItemViewModel and a PtzPresetPointModel for the layout's
 * expressions and leaves their setters to a subclass; the getters just return the stored fields.
 * Each static inflate and bind overload ends in DataBindingUtil with R.layout.item_ptz_preset,
 * using the default component unless one is given.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public abstract class ItemPtzPresetBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibAddPoint;
    @NonNull
    public final ImageButton ibDelete;
    @NonNull
    public final ImageButton ibSetPoint;
    @NonNull
    public final ImageView ivPage;
    @NonNull
    public final TextView tvPoint;

    @Bindable
    protected PresetItemViewModel mViewmodel;
    @Bindable
    protected PtzPresetPointModel mModel;

    /**
     * The view arguments arrive in the order of the fields they fill; localFieldCount is passed on
     * for the subclass's observable fields.
     */
    protected ItemPtzPresetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageButton ibAddPoint, ImageButton ibDelete, ImageButton ibSetPoint,
                                   ImageView ivPage, TextView tvPoint) {
        super(bindingComponent, root, localFieldCount);
        this.ibAddPoint = ibAddPoint;
        this.ibDelete = ibDelete;
        this.ibSetPoint = ibSetPoint;
        this.ivPage = ivPage;
        this.tvPoint = tvPoint;
    }

    /**
     * Shorthand that supplies the default DataBindingComponent to the overload below.
     */
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewmodel(@Nullable PresetItemViewModel viewmodel);

    @Nullable
    public PresetItemViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setModel(@Nullable PtzPresetPointModel model);

    @Nullable
    public PtzPresetPointModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot decides whether the new view is added to root; when root is null there is no
     * parent to attach to.
     */
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPtzPresetBinding>inflate(inflater, R.layout.item_ptz_preset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPtzPresetBinding>inflate(inflater, R.layout.item_ptz_preset, null, false, bindingComponent);
    }

    public static ItemPtzPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view inflated from item_ptz_preset.
     */
    public static ItemPtzPresetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPtzPresetBinding)bind(bindingComponent, view, R.layout.item_ptz_preset);
    }
}
