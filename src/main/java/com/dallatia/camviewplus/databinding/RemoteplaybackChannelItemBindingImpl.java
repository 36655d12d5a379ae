/*
 * Binds remoteplayback_channel_item to a RemotePlaybackChannelItemViewModel. Three
 * ObservableFields are registered, in slots 0 to 2: icon, text colour and channel name. A set on
 * any of them reaches onFieldChange, which marks that slot dirty and asks for a rebind.
 * executeBindings then re-registers the fields of the current view model and, if any bit is set,
 * rewrites all three views. The row's click always goes to the view model held at click time.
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
 * Binds remoteplayback_channel_item to its RemotePlaybackChannelItemViewModel. Dirty bits: one per observed field (slot n is 1 << n), 0x8 the variable, 0x10 a full rebind.
 */
public class RemoteplaybackChannelItemBindingImpl extends RemoteplaybackChannelItemBinding {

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
    /**
     * -1 sets every bit so a rebind is pending from construction; the constructor's invalidateAll
     * then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public RemoteplaybackChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoteplaybackChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses in executeBindings; the
        // 3 in mapBindings counts views instead: the root plus two tagged children.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivChannelStatus.setTag(null);
        this.tvChannelName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reads mViewModel when clicked, not when bound, so later setViewModel calls take effect
        // at once; a click with no view model does nothing.
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel value = mViewModel;
                if (value != null) {
                    value.channelClicked();
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the word with 0x10, absorbing any pending slot or variable bits, since
            // executeBindings treats every nonzero value the same.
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
            setViewModel((com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits above the three slot bits 0x1 to 0x4, so it never collides with a field
            // change.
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
                // Slot n sets bit 1 << n: a set() on textColorResource, which is slot 1, gives
                // 0x2; returning true makes the base class request the rebind.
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
        // Snapshot of the variable, so one pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel value = mViewModel;
        android.databinding.ObservableField<Integer> obs0 = value == null ? null : value.iconResource;
        // Moves the slot 0 listener to the current field, dropping the one on a replaced view
        // model; passing null just unregisters.
        updateRegistration(0, obs0);
        android.databinding.ObservableField<Integer> obs1 = value == null ? null : value.textColorResource;
        updateRegistration(1, obs1);
        // Name comes through getChannel(); with no view model or no channel the slot is
        // unregistered and the text becomes null.
        android.databinding.ObservableField<String> obs2 = value == null ? null : (value.getChannel() == null ? null : value.getChannel().channelNameObservable);
        updateRegistration(2, obs2);
        // The bits are not told apart: any change, even to colour alone, refreshes icon, colour
        // and name together.
        if (dirtyFlags != 0) {
            // A null icon or colour leaves the current image or colour untouched, unlike the name,
            // which is cleared.
            if (obs0 != null && obs0.get() != null) {
                com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivChannelStatus, obs0.get());
            }
            if (obs1 != null && obs1.get() != null) {
                com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvChannelName, obs1.get());
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, obs2 == null ? null : obs2.get());
        }
    }
}
