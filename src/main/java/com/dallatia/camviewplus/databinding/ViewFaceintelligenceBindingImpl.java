/*
 * Concrete binding for the face panel. Three views are mapped besides the root: the close
 * ImageView at 1, the toolbar RecyclerView at 2 and the action RecyclerView, found by id, at 3.
 * One observable slot, 0, follows the view model's toolbar visibility field. setViewmodel and
 * changes of that field set dirty bits and request a rebind. executeBindings then re-reads the
 * field, moves the registration to the current observable and sets the toolbar's visibility. When
 * the view model itself changed, it also swaps the click listener that forwards to onClose.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;

/**
 * Binds view_faceintelligence: the close button (binding_1) calls viewmodel.onClose, the toolbar
 * grid (binding_2) follows viewmodel.obserToolbarRecyclerVisibility, the action list is found by
 * id. Dirty bits: 0x1 toolbar visibility, 0x2 viewmodel, 0x4 full rebind.
 */
public class ViewFaceintelligenceBindingImpl extends ViewFaceintelligenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faceintelligence_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelOnCloseAndroidViewViewOnClickListener;

    public ViewFaceintelligenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewFaceintelligenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the one observable slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.faceintellgenceRecyclerToolbar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the "viewmodel" variable.
        if (3 == variableId) {
            setViewmodel((FaceIntelligenceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable FaceIntelligenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelObserToolbarRecyclerVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; other property ids are ignored and return false, so no rebind
     * is scheduled for them.
     */
    private boolean onChangeViewmodelObserToolbarRecyclerVisibility(ObservableField<Integer> ViewmodelObserToolbarRecyclerVisibility, int fieldId) {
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
        FaceIntelligenceViewModel viewmodel = mViewmodel;
        ObservableField<Integer> viewmodelObserToolbarRecyclerVisibility = null;
        int viewmodelObserToolbarRecyclerVisibilityGet = 0;
        OnClickListenerImpl viewmodelOnCloseAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so any pending change re-reads the observable. For example,
        // setViewmodel(vm) leaves 0x2; this block reads vm's field, the toolbar gets that value
        // and the close listener is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.obserToolbarRecyclerVisibility
                viewmodelObserToolbarRecyclerVisibility = viewmodel.obserToolbarRecyclerVisibility;
            }
            // Called even when the field is null. Registration moves to the current observable,
            // and a null drops the listener on the old one, so a replaced view model stops
            // triggering rebinds.
            updateRegistration(0, viewmodelObserToolbarRecyclerVisibility);

            // With no observable, or one holding null, the value stays 0 after safeUnbox. 0 is
            // View.VISIBLE, so the toolbar shows.
            if (viewmodelObserToolbarRecyclerVisibility != null) {
                // read viewmodel.obserToolbarRecyclerVisibility.get()
                viewmodelObserToolbarRecyclerVisibilityGet = ViewDataBinding.safeUnbox(viewmodelObserToolbarRecyclerVisibility.get());
            }
            // Skipped when only 0x1 is set, so a visibility change alone keeps the existing click
            // listener.
            if ((dirtyFlags & 0x6L) != 0 && viewmodel != null) {
                // read (viewmodel) -> viewmodel.onClose(android.view.View)
                viewmodelOnCloseAndroidViewViewOnClickListener = ((mViewmodelOnCloseAndroidViewViewOnClickListener == null) ? (mViewmodelOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnCloseAndroidViewViewOnClickListener).setValue(viewmodel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.faceintellgenceRecyclerToolbar.setVisibility(viewmodelObserToolbarRecyclerVisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the listener local stays null, so the close button's click
            // listener is removed.
            this.mboundView1.setOnClickListener(viewmodelOnCloseAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private FaceIntelligenceViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener. The same instance is
         * reused across rebinds, and only its target changes.
         */
        public OnClickListenerImpl setValue(FaceIntelligenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model last passed to setValue.
            this.value.onClose(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.obserToolbarRecyclerVisibility
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
