/*
 * Keeps the remote playback viewer layout in step with a RemotePlaybackVideoViewViewModel. Ten
 * observable fields of the model drive the text of two labels, the visibility of several views and
 * the background of the resolution button, and three buttons send their clicks back to the model.
 * All pending work is one bit mask, mDirtyFlags: bits 0x1 to 0x200 stand for the ten observables,
 * 0x400 for a new view model and 0x800 for a full refresh. Observable callbacks and setViewModel
 * set bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only
 * the marked values and updates only the views that depend on them.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

/**
 * Implements ClickHandler so the three OnClickListener instances made in the constructor can send
 * every click back through _internalCallbackOnClick, tagged with their source number.
 */
public class RemoteplaybackvideoviewerBindingImpl extends RemoteplaybackvideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra views by id;
     * only the nine bound views are collected into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views with no id in the layout are kept here under their index in the bindings array: 0 is
     * the root, 4 and 5 are the status and mode labels, and 7 is the layout shown together with
     * the start button.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    // holder for onClick listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Starts with every bit set and is then replaced by the constructor's invalidateAll; every
     * read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the nine views of the inflated layout into an array, in the index order the private
     * constructor casts them by, and then delegates to it.
     */
    public RemoteplaybackvideoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackvideoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the local field ids 0 to 9 used by
        // updateRegistration and onFieldChange; the views at indices 3, 6, 1, 2 and 8 become the
        // superclass's view fields.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find that view, so no
        // binding tag is left on the views after mapping.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.playbackResolution.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoProgress.setTag(null);
        this.videoRecording.setTag(null);
        this.videoStart.setTag(null);
        // Links this binding to the root view, so binding lookups made from that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 3);
        // The second argument is the source number that _internalCallbackOnClick switches on: 1
        // for the resolution button, 2 for the fish-eye button and 3, in mCallback42 above, for
        // the start button.
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings reads every value and also attaches
        // the three listeners, which only the 0x800 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x800 alone is enough: it is part of every
                // mask tested in executeBindings, so one full refresh covers all ten observables,
                // the drawable and the listeners.
                mDirtyFlags = 0x800L;
        }
        // Without this call the refresh bit would wait until some other change asked for a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false. A value of the wrong type under id 14 fails the
        // cast with ClassCastException.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every observable's mask, so the next pass re-reads all ten fields
            // from the new model, or treats them as null when the model is null, and moves each
            // observer registration onto the new objects.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding's bindable viewModel property that it has changed.
        notifyPropertyChanged(14);
        // Schedules a rebind instead of binding right away, so several changes made before the
        // pass runs are merged into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // n here is the observable read under bit 1 << n. Ids outside 0 to 9 return false, and a
        // false return means no rebind is requested for the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlayMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaybackHDPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPlayStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayModeString((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPlayStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowRecordImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowPlaybackStream((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowStartView((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowFishEyeView((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all, the id that set on an ObservableBoolean or
     * ObservableField reports, marks the slot dirty; any other fieldId is ignored and returns
     * false. The other nine handlers follow the same rule with bits 0x2 to 0x200.
     */
    private boolean onChangeViewModelShowPlayMode(android.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaybackHDPlaying(android.databinding.ObservableBoolean ViewModelIsPlaybackHDPlaying, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(android.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(android.databinding.ObservableField<String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(android.databinding.ObservableField<String> ViewModelPlayModeString, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(android.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordImageView(android.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPlaybackStream(android.databinding.ObservableBoolean ViewModelIsShowPlaybackStream, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartView(android.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest slot bit; together with 0x400 and 0x800 it makes the mask 0xe00 that
     * guards the fish-eye button.
     */
    private boolean onChangeViewModelShowFishEyeView(android.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under one lock, so a change that arrives while the views are
        // being updated sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model or a null observable leaves behind: false booleans
        // that become View.GONE below, null strings and the black-circle background.
        java.lang.String viewModelPlayStatusGet = null;
        boolean viewModelShowFishEyeViewGet = false;
        android.graphics.drawable.Drawable viewModelIsPlaybackHDPlayingViewPlaybackResolutionAndroidDrawableSelectorBlueCircleViewPlaybackResolutionAndroidDrawableSelectorBlackCircle = null;
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowPlayMode = null;
        ObservableBoolean viewModelIsPlaybackHDPlaying = null;
        ObservableBoolean viewModelShowProgress = null;
        ObservableField<String> viewModelPlayStatus = null;
        ObservableField<String> viewModelPlayModeString = null;
        ObservableBoolean viewModelShowPlayStatus = null;
        ObservableBoolean viewModelShowRecordImageView = null;
        ObservableBoolean viewModelIsShowPlaybackStream = null;
        ObservableBoolean viewModelShowStartView = null;
        ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelIsPlaybackHDPlayingGet = false;
        boolean viewModelShowProgressGet = false;
        boolean viewModelShowPlayModeGet = false;
        boolean viewModelShowStartViewGet = false;
        boolean viewModelShowRecordImageViewGet = false;
        int viewModelShowStartViewViewVISIBLEViewGONE = 0;
        int viewModelShowRecordImageViewViewVISIBLEViewGONE = 0;
        int viewModelShowFishEyeViewViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowPlaybackStreamGet = false;
        java.lang.String viewModelPlayModeStringGet = null;
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        boolean viewModelShowPlayStatusGet = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = 0;

        // 0xfff covers the ten slot bits plus the model and refresh bits; if none of them is set,
        // nothing is read and none of the view updates below match either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests its slot bit together with 0x400 and 0x800, here 0xc01 for slot 0,
            // so it runs when that observable fired, when the model was replaced or when a full
            // refresh was requested.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playModeVisible
                        viewModelShowPlayMode = viewModel.playModeVisible;
                    }
                    // Runs even when the observable is null: it points slot 0's listener at the
                    // current object, or drops it when there is none, so changes from a replaced
                    // model no longer reach this binding.
                    updateRegistration(0, viewModelShowPlayMode);

                    if (viewModelShowPlayMode != null) {
                        // read viewModel.playModeVisible.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.playModeVisible ? View.VISIBLE : View.GONE
                    viewModelShowPlayModeViewVISIBLEViewGONE = viewModelShowPlayModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // mainStream picks the resolution button's background: the blue-circle selector when
            // true, the black-circle one when false or when there is no model.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainStream
                        viewModelIsPlaybackHDPlaying = viewModel.mainStream;
                    }
                    updateRegistration(1, viewModelIsPlaybackHDPlaying);

                    if (viewModelIsPlaybackHDPlaying != null) {
                        // read viewModel.mainStream.get()
                        viewModelIsPlaybackHDPlayingGet = viewModelIsPlaybackHDPlaying.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsPlaybackHDPlayingGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.mainStream ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelIsPlaybackHDPlayingViewPlaybackResolutionAndroidDrawableSelectorBlueCircleViewPlaybackResolutionAndroidDrawableSelectorBlackCircle = viewModelIsPlaybackHDPlayingGet ? getDrawableFromResource(playbackResolution, R.drawable.selector_blue_circle) : getDrawableFromResource(playbackResolution, R.drawable.selector_black_circle);
            }
            // For example, when only progressVisible flips, onFieldChange sets 0x4. 0x4 & 0xc04 is
            // non-zero, so only this block re-reads it, and below only videoProgress gets a new
            // visibility, because 0x4 matches no other mask.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelShowProgress = viewModel.progressVisible;
                    }
                    updateRegistration(2, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                        // read viewModel.progressVisible.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.progressVisible ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgressGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text values need no VISIBLE or GONE mapping; with no model or observable the string
            // stays null and is passed to setText as it is.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatusText
                        viewModelPlayStatus = viewModel.currentStatusText;
                    }
                    updateRegistration(3, viewModelPlayStatus);

                    if (viewModelPlayStatus != null) {
                        // read viewModel.currentStatusText.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
            }
            // playModeText feeds the mode label at index 5, while that label's visibility comes
            // from playModeVisible in slot 0.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeText
                        viewModelPlayModeString = viewModel.playModeText;
                    }
                    updateRegistration(4, viewModelPlayModeString);

                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeText.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
            // currentStatusVisible controls the status label at index 4, whose text comes
            // separately from currentStatusText in slot 3.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentStatusVisible
                        viewModelShowPlayStatus = viewModel.currentStatusVisible;
                    }
                    updateRegistration(5, viewModelShowPlayStatus);

                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.currentStatusVisible.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelShowPlayStatusGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.currentStatusVisible ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVISIBLEViewGONE = viewModelShowPlayStatusGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // recordImageVisible shows or hides videoRecording and affects no other view.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordImageVisible
                        viewModelShowRecordImageView = viewModel.recordImageVisible;
                    }
                    updateRegistration(6, viewModelShowRecordImageView);

                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.recordImageVisible.get()
                        viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelShowRecordImageViewGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.recordImageVisible ? View.VISIBLE : View.GONE
                    viewModelShowRecordImageViewViewVISIBLEViewGONE = viewModelShowRecordImageViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // doubleStreamToolVisible sets the resolution button's visibility, while mainStream in
            // slot 1 sets its background.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doubleStreamToolVisible
                        viewModelIsShowPlaybackStream = viewModel.doubleStreamToolVisible;
                    }
                    updateRegistration(7, viewModelIsShowPlaybackStream);

                    if (viewModelIsShowPlaybackStream != null) {
                        // read viewModel.doubleStreamToolVisible.get()
                        viewModelIsShowPlaybackStreamGet = viewModelIsShowPlaybackStream.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsShowPlaybackStreamGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.doubleStreamToolVisible ? View.VISIBLE : View.GONE
                    viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = viewModelIsShowPlaybackStreamGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd00 joins slot 8 with the model and refresh bits; this one value later drives two
            // views, the layout at index 7 and the start button.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sleepVisible
                        viewModelShowStartView = viewModel.sleepVisible;
                    }
                    updateRegistration(8, viewModelShowStartView);

                    if (viewModelShowStartView != null) {
                        // read viewModel.sleepVisible.get()
                        viewModelShowStartViewGet = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelShowStartViewGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.sleepVisible ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVISIBLEViewGONE = viewModelShowStartViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // fishEyeToolVisible only sets the visibility of videoFishEye; the click on that view
            // is wired separately through the 0x800 bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishEyeToolVisible
                        viewModelShowFishEyeView = viewModel.fishEyeToolVisible;
                    }
                    updateRegistration(9, viewModelShowFishEyeView);

                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.fishEyeToolVisible.get()
                        viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelShowFishEyeViewGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.fishEyeToolVisible ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVISIBLEViewGONE = viewModelShowFishEyeViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // View updates are a second pass, each guarded by the same mask as the block that computed
        // its value, so a view is only touched when its source value was re-read.
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The status label's text and visibility come from different observables, so either
            // can change without the other being reapplied.
            this.mboundView4.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView5.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // sleepVisible shows or hides the index-7 layout and the start button together.
            this.mboundView7.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
            this.videoStart.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.playbackResolution, viewModelIsPlaybackHDPlayingViewPlaybackResolutionAndroidDrawableSelectorBlueCircleViewPlaybackResolutionAndroidDrawableSelectorBlackCircle);
        }
        // Only the full-refresh bit attaches listeners, so they are set after construction and on
        // later invalidateAll calls. A new model needs no new listeners, because each click reads
        // mViewModel at the moment it happens.
        if ((dirtyFlags & 0x800L) != 0) {

            this.playbackResolution.setOnClickListener(mCallback40);
            this.videoFishEye.setOnClickListener(mCallback41);
            this.videoStart.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.playbackResolution.setVisibility(viewModelIsShowPlaybackStreamViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 comes from
        // the resolution button, 2 from the fish-eye button and 3 from the start button; any other
        // number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Because the field is copied first, a setViewModel call on another thread between
                // the null test and the call below cannot cause a NullPointerException; a click
                // made while there is no model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playbackChangeStream();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickFishEye();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickStart();
                }
                break;
            }
        }
    }
}
