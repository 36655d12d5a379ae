/*
 * Binds a Level2JsonPushItemViewModel to a row. The observable level name fills a TextView, and
 * the observable selected flag sets a CheckBox's checked state and its on/off button drawable.
 * Updates are deferred: setData, field callbacks and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes the bits and touches only the affected views.
 * Bits 0x1, 0x2, 0x4 and 0x8 stand for the name field, the selected field, the data object and a
 * full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutJsonpushLevel2BindingImpl extends LayoutJsonpushLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutJsonpushLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields three views: index 0 the root ConstraintLayout, 1 the name TextView
        // and 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the level name and 1 for the selected flag.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel2Check.setTag(null);
        // The parent class exposes only the check box and text view, so the root layout is kept
        // here in mboundView0. Its mapping tag is cleared like the others.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel2Name.setTag(null);
        setRootTag(root);
        // Triggers the first full bind and overwrites the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits both the 0xd and 0xe masks, so both the text and the check box
                // are rebound.
                mDirtyFlags = 0x8L;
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
        // Id 5 is the only variable this layout takes; for other ids the method reports false
        // without changing anything.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the flags are 0x4, and 0x4 & 0xd and 0x4 & 0xe are both
            // nonzero, so both views refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds a String field and slot 1 a Boolean field, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(ObservableField<java.lang.Boolean> DataObserSelected, int fieldId) {
        // A change to the selected field counts only when reported as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set by another thread
            // meanwhile survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGet = false;
        android.graphics.drawable.Drawable cbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff = null;
        com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel data = mData;
        java.lang.String dataObserLevelNameGet = null;
        ObservableField<java.lang.String> dataObserLevelName = null;
        ObservableField<java.lang.Boolean> dataObserSelected = null;

        // A change to the selected field alone (0x2) fails this mask, since 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
                // Re-registers slot 0 on the name field of the current data so later changes reach
                // onFieldChange. With null data, null is registered.
                updateRegistration(0, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.obserSelected
                    dataObserSelected = data.obserSelected;
                }
                // Moves slot 1 to the current data's selected field, or to null when data is null.
                updateRegistration(1, dataObserSelected);


                // A null Boolean unboxes to false, giving the unchecked state and the
                // ic_select_off drawable.
                if (dataObserSelected != null) {
                    // read safeUnbox(data.obserSelected.get())
                    dataObserSelectedGet = ViewDataBinding.safeUnbox(dataObserSelected.get());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(dataObserSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dataObserSelectedGet ? @drawable/ic_select_on : @drawable/ic_select_off
                cbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff = dataObserSelectedGet ? getDrawableFromResource(cbLevel2Check, R.drawable.ic_select_on) : getDrawableFromResource(cbLevel2Check, R.drawable.ic_select_off);
        }
        // The button drawable and checked state are applied together from the same boolean.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel2Check.setButtonDrawable(cbLevel2CheckAndroidDrawableIcSelectOnCbLevel2CheckAndroidDrawableIcSelectOff);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel2Check, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null data leaves the name as null when it is handed to the adapter.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvLevel2Name, dataObserLevelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(data.obserSelected.get())
        flag 5 (0x20L): safeUnbox(data.obserSelected.get())
    flag mapping end*/
}
