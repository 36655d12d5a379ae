/*
 * Abstract binding for the face-group selection item layout. It keeps final references to the
 * item's checkbox, container, four vertical guidelines, two image views and text view, plus a
 * FaceGroupSelectionItemViewModel that subclasses accept through setData and getData returns.
 * Static inflate and bind factories obtain instances through DataBindingUtil, and the overloads
 * without a component fall back to the default binding component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

public abstract class LayoutFacegroupselectionitemBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable so a change can be reported to observers; subclasses store the model here and
     * getData reads it back.
     */
    @android.databinding.Bindable
    protected FaceGroupSelectionItemViewModel mData;
        // views
    @NonNull
    public final android.widget.CheckBox checkboxRightIcon;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentview;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalMarginleft12;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalMarginright12;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalPercent1;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalPercent9;
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final android.widget.TextView tvCenterContent;

    /**
     * _localFieldCount is the number of observables the subclass watches and is passed unchanged
     * to ViewDataBinding; each view argument is stored as-is in its final field.
     */
    protected LayoutFacegroupselectionitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkboxRightIcon
        , android.support.constraint.ConstraintLayout contentview
        , android.support.constraint.Guideline guidelineVerticalMarginleft12
        , android.support.constraint.Guideline guidelineVerticalMarginright12
        , android.support.constraint.Guideline guidelineVerticalPercent1
        , android.support.constraint.Guideline guidelineVerticalPercent9
        , android.widget.ImageView ivLeftIcon
        , android.widget.ImageView ivRightIcon
        , android.widget.TextView tvCenterContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxRightIcon = checkboxRightIcon;
        this.contentview = contentview;
        this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
        this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
        this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
        this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvCenterContent = tvCenterContent;
    }
    /**
     * Implementations store the model in mData and schedule a rebind of the views.
     */
    public abstract void setData(@Nullable FaceGroupSelectionItemViewModel data);

    @Nullable
    public FaceGroupSelectionItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated view is added to root; the cast holds because the
     * layout resource is bound to this binding type.
     */
    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFacegroupselectionitemBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the layout is inflated detached, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFacegroupselectionitemBinding)DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutFacegroupselectionitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the view to come from the face-group selection item layout named in the
     * call.
     */
    public static LayoutFacegroupselectionitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutFacegroupselectionitemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_facegroupselectionitem);
    }
}
