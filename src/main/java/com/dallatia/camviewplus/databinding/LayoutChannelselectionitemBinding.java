/*
 * Declares the binding for the channel selection item layout. It exposes only the root
 * ConstraintLayout and holds the bound ChannelSelectionItemModel. The inflate overloads inflate
 * R.layout.layout_channelselectionitem through DataBindingUtil and cast the result to this type.
 * The bind overloads attach to a view that has already been inflated. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. setData is abstract, so a subclass
 * supplies the storing and refresh logic.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;

public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemParent;
    /**
     * The model returned by getData. It stays null until setData assigns it.
     */
    @Bindable
    protected ChannelSelectionItemModel mData;

    /**
     * The root layout arrives already resolved, and _localFieldCount sizes the observable slots
     * the base class may track.
     */
    protected LayoutChannelselectionitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
    }

    /**
     * Implementations are expected to store the model in mData, which getData returns. Null is
     * declared as allowed.
     */
    public abstract void setData(@Nullable ChannelSelectionItemModel data);

    @Nullable
    public ChannelSelectionItemModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding tied to this layout id. With
        // attachToRoot false, root only provides layout parameters.
        return (LayoutChannelselectionitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_channelselectionitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return (LayoutChannelselectionitemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_channelselectionitem, null, false, bindingComponent);
    }

    public static LayoutChannelselectionitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChannelselectionitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view instead of inflating one. The view is expected to be the root of
        // a layout_channelselectionitem hierarchy.
        return (LayoutChannelselectionitemBinding)bind(bindingComponent, view, R.layout.layout_channelselectionitem);
    }
}
