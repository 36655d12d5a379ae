/*
 * Connects the face-thumbnail playback screen to a FaceThumbnailsPlayViewModel. It maps the
 * inflated layout into nineteen view slots and wires seven click listeners that forward to
 * view-model actions. It also mirrors observable view-model fields into button icons and two text
 * views. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the onChange
 * handlers set bits under a lock and request a rebind, and executeBindings later takes and clears
 * the bits and refreshes only the views whose bits are on. The included toolbar and timebar
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickHandler so that each OnClickListener built as (this, id) reports its id back to
 * _internalCallbackOnClick.
 */
public class ActivityFacethumbnailsplayBindingImpl extends ActivityFacethumbnailsplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * Describes two included layouts: toolbar_layout fills slot 11 inside the root at slot 0, and
     * layout_scalabletimebarview fills slot 12 inside the frame at slot 6.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 13 to 18, so that
     * mapBindings can place them in the array handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 here matches the slot count passed to mapBindings: slots 0 to 10 hold the views
        // whose tags the constructor clears, 11 and 12 hold the includes, and 13 to 18 hold the
        // id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {12},
            new int[] {R.layout.layout_scalabletimebarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 13);
        sViewsWithIds.put(R.id.dividing_1, 14);
        sViewsWithIds.put(R.id.cl_pager, 15);
        sViewsWithIds.put(R.id.facethumbnailsplay_viewpager, 16);
        sViewsWithIds.put(R.id.cl_timebar, 17);
        sViewsWithIds.put(R.id.dividing_2, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The seven listeners carry source ids 1 to 7, and _internalCallbackOnClick switches on those
     * ids. For example, this one uses id 5, which reaches onSnapshot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root, fills a 19-slot array using sIncludes and sViewsWithIds, and
     * passes it to the private constructor.
     */
    public ActivityFacethumbnailsplayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. The
        // casts hand the mapped slots to the base class in its parameter order.
        super(bindingComponent, root, 7
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[12]
            );
        // The tags are cleared once each view has been captured in a field.
        this.facethumbnailsplayAudio.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayFast.setTag(null);
        this.facethumbnailsplayFrame.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayPause.setTag(null);
        this.facethumbnailsplayRecord.setTag(null);
        this.facethumbnailsplayRewind.setTag(null);
        this.facethumbnailsplaySnap.setTag(null);
        this.flTimebar.setTag(null);
        // The slot 5 TextView is kept only here, not in the base class; it receives the pager
        // indicator text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced with 0x100 before the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than adding to them. Every mask tested in
     * executeBindings includes 0x100, so the next pass re-reads all view-model fields and also
     * re-installs the click listeners. The call is then passed on to both includes, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        facethumbnailsplayToolbar.invalidateAll();
        includeTimebar.invalidateAll();
        requestRebind();
    }

    /**
     * Only this binding's own flags are read under the lock. The includes are asked separately,
     * and any one of the three being pending returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facethumbnailsplayToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted. Any other id returns false and changes nothing. Passing id
     * 14 with an object that is not a FaceThumbnailsPlayViewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x80, which every read mask in executeBindings includes, so all view-model fields
     * are re-read. The listener bit 0x100 stays clear, so listeners are not re-installed. A null
     * model is allowed: the next pass reads nulls, safeUnbox turns them into false, the icons
     * become ic_record, ic_audiooff and ic_pause, and both texts are set to null.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings so that they observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        facethumbnailsplayToolbar.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration (0, 1, 2, 4, 5) or the slot of an
     * included binding (3 for the toolbar, 6 for the timebar). The method returns true only when a
     * dirty bit was set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserRecordSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserAudioSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFacethumbnailsplayToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0 and ignores any other id by returning false.
     * The include handlers set 0x8 and 0x40, but no mask in executeBindings tests those bits; the
     * includes are refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeViewModelViewStatusObserRecordSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserRecordSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserAudioSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacethumbnailsplayToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FacethumbnailsplayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(android.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(android.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during the pass then
     * sets fresh bits for the next pass instead of being wiped out by a clear at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one reference even if setViewModel
        // runs meanwhile.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelViewStatusObserPauseGetDrawableIcOnOffAndroidIcOnOffPlayPauseRayAndroidPauseFromAndroidPlay = null;
        java.lang.String viewModelCalendarDateGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserRecordSelected = null;
        boolean viewModelViewStatusObserRecordSelectedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserAudioSelected = null;
        boolean viewModelViewStatusObserAudioSelectedGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusObserAudioSelectedGetDrawableIcOnOffAndroidIcOnOffAudioOnRayAndroidAudioonFromAndroidIcOnOffAudio = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserPause = null;
        boolean viewModelViewStatusObserPauseGet = false;
        java.lang.String viewModelObserPagerIndicatorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;
        android.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;
        android.graphics.drawable.Drawable viewModelViewStatusObserRecordSelectedGetDrawableIcOnOffAndroidIcOnOffRecord = null;

        // 0x1b7 combines bits 0, 1, 2, 4, 5, 7 and 8. A pass triggered only by the include bits
        // 0x8 or 0x40 skips every read.
        if ((dirtyFlags & 0x1b7L) != 0) {


            // 0x187 covers the three viewStatus fields plus the model and initial bits, so
            // viewStatus is fetched only when one of them may need a new value.
            if ((dirtyFlags & 0x187L) != 0) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = (viewModel != null) ? viewModel.viewStatus : null;


                    // Example: a change to obserRecordSelected alone sets 0x1, and 0x1 & 0x181 is
                    // non-zero, so only the record icon is recomputed. The 0x182 and 0x184 tests
                    // fail, so the audio and pause reads are skipped.
                    if ((dirtyFlags & 0x181L) != 0) {
                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserRecordSelected : null
                            viewModelViewStatusObserRecordSelected = ((viewModelViewStatus) != (null)) ? viewModelViewStatus.obserRecordSelected : null;
                        // Points listener slot 0 at the current field. When the model or
                        // viewStatus has been replaced, later changes are then reported from the
                        // new field.
                        updateRegistration(0, viewModelViewStatusObserRecordSelected);

                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserRecordSelected.get() : null
                            viewModelViewStatusObserRecordSelectedGet = android.databinding.ViewDataBinding.safeUnbox(((viewModelViewStatusObserRecordSelected) != (null)) ? viewModelViewStatusObserRecordSelected.get() : null);
                        // safeUnbox turns a missing field or a null value into false, so the
                        // record button falls back to ic_record.
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelViewStatusObserRecordSelectedGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.viewStatus.obserRecordSelected.get() ? @drawable/ic_record_on : @drawable/ic_record
                        viewModelViewStatusObserRecordSelectedGetDrawableIcOnOffAndroidIcOnOffRecord = (viewModelViewStatusObserRecordSelectedGet) ? getDrawableFromResource(facethumbnailsplayRecord, R.drawable.ic_record_on) : getDrawableFromResource(facethumbnailsplayRecord, R.drawable.ic_record);
                    }
                    // Same pattern for audio: a change to 0x2 alone reaches only this block, and
                    // false selects ic_audiooff.
                    if ((dirtyFlags & 0x182L) != 0) {
                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserAudioSelected : null
                            viewModelViewStatusObserAudioSelected = ((viewModelViewStatus) != (null)) ? viewModelViewStatus.obserAudioSelected : null;
                        updateRegistration(1, viewModelViewStatusObserAudioSelected);

                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserAudioSelected.get() : null
                            viewModelViewStatusObserAudioSelectedGet = android.databinding.ViewDataBinding.safeUnbox(((viewModelViewStatusObserAudioSelected) != (null)) ? viewModelViewStatusObserAudioSelected.get() : null);
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelViewStatusObserAudioSelectedGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.viewStatus.obserAudioSelected.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                        viewModelViewStatusObserAudioSelectedGetDrawableIcOnOffAndroidIcOnOffAudioOnRayAndroidAudioonFromAndroidIcOnOffAudio = (viewModelViewStatusObserAudioSelectedGet) ? getDrawableFromResource(facethumbnailsplayAudio, R.drawable.ic_audioon) : getDrawableFromResource(facethumbnailsplayAudio, R.drawable.ic_audiooff);
                    }
                    // Same pattern for pause: a null field or value gives false, which selects
                    // ic_pause, while true selects ic_play.
                    if ((dirtyFlags & 0x184L) != 0) {
                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserPause : null
                            viewModelViewStatusObserPause = ((viewModelViewStatus) != (null)) ? viewModelViewStatus.obserPause : null;
                        updateRegistration(2, viewModelViewStatusObserPause);

                            // read viewModel.viewStatus != null ? viewModel.viewStatus.obserPause.get() : null
                            viewModelViewStatusObserPauseGet = android.databinding.ViewDataBinding.safeUnbox(((viewModelViewStatusObserPause) != (null)) ? viewModelViewStatusObserPause.get() : null);
                        if((dirtyFlags & 0x184L) != 0) {
                            if(viewModelViewStatusObserPauseGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewModel.viewStatus.obserPause.get() ? @drawable/ic_play : @drawable/ic_pause
                        viewModelViewStatusObserPauseGetDrawableIcOnOffAndroidIcOnOffPlayPauseRayAndroidPauseFromAndroidPlay = (viewModelViewStatusObserPauseGet) ? getDrawableFromResource(facethumbnailsplayPause, R.drawable.ic_play) : getDrawableFromResource(facethumbnailsplayPause, R.drawable.ic_pause);
                    }
            }


            // Unlike the boolean fields, a null string is not unboxed. It stays null and is passed
            // to setText as it is.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.obserPagerIndicator
                    viewModelObserPagerIndicator = (viewModel != null) ? viewModel.obserPagerIndicator : null;
                updateRegistration(4, viewModelObserPagerIndicator);

                    // read viewModel.obserPagerIndicator.get()
                    viewModelObserPagerIndicatorGet = (viewModelObserPagerIndicator != null) ? viewModelObserPagerIndicator.get() : null;
            }
            // The calendar date follows the same read-then-register order under mask 0x1a0, with a
            // null left as null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.calendarDate
                    viewModelCalendarDate = (viewModel != null) ? viewModel.calendarDate : null;
                updateRegistration(5, viewModelCalendarDate);

                    // read viewModel.calendarDate.get()
                    viewModelCalendarDateGet = (viewModelCalendarDate != null) ? viewModelCalendarDate.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are installed only on a full pass (0x100) because they are final objects.
            // Each one reads mViewModel when clicked, so replacing the model needs no re-install.
            this.facethumbnailsplayAudio.setOnClickListener(mCallback79);
            this.facethumbnailsplayFast.setOnClickListener(mCallback75);
            this.facethumbnailsplayFrame.setOnClickListener(mCallback73);
            this.facethumbnailsplayPause.setOnClickListener(mCallback76);
            this.facethumbnailsplayRecord.setOnClickListener(mCallback78);
            this.facethumbnailsplayRewind.setOnClickListener(mCallback74);
            this.facethumbnailsplaySnap.setOnClickListener(mCallback77);
        }
        // Each setter uses the same mask as its read block. Without this, a view could be updated
        // from a local that was never computed in this pass, which would blank its icon or text.
        if ((dirtyFlags & 0x182L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayAudio, viewModelViewStatusObserAudioSelectedGetDrawableIcOnOffAndroidIcOnOffAudioOnRayAndroidAudioonFromAndroidIcOnOffAudio);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayPause, viewModelViewStatusObserPauseGetDrawableIcOnOffAndroidIcOnOffPlayPauseRayAndroidPauseFromAndroidPlay);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.facethumbnailsplayRecord, viewModelViewStatusObserRecordSelectedGetDrawableIcOnOffAndroidIcOnOffRecord);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicatorGet);
        }
        // The includes are executed at the end of every pass, whatever the flags are.
        executeBindingsOn(facethumbnailsplayToolbar);
        executeBindingsOn(includeTimebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. Ids outside 1
        // to 7 are ignored.
        switch(sourceId) {
            // Audio button.
            case 7: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSound();
                }
                break;
            }
            // Snap button.
            case 5: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSnapshot();
                }
                break;
            }
            // Record button.
            case 6: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecord();
                }
                break;
            }
            // Rewind button, which calls onSlow.
            case 2: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSlow();
                }
                break;
            }
            // Pause button, which calls onPlayOrPause.
            case 4: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayOrPause();
                }
                break;
            }
            // Fast button.
            case 3: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFast();
                }
                break;
            }
            // Frame button.
            case 1: {
                com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFrame();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserRecordSelected
        flag 1 (0x2L): viewModel.viewStatus.obserAudioSelected
        flag 2 (0x4L): viewModel.viewStatus.obserPause
        flag 3 (0x8L): facethumbnailsplayToolbar
        flag 4 (0x10L): viewModel.obserPagerIndicator
        flag 5 (0x20L): viewModel.calendarDate
        flag 6 (0x40L): includeTimebar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding (click listeners)
        flag 9 (0x200L): viewModel.viewStatus.obserRecordSelected.get() false -> @drawable/ic_record
        flag 10 (0x400L): viewModel.viewStatus.obserRecordSelected.get() true -> @drawable/ic_record_on
        flag 11 (0x800L): viewModel.viewStatus.obserAudioSelected.get() false -> @drawable/ic_audiooff
        flag 12 (0x1000L): viewModel.viewStatus.obserAudioSelected.get() true -> @drawable/ic_audioon
        flag 13 (0x2000L): viewModel.viewStatus.obserPause.get() false -> @drawable/ic_pause
        flag 14 (0x4000L): viewModel.viewStatus.obserPause.get() true -> @drawable/ic_play
    flag mapping end*/
}
