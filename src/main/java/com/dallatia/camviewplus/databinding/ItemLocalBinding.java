package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.i;
import android.databinding.j;
import android.support.annotation.af;
import android.support.annotation.ag;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

/**
 * Binding for the item_local layout; the Impl subclass does the actual view updates, and this
 * class only holds the views and the model slot.
 */
public abstract class ItemLocalBinding extends ViewDataBinding {
    @android.databinding.a_2
    protected LocalItemModel mModel;

    /**
     * Views arrive already resolved from the layout; localFieldCount is how many observable fields
     * the subclass may register.
     */
    protected ItemLocalBinding(i bindingComponent, View root, int localFieldCount
        , TextView helpText, LinearLayout llTab) {
        super(bindingComponent, root, localFieldCount);
        this.helpText = helpText;
        this.llTab = llTab;
    }
    @af
    public final TextView helpText;
    @af
    public final LinearLayout llTab;
    /**
     * The subclass records the new model in its dirty flags and schedules a rebind, so views
     * change on the next frame, not in this call.
     */
    public abstract void setModel(@ag LocalItemModel model);
    @ag
    public LocalItemModel getModel() {
        return mModel;
    }
    @af
    public static ItemLocalBinding inflate(@af LayoutInflater inflater, @ag ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, j.a());
    }
    @af
    public static ItemLocalBinding inflate(@af LayoutInflater inflater
        , @ag ViewGroup root, boolean attachToRoot, @ag i bindingComponent) {
        // The cast holds only if item_local is the layout that produces ItemLocalBindingImpl.
        return (ItemLocalBinding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local, root, attachToRoot, bindingComponent);
    }
    @af
    public static ItemLocalBinding inflate(@af LayoutInflater inflater) {
        return inflate(inflater, j.a());
    }
    @af
    public static ItemLocalBinding inflate(@af LayoutInflater inflater, @ag i bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ItemLocalBinding)j
            .a(inflater, com.dallatia.camviewplus.R.layout.item_local, null, false, bindingComponent);
    }
    public static ItemLocalBinding bind(@af View view) {
        return bind(view, j.a());
    }
    public static ItemLocalBinding bind(@af View view, @ag i bindingComponent) {
        // The view must be the root of an inflated item_local layout, or the cast fails.
        return (ItemLocalBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.item_local);
    }
}
