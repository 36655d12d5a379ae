/*
 * Gives typed entry points for inflating the activity_pushsubscription layout or attaching an
 * existing view to it. Every overload funnels into DataBindingUtil with that layout id, and the
 * overloads without a component fill in the default DataBindingComponent. No view fields or
 * variables are added, so callers get only the base ViewDataBinding behaviour and its root view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Binding of activity_pushsubscription: the push subscription screen; the mapper names it, PushSubscriptionActivity inflates activity_subscription instead. It holds no variables and no view fields.
 */
public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {

    /**
     * localFieldCount passes through to size the base class's table of observed fields. The
     * concrete subclass passes 0.
     */
    protected ActivityPushsubscriptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The generic call returns whatever binding class the mapper registers for this layout id.
        return DataBindingUtil.<ActivityPushsubscriptionBinding>inflate(inflater, R.layout.activity_pushsubscription, root, attachToRoot, bindingComponent);
    }

    public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushsubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of activity_pushsubscription; the cast assumes the mapper
        // returns this type for that id.
        return (ActivityPushsubscriptionBinding) bind(bindingComponent, view, R.layout.activity_pushsubscription);
    }
}
