/*
 * Binds a Level1JsonPushItemViewModel to a row of three views. The observable level name fills a
 * TextView. The observable selected flag drives a CheckBox's checked state and its on/off button
 * drawable. setData, field-change callbacks and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. Bit 0x1 marks the name field, 0x2 the selected field, 0x4
 * the data object and 0x8 a full refresh.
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

public class LayoutJsonpushLevel1BindingImpl extends LayoutJsonpushLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutJsonpushLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's three bound views in the order the private constructor
        // casts them: index 0 is the root ConstraintLayout, 1 the TextView and 2 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch: slot 0 for the level name
        // and slot 1 for the selected flag, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that let mapBindings find these views are cleared now that the views are held
        // in fields, and the root is then tagged with this binding.
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside both the 0xd and 0xe masks of
                // executeBindings, so every view is refreshed.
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
        // Only variable id 5 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls in both masks (0x4 & 0xd = 0x4, 0x4 & 0xe = 0x4), so new data rebinds both
            // the text and the check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only a whole-value change reported as BR._all marks the name dirty; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(ObservableField<java.lang.Boolean> DataObserSelected, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedGet = false;
        android.graphics.drawable.Drawable cbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = null;
        com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel data = mData;
        java.lang.String dataObserLevelNameGet = null;
        ObservableField<java.lang.String> dataObserLevelName = null;
        ObservableField<java.lang.Boolean> dataObserSelected = null;

        // If only the selected field changed, 0x2 & 0xd = 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
                // Points slot 0 at the current data's name field so later set calls reach
                // onFieldChange. With null data the slot gets null and no name field is observed.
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
                updateRegistration(1, dataObserSelected);


                // safeUnbox turns a null Boolean into false, so a missing value shows unchecked
                // with the off drawable.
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
                cbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff = dataObserSelectedGet ? getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_on) : getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_off);
        }
        // The drawable and the checked state are pushed in the same step, so they always come from
        // the same dataObserSelectedGet value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel1Check.setButtonDrawable(cbLevel1CheckAndroidDrawableIcSelectOnCbLevel1CheckAndroidDrawableIcSelectOff);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With null data or a null name field, null reaches the adapter.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvLevel1Name, dataObserLevelNameGet);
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
