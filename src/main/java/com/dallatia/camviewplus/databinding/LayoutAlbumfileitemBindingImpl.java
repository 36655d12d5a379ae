/*
 * Keeps three things on the album item view in step with the bound AlbumFileItemViewModel: the
 * checkbox checked state, the checkbox visibility and the thumbnail image. Each comes from an
 * ObservableField on the model. Changes arrive in two ways: setData replaces the whole model, or
 * onFieldChange reports that one registered field changed. Both set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-reads only the model
 * paths whose bits are set, re-registers listeners on the fields it read, and writes the values to
 * the views. The methods read and write mDirtyFlags only while holding this instance's lock.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter;

public class LayoutAlbumfileitemBindingImpl extends LayoutAlbumfileitemBinding {

    /**
     * There are no included layouts and no views located only by id, so mapBindings collects just
     * the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView1;

    public LayoutAlbumfileitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots. The private constructor's casts fix the layout:
        // slot 0 is the root layout, slot 1 the image and slot 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumfileitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.v7.widget.AppCompatCheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // The view tags used to locate the views are cleared once mapping is done. setRootTag then
        // links the root view back to this binding.
        this.albumfileitemCheckbox.setTag(null);
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the model state even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag with no model path behind it. Every mask tested in
                // executeBindings includes 0x10, so a full invalidate refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the all-ones
            // value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id this layout accepts. Any other id returns false, which
        // tells the caller the value was not applied.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 marks the whole model as dirty. Every section mask in executeBindings
            // contains it, so a new model causes all three fields to be re-read and the listener
            // registrations to move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners of the bindable data property react; the view refresh itself comes from
        // the rebind request that follows.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 is
        // the checked flag, 1 the thumbnail path and 2 the checkbox visibility. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataObserThumbPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusObserVisiblityCheckBox((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserCheck(android.databinding.ObservableField<java.lang.Boolean> DataObserCheck, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only that id sets a bit; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserThumbPath(android.databinding.ObservableField<java.lang.String> DataObserThumbPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only passes the thumbnail section's 0x1a test.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only passes the visibility section's 0x1c test.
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
            // The flags are copied and zeroed under the lock. A change that arrives while binding
            // is in progress therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel data = mData;
        java.lang.Integer dataViewStatusObserVisiblityCheckBoxGet = null;
        boolean dataObserCheckGet = false;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel.ViewStatus dataViewStatus = null;
        java.lang.String dataObserThumbPathGet = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserVisiblityCheckBox = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserCheck = null;
        android.databinding.ObservableField<java.lang.String> dataObserThumbPath = null;

        // 0x1f is the union of all five flags. If none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the checked state is re-read on a full invalidate, on a
            // new model, or when obserCheck changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.obserCheck
                        dataObserCheck = data.obserCheck;
                    }
                    // Registration runs even when dataObserCheck is null. This removes the
                    // listener from a previous model's field, so that field no longer triggers
                    // rebinds here.
                    updateRegistration(0, dataObserCheck);


                    if (dataObserCheck != null) {
                        // read data.obserCheck.get()
                        dataObserCheckGet = ViewDataBinding.safeUnbox(dataObserCheck.get());
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. If the model or its viewStatus is null, the Integer stays
            // null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }


                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserVisiblityCheckBox
                        dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                    }
                    updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                    if (dataViewStatusObserVisiblityCheckBox != null) {
                        // read data.viewStatus.obserVisiblityCheckBox.get()
                        dataViewStatusObserVisiblityCheckBoxGet = dataViewStatusObserVisiblityCheckBox.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.obserThumbPath
                        dataObserThumbPath = data.obserThumbPath;
                    }
                    updateRegistration(1, dataObserThumbPath);


                    if (dataObserThumbPath != null) {
                        // read data.obserThumbPath.get()
                        dataObserThumbPathGet = dataObserThumbPath.get();
                    }
            }
        }
        // A view is written only when its section's bits were set, using the values read above.
        // For example, a change to obserThumbPath alone sets 0x2, which passes only the 0x1a test,
        // so the checkbox is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.albumfileitemCheckbox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null Integer unboxes to 0, which equals View.VISIBLE. The checkbox therefore shows
            // when no visibility value is supplied.
            this.albumfileitemCheckbox.setVisibility(ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityCheckBoxGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The path passed here is null when the model or its field is missing.
            ImageBindingAdapter.setSrc(this.mboundView1, dataObserThumbPathGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserCheck
        flag 1 (0x2L): data.obserThumbPath
        flag 2 (0x4L): data.viewStatus.obserVisiblityCheckBox
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
