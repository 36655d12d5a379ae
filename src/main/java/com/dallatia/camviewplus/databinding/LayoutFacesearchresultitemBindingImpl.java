/*
 * Fills the three text views of a search result row from a FaceSearchResultItemViewModel. Three
 * String observables on the model supply the left, center and right texts, and three Integer
 * observables under its viewStatus supply their visibilities. Setting the model, calling
 * invalidateAll, or calling set() on any of the six observables only ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits, re-reads just the
 * affected observables, re-registers listeners on them, and pushes only those values to the views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutFacesearchresultitemBindingImpl extends LayoutFacesearchresultitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings are 0x1 left text, 0x2 right visibility, 0x4 left visibility, 0x8 center text,
     * 0x10 center visibility, 0x20 right text, 0x40 model replaced and 0x80 full rebind. The
     * starting -1 is overwritten with 0x80 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutFacesearchresultitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four tagged views, collected into an array indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFacesearchresultitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Array
        // order: [0] parent, [1] tvLeft, [2] tvCenter, [3] tvRight.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.parent.setTag(null);
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it refreshes all
                // three texts and all three visibilities.
                mDirtyFlags = 0x80L;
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
        // Only variable id 14's counterpart here, id 5, is accepted; other ids return false, and a
        // wrong type for id 5 fails at the cast.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel Data) {
        // The field is set before the bit so the coming pass reads the new model. 0x40 is in every
        // mask, so a new model refreshes all six values and moves all six registrations to its
        // observables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow view order: 0 left text, 1 right visibility, 2 left
        // visibility, 3 center text, 4 center visibility, 5 right text. They must match the
        // updateRegistration slots in executeBindings. Each handler below sets its bit only for
        // fieldId 0, a whole-value change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserTvLeft((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserTvRightVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusObserTvLeftVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataObserTvCenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserTvCenterVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataObserTvRight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserTvLeft(android.databinding.ObservableField<java.lang.String> DataObserTvLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvRightVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserTvRightVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvLeftVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserTvLeftVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserTvCenter(android.databinding.ObservableField<java.lang.String> DataObserTvCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserTvCenterVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserTvRight(android.databinding.ObservableField<java.lang.String> DataObserTvRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes that arrive during the pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = mData;
        int viewStatusObserTvCenterVisiblity = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel.ViewStatus dataViewStatus = null;
        int ViewStatusObserTvRightVisiblityViewStatusObserTvRightVisiblityDataViewStatusObserTvRightVisiblityGet = 0;
        java.lang.String dataObserTvCenter = null;
        java.lang.Integer dataViewStatusObserTvLeftVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvLeftVisiblityGet = null;
        int viewStatusObserTvRightVisiblity = 0;
        java.lang.String dataObserTvLeft = null;
        java.lang.Integer dataViewStatusObserTvRightVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvRightVisiblityGet = null;
        int ViewStatusObserTvLeftVisiblityViewStatusObserTvLeftVisiblityDataViewStatusObserTvLeftVisiblityGet = 0;
        java.lang.String dataObserTvRight = null;
        int viewStatusObserTvLeftVisiblity = 0;
        int ViewStatusObserTvCenterVisiblityViewStatusObserTvCenterVisiblityDataViewStatusObserTvCenterVisiblityGet = 0;
        java.lang.Integer dataViewStatusObserTvCenterVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvCenterVisiblityGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserTvCenterGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserTvLeftGet = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserTvLeftVisiblityGet = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserTvCenterVisiblityGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserTvRightGet = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserTvRightVisiblityGet = null;

        // 0xff covers every bit; viewStatus is read only when the model is non-null, otherwise the
        // three visibility observables resolve to null.
        if ((dirtyFlags & 0xffL) != 0) {

                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }

                // 0xc2 is right visibility 0x2, model 0x40 or invalidate 0x80. A null anywhere on
                // the path unboxes to 0, which is View.VISIBLE, so a missing model or status
                // leaves tvRight shown.
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read data.viewStatus.obserTvRightVisiblity
                        dataViewStatusObserTvRightVisiblityGet = dataViewStatus != null ? dataViewStatus.obserTvRightVisiblity : null;
                        updateRegistration(1, dataViewStatusObserTvRightVisiblityGet);


                        // read data.viewStatus.obserTvRightVisiblity.get()
                        dataViewStatusObserTvRightVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvRightVisiblityGet = dataViewStatusObserTvRightVisiblityGet != null ? dataViewStatusObserTvRightVisiblityGet.get() : null;

                        // unbox, null becomes 0
                        viewStatusObserTvRightVisiblity = ViewDataBinding.safeUnbox(dataViewStatusObserTvRightVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvRightVisiblityGet);

                        ViewStatusObserTvRightVisiblityViewStatusObserTvRightVisiblityDataViewStatusObserTvRightVisiblityGet = viewStatusObserTvRightVisiblity;
                }
                // 0xc4 is left visibility 0x4 plus 0x40 or 0x80; null gives 0, so tvLeft stays
                // visible.
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read data.viewStatus.obserTvLeftVisiblity
                        dataViewStatusObserTvLeftVisiblityGet = dataViewStatus != null ? dataViewStatus.obserTvLeftVisiblity : null;
                        updateRegistration(2, dataViewStatusObserTvLeftVisiblityGet);


                        // read data.viewStatus.obserTvLeftVisiblity.get()
                        dataViewStatusObserTvLeftVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvLeftVisiblityGet = dataViewStatusObserTvLeftVisiblityGet != null ? dataViewStatusObserTvLeftVisiblityGet.get() : null;

                        // unbox, null becomes 0
                        viewStatusObserTvLeftVisiblity = ViewDataBinding.safeUnbox(dataViewStatusObserTvLeftVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvLeftVisiblityGet);

                        ViewStatusObserTvLeftVisiblityViewStatusObserTvLeftVisiblityDataViewStatusObserTvLeftVisiblityGet = viewStatusObserTvLeftVisiblity;
                }
                // 0xd0 is center visibility 0x10 plus 0x40 or 0x80; null gives 0, so tvCenter
                // stays visible.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read data.viewStatus.obserTvCenterVisiblity
                        dataViewStatusObserTvCenterVisiblityGet = dataViewStatus != null ? dataViewStatus.obserTvCenterVisiblity : null;
                        updateRegistration(4, dataViewStatusObserTvCenterVisiblityGet);


                        // read data.viewStatus.obserTvCenterVisiblity.get()
                        dataViewStatusObserTvCenterVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvCenterVisiblityGet = dataViewStatusObserTvCenterVisiblityGet != null ? dataViewStatusObserTvCenterVisiblityGet.get() : null;

                        // unbox, null becomes 0
                        viewStatusObserTvCenterVisiblity = ViewDataBinding.safeUnbox(dataViewStatusObserTvCenterVisiblityGetAndroidDatabindingSafeUnboxDataViewStatusObserTvCenterVisiblityGet);

                        ViewStatusObserTvCenterVisiblityViewStatusObserTvCenterVisiblityDataViewStatusObserTvCenterVisiblityGet = viewStatusObserTvCenterVisiblity;
                }
                // Texts are read from the model itself, not from viewStatus. For example,
                // obserTvLeft.set("x") fires slot 0, which sets 0x1, so the next pass runs only
                // this block and the tvLeft setText while every other view is untouched.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read data.obserTvLeft
                        dataObserTvLeftGet = data != null ? data.obserTvLeft : null;
                        updateRegistration(0, dataObserTvLeftGet);


                        // read data.obserTvLeft.get()
                        dataObserTvLeft = dataObserTvLeftGet != null ? dataObserTvLeftGet.get() : null;
                }
                // 0xc8 is center text 0x8 plus 0x40 or 0x80; a null model or unset field yields a
                // null string.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read data.obserTvCenter
                        dataObserTvCenterGet = data != null ? data.obserTvCenter : null;
                        updateRegistration(3, dataObserTvCenterGet);


                        // read data.obserTvCenter.get()
                        dataObserTvCenter = dataObserTvCenterGet != null ? dataObserTvCenterGet.get() : null;
                }
                // 0xe0 is right text 0x20 plus 0x40 or 0x80; a null string is passed on as is.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read data.obserTvRight
                        dataObserTvRightGet = data != null ? data.obserTvRight : null;
                        updateRegistration(5, dataObserTvRightGet);


                        // read data.obserTvRight.get()
                        dataObserTvRight = dataObserTvRightGet != null ? dataObserTvRightGet.get() : null;
                }
        }
        // Each apply step uses the same mask as the block that computed its value, so the null and
        // 0 defaults of skipped blocks never reach the views.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, dataObserTvCenter);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The raw int is passed straight to setVisibility, so the model is expected to hold
            // View constants such as VISIBLE (0), INVISIBLE (4) or GONE (8).
            this.tvCenter.setVisibility(ViewStatusObserTvCenterVisiblityViewStatusObserTvCenterVisiblityDataViewStatusObserTvCenterVisiblityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataObserTvLeft);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvLeft.setVisibility(ViewStatusObserTvLeftVisiblityViewStatusObserTvLeftVisiblityDataViewStatusObserTvLeftVisiblityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataObserTvRight);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility and text for tvRight are applied independently, so changing one
            // observable never resets the other.
            this.tvRight.setVisibility(ViewStatusObserTvRightVisiblityViewStatusObserTvRightVisiblityDataViewStatusObserTvRightVisiblityGet);
        }
    }
}
