/*
 * Keeps a list row in step with a FileItemViewModel: a selected or unselected icon, a video
 * marker, a "channel-device" caption and a creation time. Taps on the cover, the text block and
 * the select icon go back to the view model. The three observed slots (selected flag, createTime,
 * item data) and the view model setter each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and uses nested masks, so each input refreshes only
 * the views that read it. Click listeners are attached only on the pass after invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class FileListItemBindingImpl extends FileListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final LinearLayout mboundView3;

  public FileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the seven tagged views by index. Indexes 1, 4, 5 and 6 become the public
    // fields; 0, 2 and 3 stay private.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for the selected flag, 1 for createTime, 2 for the item data.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared once each view is taken from the array. setRootTag then links the root back
    // to this binding.
    this.ivCover.setTag(null);
    this.lvSelected.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvChannelDevice.setTag(null);
    this.tvCreateTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback62 = new OnClickListener(this, 2);
    // Source ids are 1 for the cover, 2 for the text block at index 3 and 3 for the select icon.
    // The callback field numbers do not follow that order.
    mCallback63 = new OnClickListener(this, 3);
    mCallback61 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x20 drops the all-ones start value and any pending bits. Every mask in
        // executeBindings includes 0x20, so one pass redraws everything.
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
      // Same ids as the grid row: 11 goes to setView, 3 goes to setViewmodel, and anything else
      // returns false.
      if (11 == variableId) {
        setView((View) variable);
      }
      else if (3 == variableId) {
        setViewmodel((FileItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setView(@Nullable View View) {
    // Stores the view without a dirty bit or a rebind, and executeBindings never reads mView.
    this.mView = View;
  }

  @Override
  public void setViewmodel(@Nullable FileItemViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x10 marks the view model, per the flag mapping below. It differs from the grid
      // binding's 0x8, so masks cannot be copied between the two classes.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. The unchecked cast to
    // ObservableField<String> relies on slot 1 only ever holding createTime.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelItemDataSelected((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelItemDataCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataSelected(android.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataCreateTime(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
    // As in the other handlers, only field id 0 sets the bit. Other ids return false and cause no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a change during binding sets a new bit for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceLvSelectR_drawableIc_selectedLvSelectR_drawableIc_unselected = null;
    java.lang.String viewmodelItemDataCreateTimeGet = null;
    int viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = 0;
    boolean viewmodelItemDataSelectedGet = false;
    com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
    com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
    java.lang.String viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = null;
    android.databinding.ObservableField<java.lang.String> viewmodelItemDataCreateTime = null;
    java.lang.String viewmodelItemDataChannelName = null;
    java.lang.String viewmodelItemDataDeviceName = null;
    android.databinding.ObservableBoolean viewmodelItemDataSelected = null;
    boolean viewmodelItemDataIsVideoFile1 = false;

    // 0x37 is every data bit plus the invalidate bit. It gates reading itemData, which each nested
    // branch below needs.
    if ((dirtyFlags & 0x37L) != 0) {


      if (viewmodel != null) {
        // read viewmodel.itemData
        viewmodelItemData = viewmodel.getItemData();
      }
      updateRegistration(2, viewmodelItemData);

      // 0x35 covers the selected, itemData, viewmodel and invalidate bits. Example: if only
      // createTime changes, dirtyFlags is 0x2. Then 0x2 & 0x35 is zero, so the icon is skipped,
      // while 0x2 & 0x36 is nonzero, so the time text is refreshed.
      if ((dirtyFlags & 0x35L) != 0) {


        if (viewmodelItemData != null) {
          // read viewmodel.itemData.selected
          viewmodelItemDataSelected = viewmodelItemData.selected;
        }
        // Registering again on each pass points slot 0 at the selected flag of the current item
        // data.
        updateRegistration(0, viewmodelItemDataSelected);


        if (viewmodelItemDataSelected != null) {
          // read viewmodel.itemData.selected.get()
          viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
        }
        if((dirtyFlags & 0x35L) != 0) {
          if(viewmodelItemDataSelectedGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        // Without a selected field the read stays false and the unselected icon is shown.
        if (viewmodelItemDataSelectedGet) {
          // read @drawable/ic_selected
          viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceLvSelectR_drawableIc_selectedLvSelectR_drawableIc_unselected = getDrawableFromResource(lvSelected, R.drawable.ic_selected);
        }
        else {
          // read @drawable/ic_unselected
          viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceLvSelectR_drawableIc_selectedLvSelectR_drawableIc_unselected = getDrawableFromResource(lvSelected, R.drawable.ic_unselected);
        }
      }
      // 0x36 leaves out the selected bit, because the time text depends only on createTime, the
      // item data and the view model.
      if ((dirtyFlags & 0x36L) != 0) {


        if (viewmodelItemData != null) {
          // read viewmodel.itemData.createTime
          viewmodelItemDataCreateTime = viewmodelItemData.createTime;
        }
        updateRegistration(1, viewmodelItemDataCreateTime);


        // A null createTime field leaves the text null, and setText is still called with it below.
        if (viewmodelItemDataCreateTime != null) {
          // read viewmodel.itemData.createTime.get()
          viewmodelItemDataCreateTimeGet = viewmodelItemDataCreateTime.get();
        }
      }
      // 0x34 drops both observable-field bits, since channel, device and video type come from
      // plain getters that are not observed. A change in them shows only when the item data itself
      // reports a change or the view model is replaced.
      if ((dirtyFlags & 0x34L) != 0) {



        // With null item data the strings stay null, and Java string concatenation makes the
        // caption "null-null". "Ch1" and "Cam" would give "Ch1-Cam".
        if (viewmodelItemData != null) {
          // read viewmodel.itemData.channelName
          viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
          // read viewmodel.itemData.deviceName
          viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
          // read viewmodel.itemData.isVideoFile
          viewmodelItemDataIsVideoFile1 = viewmodelItemData.isVideoFile();
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(viewmodelItemDataIsVideoFile1) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        // Video items show the marker at index 2; others hide it with GONE so it takes no space.
        if (viewmodelItemDataIsVideoFile1) {
          viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = android.view.View.VISIBLE;
        }
        else {
          viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = android.view.View.GONE;
        }



        // read (viewmodel.itemData.channelName) + ("-")
        viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = (viewmodelItemDataChannelName) + ("-");


        // read ((viewmodel.itemData.channelName) + ("-")) + (viewmodel.itemData.deviceName)
        viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = (viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName) + (viewmodelItemDataDeviceName);
      }
    }

    // In this class only invalidateAll sets 0x20, so listeners are set on the first pass and after
    // each later invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

      this.ivCover.setOnClickListener(mCallback61);
      this.lvSelected.setOnClickListener(mCallback63);
      this.mboundView3.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0x35L) != 0) {

      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lvSelected, viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceLvSelectR_drawableIc_selectedLvSelectR_drawableIc_unselected);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mboundView2.setVisibility(viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelDevice, viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName);
    }
    if ((dirtyFlags & 0x36L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewmodelItemDataCreateTimeGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The cover (1) and the text block (2) both call onItemClicked, and the select icon (3) calls
    // onSelectClicked. With a null view model, any tap does nothing.
    switch(sourceId) {
      case 1: {
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
          viewmodel.onItemClicked();
        }
        break;
      }
      case 2: {
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
          viewmodel.onItemClicked();
        }
        break;
      }
      case 3: {
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
          viewmodel.onSelectClicked();
        }
        break;
      }
    }
  }
  // callback impls
  @Nullable
  private final View.OnClickListener mCallback62;
  @Nullable
  private final View.OnClickListener mCallback63;
  @Nullable
  private final View.OnClickListener mCallback61;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.itemData.selected
      flag 1 (0x2L): viewmodel.itemData.createTime
      flag 2 (0x4L): viewmodel.itemData
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): null
    flag mapping end*/
}
