/*
 * Binds a level-2 row to a Level2ItemViewModel using a set of dirty bits. The observable name
 * feeds the text view, and the observable selected flag sets the check box's checked state and its
 * ic_select_on or ic_select_off drawable. The model's onCheckBoxClick receives the check box's
 * clicks. Every entry point (setData, invalidateAll and the field callbacks) marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings takes the bits in one locked step and
 * rewrites only the affected views; the root layout is held privately here because the base class
 * exposes only the check box and the text view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;

public class LayoutLevel2BindingImpl extends LayoutLevel2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * executeBindings never writes to this view; it is kept so its tag can be cleared during
     * construction.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views. The private constructor reads index 0 as the root, 1 as
        // the text view and 2 as the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for the name field (slot 0) and the selected field (slot
        // 1).
        super(bindingComponent, root, 2
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.cbLevel2Check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel2Name.setTag(null);
        setRootTag(root);
        // A full refresh on construction means that, even without a model, the first pass leaves
        // the check box unchecked with ic_select_off and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests, so overwriting the other bits
                // loses nothing.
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
        // Only property id 5, the one setData announces, is accepted. Returning false tells the
        // caller this layout has no variable with that id.
        if (5 == variableId) {
            setData((Level2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Level2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 makes the next pass reread both fields, move the listeners onto the new model's
            // fields and rebuild the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(android.databinding.ObservableField<java.lang.String> dataObserLevelName, int fieldId) {
        // fieldId 0 is what ObservableField sends when its value is set. Only the name bit is
        // marked, so the next pass leaves the check box alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(android.databinding.ObservableField<java.lang.Boolean> dataObserSelected, int fieldId) {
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
            // Taking and zeroing the bits together under the lock means a callback during this
            // pass leaves its bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        Boolean dataObserSelectedGet = null;
        Level2ItemViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = false;
        Drawable cbLevel2CheckAndroidCbLevel2CheckSelectedDrawableCbLevel2CheckUnselectedDrawable = null;
        ObservableField<String> dataObserLevelName = null;
        ObservableField<Boolean> dataObserSelected = null;
        OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: after setData the bits are 0x4, and 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc
                // are all non-zero, so all three groups run. After a selected-only change (0x2),
                // just the 0xe group runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (data != null) {
                            dataObserLevelName = data.obserLevelName;
                        }
                        // Registering null when the model is null releases the listener on the
                        // previous model's name field.
                        updateRegistration(0, dataObserLevelName);


                        if (dataObserLevelName != null) {
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (data != null) {
                            dataObserSelected = data.obserSelected;
                        }
                        updateRegistration(1, dataObserSelected);


                        if (dataObserSelected != null) {
                            dataObserSelectedGet = dataObserSelected.get();
                        }
                        // safeUnbox maps a null Boolean to false, so a missing model or unset flag
                        // reads as not selected.
                        androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = ViewDataBinding.safeUnbox(dataObserSelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        cbLevel2CheckAndroidCbLevel2CheckSelectedDrawableCbLevel2CheckUnselectedDrawable = androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet ? getDrawableFromResource(cbLevel2Check, R.drawable.ic_select_on) : getDrawableFromResource(cbLevel2Check, R.drawable.ic_select_off);
                }
                // Only a new model or a full refresh reaches this point; toggling the selected
                // field keeps the existing listener.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (data != null) {
                            dataOnCheckBoxClickAndroidViewViewOnClickListener = ((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data);
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.cbLevel2Check.setButtonDrawable(cbLevel2CheckAndroidCbLevel2CheckSelectedDrawableCbLevel2CheckUnselectedDrawable);
            CompoundButtonBindingAdapter.setChecked(this.cbLevel2Check, androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet);
        }
        // When data is null the local listener is still null here, which removes any earlier click
        // listener from the check box.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cbLevel2Check.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setText(this.tvLevel2Name, dataObserLevelNameGet);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private Level2ItemViewModel value;
        public OnClickListenerImpl setValue(Level2ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is the model from the latest setValue call that executeBindings made with a
            // non-null model.
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
