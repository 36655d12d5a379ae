/*
 * Abstract binding for the online_item layout that exposes its row container, four text views and
 * a bindable device-item view model. Every static inflate and bind method resolves through
 * DataBindingUtil with the online_item layout id, using the default component unless one is given,
 * while the subclass supplies setOnlineModel and the view updates.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

public abstract class OnlineItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout onlineTab;
    @NonNull
    public final TextView tvDevId;
    @NonNull
    public final TextView tvDevIpPort;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final TextView tvDevType;
    /**
     * Set by the subclass's setOnlineModel and returned as is by getOnlineModel; null until a
     * model is set.
     */
    @Bindable
    protected DeviceItemViewModel mOnlineModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the views passed in
     * are the ones the subclass already located.
     */
    protected OnlineItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout onlineTab
        , TextView tvDevId
        , TextView tvDevIpPort
        , TextView tvDevName
        , TextView tvDevType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.onlineTab = onlineTab;
        this.tvDevId = tvDevId;
        this.tvDevIpPort = tvDevIpPort;
        this.tvDevName = tvDevName;
        this.tvDevType = tvDevType;
    }
    public abstract void setOnlineModel(@Nullable DeviceItemViewModel OnlineModel);
    @Nullable
    public DeviceItemViewModel getOnlineModel() {
        return mOnlineModel;
    }

    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates to the four-argument one with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.online_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.online_item, null, false, bindingComponent);
    }
    public static OnlineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnlineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that is already inflated; the cast assumes the view came from
        // online_item.
        return (OnlineItemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.online_item);
    }
}
