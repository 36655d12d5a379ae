/*
 * Shows one remote-setting device row: the device name, an online or offline icon chosen from the
 * device's isConnected observable, and a click listener on the root layout that calls the item
 * view model. setViewModel and invalidateAll set bits and request a rebind. executeBindings takes
 * the flags, re-registers the isConnected listener, and writes all three when bit 0x1 or 0x2 is
 * set and a view model is present.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Binds remotesetting_device_item: the root at index 0, views with expressions tagged binding_N, views with ids
 * from sViewsWithIds.
 */
public class RemotesettingDeviceItemBindingImpl extends RemotesettingDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with ids are found through this table: iv_device_status goes to index 2
        // and tv_channel to index 1, while the root layout takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_status, 2);
        sViewsWithIds.put(R.id.tv_channel, 1);
    }

    public RemotesettingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemotesettingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, matching the single isConnected registration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root, found by its binding tag, has that tag cleared here.
        this.rlChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 alone; it still passes the 0x3 mask in executeBindings, so the first
            // pass writes the row.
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
        // Id 14 takes the device item view model. Other ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only BR._all marks the view-model bit and asks for a rebind; every other field id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the device's whole isConnected (slot 0) marks the same bit as a new view model.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel = mViewModel;
        // With a null view model, null is registered, which drops any listener on the previous
        // device's isConnected.
        updateRegistration(0, viewModel == null ? null : viewModel.getRsDevice().isConnected);
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // This line is reached only with a non-null view model, but getRsDevice() and
            // getModel() are called without checks, so both must return non-null.
            tvChannel.setText(viewModel.getRsDevice().getModel().getDevName());
            // Example: isConnected true picks ic_channel_online and false picks
            // ic_channel_offline. A later change of it reaches this line on the next pass.
            ivDeviceStatus.setImageResource(viewModel.getRsDevice().isConnected.get() ? R.drawable.ic_channel_online : R.drawable.ic_channel_offline);
            // The lambda captures this pass's local viewModel, so after setViewModel the old
            // listener stays until the next pass replaces it.
            rlChannel.setOnClickListener(v -> viewModel.onDeviceItemClicked());
        }
    }

    /**
     * Starts with every bit set, so a rebind is pending from construction until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
