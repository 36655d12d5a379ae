/*
 * Keeps a level-1 row's views in step with a Level1ItemViewModel. The model's observable name
 * drives the text view, its observable selected flag drives the check box's checked state and
 * button drawable, and its onCheckBoxClick becomes the check box's click listener. setData,
 * invalidateAll and the two field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits and rewrites only the views whose inputs changed. Bit
 * 0x1 stands for the name field, 0x2 for the selected field, 0x4 for a new model and 0x8 for a
 * full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public class LayoutLevel1BindingImpl extends LayoutLevel1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views to locate: index 0 is the root constraint layout, 1 the
        // text view and 2 the check box, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel1Check.setTag(null);
        this.clLevel1Parent.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing discards the other bits. That loses nothing,
                // because 0x8 alone passes every mask tested in executeBindings (0xf, 0xd, 0xe and
                // 0xc).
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
        // 5 is the same property id that setData reports through notifyPropertyChanged. Any other
        // id is declined, so the caller learns this layout has no such variable.
        if (5 == variableId) {
            setData((Level1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Level1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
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
        // ObservableField reports changes to its own value with fieldId 0. Returning true marks
        // the change as one that needs a rebind, and only the name bit is set, so the check box is
        // skipped next pass.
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
        // The bits are copied and cleared under the same lock. A change arriving during this pass
        // therefore sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelNameGet = null;
        java.lang.Boolean dataObserSelectedGet = null;
        Level1ItemViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = false;
        android.graphics.drawable.Drawable cbLevel1CheckAndroidCbLevel1CheckSelectedDrawableCbLevel1CheckUnselectedDrawable = null;
        android.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSelected = null;
        OnClickListenerImpl dataOnCheckBoxClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers name, model or full refresh. For example, a name-only change (0x1)
                // passes here but fails the 0xe test, so only the text is rewritten and the check
                // box is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (data != null) {
                            // read data.obserLevelName
                            dataObserLevelName = data.obserLevelName;
                        }
                        // Moves listener slot 0 onto the current model's name field. With a null
                        // model it receives null, so the previous model's field stops reporting
                        // into this binding.
                        updateRegistration(0, dataObserLevelName);


                        if (dataObserLevelName != null) {
                            // read data.obserLevelName.get()
                            dataObserLevelNameGet = dataObserLevelName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (data != null) {
                            // read data.obserSelected
                            dataObserSelected = data.obserSelected;
                        }
                        updateRegistration(1, dataObserSelected);


                        // With a null model or field the value stays null, and safeUnbox then
                        // turns it into false. The check box then shows unchecked with the
                        // ic_select_off drawable.
                        if (dataObserSelected != null) {
                            // read data.obserSelected.get()
                            dataObserSelectedGet = dataObserSelected.get();
                        }
                        // read ViewDataBinding.safeUnbox(data.obserSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = ViewDataBinding.safeUnbox(dataObserSelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_select_on : @drawable/ic_select_off
                        cbLevel1CheckAndroidCbLevel1CheckSelectedDrawableCbLevel1CheckUnselectedDrawable = androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet ? getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_on) : getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_off);
                }
                // 0xc covers only a new model or a full refresh, so changes to the observable
                // fields never rebuild the listener.
                if ((dirtyFlags & 0xcL) != 0) {
                        // When data is null this branch is skipped and the local listener stays
                        // null, so setOnClickListener(null) below removes any earlier click
                        // handler.
                        if (data != null) {
                            // read (data::onCheckBoxClick)
                            dataOnCheckBoxClickAndroidViewViewOnClickListener = ((mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnCheckBoxClickAndroidViewViewOnClickListener).setValue(data);
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel1Check.setButtonDrawable(cbLevel1CheckAndroidCbLevel1CheckSelectedDrawableCbLevel1CheckUnselectedDrawable);
            CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, androidxDatabindingViewDataBindingSafeUnboxDataObserSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cbLevel1Check.setOnClickListener(dataOnCheckBoxClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvLevel1Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Level1ItemViewModel value;
        public OnClickListenerImpl setValue(Level1ItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // without installing a handler that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_select_on : @drawable/ic_select_off
        flag 5 (0x20L): ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_select_on : @drawable/ic_select_off
    flag mapping end*/
}
