/*
 * Implements the area-set binding. It maps the inflated layout into views, wires the select-all
 * and clear-all text views to the bound view model, and tracks pending work in a dirty-flag word.
 * Setting the view model or invalidating sets a bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and, only when the full-invalidate bit 0x2 is set,
 * attaches both click listeners. A click reaches _internalCallbackOnClick with a source id, and
 * that method reads mViewmodel at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingAreaSetBindingImpl extends ActivityRemoteSettingAreaSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array of size 8. Slots 0 to 2 are absent because
        // those views carry expressions, and mapBindings finds them by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.vv_preview, 6);
        sViewsWithIds.put(R.id.areaset_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ActivityRemoteSettingAreaSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAreaSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on the bound views. setRootTag then stores this binding on the
        // root, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which is the only bit executeBindings tests.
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
        // 3 is the only variable id this binding accepts. Any other id leaves the model unchanged
        // and returns false, so the caller knows it was not applied.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listeners in executeBindings. They need no
            // rebinding, because the click handler reads mViewmodel on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Takes a snapshot and clears the flags under the lock, so a flag set while binding
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel viewmodel = mViewmodel;
        if (((dirtyFlags & 0x2L) != 0)) {

            this.tvClearAll.setOnClickListener(mCallback72);
            this.tvSelectAll.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel viewmodel = mViewmodel;
                // With no view model set, the click is ignored and nothing else happens.
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.selectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clearAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
