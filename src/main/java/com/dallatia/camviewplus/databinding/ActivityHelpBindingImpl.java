/*
 * Shows the help screen title and keeps it current from the help item model's observable title.
 * Setting a model or invalidating sets dirty bits and schedules a rebind. executeBindings then
 * reads the title field, registers a listener on it as local id 0 and writes its value to
 * tvShowHelp. Later title changes arrive through onFieldChange, which sets a bit for the next
 * pass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No included layouts. Slots 2 to 5 are found by id, while slot 1, the title text, has no id
    // entry and is located by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.show_help, 2);
    sViewsWithIds.put(R.id.ll_title_goback, 3);
    sViewsWithIds.put(R.id.iv_title_goback, 4);
    sViewsWithIds.put(R.id.rv_imageview_wall, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count, one past the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the title ObservableField registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.support.v7.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvShowHelp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full refresh, 0x2 a replaced model and 0x1 a title value change.
        // executeBindings handles all three alike through mask 0x7.
        mDirtyFlags = 0x4L;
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
    // Id 4 is the help item model. Other ids are reported as not set.
    if (4 == variableId) {
      setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHelpitemmodel(@Nullable HelpItemModel Helpitemmodel) {
    // The model itself is not registered as an observer. Only its title field is, once
    // executeBindings runs.
    this.mHelpitemmodel = Helpitemmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHelpitemmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHelpitemmodelTitle(android.databinding.ObservableField<java.lang.String> HelpitemmodelTitle,
      int fieldId) {
    // fieldId 0 is the whole-value notice that ObservableField.set sends.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
    java.lang.String helpitemmodelTitleGet = null;
    android.databinding.ObservableField<java.lang.String> helpitemmodelTitle = null;

    // Any of the three bits re-reads the title. Example: a new model whose getTitle returns null
    // gives 0x2, leaves no field registered at id 0 and passes null to the text view.
    if ((dirtyFlags & 0x7L) != 0) {



            if (helpitemmodel != null) {
                // read helpitemmodel.title
                helpitemmodelTitle = helpitemmodel.getTitle();
            }
        // Re-registering each pass moves listener id 0 to the current model's title field.
        updateRegistration(0, helpitemmodelTitle);


            if (helpitemmodelTitle != null) {
                // read helpitemmodel.title.get()
                helpitemmodelTitleGet = helpitemmodelTitle.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowHelp, helpitemmodelTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
