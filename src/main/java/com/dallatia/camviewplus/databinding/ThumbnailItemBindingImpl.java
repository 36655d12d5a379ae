/*
 * Concrete binding for a thumbnail list item. It reads the item data held by a
 * ThumbnailItemViewModel, shows its image path, two text fields and a playing highlight, and sends
 * taps on the image back to the view model. Four observables on the item data mark bits in
 * mDirtyFlags when they change, while setViewmodel and invalidateAll mark broader bits; each then
 * requests a rebind. executeBindings takes and clears the bits under the object lock, re-reads
 * only the values whose masks match, moves observer registrations to the current observables and
 * updates just the affected views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ThumbnailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root frame, 1 ivThumbnail, 2 the overlay view, and 3 and 4 the two text
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots, ids 0 to 3, one for each item-data field that is watched.
    super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        );
    this.ivThumbnail.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback133 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x20, which matches each mask in executeBindings (0x31,
        // 0x32, 0x34, 0x38), so everything, including the click listener, is bound again.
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
    // 3 is the variable id taken as the view model here; other ids are left alone and reported as
    // false.
    if (3 == variableId) {
      setViewmodel((ThumbnailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ThumbnailItemViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x10 matches every value mask, so the next pass re-reads all four fields from the new view
      // model's item data and re-registers their observers. It leaves the click listener alone,
      // since that reads mViewmodel at click time.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 isPlaying, 1 timeSize, 2 time, 3
    // path. Returning true has the base schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelItemDataIsPlaying((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelItemDataTimeSize((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewmodelItemDataTime((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewmodelItemDataPath((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the observable as a whole changed
  private boolean onChangeViewmodelItemDataIsPlaying(ObservableBoolean ViewmodelItemDataIsPlaying, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataTimeSize(ObservableField<String> ViewmodelItemDataTimeSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataTime(ObservableField<String> ViewmodelItemDataTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelItemDataPath(ObservableField<String> ViewmodelItemDataPath, int fieldId) {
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
    long dirtyFlags = 0;
    // Copy and clear under the lock, so that a change arriving mid-pass sets new bits for a later
    // rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableBoolean viewmodelItemDataIsPlaying = null;
    android.databinding.ObservableField<java.lang.String> viewmodelItemDataTimeSize = null;
    java.lang.String viewmodelItemDataTimeSizeGet = null;
    java.lang.String viewmodelItemDataPathGet = null;
    android.databinding.ObservableField<java.lang.String> viewmodelItemDataTime = null;
    com.dallatia.camviewplus.model.data.ThumbnailsItemData viewmodelItemData = null;
    int viewmodelItemDataIsPlayingViewViewOverlayViewRColorImageLayerSelectedViewViewOverlay = 0;
    android.databinding.ObservableField<java.lang.String> viewmodelItemDataPath = null;
    com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelItemDataTimeGet = null;
    boolean viewmodelItemDataIsPlayingGet = false;

    if ((dirtyFlags & 0x3fL) != 0) {




        // The item data is fetched on every pass that has any input bit set, but it is not
        // observed itself. A replaced itemData therefore has all four fields re-read only on a
        // pass with 0x10 or 0x20 set.
        if (viewmodel != null) {
            // read viewmodel.itemData
            viewmodelItemData = viewmodel.getItemData();
        }


        // Example: isPlaying flips and onChange sets 0x1. Then 0x1 & 0x31 is non-zero while 0x1 &
        // 0x32, 0x34 and 0x38 are zero, so only the overlay colour is recomputed and set.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.isPlaying
                    viewmodelItemDataIsPlaying = viewmodelItemData.isPlaying;
                }
                updateRegistration(0, viewmodelItemDataIsPlaying);


                // If any link in the chain is null the flag stays false, so the overlay gets the
                // image_layer_default colour, resolved against mboundView2's resources.
                if (viewmodelItemDataIsPlaying != null) {
                    // read viewmodel.itemData.isPlaying.get()
                    viewmodelItemDataIsPlayingGet = viewmodelItemDataIsPlaying.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelItemDataIsPlayingGet) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.itemData.isPlaying.get() ? @color/image_layer_selected : @color/image_layer_default
                viewmodelItemDataIsPlayingViewViewOverlayViewRColorImageLayerSelectedViewViewOverlay = ((viewmodelItemDataIsPlayingGet) ? (getColorFromResource(mboundView2, R.color.image_layer_selected)) : (getColorFromResource(mboundView2, R.color.image_layer_default)));
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.timeSize
                    viewmodelItemDataTimeSize = viewmodelItemData.timeSize;
                }
                updateRegistration(1, viewmodelItemDataTimeSize);


                // With no item data or no time-size value, null is what setText receives for
                // mboundView3.
                if (viewmodelItemDataTimeSize != null) {
                    // read viewmodel.itemData.timeSize.get()
                    viewmodelItemDataTimeSizeGet = viewmodelItemDataTimeSize.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.time
                    viewmodelItemDataTime = viewmodelItemData.time;
                }
                updateRegistration(2, viewmodelItemDataTime);


                if (viewmodelItemDataTime != null) {
                    // read viewmodel.itemData.time.get()
                    viewmodelItemDataTimeGet = viewmodelItemDataTime.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.path
                    viewmodelItemDataPath = viewmodelItemData.path;
                }
                updateRegistration(3, viewmodelItemDataPath);


                // Without a path, loadImage is still called, with null.
                if (viewmodelItemDataPath != null) {
                    // read viewmodel.itemData.path.get()
                    viewmodelItemDataPathGet = viewmodelItemDataPath.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {
      // The click listener is attached only on a full pass and is never replaced afterwards.
      this.ivThumbnail.setOnClickListener(mCallback133);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel.loadImage(this.ivThumbnail, viewmodelItemDataPathGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The chosen colour int is wrapped as a drawable, because it is applied as the overlay
      // view's background.
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(viewmodelItemDataIsPlayingViewViewOverlayViewRColorImageLayerSelectedViewViewOverlay));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelItemDataTimeSizeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelItemDataTimeGet);
    }
  }

  // fields
  private long mDirtyFlags = -1L;
  private final android.view.View.OnClickListener mCallback133;
  @Override
  public final void _internalCallbackOnClick(int viewmodelMethodId, android.view.View callbackArg_0) {
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;



    // viewmodel != null
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // The view model is read at tap time, so taps follow the latest setViewmodel and are ignored
    // while it is null.
    if (viewmodelJavaLangObjectNull) {



        viewmodel.onItemClicked();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewmodel.itemData.isPlaying
      flag 1 (0x2L): viewmodel.itemData.timeSize
      flag 2 (0x4L): viewmodel.itemData.time
      flag 3 (0x8L): viewmodel.itemData.path
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): all bindings
      flag 6 (0x40L): viewmodel.itemData.isPlaying.get() is false
      flag 7 (0x80L): viewmodel.itemData.isPlaying.get() is true
    flag mapping end*/
}
