/*
 * Concrete binding for local_frag whose only runtime work is keeping the included toolbar binding
 * in step with this one. The constructor maps the inflated tree into a three-slot array, wraps it
 * and calls invalidateAll. That call marks this binding dirty, invalidates the toolbar and
 * schedules a rebind; executeBindings later clears the flags and runs the toolbar's own bindings.
 * Lifecycle owners and pending-binding checks are forwarded to the toolbar as well, while setting
 * the LocalViewModel only stores it and triggers no rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.LocalViewModel;

public class LocalFragBindingImpl extends LocalFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar_layout include, 2 the view found
        // by id; the include entry says the view in slot 0 contains toolbar_layout, bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // local_recycler is located by its id and stored in slot 2.
        sViewsWithIds.put(R.id.local_recycler, 2);
    }
    // views
    @Nullable
    private final ToolbarLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public LocalFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills the array described by sIncludes and
        // sViewsWithIds before the private constructor casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ToolbarLayoutBinding) bindings[1];
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the plain tag removes the marker mapBindings used to find the view; setRootTag
        // then records this binding on the root so bind can find it again.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the toolbar is populated without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the localmodel variable; any other id returns false, so callers know it
        // was not consumed.
        if (7 == variableId) {
            setLocalmodel((LocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalmodel(@Nullable LocalViewModel Localmodel) {
        // Only stores the model: no dirty bit, notification or rebind follows.
        this.mLocalmodel = Localmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalmodel((LocalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalmodel(LocalViewModel LocalModel, int fieldId) {
        // fieldId 0 means the whole object changed; a change to a single property returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes arriving during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings now, as part of this binding's pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
