/*
 * Shows, in the aboutText view, the file name derived from a LogItemModel's observable text. Three
 * dirty bits drive the work: 0x1 when the observed text field changes, 0x2 when a new model is
 * assigned and 0x4 when everything is invalidated. Assigning a model or changing its text sets a
 * bit and leads to executeBindings. That pass reads model.text, re-registers it as the observed
 * field in slot 0, passes its value through LogItemModel.getFileName and writes the result to the
 * view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.about.LogItemModel;

public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by mapBindings without an include or id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root logTab LinearLayout, 1 the aboutText TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the mapping markers on both views; setRootTag then stores this binding on the
        // root view.
        this.aboutText.setTag(null);
        this.logTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; any bit within 0x7 makes executeBindings refresh
                // the text.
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
        // 8 is the id of the logItemModel variable; other ids are not handled and return false.
        if (8 == variableId) {
            setLogItemModel((LogItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItemModel(@Nullable LogItemModel LogItemModel) {
        this.mLogItemModel = LogItemModel;
        synchronized(this) {
            // 0x2 records that the model reference changed, so the next pass re-reads model.text.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogItemModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the ObservableField registered in slot 0 reports a change; returning true lets
     * the base class schedule a rebind.
     */
    private boolean onChangeLogItemModelText(ObservableField<String> LogItemModelText, int fieldId) {
        // ObservableField.set reports fieldId 0, which marks bit 0x1.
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
            // Taking and clearing the flags under the lock lets changes arriving mid-pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        String fileName = null;
        ObservableField<String> logItemModelText = null;
        LogItemModel logItemModel = mLogItemModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (logItemModel != null) {
                    // read LogItemModel.text
                    logItemModelText = logItemModel.text;
                }
                // Registering the current field, or null, drops the listener on the previous
                // model's text, so a replaced model stops triggering rebinds.
                updateRegistration(0, logItemModelText);

                if (logItemModelText != null) {
                    fileName = logItemModelText.get();
                }
                // getFileName is also called when there is no model or no text, with null as its
                // argument.
                fileName = LogItemModel.getFileName(fileName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: assigning a model whose text holds a value sets 0x2; this pass reads the
            // value, maps it through getFileName and shows the result.
            TextViewBindingAdapter.setText(this.aboutText, fileName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
