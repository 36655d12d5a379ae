/*
 * Keeps the landscape live toolbar in step with a LiveViewModel: eleven observables, the view
 * model itself and ten fields of viewmodel.viewStatus, are registered in slots 0 to 10. Each
 * change sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, recomputes only the drawables, image resources and visibilities whose
 * masks match, and applies them to the nine views found by the constructor. Eight click listeners
 * are created once, and each calls back into _internalCallbackOnClick with a source id from 1 to
 * 8, which forwards the tap to the current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

/**
 * Implements ClickHandler so the OnClickListener objects built in the constructor can hand each
 * click back here, tagged with its source id.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.ImageView mboundView4;
  /**
   * Unlike the four public base-class fields, these five views are held privately; bindings[4] to
   * bindings[8] fill them.
   */
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback100;
  /**
   * Each callback wraps this binding with a fixed source id. The constructor sets which id goes
   * with which field, and it does not follow the number in the field name: mCallback96 carries id
   * 1 and mCallback103 carries id 8.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback101;
  @Nullable
  private final android.view.View.OnClickListener mCallback99;
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback96;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;
  @Nullable
  private final android.view.View.OnClickListener mCallback98;
  @Nullable
  private final android.view.View.OnClickListener mCallback97;

  /**
   * mapBindings returns an array of 9 views, indexed as the private constructor expects; with
   * sIncludes and sViewsWithIds both null, no included layouts or extra id-only views are
   * collected.
   */
  public LiveToolLandNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LiveToolLandNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange. The
    // indices 1, 3, 2 and 0 give ivDeviceLand, ivRecord, ivSnapshot and llLiveTool, so the array
    // order differs from the parameter order.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Each view's tag is set to null once that view has been taken from bindings.
    this.ivDeviceLand.setTag(null);
    this.ivRecord.setTag(null);
    this.ivSnapshot.setTag(null);
    this.llLiveTool.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    // Links the root view back to this binding object.
    setRootTag(root);
    // listeners
    mCallback100 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
    mCallback101 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
    mCallback99 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
    mCallback102 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
    mCallback96 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
    mCallback103 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
    mCallback98 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
    mCallback97 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty and schedules the first executeBindings, which is also the pass that
    // attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned here, not ORed in. 0x800 alone matches every mask in
        // executeBindings, since each mask contains it, so every value is recomputed and the
        // listener branch, which tests 0x800 only, runs again.
        mDirtyFlags = 0x800L;
    }
    // Schedules executeBindings to run later instead of binding now, so several changes made
    // before then are handled in one pass.
    requestRebind();
  }

  /**
   * Any non-zero bit, whether from a field change, a new view model or invalidateAll, means
   * executeBindings still has work to do; that method resets the flags to 0 when it runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 3 is accepted, the same id setViewmodel reports through
   * notifyPropertyChanged. Any other id returns false and changes nothing; an object of the wrong
   * type for id 3 fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
          setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
    // Slot 4 now observes the new view model in place of any earlier one, so that object's own
    // notifications reach onChangeViewmodel; passing null clears the slot.
    updateRegistration(4, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x10 is in every mask from 0x811 to 0xc10, so a new view model forces all ten
        // viewStatus-backed values to be read again and their slots registered again. It does not
        // re-attach the click listeners, which depend on 0x800 only.
        mDirtyFlags |= 0x10L;
    }
    // Tells observers of this binding that property 3 changed, before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number that was passed to updateRegistration: 4 is the view model
   * itself, and 0 to 3 and 5 to 10 are its viewStatus observables. Each handler returns true only
   * when it set a dirty bit; a false result, for an unknown slot or an ignored field id, leaves
   * the flags untouched.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelViewStatusIsShowSound((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelViewStatusSplitSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewmodelViewStatusIsShowTalk((android.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewmodelViewStatusTalkSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
      case 5 :
        return onChangeViewmodelViewStatusIsCheckDeviceList((android.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewmodelViewStatusIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewmodelViewStatusIsShowGroup((android.databinding.ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeViewmodelViewStatusSoundSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewmodelViewStatusIsShowPlayback((android.databinding.ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeViewmodelViewStatusIsCheckPlayback((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 maps to bit 0x1, and every handler below follows the same pattern: slot n maps to bit 1
   * shifted left by n, so slot 10 maps to 0x400. Only fieldId 0 counts, which is the id a
   * whole-value set on an ObservableBoolean or ObservableField reports.
   */
  private boolean onChangeViewmodelViewStatusIsShowSound(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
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
  private boolean onChangeViewmodelViewStatusIsShowTalk(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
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
   * For the view model only a notification with fieldId 0 is handled; it marks 0x10 and so
   * re-reads every viewStatus value. Notifications about any other property id are ignored here.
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
  private boolean onChangeViewmodelViewStatusIsCheckDeviceList(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsCheckRecod(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecod, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsShowGroup(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusSoundSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSoundSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsShowPlayback(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelViewStatusIsCheckPlayback(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each computed value keeps its default unless its mask matches, and the apply steps at the end
   * test the same masks, so a default is never written to a view that was not recomputed. Example:
   * if only recording changed, dirtyFlags is 0x40, only the 0x850 block runs, and only ivRecord's
   * drawable is set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change arriving during this pass sets
    // new bits and leads to another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // mViewmodel is read once so every value in this pass comes from the same view model.
    LiveViewModel viewmodel = mViewmodel;
    int viewmodelViewStatusIsShowSoundVisibility = 0;
    int viewmodelViewStatusSplitSrcGet = 0;
    int viewmodelViewStatusIsShowTalkVisibility = 0;
    int viewmodelViewStatusTalkSrcGet = 0;
    Drawable viewmodelViewStatusIsCheckDeviceListDrawable = null;
    Drawable viewmodelViewStatusIsCheckRecodDrawable = null;
    int viewmodelViewStatusIsShowGroupVisibility = 0;
    int viewmodelViewStatusSoundSrcGet = 0;
    int viewmodelViewStatusIsShowPlaybackVisibility = 0;
    Drawable viewmodelViewStatusIsCheckPlaybackDrawable = null;

    // 0xfff covers bits 0x1 to 0x800, so this section runs for any bit set by the handlers, by
    // setViewmodel or by invalidateAll.
    if ((dirtyFlags & 0xfffL) != 0) {
        LiveViewModel.ViewStatus viewmodelViewStatus = null;
        // With a null view model, viewmodelViewStatus stays null, each observable below resolves
        // to null and its slot is cleared; booleans fall back to false and resource ids to 0. The
        // toolbar then shows the off drawables and hides mboundView5 to mboundView8.
        if (viewmodel != null) {
            // read viewmodel.viewStatus
            viewmodelViewStatus = viewmodel.viewStatus;
        }

        // 0x811 is invalidate, a new view model or a change in slot 0; the result drives the
        // visibility of mboundView5.
        if ((dirtyFlags & 0x811L) != 0) {
            ObservableBoolean viewmodelViewStatusIsShowSound = null;
            boolean viewmodelViewStatusIsShowSoundGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isShowSound
                viewmodelViewStatusIsShowSound = viewmodelViewStatus.isShowSound;
            }
            // Registration is redone each time this block runs, so after a view model swap slot 0
            // follows the isShowSound object of the new viewStatus.
            updateRegistration(0, viewmodelViewStatusIsShowSound);
            if (viewmodelViewStatusIsShowSound != null) {
                // read viewmodel.viewStatus.isShowSound.get()
                viewmodelViewStatusIsShowSoundGet = viewmodelViewStatusIsShowSound.get();
            }
            if (viewmodelViewStatusIsShowSoundGet) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // read viewmodel.viewStatus.isShowSound.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsShowSoundVisibility = viewmodelViewStatusIsShowSoundGet ? View.VISIBLE : View.GONE;
        }

        // Slot 1 reads splitIcon, an Integer holding a resource id; safeUnbox turns a missing
        // field or a null value into 0. The id is applied to mboundView4 further down.
        if ((dirtyFlags & 0x812L) != 0) {
            ObservableField<Integer> viewmodelViewStatusSplitSrc = null;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.splitIcon
                viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitIcon;
            }
            updateRegistration(1, viewmodelViewStatusSplitSrc);
            // read viewmodel.viewStatus.splitSrc.get()
            viewmodelViewStatusSplitSrcGet = ViewDataBinding.safeUnbox(viewmodelViewStatusSplitSrc != null ? viewmodelViewStatusSplitSrc.get() : null);
        }

        // Same shape as the isShowSound block, for isShowTalk in slot 2: VISIBLE when true, GONE
        // otherwise, applied to mboundView6.
        if ((dirtyFlags & 0x814L) != 0) {
            ObservableBoolean viewmodelViewStatusIsShowTalk = null;
            boolean viewmodelViewStatusIsShowTalkGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isShowTalk
                viewmodelViewStatusIsShowTalk = viewmodelViewStatus.isShowTalk;
            }
            updateRegistration(2, viewmodelViewStatusIsShowTalk);
            if (viewmodelViewStatusIsShowTalk != null) {
                // read viewmodel.viewStatus.isShowTalk.get()
                viewmodelViewStatusIsShowTalkGet = viewmodelViewStatusIsShowTalk.get();
            }
            if (viewmodelViewStatusIsShowTalkGet) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
            // read viewmodel.viewStatus.isShowTalk.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsShowTalkVisibility = viewmodelViewStatusIsShowTalkGet ? View.VISIBLE : View.GONE;
        }

        // talkIcon in slot 3 supplies the image resource of mboundView6, or 0 when the field or
        // its value is null.
        if ((dirtyFlags & 0x818L) != 0) {
            ObservableField<Integer> viewmodelViewStatusTalkSrc = null;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.talkIcon
                viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkIcon;
            }
            updateRegistration(3, viewmodelViewStatusTalkSrc);
            // read viewmodel.viewStatus.talkSrc.get()
            viewmodelViewStatusTalkSrcGet = ViewDataBinding.safeUnbox(viewmodelViewStatusTalkSrc != null ? viewmodelViewStatusTalkSrc.get() : null);
        }

        // deviceListVisible in slot 5 picks ic_device_on when true and ic_device when false; the
        // drawable is loaded with ivDeviceLand passed as the view.
        if ((dirtyFlags & 0x830L) != 0) {
            ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
            boolean viewmodelViewStatusIsCheckDeviceListGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.deviceListVisible
                viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.deviceListVisible;
            }
            updateRegistration(5, viewmodelViewStatusIsCheckDeviceList);
            if (viewmodelViewStatusIsCheckDeviceList != null) {
                // read viewmodel.viewStatus.isCheckDeviceList.get()
                viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
            }
            if (viewmodelViewStatusIsCheckDeviceListGet) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            // read viewmodel.viewStatus.isCheckDeviceList.get() ? @drawable/ic_device_on : @drawable/ic_device
            viewmodelViewStatusIsCheckDeviceListDrawable = getDrawableFromResource(ivDeviceLand, viewmodelViewStatusIsCheckDeviceListGet ? R.drawable.ic_device_on : R.drawable.ic_device);
        }

        // recording in slot 6 chooses between ic_record_on and ic_record for ivRecord.
        if ((dirtyFlags & 0x850L) != 0) {
            ObservableBoolean viewmodelViewStatusIsCheckRecod = null;
            boolean viewmodelViewStatusIsCheckRecodGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.recording
                viewmodelViewStatusIsCheckRecod = viewmodelViewStatus.recording;
            }
            updateRegistration(6, viewmodelViewStatusIsCheckRecod);
            if (viewmodelViewStatusIsCheckRecod != null) {
                // read viewmodel.viewStatus.isCheckRecod.get()
                viewmodelViewStatusIsCheckRecodGet = viewmodelViewStatusIsCheckRecod.get();
            }
            if (viewmodelViewStatusIsCheckRecodGet) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            // read viewmodel.viewStatus.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
            viewmodelViewStatusIsCheckRecodDrawable = getDrawableFromResource(ivRecord, viewmodelViewStatusIsCheckRecodGet ? R.drawable.ic_record_on : R.drawable.ic_record);
        }

        // favoriteGroupVisible in slot 7 sets mboundView7 to VISIBLE or GONE; this toggle has no
        // image part.
        if ((dirtyFlags & 0x890L) != 0) {
            ObservableBoolean viewmodelViewStatusIsShowGroup = null;
            boolean viewmodelViewStatusIsShowGroupGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.favoriteGroupVisible
                viewmodelViewStatusIsShowGroup = viewmodelViewStatus.favoriteGroupVisible;
            }
            updateRegistration(7, viewmodelViewStatusIsShowGroup);
            if (viewmodelViewStatusIsShowGroup != null) {
                // read viewmodel.viewStatus.isShowGroup.get()
                viewmodelViewStatusIsShowGroupGet = viewmodelViewStatusIsShowGroup.get();
            }
            if (viewmodelViewStatusIsShowGroupGet) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // read viewmodel.viewStatus.isShowGroup.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsShowGroupVisibility = viewmodelViewStatusIsShowGroupGet ? View.VISIBLE : View.GONE;
        }

        // soundIcon in slot 8 gives the image resource of mboundView5, with 0 when absent.
        if ((dirtyFlags & 0x910L) != 0) {
            ObservableField<Integer> viewmodelViewStatusSoundSrc = null;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.soundIcon
                viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundIcon;
            }
            updateRegistration(8, viewmodelViewStatusSoundSrc);
            // read viewmodel.viewStatus.soundSrc.get()
            viewmodelViewStatusSoundSrcGet = ViewDataBinding.safeUnbox(viewmodelViewStatusSoundSrc != null ? viewmodelViewStatusSoundSrc.get() : null);
        }

        // isShowPlayback in slot 9 decides whether mboundView8 is shown at all.
        if ((dirtyFlags & 0xa10L) != 0) {
            ObservableBoolean viewmodelViewStatusIsShowPlayback = null;
            boolean viewmodelViewStatusIsShowPlaybackGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isShowPlayback
                viewmodelViewStatusIsShowPlayback = viewmodelViewStatus.isShowPlayback;
            }
            updateRegistration(9, viewmodelViewStatusIsShowPlayback);
            if (viewmodelViewStatusIsShowPlayback != null) {
                // read viewmodel.viewStatus.isShowPlayback.get()
                viewmodelViewStatusIsShowPlaybackGet = viewmodelViewStatusIsShowPlayback.get();
            }
            if (viewmodelViewStatusIsShowPlaybackGet) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            // read viewmodel.viewStatus.isShowPlayback.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsShowPlaybackVisibility = viewmodelViewStatusIsShowPlaybackGet ? View.VISIBLE : View.GONE;
        }

        // isCheckPlayback in slot 10 picks between ic_remoteplayback_on and ic_remoteplayback for
        // mboundView8, so that view's image and its visibility are driven by two separate
        // observables.
        if ((dirtyFlags & 0xc10L) != 0) {
            ObservableBoolean viewmodelViewStatusIsCheckPlayback = null;
            boolean viewmodelViewStatusIsCheckPlaybackGet = false;
            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isCheckPlayback
                viewmodelViewStatusIsCheckPlayback = viewmodelViewStatus.isCheckPlayback;
            }
            updateRegistration(10, viewmodelViewStatusIsCheckPlayback);
            if (viewmodelViewStatusIsCheckPlayback != null) {
                // read viewmodel.viewStatus.isCheckPlayback.get()
                viewmodelViewStatusIsCheckPlaybackGet = viewmodelViewStatusIsCheckPlayback.get();
            }
            if (viewmodelViewStatusIsCheckPlaybackGet) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            // read viewmodel.viewStatus.isCheckPlayback.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
            viewmodelViewStatusIsCheckPlaybackDrawable = getDrawableFromResource(mboundView8, viewmodelViewStatusIsCheckPlaybackGet ? R.drawable.ic_remoteplayback_on : R.drawable.ic_remoteplayback);
        }
    }

    // Apply phase: each guard repeats the mask of the block that computed the value, so a value is
    // written only in the same pass that computed it.
    if ((dirtyFlags & 0x830L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, viewmodelViewStatusIsCheckDeviceListDrawable);
    }
    // Listeners are attached only on a full invalidate because the callback objects never change.
    // A new view model needs no re-attachment, since each click reads mViewmodel at the moment of
    // the tap.
    if ((dirtyFlags & 0x800L) != 0) {
            this.ivDeviceLand.setOnClickListener(mCallback96);
            this.ivRecord.setOnClickListener(mCallback98);
            this.ivSnapshot.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback99);
            this.mboundView5.setOnClickListener(mCallback100);
            this.mboundView6.setOnClickListener(mCallback101);
            this.mboundView7.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
    }
    if ((dirtyFlags & 0x850L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewmodelViewStatusIsCheckRecodDrawable);
    }
    // setImageViewResource in RemotePlaybackChannelItemViewModel receives the raw id, including 0
    // when the icon field is null.
    if ((dirtyFlags & 0x812L) != 0) {
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.mboundView4, viewmodelViewStatusSplitSrcGet);
    }
    if ((dirtyFlags & 0x910L) != 0) {
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.mboundView5, viewmodelViewStatusSoundSrcGet);
    }
    // mboundView5 takes its image from soundIcon under 0x910 and its visibility from isShowSound
    // under 0x811, so a change to one of them never rewrites the other.
    if ((dirtyFlags & 0x811L) != 0) {
            this.mboundView5.setVisibility(viewmodelViewStatusIsShowSoundVisibility);
    }
    if ((dirtyFlags & 0x818L) != 0) {
            RemotePlaybackChannelItemViewModel.setImageViewResource(this.mboundView6, viewmodelViewStatusTalkSrcGet);
    }
    if ((dirtyFlags & 0x814L) != 0) {
            this.mboundView6.setVisibility(viewmodelViewStatusIsShowTalkVisibility);
    }
    if ((dirtyFlags & 0x890L) != 0) {
            this.mboundView7.setVisibility(viewmodelViewStatusIsShowGroupVisibility);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelViewStatusIsCheckPlaybackDrawable);
    }
    // As with mboundView5, this visibility is set independently of the drawable applied just
    // above.
    if ((dirtyFlags & 0xa10L) != 0) {
            this.mboundView8.setVisibility(viewmodelViewStatusIsShowPlaybackVisibility);
    }
}
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 is ivDeviceLand, 2
        // ivSnapshot, 3 ivRecord, and 4 to 8 are mboundView4 to mboundView8. The clicked view in
        // callbackArg_0 is not passed on.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A tap that arrives while no view model is set does nothing; every case below has
                // the same null check.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onDevice();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSnapshot();
                }
                break;
            }
            case 3: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onRecord();
                }
                break;
            }
            case 4: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 4 is mboundView4, the view whose image follows splitIcon.
                    viewmodel.onSplit();
                }
                break;
            }
            case 5: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSound();
                }
                break;
            }
            case 6: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onTalk();
                }
                break;
            }
            case 7: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onFavor();
                }
                break;
            }
            case 8: {
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 8 is mboundView8, whose visibility and drawable come from the two
                    // playback observables.
                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
        }
    }

}
