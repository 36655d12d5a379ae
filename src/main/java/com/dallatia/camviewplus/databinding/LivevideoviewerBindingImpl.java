/*
 * Binds a live-video viewer layout to a LiveVideoViewViewModel. Nineteen observable fields on the
 * view model drive the visibility, icons and text of the bound views, and nine click listeners
 * forward taps to view-model methods. setViewModel, invalidateAll and the onChange helpers record
 * work as bits in mDirtyFlags under the object lock. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. Bits 0x1 to 0x40000 stand for registration
 * slots 0 to 18, 0x80000 for a new view model and 0x100000 for a full refresh; higher bits exist
 * only in executeBindings' local copy and record which branch a conditional took.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickHandler so that each of its nine listeners can route a click back here by source
 * id. Apart from the three mboundView fields below, the views are fields inherited from
 * LivevideoviewerBinding and set through the super constructor call.
 */
public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * No included layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone, so mapBindings is given null for that table as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root layout, taken from slot 0 of the bindings array. Its tag is cleared like the others,
     * but nothing in executeBindings ever changes it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * TextView from slot 10. Its text follows viewModel.statusText and its visibility follows
     * viewModel.isStatusVisible, under two separate dirty masks.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * LinearLayout from slot 13. It is shown or hidden together with videoStart, both driven by
     * viewModel.isSleepStatusShown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Source id 3, attached to videoResolution; a click reaches viewModel.onClickStreamStatus().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 1, attached to channelFlingBtn; a click reaches viewModel.onClickFling().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 2, attached to channelCastBtn; a click reaches viewModel.onClickCast().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 9, attached to videoStart; a click reaches viewModel.onClickStart().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 6, attached to videoFishEye; a click reaches viewModel.onClickFishEye().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 8, attached to videoLight; a click reaches viewModel.onClickLight().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Source id 7, attached to videoAlert; a click reaches viewModel.onClickAlert().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Source id 4, attached to videoPtz; a click reaches viewModel.onClickPtz().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 5, attached to videoTalk; a click reaches viewModel.onClickTalk().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Entry constructor. mapBindings fills an array of 16 view slots (indices 0 to 15) from the
     * root, and the private constructor casts each slot to its concrete view type.
     */
    public LivevideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 handed to super is the number of observable registration slots, matching localFieldId
     * 0 to 18 in onFieldChange and the updateRegistration calls in executeBindings. Slot 2 is the
     * only ProgressBar. Slots 0, 10 and 13 are not passed up and are kept in this class instead.
     */
    private LivevideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            );
        // Each bound view's tag is cleared once the slot array exists, because the tags were
        // needed only for mapBindings to locate the views.
        this.channelCastBtn.setTag(null);
        this.channelFlingBtn.setTag(null);
        this.ivSleep.setTag(null);
        // The three locally held views are cast from their slots here. A slot holding a different
        // view type would fail with ClassCastException during construction.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.videoAlert.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoLight.setTag(null);
        this.videoProgress.setTag(null);
        this.videoPtz.setTag(null);
        this.videoRecording.setTag(null);
        this.videoResolution.setTag(null);
        this.videoStart.setTag(null);
        this.videoTalk.setTag(null);
        this.videoTalkOn.setTag(null);
        // Associates this binding with the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Each listener gets this object as handler plus a source id from 1 to 9, and those ids
        // match the cases in _internalCallbackOnClick. The listeners are created here but are
        // attached to views only in executeBindings, when bit 0x100000 is set.
        mCallback47 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback52 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and requests the first bind, so that views get their initial
        // state and click listeners without a view model being set first. With a null view model,
        // that first pass sets every bound view except the root to GONE.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards any pending single-slot bits. That is
                // harmless, because 0x100000 alone lies inside every group mask and is the only
                // bit the listener step tests.
                mDirtyFlags = 0x100000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule executeBindings; the flags set just above tell that pass
        // what to recompute.
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set. That holds after invalidateAll,
     * setViewModel or an observable change, until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 14, the view model, is handled; any other id
     * leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 14 fails the cast with ClassCastException; null passes
        // the cast and clears the view model.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores a new view model, which may be null. It then schedules a pass that re-reads every
     * observable from it.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveVideoViewViewModel ViewModel) {
        // The reference is written outside the lock. executeBindings and the click handler each
        // copy it into a local before use, so each works from one reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 is part of every per-slot mask (each 0x18xxxx), so the next pass
            // re-reads all nineteen observables and registers them from the new model.
            mDirtyFlags |= 0x80000L;
        }
        // Id 14 is the same one setVariable accepts, so observers of this binding are told the
        // view-model property changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called with a registration slot when an observed view-model field reports a change. Each
     * slot number matches an updateRegistration call in executeBindings, and the helper for that
     * slot marks exactly one bit. Returning true tells the base class that the binding is now
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCastConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowAlertView((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowFlingView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowTalkView((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSrcLight((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowResolutionImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowPlayStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSrcAlert((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCastView((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowStartView((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowFishEyeView((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowPtzImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsDevTalking((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsFlingConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShowRecordImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShowSleepCapture((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelShowLightView((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Slots above 18 are never registered, so they report no change.
        return false;
    }
    /**
     * Slot 0 holds viewModel.isSoundAvailable, whichever helper name is used for it. Bit 0x1 lies
     * inside mask 0x180401, so a change reruns the group that decides channelCastBtn's visibility.
     * Only field id 0, the whole-value change these observables send, marks the bit; any other id
     * returns false.
     */
    private boolean onChangeViewModelIsCastConnected(android.databinding.ObservableBoolean ViewModelIsCastConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.isAlertVisible. Bit 0x2 feeds mask 0x180002, which sets videoAlert's
     * drawable and visibility.
     */
    private boolean onChangeViewModelShowAlertView(android.databinding.ObservableBoolean ViewModelShowAlertView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isGoogleHomeAltVisible. Bit 0x4 feeds mask 0x188004, which sets
     * channelFlingBtn's visibility.
     */
    private boolean onChangeViewModelShowFlingView(android.databinding.ObservableBoolean ViewModelShowFlingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.isProgressVisible. Bit 0x8 feeds mask 0x180008, which sets
     * videoProgress's visibility.
     */
    private boolean onChangeViewModelShowProgress(android.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.isTalkVisible. Bit 0x10 feeds mask 0x180010, which sets videoTalk's
     * drawable and visibility.
     */
    private boolean onChangeViewModelShowTalkView(android.databinding.ObservableBoolean ViewModelShowTalkView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.lightIcon. Bit 0x20 feeds mask 0x180020, which sets videoLight's
     * image resource.
     */
    private boolean onChangeViewModelSrcLight(android.databinding.ObservableField<java.lang.Integer> ViewModelSrcLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.statusText. Bit 0x40 feeds mask 0x180040, which sets mboundView10's
     * text.
     */
    private boolean onChangeViewModelPlayStatus(android.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.isZeroChannelToolVisible. Bit 0x80 feeds mask 0x180080, which sets
     * videoResolution's drawable and visibility.
     */
    private boolean onChangeViewModelShowResolutionImageView(android.databinding.ObservableBoolean ViewModelShowResolutionImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.isStatusVisible. Bit 0x100 feeds mask 0x180100, which sets
     * mboundView10's visibility.
     */
    private boolean onChangeViewModelShowPlayStatus(android.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.alertIcon. Bit 0x200 feeds mask 0x180200, which sets videoAlert's
     * image resource.
     */
    private boolean onChangeViewModelSrcAlert(android.databinding.ObservableField<java.lang.Integer> ViewModelSrcAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.isGoogleHomeVisible. Bit 0x400 shares mask 0x180401 with slot 0,
     * because both values decide channelCastBtn's visibility.
     */
    private boolean onChangeViewModelShowCastView(android.databinding.ObservableBoolean ViewModelShowCastView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.isSleepStatusShown. Bit 0x800 feeds mask 0x180800, which sets
     * mboundView13 and videoStart.
     */
    private boolean onChangeViewModelShowStartView(android.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds viewModel.isFishEyeVisible. Bit 0x1000 feeds mask 0x181000, which sets
     * videoFishEye's drawable and visibility.
     */
    private boolean onChangeViewModelShowFishEyeView(android.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds viewModel.isPtzVisible. Bit 0x2000 feeds mask 0x182000, which sets videoPtz's
     * drawable and visibility.
     */
    private boolean onChangeViewModelShowPtzImageView(android.databinding.ObservableBoolean ViewModelShowPtzImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds viewModel.isDevTalking. Bit 0x4000 feeds mask 0x184000, which sets
     * videoTalkOn's visibility.
     */
    private boolean onChangeViewModelIsDevTalking(android.databinding.ObservableBoolean ViewModelIsDevTalking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds viewModel.isMuted. Bit 0x8000 lies inside mask 0x188004, so a change reruns
     * the isGoogleHomeAltVisible group and channelFlingBtn's visibility.
     */
    private boolean onChangeViewModelIsFlingConnected(android.databinding.ObservableBoolean ViewModelIsFlingConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds viewModel.isRecordImageVisible. Bit 0x10000 feeds mask 0x190000, which sets
     * videoRecording's visibility.
     */
    private boolean onChangeViewModelShowRecordImageView(android.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds viewModel.isSleepVisible. Bit 0x20000 feeds mask 0x1a0000, which sets
     * ivSleep's visibility.
     */
    private boolean onChangeViewModelShowSleepCapture(android.databinding.ObservableBoolean ViewModelShowSleepCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds viewModel.isFloodLightVisible. Bit 0x40000 feeds mask 0x1c0000, which sets
     * videoLight's drawable and visibility.
     */
    private boolean onChangeViewModelShowLightView(android.databinding.ObservableBoolean ViewModelShowLightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each group whose mask is dirty reads its observable, registers
     * it in its slot and computes a visibility, drawable or value; then only views whose masks are
     * dirty are written. Example: if only isProgressVisible changed, bit 0x8 alone is set, only
     * the 0x180008 group runs, and videoProgress.setVisibility is the single view call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears the flags under the lock. A change arriving while views are being
        // updated sets its bit in mDirtyFlags again and is handled on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every local starts as null, false or 0, and keeps that value whenever the view model or
        // the observable behind it is null.
        android.databinding.ObservableBoolean viewModelShowAlertView = null;
        android.databinding.ObservableBoolean viewModelShowFlingView = null;
        android.databinding.ObservableBoolean viewModelShowProgress = null;
        android.databinding.ObservableBoolean viewModelShowTalkView = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSrcLight = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        android.databinding.ObservableBoolean viewModelShowResolutionImageView = null;
        android.databinding.ObservableBoolean viewModelShowPlayStatus = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSrcAlert = null;
        android.databinding.ObservableBoolean viewModelShowCastView = null;
        android.databinding.ObservableBoolean viewModelShowStartView = null;
        android.databinding.ObservableBoolean viewModelShowFishEyeView = null;
        android.databinding.ObservableBoolean viewModelShowPtzImageView = null;
        android.databinding.ObservableBoolean viewModelIsDevTalking = null;
        android.databinding.ObservableBoolean viewModelShowRecordImageView = null;
        android.databinding.ObservableBoolean viewModelShowSleepCapture = null;
        android.databinding.ObservableBoolean viewModelShowLightView = null;
        android.databinding.ObservableBoolean viewModelIsCastConnected = null;
        android.databinding.ObservableBoolean viewModelIsFlingConnected = null;
        // Because the booleans start false, a missing value yields GONE for visibilities and
        // selector_blue_circle for the inverted drawables.
        boolean viewModelShowAlertViewGet = false;
        boolean viewModelShowAlertViewGetNot = false;
        boolean viewModelShowFlingViewGet = false;
        boolean viewModelShowProgressGet = false;
        boolean viewModelShowTalkViewGet = false;
        boolean viewModelShowTalkViewGetNot = false;
        java.lang.Integer viewModelSrcLightGet = null;
        java.lang.String viewModelPlayStatusGet = null;
        boolean viewModelShowResolutionImageViewGet = false;
        boolean viewModelShowResolutionImageViewGetNot = false;
        boolean viewModelShowPlayStatusGet = false;
        java.lang.Integer viewModelSrcAlertGet = null;
        boolean viewModelShowCastViewGet = false;
        boolean viewModelShowStartViewGet = false;
        boolean viewModelShowFishEyeViewGet = false;
        boolean viewModelShowFishEyeViewGetNot = false;
        boolean viewModelShowPtzImageViewGet = false;
        boolean viewModelShowPtzImageViewGetNot = false;
        boolean viewModelIsDevTalkingGet = false;
        boolean viewModelShowRecordImageViewGet = false;
        boolean viewModelShowSleepCaptureGet = false;
        boolean viewModelShowLightViewGet = false;
        boolean viewModelShowLightViewGetNot = false;
        boolean viewModelIsCastConnectedGet = false;
        boolean viewModelIsFlingConnectedGet = false;
        int viewModelSrcLightSafeUnbox = 0;
        int viewModelSrcAlertSafeUnbox = 0;
        int viewModelShowAlertViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowProgressViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowTalkViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowResolutionImageViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowPlayStatusViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowStartViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowFishEyeViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowPtzImageViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelIsDevTalkingViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowRecordImageViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowSleepCaptureViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelShowLightViewViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelIsFlingConnectedViewVisibilityVISIBLEVIEWGONE = 0;
        int viewModelIsCastConnectedViewVisibilityVISIBLEVIEWGONE = 0;
        android.graphics.drawable.Drawable viewModelShowAlertViewViewVideoAlertAndroidDrawableSelectorBlueCircleViewVideoAlertAndroidDrawableSelectorBlackCircle = null;
        android.graphics.drawable.Drawable viewModelShowTalkViewViewVideoTalkAndroidDrawableSelectorBlueCircleViewVideoTalkAndroidDrawableSelectorBlackCircle = null;
        android.graphics.drawable.Drawable viewModelShowResolutionImageViewViewVideoResolutionAndroidDrawableSelectorBlueCircleViewVideoResolutionAndroidDrawableSelectorBlackCircle = null;
        android.graphics.drawable.Drawable viewModelShowFishEyeViewViewVideoFishEyeAndroidDrawableSelectorBlueCircleViewVideoFishEyeAndroidDrawableSelectorBlackCircle = null;
        android.graphics.drawable.Drawable viewModelShowPtzImageViewViewVideoPtzAndroidDrawableSelectorBlueCircleViewVideoPtzAndroidDrawableSelectorBlackCircle = null;
        android.graphics.drawable.Drawable viewModelShowLightViewViewVideoLightAndroidDrawableSelectorBlueCircleViewVideoLightAndroidDrawableSelectorBlackCircle = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0x1 through 0x100000, that is, every slot, a new view model and a
        // full refresh. The branch bits set inside lie above this range and so cannot trigger this
        // block.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each group's mask is 0x180000 plus its own slot bit, so the group runs on a new view
            // model, on a full refresh, or when its one observable changed; here 0x2 is
            // isAlertVisible.
            if ((dirtyFlags & 0x180002L) != 0) {

                    // With a null view model the observable stays null, and it is registered as
                    // null.
                    if (viewModel != null) {
                        // read viewModel.isAlertVisible
                        viewModelShowAlertView = viewModel.isAlertVisible;
                    }
                    // Registering in slot 1 makes a later isAlertVisible change reach
                    // onFieldChange as localFieldId 1, which sets bit 0x2.
                    updateRegistration(1, viewModelShowAlertView);


                    if (viewModelShowAlertView != null) {
                        // read viewModel.isAlertVisible.get()
                        viewModelShowAlertViewGet = viewModelShowAlertView.get();
                    }
                // Records the branch taken in the local flags only; these bits are never stored
                // back into mDirtyFlags.
                if((dirtyFlags & 0x180002L) != 0) {
                    if(viewModelShowAlertViewGet) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read !viewModel.isAlertVisible.get()
                    viewModelShowAlertViewGetNot = !viewModelShowAlertViewGet;
                    // read viewModel.isAlertVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowAlertViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowAlertViewGet) ? (View.VISIBLE) : (View.GONE));
                // Note the inversion. When isAlertVisible is false, !get() is true, so videoAlert
                // gets selector_blue_circle while being set to GONE; when it is true, the view
                // becomes VISIBLE with selector_black_circle.
                if((dirtyFlags & 0x180002L) != 0) {
                    if(viewModelShowAlertViewGetNot) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read (!viewModel.isAlertVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowAlertViewViewVideoAlertAndroidDrawableSelectorBlueCircleViewVideoAlertAndroidDrawableSelectorBlackCircle = ((viewModelShowAlertViewGetNot) ? (getDrawableFromResource(videoAlert, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoAlert, R.drawable.selector_black_circle)));
            }
            // isGoogleHomeAltVisible writes no view by itself. When it is true, branch bit
            // 0x10000000000 is set, and only that lets isMuted be read further down. The mask also
            // holds 0x8000, so an isMuted change reruns this group.
            if ((dirtyFlags & 0x188004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoogleHomeAltVisible
                        viewModelShowFlingView = viewModel.isGoogleHomeAltVisible;
                    }
                    updateRegistration(2, viewModelShowFlingView);


                    if (viewModelShowFlingView != null) {
                        // read viewModel.isGoogleHomeAltVisible.get()
                        viewModelShowFlingViewGet = viewModelShowFlingView.get();
                    }
                if((dirtyFlags & 0x188004L) != 0) {
                    if(viewModelShowFlingViewGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // isProgressVisible maps straight to videoProgress: true gives VISIBLE, while false or
            // null gives GONE.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelShowProgress = viewModel.isProgressVisible;
                    }
                    updateRegistration(3, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x180008L) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isProgressVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVisibilityVISIBLEVIEWGONE = ((viewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isTalkVisible sets videoTalk's visibility and, inverted, its drawable, in the same
            // visible-black, hidden-blue way as the alert group.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTalkVisible
                        viewModelShowTalkView = viewModel.isTalkVisible;
                    }
                    updateRegistration(4, viewModelShowTalkView);


                    if (viewModelShowTalkView != null) {
                        // read viewModel.isTalkVisible.get()
                        viewModelShowTalkViewGet = viewModelShowTalkView.get();
                    }
                if((dirtyFlags & 0x180010L) != 0) {
                    if(viewModelShowTalkViewGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isTalkVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowTalkViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowTalkViewGet) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.isTalkVisible.get()
                    viewModelShowTalkViewGetNot = !viewModelShowTalkViewGet;
                if((dirtyFlags & 0x180010L) != 0) {
                    if(viewModelShowTalkViewGetNot) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read (!viewModel.isTalkVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowTalkViewViewVideoTalkAndroidDrawableSelectorBlueCircleViewVideoTalkAndroidDrawableSelectorBlackCircle = ((viewModelShowTalkViewGetNot) ? (getDrawableFromResource(videoTalk, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoTalk, R.drawable.selector_black_circle)));
            }
            // lightIcon is an Integer observable. safeUnbox turns a null value, or one from a null
            // observable, into 0 before it is passed to setImageViewResource.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightIcon
                        viewModelSrcLight = viewModel.lightIcon;
                    }
                    updateRegistration(5, viewModelSrcLight);


                    if (viewModelSrcLight != null) {
                        // read viewModel.lightIcon.get()
                        viewModelSrcLightGet = viewModelSrcLight.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.lightIcon.get())
                    viewModelSrcLightSafeUnbox = ViewDataBinding.safeUnbox(viewModelSrcLightGet);
            }
            // statusText is passed on unchanged, so a null view model or null text reaches setText
            // as null.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelPlayStatus = viewModel.statusText;
                    }
                    updateRegistration(6, viewModelPlayStatus);


                    if (viewModelPlayStatus != null) {
                        // read viewModel.statusText.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
            }
            // isZeroChannelToolVisible drives videoResolution: VISIBLE with selector_black_circle
            // when true, GONE with selector_blue_circle when false.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZeroChannelToolVisible
                        viewModelShowResolutionImageView = viewModel.isZeroChannelToolVisible;
                    }
                    updateRegistration(7, viewModelShowResolutionImageView);


                    if (viewModelShowResolutionImageView != null) {
                        // read viewModel.isZeroChannelToolVisible.get()
                        viewModelShowResolutionImageViewGet = viewModelShowResolutionImageView.get();
                    }
                if((dirtyFlags & 0x180080L) != 0) {
                    if(viewModelShowResolutionImageViewGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read !viewModel.isZeroChannelToolVisible.get()
                    viewModelShowResolutionImageViewGetNot = !viewModelShowResolutionImageViewGet;
                    // read viewModel.isZeroChannelToolVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowResolutionImageViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowResolutionImageViewGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x180080L) != 0) {
                    if(!viewModelShowResolutionImageViewGetNot) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read (!viewModel.isZeroChannelToolVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowResolutionImageViewViewVideoResolutionAndroidDrawableSelectorBlueCircleViewVideoResolutionAndroidDrawableSelectorBlackCircle = ((viewModelShowResolutionImageViewGetNot) ? (getDrawableFromResource(videoResolution, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoResolution, R.drawable.selector_black_circle)));
            }
            // isStatusVisible sets only mboundView10's visibility; its text comes from the
            // 0x180040 group.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusVisible
                        viewModelShowPlayStatus = viewModel.isStatusVisible;
                    }
                    updateRegistration(8, viewModelShowPlayStatus);


                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.isStatusVisible.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }
                if((dirtyFlags & 0x180100L) != 0) {
                    if(viewModelShowPlayStatusGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read viewModel.isStatusVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVisibilityVISIBLEVIEWGONE = ((viewModelShowPlayStatusGet) ? (View.VISIBLE) : (View.GONE));
            }
            // alertIcon is unboxed the same way as lightIcon, so a null gives resource 0 for
            // videoAlert.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertIcon
                        viewModelSrcAlert = viewModel.alertIcon;
                    }
                    updateRegistration(9, viewModelSrcAlert);


                    if (viewModelSrcAlert != null) {
                        // read viewModel.alertIcon.get()
                        viewModelSrcAlertGet = viewModelSrcAlert.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.alertIcon.get())
                    viewModelSrcAlertSafeUnbox = ViewDataBinding.safeUnbox(viewModelSrcAlertGet);
            }
            // isGoogleHomeVisible gates channelCastBtn. Its mask also contains 0x1, so an
            // isSoundAvailable change in slot 0 reruns this group and the combination step. When
            // the value is true, bit 0x4000000000000 is set so that isSoundAvailable is read
            // later.
            if ((dirtyFlags & 0x180401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoogleHomeVisible
                        viewModelShowCastView = viewModel.isGoogleHomeVisible;
                    }
                    updateRegistration(10, viewModelShowCastView);


                    if (viewModelShowCastView != null) {
                        // read viewModel.isGoogleHomeVisible.get()
                        viewModelShowCastViewGet = viewModelShowCastView.get();
                    }
                if((dirtyFlags & 0x180401L) != 0) {
                    if(viewModelShowCastViewGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            // isSleepStatusShown yields one visibility value, which is applied to both
            // mboundView13 and videoStart.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSleepStatusShown
                        viewModelShowStartView = viewModel.isSleepStatusShown;
                    }
                    updateRegistration(11, viewModelShowStartView);


                    if (viewModelShowStartView != null) {
                        // read viewModel.isSleepStatusShown.get()
                        viewModelShowStartViewGet = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0x180800L) != 0) {
                    if(viewModelShowStartViewGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.isSleepStatusShown.get() ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowStartViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isFishEyeVisible sets videoFishEye's visibility and chooses its drawable from the
            // inverted value.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFishEyeVisible
                        viewModelShowFishEyeView = viewModel.isFishEyeVisible;
                    }
                    updateRegistration(12, viewModelShowFishEyeView);


                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.isFishEyeVisible.get()
                        viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                    }
                if((dirtyFlags & 0x181000L) != 0) {
                    if(viewModelShowFishEyeViewGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read !viewModel.isFishEyeVisible.get()
                    viewModelShowFishEyeViewGetNot = !viewModelShowFishEyeViewGet;
                    // read viewModel.isFishEyeVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowFishEyeViewGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x181000L) != 0) {
                    if(viewModelShowFishEyeViewGetNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (!viewModel.isFishEyeVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowFishEyeViewViewVideoFishEyeAndroidDrawableSelectorBlueCircleViewVideoFishEyeAndroidDrawableSelectorBlackCircle = ((viewModelShowFishEyeViewGetNot) ? (getDrawableFromResource(videoFishEye, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoFishEye, R.drawable.selector_black_circle)));
            }
            // isPtzVisible drives videoPtz in the same visible-black, hidden-blue pattern.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPtzVisible
                        viewModelShowPtzImageView = viewModel.isPtzVisible;
                    }
                    updateRegistration(13, viewModelShowPtzImageView);


                    if (viewModelShowPtzImageView != null) {
                        // read viewModel.isPtzVisible.get()
                        viewModelShowPtzImageViewGet = viewModelShowPtzImageView.get();
                    }
                if((dirtyFlags & 0x182000L) != 0) {
                    if(viewModelShowPtzImageViewGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isPtzVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowPtzImageViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowPtzImageViewGet) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.isPtzVisible.get()
                    viewModelShowPtzImageViewGetNot = !viewModelShowPtzImageViewGet;
                if((dirtyFlags & 0x182000L) != 0) {
                    if(viewModelShowPtzImageViewGetNot) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read (!viewModel.isPtzVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowPtzImageViewViewVideoPtzAndroidDrawableSelectorBlueCircleViewVideoPtzAndroidDrawableSelectorBlackCircle = ((viewModelShowPtzImageViewGetNot) ? (getDrawableFromResource(videoPtz, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoPtz, R.drawable.selector_black_circle)));
            }
            // isDevTalking sets only videoTalkOn's visibility; videoTalk itself follows
            // isTalkVisible.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevTalking
                        viewModelIsDevTalking = viewModel.isDevTalking;
                    }
                    updateRegistration(14, viewModelIsDevTalking);


                    if (viewModelIsDevTalking != null) {
                        // read viewModel.isDevTalking.get()
                        viewModelIsDevTalkingGet = viewModelIsDevTalking.get();
                    }
                if((dirtyFlags & 0x184000L) != 0) {
                    if(viewModelIsDevTalkingGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.isDevTalking.get() ? View.VISIBLE : View.GONE
                    viewModelIsDevTalkingViewVisibilityVISIBLEVIEWGONE = ((viewModelIsDevTalkingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isRecordImageVisible sets videoRecording's visibility; mask 0x190000 is 0x180000
            // plus slot bit 0x10000.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecordImageVisible
                        viewModelShowRecordImageView = viewModel.isRecordImageVisible;
                    }
                    updateRegistration(16, viewModelShowRecordImageView);


                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.isRecordImageVisible.get()
                        viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                    }
                if((dirtyFlags & 0x190000L) != 0) {
                    if(viewModelShowRecordImageViewGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read viewModel.isRecordImageVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowRecordImageViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowRecordImageViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isSleepVisible sets ivSleep's visibility; mask 0x1a0000 is 0x180000 plus slot bit
            // 0x20000.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSleepVisible
                        viewModelShowSleepCapture = viewModel.isSleepVisible;
                    }
                    updateRegistration(17, viewModelShowSleepCapture);


                    if (viewModelShowSleepCapture != null) {
                        // read viewModel.isSleepVisible.get()
                        viewModelShowSleepCaptureGet = viewModelShowSleepCapture.get();
                    }
                if((dirtyFlags & 0x1a0000L) != 0) {
                    if(viewModelShowSleepCaptureGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isSleepVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowSleepCaptureViewVisibilityVISIBLEVIEWGONE = ((viewModelShowSleepCaptureGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isFloodLightVisible sets videoLight's visibility and drawable; videoLight's icon
            // resource comes separately from lightIcon.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFloodLightVisible
                        viewModelShowLightView = viewModel.isFloodLightVisible;
                    }
                    updateRegistration(18, viewModelShowLightView);


                    if (viewModelShowLightView != null) {
                        // read viewModel.isFloodLightVisible.get()
                        viewModelShowLightViewGet = viewModelShowLightView.get();
                    }
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(viewModelShowLightViewGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read !viewModel.isFloodLightVisible.get()
                    viewModelShowLightViewGetNot = !viewModelShowLightViewGet;
                    // read viewModel.isFloodLightVisible.get() ? View.VISIBLE : View.GONE
                    viewModelShowLightViewViewVisibilityVISIBLEVIEWGONE = ((viewModelShowLightViewGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(viewModelShowLightViewGetNot) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }


                    // read (!viewModel.isFloodLightVisible.get()) ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowLightViewViewVideoLightAndroidDrawableSelectorBlueCircleViewVideoLightAndroidDrawableSelectorBlackCircle = ((viewModelShowLightViewGetNot) ? (getDrawableFromResource(videoLight, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoLight, R.drawable.selector_black_circle)));
            }
        }

        // Second half of a short-circuit. isSoundAvailable is read and registered in slot 0 only
        // when isGoogleHomeVisible was true in this pass, as branch bit 0x4000000000000 records.
        // Otherwise the read is skipped and the value stays false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSoundAvailable
                    viewModelIsCastConnected = viewModel.isSoundAvailable;
                }
                updateRegistration(0, viewModelIsCastConnected);


                if (viewModelIsCastConnected != null) {
                    // read viewModel.isSoundAvailable.get()
                    viewModelIsCastConnectedGet = viewModelIsCastConnected.get();
                }
        }
        // Same pattern for channelFlingBtn. isMuted is read and registered in slot 15 only when
        // bit 0x10000000000 shows that isGoogleHomeAltVisible was true.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMuted
                    viewModelIsFlingConnected = viewModel.isMuted;
                }
                updateRegistration(15, viewModelIsFlingConnected);


                if (viewModelIsFlingConnected != null) {
                    // read viewModel.isMuted.get()
                    viewModelIsFlingConnectedGet = viewModelIsFlingConnected.get();
                }
        }
        // Combines the two as isGoogleHomeAltVisible AND isMuted, reusing the isMuted local.
        // Example: alt visible true and muted false give false, so channelFlingBtn becomes GONE;
        // only both true give VISIBLE.
        if ((dirtyFlags & 0x188004L) != 0) {

                // read viewModel.isGoogleHomeAltVisible.get() ? viewModel.isMuted.get() : false
                viewModelIsFlingConnectedGet = ((viewModelShowFlingViewGet) ? (viewModelIsFlingConnectedGet) : (false));
            if((dirtyFlags & 0x188004L) != 0) {
                if(viewModelIsFlingConnectedGet) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }


                // read (viewModel.isGoogleHomeAltVisible.get() ? viewModel.isMuted.get() : false) ? View.VISIBLE : View.GONE
                viewModelIsFlingConnectedViewVisibilityVISIBLEVIEWGONE = ((viewModelIsFlingConnectedGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Same AND for channelCastBtn. isGoogleHomeVisible and isSoundAvailable both true give
        // VISIBLE; every other case, including a null view model, gives GONE.
        if ((dirtyFlags & 0x180401L) != 0) {

                // read viewModel.isGoogleHomeVisible.get() ? viewModel.isSoundAvailable.get() : false
                viewModelIsCastConnectedGet = ((viewModelShowCastViewGet) ? (viewModelIsCastConnectedGet) : (false));
            if((dirtyFlags & 0x180401L) != 0) {
                if(viewModelIsCastConnectedGet) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }


                // read (viewModel.isGoogleHomeVisible.get() ? viewModel.isSoundAvailable.get() : false) ? View.VISIBLE : View.GONE
                viewModelIsCastConnectedViewVisibilityVISIBLEVIEWGONE = ((viewModelIsCastConnectedGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. A new
        // view model needs no reattachment, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.channelCastBtn.setOnClickListener(mCallback48);
            this.channelFlingBtn.setOnClickListener(mCallback47);
            this.videoAlert.setOnClickListener(mCallback53);
            this.videoFishEye.setOnClickListener(mCallback52);
            this.videoLight.setOnClickListener(mCallback54);
            this.videoPtz.setOnClickListener(mCallback50);
            this.videoResolution.setOnClickListener(mCallback49);
            this.videoStart.setOnClickListener(mCallback55);
            this.videoTalk.setOnClickListener(mCallback51);
        }
        // Write phase. Each view is touched only when the mask of the group that computed its
        // value is dirty, so every local used here was filled earlier in this same pass.
        if ((dirtyFlags & 0x180401L) != 0) {

            this.channelCastBtn.setVisibility(viewModelIsCastConnectedViewVisibilityVISIBLEVIEWGONE);
        }
        // channelFlingBtn is VISIBLE only when isGoogleHomeAltVisible and isMuted are both true.
        if ((dirtyFlags & 0x188004L) != 0) {

            this.channelFlingBtn.setVisibility(viewModelIsFlingConnectedViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            this.ivSleep.setVisibility(viewModelShowSleepCaptureViewVisibilityVISIBLEVIEWGONE);
        }
        // Text and visibility of mboundView10 come from different observables and are written
        // under separate masks.
        if ((dirtyFlags & 0x180040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            this.mboundView10.setVisibility(viewModelShowPlayStatusViewVisibilityVISIBLEVIEWGONE);
        }
        // One computed value serves both views, so mboundView13 and videoStart always show or hide
        // together.
        if ((dirtyFlags & 0x180800L) != 0) {

            this.mboundView13.setVisibility(viewModelShowStartViewViewVisibilityVISIBLEVIEWGONE);
            this.videoStart.setVisibility(viewModelShowStartViewViewVisibilityVISIBLEVIEWGONE);
        }
        // Drawable and visibility are written together, both from the isAlertVisible group.
        if ((dirtyFlags & 0x180002L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoAlert, viewModelShowAlertViewViewVideoAlertAndroidDrawableSelectorBlueCircleViewVideoAlertAndroidDrawableSelectorBlackCircle);
            this.videoAlert.setVisibility(viewModelShowAlertViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // Sets videoAlert's image from alertIcon through a static helper on
            // RemotePlaybackChannelItemViewModel. When both groups are dirty in one pass, as on a
            // full refresh, this call comes after setImageDrawable.
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.videoAlert, viewModelSrcAlertSafeUnbox);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoFishEye, viewModelShowFishEyeViewViewVideoFishEyeAndroidDrawableSelectorBlueCircleViewVideoFishEyeAndroidDrawableSelectorBlackCircle);
            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVisibilityVISIBLEVIEWGONE);
        }
        // videoLight's drawable and visibility follow isFloodLightVisible; its image resource is
        // set from lightIcon in the next step.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoLight, viewModelShowLightViewViewVideoLightAndroidDrawableSelectorBlueCircleViewVideoLightAndroidDrawableSelectorBlackCircle);
            this.videoLight.setVisibility(viewModelShowLightViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Same helper for videoLight with lightIcon, again after videoLight's setImageDrawable
            // whenever both are dirty.
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.videoLight, viewModelSrcLightSafeUnbox);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            this.videoProgress.setVisibility(viewModelShowProgressViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoPtz, viewModelShowPtzImageViewViewVideoPtzAndroidDrawableSelectorBlueCircleViewVideoPtzAndroidDrawableSelectorBlackCircle);
            this.videoPtz.setVisibility(viewModelShowPtzImageViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoResolution, viewModelShowResolutionImageViewViewVideoResolutionAndroidDrawableSelectorBlueCircleViewVideoResolutionAndroidDrawableSelectorBlackCircle);
            this.videoResolution.setVisibility(viewModelShowResolutionImageViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoTalk, viewModelShowTalkViewViewVideoTalkAndroidDrawableSelectorBlueCircleViewVideoTalkAndroidDrawableSelectorBlackCircle);
            this.videoTalk.setVisibility(viewModelShowTalkViewViewVisibilityVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.videoTalkOn.setVisibility(viewModelIsDevTalkingViewVisibilityVISIBLEVIEWGONE);
        }
    }
    /**
     * Receives clicks from the nine listeners by source id. The view model is read at click time,
     * so a click after setViewModel(null) does nothing, and a click after a new view model reaches
     * the new one. The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 9 match no case and are ignored.
        switch(sourceId) {
            // Id 2 comes from channelCastBtn.
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickCast();
                }
                break;
            }
            // Id 9 comes from videoStart.
            case 9: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickStart();
                }
                break;
            }
            // Id 6 comes from videoFishEye.
            case 6: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickFishEye();
                }
                break;
            }
            // Id 8 comes from videoLight.
            case 8: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLight();
                }
                break;
            }
            // Id 7 comes from videoAlert.
            case 7: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAlert();
                }
                break;
            }
            // Id 4 comes from videoPtz.
            case 4: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickPtz();
                }
                break;
            }
            // Id 3 comes from videoResolution, whose click goes to onClickStreamStatus.
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickStreamStatus();
                }
                break;
            }
            // Id 1 comes from channelFlingBtn.
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickFling();
                }
                break;
            }
            // Id 5 comes from videoTalk.
            case 5: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickTalk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word, read by hasPendingBindings. Both words start as all ones, but the
     * invalidateAll call at the end of the constructor replaces them with 0x100000 and 0.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
