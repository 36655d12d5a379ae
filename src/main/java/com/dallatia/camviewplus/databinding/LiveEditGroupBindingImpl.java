/*
 * Keeps the live_edit_group layout in step with its EditGroupViewModel and with the nested toolbar
 * binding. The static tables tell mapBindings where the four bound objects sit: the root, the
 * LinearLayout holding the included toolbar, the toolbar's own binding and the list. Each pass
 * hands the current view model to the toolbar binding when the model or full-refresh bit is set,
 * then runs that binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * passed on to the nested binding too.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. The include entry says the view in slot 1 holds the
        // groupchannel_toolbar_layout include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1
                , new String[]{"groupchannel_toolbar_layout"}
                , new int[]{2}
                , new int[]{R.layout.groupchannel_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bound expressions, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 toolbar binding, 0x2 view model, 0x4 full invalidate. Guarded by this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public LiveEditGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveEditGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids: 0 for the toolbar binding and 1 for the view model.
        super(bindingComponent, root, 2
                , (com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) bindings[2]
                , (android.widget.ExpandableListView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches the toolbar.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a caller waiting on this layout also
        // waits for the toolbar.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((EditGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // Registered under id 1 so a change notice from the model reaches onChangeViewModel;
        // passing null drops the previous model's listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModel((EditGroupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(GroupchannelToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EditGroupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit plus the invalidate bit, so the toolbar receives the model
        // after setViewModel or invalidateAll, even when the model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs the toolbar binding's pending updates on every pass, including updates the toolbar
        // requested itself through its container link.
        executeBindingsOn(include);
    }
}
