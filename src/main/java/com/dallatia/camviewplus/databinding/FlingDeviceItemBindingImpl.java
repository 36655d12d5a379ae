/*
 * Keeps one fling device row in sync with its FlingDeviceItem: the name goes to the TextView, and
 * the item's selected flag picks the checkbox background drawable. Changes are recorded as bits in
 * mDirtyFlags (0x1 selected flag changed, 0x2 item replaced, 0x4 full invalidate). executeBindings
 * applies them later, after reading and clearing them under the object lock. The item's
 * ObservableBoolean is registered as local field 0, so flipping it routes through onFieldChange
 * and reruns only the background update.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class FlingDeviceItemBindingImpl extends FlingDeviceItemBinding {

    // sIncludes 为空，该值为VeiwDataBinding 仅提供视图绑定提供数据；
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, so the
     * first pass binds both the name and the background.
     */
    private long mDirtyFlags = -1L;

    public FlingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the selected observable. In the bindings array, index 0
        // is the root ConstraintLayout, 1 the name TextView and 2 the checkbox.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the tags mapBindings used to locate these views, so they are not taken for
        // binding roots later.
        this.cbFlingConnected.setTag(null);
        this.contentview.setTag(null);
        this.tvFlingName.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the same property id that setData reports through notifyPropertyChanged. Any other
        // id returns false, telling the caller this binding does not own that variable.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.live.fling.FlingDeviceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.live.fling.FlingDeviceItem Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 makes the next pass redo both the name and the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSelected(ObservableBoolean Data_selected, int fieldId) {
        // Only whole-value change notifications mark bit 0x1. Returning true lets the base class
        // schedule the rebind, while any other field id returns false and schedules nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change arriving while bindings run
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean dataSelectedGet = false;
        com.dallatia.camviewplus.live.fling.FlingDeviceItem DataName = null;
        com.dallatia.camviewplus.live.fling.FlingDeviceItem Data = mData;
        java.lang.String dataName = null;
        android.databinding.ObservableBoolean DataSelected = null;
        Drawable drawableIdcReadyStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (Data != null) {
                    DataName = Data;
                }
            }
            if (Data != null) {
                DataSelected = Data.selected;
            }
            // Re-registers slot 0 on the current item's observable. With a null item the old
            // observable is dropped, so a replaced item no longer triggers rebinds.
            updateRegistration(0, DataSelected);
            if (DataSelected != null) {
                dataSelectedGet = DataSelected.get();
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (dataSelectedGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (DataName != null) {
                dataName = DataName.getName();
            }
            // Example: when only the selected flag flips (flags 0x1), the background is recomputed
            // here. The 0x6 check below skips the text, so the shown name stays as it is.
            if (dataSelectedGet) {
                drawableIdcReadyStatus = getDrawableFromResource(cbFlingConnected, com.dallatia.camviewplus.R.drawable.ic_selected);
            } else {
                drawableIdcReadyStatus = getDrawableFromResource(cbFlingConnected, com.dallatia.camviewplus.R.drawable.ic_selected_on_green);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.cbFlingConnected, drawableIdcReadyStatus);
        }
        // Skipping this when only 0x1 is set keeps the still-null dataName from clearing the shown
        // name.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlingName, dataName);
        }
    }

}
