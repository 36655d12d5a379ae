/*
 * Binds the channel policy item view to a ChannelPolicyItemModel. The text and visibility of the
 * left and right text views come from four ObservableFields on the model's viewStatus. A click on
 * the root layout is forwarded to the model's onItemClick. setData and the field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads viewStatus once, refreshes only the sections whose bits are set, and
 * re-registers listeners on the fields it read. The click listener is created once in the
 * constructor. It reads mData at click time rather than capturing the model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutChannelpolicyitemBindingImpl extends LayoutChannelpolicyitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps iv_collapsed's id to slot 3 so that mapBindings can find the view. Nothing in
     * executeBindings writes to that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_collapsed, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public LayoutChannelpolicyitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: 0 is the root layout, 1 is tvLeft, 2 is tvRight and 3 is
        // ivCollapsed, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChannelpolicyitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the three views located by tag; ivCollapsed is left as it is.
        this.itemParent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings. It is also the only bit tested
                // before attaching the click listener, so only a full invalidate attaches it.
                mDirtyFlags = 0x20L;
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
        // Variable id 5 is the only id accepted. Any other id returns false, meaning the value was
        // not applied.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 appears in the four field masks, so a new model re-reads and re-registers all
            // four fields. It is absent from the lone 0x20 test, so the click listener is not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is tvRightVisibility, 1 is
        // tvLeftTextContent, 2 is tvLeftVisibility and 3 is tvRightTextContent. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvRightVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvLeftVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvRightTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvRightVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(android.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightTextContent(android.databinding.ObservableField<java.lang.String> DataViewStatusTvRightTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        int dataViewStatusTvRightVisibilityGet = 0;
        java.lang.String dataViewStatusTvRightTextContentGet = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel.ViewStatus dataViewStatus = null;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvLeftVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvRightVisibility = null;
        android.databinding.ObservableField<java.lang.String> dataViewStatusTvRightTextContent = null;
        int dataViewStatusTvLeftVisibilityGet = 0;

        // 0x3f covers all six flags. viewStatus is read once here and shared by every section
        // below, so a null model or a null viewStatus leaves all four fields null.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


            // 0x31 is 0x20 | 0x10 | 0x1, covering a full invalidate, a new model, or a
            // tvRightVisibility change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvRightVisibility
                        dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                    }
                    // Registering null removes the listener left on a previous model's field, so
                    // that field no longer triggers rebinds here.
                    updateRegistration(0, dataViewStatusTvRightVisibility);


                    if (dataViewStatusTvRightVisibility != null) {
                        // read data.viewStatus.tvRightVisibility.get()
                        dataViewStatusTvRightVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvRightVisibility.get());
                    }
            }
            // 0x32 is 0x20 | 0x10 | 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    updateRegistration(1, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            // 0x34 is 0x20 | 0x10 | 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(2, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibility.get());
                    }
            }
            // 0x38 is 0x20 | 0x10 | 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvRightTextContent
                        dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                    }
                    updateRegistration(3, dataViewStatusTvRightTextContent);


                    if (dataViewStatusTvRightTextContent != null) {
                        // read data.viewStatus.tvRightTextContent.get()
                        dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                    }
            }
        }
        // The listener needs attaching only once. Because the callback looks up mData when the
        // click happens, later setData calls reach the new model without re-attaching it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemParent.setOnClickListener(mCallback95);
        }
        // Each view is written only when its own bits are set. For example, a change to
        // tvRightTextContent sets 0x8, which passes only the 0x38 test, so only tvRight's text is
        // rewritten.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeft, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvLeft.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvRight.setVisibility(dataViewStatusTvRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // With no model bound the click is dropped. Otherwise it goes to the model's onItemClick,
        // and neither sourceId nor the clicked view is used.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvRightVisibility
        flag 1 (0x2L): data.viewStatus.tvLeftTextContent
        flag 2 (0x4L): data.viewStatus.tvLeftVisibility
        flag 3 (0x8L): data.viewStatus.tvRightTextContent
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
