/*
 * Keeps the landscape playback controls in step with a RecordPlayViewModel. Each watched
 * observable has its own slot and its own bit in mDirtyFlags: sound flag, current-time text,
 * playing flag, bottom-layout visibility, pause flag, the viewmodel itself, progress max and
 * progress. Change callbacks set the bit under the object lock, and the scheduled rebind runs
 * executeBindings, which takes and clears the bits and updates only the views those bits affect.
 * Clicks on the six buttons return through _internalCallbackOnClick, and seek bar events return
 * through three small stub classes; both forward to whichever viewmodel is current at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityRecordPlayLandBindingImpl extends ActivityRecordPlayLandBinding implements OnClickListener.ClickHandler {

    /**
     * No layouts from other files are included here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are located by id rather than by binding tag, and the numbers are their
        // slots in the bindings array (10, 11, 12), after the ten tagged views at slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_record, 10);
        sViewsWithIds.put(R.id.ll_play_control, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * mboundView8 is the capture button and mboundView9 the sound toggle, as the click wiring in
     * executeBindings shows; neither is exposed as a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * These cached stubs are reused on every rebind: setValue points them at the current viewmodel
     * instead of allocating new listeners each pass.
     */
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    public ActivityRecordPlayLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of views in the layout map: ten tagged views (0 to 9) plus three
        // id-only views (10 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange. The
        // array indices pair each view with its field; for example, index 0 is the root
        // RelativeLayout llRecordPlay and index 3 is the seek bar.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only so mapBindings could find these views, so they are cleared
        // here; setRootTag then marks the root as belonging to this binding. The id-only views at
        // slots 10 to 12 are not touched.
        this.bottomLayout.setTag(null);
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.tvPlayCurrentTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 6);
        mCallback198 = new OnClickListener(this, 1);
        mCallback199 = new OnClickListener(this, 2);
        mCallback201 = new OnClickListener(this, 4);
        mCallback202 = new OnClickListener(this, 5);
        mCallback200 = new OnClickListener(this, 3);
        // Forces a first full bind, so every view gets its starting values and its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 (flag 8) is part of every mask tested in executeBindings, so it makes
                // every block run, and it is the only bit that sets the click listeners. Assigning
                // drops any other pending bits, but nothing is lost because every value is re-read
                // anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale; reading under the lock matches writers, which
            // set bits under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the viewmodel, is recognised; any other id returns false so the
        // caller can tell the value was not applied. A value of another type fails the cast.
        if (3 == variableId) {
            setViewmodel((RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RecordPlayViewModel Viewmodel) {
        // Slot 5 watches the viewmodel object itself, so a whole-object change notice re-runs
        // every binding; the new model replaces whatever was held in slot 5.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so a new viewmodel refreshes all views
            // and retargets the seek bar stubs. Click listeners are not reset, because they read
            // mViewmodel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n, as the
        // flag table at the end of the class lists. Returning true asks for a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVideoViewModelIsPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowPlayLayout((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsPause((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodel((RecordPlayViewModel) object, fieldId);
            case 6 :
                return onChangeViewmodelProgressMax((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenSound(ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        // Only field id 0, the whole-value change an observable primitive reports, sets bit 0x1;
        // any other id is ignored. The handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(ObservableField<String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPlayLayout(ObservableBoolean ViewmodelIsShowPlayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(RecordPlayViewModel Viewmodel, int fieldId) {
        // For the viewmodel slot only a whole-object notice counts. A single-property notice is
        // ignored here because each property shown on screen is watched through its own registered
        // observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, then works on a local copy. A change
        // that arrives during the pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnProgressChangedImpl androidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedRecordPlayViewModel = null;
        boolean viewmodelIsOpenSound = false;
        java.lang.String viewmodelCurrentDate = null;
        android.graphics.drawable.Drawable audioOnAudioOffMboundView9AndroidDrawableIcAudioonMboundView9AndroidDrawableIcAudiooff = null;
        boolean videoViewModelIsPlayingViewmodelIsPause = false;
        android.graphics.drawable.Drawable isRunningViewmodelVideoViewModelIsPlayingViewPlayOrPauseAndroidDrawableIcPauseViewPlayOrPauseAndroidDrawableIcPlay = null;
        OnStopTrackingTouchImpl androidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchRecordPlayViewModel = null;
        int isRunningViewmodelIsShowPlayLayoutViewBottomLayoutAndroidVisibilityInvisibleViewBottomLayoutAndroidVisibilityGone = 0;
        OnStartTrackingTouchImpl androidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchRecordPlayViewModel = null;
        int viewmodelProgressMax = 0;
        boolean notViewmodelIsPause = false;
        int viewmodelProgress = 0;

        // Read once into a local, so the whole pass uses one viewmodel even if setViewmodel runs
        // in the meantime.
        RecordPlayViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelIsOpenSound1 = null;
        boolean isRunningViewmodelVideoViewModelIsPlaying = false;
        RecordPlayVideoViewModel viewmodelVideoViewModel = null;
        ObservableBoolean viewmodelVideoViewModelIsPlaying1 = null;
        boolean isRunningViewmodelIsShowPlayLayout = false;
        ObservableField<String> viewmodelCurrentDate1 = null;
        boolean isRunningViewmodelIsPause = false;
        ObservableBoolean viewmodelIsShowPlayLayout1 = null;
        ObservableBoolean viewmodelIsPause1 = null;
        ObservableInt viewmodelProgressMax1 = null;
        ObservableInt viewmodelProgress1 = null;

        // 0x1ff covers bits 0 to 8: the observable bits, the viewmodel bit and the full-rebind
        // bit. Every later block tests bits that are either in this mask or set inside it, so if
        // none of these is set nothing below has work to do.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x134 combines viewmodel (0x20), isPause (0x10), isPlaying (0x4) and full rebind
            // (0x100), since any of them can change the play/pause icon. Example: if only
            // isPlaying changes, dirtyFlags is 0x4; 0x4 & 0x134 is nonzero, so this block runs,
            // while 0x4 & 0x121 is 0, so the sound block is skipped.
            if ((dirtyFlags & 0x134L) != 0) {

                    // read viewmodel.videoViewModel
                    viewmodelVideoViewModel = viewmodel != null ? viewmodel.videoViewModel : null;
                    // read viewmodel.videoViewModel.isPlaying
                    viewmodelVideoViewModelIsPlaying1 = viewmodelVideoViewModel != null ? viewmodelVideoViewModel.isPlaying : null;
                    // Registering on each pass keeps slot 2 on the isPlaying of the current
                    // videoViewModel; null is passed when either link is missing, so nothing stays
                    // watched.
                    updateRegistration(2, viewmodelVideoViewModelIsPlaying1);

                    if((dirtyFlags & 0x134L) != 0) {
                        if(viewmodelVideoViewModelIsPlaying1 != null) {
                            // read viewmodel.videoViewModel.isPlaying.get()
                            isRunningViewmodelVideoViewModelIsPlaying = viewmodelVideoViewModelIsPlaying1.get();
                        }
                        if((dirtyFlags & 0x134L) != 0) {
                            if(isRunningViewmodelVideoViewModelIsPlaying) {
                                    // 0x10000 records that playback is running, and it alone gates
                                    // the isPause read below, so isPause is read and registered
                                    // only while playing.
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    }
            }

            // 0x121 combines the sound flag (0x1), viewmodel (0x20) and full rebind (0x100). A
            // missing viewmodel or isOpenSound leaves viewmodelIsOpenSound false, so the icon
            // falls back to ic_audiooff.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read viewmodel.isOpenSound
                    viewmodelIsOpenSound1 = viewmodel != null ? viewmodel.isOpenSound : null;
                    updateRegistration(0, viewmodelIsOpenSound1);

                    if((dirtyFlags & 0x121L) != 0) {
                        if(viewmodelIsOpenSound1 != null) {
                            // read viewmodel.isOpenSound.get()
                            viewmodelIsOpenSound = viewmodelIsOpenSound1.get();
                        }
                        if((dirtyFlags & 0x121L) != 0) {
                            if(viewmodelIsOpenSound) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                        audioOnAudioOffMboundView9AndroidDrawableIcAudioonMboundView9AndroidDrawableIcAudiooff = ((viewmodelIsOpenSound) ? (getDrawableFromResource(mboundView9, R.drawable.ic_audioon)) : (getDrawableFromResource(mboundView9, R.drawable.ic_audiooff)));
                    }
            }
            // 0x120 has no observable bit, because the seek bar callbacks depend only on which
            // viewmodel is set. With a null viewmodel the three locals stay null, and the seek bar
            // is given no callbacks.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onProgressChanged
                        androidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedRecordPlayViewModel = (((mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onStopTrackingTouch
                        androidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchRecordPlayViewModel = (((mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(viewmodel));
                        // read viewmodel::onStartTrackingTouch
                        androidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchRecordPlayViewModel = (((mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(viewmodel));
                    }
            }
            // 0x122 covers currentDate or the viewmodel; a missing field or value leaves the text
            // null.
            if ((dirtyFlags & 0x122L) != 0) {

                    // read viewmodel.currentDate
                    viewmodelCurrentDate1 = viewmodel != null ? viewmodel.currentDate : null;
                    updateRegistration(1, viewmodelCurrentDate1);

                    if (viewmodelCurrentDate1 != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDate = viewmodelCurrentDate1.get();
                    }
            }
            // 0x128 covers isShowPlayLayout or the viewmodel. A false or missing value gives
            // INVISIBLE, so the bottom layout keeps its space in the layout.
            if ((dirtyFlags & 0x128L) != 0) {

                    // read viewmodel.isShowPlayLayout
                    viewmodelIsShowPlayLayout1 = viewmodel != null ? viewmodel.isShowPlayLayout : null;
                    updateRegistration(3, viewmodelIsShowPlayLayout1);

                    if((dirtyFlags & 0x128L) != 0) {
                        if(viewmodelIsShowPlayLayout1 != null) {
                            // read viewmodel.isShowPlayLayout.get()
                            isRunningViewmodelIsShowPlayLayout = viewmodelIsShowPlayLayout1.get();
                        }
                        if((dirtyFlags & 0x128L) != 0) {
                            if(isRunningViewmodelIsShowPlayLayout) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
                        isRunningViewmodelIsShowPlayLayoutViewBottomLayoutAndroidVisibilityInvisibleViewBottomLayoutAndroidVisibilityGone = ((isRunningViewmodelIsShowPlayLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }
            // Max (0x160) and progress (0x1a0) use separate masks, so a progress tick (0x80) only
            // calls setProgress and never resets max. Missing values default to 0.
            if ((dirtyFlags & 0x160L) != 0) {

                    // read viewmodel.progressMax
                    viewmodelProgressMax1 = viewmodel != null ? viewmodel.progressMax : null;
                    updateRegistration(6, viewmodelProgressMax1);

                    if (viewmodelProgressMax1 != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMax = viewmodelProgressMax1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewmodel.progress
                    viewmodelProgress1 = viewmodel != null ? viewmodel.progress : null;
                    updateRegistration(7, viewmodelProgress1);

                    if (viewmodelProgress1 != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgress = viewmodelProgress1.get();
                    }
            }
        }

        // Reached only when isPlaying was true in this pass. If the viewmodel or isPause is null,
        // isRunningViewmodelIsPause stays false and playback counts as not paused.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewmodel.isPause
                viewmodelIsPause1 = viewmodel != null ? viewmodel.isPause : null;
                updateRegistration(4, viewmodelIsPause1);

                if (viewmodelIsPause1 != null) {
                    // read viewmodel.isPause.get()
                    isRunningViewmodelIsPause = viewmodelIsPause1.get();
                }

                // read !viewmodel.isPause.get()
                notViewmodelIsPause = !isRunningViewmodelIsPause;
        }

        // The pause icon shows only while playing and not paused. Example: isPlaying true with
        // isPause false gives ic_pause; isPlaying true with isPause true, or isPlaying false,
        // gives ic_play.
        if ((dirtyFlags & 0x134L) != 0) {

                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
                videoViewModelIsPlayingViewmodelIsPause = isRunningViewmodelVideoViewModelIsPlaying ? notViewmodelIsPause : false;
            if((dirtyFlags & 0x134L) != 0) {
                if(videoViewModelIsPlayingViewmodelIsPause) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
                isRunningViewmodelVideoViewModelIsPlayingViewPlayOrPauseAndroidDrawableIcPauseViewPlayOrPauseAndroidDrawableIcPlay = ((videoViewModelIsPlayingViewmodelIsPause) ? (getDrawableFromResource(playOrPause, R.drawable.ic_pause)) : (getDrawableFromResource(playOrPause, R.drawable.ic_play)));
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.bottomLayout.setVisibility(isRunningViewmodelIsShowPlayLayoutViewBottomLayoutAndroidVisibilityInvisibleViewBottomLayoutAndroidVisibilityGone);
        }
        // The click listeners are fixed objects that do not depend on the viewmodel, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fast.setOnClickListener(mCallback200);
            this.mboundView8.setOnClickListener(mCallback202);
            this.mboundView9.setOnClickListener(mCallback203);
            this.nextFrame.setOnClickListener(mCallback198);
            this.playOrPause.setOnClickListener(mCallback201);
            this.slow.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, audioOnAudioOffMboundView9AndroidDrawableIcAudioonMboundView9AndroidDrawableIcAudiooff);
        }
        if ((dirtyFlags & 0x134L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playOrPause, isRunningViewmodelVideoViewModelIsPlayingViewPlayOrPauseAndroidDrawableIcPauseViewPlayOrPauseAndroidDrawableIcPlay);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Max is applied before progress in the same pass, so when both change together a new
            // progress above the old max is not clamped to that old max.
            this.sbPlay.setMax(viewmodelProgressMax);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgress);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Passing null as the inverse listener means the seek bar position is never written
            // back into the viewmodel's progress; user drags reach the viewmodel only through
            // onProgressChanged.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, androidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouchRecordPlayViewModel, androidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouchRecordPlayViewModel, androidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedRecordPlayViewModel, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDate);
        }
    }
    // Listener Stub Implementations
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        private RecordPlayViewModel value;
        /**
         * Returns null when given null, so no listener is handed to the seek bar; when this stub
         * is invoked, value is expected to be non-null. The other two stubs follow the same rule.
         */
        public OnStartTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStartTrackingTouch(arg0);
        }
    }
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        private RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0);
        }
    }
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private RecordPlayViewModel value;
        public OnProgressChangedImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    // Listeners for bindings
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback202;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback203;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Looks up the viewmodel at click time, so a click before setViewmodel, or after it is set
        // to null, does nothing. Source ids match the constructor wiring: 1 nextFrame, 2 slow, 3
        // fast, 4 playOrPause, 5 mboundView8, 6 mboundView9.
        switch (sourceId) {
            case 1: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 2: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.slowPlay();
                }
                break;
            }
            case 3: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.fastPlay();
                }
                break;
            }
            case 4: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.playOrPause();
                }
                break;
            }
            case 5: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.capture();
                }
                break;
            }
            case 6: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.soundOpenOrClose();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isOpenSound
        flag 1 (0x2L): viewmodel.currentDate
        flag 2 (0x4L): viewmodel.videoViewModel.isPlaying
        flag 3 (0x8L): viewmodel.isShowPlayLayout
        flag 4 (0x10L): viewmodel.isPause
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): viewmodel.progressMax
        flag 7 (0x80L): viewmodel.progress
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 12 (0x1000L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 13 (0x2000L): (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
        flag 14 (0x4000L): (viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false) ? @drawable/ic_pause : @drawable/ic_play
        flag 15 (0x8000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
        flag 16 (0x10000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
    */
}
