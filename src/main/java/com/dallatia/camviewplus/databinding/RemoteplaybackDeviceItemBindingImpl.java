/*
 * Binds remoteplayback_device_item to a RemotePlayBackDeviceItemViewModel. Three observables are
 * registered: device name in slot 0, expanded state in slot 1, connection state in slot 2. Any
 * set() on them reaches onFieldChange, marks the slot bit and schedules executeBindings. That pass
 * re-registers the current view model's observables and rewrites name, arrow rotation and device
 * icon together. The row and the arrow each have their own click listener, and both read the view
 * model at click time.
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
 * Binds remoteplayback_device_item to its RemotePlayBackDeviceItemViewModel. Dirty bits: one per observed field (slot n is 1 << n), 0x8 the variable, 0x10 a full rebind.
 */
public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RemoteplaybackDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: root, device icon, name and arrow, all found by binding tag since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RemoteplaybackDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags, with icon 1, name 2 and arrow 3, which differs from the
        // constructor's argument order; the 3 before them counts observable slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDevice.setTag(null);
        this.ivDeviceExpand.setTag(null);
        this.tvDeviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A tap on the row body calls onDeviceClicked on the view model present at tap time;
        // nothing happens if none is set.
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel value = mViewModel;
                if (value != null) {
                    value.onDeviceClicked();
                }
            }
        });
        // The arrow takes its own clicks, so a tap on it calls onDevCheckClicked and not the row's
        // onDeviceClicked.
        this.ivDeviceExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel value = mViewModel;
                if (value != null) {
                    value.onDevCheckClicked();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; overwriting drops any pending slot or variable bits,
            // which executeBindings would treat the same anyway.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is above the three slot bits, so a view-model change never collides with a
            // field change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observable (BR._all) marks its slot dirty.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                // Example: mExpanded.set(true) notifies slot 1, giving 1L << 1 = 0x2, and
                // returning true schedules the rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel value = mViewModel;
        // Name and connection state both come through getRsDevice(); if it is null both slots are
        // unregistered.
        android.databinding.ObservableField<String> obs0 = value == null ? null : (value.getRsDevice() == null ? null : value.getRsDevice().deviceNameObservable);
        updateRegistration(0, obs0);
        // Unlike the other two, the expanded state lives on the view model itself rather than on
        // its device.
        android.databinding.ObservableBoolean obs1 = value == null ? null : value.mExpanded;
        updateRegistration(1, obs1);
        android.databinding.ObservableBoolean obs2 = value == null ? null : (value.getRsDevice() == null ? null : value.getRsDevice().isConnected);
        updateRegistration(2, obs2);
        // Any nonzero flag refreshes all three views, so a change to one observable also rewrites
        // the other two.
        if (dirtyFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, obs0 == null ? null : obs0.get());
            // true turns the arrow 90 degrees; false, a null observable or no view model puts it
            // back at 0.
            this.ivDeviceExpand.setRotation(obs1 != null && obs1.get() ? 90f : 0f);
            // Connected shows ic_device_on; disconnected, no device or no view model shows
            // ic_device.
            this.ivDevice.setImageResource(obs2 != null && obs2.get() ? R.drawable.ic_device_on : R.drawable.ic_device);
        }
    }
}
