/*
 * Maps the activity_showgetsnapedfaces view tree into the binding's fields and keeps its included
 * toolbar binding in step with it. The public constructor collects the views into a four-slot
 * array, and the private constructor hands those slots to the base class. Every invalidate,
 * pending-binding check, lifecycle-owner change and bind pass is passed on to the toolbar binding.
 * The only dirty bit is the one invalidateAll sets.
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
 * Binds activity_showgetsnapedfaces: no variables; the toolbar is an included binding, the other views are found by id.
 */
public class ActivityShowgetsnapedfacesBindingImpl extends ActivityShowgetsnapedfacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the count text view and 3 the
        // recycler. The size must match the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, at index 0, includes toolbar_layout, and that include's binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showgetsnapedfaces_count, 2);
        sViewsWithIds.put(R.id.showgetsnapedfaces_recycler, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1, so the first
     * bind pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowgetsnapedfacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShowgetsnapedfacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables are registered, so onFieldChange never has a
        // slot to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar as well, so both rebind fully on the next pass.
        showgetsnapedfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flag is clear.
        return showgetsnapedfacesToolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showgetsnapedfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding means an invalidateAll that arrives during
            // the pass sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, rather than waiting for its
        // own scheduled rebind.
        executeBindingsOn(showgetsnapedfacesToolbar);
    }
}
