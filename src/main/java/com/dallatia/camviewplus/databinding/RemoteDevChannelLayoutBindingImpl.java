/*
 * Shows or hides the device list panel from the RemotePlayBackViewModel. executeBindings registers
 * showDevListObservable in slot 0 and sets the root to VISIBLE when it is true, and GONE
 * otherwise. A change in that boolean marks slot 0 dirty and schedules another pass. The back
 * button calls showDevList on whichever model is current at click time.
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
 * Binds remote_dev_channel_layout to its RemotePlayBackViewModel. Dirty bits: one per observed field (slot n is 1 << n), 0x2 the variable, 0x4 a full rebind.
 */
public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the expandable list gets an id entry, at slot 2, since nothing here binds to it.
        // The root and back button are located by their layout tags.
        sViewsWithIds.put(R.id.expand_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RemoteDevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the back button and 2 the expandable list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoteDevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for showDevListObservable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ExpandableListView) bindings[2]
            );
        this.btnGoback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Follows mboundView0.setTag(null), because the root is that same LinearLayout and
        // clearing it later would remove the binding's tag.
        setRootTag(root);
        this.btnGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a model set after construction still gets the click. With
                // no model, nothing happens.
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel value = mPlaybackmodel;
                if (value != null) {
                    value.showDevList();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted, and it must be a RemotePlayBackViewModel or the cast
        // throws. Any other id returns false.
        if (12 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observable (BR._all) marks its slot dirty.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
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
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel value = mPlaybackmodel;
        android.databinding.ObservableBoolean obs0 = value == null ? null : value.showDevListObservable;
        // Re-registered on every pass, so replacing the model moves the listener to the new
        // observable. A null observable drops it.
        updateRegistration(0, obs0);
        if (dirtyFlags != 0) {
            // A null model or observable reads as false. For example, with no model the panel is
            // GONE and frees its space, rather than becoming INVISIBLE.
            this.mboundView0.setVisibility(obs0 != null && obs0.get() ? View.VISIBLE : View.GONE);
        }
    }
}
