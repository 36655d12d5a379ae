/*
 * Keeps a grid cell in step with a FileItemViewModel: a selected or unselected icon, a video
 * marker and a "channel-device" caption. Taps on the cover and the select icon go back to the view
 * model. Setting the view model, or a change reported by the observed item data or its selected
 * flag, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and redraws only the views whose inputs changed. Click listeners are attached only on
 * the pass that follows invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class FileGridItemBindingImpl extends FileGridItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView4;

  public FileGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns the five tagged views in index order. Indexes 1 to 3
    // become the public fields; 0 and 4 stay private.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FileGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 watches the selected flag and slot 1 watches
    // the item data.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared once each view has been taken from the bindings array. setRootTag then
    // links the root back to this binding.
    this.ivCover.setTag(null);
    this.ivSelect.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvFileMessage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new OnClickListener(this, 1);
    // Each listener forwards to _internalCallbackOnClick with its source id: 1 for the cover, 2
    // for the select icon.
    mCallback57 = new OnClickListener(this, 2);
    // Replaces the all-ones start value of mDirtyFlags with just the 0x10 bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are dropped. The 0x10 bit alone is
        // enough, because every mask tested in executeBindings includes it.
        mDirtyFlags = 0x10L;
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
      // Id 11 routes to setView and id 3 to setViewmodel. Any other id returns false, so the
      // caller knows this layout has no such variable.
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
    // Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
    // never reads mView.
    this.mView = View;
  }

  @Override
  public void setViewmodel(@Nullable FileItemViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 is the viewmodel flag. The lock keeps this read-modify-write atomic against
      // executeBindings clearing the field.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable reports a change. localFieldId is the slot passed to
    // updateRegistration, and returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelItemDataSelected((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataSelected(android.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
    // Only field id 0 marks the binding dirty. A change reported with any other id returns false
    // and leaves the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears under the lock. A change that arrives while binding runs then sets a
    // fresh bit and is picked up by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceIvSelectR_drawableIc_selectedIvSelectR_drawableIc_unselected = null;
    int viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = 0;
    boolean viewmodelItemDataSelectedGet = false;
    com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
    com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;
    java.lang.String viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = null;
    java.lang.String viewmodelItemDataChannelName = null;
    java.lang.String viewmodelItemDataDeviceName = null;
    android.databinding.ObservableBoolean viewmodelItemDataSelected = null;
    boolean viewmodelItemDataIsVideoFile1 = false;

    // 0x1b covers the selected, itemData, viewmodel and invalidate bits. Example: if only the
    // selected flag toggles, dirtyFlags is 0x1. Then 0x1 & 0x1b is nonzero, so the icon updates,
    // while 0x1 & 0x1a is zero, so the caption and video marker are left alone.
    if ((dirtyFlags & 0x1bL) != 0) {


      if (viewmodel != null) {
        // read viewmodel.itemData
        viewmodelItemData = viewmodel.getItemData();
      }
      // Registering again on every pass points slot 1 at whatever item data is current.
      updateRegistration(1, viewmodelItemData);


      if (viewmodelItemData != null) {
        // read viewmodel.itemData.selected
        viewmodelItemDataSelected = viewmodelItemData.selected;
      }
      updateRegistration(0, viewmodelItemDataSelected);


      if (viewmodelItemDataSelected != null) {
        // read viewmodel.itemData.selected.get()
        viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
      }
      if((dirtyFlags & 0x1bL) != 0) {
        if(viewmodelItemDataSelectedGet) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      // With no view model, no item data or no selected field, the flag read stays false and the
      // unselected icon is used.
      if (viewmodelItemDataSelectedGet) {
        // read @drawable/ic_selected
        viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceIvSelectR_drawableIc_selectedIvSelectR_drawableIc_unselected = getDrawableFromResource(ivSelect, R.drawable.ic_selected);
      }
      else {
        // read @drawable/ic_unselected
        viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceIvSelectR_drawableIc_selectedIvSelectR_drawableIc_unselected = getDrawableFromResource(ivSelect, R.drawable.ic_unselected);
      }
    }
    // 0x1a leaves out the selected bit, because the caption and the video marker depend only on
    // the item data and the view model.
    if ((dirtyFlags & 0x1aL) != 0) {



      // When the item data is null these reads are skipped and the strings stay null. Java string
      // concatenation then makes the caption "null-null"; with "Ch1" and "Cam" it would be
      // "Ch1-Cam".
      if (viewmodelItemData != null) {
        // read viewmodel.itemData.channelName
        viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
        // read viewmodel.itemData.deviceName
        viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
        // read viewmodel.itemData.isVideoFile
        viewmodelItemDataIsVideoFile1 = viewmodelItemData.isVideoFile();
      }
      if((dirtyFlags & 0x1aL) != 0) {
        if(viewmodelItemDataIsVideoFile1) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      // Video items show the marker at index 4. Any other item, including a missing one, hides it
      // with GONE so it takes no space.
      if (viewmodelItemDataIsVideoFile1) {
        viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = android.view.View.VISIBLE;
      }
      else {
        viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = android.view.View.GONE;
      }



      // read (viewmodel.itemData.channelName) + ("-")
      viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = (viewmodelItemDataChannelName) + ("-");


      // read ((viewmodel.itemData.channelName) + ("-")) + (viewmodel.itemData.deviceName)
      viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = (viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName) + (viewmodelItemDataDeviceName);
    }

    // In this class only invalidateAll sets bit 0x10. Click listeners are therefore attached on
    // the first pass and after any later invalidateAll, never on ordinary data changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.ivCover.setOnClickListener(mCallback56);
      this.ivSelect.setOnClickListener(mCallback57);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewmodelItemDataSelectedViewmodelItemDataSelectedGetViewmodelItemDataSelectedGetDrawableFromResourceIvSelectR_drawableIc_selectedIvSelectR_drawableIc_unselected);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView4.setVisibility(viewmodelItemDataIsVideoFileJavaLangObjectNullViewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceNameIntMboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileMessage, viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Source ids match the listeners made in the constructor. The view model is read at click
    // time, and a tap while it is null does nothing.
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
          viewmodel.onSelectClicked();
        }
        break;
      }
    }
  }
  // callback impls
  @Nullable
  private final View.OnClickListener mCallback56;
  @Nullable
  private final View.OnClickListener mCallback57;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.itemData.selected
      flag 1 (0x2L): viewmodel.itemData
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
    flag mapping end*/
}
