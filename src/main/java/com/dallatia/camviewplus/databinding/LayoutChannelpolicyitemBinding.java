/*
 * Declares the binding for the channel policy item layout. It exposes the root ConstraintLayout, a
 * collapse indicator image and left and right text views, and holds the bound
 * ChannelPolicyItemModel. The inflate overloads inflate R.layout.layout_channelpolicyitem through
 * DataBindingUtil and cast the result. The bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil's default. setData is abstract, so the concrete subclass
 * decides which views refresh and how clicks reach the model.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemParent;
    /**
     * In the shown subclass this view is located by its id and never receives bound values.
     */
    @NonNull
    public final ImageView ivCollapsed;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    /**
     * The model returned by getData. It stays null until setData runs.
     */
    @Bindable
    protected ChannelPolicyItemModel mData;

    /**
     * The views have already been resolved by the subclass. _localFieldCount is the number of
     * observable slots the base class may track; the shown subclass passes 4.
     */
    protected LayoutChannelpolicyitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout itemParent, ImageView ivCollapsed, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
        this.ivCollapsed = ivCollapsed;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * Implementations store the model and request a rebind. A null model is allowed.
     */
    public abstract void setData(@Nullable ChannelPolicyItemModel data);

    @Nullable
    public ChannelPolicyItemModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing the binding for this layout id. With
        // attachToRoot false, root only contributes layout parameters.
        return (LayoutChannelpolicyitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_channelpolicyitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attachment, so the returned view is detached.
        return (LayoutChannelpolicyitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_channelpolicyitem, null, false, bindingComponent);
    }

    public static LayoutChannelpolicyitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChannelpolicyitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that already exists. The view is expected to be the root of a
        // layout_channelpolicyitem hierarchy.
        return (LayoutChannelpolicyitemBinding)bind(bindingComponent, view, R.layout.layout_channelpolicyitem);
    }
}
