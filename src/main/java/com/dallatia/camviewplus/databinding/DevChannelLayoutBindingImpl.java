/*
 * Connects dev_channel_layout to a LiveViewModel. It shows or hides the panel from the observed
 * deviceListVisible flag and routes taps on the device button and the close icon to the model.
 * setViewmodel and onFieldChange set dirty bits, and the rebind they request runs executeBindings.
 * That pass re-registers the observable, sets the panel's visibility and attaches the click
 * listeners, but only on the full-rebind bit. Clicks arrive in _internalCallbackOnClick with
 * source id 1 or 2 and read the model current at tap time, so replacing the model needs no new
 * listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Binds the device list panel to the live view model: the device button opens or closes the
 * panel (onDevice), the close button closes it (onClickClose), and the panel shows while
 * viewStatus.deviceListVisible is set.
 */
public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are the views that carry an id but no expression: the device text at slot 3 and
        // the list at slot 5. The views with expressions fill slots 0, 1, 2 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device, 3);
        sViewsWithIds.put(R.id.expand_list, 5);
    }
    /**
     * The root, held so its marker tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, which _internalCallbackOnClick maps to
     * onDevice.
     */
    @Nullable
    private final View.OnClickListener mCallbackDevice;
    /**
     * Built once with source id 2, which _internalCallbackOnClick maps to onClickClose.
     */
    @Nullable
    private final View.OnClickListener mCallbackClose;
    // flag 0 (0x1L): viewmodel.viewStatus.deviceListVisible
    // flag 1 (0x2L): viewmodel
    // flag 2 (0x4L): null
    private long mDirtyFlags = -1L;

    public DevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, used for deviceListVisible.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags on the views mapBindings read, so those tags do not remain on
        // them.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.rlDev.setTag(null);
        this.rlDevice.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first pass has them ready to
        // attach.
        mCallbackDevice = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallbackClose = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Mask 0x7 covers it, so the first pass sets visibility,
            // and its own check attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 3 returns false, telling the caller the variable is not in this
        // layout.
        if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x2 triggers the visibility block, because a new model may carry a different flag
            // object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 counts. That is the whole-value change an ObservableBoolean
        // reports when set; other field ids are ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        LiveViewModel viewmodel = mViewmodel;
        // Starts as GONE, so a null model, null viewStatus or null flag keeps the panel hidden.
        int rlDevVisibility = View.GONE;
        // 0x7 matches any of the three bits (flag changed, new model or full rebind), since each
        // can change the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean deviceListVisible = null;
            if (viewmodel != null && viewmodel.viewStatus != null) {
                deviceListVisible = viewmodel.viewStatus.deviceListVisible;
            }
            // Registers slot 0 on the current flag. Passing null unregisters it, so after
            // switching models the old flag no longer triggers rebinds.
            updateRegistration(0, deviceListVisible);
            if (deviceListVisible != null && deviceListVisible.get()) {
                rlDevVisibility = View.VISIBLE;
            }
            this.rlDev.setVisibility(rlDevVisibility);
        }
        // Listeners are set only on a full rebind because they never change; the model is looked
        // up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlDevice.setOnClickListener(mCallbackDevice);
            this.ivClose.setOnClickListener(mCallbackClose);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LiveViewModel viewmodel = mViewmodel;
        // A tap before any model is set is ignored.
        if (viewmodel == null) {
            return;
        }
        if (sourceId == 1) {
            viewmodel.onDevice();
        } else if (sourceId == 2) {
            viewmodel.onClickClose();
        }
    }
}
