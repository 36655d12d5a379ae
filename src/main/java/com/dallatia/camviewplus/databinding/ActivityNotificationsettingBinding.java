/*
 * Gives activity_notificationsetting a binding type whose only use is to inflate or attach to the
 * layout and to return its root through getRoot(). DataBindingUtil maps the layout id to the
 * implementation subclass. Each entry point that takes no DataBindingComponent delegates to the
 * overload that does, passing the default component.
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
 * Binding of activity_notificationsetting: the push settings screen (NotificationSettingActivity), a title bar and the list of layout_notificationsetting rows, which the screen finds by id. It holds no variables and no view fields.
 */
public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {

    /**
     * Only the implementation subclass calls this. localFieldCount sizes the base class's observer
     * array.
     */
    protected ActivityNotificationsettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets the generic inflate return this type without a cast.
        return DataBindingUtil.<ActivityNotificationsettingBinding>inflate(inflater, R.layout.activity_notificationsetting, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotificationsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationsettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The mapper chooses the subclass from the layout id, so the view passed in must be this
        // layout's root.
        return (ActivityNotificationsettingBinding) bind(bindingComponent, view, R.layout.activity_notificationsetting);
    }
}
