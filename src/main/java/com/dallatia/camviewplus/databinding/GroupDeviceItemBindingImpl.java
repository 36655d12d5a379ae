/*
 * Binds a device row to a GroupDeviceItemViewModel. The device name from
 * rsDevice.deviceNameObservable goes to tvDevice, and the mExpanded flag picks the expanded or
 * collapsed icon for cbDev. ivDeviceStatus gets a fixed online icon, and no click handling is
 * bound. Observed objects register as local fields 0 to 3, and onFieldChange turns their
 * notifications into bits in mDirtyFlags. executeBindings consumes those bits under the binding's
 * lock and updates only the views whose masks they hit.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 device name field, 0x2 mExpanded, 0x4 rsDevice, 0x8 view model, 0x10 full
     * invalidation. The initial -1 marks everything pending until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public GroupDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout; indexes 1 to 3 are the status icon, the name text
        // and the expand icon.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x1a and 0x1d and the 0x10 test, so assigning it
                // rebuilds every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 14 is handled; any other id reports false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel ViewModel) {
        // Re-registers listening on the new view model as local field 3 before storing it, then
        // marks bit 0x8 and requests a rebind.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to its handler; each handler reacts only to field id 0 and sets
        // one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMExpanded(android.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel ViewModel, int fieldId) {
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
        // Flags are copied and cleared atomically, so notifications that arrive during the update
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        android.databinding.ObservableBoolean viewModelMExpanded = null;
        com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        android.graphics.drawable.Drawable viewModelMExpanded3ImageViewAndroidDrawableIcExpandedViewAndroidDrawableIcCollapsed = null;
        android.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelMExpandedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Expand path, mask 0x1a = invalidation, view model and mExpanded. Example: mExpanded
            // turns true, giving flags 0x2; 0x2 & 0x1a is nonzero so cbDev gets ic_expanded, while
            // 0x2 & 0x1d is 0 so the name is not touched. A null view model or flag shows
            // ic_collapsed.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpanded3ImageViewAndroidDrawableIcExpandedViewAndroidDrawableIcCollapsed = ((viewModelMExpandedGet) ? (getDrawableFromResource(cbDev, R.drawable.ic_expanded)) : (getDrawableFromResource(cbDev, R.drawable.ic_collapsed)));
            }
            // Name path, mask 0x1d = invalidation, view model, rsDevice and name field. Each link
            // of viewModel.rsDevice.deviceNameObservable is re-registered so swapping the device
            // or the field is noticed, and a null link leaves the text null.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(2, viewModelRsDevice);


                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelMExpanded3ImageViewAndroidDrawableIcExpandedViewAndroidDrawableIcCollapsed);
        }
        // Only on full invalidation, because the online icon depends on no observable.
        if ((dirtyFlags & 0x10L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_online));
        }
        // Same mask as the name path, so tvDevice is written exactly when the name was recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
}
