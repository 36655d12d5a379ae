/*
 * Binds the landscape remote playback screen to a RemotePlayBackViewModel. Observable booleans and
 * strings on the model drive panel visibility, toolbar icons and two date labels, and twelve
 * clickable views call back into the model. setPlaybackmodel, or a change reported by a registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. When the rebind runs,
 * executeBindings takes and clears those bits, rereads only the observables whose bits are set,
 * re-registers listeners on them and writes the results to the views. Two included layout bindings
 * share this binding's model, lifecycle owner and invalidation, and their pending work runs at the
 * end of each pass.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Also serves as the ClickHandler that all twelve numbered OnClickListener instances report to,
 * passing their source number to _internalCallbackOnClick.
 */
public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    /**
     * Describes the included layouts for mapBindings: where they sit in the view tree and which
     * slots of the bindings array receive their bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views referenced only by id, with no bound expressions, mapped to slots 20 through 26 of the
     * same bindings array so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array; it must match the count passed to mapBindings in
        // the public constructor and cover every slot index used in this class.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 1 is the RelativeLayout that holds both includes; the strings name the included
        // layouts, and 18 and 19 are the slots their bindings land in, later cast to
        // RemoteDevChannelLayoutBinding and RecordtypeLayoutBinding.
        sIncludes.setIncludes(
            1, new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {18, 19},
            new int[] {R.layout.remote_dev_channel_layout,
                R.layout.recordtype_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_remoteplay, 20);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 21);
        sViewsWithIds.put(R.id.mycalendar, 22);
        sViewsWithIds.put(R.id.ll_calendar_and_progressbar, 23);
        sViewsWithIds.put(R.id.ll_progress_bar, 24);
        sViewsWithIds.put(R.id.timebar, 25);
        sViewsWithIds.put(R.id.ll_remoteplay_tool, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView11 to mboundView17 form the playback toolbar; judging by the click wiring and
     * drawables in executeBindings, 11 opens the record type panel, 12 toggles sound and shows the
     * audio icon, 13 frame stepping with the frame icon, 14 slow, 15 fast, 16 play or pause with
     * its icon, and 17 clear.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    /**
     * Clicking this layout opens the calendar panel, the same model call that cancelSelect
     * triggers.
     */
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each mCallbackNN carries source number NN minus 81, so mCallback82 reports 1 and mCallback93
     * reports 12; that number picks the case in _internalCallbackOnClick, and the fields are named
     * in no particular order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated root and fills a 27-element array with views and included
     * bindings by slot, which the private constructor then unpacks.
     */
    public RemoteplaybackFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots, 0 to 13, shared by updateRegistration and
        // onFieldChange; the cast array entries follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[20]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[2]
            , (CalendarLayout) bindings[22]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RecordtypeLayoutBinding) bindings[19]
            , (RemoteDevChannelLayoutBinding) bindings[18]
            , (ImageView) bindings[9]
            , (ScalableTimebarView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Bound views carry tags only so that mapBindings can find them; clearing them once the
        // views are captured leaves the tags unused by the binding.
        this.buttomToolLayout.setTag(null);
        this.cancelSelect.setTag(null);
        this.ivDeviceLand.setTag(null);
        this.llRightOpenedCanlendar.setTag(null);
        // The root and the unnamed bound views are kept in this class's own fields because
        // executeBindings writes to them and attaches listeners.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.record.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        this.snapShoots.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback93 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mCallback87 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback88 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback84 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass; until a model is set, that pass shows the defaults
        // executeBindings uses for a null model.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 alone selects every update block in
                // executeBindings (every mask includes it), so older bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding has changes not yet written to views.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because observable callbacks on other threads may be
        // setting them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 12, the model, which is the same id setPlaybackmodel passes to
     * notifyPropertyChanged; any other id changes nothing and returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        // Registers on the new model as local slot 0, moving the listener off the previous model;
        // a null model just drops it.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x1 is part of every update mask in executeBindings, so a new model makes every
            // block reread its observable from the new instance and re-register on it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model variable changed, then schedules the pass
        // that applies the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so all three react to lifecycle changes
     * alike.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n sets dirty bit 1 << n, e.g.
     * slot 9 (calendarDate) sets 0x200; returning true means a bit was set and a rebind should
     * follow, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelCalendarDateOfMonth((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowDevListObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelIsCheckRecod((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowBottomToolLayoutObservable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsCheckSound((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelShowRecordTypeObservable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeRlRemoteDevChannelLayout((RemoteDevChannelLayoutBinding) object, fieldId);
            case 8 :
                return onChangePlaybackmodelIsShowFishEye((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelCalendarDate((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangePlaybackmodelShowCalendarObservable((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRlRecordTypeLayout((RecordtypeLayoutBinding) object, fieldId);
            case 12 :
                return onChangePlaybackmodelIsSyncPlayObservable((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelIsCheckPause((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only field id 0 counts as a change, which is the
     * id ObservableBoolean and ObservableField report when their value is set; any other id is
     * ignored and yields false.
     */
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDateOfMonth(ObservableField<String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckRecod(ObservableBoolean PlaybackmodelIsCheckRecod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowBottomToolLayoutObservable(ObservableBoolean PlaybackmodelShowBottomToolLayoutObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckSound(ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, like 0x800 for the record type include, lies outside the 0x777f mask, so such a
     * change makes no value here be recomputed; the include applies its own updates through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeRlRemoteDevChannelLayout(RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsShowFishEye(ObservableBoolean PlaybackmodelIsShowFishEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDate(ObservableField<String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlRecordTypeLayout(RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsSyncPlayObservable(ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckPause(ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and schedules another rebind instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass; if it is null, the locals keep their
        // defaults: null texts, and false flags giving ic_device, ic_record, ic_audiooff, ic_frame
        // and ic_play, with every flag-driven visibility GONE.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        ObservableField<String> playbackmodelCalendarDateOfMonth = null;
        String playbackmodelCalendarDateOfMonthGet = null;
        ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableGet = false;
        Drawable ivDeviceLandDrawable = null;
        ObservableBoolean playbackmodelIsCheckRecod = null;
        boolean playbackmodelIsCheckRecodGet = false;
        Drawable recordDrawable = null;
        ObservableBoolean playbackmodelShowBottomToolLayoutObservable = null;
        boolean playbackmodelShowBottomToolLayoutObservableGet = false;
        int buttomToolLayoutVisibility = 0;
        ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundGet = false;
        Drawable soundDrawable = null;
        ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean playbackmodelShowRecordTypeObservableGet = false;
        int rlRecordTypeLayoutVisibility = 0;
        ObservableField<String> playbackmodelCalendarDate = null;
        String playbackmodelCalendarDateGet = null;
        ObservableBoolean playbackmodelShowCalendarObservable = null;
        boolean playbackmodelShowCalendarObservableGet = false;
        int llRightOpenedCanlendarVisibility = 0;
        ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        boolean playbackmodelIsSyncPlayObservableGet = false;
        Drawable frameDrawable = null;
        ObservableBoolean playbackmodelIsCheckPause = null;
        boolean playbackmodelIsCheckPauseGet = false;
        Drawable playPauseDrawable = null;
        ObservableBoolean playbackmodelIsShowFishEye = null;
        boolean playbackmodelIsShowFishEyeGet = false;
        boolean showRecordTypeOrCalendar = false;
        boolean showRecordTypeOrCalendarOrFishEye = false;
        boolean showAnyPanel = false;
        int remotePlaybackLayoutContainerVisibility = 0;

        // 0x777f covers the model bit, eleven observable bits and the full-rebind bit 0x4000,
        // leaving out the include bits 0x80 and 0x800; if only 0x800 is dirty, all value work is
        // skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x777fL) != 0) {

            // Each block's mask is its own bit ORed with 0x1 and 0x4000, so it reruns when its
            // field changes, when the model is replaced or on a full rebind; here 0x2 | 0x1 |
            // 0x4000 = 0x4003.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDateOfMonth
                        playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                    }
                    // Registration is redone whenever the block runs, so the listener follows
                    // whichever field object the current model holds; a null field leaves slot 1
                    // with nothing registered.
                    updateRegistration(1, playbackmodelCalendarDateOfMonth);

                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    updateRegistration(2, playbackmodelShowDevListObservable);

                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                    }

                if((dirtyFlags & 0x4005L) != 0) {
                    if(playbackmodelShowDevListObservableGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
                ivDeviceLandDrawable = (playbackmodelShowDevListObservableGet) ? (getDrawableFromResource(this.ivDeviceLand, R.drawable.ic_device_on)) : (getDrawableFromResource(this.ivDeviceLand, R.drawable.ic_device));
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckRecod
                        playbackmodelIsCheckRecod = playbackmodel.isCheckRecod;
                    }
                    updateRegistration(3, playbackmodelIsCheckRecod);

                    if (playbackmodelIsCheckRecod != null) {
                        // read playbackmodel.isCheckRecod.get()
                        playbackmodelIsCheckRecodGet = playbackmodelIsCheckRecod.get();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(playbackmodelIsCheckRecodGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read playbackmodel.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
                    recordDrawable = (playbackmodelIsCheckRecodGet) ? (getDrawableFromResource(this.record, R.drawable.ic_record_on)) : (getDrawableFromResource(this.record, R.drawable.ic_record));
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showBottomToolLayoutObservable
                        playbackmodelShowBottomToolLayoutObservable = playbackmodel.showBottomToolLayoutObservable;
                    }
                    updateRegistration(4, playbackmodelShowBottomToolLayoutObservable);

                    if (playbackmodelShowBottomToolLayoutObservable != null) {
                        // read playbackmodel.showBottomToolLayoutObservable.get()
                        playbackmodelShowBottomToolLayoutObservableGet = playbackmodelShowBottomToolLayoutObservable.get();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(playbackmodelShowBottomToolLayoutObservableGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read playbackmodel.showBottomToolLayoutObservable.get() ? View.VISIBLE : View.GONE
                    buttomToolLayoutVisibility = (playbackmodelShowBottomToolLayoutObservableGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckSound
                        playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                    }
                    updateRegistration(5, playbackmodelIsCheckSound);

                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(playbackmodelIsCheckSoundGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    soundDrawable = (playbackmodelIsCheckSoundGet) ? (getDrawableFromResource(this.mboundView12, R.drawable.ic_audioon)) : (getDrawableFromResource(this.mboundView12, R.drawable.ic_audiooff));
            }
            // The mask is wider than this field's own 0x4041 because its value also feeds the
            // container visibility, which depends on the model, device list, record type, fisheye
            // and calendar bits plus 0x4000, giving 0x4545.
            if ((dirtyFlags & 0x4545L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    updateRegistration(6, playbackmodelShowRecordTypeObservable);

                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(playbackmodelShowRecordTypeObservableGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x2000000 is set only when the record type panel is hidden, and the block at
                // the calendar re-read below uses it to decide whether the calendar value must be
                // loaded.
                if((dirtyFlags & 0x4545L) != 0) {
                    if(playbackmodelShowRecordTypeObservableGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // The record type include's own visibility is recomputed only for its own mask,
                // even though the value is read for the wider one.
                if ((dirtyFlags & 0x4041L) != 0) {
                    // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    rlRecordTypeLayoutVisibility = (playbackmodelShowRecordTypeObservableGet) ? (View.VISIBLE) : (View.GONE);
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDate
                        playbackmodelCalendarDate = playbackmodel.calendarDate;
                    }
                    updateRegistration(9, playbackmodelCalendarDate);

                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    updateRegistration(10, playbackmodelShowCalendarObservable);

                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(playbackmodelShowCalendarObservableGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                llRightOpenedCanlendarVisibility = (playbackmodelShowCalendarObservableGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isSyncPlayObservable
                        playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                    }
                    updateRegistration(12, playbackmodelIsSyncPlayObservable);

                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                    }
                if((dirtyFlags & 0x5001L) != 0) {
                    if(playbackmodelIsSyncPlayObservableGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
                    frameDrawable = (playbackmodelIsSyncPlayObservableGet) ? (getDrawableFromResource(this.mboundView13, R.drawable.ic_frame_invalid)) : (getDrawableFromResource(this.mboundView13, R.drawable.ic_frame));
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckPause
                        playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                    }
                    updateRegistration(13, playbackmodelIsCheckPause);

                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(playbackmodelIsCheckPauseGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
                    playPauseDrawable = (playbackmodelIsCheckPauseGet) ? (getDrawableFromResource(this.mboundView16, R.drawable.ic_pause)) : (getDrawableFromResource(this.mboundView16, R.drawable.ic_play));
            }
        }
        // the calendar flag is only needed when the record type panel is hidden
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showCalendarObservable
                    playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                }
                updateRegistration(10, playbackmodelShowCalendarObservable);

                if (playbackmodelShowCalendarObservable != null) {
                    // read playbackmodel.showCalendarObservable.get()
                    playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                }
            if((dirtyFlags & 0x4401L) != 0) {
                if(playbackmodelShowCalendarObservableGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4545L) != 0) {

                // Ternary form of an OR: once the record type panel is shown, the calendar value
                // is not needed.
                showRecordTypeOrCalendar = (playbackmodelShowRecordTypeObservableGet) ? (true) : (playbackmodelShowCalendarObservableGet);
            // Bit 0x200000 is set when neither record type nor calendar is shown; only then is the
            // fisheye flag read below.
            if((dirtyFlags & 0x4545L) != 0) {
                if(showRecordTypeOrCalendar) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Fisheye is read and registered here only when the first two flags are both false;
        // otherwise the OR is already true and its value cannot change the result.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isShowFishEye
                    playbackmodelIsShowFishEye = playbackmodel.isShowFishEye;
                }
                updateRegistration(8, playbackmodelIsShowFishEye);

                if (playbackmodelIsShowFishEye != null) {
                    // read playbackmodel.isShowFishEye.get()
                    playbackmodelIsShowFishEyeGet = playbackmodelIsShowFishEye.get();
                }
        }
        if ((dirtyFlags & 0x4545L) != 0) {

                showRecordTypeOrCalendarOrFishEye = (showRecordTypeOrCalendar) ? (true) : (playbackmodelIsShowFishEyeGet);
            // Bit 0x8000000 marks that record type, calendar and fisheye are all off, which is the
            // only case where the device list decides the result.
            if((dirtyFlags & 0x4545L) != 0) {
                if(showRecordTypeOrCalendarOrFishEye) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The device list is read again because its own block may have been skipped, e.g. when
        // only the fisheye bit 0x100 was dirty, which would leave its value at the default false.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                }
                updateRegistration(2, playbackmodelShowDevListObservable);

                if (playbackmodelShowDevListObservable != null) {
                    // read playbackmodel.showDevListObservable.get()
                    playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                }
            if((dirtyFlags & 0x4005L) != 0) {
                if(playbackmodelShowDevListObservableGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The container's visibility is the OR of all four panel flags, so a change to any one of
        // them passes this mask.
        if ((dirtyFlags & 0x4545L) != 0) {

                // the container is visible while any side panel (record type, calendar, fisheye, device list) is shown
                showAnyPanel = (showRecordTypeOrCalendarOrFishEye) ? (true) : (playbackmodelShowDevListObservableGet);
            if((dirtyFlags & 0x4545L) != 0) {
                if(showAnyPanel) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                remotePlaybackLayoutContainerVisibility = (showAnyPanel) ? (View.VISIBLE) : (View.GONE);
        }
        // Each view update below runs only when a bit it depends on is dirty, which limits writes
        // to the views whose inputs changed.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.buttomToolLayout.setVisibility(buttomToolLayoutVisibility);
        }
        // Listeners are attached only on a full rebind; they do not depend on the model because
        // the click handler reads mPlaybackmodel when the click happens, so swapping models needs
        // no rewiring.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.cancelSelect.setOnClickListener(mCallback82);
            this.ivDeviceLand.setOnClickListener(mCallback84);
            this.mboundView11.setOnClickListener(mCallback87);
            this.mboundView12.setOnClickListener(mCallback88);
            this.mboundView13.setOnClickListener(mCallback89);
            this.mboundView14.setOnClickListener(mCallback90);
            this.mboundView15.setOnClickListener(mCallback91);
            this.mboundView16.setOnClickListener(mCallback92);
            this.mboundView17.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback83);
            this.record.setOnClickListener(mCallback86);
            this.snapShoots.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, ivDeviceLandDrawable);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            this.llRightOpenedCanlendar.setVisibility(llRightOpenedCanlendarVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, soundDrawable);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, frameDrawable);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, playPauseDrawable);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
        }
        if ((dirtyFlags & 0x4545L) != 0) {

            this.remotePlaybackLayoutContainer.setVisibility(remotePlaybackLayoutContainerVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // The include is shown or hidden through its root view, since only its binding object
            // is held here.
            this.rlRecordTypeLayout.getRoot().setVisibility(rlRecordTypeLayoutVisibility);
        }
        // Both included bindings receive this binding's model whenever it is replaced or on a full
        // rebind, so their own dirty tracking runs on the same instance.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // tvOpenedTime shows calendarDateOfMonth and tvShowTime below shows calendarDate; with no
        // model, both get null.
        if ((dirtyFlags & 0x4003L) != 0) {

            TextViewBindingAdapter.setText(this.tvOpenedTime, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowTime, playbackmodelCalendarDateGet);
        }
        // The includes' pending changes are applied within this pass, so their views update
        // together with this layout's.
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }

    /**
     * Receives each click with the source number of its listener and calls the matching model
     * action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;
        // playbackmodel
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;

        // Sources by number: 1 cancelSelect and 2 mboundView6 (calendar panel), 3 ivDeviceLand
        // (device list), 4 snapShoots, 5 record, 6 mboundView11 (record type panel), then 7 to 12
        // map to mboundView12 through mboundView17 (sound, frame, slow, fast, play or pause,
        // clear).
        switch(sourceId) {
            case 1: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                // A click with no model set is dropped without any action, and an unknown source
                // number falls through the switch unhandled.
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 2: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 3: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showDevList();
                }
                break;
            }
            case 4: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSnapshot();
                }
                break;
            }
            case 5: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onRecord();
                }
                break;
            }
            case 6: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 7: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSound();
                }
                break;
            }
            case 8: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onFrame();
                }
                break;
            }
            case 9: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSlow();
                }
                break;
            }
            case 10: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onFast();
                }
                break;
            }
            case 11: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            case 12: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
