/*
 * Ties the fragment_base views to an included toolbar_layout binding held as a child. Every
 * lifecycle call is forwarded to that child: invalidateAll invalidates it, hasPendingBindings asks
 * it, setLifecycleOwner passes the owner on, and executeBindings runs its pending bindings. This
 * layout binds no data of its own.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are reserved. The include under the root (index 0) lands at index 1
        // as a ToolbarLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // 引入
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{com.dallatia.camviewplus.R.layout.toolbar_layout});
        // These two views have no binding tag, so they are found by id at indexes 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.rl_content_part, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.container, 3);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private final ToolbarLayoutBinding mboundView0;

    public FragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the container, 0 the root LinearLayout and 2 the content area.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[2]
        );
        this.llRoot.setTag(null);
        this.mboundView0 =   (ToolbarLayoutBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);

        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Invalidating the toolbar too makes the next pass rebind it fully, not just this layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work counts as pending here, even when this binding's own flags
        // are clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so anything it observes follows the
        // same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears this binding's flags and then runs the toolbar's pending bindings; this layout sets
     * no values itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 执行数绑定
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
