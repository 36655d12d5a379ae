/*
 * Declares the view handles of the notification_frag layout: two FrameLayouts and two ImageViews
 * named as all-check and clear-all pairs, a RecyclerView, and the binding of an included toolbar.
 * It also holds a bindable AlarmNotificationController slot. The constructor links the toolbar
 * binding to this one as its container. Callers create instances through inflate, which builds the
 * layout, or bind, which wraps an existing tree; overloads without a DataBindingComponent use
 * DataBindingUtil's default and forward to the fuller form.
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
import com.dallatia.camviewplus.notification.AlarmNotificationController;

public abstract class NotificationFragBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout notificaitonFlAllcheck;
    @NonNull
    public final android.widget.FrameLayout notificaitonFlClearall;
    @NonNull
    public final android.widget.ImageView notificaitonIvAllcheck;
    @NonNull
    public final android.widget.ImageView notificaitonIvClearall;
    @NonNull
    public final RecyclerView notificaitonRecyclerview;
    /**
     * A binding object for the included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding notificationToolbar;
    /**
     * Stored by the concrete setViewModel; getViewModel returns it, null until set.
     */
    @Bindable
    protected AlarmNotificationController mViewModel;

    protected NotificationFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout notificaitonFlAllcheck, android.widget.FrameLayout notificaitonFlClearall,
            android.widget.ImageView notificaitonIvAllcheck, android.widget.ImageView notificaitonIvClearall,
            RecyclerView notificaitonRecyclerview,
            ToolbarLayoutBinding notificationToolbar) {
        // localFieldCount sizes the observer table for the observable values this binding watches.
        super(bindingComponent, root, localFieldCount);
        this.notificaitonFlAllcheck = notificaitonFlAllcheck;
        this.notificaitonFlClearall = notificaitonFlClearall;
        this.notificaitonIvAllcheck = notificaitonIvAllcheck;
        this.notificaitonIvClearall = notificaitonIvClearall;
        this.notificaitonRecyclerview = notificaitonRecyclerview;
        this.notificationToolbar = notificationToolbar;
        // Makes this binding the toolbar's container so the toolbar's rebind requests are routed
        // through this one; without it the toolbar would schedule its own passes.
        setContainedBinding(this.notificationToolbar);
    }

    /**
     * Abstract so the concrete binding decides how a new controller affects pending bindings.
     */
    public abstract void setViewModel(@Nullable AlarmNotificationController viewModel);

    @Nullable
    public AlarmNotificationController getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return (NotificationFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.notification_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attachment return a detached tree.
        return (NotificationFragBinding)DataBindingUtil.<NotificationFragBinding>inflate(inflater,
            R.layout.notification_frag, null, false, bindingComponent);
    }
    public static NotificationFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationFragBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated notification_frag tree instead of inflating another.
        return (NotificationFragBinding)bind(bindingComponent, view, R.layout.notification_frag);
    }
}
