/*
 * Binds a recorded-video playback screen to a RecordPlayViewModel. Six views forward clicks to
 * view-model actions, and a SeekBar mirrors progress and progressMax and reports drags back. A
 * TextView shows currentDate, an ImageView shows thumbnail, and two icons swap drawables by sound
 * and play state. Each observable on the view model reaches onFieldChange, which sets one bit in
 * mDirtyFlags and schedules a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose masks match. Bit 0x200 runs every block, including the
 * click-listener attachment that happens only then. The included toolbar binding is invalidated,
 * checked, given the lifecycle owner and executed alongside this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * Describes the single include: under root slot 0 the toolbar_layout binding is placed at slot
     * 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no expressions fixed slots 11 to 14, so mapBindings can pass
     * them on to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots cover indexes 0 to 14: bound views 0 to 9, the included toolbar at 10 and the
        // id-only views at 11 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_record, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.localplayback_playbar, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_thumb, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.bottom_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;
    /**
     * Each click listener carries a source id (mCallback33 to mCallback38 hold ids 1 to 6) and
     * calls back into _internalCallbackOnClick, where the id picks the view-model method; the same
     * instances are reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root once and fills a 15-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivityRecordPlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 handled in onFieldChange;
        // the casts fix which array slot becomes which superclass field, so slot numbers must stay
        // in step with the layout.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, leaving the
        // views' tags free.
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        // Views 8 and 9 have no id, so they are held only here; view 8 gets the capture click,
        // view 9 the sound toggle click and the sound icon.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.thumbnail.setTag(null);
        this.tvPlayCurrentTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit, so
        // the first executeBindings fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200, so
                // any bits already pending are covered by it alone.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately
        // before the rebind is scheduled.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included toolbar has unprocessed dirty bits; reading
        // under the same lock as the writers avoids a stale value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewmodel variable, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable
        // doesn't belong to this layout.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel) {
        // Moves the slot-4 observer to the new view model, or drops it for null, before storing
        // it, so whole-object changes on it later reach onChangeViewmodel.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask in executeBindings, so a new view model makes
            // each field be re-read and each child observable re-registered on the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the object back to
        // the type registered in that slot and sets the bit listed in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVideoViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPause((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodel((com.dallatia.camviewplus.file.RecordPlayViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelProgressMax((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelProgress((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelThumbnail((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(android.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only field id 0, the whole-value change these observables report when set, marks the
        // bit; true tells the caller to schedule a rebind, false means nothing bound here changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(android.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(android.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(android.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.file.RecordPlayViewModel Viewmodel, int fieldId) {
        // For the view model itself only a whole-object notification (id 0) is acted on; a change
        // reported under a specific property id returns false and leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(android.databinding.ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(android.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThumbnail(android.databinding.ObservableField<android.graphics.Bitmap> ViewmodelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model.
        com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
        // Locals start at null, false or 0, which is exactly what the views receive when the view
        // model or one of its fields is null.
        com.dallatia.camviewplus.file.RecordPlayVideoViewModel viewmodelVideoViewModel = null;
        android.databinding.ObservableBoolean viewmodelVideoViewModelIsPlaying = null;
        boolean viewmodelVideoViewModelIsPlaying1 = false;
        android.databinding.ObservableBoolean viewmodelIsOpenSound = null;
        boolean viewmodelIsOpenSound1 = false;
        android.graphics.drawable.Drawable viewmodelIsOpenSoundDrawable = null;
        android.databinding.ObservableBoolean viewmodelIsPause = null;
        boolean viewmodelIsPause1 = false;
        boolean viewmodelIsNotPaused = false;
        boolean viewmodelIsPlayingAndNotPaused = false;
        android.graphics.drawable.Drawable viewmodelPlayOrPauseDrawable = null;
        android.databinding.ObservableInt viewmodelProgressMax = null;
        int viewmodelProgressMax1 = 0;
        android.databinding.ObservableInt viewmodelProgress = null;
        int viewmodelProgress1 = 0;
        android.databinding.ObservableField<java.lang.String> viewmodelCurrentDate1 = null;
        java.lang.String viewmodelCurrentDate = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewmodelThumbnail = null;
        android.graphics.Bitmap viewmodelThumbnailGet = null;
        OnProgressChangedImpl viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = null;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = null;

        // 0x3bf is every source bit except the toolbar's 0x40; if none is set, no view-model value
        // needs reading.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x21c covers the play icon's inputs: isPlaying 0x4, isPause 0x8, the view model 0x10
            // and full rebind 0x200.
            if ((dirtyFlags & 0x21cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }
                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.isPlaying
                        viewmodelVideoViewModelIsPlaying = viewmodelVideoViewModel.isPlaying;
                    }
                    // Registering in slot 2 even with a null value keeps the observer on whichever
                    // isPlaying object is current; its changes come back as bit 0x4.
                    updateRegistration(2, viewmodelVideoViewModelIsPlaying);


                    if (viewmodelVideoViewModelIsPlaying != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        viewmodelVideoViewModelIsPlaying1 = viewmodelVideoViewModelIsPlaying.get();
                    }
                // Bits 0x4000 and 0x8000 live only in this local copy; 0x8000 (playing) is what
                // later makes isPause be read at all.
                if((dirtyFlags & 0x21cL) != 0) {
                    if(viewmodelVideoViewModelIsPlaying1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x290 selects progress: bit 0x80, the view model or full rebind.
            if ((dirtyFlags & 0x290L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(7, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgress1 = viewmodelProgress.get();
                    }
            }
            // 0x310 selects thumbnail: bit 0x100, the view model or full rebind.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.thumbnail
                        viewmodelThumbnail = viewmodel.thumbnail;
                    }
                    updateRegistration(8, viewmodelThumbnail);


                    if (viewmodelThumbnail != null) {
                        // read viewmodel.thumbnail.get()
                        viewmodelThumbnailGet = viewmodelThumbnail.get();
                    }
            }
            // 0x230 selects progressMax: bit 0x20, the view model or full rebind.
            if ((dirtyFlags & 0x230L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.progressMax;
                    }
                    updateRegistration(5, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMax1 = viewmodelProgressMax.get();
                    }
            }
            // 0x211 selects isOpenSound, which drives both the value and the icon of view 9.
            if ((dirtyFlags & 0x211L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        viewmodelIsOpenSound = viewmodel.isOpenSound;
                    }
                    updateRegistration(0, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        viewmodelIsOpenSound1 = viewmodelIsOpenSound.get();
                    }
                // Example: isOpenSound true gives ic_audioon on view 9; false, or a missing view
                // model or field, gives ic_audiooff.
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewmodelIsOpenSound1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    viewmodelIsOpenSoundDrawable = ((viewmodelIsOpenSound1) ? (getDrawableFromResource(mboundView9, R.drawable.ic_audioon)) : (getDrawableFromResource(mboundView9, R.drawable.ic_audiooff)));
            }
            // 0x212 selects currentDate, shown as text in tvPlayCurrentTime.
            if ((dirtyFlags & 0x212L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        viewmodelCurrentDate1 = viewmodel.currentDate;
                    }
                    updateRegistration(1, viewmodelCurrentDate1);


                    if (viewmodelCurrentDate1 != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDate = viewmodelCurrentDate1.get();
                    }
            }
            // The three SeekBar wrappers are created once and re-pointed at the current view model
            // on each pass; with no view model they aren't touched and the locals stay null.
            if ((dirtyFlags & 0x210L) != 0 && viewmodel != null) {
                    // read viewmodel::onProgressChanged
                    viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));


                    // read viewmodel::onStopTrackingTouch
                    viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = (((mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(viewmodel));


                    // read viewmodel::onStartTrackingTouch
                    viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = (((mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(viewmodel));
            }
        }
        // isPause is read and observed only while playing, since when not playing the icon is
        // ic_play whatever the pause state.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isPause
                    viewmodelIsPause = viewmodel.isPause;
                }
                updateRegistration(3, viewmodelIsPause);


                if (viewmodelIsPause != null) {
                    // read viewmodel.isPause.get()
                    viewmodelIsPause1 = viewmodelIsPause.get();
                }
                // read !viewmodel.isPause.get()
                viewmodelIsNotPaused = !viewmodelIsPause1;
        }
        // Example: playing and paused gives notPaused false, so ic_play; playing and not paused
        // gives ic_pause. A pause change while playing reaches here because 0x8 is in the 0x21c
        // mask.
        if ((dirtyFlags & 0x21cL) != 0) {


                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
                viewmodelIsPlayingAndNotPaused = ((viewmodelVideoViewModelIsPlaying1) ? (viewmodelIsNotPaused) : (false));
            if((dirtyFlags & 0x21cL) != 0) {
                if(viewmodelIsPlayingAndNotPaused) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (viewmodel.videoViewModel.isPlaying.get() && !viewmodel.isPause.get()) ? @drawable/ic_pause : @drawable/ic_play
                viewmodelPlayOrPauseDrawable = ((viewmodelIsPlayingAndNotPaused) ? (getDrawableFromResource(playOrPause, R.drawable.ic_pause)) : (getDrawableFromResource(playOrPause, R.drawable.ic_play)));
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.fast.setOnClickListener(mCallback35);
            this.mboundView8.setOnClickListener(mCallback37);
            this.mboundView9.setOnClickListener(mCallback38);
            this.nextFrame.setOnClickListener(mCallback33);
            this.playOrPause.setOnClickListener(mCallback36);
            this.slow.setOnClickListener(mCallback34);
        }
        // Each view update below reuses the same mask that gated its value read above, so a view
        // is only written when its inputs were recomputed.
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelIsOpenSoundDrawable);
        }
        if ((dirtyFlags & 0x21cL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, viewmodelPlayOrPauseDrawable);
        }
        // setMax runs before setProgress because a SeekBar clamps progress to its current max:
        // going from max 100 to 500 with progress 300, setting progress first would clamp it to
        // 100.
        if ((dirtyFlags & 0x230L) != 0) {
            this.sbPlay.setMax(viewmodelProgressMax1);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgress1);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The adapter merges the three callbacks into one SeekBar listener; the last argument
            // is the two-way-binding change listener, passed as null here.
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch, viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch, viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Thumbnail goes through the view model's own static setter; a null Bitmap is passed
            // when the view model or the field is missing.
            com.dallatia.camviewplus.file.RecordPlayViewModel.setImageViewThumbnail(this.thumbnail, viewmodelThumbnailGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDate);
        }
        // Runs the included toolbar's pending bindings at the end of every pass, after this
        // layout's views.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Each wrapper forwards one SeekBar event to the stored view model; setValue returns null
         * rather than itself for a null view model, so the adapter never gets a wrapper without a
         * target.
         */
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // value can't be null here, because a wrapper holding null is never handed to the
            // SeekBar adapter.
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    public static class OnStartTrackingTouchImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStartTrackingTouch(arg0);
        }
    }
    public static class OnStopTrackingTouchImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener built in the constructor: 1 singleFramePlay, 2
        // slowPlay, 3 fastPlay, 4 playOrPause, 5 capture on view 8, 6 soundOpenOrClose on view 9;
        // a click before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.capture();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.fastPlay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.soundOpenOrClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.slowPlay();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.RecordPlayViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.playOrPause();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isOpenSound
        flag 1 (0x2L): viewmodel.currentDate
        flag 2 (0x4L): viewmodel.videoViewModel.isPlaying
        flag 3 (0x8L): viewmodel.isPause
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): viewmodel.progressMax
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): viewmodel.progress
        flag 8 (0x100L): viewmodel.thumbnail
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
