/*
 * Binds the item_local layout by copying the model's observable title into the help text view.
 * Changes are recorded as bits in mDirtyFlags: setModel, invalidateAll and title callbacks mark
 * work there and request a rebind. executeBindings later takes and clears the bits under the
 * object lock. Only the title observable is watched, in local field slot 0; the model reference
 * itself is not observed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

public class ItemLocalBindingImpl extends ItemLocalBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the tab container and slot 1 the help text; 1 is the number of observable
     * fields registered, the title.
     */
    private ItemLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags used to map the views, then marks the root with this binding.
        this.helpText.setTag(null);
        this.llTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, because executeBindings tests mask 0x7, which includes
                // it.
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
        if (17 == variableId) {
            setModel((LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalItemModel Model) {
        // A null model is accepted; the next pass then sends null text to the help view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle
        , int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false and triggers no
        // rebind.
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
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        LocalItemModel model = mModel;
        ObservableField<String> modelTitle = null;

        // Example: after setModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the title is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read Model.title
                    modelTitle = model.getTitle();
                }
                // Moves slot 0 to the current title observable, or drops its listener when that is
                // null, so later title changes reach onChangeModelTitle.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read Model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
