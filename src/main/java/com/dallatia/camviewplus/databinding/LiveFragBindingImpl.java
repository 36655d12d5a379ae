/*
 * Keeps six image buttons and two included layouts of live_frag in step with a LiveViewModel. Each
 * observed value owns one bit in mDirtyFlags. setViewmodel, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * viewStatus fields whose masks match, and writes the results to the views. Each button gets a
 * callback OnClickListener that carries an id, and _internalCallbackOnClick maps that id to a view
 * model action. Lifecycle owner, invalidation and pending-binding checks are all forwarded to the
 * two included bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public class LiveFragBindingImpl extends LiveFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are eleven binding slots, matching mapBindings below. setIncludes(0, ...) says the two
    // included layouts sit inside the view in slot 0 and are stored in slots 7 and 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout_cast", "dev_channel_layout"},
        new int[] {7, 8},
        new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout_cast,
            com.dallatia.camviewplus.R.layout.dev_channel_layout});
    // Views that have ids but no expressions are found by id and stored in slots 9 and 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_live, 9);
    sViewsWithIds.put(com.dallatia.camviewplus.R.id.bottom_toolbar, 10);
  }
  /**
   * Bits: 0x1 rlDevChannelLayout, 0x2 splitIcon, 0x4 fullScreenVisible, 0x8 talkIcon, 0x10 view
   * model, 0x20 recording, 0x40 include, 0x80 soundIcon, 0x100 full rebind. The constructor's
   * invalidateAll replaces the initial -1 with 0x100.
   */
  private long mDirtyFlags = -1L;
  /**
   * There is one listener per button, each built with a distinct id from 1 to 6. They are created
   * once in the constructor and attached during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback112;
  @Nullable
  private final android.view.View.OnClickListener mCallback113;
  @Nullable
  private final android.view.View.OnClickListener mCallback110;
  @Nullable
  private final android.view.View.OnClickListener mCallback111;
  @Nullable
  private final android.view.View.OnClickListener mCallback114;
  @Nullable
  private final android.view.View.OnClickListener mCallback115;

  public LiveFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 11-entry array, one entry per slot, which
    // the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LiveFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of locally observed fields, ids 0 to 7 in onFieldChange. Slots: 0
    // constraint, 1 snapshot, 2 record, 3 split, 4 alarm, 5 sound, 6 talk, 7 and 8 the includes, 9
    // frame, 10 toolbar.
    super(bindingComponent, root, 8
        , (android.widget.LinearLayout) bindings[10]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[8]
        );
    // Clears the lookup tags on the bound views once they have been found, then tags the root so
    // the binding can be retrieved from that view.
    this.constraint.setTag(null);
    this.ivAlarm.setTag(null);
    this.ivRecord.setTag(null);
    this.ivSnapshot.setTag(null);
    this.ivSound.setTag(null);
    this.ivSplit.setTag(null);
    this.ivTalk.setTag(null);
    setRootTag(root);
    // listeners
    mCallback112 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
    mCallback113 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
    mCallback110 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
    mCallback111 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
    mCallback114 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
    mCallback115 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
    // Schedules the first pass; because it sets 0x100, that pass also attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings, so the
        // next pass rewrites every view property and listener.
        mDirtyFlags = 0x100L;
    }
    // The included bindings keep their own dirty state, so they are invalidated separately;
    // requestRebind then schedules a pass for this binding.
    include.invalidateAll();
    rlDevChannelLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including 0x1 and 0x40 raised for the included bindings. When
    // no bit is set, the included bindings are asked in turn.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    if (rlDevChannelLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the viewmodel variable
    if (3 == variableId) {
      setViewmodel((LiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
    // Moves the local field 4 registration to the new object, so whole-object changes on the
    // previous view model no longer reach onChangeViewmodel.
    updateRegistration(4, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x10 is part of every field mask (0x112, 0x114, 0x118, 0x130, 0x190, 0x110). So the next
      // pass re-reads every viewStatus field and re-registers it against the new object.
      mDirtyFlags |= 0x10L;
    }
    // 3 is the viewmodel id also checked in setVariable.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed down so the included bindings observe with the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true marks this binding
    // dirty and leads to a rebind; false leaves it untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelViewStatusSplitSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewmodelViewStatusIsShowAlarm((android.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewmodelViewStatusTalkSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
      case 5 :
        return onChangeViewmodelViewStatusIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
      case 7 :
        return onChangeViewmodelViewStatusSoundSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
    // fieldId 0 is the whole-object change. The same guard in every handler below means a
    // notification for one named property returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusSplitSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSplitSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsShowAlarm(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowAlarm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusTalkSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusTalkSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Because of the guard, only a whole-object notify on the view model raises 0x10 and the wide
   * re-read that follows.
   */
  private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsCheckRecod(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecord, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusSoundSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSoundSrc, int fieldId) {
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
    // Bits are copied and cleared under the lock. A change arriving mid-pass then sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views get when the view model, viewStatus or a field is null:
    // icon ids 0, ivAlarm GONE, drawable ic_record, and a null repository passed to the toolbar.
    int viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE = 0;
    int viewmodelViewStatusSplitSrc = 0;
    android.graphics.drawable.Drawable viewmodelViewStatusIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = null;
    int viewmodelViewStatusSoundSrc = 0;
    int viewmodelViewStatusTalkSrc = 0;
    com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
    com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
    com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;
    android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIcon = null;
    java.lang.Integer viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIconGet = null;
    boolean viewmodelViewStatusIsShowAlarm = false;
    android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIcon = null;
    android.databinding.ObservableBoolean viewmodelViewStatusIsShowAlarmViewmodelViewStatusFullScreenVisible = null;
    android.databinding.ObservableBoolean viewmodelViewStatusIsCheckRecordViewmodelViewStatusRecordingState = null;
    java.lang.Integer viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIconGet = null;
    boolean viewmodelViewStatusIsCheckRecord = false;
    java.lang.Integer viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIconGet = null;
    android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIcon = null;

    // 0x1be covers every bit that feeds a view model read, that is, all bits except 0x1 and 0x40.
    if ((dirtyFlags & 0x1beL) != 0) {

            if (viewmodel != null) {
                // read viewmodel.viewStatus
                viewmodelViewStatus = viewmodel.viewStatus;
            }


            // Example: a splitIcon change sets only 0x2. 0x2 & 0x112 is nonzero, so this block
            // runs, while 0x2 masked with 0x114, 0x118, 0x130, 0x190 and 0x110 gives zero, so only
            // ivSplit is rewritten.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.splitIcon
                        viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIcon = viewmodelViewStatus.splitIcon;
                    }
                    // Registers even when the field is null, so the observer on slot 1 follows
                    // whatever ObservableField the current viewStatus holds.
                    updateRegistration(1, viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIcon);


                    if (viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIcon != null) {
                        // read viewmodel.viewStatus.splitIcon.get()
                        viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIconGet = viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIcon.get();
                    }
                // safeUnbox turns a null Integer into 0.
                viewmodelViewStatusSplitSrc = android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusSplitSrcViewmodelViewStatusSplitIconGet);
            }

            // ivAlarm's visibility comes from viewStatus.fullScreenVisible, observed as slot 2:
            // true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.fullScreenVisible
                        viewmodelViewStatusIsShowAlarmViewmodelViewStatusFullScreenVisible = viewmodelViewStatus.fullScreenVisible;
                    }
                    updateRegistration(2, viewmodelViewStatusIsShowAlarmViewmodelViewStatusFullScreenVisible);


                    if (viewmodelViewStatusIsShowAlarmViewmodelViewStatusFullScreenVisible != null) {
                        // read viewmodel.viewStatus.fullScreenVisible.get()
                        viewmodelViewStatusIsShowAlarm = viewmodelViewStatusIsShowAlarmViewmodelViewStatusFullScreenVisible.get();
                    }
                if((dirtyFlags & 0x114L) != 0) {
                    if(viewmodelViewStatusIsShowAlarm) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.viewStatus.fullScreenVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowAlarm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Reads viewStatus.talkIcon as slot 3; the unboxed id later goes to ivTalk.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.talkIcon
                        viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIcon = viewmodelViewStatus.talkIcon;
                    }
                    updateRegistration(3, viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIcon);


                    if (viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIcon != null) {
                        // read viewmodel.viewStatus.talkIcon.get()
                        viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIconGet = viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIcon.get();
                    }
                viewmodelViewStatusTalkSrc = android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusTalkSrcViewmodelViewStatusTalkIconGet);
            }

            // Reads viewStatus.recording as slot 5. The drawable is resolved here against
            // ivRecord: ic_record_on when true, ic_record when false.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.recordingState
                        viewmodelViewStatusIsCheckRecordViewmodelViewStatusRecordingState = viewmodelViewStatus.recording;
                    }
                    updateRegistration(5, viewmodelViewStatusIsCheckRecordViewmodelViewStatusRecordingState);


                    if (viewmodelViewStatusIsCheckRecordViewmodelViewStatusRecordingState != null) {
                        // read viewmodel.viewStatus.recordingState.get()
                        viewmodelViewStatusIsCheckRecord = viewmodelViewStatusIsCheckRecordViewmodelViewStatusRecordingState.get();
                    }
                if((dirtyFlags & 0x130L) != 0) {
                    if(viewmodelViewStatusIsCheckRecord) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewmodel.viewStatus.recordingState.get() ? @drawable/ic_record_on : @drawable/ic_record
                viewmodelViewStatusIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord = ((viewmodelViewStatusIsCheckRecord) ? (getDrawableFromResource(ivRecord, R.drawable.ic_record_on)) : (getDrawableFromResource(ivRecord, R.drawable.ic_record)));
            }

            // Reads viewStatus.soundIcon as slot 7; the unboxed id later goes to ivSound.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.audioIcon
                        viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIcon = viewmodelViewStatus.soundIcon;
                    }
                    updateRegistration(7, viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIcon);


                    if (viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIcon != null) {
                        // read viewmodel.viewStatus.audioIcon.get()
                        viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIconGet = viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIcon.get();
                    }
                viewmodelViewStatusSoundSrc = android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusSoundSrcViewmodelViewStatusAudioIconGet);
            }

            // alarmInfoRepostiory is re-read only under 0x10 or 0x100. Assigning a new repository
            // to the same view model therefore reaches the toolbar only after setViewmodel or
            // invalidateAll.
            if ((dirtyFlags & 0x110L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alarmInfoRepostiory
                        viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
                    }
            }
    }
    // Both included bindings get their inputs here: the toolbar gets the repository and the
    // channel layout gets the whole view model.
    if ((dirtyFlags & 0x110L) != 0) {

        this.include.setViewModel(viewmodelAlarmInfoRepostiory);
        this.rlDevChannelLayout.setViewmodel(viewmodel);
    }
    if ((dirtyFlags & 0x114L) != 0) {

        this.ivAlarm.setVisibility(viewmodelViewStatusIsShowAlarmViewVISIBLEViewGONE);
    }
    // Listeners are attached only on full rebinds; field changes never reattach them.
    if ((dirtyFlags & 0x100L) != 0) {

        // ivAlarm is paired with callback id 4, which runs remoteSetting.
        this.ivAlarm.setOnClickListener(mCallback113);
        this.ivRecord.setOnClickListener(mCallback111);
        this.ivSnapshot.setOnClickListener(mCallback110);
        this.ivSound.setOnClickListener(mCallback114);
        this.ivSplit.setOnClickListener(mCallback112);
        this.ivTalk.setOnClickListener(mCallback115);
    }
    if ((dirtyFlags & 0x130L) != 0) {

        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewmodelViewStatusIsCheckRecordIvRecordAndroidDrawableIcRecordOnIvRecordAndroidDrawableIcRecord);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        // Resource ids are applied through the static
        // RemotePlaybackChannelItemViewModel.setImageViewResource. When no viewStatus is present,
        // the id passed is 0.
        com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivSound, viewmodelViewStatusSoundSrc);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivSplit, viewmodelViewStatusSplitSrc);
    }
    if ((dirtyFlags & 0x118L) != 0) {

        com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivTalk, viewmodelViewStatusTalkSrc);
    }
    // The included bindings run their own pending passes last, so they see the values just set on
    // them.
    executeBindingsOn(include);
    executeBindingsOn(rlDevChannelLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;

    // sourceId is the id given to the listener in the constructor. Every case does nothing when no
    // view model is set, and an id outside 1 to 6 matches no case.
    switch(sourceId) {
      case 1: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onSnapshot();
        }
        break;
      }
      case 2: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onRecord();
        }
        break;
      }
      case 3: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onSplit();
        }
        break;
      }
      case 4: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // Id 4 comes from ivAlarm's listener, so tapping the alarm icon runs remoteSetting.
            viewmodel.remoteSetting();
        }
        break;
      }
      case 5: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onSound();
        }
        break;
      }
      case 6: {
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // Id 6 comes from ivTalk's listener.
            viewmodel.onTalk();
        }
        break;
      }
    }
  }
}
