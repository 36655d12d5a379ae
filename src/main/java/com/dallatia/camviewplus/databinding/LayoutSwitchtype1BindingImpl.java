/*
 * Binds a SwitchType1ItemViewModel to the switch row. Five observable fields under data.viewStatus
 * drive the left text, the left text's visibility, the right menu's visibility, and the switch's
 * checked state and visibility. Clicks on the row and on the switch are routed back to the model.
 * setData, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads only the affected fields, re-registers their
 * listeners and pushes the new values to the views. Each update of mDirtyFlags in these methods
 * happens while synchronized on this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutSwitchtype1BindingImpl extends LayoutSwitchtype1Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swip_delete has an id but no bound expression, so it is found by id and placed at index
        // 5, after the views found by tag (root at 0, then 1 to 4).
        sViewsWithIds.put(R.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;
    /**
     * Both listeners use this class as handler and differ only by source id: 2 for the switch, 1
     * for the content row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public LayoutSwitchtype1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of mapped views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchtype1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            );
        // The bound views' tags are cleared once mapBindings has located them; swipDelete, located
        // by id, is not touched here.
        this.contentview.setTag(null);
        this.item3TvLeftType.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.switchcompat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Called after both listeners exist so the first binding pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings includes it (for example
                // 0x61 = 0x40|0x20|0x1). The next pass therefore re-reads all five fields and also
                // reattaches both click listeners, which no other flag does.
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
        // Any id other than 5 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 5: id of the "data" variable
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of all five field masks but not 0x40, so a new model re-reads every
            // viewStatus field without reattaching the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slots 0 to 4 map to flags 0x1 to
        // 0x10, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusRightMenuViewVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusSwitchRighCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvLeftVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusSwitchRightVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(android.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id returns false and sets no
        // flag. The four handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRighCheck(android.databinding.ObservableField<java.lang.Boolean> DataViewStatusSwitchRighCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRightVisibility(android.databinding.ObservableField<java.lang.Integer> DataViewStatusSwitchRightVisibility, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.Boolean> dataViewStatusSwitchRighCheck = null;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        java.lang.Integer dataViewStatusRightMenuViewVisibilityGetBoxed = null;
        int dataViewStatusSwitchRightVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusRightMenuViewVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusTvLeftVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusSwitchRightVisibility = null;
        boolean dataViewStatusSwitchRighCheckGet = false;
        java.lang.Boolean dataViewStatusSwitchRighCheckGetBoxed = null;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel.ViewStatus dataViewStatus = null;
        java.lang.Integer dataViewStatusSwitchRightVisibilityGetBoxed = null;
        java.lang.Integer dataViewStatusTvLeftVisibilityGetBoxed = null;

        // 0x7f covers all seven flags; with none set nothing is read, and every later mask test
        // fails too because each is a subset of 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // A null model leaves dataViewStatus null, so every section below registers null and
            // falls back to defaults.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }
            // Entered when the text field changed (0x1), the model changed (0x20) or everything
            // was invalidated (0x40); each later section has the same shape with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // Registering before reading ties slot 0 to the field object now in use, so
                    // later changes on it reach onFieldChange with localFieldId 0.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            // safeUnbox turns a missing Integer into 0, so a null field or a null model yields
            // visibility 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    updateRegistration(1, dataViewStatusRightMenuViewVisibility);


                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGetBoxed = dataViewStatusRightMenuViewVisibility.get();
                    }


                    // read safeUnbox(data.viewStatus.rightMenuViewVisibility.get())
                    dataViewStatusRightMenuViewVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusRightMenuViewVisibilityGetBoxed);
            }
            // For example, a change to switchRighCheck sets 0x4; since 0x4 & 0x64 is nonzero, this
            // section and the setChecked step run, while the other field sections are skipped.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRighCheck
                        dataViewStatusSwitchRighCheck = dataViewStatus.switchRighCheck;
                    }
                    updateRegistration(2, dataViewStatusSwitchRighCheck);


                    if (dataViewStatusSwitchRighCheck != null) {
                        // read data.viewStatus.switchRighCheck.get()
                        dataViewStatusSwitchRighCheckGetBoxed = dataViewStatusSwitchRighCheck.get();
                    }


                    // read safeUnbox(data.viewStatus.switchRighCheck.get())
                    dataViewStatusSwitchRighCheckGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusSwitchRighCheckGetBoxed);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(3, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGetBoxed = dataViewStatusTvLeftVisibility.get();
                    }


                    // read safeUnbox(data.viewStatus.tvLeftVisibility.get())
                    dataViewStatusTvLeftVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibilityGetBoxed);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRightVisibility
                        dataViewStatusSwitchRightVisibility = dataViewStatus.switchRightVisibility;
                    }
                    updateRegistration(4, dataViewStatusSwitchRightVisibility);


                    if (dataViewStatusSwitchRightVisibility != null) {
                        // read data.viewStatus.switchRightVisibility.get()
                        dataViewStatusSwitchRightVisibilityGetBoxed = dataViewStatusSwitchRightVisibility.get();
                    }


                    // read safeUnbox(data.viewStatus.switchRightVisibility.get())
                    dataViewStatusSwitchRightVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusSwitchRightVisibilityGetBoxed);
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.item3TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        // Only invalidateAll sets 0x40, so listeners are attached on the first pass and after each
        // full invalidation, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contentview.setOnClickListener(mCallback185);
            this.switchcompat.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.item3TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchcompat, dataViewStatusSwitchRighCheckGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The switch's visibility and checked state come from separate fields and flags (0x10
            // and 0x4), so either can change without the other.
            this.switchcompat.setVisibility(dataViewStatusSwitchRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel data = mData;



        // Source 1 comes from contentview and calls onItemClick; source 2 comes from switchcompat
        // and calls onSwitchCompatClick. With no model set, or an unknown source id, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onItemClick();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSwitchCompatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.rightMenuViewVisibility
        flag 2 (0x4L): data.viewStatus.switchRighCheck
        flag 3 (0x8L): data.viewStatus.tvLeftVisibility
        flag 4 (0x10L): data.viewStatus.switchRightVisibility
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
