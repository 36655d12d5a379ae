/*
 * Connects a FaceSnapedFacesDetailsViewModel to the snaped-faces details screen. It enables the
 * Previous and Next buttons from two observable booleans, shows an observable drawable in the
 * image switcher, and sends clicks on Play, Previous and Next back to the model. A long of dirty
 * bits records what changed: observer callbacks and setViewModel set bits, and executeBindings
 * takes and clears them under the object lock, then re-reads only the affected values and writes
 * only the affected views. The included toolbar binding is invalidated, queried and executed along
 * with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivitySnapedfacesdetailsBindingImpl extends ActivitySnapedfacesdetailsBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the array read in the private constructor: 0 is the root, 1 to 4 are
        // the tagged views, 5 is the toolbar and 6 is the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that slot 5 is filled by the included toolbar_layout placed inside the root
        // view at index 0.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {5}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id alone, as slot 6, because no expression writes to it.
        sViewsWithIds.put(R.id.snapedfacesdetails_recycler, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each of the three listeners passes its own source id to _internalCallbackOnClick, so one
     * switch serves all buttons.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivitySnapedfacesdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySnapedfacesdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 gives four observable slots, local field ids 0 to 3, which are the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.snapedfacesdetailsNext.setTag(null);
        this.snapedfacesdetailsPicture.setTag(null);
        this.snapedfacesdetailsPlay.setTag(null);
        this.snapedfacesdetailsPrevious.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        // Source ids match the cases in _internalCallbackOnClick: 1 is Play, 2 is Previous and 3
        // is Next, as wired in executeBindings.
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Starts with a full invalidation so the listeners get attached and every view receives
        // its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20; every mask tested in executeBindings includes 0x20, so
        // this one bit forces all reads and writes.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        snapedfacesdetailsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, or if the toolbar has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (snapedfacesdetailsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted and routed to setViewModel; any other id returns false,
        // which tells the caller this layout has no such variable.
        if (14 == variableId) {
            setViewModel((FaceSnapedFacesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceSnapedFacesDetailsViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x34 and 0x38, so a new model re-reads viewStatus,
            // both booleans and the drawable.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows the same lifecycle.
        snapedfacesdetailsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by an observer that updateRegistration attached; localFieldId is the slot given
        // there, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserPerviousClickable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSnapedfacesdetailsToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserNextClickable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObseBitmapDrawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPerviousClickable(ObservableField<java.lang.Boolean> ViewModelViewStatusObserPerviousClickable, int fieldId) {
        // ObservableField reports field id 0 when its value is set, so only that marks the bit;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSnapedfacesdetailsToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SnapedfacesdetailsToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserNextClickable(ObservableField<java.lang.Boolean> ViewModelViewStatusObserNextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObseBitmapDrawable(ObservableField<android.graphics.drawable.Drawable> ViewModelObseBitmapDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a change that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewStatusObserPerviousClickableGet = null;
        ObservableField<java.lang.Boolean> viewModelViewStatusObserPerviousClickable = null;
        java.lang.Boolean viewModelViewStatusObserNextClickableGet = null;
        ObservableField<java.lang.Boolean> viewModelViewStatusObserNextClickable = null;
        boolean viewModelViewStatusObserNextClickableGetBooleanU = false;
        boolean viewModelViewStatusObserPerviousClickableGetBooleanU = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelObseBitmapDrawableGet = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelObseBitmapDrawable = null;
        java.lang.Boolean viewModelViewStatusObserPerviousClickableGetJavaLangBooleanFalse = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel.ViewStatus viewModelViewStatus = null;
        java.lang.Boolean viewModelViewStatusObserNextClickableGetJavaLangBooleanFalse = null;

        // 0x3d is every bit except the toolbar's 0x2 (0x20 | 0x10 | 0x8 | 0x4 | 0x1 = 0x3d), so a
        // change that touches only the toolbar skips all of these reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x35 covers the two clickable bits plus the model and full bits, which are the
                // cases where viewStatus must be read.
                if ((dirtyFlags & 0x35L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }


                        // Example: only the Previous observable changed, so dirtyFlags is 0x1; 0x1
                        // & 0x31 is nonzero and this block runs, while 0x1 & 0x34 is zero and the
                        // Next block is skipped.
                        if ((dirtyFlags & 0x31L) != 0) {

                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.obserPerviousClickable
                                    viewModelViewStatusObserPerviousClickable = viewModelViewStatus.obserPerviousClickable;
                                }
                                // Passing null removes any observer left in slot 0 from an earlier
                                // model; a non-null field is observed, so its changes reach
                                // onFieldChange with local id 0.
                                updateRegistration(0, viewModelViewStatusObserPerviousClickable);


                                // If the model, viewStatus or field is null, or the field holds
                                // null, the value stays null and becomes false below, so Previous
                                // ends up disabled.
                                if (viewModelViewStatusObserPerviousClickable != null) {
                                    // read viewModel.viewStatus.obserPerviousClickable.get()
                                    viewModelViewStatusObserPerviousClickableGet = viewModelViewStatusObserPerviousClickable.get();
                                }


                                // read viewModel.viewStatus.obserPerviousClickable.get() == null ? false : viewModel.viewStatus.obserPerviousClickable.get()
                                viewModelViewStatusObserPerviousClickableGetJavaLangBooleanFalse = ((viewModelViewStatusObserPerviousClickableGet) == (null)) ? (false) : viewModelViewStatusObserPerviousClickableGet;
                                // read ((viewModel.viewStatus.obserPerviousClickable.get()) == (null)) ? (false) : viewModel.viewStatus.obserPerviousClickable.get()
                                viewModelViewStatusObserPerviousClickableGetBooleanU = viewModelViewStatusObserPerviousClickableGetJavaLangBooleanFalse.booleanValue();
                        }
                        if ((dirtyFlags & 0x34L) != 0) {

                                if (viewModelViewStatus != null) {
                                    // read viewModel.viewStatus.obserNextClickable
                                    viewModelViewStatusObserNextClickable = viewModelViewStatus.obserNextClickable;
                                }
                                // Slot 2 works the same way as slot 0, for the Next flag.
                                updateRegistration(2, viewModelViewStatusObserNextClickable);


                                // The null handling is the same as for Previous: a missing model,
                                // status, field or value disables Next.
                                if (viewModelViewStatusObserNextClickable != null) {
                                    // read viewModel.viewStatus.obserNextClickable.get()
                                    viewModelViewStatusObserNextClickableGet = viewModelViewStatusObserNextClickable.get();
                                }


                                // read viewModel.viewStatus.obserNextClickable.get() == null ? false : viewModel.viewStatus.obserNextClickable.get()
                                viewModelViewStatusObserNextClickableGetJavaLangBooleanFalse = ((viewModelViewStatusObserNextClickableGet) == (null)) ? (false) : viewModelViewStatusObserNextClickableGet;
                                // read ((viewModel.viewStatus.obserNextClickable.get()) == (null)) ? (false) : viewModel.viewStatus.obserNextClickable.get()
                                viewModelViewStatusObserNextClickableGetBooleanU = viewModelViewStatusObserNextClickableGetJavaLangBooleanFalse.booleanValue();
                        }
                }
                // 0x38 is the drawable bit plus the model and full bits.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obseBitmapDrawable
                            viewModelObseBitmapDrawable = viewModel.obseBitmapDrawable;
                        }
                        // Slot 3 watches the drawable, and passing null drops any earlier
                        // observer.
                        updateRegistration(3, viewModelObseBitmapDrawable);


                        // With no model or field the drawable stays null, and the switcher is then
                        // given null.
                        if (viewModelObseBitmapDrawable != null) {
                            // read viewModel.obseBitmapDrawable.get()
                            viewModelObseBitmapDrawableGet = viewModelObseBitmapDrawable.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so each view is set only when its input was
        // recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.snapedfacesdetailsNext.setEnabled(viewModelViewStatusObserNextClickableGetBooleanU);
        }
        // The listeners are attached only on a full invalidation; they read mViewModel at click
        // time, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.snapedfacesdetailsNext.setOnClickListener(mCallback9);
            this.snapedfacesdetailsPlay.setOnClickListener(mCallback7);
            this.snapedfacesdetailsPrevious.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // ImageSwitcher puts the drawable on its next view and shows it, so each new drawable
            // flips between its two views.
            this.snapedfacesdetailsPicture.setImageDrawable(viewModelObseBitmapDrawableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.snapedfacesdetailsPrevious.setEnabled(viewModelViewStatusObserPerviousClickableGetBooleanU);
        }
        // Runs the toolbar's own pending bindings after this layout's views are up to date.
        executeBindingsOn(snapedfacesdetailsToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlay();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrevious();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserPerviousClickable
        flag 1 (0x2L): snapedfacesdetailsToolbar
        flag 2 (0x4L): viewModel.viewStatus.obserNextClickable
        flag 3 (0x8L): viewModel.obseBitmapDrawable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
