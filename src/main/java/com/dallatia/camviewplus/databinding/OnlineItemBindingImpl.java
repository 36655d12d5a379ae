/*
 * Fills the four text views of an online device row from a DeviceItemViewModel whose fields are
 * observable strings. setOnlineModel and the per-field change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the flags under the lock, re-reads the
 * model's fields, re-registers observers and calls setText only for views whose bits are set. Bits
 * 0x1 to 0x8 stand for ip-and-port, name, P2P and type, 0x10 for a new model and 0x20 for full
 * invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OnlineItemBindingImpl extends OnlineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no views found only by id, every bound view is located through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public OnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped: 0 is the row container and 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name, 2 the type, 3 the P2P id and 4 ip and port; the 4 is the number of
        // observable fields tracked.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.onlineTab.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevIpPort.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings, so the next pass sets
                // all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for the model; any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setOnlineModel((com.dallatia.camviewplus.serverlist.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineModel(@Nullable com.dallatia.camviewplus.serverlist.DeviceItemViewModel OnlineModel) {
        this.mOnlineModel = OnlineModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read and re-register every field against the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 ip-and-port, 1 name, 2 P2P,
        // 3 type.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineModelDeviceIpAndPort((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOnlineModelDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOnlineModelDeviceP2P((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnlineModelDeviceType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceIpAndPort(android.databinding.ObservableField<java.lang.String> OnlineModelDeviceIpAndPort, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the view dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceName(android.databinding.ObservableField<java.lang.String> OnlineModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceP2P(android.databinding.ObservableField<java.lang.String> OnlineModelDeviceP2P, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceType(android.databinding.ObservableField<java.lang.String> OnlineModelDeviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onlineModelDeviceIpAndPortGet = null;
        android.databinding.ObservableField<java.lang.String> onlineModelDeviceName = null;
        android.databinding.ObservableField<java.lang.String> onlineModelDeviceP2P = null;
        android.databinding.ObservableField<java.lang.String> onlineModelDeviceIpAndPort = null;
        java.lang.String onlineModelDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> onlineModelDeviceType = null;
        java.lang.String onlineModelDeviceTypeGet = null;
        java.lang.String onlineModelDeviceP2PGet = null;
        com.dallatia.camviewplus.serverlist.DeviceItemViewModel onlineModel = mOnlineModel;

        // 0x3f covers all six bits; with a null model every text local stays null, so the views
        // below get null text.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (onlineModel != null) {
                    // read onlineModel.deviceName
                    onlineModelDeviceName = onlineModel.deviceName;
                    // read onlineModel.deviceP2P
                    onlineModelDeviceP2P = onlineModel.deviceP2P;
                    // read onlineModel.ipAndPort
                    onlineModelDeviceIpAndPort = onlineModel.ipAndPort;
                    // read onlineModel.deviceType
                    onlineModelDeviceType = onlineModel.deviceType;
                }
            // Each field's mask pairs its own bit with 0x30; for example a name change (0x2)
            // matches only 0x32, so just tvDevName is updated and the other observers stay as they
            // are.
            if ((dirtyFlags & 0x31L) != 0) {

                    // updateRegistration points slot 0 at the current field, and drops the
                    // observer when the field is null.
                    updateRegistration(0, onlineModelDeviceIpAndPort);

                if (onlineModelDeviceIpAndPort != null) {
                    // read onlineModel.ipAndPort.get()
                    onlineModelDeviceIpAndPortGet = onlineModelDeviceIpAndPort.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    updateRegistration(1, onlineModelDeviceName);

                if (onlineModelDeviceName != null) {
                    // read onlineModel.deviceName.get()
                    onlineModelDeviceNameGet = onlineModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    updateRegistration(2, onlineModelDeviceP2P);

                if (onlineModelDeviceP2P != null) {
                    // read onlineModel.deviceP2P.get()
                    onlineModelDeviceP2PGet = onlineModelDeviceP2P.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    updateRegistration(3, onlineModelDeviceType);

                if (onlineModelDeviceType != null) {
                    // read onlineModel.deviceType.get()
                    onlineModelDeviceTypeGet = onlineModelDeviceType.get();
                }
            }
        }
        // tvDevId shows the deviceP2P string; the model has no separate id field read here.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevId, onlineModelDeviceP2PGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevIpPort, onlineModelDeviceIpAndPortGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, onlineModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevType, onlineModelDeviceTypeGet);
        }
    }
}
