/*
 * Maps the settings layout's views into the fields of FaceGroupModifyBinding and tracks, in one
 * bit mask, whether a rebind is pending. Setting the view model or invalidating raises a bit and
 * asks for a rebind. executeBindings then only clears the mask.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Binding of R.layout.fragment_facegroupmodify: its views are reached by id; the viewModel variable is held for the screen, no view reads it.
 */
public class FaceGroupModifyBindingImpl extends FaceGroupModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // constructor's casts of slots 1 to 3 must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facegroupmodify_toolbar, 1);
        sViewsWithIds.put(R.id.facegroupmodify_recycler, 2);
        sViewsWithIds.put(R.id.facegroupmodify_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FaceGroupModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaceGroupModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. After it only 0x2 is set, and
                // a later setViewModel makes it 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14, the id setViewModel announces, is accepted. Any other id returns
        // false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under one lock, so a bit raised by a concurrent setter
            // lands either before the read or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
