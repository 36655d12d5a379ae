/*
 * Concrete binding for the talk_view layout that mirrors a TalkViewModel onto its views and sends
 * three button clicks back to it. Observables on the view model (the device name, two image
 * resource ids and the full-talk switch) set bits in mDirtyFlags when they change, while
 * setViewModel and invalidateAll set broader bits; each then asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the values whose masks
 * match, re-registers observers and pushes the results to the views. The three click listeners
 * call back into _internalCallbackOnClick, which dispatches on the listener's id and reads the
 * current view model at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class TalkViewBindingImpl extends TalkViewBinding implements OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // talk_dev_time has an id but no bound expression, so it is placed in slot 8 through this map;
    // it is also the only view whose tag the constructor does not clear.
    sViewsWithIds.put(R.id.talk_dev_time, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView4;

  public TalkViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, matching the casts in the private constructor, with talkDevTime
    // in slot 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TalkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four is the number of observable slots, ids 0 to 3, that onFieldChange and
    // updateRegistration use.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (Chronometer) bindings[8]
        );
    this.halfTalkLayout.setTag(null);
    this.ivClose.setTag(null);
    this.ivTalk.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.talkDevEndCall.setTag(null);
    this.talkDevName.setTag(null);
    this.talkDevSpeaker.setTag(null);
    setRootTag(root);
    // listeners
    mCallback122 = new OnClickListener(this, 3);
    mCallback120 = new OnClickListener(this, 1);
    mCallback121 = new OnClickListener(this, 2);
    // Called last so that every view field and listener is assigned before the first rebind, which
    // under the 0x20 flag applies all bindings, the click listeners included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, which also replaces the field's initial -1. 0x20 alone
        // matches every mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so a full pass
        // follows.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the variable id this binding accepts for its view model; any other id is left
    // untouched and reported as false.
    if (14 == variableId) {
      setViewModel((TalkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TalkViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every value mask but is not 0x20, so the next pass re-reads all view-model
      // values and re-registers observers without reattaching the click listeners, which read
      // mViewModel at click time anyway.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 name, 1 talk
    // icon, 2 speaker icon, 3 full-talk switch. Returning true has the base schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTalkDevName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTalkSrc((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelSpeakerSrc((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelShowFullTalk((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the observable as a whole changed
  private boolean onChangeViewModelTalkDevName(ObservableField<String> ViewModelTalkDevName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTalkSrc(ObservableField<Integer> ViewModelTalkSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpeakerSrc(ObservableField<Integer> ViewModelSpeakerSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowFullTalk(ObservableBoolean ViewModelShowFullTalk, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so that a change arriving during this pass sets fresh
    // bits and gets its own rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowFullTalkViewConstraintLayout0Visible = 0;
    int viewModelShowFullTalkInverseVisibleConstraintLayoutVisibl = 0;
    java.lang.String viewModelTalkDevNameGet = null;
    int viewModelSpeakerSrcGet = 0;
    android.databinding.ObservableBoolean viewModelShowFullTalk = null;
    com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
    android.view.View.OnTouchListener viewModelOnTouchListenerViewOnTouchListener = null;
    android.databinding.ObservableField<java.lang.String> viewModelTalkDevName = null;
    android.databinding.ObservableField<java.lang.Integer> viewModelTalkSrc = null;
    int viewModelTalkSrcGet = 0;
    android.databinding.ObservableField<java.lang.Integer> viewModelSpeakerSrc = null;

    // 0x3f covers every input bit; when none is set nothing is read, and every view update below
    // is skipped as well.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: a name change sets 0x1. Then 0x1 & 0x31 is non-zero while 0x1 & 0x30, 0x32, 0x34
      // and 0x38 are all zero, so only this block and the matching setText run.
      if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
              // read viewModel.talkDevName
              viewModelTalkDevName = viewModel.talkDevName;
          }
          // Runs even with no view model, so observation moves to the current name observable, or
          // to none, and a replaced one no longer marks this binding dirty.
          updateRegistration(0, viewModelTalkDevName);


          if (viewModelTalkDevName != null) {
              // read viewModel.talkDevName.get()
              viewModelTalkDevNameGet = viewModelTalkDevName.get();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {
          if (viewModel != null) {
              // read viewModel.talkSrc
              viewModelTalkSrc = viewModel.talkSrc;
          }
          updateRegistration(1, viewModelTalkSrc);


          if (viewModelTalkSrc != null) {
              // read viewModel.talkSrc.get()
              viewModelTalkSrcGet = ViewDataBinding.safeUnbox(viewModelTalkSrc.get());
          }
      }
      // The touch listener is a plain field, not an observable, so it is refreshed only on
      // view-model or full passes (0x30) and never by an observable change.
      if ((dirtyFlags & 0x30L) != 0) {



          if (viewModel != null) {
              // read viewModel.onTouchListener
              viewModelOnTouchListenerViewOnTouchListener = viewModel.onTouchListener;
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {
          if (viewModel != null) {
              // read viewModel.speakerSrc
              viewModelSpeakerSrc = viewModel.speakerSrc;
          }
          updateRegistration(2, viewModelSpeakerSrc);


          if (viewModelSpeakerSrc != null) {
              // read viewModel.speakerSrc.get()
              viewModelSpeakerSrcGet = ViewDataBinding.safeUnbox(viewModelSpeakerSrc.get());
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {
          if (viewModel != null) {
              // read viewModel.showFullTalk
              viewModelShowFullTalk = viewModel.showFullTalk;

          }
          // Registered and read even with no view model, in which case the switch counts as false
          // and the half layout is the visible one.
          updateRegistration(3, viewModelShowFullTalk);

              // read viewModel.showFullTalk.get()
            boolean viewModelShowFullTalkGet = false;
            if (viewModelShowFullTalk != null) {
                viewModelShowFullTalkGet = viewModelShowFullTalk.get();
            }

          if ((dirtyFlags & 0x38L) != 0) {
              if(viewModelShowFullTalkGet){
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
              }else{
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
              }
          }

        // 0 is View.VISIBLE and 8 is View.GONE. With showFullTalk true, mboundView4 shows and
        // halfTalkLayout is gone; with false it is the reverse, so exactly one of the two is
        // visible.
        viewModelShowFullTalkViewConstraintLayout0Visible = (viewModelShowFullTalkGet) ? 0 : 8;
        viewModelShowFullTalkInverseVisibleConstraintLayoutVisibl = (viewModelShowFullTalkGet) ? 8 : 0;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {
      this.halfTalkLayout.setVisibility(viewModelShowFullTalkInverseVisibleConstraintLayoutVisibl);
      this.mboundView4.setVisibility(viewModelShowFullTalkViewConstraintLayout0Visible);
    }
    // Click listeners are attached only on a full pass, that is after construction or
    // invalidateAll, and are not replaced afterwards.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivClose.setOnClickListener(mCallback120);
      this.talkDevEndCall.setOnClickListener(mCallback121);
      this.talkDevSpeaker.setOnClickListener(mCallback122);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      RemotePlaybackChannelItemViewModel.setImageViewResource(this.ivTalk, viewModelTalkSrcGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // ivTalk gets its image from talkSrc and its touch handling from the view model under
      // separate masks, so an icon change leaves the listener as it is.
      TalkViewModel.setOnTouchListener(this.ivTalk, viewModelOnTouchListenerViewOnTouchListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.talkDevName, viewModelTalkDevNameGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      RemotePlaybackChannelItemViewModel.setImageViewResource(this.talkDevSpeaker, viewModelSpeakerSrcGet);
    }
  }

  // fields
  private long mDirtyFlags = -1L;
  private final android.view.View.OnClickListener mCallback122;
  private final android.view.View.OnClickListener mCallback120;
  private final android.view.View.OnClickListener mCallback121;
  @Override
  public final void _internalCallbackOnClick(int viewModelMethodId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;



    // The id is the one fixed for each listener in the constructor. The view model is read now,
    // not at bind time, so clicks follow the latest setViewModel and do nothing while it is null.
    switch(viewModelMethodId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



          viewModel.onClose();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



          viewModel.onEndCall();
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



          viewModel.onSpeaker();
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.talkDevName
      flag 1 (0x2L): viewModel.talkSrc
      flag 2 (0x4L): viewModel.speakerSrc
      flag 3 (0x8L): viewModel.showFullTalk
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): all bindings
      flag 6 (0x40L): viewModel.showFullTalk.get() is false
      flag 7 (0x80L): viewModel.showFullTalk.get() is true
      flag 8 (0x100L): viewModel.showFullTalk.get() is false
      flag 9 (0x200L): viewModel.showFullTalk.get() is true
    flag mapping end*/
}
