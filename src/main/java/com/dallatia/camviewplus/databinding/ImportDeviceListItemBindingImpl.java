/*
 * Writes a DeviceImportBean into an import-list row. setItem stores the bean, marks bit 0x1 and
 * requests a rebind; executeBindings then sets the check state, the name and an address line built
 * from the bean. All four views are found by binding tags, so no id table is used. The bean's
 * fields are read once per pass and not observed, so the row shows later changes to the bean only
 * when setItem or invalidateAll runs again.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.serverlist.DeviceImportBean;

/**
 * Binds import_device_list_item to a DeviceImportBean (variable id 2, item). Dirty bits: 0x1
 * item, 0x2 full rebind.
 */
public class ImportDeviceListItemBindingImpl extends ImportDeviceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout is kept here only so its tag can be cleared; the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImportDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the check box, 2 the name and 3 the address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImportDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the address view comes
        // from slot 3 and the name from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.tvDeviceAddress.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-rebind bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Compares against the generated BR.item constant, the same id that setItem notifies.
        if (com.dallatia.camviewplus.BR.item == variableId) {
            setItem((DeviceImportBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DeviceImportBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceImportBean item = mItem;
        // 0x3 covers a new item (0x1) and a full rebind (0x2). Every view is written in that case,
        // even with a null item, so a row reset to null shows unchecked with empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A device known by its P2P id has no address; the id is shown instead.
            String address = null;
            if (item != null) {
                // For example, address A with port 80 gives "A:80". With a null address only the
                // P2P id is shown and the port is dropped.
                address = item.getDeviceAddress() != null ? item.getDeviceAddress() + ":" + item.getDevicePort() : item.getDeviceP2PID();
            }
            CompoundButtonBindingAdapter.setChecked(this.checkBox, item != null && item.isChecked());
            TextViewBindingAdapter.setText(this.tvDeviceAddress, address);
            TextViewBindingAdapter.setText(this.tvDeviceName, item != null ? item.getDeviceName() : null);
        }
    }
}
