/*
 * Keeps the landscape face-thumbnail playback screen in step with its view model, including two
 * embedded layouts: the tool bar and the time bar. Setters, invalidation and observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots
 * those bits and re-reads only the matching parts of the model: the date text, the pager indicator
 * text and two visibility flags. It then writes them to the views and runs the two child bindings
 * in the same pass. The bit-to-source mapping in the onChange methods and the masks in
 * executeBindings must stay in agreement.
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

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The root (slot 0) hosts the included tool layout in slot 7, and the
        // FrameLayout in slot 3 hosts the time-bar layout in slot 6. These slot numbers must match
        // the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"layout_faceplay_tool_land"}, new int[] {7}, new int[] {R.layout.layout_faceplay_tool_land});
        sIncludes.setIncludes(
            3, new String[] {"layout_scalabletimebarview"}, new int[] {6}, new int[] {R.layout.layout_scalabletimebarview});
        sViewsWithIds = new SparseIntArray();
        // Only the video viewer is found by id, into slot 8. Slots 1, 2, 4 and 5 have no id entry
        // and are located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the number of slots declared in the static block, or the casts in
        // the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves listener ids 0 to 5, matching the cases in onFieldChange.
        // Each argument casts a fixed slot, so renumbering slots in the static block breaks these
        // casts.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags that located these views. The root instead gets its tag through
        // setRootTag, so the binding can later be found from the root view.
        this.clTimebar.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayViewpager.setTag(null);
        this.llDate.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before a view model is set. With a null model, the text
        // views get null and both visibility flags unbox to false, giving View.GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings contains it, so
                // one invalidate recomputes every view. The included bindings keep their own
                // flags, so they are invalidated separately.
                mDirtyFlags = 0x80L;
        }
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // drives both through executeBindingsOn.
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable this layout accepts. Any other id is left unapplied and
        // reported as false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x40 marks a replaced model and is part of every executeBindings mask. So all fields are
        // re-read and the listeners move to the new model's fields. The model object itself is
        // never registered, so only its ObservableFields trigger updates.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both included layouts follow this screen's lifecycle.
        includeTimebar.setLifecycleOwner(lifecycleOwner);
        landTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the ObservableFields registered in executeBindings, and 4 and 5 are the
        // included bindings. An unknown id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObserPagerIndicator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCalendarDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLandTool((com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) object, fieldId);
            case 5 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserLandToolBarVisibility, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set sends. It sets bit 0x1
        // (tool bar visibility), and returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(android.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        // Bit 0x2 records a pager indicator text change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(android.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        // Bit 0x4 records a calendar date change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserLandViewPagerVisibility, int fieldId) {
        // Bit 0x8 records a view pager visibility change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandTool(com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding LandTool, int fieldId) {
        // Bit 0x10 records a change reported by the included tool binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        // Bit 0x20 records a change reported by the included time-bar binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is filled only when its bits are dirty, and it is written to a view below
        // only under that same mask, so the default values are never applied.
        int viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelObserPagerIndicatorGet = null;
        java.lang.String viewModelCalendarDateGet = null;
        java.lang.Boolean viewModelViewStatusObserLandViewPagerVisibilityGet = null;
        boolean viewModelViewStatusObserLandToolBarVisibilityGetBooleanFalse = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        int viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelViewStatusObserLandToolBarVisibilityGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        boolean viewModelViewStatusObserLandViewPagerVisibilityGetBooleanFalse = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserLandToolBarVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserLandViewPagerVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;

        // 0xcf covers the four field bits plus 0x40 and 0x80. Example: a calendar date change
        // alone gives 0x4, which passes here and at 0xc4 but fails 0xc9 and 0xc2, so only the date
        // text is read and reset.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc9L) != 0) {
                    // viewStatus is read only when a visibility bit (0x1 or 0x8), a model change
                    // or a full refresh is pending. A null model leaves it null, and both
                    // visibilities then end as GONE.
                    if (viewModel != null) {
                        // read ViewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if ((dirtyFlags & 0xc1L) != 0) {
                            if (viewModelViewStatus != null) {
                                // read ViewModel.viewStatus.obserLandToolBarVisibility
                                viewModelViewStatusObserLandToolBarVisibility = viewModelViewStatus.obserLandToolBarVisibility;
                            }
                        // Re-registering on every pass moves listener id 0 to the field that is
                        // current now. When the model or viewStatus is missing, the field is null
                        // and no field is observed at that id.
                        updateRegistration(0, viewModelViewStatusObserLandToolBarVisibility);


                            // A null field and a null value both become false through safeUnbox.
                            // False maps to View.GONE and true to View.VISIBLE.
                            if (viewModelViewStatusObserLandToolBarVisibility != null) {
                                // read ViewModel.viewStatus.obserLandToolBarVisibility.get()
                                viewModelViewStatusObserLandToolBarVisibilityGet = viewModelViewStatusObserLandToolBarVisibility.get();
                            }


                        // read ViewModel.viewStatus.obserLandToolBarVisibility.get(), null counts as false
                        viewModelViewStatusObserLandToolBarVisibilityGetBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserLandToolBarVisibilityGet);
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(viewModelViewStatusObserLandToolBarVisibilityGetBooleanFalse) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read ViewModel.viewStatus.obserLandToolBarVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE = ((viewModelViewStatusObserLandToolBarVisibilityGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                            if (viewModelViewStatus != null) {
                                // read ViewModel.viewStatus.obserLandViewPagerVisibility
                                viewModelViewStatusObserLandViewPagerVisibility = viewModelViewStatus.obserLandViewPagerVisibility;
                            }
                        // Same pattern for the view pager flag, under listener id 3.
                        updateRegistration(3, viewModelViewStatusObserLandViewPagerVisibility);


                            if (viewModelViewStatusObserLandViewPagerVisibility != null) {
                                // read ViewModel.viewStatus.obserLandViewPagerVisibility.get()
                                viewModelViewStatusObserLandViewPagerVisibilityGet = viewModelViewStatusObserLandViewPagerVisibility.get();
                            }


                        // read ViewModel.viewStatus.obserLandViewPagerVisibility.get(), null counts as false
                        viewModelViewStatusObserLandViewPagerVisibilityGetBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserLandViewPagerVisibilityGet);
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelViewStatusObserLandViewPagerVisibilityGetBooleanFalse) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read ViewModel.viewStatus.obserLandViewPagerVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE = ((viewModelViewStatusObserLandViewPagerVisibilityGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // Pager indicator field, registered below as listener id 1. A null model
                    // leaves the text null.
                    if (viewModel != null) {
                        // read ViewModel.obserPagerIndicator
                        viewModelObserPagerIndicator = viewModel.obserPagerIndicator;
                    }
                updateRegistration(1, viewModelObserPagerIndicator);


                    if (viewModelObserPagerIndicator != null) {
                        // read ViewModel.obserPagerIndicator.get()
                        viewModelObserPagerIndicatorGet = viewModelObserPagerIndicator.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // Calendar date field, registered below as listener id 2.
                    if (viewModel != null) {
                        // read ViewModel.calendarDate
                        viewModelCalendarDate = viewModel.calendarDate;
                    }
                updateRegistration(2, viewModelCalendarDate);


                    if (viewModelCalendarDate != null) {
                        // read ViewModel.calendarDate.get()
                        viewModelCalendarDateGet = viewModelCalendarDate.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Apply phase: each view is written only under the mask that computed its value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.facethumbnailsplayViewpager.setVisibility(viewModelViewStatusObserLandViewPagerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // One flag drives two views, the included tool layout's root and the date row, so they
            // always show or hide together.
            this.landTool.getRoot().setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE);
            this.llDate.setVisibility(viewModelViewStatusObserLandToolBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The child tool binding receives the model only when it was replaced or on a full
            // refresh, not on field changes.
            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicatorGet);
        }
        // Runs the pending bindings of both included layouts in this same pass, after this
        // layout's own views are set.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
