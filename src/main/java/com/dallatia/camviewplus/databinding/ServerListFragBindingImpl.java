/*
 * Connects the server_list_frag layout to a ServerListViewModel: the root LinearLayout, the
 * toolbar included at binding index 1 and the recycler at index 2 are mapped once in the
 * constructor. When the view model is set or everything is invalidated, executeBindings hands
 * viewmodel.alarmInfoRepository to the toolbar's setViewModel. Every pass then runs the toolbar's
 * own pending bindings. Dirty bits are 0x1 toolbar changed, 0x2 view model set and 0x4 full
 * invalidation. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * toolbar.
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

import com.dallatia.camviewplus.R;

public class ServerListFragBindingImpl extends ServerListFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the toolbar_layout include placed in the view at index 0 takes
        // index 1, and the recycler, found by its id, takes index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServerListFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServerListFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved for watching the included toolbar binding as id 0.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its views are refreshed in the same cycle.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs the
        // toolbar's bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id setViewmodel announces; any other id returns false.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ServerListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware data it binds follows this
        // screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarLayoutBinding Include, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepository = null;

        // Mask 0x6 covers a new view model and full invalidation. A toolbar-only change (0x1)
        // gives 0x1 & 0x6 = 0, so the repository is not passed again, but the toolbar still
        // rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.alarmInfoRepository
                viewmodelAlarmInfoRepository = viewmodel.alarmInfoRepository;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model hands a null repository to the toolbar.
            include.setViewModel(viewmodelAlarmInfoRepository);
        }
        // Runs after setViewModel, so the toolbar binds the repository it was just given.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
