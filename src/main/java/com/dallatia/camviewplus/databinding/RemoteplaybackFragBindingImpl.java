/*
 * Binds the remote playback screen's views to one RemotePlayBackViewModel and sends button clicks
 * back to it. Setting the model, a change to one of its observable fields, or a change reported by
 * one of the three included layouts ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears that mask under the lock. It re-reads only the observables
 * whose bits are set, re-registers listeners on them, and pushes drawables, visibility, text and
 * the model into the views and nested bindings. Each button's listener carries a numeric source
 * id, and _internalCallbackOnClick maps that id to a view-model action. The constructor ends with
 * invalidateAll, so the first pass is a full one that also attaches every click listener.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements OnClickListener.ClickHandler {

    /**
     * Describes which layout slots host include tags; mapBindings uses it to attach the nested
     * bindings at slots 18, 19 and 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21 to 28 for views that have ids but no binding expressions,
     * so mapBindings can still find them and hand them to the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots, the same count that mapBindings is given in the public constructor, so indices
        // 0 to 28 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1, the RelativeLayout passed as remotePlaybackLayoutContainer, holds two includes:
        // the device-channel layout at slot 19 and the record-type layout at slot 20.
        sIncludes.setIncludes(
            1, new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {19, 20},
            new int[] {R.layout.remote_dev_channel_layout, R.layout.recordtype_layout});
        // The root LinearLayout at slot 0 holds the playback toolbar include at slot 18.
        sIncludes.setIncludes(
            0, new String[] {"toolbar_layout_playback"},
            new int[] {18}, new int[] {R.layout.toolbar_layout_playback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_remoteplay, 21);
        sViewsWithIds.put(R.id.remoteplayback_playbar, 22);
        sViewsWithIds.put(R.id.fl_calendar, 23);
        sViewsWithIds.put(R.id.ll_progress_bar, 24);
        sViewsWithIds.put(R.id.timebar, 25);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 26);
        sViewsWithIds.put(R.id.mycalendar, 27);
        sViewsWithIds.put(R.id.buttom_tool_layout, 28);
    }
    // bit 0x8000 requests a full rebind; the lower bits mark the model and its observables as changed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility follows showTimeLineObservable (bit 0x100); it has no typed
     * superclass field, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener for the fast button; it carries source id 3, which _internalCallbackOnClick maps to
     * onFast. Each callback field's source id is its name suffix minus 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 12: sound button, dispatched to onSound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 1: nextFrame button, dispatched to onFrame.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 10: record button, dispatched to onRecord.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 6: llShowCanlendar, dispatched to showCalendarPanel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 11: recordType button, dispatched to showRecordTypePanel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Source id 4: playOrPause button, dispatched to onPlayOrPause.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 8: deviceList button, dispatched to showDevList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 7: cancelSelect, which also dispatches to showCalendarPanel, the same action as id
     * 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 9: snapShoots button, dispatched to onSnapshot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Source id 5: stopAll button, dispatched to onClear.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry used to inflate; mapBindings walks the view tree once and returns an Object
     * array indexed by binding slot, which the private constructor casts into typed fields.
     */
    public RemoteplaybackFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 29 so the array covers every slot from 0 to 28, including the includes and
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, 0 to 14, matching the cases in onFieldChange
        // and the first arguments given to updateRegistration.
        super(bindingComponent, root, 15
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[21]
            , (ToolbarLayoutPlaybackBinding) bindings[18]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (CalendarLayout) bindings[27]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[22]
            , (RecordtypeLayoutBinding) bindings[20]
            , (RemoteDevChannelLayoutBinding) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ScalableTimebarView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Tags were used by mapBindings to locate bound views; clearing them leaves each view's
        // tag free, and the root gets its own tag below.
        this.cancelSelect.setTag(null);
        this.deviceList.setTag(null);
        this.fast.setTag(null);
        this.llShowCanlendar.setTag(null);
        this.lllOpenedCanlendar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.record.setTag(null);
        this.recordType.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        this.slow.setTag(null);
        this.snapShoots.setTag(null);
        this.sound.setTag(null);
        this.stopAll.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        // Tags the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 12);
        mCallback14 = new OnClickListener(this, 1);
        mCallback23 = new OnClickListener(this, 10);
        mCallback19 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 11);
        mCallback17 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 5);
        // Sets the full-rebind bit so the first executeBindings reads every observable, registers
        // every listener and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the mask, because bit 0x8000 alone is included in every
        // section mask in executeBindings, so all other bits would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Cascades the invalidation so the three included bindings also fully rebind on the next
        // pass.
        includeToolbar.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        // Schedules executeBindings instead of running it now; several invalidations before the
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's mask first; any pending bit, even one set only by an include's
        // change, answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, the answer still turns true if any nested binding has work
        // queued, because executeBindings runs them too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all three includes are idle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for playbackmodel; any other id is ignored and false is returned,
        // so a caller can tell the variable does not belong to this layout.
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
        // Moves local slot 0's listener from the previous model to this one; passing null only
        // removes the old listener.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so the next pass re-reads every field of the new
            // model, including the non-observable alarmInfoRepostiory.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the three includes so their LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the observable was registered,
        // so each cast matches the type stored in that slot. A true result asks for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelCalendarDateOfMonth((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowDevListObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeToolbar((ToolbarLayoutPlaybackBinding) object, fieldId);
            case 4 :
                return onChangePlaybackmodelIsCheckRecod((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsCheckSound((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelShowRecordTypeObservable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeRlRemoteDevChannelLayout((RemoteDevChannelLayoutBinding) object, fieldId);
            case 8 :
                return onChangePlaybackmodelShowTimeLineObservable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelCalendarDate((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangePlaybackmodelShowCalendarObservable((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRlRecordTypeLayout((RecordtypeLayoutBinding) object, fieldId);
            case 12 :
                return onChangePlaybackmodelPlaySrcObservable((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangePlaybackmodelIsSyncPlayObservable((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelIsCheckPause((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, is acted on; property-specific changes on the
     * model are ignored, because its observable fields register their own slots.
     */
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is part of every section mask, so this makes the next pass re-read
                    // all model fields.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x8003 section, which re-reads calendarDateOfMonth and sets tvOpenedTime.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(ObservableField<String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x8005 section: the deviceList icon and the device-channel include's
     * visibility.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside 0xf777, so a pass caused only by the toolbar reads nothing from the
     * model; returning true still schedules the pass that runs executeBindingsOn for the includes.
     */
    private boolean onChangeIncludeToolbar(ToolbarLayoutPlaybackBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x8011 section, which picks the record button's drawable.
     */
    private boolean onChangePlaybackmodelIsCheckRecod(ObservableBoolean PlaybackmodelIsCheckRecod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x8021 section, which picks the sound button's drawable.
     */
    private boolean onChangePlaybackmodelIsCheckSound(ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x8041 section: the recordType icon and the record-type include's
     * visibility.
     */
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
     * Bit 0x80 is outside 0xf777 too; for example, 0x80 & 0xf777 is 0, so the pass only re-runs
     * the nested bindings.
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
    /**
     * Bit 0x100 feeds the 0x8101 section, which shows or hides mboundView2.
     */
    private boolean onChangePlaybackmodelShowTimeLineObservable(ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0x8201 section, which sets tvShowTime from calendarDate.
     */
    private boolean onChangePlaybackmodelCalendarDate(ObservableField<String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x8401 section, which shows or hides lllOpenedCanlendar.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the third include bit left out of 0xf777; it schedules the pass without
     * re-reading model fields.
     */
    private boolean onChangeRlRecordTypeLayout(RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the 0x9001 section, which sets the stopAll image from playSrcObservable.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(ObservableField<Integer> PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the 0xa001 section, which picks the nextFrame drawable.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the 0xc001 section, which picks the playOrPause drawable.
     */
    private boolean onChangePlaybackmodelIsCheckPause(ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step; a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. With a null model every read keeps these values, so
        // each icon takes its false-branch drawable, each panel becomes GONE, both texts are set
        // to null and stopAll gets 0.
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        Drawable playbackmodelShowDevListObservableJavaLangBooleanFalseViewRldrawableIcDeviceOnViewRldrawableIcDevice = null;
        Drawable playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewRldrawableIcRecordtypeOnViewRldrawableIcRecordtype = null;
        int playbackmodelShowTimeLineObservableJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        Drawable playbackmodelIsSyncPlayObservableJavaLangBooleanFalseViewRldrawableIcFrameInvalidViewRldrawableIcFrame = null;
        Drawable playbackmodelIsCheckRecodJavaLangBooleanFalseViewRldrawableIcRecordOnViewRldrawableIcRecord1 = null;
        int safeUnboxPlaybackmodelPlaySrcObservableGet = 0;
        Drawable playbackmodelIsCheckPauseJavaLangBooleanFalseViewRldrawableIcPlayViewRldrawableIcPause1 = null;
        Drawable playbackmodelIsCheckSoundJavaLangBooleanFalseViewRldrawableIcAudiooffViewRldrawableIcAudioon1 = null;
        // The model is read once so every section in this pass sees the same instance, even if
        // setPlaybackmodel runs on another thread meanwhile.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        java.lang.Integer playbackmodelPlaySrcObservableGet = null;
        ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableGet = false;
        java.lang.String playbackmodelCalendarDateGet = null;
        boolean playbackmodelShowTimeLineObservableGet = false;
        ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean playbackmodelShowRecordTypeObservableGet = false;
        ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        ObservableBoolean playbackmodelIsCheckRecod = null;
        boolean playbackmodelIsCheckRecodGet = false;
        int playbackmodelShowDevListObservableJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
        int playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
        int playbackmodelShowCalendarObservableJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
        ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        boolean playbackmodelIsSyncPlayObservableGet = false;
        ObservableField<java.lang.Integer> playbackmodelPlaySrcObservable = null;
        boolean playbackmodelShowCalendarObservableGet = false;
        ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundGet = false;
        ObservableBoolean playbackmodelShowTimeLineObservable = null;
        ObservableBoolean playbackmodelShowCalendarObservable = null;
        ObservableBoolean playbackmodelIsCheckPause = null;
        boolean playbackmodelIsCheckPauseGet = false;

        // 0xf777 is every bit except 0x8, 0x80 and 0x800, the three include bits, so a pass
        // triggered only by an include skips all model reads.
        if ((dirtyFlags & 0xf777L) != 0) {


            // Each section mask is the full bit, the model bit and one field bit; 0x8003 is
            // 0x8000, 0x2 and 0x1, so replacing the model or the field itself both re-run this
            // read.
            if ((dirtyFlags & 0x8003L) != 0) {

                    // read playbackmodel.calendarDateOfMonth
                    playbackmodelCalendarDateOfMonth = playbackmodel != null ? playbackmodel.calendarDateOfMonth : null;
                    // Re-points slot 1's listener to the current field, or drops it when the model
                    // is null, so later set() calls on that field reach
                    // onChangePlaybackmodelCalendarDateOfMonth.
                    updateRegistration(1, playbackmodelCalendarDateOfMonth);


                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }
            // One boolean drives two outputs. For example, true gives ic_device_on plus VISIBLE
            // for the device-channel include; false gives ic_device plus GONE.
            if ((dirtyFlags & 0x8005L) != 0) {

                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel != null ? playbackmodel.showDevListObservable : null;
                    updateRegistration(2, playbackmodelShowDevListObservable);


                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                    }
                if((dirtyFlags & 0x8005L) != 0) {
                    if(playbackmodelShowDevListObservableGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
                    playbackmodelShowDevListObservableJavaLangBooleanFalseViewRldrawableIcDeviceOnViewRldrawableIcDevice = ((playbackmodelShowDevListObservableGet) ? (getDrawableFromResource(deviceList, R.drawable.ic_device_on)) : (getDrawableFromResource(deviceList, R.drawable.ic_device)));
                    // read playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowDevListObservableJavaLangBooleanFalseViewGONEViewVISIBLE = ((playbackmodelShowDevListObservableGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Re-registers slot 4 and turns the record flag into a drawable: true selects
            // ic_record_on, false or no model selects ic_record.
            if ((dirtyFlags & 0x8011L) != 0) {

                    // read playbackmodel.isCheckRecod
                    playbackmodelIsCheckRecod = playbackmodel != null ? playbackmodel.isCheckRecod : null;
                    updateRegistration(4, playbackmodelIsCheckRecod);


                    if (playbackmodelIsCheckRecod != null) {
                        // read playbackmodel.isCheckRecod.get()
                        playbackmodelIsCheckRecodGet = playbackmodelIsCheckRecod.get();
                    }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(playbackmodelIsCheckRecodGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read playbackmodel.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
                    playbackmodelIsCheckRecodJavaLangBooleanFalseViewRldrawableIcRecordOnViewRldrawableIcRecord1 = ((playbackmodelIsCheckRecodGet) ? (getDrawableFromResource(record, R.drawable.ic_record_on)) : (getDrawableFromResource(record, R.drawable.ic_record)));
            }
            // Slot 5: true selects ic_audioon for the sound button, and false, including a null
            // field, selects ic_audiooff.
            if ((dirtyFlags & 0x8021L) != 0) {

                    // read playbackmodel.isCheckSound
                    playbackmodelIsCheckSound = playbackmodel != null ? playbackmodel.isCheckSound : null;
                    updateRegistration(5, playbackmodelIsCheckSound);


                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                    }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(playbackmodelIsCheckSoundGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    playbackmodelIsCheckSoundJavaLangBooleanFalseViewRldrawableIcAudiooffViewRldrawableIcAudioon1 = ((playbackmodelIsCheckSoundGet) ? (getDrawableFromResource(sound, R.drawable.ic_audioon)) : (getDrawableFromResource(sound, R.drawable.ic_audiooff)));
            }
            // Slot 6 drives both the recordType icon and the visibility of the record-type
            // include, like the device-list pair above.
            if ((dirtyFlags & 0x8041L) != 0) {

                    // read playbackmodel.showRecordTypeObservable
                    playbackmodelShowRecordTypeObservable = playbackmodel != null ? playbackmodel.showRecordTypeObservable : null;
                    updateRegistration(6, playbackmodelShowRecordTypeObservable);


                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
                    }
                if((dirtyFlags & 0x8041L) != 0) {
                    if(playbackmodelShowRecordTypeObservableGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read playbackmodel.showRecordTypeObservable.get() ? @drawable/ic_recordtype_on : @drawable/ic_recordtype
                    playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewRldrawableIcRecordtypeOnViewRldrawableIcRecordtype = ((playbackmodelShowRecordTypeObservableGet) ? (getDrawableFromResource(recordType, R.drawable.ic_recordtype_on)) : (getDrawableFromResource(recordType, R.drawable.ic_recordtype)));
                    // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewGONEViewVISIBLE = ((playbackmodelShowRecordTypeObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 8: true makes mboundView2 VISIBLE, false makes it GONE.
            if ((dirtyFlags & 0x8101L) != 0) {

                    // read playbackmodel.showTimeLineObservable
                    playbackmodelShowTimeLineObservable = playbackmodel != null ? playbackmodel.showTimeLineObservable : null;
                    updateRegistration(8, playbackmodelShowTimeLineObservable);


                    if (playbackmodelShowTimeLineObservable != null) {
                        // read playbackmodel.showTimeLineObservable.get()
                        playbackmodelShowTimeLineObservableGet = playbackmodelShowTimeLineObservable.get();
                    }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(playbackmodelShowTimeLineObservableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read playbackmodel.showTimeLineObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowTimeLineObservableJavaLangBooleanFalseViewVISIBLEViewGONE = ((playbackmodelShowTimeLineObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // alarmInfoRepostiory is a plain field with no listener slot, so it is read only
                // when the model is set or replaced or on a full rebind (mask 0x8001); reassigning
                // it on the same model does not reach the toolbar until one of those happens.
                if((dirtyFlags & 0x8001L) != 0) {

                        if(playbackmodel != null) {
                            // read playbackmodel.alarmInfoRepostiory
                            playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
                        }
                }

            // Slot 9: the string from calendarDate goes to tvShowTime; a null field leaves the
            // text null.
            if ((dirtyFlags & 0x8201L) != 0) {

                    // read playbackmodel.calendarDate
                    playbackmodelCalendarDate = playbackmodel != null ? playbackmodel.calendarDate : null;
                    updateRegistration(9, playbackmodelCalendarDate);


                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }
            // Slot 10: true shows lllOpenedCanlendar, false hides it with GONE.
            if ((dirtyFlags & 0x8401L) != 0) {

                    // read playbackmodel.showCalendarObservable
                    playbackmodelShowCalendarObservable = playbackmodel != null ? playbackmodel.showCalendarObservable : null;
                    updateRegistration(10, playbackmodelShowCalendarObservable);


                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(playbackmodelShowCalendarObservableGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowCalendarObservableJavaLangBooleanFalseViewGONEViewVISIBLE = ((playbackmodelShowCalendarObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 12 holds an Integer; safeUnbox turns a null value into 0, so
            // setImageViewResource always receives a primitive int rather than throwing on
            // unboxing.
            if ((dirtyFlags & 0x9001L) != 0) {

                    // read playbackmodel.playSrcObservable
                    playbackmodelPlaySrcObservable = playbackmodel != null ? playbackmodel.playSrcObservable : null;
                    updateRegistration(12, playbackmodelPlaySrcObservable);


                    if (playbackmodelPlaySrcObservable != null) {
                        // read playbackmodel.playSrcObservable.get()
                        playbackmodelPlaySrcObservableGet = playbackmodelPlaySrcObservable.get();
                    }


                        // read ViewDataBinding.safeUnbox(playbackmodel.playSrcObservable.get())
                        safeUnboxPlaybackmodelPlaySrcObservableGet = ViewDataBinding.safeUnbox(playbackmodelPlaySrcObservableGet);
            }
            // Slot 13: true selects ic_frame_invalid for nextFrame, false selects ic_frame.
            if ((dirtyFlags & 0xa001L) != 0) {

                    // read playbackmodel.isSyncPlayObservable
                    playbackmodelIsSyncPlayObservable = playbackmodel != null ? playbackmodel.isSyncPlayObservable : null;
                    updateRegistration(13, playbackmodelIsSyncPlayObservable);


                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                    }
                if((dirtyFlags & 0xa001L) != 0) {
                    if(playbackmodelIsSyncPlayObservableGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
                    playbackmodelIsSyncPlayObservableJavaLangBooleanFalseViewRldrawableIcFrameInvalidViewRldrawableIcFrame = ((playbackmodelIsSyncPlayObservableGet) ? (getDrawableFromResource(nextFrame, R.drawable.ic_frame_invalid)) : (getDrawableFromResource(nextFrame, R.drawable.ic_frame)));
            }
            // Slot 14: true selects ic_pause, false selects ic_play, so the button shows the
            // action that a click would trigger next.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read playbackmodel.isCheckPause
                    playbackmodelIsCheckPause = playbackmodel != null ? playbackmodel.isCheckPause : null;
                    updateRegistration(14, playbackmodelIsCheckPause);


                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                    }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(playbackmodelIsCheckPauseGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
                    playbackmodelIsCheckPauseJavaLangBooleanFalseViewRldrawableIcPlayViewRldrawableIcPause1 = ((playbackmodelIsCheckPauseGet) ? (getDrawableFromResource(playOrPause, R.drawable.ic_pause)) : (getDrawableFromResource(playOrPause, R.drawable.ic_play)));
            }
        }
        // Listeners are final and never change, so they are attached only on a full rebind, which
        // the constructor guarantees for the first pass.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.cancelSelect.setOnClickListener(mCallback20);
            this.deviceList.setOnClickListener(mCallback21);
            this.fast.setOnClickListener(mCallback16);
            this.llShowCanlendar.setOnClickListener(mCallback19);
            this.nextFrame.setOnClickListener(mCallback14);
            this.playOrPause.setOnClickListener(mCallback17);
            this.record.setOnClickListener(mCallback23);
            this.recordType.setOnClickListener(mCallback24);
            this.slow.setOnClickListener(mCallback15);
            this.snapShoots.setOnClickListener(mCallback22);
            this.sound.setOnClickListener(mCallback25);
            this.stopAll.setOnClickListener(mCallback18);
        }
        // Each apply block reuses its section's mask, so it only writes values computed earlier in
        // this same pass.
        if ((dirtyFlags & 0x8005L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.deviceList, playbackmodelShowDevListObservableJavaLangBooleanFalseViewRldrawableIcDeviceOnViewRldrawableIcDevice);
            this.rlRemoteDevChannelLayout.getRoot().setVisibility(playbackmodelShowDevListObservableJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
        // Hands the toolbar its repository and both includes the model; they register their own
        // listeners and are run by executeBindingsOn below.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.includeToolbar.setViewModel(playbackmodelAlarmInfoRepostiory);
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // Only the expanded calendar panel is toggled here; its collapsed counterpart has no
        // visibility binding.
        if ((dirtyFlags & 0x8401L) != 0) {

            this.lllOpenedCanlendar.setVisibility(playbackmodelShowCalendarObservableJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
        // mboundView2 has no typed field in the superclass, so it is reached through the field set
        // in the constructor.
        if ((dirtyFlags & 0x8101L) != 0) {

            this.mboundView2.setVisibility(playbackmodelShowTimeLineObservableJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // nextFrame's icon follows isSyncPlayObservable rather than any frame state.
        if ((dirtyFlags & 0xa001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.nextFrame, playbackmodelIsSyncPlayObservableJavaLangBooleanFalseViewRldrawableIcFrameInvalidViewRldrawableIcFrame);
        }
        // The icon swap follows isCheckPause only; clicks go through onPlayOrPause, which is
        // expected to update that flag.
        if ((dirtyFlags & 0xc001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playOrPause, playbackmodelIsCheckPauseJavaLangBooleanFalseViewRldrawableIcPlayViewRldrawableIcPause1);
        }
        // Applies the record drawable chosen from isCheckRecod.
        if ((dirtyFlags & 0x8011L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.record, playbackmodelIsCheckRecodJavaLangBooleanFalseViewRldrawableIcRecordOnViewRldrawableIcRecord1);
        }
        // One bit updates both the icon and the include root's visibility, so the two never
        // disagree after a pass.
        if ((dirtyFlags & 0x8041L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recordType, playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewRldrawableIcRecordtypeOnViewRldrawableIcRecordtype);
            this.rlRecordTypeLayout.getRoot().setVisibility(playbackmodelShowRecordTypeObservableJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
        // Applies the sound drawable chosen from isCheckSound.
        if ((dirtyFlags & 0x8021L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sound, playbackmodelIsCheckSoundJavaLangBooleanFalseViewRldrawableIcAudiooffViewRldrawableIcAudioon1);
        }
        // RemotePlaybackChannelItemViewModel.setImageViewResource receives the unboxed play
        // source, 0 when none is set, and decides the stopAll image from it.
        if ((dirtyFlags & 0x9001L) != 0) {

            RemotePlaybackChannelItemViewModel.setImageViewResource(this.stopAll, safeUnboxPlaybackmodelPlaySrcObservableGet);
        }
        // Sets tvOpenedTime from calendarDateOfMonth; a null string is passed through as is.
        if ((dirtyFlags & 0x8003L) != 0) {

            TextViewBindingAdapter.setText(this.tvOpenedTime, playbackmodelCalendarDateOfMonthGet);
        }
        // Sets tvShowTime from calendarDate.
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowTime, playbackmodelCalendarDateGet);
        }
        // Nested bindings run after this binding has set their variables above, so they draw the
        // new model in the same frame rather than on a later pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor; for example,
        // mCallback25 was built with 12 and reaches case 12, onSound.
        switch(sourceId) {
            // Every case follows the same pattern: copy mPlaybackmodel to a local, test it for
            // null and call one action; a click while no model is set does nothing.
            case 1: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    // Id 1 comes from the nextFrame button.
                    playbackmodel.onFrame();
                }
                break;
            }
            // Id 2 comes from the slow button.
            case 2: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onSlow();
                }
                break;
            }
            // Id 3 comes from the fast button.
            case 3: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onFast();
                }
                break;
            }
            // Id 4 comes from the playOrPause button; the drawable it shows is driven separately
            // by isCheckPause.
            case 4: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // Id 5 comes from the stopAll button, whose image follows playSrcObservable.
            case 5: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onClear();
                }
                break;
            }
            // Id 6 comes from llShowCanlendar.
            case 6: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 7 comes from cancelSelect and calls the same method as id 6.
            case 7: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 8 comes from the deviceList button.
            case 8: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.showDevList();
                }
                break;
            }
            // Id 9 comes from the snapShoots button.
            case 9: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onSnapshot();
                }
                break;
            }
            // Id 10 comes from the record button.
            case 10: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onRecord();
                }
                break;
            }
            // Id 11 comes from the recordType button, whose panel visibility is bound to
            // showRecordTypeObservable.
            case 11: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            // Id 12 comes from the sound button; an id outside 1 to 12 matches no case and is
            // ignored.
            case 12: {
                // localize variables for thread safety
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;
                // playbackmodel
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {



                    playbackmodel.onSound();
                }
                break;
            }
        }
    }

}
