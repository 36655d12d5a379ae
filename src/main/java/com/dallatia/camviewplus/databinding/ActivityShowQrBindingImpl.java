/*
 * Fills the QR screen from an AboutViewModel. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind; executeBindings then copies the model's bitmap and share URL into the
 * image and text views. invalidateAll uses bit 0x2 instead, and the pass accepts either bit.
 * setVariable routes id 14 to setViewModel and rejects every other id.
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
 * Binds activity_show_qr: the root at index 0, views with expressions tagged binding_N, views with ids
 * from sViewsWithIds.
 */
public class ActivityShowQrBindingImpl extends ActivityShowQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor an id map is used. mapBindings still fills slots 1 and 2, which the
        // constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityShowQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivQr.setTag(null);
        this.tvQrUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, but the mask 0x3 in executeBindings covers it, so a full
            // invalidation still rewrites both views when a model is present.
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
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.about.AboutViewModel) variable);
            // Returning true tells the caller the model was taken; any other id falls through to
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 14 changed before the rebind is
        // requested.
        notifyPropertyChanged(14);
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
        com.dallatia.camviewplus.about.AboutViewModel viewModel = mViewModel;
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2. With no model
        // set, nothing is written and the flags are already cleared, so the views keep their
        // layout content. They stay that way until setViewModel sets 0x1 and the next pass writes
        // both views.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ivQr.setImageBitmap(viewModel.getQrBitmap());
            tvQrUrl.setText(viewModel.getShareUrl());
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
