/*
 * Keeps one channel-selection row in step with a ChannelSelectionItemModel. The TextView shows
 * data.viewStatus.tvLeftTextContent, its visibility comes from tvLeftVisibility, and a click on
 * the root view calls data.onItemClick(). setData and changes to either ObservableField only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. The constructor has to end with invalidateAll,
 * because the click listener is attached only on that flag.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.ClickHandler so that the listener built in the constructor calls back
 * into _internalCallbackOnClick on this binding.
 */
public class LayoutChannelselectionitemBindingImpl extends LayoutChannelselectionitemBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The row's TextView, taken from slot 1 of the bindings array; it receives both the text and
     * the visibility updates.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Created once with source id 1 and reused on every pass, so a click reads whatever mData
     * holds at that moment rather than the item bound when the listener was set.
     */
    @Nullable
    private final View.OnClickListener mCallback211;

    /**
     * mapBindings fills a two-slot array with the root and the TextView; both sIncludes and
     * sViewsWithIds are null, so only tagged views are looked up.
     */
    public LayoutChannelselectionitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChannelselectionitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots later used by updateRegistration: 0 for the text
        // field and 1 for the visibility field.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback211 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. Bit 0x8 lies in masks 0xd,
        // 0xe and 0x8, so the first pass sets text, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 already makes every block in
                // executeBindings run and any pending bits add nothing.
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
        // Only variable id 5, the same id setData notifies, is accepted; any other id returns
        // false and leaves the binding untouched.
        if (5 == variableId) {
            setData((ChannelSelectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelSelectionItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe. For example, after setData(item) the flags are 0x4:
            // both fields are re-read, but 0x4 & 0x8 is 0, so setOnClickListener is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(ObservableField<String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the text
        // bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(ObservableField<Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        // Same rule as for the text field, but it sets bit 0x2, which only mask 0xe tests.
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelSelectionItemModel data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = 0;
        ChannelSelectionItemModel.ViewStatus dataViewStatus = null;
        ObservableField<Integer> dataViewStatusTvLeftVisibility = null;
        Integer dataViewStatusTvLeftVisibilityGet = null;
        String dataViewStatusTvLeftTextContentGet = null;
        ObservableField<String> dataViewStatusTvLeftTextContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With data null, dataViewStatus stays null, so both fields read as null: the text
                // is set to null and the visibility to 0.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftTextContent
                            dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                        }
                        // Moves the slot-0 listener to the current field, or drops it when the
                        // field is null, so an old item's field no longer marks this row dirty.
                        updateRegistration(0, dataViewStatusTvLeftTextContent);

                        if (dataViewStatusTvLeftTextContent != null) {
                            // read data.viewStatus.tvLeftTextContent.get()
                            dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (dataViewStatus != null) {
                            // read data.viewStatus.tvLeftVisibility
                            dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                        }
                        updateRegistration(1, dataViewStatusTvLeftVisibility);

                        // get() may yield null; safeUnbox on the next statement turns that into 0,
                        // which is View.VISIBLE, so a missing visibility value shows the text.
                        if (dataViewStatusTvLeftVisibility != null) {
                            // read data.viewStatus.tvLeftVisibility.get()
                            dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                        }
                    // read ViewDataBinding.safeUnbox(data.viewStatus.tvLeftVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibilityGet);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the invalidateAll pass sets the listener; this is enough because the callback
            // reads mData when clicked.
            this.itemParent.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataViewStatusTvLeftVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this row registers a single callback; a click while no
        // data is bound does nothing.
        ChannelSelectionItemModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
