/*
 * Binds a FaceIntelligenceItemViewModel to the layout_faceintelligence row: a left icon, a text
 * and a right arrow icon. The model is read through plain getters, not observables, so nothing is
 * registered and only setData or invalidateAll schedule work. executeBindings then reads the three
 * resource ids and passes them to the app's ImageBindingAdapter. A change inside the model after
 * setData shows only when one of those two is called again.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public class LayoutFaceintelligenceBindingImpl extends LayoutFaceintelligenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, both tables are null and the bindings
        // array holds just the root and the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFaceintelligenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, and for that reason
        // onFieldChange below returns false. Slot 3 is the arrow, slot 1 the icon and slot 2 the
        // text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivArrowRight.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 from setData it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted, and the cast throws ClassCastException if its value is
        // not a FaceIntelligenceItemViewModel.
        if (5 == variableId) {
            setData((FaceIntelligenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FaceIntelligenceItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone rebinds all three views, because all three depend only on data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so a setData that arrives during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data
        FaceIntelligenceItemViewModel Data = mData;
        int dataTextId = 0;
        int dataLeftIconRes = 0;
        int dataRightIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three ids at 0, and those zeros are still passed to the
                // adapters below.
                if (Data != null) {
                    // read data.textId
                    dataTextId = Data.getTextId();
                    // read data.leftIconRes
                    dataLeftIconRes = Data.getLeftIconRes();
                    // read data.rightIconRes
                    dataRightIconRes = Data.getRightIconRes();
                }
        }
        // This uses the same 0x3 mask as the read phase, so the views are written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow view gets the right icon resource and ivIcon the left one.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.ivArrowRight, dataRightIconRes);
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.ivIcon, dataLeftIconRes);
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvText, dataTextId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
