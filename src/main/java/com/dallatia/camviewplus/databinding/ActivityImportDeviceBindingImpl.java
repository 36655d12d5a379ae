/*
 * Drives the import button from an observable ImportDeviceModel and hosts an included toolbar
 * binding. Unlike the field-based screens, the model object itself is registered as observable. A
 * whole-model change or a change to property id 15 sets dirty bits, and executeBindings then
 * re-reads selectCount. The count enables the button when above zero and is formatted into its
 * label. Toolbar changes only set a bit; the toolbar binding refreshes itself through
 * executeBindingsOn at the end of each pass.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public class ActivityImportDeviceBindingImpl extends ActivityImportDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root (slot 0) includes the toolbar layout into slot 2, the RecyclerView is
    // found by id into slot 3, and slot 1, the button, is located by its binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.import_device_recycview, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityImportDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImportDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: id 0 for the toolbar binding and id 1 for the model.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
        );
    this.btnImportDevice.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full refresh, 0x2 a replaced or wholly changed model, 0x4 property 15, and
        // 0x1 a toolbar change.
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is the only accepted variable; others return false.
    if (14 == variableId) {
      setViewModel((com.dallatia.camviewplus.serverlist.ImportDeviceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImportDeviceModel ViewModel) {
    // Registering the model at id 1 drops the listener on any previous model, so notices from an
    // old model no longer reach onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.dallatia.camviewplus.serverlist.ImportDeviceModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.dallatia.camviewplus.serverlist.ImportDeviceModel ViewModel,
      int fieldId) {
    // fieldId 0 is a notice that the whole model changed and is treated like a replacement (0x2).
    // Property id 15 gets its own bit, 0x4. Any other property returns false, and no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 15) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectCountViewModelSelectCountJavaLangIntegerZero = false;
    boolean viewModelSelectCountViewModelSelectCountJavaLangIntegerZeroBtnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = false;
    int viewModelSelectCount = 0;
    java.lang.String btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = null;
    com.dallatia.camviewplus.serverlist.ImportDeviceModel viewModel = mViewModel;

    // 0xe covers full refresh, model change and property 15, but not the toolbar bit 0x1. A
    // toolbar-only change therefore leaves the button untouched.
    if ((dirtyFlags & 0xeL) != 0) {



                // A null model keeps the count at 0, which gives a disabled button and a label
                // formatted with 0.
                if (viewModel != null) {
                    // read ViewModel.selectCount
                    viewModelSelectCount = viewModel.getSelectCount();
                }
            // read ViewModel.selectCount > 0
            viewModelSelectCountViewModelSelectCountJavaLangIntegerZero = (viewModelSelectCount) > (0);
        // Example: a selectCount of 3 makes the test true, so the button is enabled and
        // SERVERLIST_BUTTON_IMPORT is formatted with 3. A count of 0 or less disables it.
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelSelectCountViewModelSelectCountJavaLangIntegerZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read btnImportDevice.getResources().getString(R.string.SERVERLIST_BUTTON_IMPORT, ViewModel.selectCount)
                btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = btnImportDevice.getResources().getString(R.string.SERVERLIST_BUTTON_IMPORT, viewModelSelectCount);
            // read ViewModel.selectCount > 0 ? true : false
            viewModelSelectCountViewModelSelectCountJavaLangIntegerZeroBtnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount = ((viewModelSelectCountViewModelSelectCountJavaLangIntegerZero) ? (true) : (false));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The enabled state and the label are always written together, under the same mask that
      // computed them.
      this.btnImportDevice.setEnabled(viewModelSelectCountViewModelSelectCountJavaLangIntegerZeroBtnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.btnImportDevice, btnImportDeviceAndroidStringSERVERLISTBUTTONIMPORTViewModelSelectCount);
    }
    // Runs any pending toolbar bindings in the same pass.
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
