/*
 * Keeps a help topic row in step with its HelpItemModel. Setting the model marks bit 0x1 and
 * requests a rebind, and executeBindings then copies the model's current title into the TextView.
 * Both views are found by their binding tags, so no id table is needed. The title is read once per
 * pass and is never registered, so a later change to it reaches the screen only after the model is
 * set again or invalidateAll runs.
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
 * Binds help_item: the root at index 0, views with expressions tagged binding_N, views with ids
 * from sViewsWithIds.
 */
public class HelpItemBindingImpl extends HelpItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HelpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.helpTab.setTag(null);
        // Clears the binding_N tags that mapBindings used to locate these views.
        this.helpText.setTag(null);
        setRootTag(root);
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
        if (4 == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel helpitemmodel) {
        this.mHelpitemmodel = helpitemmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        // Runs when the model was replaced (0x1) or on a full rebind (0x2). With a null model the
        // text is left as it was rather than cleared.
        if ((dirtyFlags & 0x3L) != 0 && helpitemmodel != null) {
            helpText.setText(helpitemmodel.getTitle().get());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
