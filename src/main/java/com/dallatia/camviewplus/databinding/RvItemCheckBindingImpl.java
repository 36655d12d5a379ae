/*
 * Keeps a check row in step with its CheckItemViewModel through a dirty-flag cycle. setData and
 * the change callbacks of data.content and data.checkField only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits, reads the fields, re-registers listeners
 * on whichever observables the current data holds, and writes only the views whose bits are set. A
 * tap on the row root goes through mCallback213 to _internalCallbackOnClick, which calls
 * onItemClick on the data bound at that moment. All flag access is under the object lock, so a
 * change arriving during a pass just sets bits for the next pass.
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
 * Binds a check row: the text follows data.content, the check box data.checkField, and a tap on
 * the row calls data.onItemClick().
 */
public class RvItemCheckBindingImpl extends RvItemCheckBinding implements OnClickListener.ClickHandler {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills just
     * the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    /**
     * mapBindings walks root and returns three slots: 0 the ConstraintLayout root, 1 the TextView,
     * 2 the CheckBox. The private constructor casts them in that order.
     */
    public RvItemCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is data.content, 1 is data.checkField.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tags were needed only by mapBindings to find the views by index, so they are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links this binding to its root, so a later bind or DataBindingUtil.getBinding
        // on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 1);
        // Runs last, so the first pass sees every view field set. Its 0x8 bit makes that pass
        // attach the click listener as well as fill in the text and the check state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a full rebind; 0x4 is data, 0x2 data.checkField, 0x1 data.content.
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
        // Id 5 is the one this class routes to setData, the same id setData notifies. Any other id
        // returns false, so callers can tell this layout has no such variable.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.CheckItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.CheckItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x4 bit alone matches both masks, 0xd and 0xe, in executeBindings. So a new data
            // object refreshes the text and the check box but not the click listener, which stays
            // attached and reads mData at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // data.content, 1 for data.checkField. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCheckField((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(ObservableField<java.lang.String> DataContent, int fieldId) {
        // fieldId 0 is BR._all, the id an ObservableField reports when set is called. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckField(ObservableField<java.lang.Boolean> DataCheckField, int fieldId) {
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
        // The flags are taken and cleared in one locked step. Bits set by a field change during
        // this pass therefore survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentGet = null;
        boolean dataCheckFieldGet = false;
        // Reads mData once, so the whole pass uses one object even if setData runs meanwhile.
        com.dallatia.camviewplus.customwidget.list.CheckItemViewModel data = mData;

        // 0xd is 0x8 | 0x4 | 0x1, so the text is recomputed on a full rebind, on new data or on a
        // content change. For example, flags 0x2 from a check change skip this block and leave the
        // TextView alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<java.lang.String> dataContent = null;
            if (data != null) {
                // read data.content
                dataContent = data.content;
            }
            // This runs even when dataContent is null. That drops the listener on the previous
            // object's field, so an old row model no longer triggers rebinds of this row.
            updateRegistration(0, dataContent);
            if (dataContent != null) {
                dataContentGet = dataContent.get();
            }
        }
        // 0xe is 0x8 | 0x4 | 0x2, so a content-only change (0x1) leaves the check box untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<java.lang.Boolean> dataCheckField = null;
            if (data != null) {
                // read data.checkField
                dataCheckField = data.checkField;
            }
            updateRegistration(1, dataCheckField);
            if (dataCheckField != null) {
                // safeUnbox turns a null Boolean into false, so an unset checkField shows an
                // unchecked box instead of throwing.
                dataCheckFieldGet = ViewDataBinding.safeUnbox(dataCheckField.get());
            }
        }
        // This runs only on a full rebind, which the constructor's invalidateAll guarantees once.
        // The listener reads mData on each click, so it needs no resetting when data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataCheckFieldGet);
        }
    }

    /**
     * sourceId is not consulted, since 1 is the only source id this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.customwidget.list.CheckItemViewModel data = mData;
        // Clicks with no data bound are ignored.
        if ((data) != (null)) {
            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
