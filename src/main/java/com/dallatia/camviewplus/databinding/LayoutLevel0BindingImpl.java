/*
 * Binds a Level0ItemViewModel to a row with a name TextView and a CheckBox. The observable level
 * name becomes the text, and the observable integer selected type picks the check box's button
 * drawable. A click on the check box is forwarded to the view model's onCheckBoxClick. setData,
 * field changes and invalidateAll only set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes them. A type of 1 or 2 shows ic_selected; any other value, null
 * included, shows ic_unselected.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutLevel0BindingImpl extends LayoutLevel0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the level name and 1 for the integer selected type.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel0Check.setTag(null);
        this.clLevel0Parent.setTag(null);
        this.tvLevel0Name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xd, 0xc and 0xe masks, so a full refresh rebuilds the text, the
                // click listener and the drawable.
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
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 also sits in all three masks, so new data redoes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the push-item rows, slot 1 here watches an Integer field rather than a Boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelSelectedType((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelSelectedType(ObservableField<java.lang.Integer> DataObserLevelSelectedType, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        java.lang.Integer dataObserLevelSelectedTypeGet = null;
        int dataObserLevelSelectedTypeGetInt = 0;
        boolean dataObserLevelSelectedTypeGetInt20 = false;
        boolean dataObserLevelSelectedTypeGetInt10 = false;
        android.view.View.OnClickListener dataOnCheckBoxClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> dataObserLevelName = null;
        android.graphics.drawable.Drawable cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected1AndroidDrawableIcSelected = null;
        ObservableField<java.lang.Integer> dataObserLevelSelectedType = null;
        com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel data = mData;
        android.graphics.drawable.Drawable cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.obserLevelName
                    dataObserLevelName = data.obserLevelName;
                }
                updateRegistration(0, dataObserLevelName);


                if (dataObserLevelName != null) {
                    // read data.obserLevelName.get()
                    dataObserLevelNameGet = dataObserLevelName.get();
                }
        }
        // 0xc is only new data or a full refresh. The listener depends on the data object itself,
        // not on either observable field, so field changes skip this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // One OnClickListenerImpl is created lazily and reused; each pass only swaps its
                // target. With null data the local stays null, and the check box's listener is
                // removed further down.
                if (data != null) {
                    // read data::onCheckBoxClick
                    dataOnCheckBoxClickAndroidViewViewOnClickListener = (((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.obserLevelSelectedType
                    dataObserLevelSelectedType = data.obserLevelSelectedType;
                }
                updateRegistration(1, dataObserLevelSelectedType);


                // A null Integer, from null data or an unset field, unboxes to 0 below and so
                // matches neither 1 nor 2.
                if (dataObserLevelSelectedType != null) {
                    // read data.obserLevelSelectedType.get()
                    dataObserLevelSelectedTypeGet = dataObserLevelSelectedType.get();
                }


                // read safeUnbox(data.obserLevelSelectedType.get())
                dataObserLevelSelectedTypeGetInt = ViewDataBinding.safeUnbox(dataObserLevelSelectedTypeGet);
                // read safeUnbox(data.obserLevelSelectedType.get()) == 2
                dataObserLevelSelectedTypeGetInt20 = (dataObserLevelSelectedTypeGetInt) == (2);
            // 0x20 records type 2 and 0x10 any other type. These bits live only in the local copy
            // and decide whether the type-1 check below runs.
            if((dirtyFlags & 0xeL) != 0) {
                if(dataObserLevelSelectedTypeGetInt20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dataObserLevelSelectedTypeGetInt20 ? @drawable/ic_selected : null
                cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected1AndroidDrawableIcSelected = dataObserLevelSelectedTypeGetInt20 ? getDrawableFromResource(cbLevel0Check, R.drawable.ic_selected) : null;
        }
        // Runs only when the type is not 2. Type 1 gives ic_selected; type 0 gives 0 != 1 and so
        // ic_unselected. For type 2 this drawable stays null, but the choice at setButtonDrawable
        // never reads it then.
        if ((dirtyFlags & 0x10L) != 0) {

                // read safeUnbox(data.obserLevelSelectedType.get()) == 1
                dataObserLevelSelectedTypeGetInt10 = (dataObserLevelSelectedTypeGetInt) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(dataObserLevelSelectedTypeGetInt10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read dataObserLevelSelectedTypeGetInt10 ? @drawable/ic_selected : @drawable/ic_unselected
                cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected = dataObserLevelSelectedTypeGetInt10 ? getDrawableFromResource(cbLevel0Check, R.drawable.ic_selected) : getDrawableFromResource(cbLevel0Check, R.drawable.ic_unselected);
        }
        // Type 2 uses the first drawable; otherwise the one picked in the 0x10 block is used. When
        // only the name changed, the drawable is not touched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel0Check.setButtonDrawable(dataObserLevelSelectedTypeGetInt20 ? cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected1AndroidDrawableIcSelected : cbLevel0CheckAndroidDrawableIcSelectedAndroidDrawableIcUnselected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener clears any earlier one, so a row whose data became null no longer
            // reacts to clicks.
            this.cbLevel0Check.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvLevel0Name, dataObserLevelNameGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to. It is set on each pass that has non-null data.
         */
        private com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller hand null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings installs this object only after
            // setValue was given non-null data.
            this.value.onCheckBoxClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserLevelSelectedType
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(data.obserLevelSelectedType.get()) != 2
        flag 5 (0x20L): safeUnbox(data.obserLevelSelectedType.get()) == 2
        flag 6 (0x40L): safeUnbox(data.obserLevelSelectedType.get()) != 1
        flag 7 (0x80L): safeUnbox(data.obserLevelSelectedType.get()) == 1
    flag mapping end*/
}
