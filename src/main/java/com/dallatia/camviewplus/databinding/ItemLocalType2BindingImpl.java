/*
 * Keeps a row made of a LinearLayout, a TextView and a SwitchCompat in step with a LocalItemModel.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then redoes only the work
 * whose mask they touch. The model's title feeds helpText and isOpenSwitch feeds the switch's
 * checked state, while the model's onSwitchTouch and onSwitchChange receive the switch's events
 * through two reused wrapper listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.model.LocalItemModel;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private OnTouchListenerImpl mModelOnSwitchTouchAndroidViewViewOnTouchListener;
    /**
     * Like the touch wrapper above it, this one is created on the first bind with a non-null model
     * and then reused; later binds only swap the model it points to.
     */
    @Nullable
    private OnCheckedChangeListenerImpl mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ItemLocalType2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds three bound views, and mapBindings fills the array with them: index 0
        // is the LinearLayout, 1 the TextView and 2 the SwitchCompat, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches: local field 0 is
        // isOpenSwitch and 1 is title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            );
        this.helpText.setTag(null);
        this.llTabType2.setTag(null);
        this.localSwitch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x8 bit, which every mask in
        // executeBindings contains, so the first pass sets text, checked state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17 is the only variable id taken here and the one setModel reports; any other id returns
        // false, so the caller knows nothing was applied.
        if (17 == variableId) {
            setModel((LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model object; it is in masks 0xd, 0xc and 0xe, so every value is
            // reread from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsOpenSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(android.databinding.ObservableBoolean Model, int fieldId) {
        // Only fieldId 0, the notice an observable sends when its value is set, marks the switch
        // bit; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<String> Model, int fieldId) {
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsOpenSwitch = false;
        java.lang.String modelTitleGet = null;
        android.databinding.ObservableBoolean modelIsOpenSwitch1 = null;
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;
        android.databinding.ObservableField<String> modelTitle = null;
        OnCheckedChangeListenerImpl modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTouchListenerImpl modelOnSwitchTouchAndroidViewViewOnTouchListener = null;

        // 0xf is the union of all four bits. Example: a title set gives 0x2, which passes here and
        // 0xe but fails 0xd and 0xc, so only helpText is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isOpenSwitch
                        modelIsOpenSwitch1 = model.isOpenSwitch;
                    }
                    // Watches whichever ObservableBoolean the current model holds, so later set
                    // calls on it reach onFieldChange case 0. With a null model nothing is read
                    // and the switch is set from the default false.
                    updateRegistration(0, modelIsOpenSwitch1);


                    if (modelIsOpenSwitch1 != null) {
                        // read model.isOpenSwitch.get()
                        modelIsOpenSwitch = modelIsOpenSwitch1.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null model both listener locals stay null and the views below lose
                    // their listeners; setValue returning null for a null value leads to the same
                    // outcome.
                    if (model != null) {
                        // read model::onSwitchChange
                        modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(model));
                        // read model::onSwitchTouch
                        modelOnSwitchTouchAndroidViewViewOnTouchListener = (((mModelOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mModelOnSwitchTouchAndroidViewViewOnTouchListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // As with the switch, local field 1 follows the current title field; a null
                    // model or title leaves modelTitleGet null for setText.
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.localSwitch, modelIsOpenSwitch);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.localSwitch.setOnTouchListener(modelOnSwitchTouchAndroidViewViewOnTouchListener);
            // With a null InverseBindingListener the checked state is not written back into
            // isOpenSwitch here; only onSwitchChange hears the user's toggle.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.localSwitch, modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener {
        private com.dallatia.camviewplus.model.LocalItemModel value;
        /**
         * Returns null instead of itself when given null, so passing the result to a view removes
         * the listener.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The boolean from onSwitchTouch decides whether the touch event is consumed; value is
            // dereferenced without a check.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.dallatia.camviewplus.model.LocalItemModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.model.LocalItemModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isOpenSwitch
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
