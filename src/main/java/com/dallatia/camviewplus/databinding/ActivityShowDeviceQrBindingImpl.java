/*
 * Binds the device QR screen, which has no variables. mapBindings fills four slots: the root, the
 * included toolbar in slot 1, the name text in slot 2 and the QR image in slot 3. The constructor
 * hands these to the base class. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are also sent to the toolbar binding, so this binding's own pass only clears its
 * flag and then runs the child's pass.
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
 * Binds activity_show_device_qr: no variables; the activity fills the name and the code.
 */
public class ActivityShowDeviceQrBindingImpl extends ActivityShowDeviceQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and is inflated from toolbar_layout into slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 2);
        sViewsWithIds.put(R.id.iv_device_qr, 3);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowDeviceQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot used, 3, so it is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShowDeviceQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (image, toolbar, text), so slot 3 is
        // passed before slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also reaches the toolbar's own bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending even when its own flag is zero.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that anything it observes follows this screen's
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // The child's pass runs after this binding's flag is cleared, so a child change during the
        // pass leaves the parent pending again.
        executeBindingsOn(toolbarLayout);
    }
}
