/*
 * Keeps a progress bar and a status text view in step with a preview presenter's three observable
 * fields. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags and clears them under the lock, re-registers listeners on
 * the current presenter's fields, and copies the two visibilities and the text into the views when
 * bit 0x1 or 0x2 is set and a presenter is present.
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
 * Binds remote_setting_videoviewer: the root at index 0, views with expressions tagged binding_N, views with ids
 * from sViewsWithIds.
 */
public class RemoteSettingVideoviewerBindingImpl extends RemoteSettingVideoviewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RemoteSettingVideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array. With no includes and
        // no id table, only the tagged views land in it, at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RemoteSettingVideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only serve mapBindings in finding these views, so they are reset once the
        // fields hold the views; setRootTag then ties the root to this binding.
        this.pbLoading.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the views take the presenter's values as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so afterwards only bit 0x2 is set;
            // executeBindings still copies values because 0x2 lies inside its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind clears the flags, and true again after any
            // setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 14 is accepted. A value of another type there fails the cast with
        // ClassCastException; any other id returns false and changes nothing.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter viewModel) {
        // The field is written before the lock is taken; executeBindings reads it once into a
        // local, so a single pass works on one presenter.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Returns true only for a BR._all notification; a notification naming a single field id sets
     * no bit and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the presenter's progress, status flag or status text (slots 0-2) marks the same bit as a new view model.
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
            // Reading and zeroing the flags in one locked block means a change marked while the
            // views are being set is kept for a fresh pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingPreviewPresenter viewModel = mViewModel;
        // Registration runs before the flag check on every pass, so the listeners follow a new
        // presenter; passing null when there is no presenter drops the old listeners. Slots 0 to 2
        // match the count 3 given to the super constructor.
        updateRegistration(0, viewModel == null ? null : viewModel.progressVisible);
        updateRegistration(1, viewModel == null ? null : viewModel.statusVisible);
        updateRegistration(2, viewModel == null ? null : viewModel.statusText);
        // Example: after setViewModel the flags are 0x1, 0x1 & 0x3 is non-zero, and the views are
        // written. A pass with flags 0, or with a null presenter, leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // True shows the bar; false uses GONE, which takes the bar out of the layout instead
            // of only hiding it.
            pbLoading.setVisibility(viewModel.progressVisible.get() ? View.VISIBLE : View.GONE);
            tvStatus.setVisibility(viewModel.statusVisible.get() ? View.VISIBLE : View.GONE);
            tvStatus.setText(viewModel.statusText.get());
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
