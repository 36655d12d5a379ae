/*
 * Declares the views of the layout_edittexttype1 row and the EditTextType1ItemViewModel it shows,
 * leaving setData and the actual binding work to a subclass. Each static inflate and bind helper
 * goes through DataBindingUtil with R.layout.layout_edittexttype1, uses
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and returned as-is by getData; null is allowed.
     */
    @Bindable
    protected EditTextType1ItemViewModel mData;

    @NonNull
    public final LinearLayout contentview;
    @NonNull
    public final EditText item1EtRightContent;
    @NonNull
    public final ImageView item1IvRight;
    @NonNull
    public final TextView item1TvLeftType;
    @NonNull
    public final TextView item1TvRight;
    @NonNull
    public final RelativeLayout rightMenu;
    @NonNull
    public final ImageView swipDelete;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views are
     * stored exactly as passed, so the subclass must hand them over in this parameter order.
     */
    protected LayoutEdittexttype1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentview, EditText item1EtRightContent, ImageView item1IvRight, TextView
        item1TvLeftType, TextView item1TvRight, RelativeLayout rightMenu, ImageView swipDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentview = contentview;
        this.item1EtRightContent = item1EtRightContent;
        this.item1IvRight = item1IvRight;
        this.item1TvLeftType = item1TvLeftType;
        this.item1TvRight = item1TvRight;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
    }

    @Nullable
    public EditTextType1ItemViewModel getData() {
        return mData;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable EditTextType1ItemViewModel Data);

    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is passed through; with false, the returned root is not added to root,
        // which then only supplies layout parameters.
        return (LayoutEdittexttype1Binding)DataBindingUtil.inflate(inflater, R.layout.layout_edittexttype1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
        return (LayoutEdittexttype1Binding)DataBindingUtil.inflate(inflater, R.layout.layout_edittexttype1, null, false, bindingComponent);
    }
    public static LayoutEdittexttype1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEdittexttype1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated; the cast expects the view to come from
        // layout_edittexttype1.
        return (LayoutEdittexttype1Binding)bind(bindingComponent, view, R.layout.layout_edittexttype1);
    }
}
