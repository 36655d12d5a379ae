/*
 * Binds the selection screen by having mapBindings resolve three slots: the root, an included
 * toolbar_layout binding and the selection recycler. The constructor hands the toolbar and the
 * recycler to ActivitySelectionBinding. The toolbar binding is watched as local field 0, so its
 * changes arrive in onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are all forwarded to it. setVariable accepts only variable id 14, which takes a
 * SelectionViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Only the toolbar child is bound; the view model is held but never read during a bind.
 */
public class ActivitySelectionBindingImpl extends ActivitySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included toolbar and 2 is the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root, slot 0, and its binding goes in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expression, so it is found through this map and placed in
        // slot 2.
        sViewsWithIds.put(R.id.selection_recycler, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the size given to IncludedLayouts, so every index named above
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange treats id 0 as the toolbar binding. The
        // slots are passed recycler first (2), then toolbar (1), which matches the base
        // constructor's order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x4, while a toolbar change sets 0x1. Either one makes
                // hasPendingBindings true, and executeBindings clears both.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too, so a full rebind reaches the included toolbar.
        selectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this parent as well.
        if (selectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, which tells the caller the
        // value was not applied.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel ViewModel) {
        // Nothing is marked dirty or rebound here, so a new model never reaches the views in this
        // layout.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that any LiveData it uses observes the right
        // lifecycle.
        selectionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Here the object is the included toolbar binding, and fieldId names which of its
                // properties changed.
                return onChangeSelectionToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SelectionToolbar, int fieldId) {
        // Only fieldId 0 is acted on. For example, with flags at 0 and fieldId 0, the flags become
        // 0x1 and the call returns true; with fieldId 5, the flags stay 0 and the call returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The flags are cleared but never tested; each pass only forwards to the toolbar binding.
        executeBindingsOn(selectionToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
