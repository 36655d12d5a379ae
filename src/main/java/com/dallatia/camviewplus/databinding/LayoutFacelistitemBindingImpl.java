/*
 * Binds one face list card to a FaceListItemViewModel. obserText and obserBitmap fill the label
 * and the thumbnail, obserCheck drives the checkbox's checked state and its selected or unselected
 * drawable, and two viewStatus visibility fields show or hide the label and the checkbox together
 * with its frame. setData and setVariable set the model bit, and listeners on the five observable
 * fields set their own bits through onFieldChange. executeBindings consumes the bits, rereads and
 * re-registers only the affected fields, then writes to the views. Taps on the content layout and
 * on the checkbox reach _internalCallbackOnClick, which forwards them to whichever model is
 * current at tap time.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;

/**
 * Implementing ClickHandler lets both click listeners route back into _internalCallbackOnClick
 * with their source id.
 */
public class LayoutFacelistitemBindingImpl extends LayoutFacelistitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * FrameLayout at binding index 4; executeBindings always gives it the same visibility value as
     * the checkbox.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    /**
     * Click listener with source id 2, attached to the checkbox; mCallback149 uses id 1 and goes
     * on the content layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public LayoutFacelistitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views indexed 0 to 5: card root 0, contentview 1, text 2,
        // ivThumbnail 3, frame 4, checkbox 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacelistitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, local field ids 0 to 4, as mapped in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.contentview.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before the first executeBindings, because that pass attaches
        // them under the 0x40 bit.
        mCallback150 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask and is the only bit that attaches the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id setData reports through notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every data mask (0x62, 0x71, 0x64, 0x68) but is not 0x40, so swapping
            // models rereads all fields without reattaching listeners; the listeners read mData at
            // tap time anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to field: 0 text visibility, 1 obserCheck, 2 obserBitmap, 3 obserText, 4 checkbox
        // visibility; each handler ORs the flag bit with the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserVisiblityTextView((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDataObserCheck((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataObserBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeDataObserText((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserVisiblityCheckBox((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityTextView(android.databinding.ObservableField<Integer> DataViewStatusObserVisiblityTextView, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids are
        // ignored and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCheck(android.databinding.ObservableField<Boolean> DataObserCheck, int fieldId) {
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
    private boolean onChangeDataObserText(android.databinding.ObservableField<String> DataObserText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(android.databinding.ObservableField<Integer> DataViewStatusObserVisiblityCheckBox, int fieldId) {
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
        // Copying and clearing under the lock keeps changes made during this pass pending for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataViewStatusObserVisiblityTextViewGet = 0;
        boolean dataObserCheckGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data = mData;
        int dataViewStatusObserVisiblityCheckBoxGet = 0;
        android.graphics.Bitmap dataObserBitmapGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel.ViewStatus dataViewStatus = null;
        java.lang.String dataObserTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserCheck = null;
        android.graphics.drawable.Drawable checkboxAndroidButtonDrawableCheckboxDataObserCheckGetCheckboxAndroidDrawableIcSelectedCheckboxAndroidDrawableIcUnselected = null;
        android.databinding.ObservableField<Integer> dataViewStatusObserVisiblityTextView = null;
        boolean notDataObserCheckGet = false;
        android.databinding.ObservableField<Integer> dataViewStatusObserVisiblityCheckBox = null;
        android.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;
        android.databinding.ObservableField<java.lang.String> dataObserText = null;

        // 0x7f covers flags 0 to 6; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 means the check field, the model or a full refresh changed.
            if ((dirtyFlags & 0x62L) != 0) {

                if (Data != null) {
                    // read data.obserCheck
                    dataObserCheck = Data.obserCheck;
                }
                updateRegistration(1, dataObserCheck);


                // Example: obserCheck holding true gives dataObserCheckGet true and its negation
                // false, so ic_selected is loaded; a null field or null value unboxes to false and
                // loads ic_unselected.
                if (dataObserCheck != null) {
                    // read data.obserCheck.get()
                    dataObserCheckGet = ViewDataBinding.safeUnbox(dataObserCheck.get());
                }


                if ((dirtyFlags & 0x62L) != 0) {
                    if(dataObserCheckGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !data.obserCheck.get()
                notDataObserCheckGet = !dataObserCheckGet;
                // read data.obserCheck.get() ? @drawable/ic_selected : @drawable/ic_unselected
                checkboxAndroidButtonDrawableCheckboxDataObserCheckGetCheckboxAndroidDrawableIcSelectedCheckboxAndroidDrawableIcUnselected = notDataObserCheckGet ? getDrawableFromResource(checkbox, R.drawable.ic_unselected) : getDrawableFromResource(checkbox, R.drawable.ic_selected);
            }
            // 0x71 covers either viewStatus visibility field, the model or a full refresh;
            // viewStatus is read once and shared by both inner branches.
            if ((dirtyFlags & 0x71L) != 0) {

                if (Data != null) {
                    // read data.viewStatus
                    dataViewStatus = Data.viewStatus;
                }


                // Example: only the text visibility changed, so flags are 0x1; 0x1 & 0x71 and 0x1
                // & 0x61 are nonzero, 0x1 & 0x70 is zero, so only the label's visibility is
                // rewritten.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserVisiblityTextView
                        dataViewStatusObserVisiblityTextView = dataViewStatus.obserVisiblityTextView;
                    }
                    updateRegistration(0, dataViewStatusObserVisiblityTextView);


                    // A null Integer unboxes to 0, which equals View.VISIBLE, so the label stays
                    // shown when the field or its value is missing.
                    if (dataViewStatusObserVisiblityTextView != null) {
                        // read data.viewStatus.obserVisiblityTextView.get()
                        dataViewStatusObserVisiblityTextViewGet = ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityTextView.get());
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserVisiblityCheckBox
                        dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                    }
                    // Slot 4 here, matching the id that onFieldChange maps to the checkbox
                    // visibility handler.
                    updateRegistration(4, dataViewStatusObserVisiblityCheckBox);


                    if (dataViewStatusObserVisiblityCheckBox != null) {
                        // read data.viewStatus.obserVisiblityCheckBox.get()
                        dataViewStatusObserVisiblityCheckBoxGet = ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityCheckBox.get());
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (Data != null) {
                    // read data.obserBitmap
                    dataObserBitmap = Data.obserBitmap;
                }
                updateRegistration(2, dataObserBitmap);


                // Not unboxed: a null bitmap goes straight through to
                // ImageBindingAdapter.setImageBitmap.
                if (dataObserBitmap != null) {
                    // read data.obserBitmap.get()
                    dataObserBitmapGet = dataObserBitmap.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (Data != null) {
                    // read data.obserText
                    dataObserText = Data.obserText;
                }
                updateRegistration(3, dataObserText);


                // A null string is passed as is to TextViewBindingAdapter.setText.
                if (dataObserText != null) {
                    // read data.obserText.get()
                    dataObserTextGet = dataObserText.get();
                }
            }
        }
        // Runs only on a full refresh (constructor or invalidateAll); the listeners keep working
        // across setData calls.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkbox.setOnClickListener(mCallback150);
            this.contentview.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The drawable is set before the checked state;
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs.
            this.checkbox.setButtonDrawable(checkboxAndroidButtonDrawableCheckboxDataObserCheckGetCheckboxAndroidDrawableIcSelectedCheckboxAndroidDrawableIcUnselected);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataObserCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // One value drives both the checkbox and its frame, so the two always hide or show
            // together.
            this.checkbox.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
            this.mboundView4.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setImageBitmap(this.ivThumbnail, dataObserBitmapGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataObserTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.text.setVisibility(dataViewStatusObserVisiblityTextViewGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId 1 comes from mCallback149 on contentview, 2 from mCallback150 on the checkbox.
        switch(sourceId) {
            case 1: {
                // item clicked
                FaceListItemViewModel data = mData;
                // mData is read at tap time; with no model set, the tap is ignored.
                if (data != null) {
                    data.onItemClick();
                }
                break;
            }
            case 2: {
                // checkbox clicked
                FaceListItemViewModel data = mData;
                // Same null guard as the item tap, so a checkbox tap without a model does nothing.
                if (data != null) {
                    data.onCheckBoxClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserVisiblityTextView
        flag 1 (0x2L): data.obserCheck
        flag 2 (0x4L): data.obserBitmap
        flag 3 (0x8L): data.obserText
        flag 4 (0x10L): data.viewStatus.obserVisiblityCheckBox
        flag 5 (0x20L): data
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): data.obserCheck.get() is false
        flag 8 (0x100L): data.obserCheck.get() is true
    flag mapping end*/
}
