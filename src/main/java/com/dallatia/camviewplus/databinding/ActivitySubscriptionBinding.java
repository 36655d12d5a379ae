/*
 * Holds typed references to the notification-type settings recycler and the included toolbar of
 * activity_subscription, along with the NotificationPushPresenter bound as the view model. Its
 * static factories either inflate that layout or attach to a view already inflated from it, always
 * through DataBindingUtil. The concrete subclass those factories return fills the fields, and
 * callers pass the presenter to it after creation.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationPushPresenter;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationtypesettingRecycer;
    @NonNull
    public final ToolbarLayoutBinding notificationtypesettingToolbar;

    protected ActivitySubscriptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView notificationtypesettingRecycer, ToolbarLayoutBinding notificationtypesettingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.notificationtypesettingRecycer = notificationtypesettingRecycer;
        this.notificationtypesettingToolbar = notificationtypesettingToolbar;
        // Makes the toolbar binding part of this one, so the toolbar is handled as a child of this
        // layout's binding.
        setContainedBinding(this.notificationtypesettingToolbar);
    }

    /**
     * Returns the last presenter passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public NotificationPushPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass only stores the value.
     */
    public abstract void setViewModel(@Nullable NotificationPushPresenter viewModel);

    @Bindable
    protected NotificationPushPresenter mViewModel;

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves activity_subscription to the concrete
        // subclass.
        return (ActivitySubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subscription,
                    root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubscriptionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_subscription, null, false, bindingComponent);
    }

    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_subscription.
     */
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubscriptionBinding)bind(bindingComponent, view, R.layout.activity_subscription);
    }
}
