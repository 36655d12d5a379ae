/*
 * Declares the alarm-row layout's views and the bound RSAlarmInfo, leaving setData and all view
 * updating to a concrete subclass. Every static inflate and bind overload ends in a
 * DataBindingUtil call for layout_alarm, supplies the default DataBindingComponent when none is
 * given, and casts the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutAlarmBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected com.dallatia.camviewplus.model.data.RSAlarmInfo mData;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clAlarmContent;
    @android.support.annotation.NonNull
    public final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout easylayoutAlarm;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAlarmDeleted;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlAlarmRight;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView tvAlarmContent;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView tvAlarmContent2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAlarmEventtime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAlarmType;
    @android.support.annotation.Nullable
    public com.dallatia.camviewplus.model.data.RSAlarmInfo getData() {
        return mData;
    }
    /**
     * Abstract so the concrete binding decides which dirty bits a new RSAlarmInfo sets and
     * therefore which views refresh.
     */
    public abstract void setData(@android.support.annotation.Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo data);

    /**
     * The views arrive already located in the inflated tree. localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected LayoutAlarmBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout ClAlarmContent
        , com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout EasylayoutAlarm
        , android.widget.ImageView IvAlarmDeleted
        , android.widget.RelativeLayout RlAlarmRight
        , android.support.v7.widget.AppCompatTextView TvAlarmContent
        , android.support.v7.widget.AppCompatTextView TvAlarmContent2
        , android.widget.TextView TvAlarmEventtime
        , android.widget.TextView TvAlarmType
    ) {
        // The superclass receives the root and the slot count before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.clAlarmContent = ClAlarmContent;
        this.easylayoutAlarm = EasylayoutAlarm;
        this.ivAlarmDeleted = IvAlarmDeleted;
        this.rlAlarmRight = RlAlarmRight;
        this.tvAlarmContent = TvAlarmContent;
        this.tvAlarmContent2 = TvAlarmContent2;
        this.tvAlarmEventtime = TvAlarmEventtime;
        this.tvAlarmType = TvAlarmType;
    }

    @android.support.annotation.NonNull
    public static LayoutAlarmBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutAlarmBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root belongs to no view
        // group until the caller adds it.
        return (LayoutAlarmBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_alarm, null, false,
                bindingComponent);
    }

    @android.support.annotation.NonNull
    public static LayoutAlarmBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutAlarmBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (LayoutAlarmBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_alarm, root, attachToRoot,
                bindingComponent);
    }

    /**
     * The view should be the root of an inflated layout_alarm tree. The default component is used
     * because none is given.
     */
    public static LayoutAlarmBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAlarmBinding bind(@android.support.annotation.NonNull View view,
            @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (LayoutAlarmBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_alarm);
    }
}
