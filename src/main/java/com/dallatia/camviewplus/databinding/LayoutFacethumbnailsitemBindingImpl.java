/*
 * Pushes a FaceThumbnailsItemViewModel into the item views through a bit mask of pending changes,
 * mDirtyFlags. setData, invalidateAll and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock. It then re-reads only the
 * observable fields whose bits are set, re-registers listeners on them in fixed slots 0–4, and
 * updates just the affected views. Each slot number n matches dirty bit 1<<n, so a change in slot
 * 3 marks 0x8.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BindingAdapters;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public class LayoutFacethumbnailsitemBindingImpl extends LayoutFacethumbnailsitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Starts as -1L (all bits set), so hasPendingBindings reports true until the first
     * executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public LayoutFacethumbnailsitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views by index. Index 0 is the card, 1 the image, 2 the text, 3
        // the frame and 4 the checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFacethumbnailsitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views, so they don't stay on the
        // views afterwards.
        this.checkbox.setTag(null);
        this.contentview.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, which is part of every mask used in executeBindings, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. 0x40 alone passes every branch
                // test (0x62, 0x61, 0x70, 0x64, 0x68), so no other pending bit is needed.
                mDirtyFlags = 0x40L;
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

    /**
     * Returns false for any id other than 5, so a caller can tell the variable doesn't belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((FaceThumbnailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FaceThumbnailsItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so swapping the model refreshes every view and
            // re-points every listener to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are the first arguments passed to updateRegistration in executeBindings. An
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserVisiblityTextView((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataObserCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataObserBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeDataObserText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserVisiblityCheckBox((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityTextView(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityTextView, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set() is called. Returning true
        // makes the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCheck(android.databinding.ObservableField<java.lang.Boolean> DataObserCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserBitmap(android.databinding.ObservableField<android.graphics.Bitmap> DataObserBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserText(android.databinding.ObservableField<java.lang.String> DataObserText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FaceThumbnailsItemViewModel data = mData;
        FaceThumbnailsItemViewModel.ViewStatus dataViewStatus = null;
        ObservableField<Boolean> DataObserCheck = null;
        ObservableField<Integer> DataViewStatusObserVisiblityTextView = null;
        ObservableField<Integer> DataViewStatusObserVisiblityCheckBox = null;
        ObservableField<Bitmap> DataObserBitmap = null;
        ObservableField<String> DataObserText = null;
        int ViewStatusObserVisiblityTextViewGetVisibility = 0;
        boolean dataObserCheckGet = false;
        int ViewStatusObserVisiblityCheckBoxGetVisibility = 0;
        android.graphics.Bitmap dataObserBitmapGet = null;
        java.lang.String dataObserTextGet = null;
        android.graphics.drawable.Drawable checkboxCheckboxAndroidDrawableIcUnselectedCheckboxAndroidDrawableIcSelected = null;

        // 0x7f covers bits 0–6. With no relevant bit set, nothing is read and no view is touched.
        if (((0x7fL & dirtyFlags) != 0)) {


            // 0x62 is the checkbox's own bit 0x2 plus the model and invalidate bits. For example,
            // obserCheck.set(true) marks 0x2, and 0x2 & 0x62 is non-zero, so this block runs.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (data != null) {
                        // read data.obserCheck
                        DataObserCheck = data.obserCheck;
                    }
                    // Registering with a null field detaches any listener left in slot 1 from an
                    // earlier model.
                    updateRegistration(1, DataObserCheck);


                    // safeUnbox turns a null Boolean into false. A missing model or field
                    // therefore shows the unchecked state with ic_unselected.
                    if (DataObserCheck != null) {
                        // read data.obserCheck.get()
                        dataObserCheckGet = ViewDataBinding.safeUnbox(DataObserCheck.get());
                    }

                if((dirtyFlags & 0x62L) != 0) {
                    if(dataObserCheckGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
                checkboxCheckboxAndroidDrawableIcUnselectedCheckboxAndroidDrawableIcSelected = dataObserCheckGet ? getDrawableFromResource(checkbox, R.drawable.ic_selected) : getDrawableFromResource(checkbox, R.drawable.ic_unselected);
            }

            // viewStatus is read once here because both visibility branches below need it. 0x71 is
            // the union of their masks, 0x61 and 0x70.
            if (((dirtyFlags & 0x71L) != 0)) {

                    if (data != null) {
                        dataViewStatus = data.viewStatus;
                    }

                if (((dirtyFlags & 0x61L) != 0)) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityTextView
                            DataViewStatusObserVisiblityTextView = dataViewStatus.obserVisiblityTextView;
                        }
                        updateRegistration(0, DataViewStatusObserVisiblityTextView);


                        if (DataViewStatusObserVisiblityTextView != null) {
                            // read data.viewStatus.obserVisiblityTextView.get()
                            ViewStatusObserVisiblityTextViewGetVisibility = ViewDataBinding.safeUnbox(DataViewStatusObserVisiblityTextView.get());
                        }
                }

                if (((dirtyFlags & 0x70L) != 0)) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityCheckBox
                            DataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                        }
                        updateRegistration(4, DataViewStatusObserVisiblityCheckBox);


                        if (DataViewStatusObserVisiblityCheckBox != null) {
                            // read data.viewStatus.obserVisiblityCheckBox.get()
                            ViewStatusObserVisiblityCheckBoxGetVisibility = ViewDataBinding.safeUnbox(DataViewStatusObserVisiblityCheckBox.get());
                        }
                }
            }

            // For example, obserBitmap.set(b) marks 0x4. That passes 0x64 but not 0x62, 0x71 or
            // 0x68, so only the thumbnail is re-read.
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (data != null) {
                        // read data.obserBitmap
                        DataObserBitmap = data.obserBitmap;
                    }
                    updateRegistration(2, DataObserBitmap);


                    if (DataObserBitmap != null) {
                        // read data.obserBitmap.get()
                        dataObserBitmapGet = DataObserBitmap.get();
                    }
            }

            // For example, obserText.set("x") marks 0x8. Only this block and the setText below
            // run, because 0x8 is absent from 0x62, 0x71 and 0x64.
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (data != null) {
                        // read data.obserText
                        DataObserText = data.obserText;
                    }
                    updateRegistration(3, DataObserText);


                    if (DataObserText != null) {
                        // read data.obserText.get()
                        dataObserTextGet = DataObserText.get();
                    }
            }
        }
        // View writes come after all reads and use the same masks. A view is touched only when one
        // of its inputs was marked dirty.
        if ((dirtyFlags & 0x62L) != 0) {

            this.checkbox.setButtonDrawable(checkboxCheckboxAndroidDrawableIcUnselectedCheckboxAndroidDrawableIcSelected);
            // Goes through CompoundButtonBindingAdapter, not setChecked directly, so the box is
            // only changed when the value differs from the current state.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.checkbox.setVisibility(ViewStatusObserVisiblityCheckBoxGetVisibility);
            // The checkbox and frame share one visibility source, so they always appear or hide
            // together.
            this.mboundView3.setVisibility(ViewStatusObserVisiblityCheckBoxGetVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.ImageBindingAdapter.setImageBitmap(this.ivThumbnail, dataObserBitmapGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataObserTextGet);
        }
        // Bit 0x1 marks a change to the text's visibility. It passes 0x71 above and 0x61 here, but
        // not 0x70, so the checkbox visibility is left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(ViewStatusObserVisiblityTextViewGetVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserVisiblityTextView
        flag 1 (0x2L): data.obserCheck
        flag 2 (0x4L): data.obserBitmap
        flag 3 (0x8L): data.obserText
        flag 4 (0x10L): data.viewStatus.obserVisiblityCheckBox
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(data.obserCheck.get()) ? null : @drawable/ic_unselected
        flag 8 (0x100L): safeUnbox(data.obserCheck.get()) ? @drawable/ic_selected : null
    flag mapping end*/
}
