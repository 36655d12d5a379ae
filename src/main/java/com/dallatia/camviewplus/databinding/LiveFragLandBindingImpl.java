/*
 * Binds the landscape live screen, which includes a tool bar layout and a device channel layout as
 * child bindings. The root binding passes its LiveViewModel to both children, observes
 * viewStatus.landToolVisible to show or hide the tool bar, and forwards invalidation, the
 * lifecycle owner and pending-work checks to the children. Each executeBindings pass updates this
 * layout first, then runs the children's pending bindings so they apply a newly set view model in
 * the same pass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Binds the landscape live screen: both included bars get the live view model, and the tool bar
 * shows while viewStatus.landToolVisible is set.
 */
public class LiveFragLandBindingImpl extends LiveFragLandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The includes sit inside view 0, the root. live_tool_land_nav fills slot 2 and
    // dev_channel_layout fills slot 3, and each becomes a child binding rather than a plain view.
    sIncludes.setIncludes(0,
        new String[] {"live_tool_land_nav", "dev_channel_layout"},
        new int[] {2, 3},
        new int[] {com.dallatia.camviewplus.R.layout.live_tool_land_nav,
            com.dallatia.camviewplus.R.layout.dev_channel_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // frame_live has an id but no expression, so it is found through this table at slot 1.
    sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_live, 1);
  }
  // flag 0 (0x1L): bottomToolbar
  // flag 1 (0x2L): rlDevChannelLayout
  // flag 2 (0x4L): viewmodel.viewStatus.landToolVisible
  // flag 3 (0x8L): viewmodel
  // flag 4 (0x10L): null
  private long mDirtyFlags = -1L;

  public LiveFragLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiveFragLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields: 0 and 1 are the two child bindings and 2 is the landToolVisible
    // flag, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[2]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[3]
        );
    this.constraint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment resets the flags to the full-rebind bit 0x10, discarding the -1 initial
        // value.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated too, so a full pass also redraws the included layouts.
    bottomToolbar.invalidateAll();
    rlDevChannelLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The lock is released before the children are asked, so this binding never holds its own lock
    // while taking theirs.
    return bottomToolbar.hasPendingBindings() || rlDevChannelLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (3 == variableId) {
      setViewmodel((LiveViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded because the children are separate bindings with their own lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    bottomToolbar.setLifecycleOwner(lifecycleOwner);
    rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    switch (localFieldId) {
      case 0 :
        flag = 0x1L;
        break;
      case 1 :
        flag = 0x2L;
        break;
      case 2 :
        flag = 0x4L;
        break;
      default:
        return false;
    }
    // Only whole-object changes count. A change reported for a single named property returns false
    // and marks nothing.
    if (fieldId == com.dallatia.camviewplus.BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveViewModel viewmodel = mViewmodel;
    // 0x1c is landToolVisible (0x4) plus the view model (0x8) plus a full rebind (0x10).
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableBoolean landToolVisible = null;
      // A null viewStatus is treated like a missing view model: nothing is registered and the tool
      // bar is hidden.
      if (viewmodel != null && viewmodel.viewStatus != null) {
        landToolVisible = viewmodel.viewStatus.landToolVisible;
      }
      updateRegistration(2, landToolVisible);
      boolean visible = landToolVisible != null && landToolVisible.get();
      // Visibility is set on the included layout's root view, not through the child binding.
      this.bottomToolbar.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    // 0x18: the children receive the model only when it is replaced or on a full pass.
    if ((dirtyFlags & 0x18L) != 0) {
      this.bottomToolbar.setViewmodel(viewmodel);
      this.rlDevChannelLayout.setViewmodel(viewmodel);
    }
    // Called on every pass, even when this layout had nothing dirty, so a model handed to the
    // children above is applied before this pass returns.
    executeBindingsOn(bottomToolbar);
    executeBindingsOn(rlDevChannelLayout);
  }
}
