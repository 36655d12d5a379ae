/*
 * Binds one selection list row to a SelectionItemViewModel: the TextView shows the model's content
 * string, and a tap on the ConstraintLayout root calls the model's onItemClick. Changes are
 * recorded as bits in mDirtyFlags (0x1 content field changed, 0x2 model replaced, 0x4 full
 * invalidation), and executeBindings applies them later in one pass. The content ObservableField
 * is re-registered on every text refresh, so later edits to it reach onFieldChange and mark the
 * row dirty again.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RvItemSelectionBindingImpl extends RvItemSelectionBinding implements OnClickListener.ClickHandler {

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
    private final android.view.View.OnClickListener mCallback212;

    public RvItemSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the mapped view array: index 0 is the root layout and index 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and the content field uses it as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh because every step in executeBindings
                // checks either mask 0x7 or bit 0x4.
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
        // Only id 5, the same id setData announces, is accepted; any other id returns false and
        // leaves the row unchanged.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read data.content and reset the text, but the click
            // listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(ObservableField<java.lang.String> DataContent, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set, so only that id marks
        // the text stale.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataContentGet = null;
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = mData;

        // Example: after setData alone, dirtyFlags is 0x2, so 0x2 & 0x7 is non-zero and the text
        // is read, while 0x2 & 0x4 is zero and the listener step below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<java.lang.String> dataContent = null;

            if (data != null) {
                // read data.content
                dataContent = data.content;
            }
            // Moves the listener to the current content field; with a null model or field the old
            // registration is dropped and the text is set to null.
            updateRegistration(0, dataContent);

            if (dataContent != null) {
                // read data.content.get()
                dataContentGet = dataContent.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel data = mData;


        // The model is read at click time, so a click with no model set does nothing; sourceId is
        // not checked because this row has one listener.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
