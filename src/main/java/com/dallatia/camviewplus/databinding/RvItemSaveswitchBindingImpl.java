/*
 * Keeps a switch row in step with its SaveSwitchItemViewModel through a dirty-flag cycle. setData
 * and changes to data.contentField or data.switchField only set bits and request a rebind.
 * executeBindings takes the bits, re-registers the field listeners and updates just the affected
 * views. The click listener sits on the switch itself, not on the row, and calls
 * onSwitchCompatClick on whatever data is bound when the tap lands. Flags are guarded by the
 * object lock, so changes during a pass carry over to the next one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Binds a switch row: the text follows data.contentField, the switch data.switchField, and a tap
 * on the switch calls data.onSwitchCompatClick().
 */
public class RvItemSaveswitchBindingImpl extends RvItemSaveswitchBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    /**
     * mapBindings returns three slots: 0 the root ConstraintLayout, 1 the TextView, 2 the
     * SwitchCompat. Slot 2 goes to the base class as switchcompat.
     */
    public RvItemSaveswitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemSaveswitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is data.contentField, 1 is data.switchField.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The base constructor has already assigned switchcompat, so it can be used here. Its
        // binding tag, like the others, was needed only for mapping.
        this.switchcompat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new OnClickListener(this, 1);
        // Runs last, after every view field is set. The 0x8 bit it sets makes the first pass
        // attach the switch's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a full rebind; 0x4 is data, 0x2 data.switchField, 0x1 data.contentField.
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
        // Id 5 is the one routed to setData and the same id it notifies. Other ids return false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x4 bit matches both 0xd and 0xe, so a new data object refreshes the label and
            // the switch state. The listener is kept, since it reads mData on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is data.contentField and slot 1 is data.switchField, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContentField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSwitchField((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContentField(ObservableField<java.lang.String> DataContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSwitchField(ObservableField<java.lang.Boolean> DataSwitchField, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // switch state dirty.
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
        // The flags are swapped out under the lock, so a field change during this pass leaves its
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentFieldGet = null;
        boolean dataSwitchFieldGet = false;
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = mData;

        // 0xd is 0x8 | 0x4 | 0x1. For example, flags 0x2 from a switch change skip the label.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<java.lang.String> dataContentField = null;
            if (data != null) {
                // read data.contentField
                dataContentField = data.contentField;
            }
            // Registering null when data or its field is missing removes the listener from the
            // previous field.
            updateRegistration(0, dataContentField);
            if (dataContentField != null) {
                dataContentFieldGet = dataContentField.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<java.lang.Boolean> dataSwitchField = null;
            if (data != null) {
                // read data.switchField
                dataSwitchField = data.switchField;
            }
            updateRegistration(1, dataSwitchField);
            if (dataSwitchField != null) {
                // A null Boolean unboxes to false, which shows the switch off.
                dataSwitchFieldGet = ViewDataBinding.safeUnbox(dataSwitchField.get());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full rebind. Taps on the rest of the row reach no handler from this
            // class.
            this.switchcompat.setOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContentFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A tap toggles the switch itself. Only when switchField changes or data is replaced
            // does this line set the switch back to the model's value.
            CompoundButtonBindingAdapter.setChecked(this.switchcompat, dataSwitchFieldGet);
        }
    }

    /**
     * sourceId is ignored, since 1 is the only source id this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel data = mData;
        // Clicks with no data bound are ignored.
        if ((data) != (null)) {
            data.onSwitchCompatClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
