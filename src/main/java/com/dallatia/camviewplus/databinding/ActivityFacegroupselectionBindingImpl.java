/*
 * Builds the selection screen's binding from four slots: the root at 0, the included toolbar
 * binding at 1, and the recycler and confirm view at 2 and 3. Each step of the binding's life is
 * forwarded to the toolbar binding. invalidateAll and setLifecycleOwner pass on to it,
 * hasPendingBindings also asks it, and executeBindings runs its pass after clearing this binding's
 * own flag. The root view gets no field here and is only tagged with the binding.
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
 * Binds activity_facegroupselection: no variables; the toolbar is an included binding, the other views are found by id.
 */
public class ActivityFacegroupselectionBindingImpl extends ActivityFacegroupselectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 matches the slot count, so the include table has one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds one include, toolbar_layout, whose binding mapBindings places
        // in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facegroupselection_recycler, 2);
        sViewsWithIds.put(R.id.facegroupselection_confirm, 3);
    }
    /**
     * -1L has every bit set; the constructor's invalidateAll replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityFacegroupselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root, the include and the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFacegroupselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: confirm is slot 3, recycler slot 2, toolbar
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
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
        // The base constructor has already assigned this field, so the included views are marked
        // dirty along with this binding.
        facegroupselectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if either it or the toolbar has flags set.
        return facegroupselectionToolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
        facegroupselectionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, after the local flag is cleared.
        executeBindingsOn(facegroupselectionToolbar);
    }
}
