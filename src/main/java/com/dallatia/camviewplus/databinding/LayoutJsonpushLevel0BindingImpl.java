/*
 * Keeps one level 0 list row in step with a Level0JsonPushItemViewModel: the name TextView shows
 * obserLevelName and the check box button drawable follows obserSelected. setData, invalidateAll
 * and the two field listeners each set a bit in mDirtyFlags and call requestRebind.
 * executeBindings then snapshots the bits, reads only the dirty fields, re-registers their
 * listeners and writes the two views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

public class LayoutJsonpushLevel0BindingImpl extends LayoutJsonpushLevel0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is the level name (slot 0), 0x2 the selected flag (slot 1), 0x4 a new data object
     * and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutJsonpushLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the parent layout, 1 the name text and 2 the
        // check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutJsonpushLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.cbLevel0Check.setTag(null);
        this.clLevel0Parent.setTag(null);
        this.tvLevel0Name.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both view masks, so the next pass rewrites the name and the
                // drawable.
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
        // Only variable id 5 is accepted, as the row data; any other id returns false and leaves
        // the binding unchanged.
        if (5 == variableId) {
            setData((Level0JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Level0JsonPushItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new data object rereads both fields and moves both
            // listener registrations to the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the level name and slot 1 the selected flag, matching the updateRegistration
        // ids in executeBindings. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(android.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // ObservableField.set reports a whole-value change with field id 0, so only that id marks
        // the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(android.databinding.ObservableField<java.lang.Boolean> DataObserSelected, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        android.graphics.drawable.Drawable dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel0CheckAndroidDrawableIcSelectedCbLevel0CheckAndroidDrawableIcUnselected = null;
        android.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel data = mData;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSelected = null;
        java.lang.Boolean dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = false;

        // 0xf covers all four bits, so nothing is read or written when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, meaning a full refresh, new data or a name change. With null
            // data the name field and its text stay null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    updateRegistration(0, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. A null data object, null field or null value unboxes to
            // false, so the row shows ic_unselected.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    updateRegistration(1, dataObserSelected);


                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = dataObserSelected.get();
                    }
                // read android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get())
                dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = android.databinding.ViewDataBinding.safeUnbox(dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet);

                // Marks in the local copy which drawable branch applies, 0x20 for selected and
                // 0x10 otherwise; the copy is not written back to mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_selected : @drawable/ic_unselected
                    dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel0CheckAndroidDrawableIcSelectedCbLevel0CheckAndroidDrawableIcUnselected = (dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) ? (getDrawableFromResource(cbLevel0Check, R.drawable.ic_selected)) : (getDrawableFromResource(cbLevel0Check, R.drawable.ic_unselected));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the button drawable follows obserSelected; the check box checked state is not
            // set by this binding.
            this.cbLevel0Check.setButtonDrawable(dataObserSelectedGetAndroidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel0CheckAndroidDrawableIcSelectedCbLevel0CheckAndroidDrawableIcUnselected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel0Name, dataObserLevelNameGet);
        }
    }
}
