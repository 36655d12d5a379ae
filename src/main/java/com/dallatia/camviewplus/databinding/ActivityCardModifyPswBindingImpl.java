/*
 * Two-way binding for activity_card_modify_psw between three PasswordView fields and the
 * DevicePasswordModifier model, with a save view whose clicks call modifyDevicePassword. From
 * model to view, executeBindings reads the three password getters when a new model is set (bit
 * 0x2) or on full invalidation (0x4) and writes them with TextViewBindingAdapter.setText. From
 * view to model, a full pass gives each field a text watcher whose InverseBindingListener reads
 * the current text and calls the matching setter on the current model, if there is one. The
 * included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityCardModifyPswBindingImpl extends ActivityCardModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root LinearLayout at slot 0 includes toolbar_layout at slot 5; per the casts below,
        // the other slots are 1 original, 2 new and 3 verify password, and 4 the save view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{com.dallatia.camviewplus.R.layout.toolbar_layout});
        // No view takes a slot by id alone, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Routes save-view clicks to _internalCallbackOnClick with source id 1; it is final, so it is
     * created in the constructor before the first pass can install it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityCardModifyPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardModifyPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass fills the fields and attaches the watchers and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the watchers and the click listener, so these
                // are installed on full invalidation but not when only the model changes.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        // Invalidating the toolbar too keeps it from staying stale after a full refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this whole binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the three passwords from the new model; watchers that are already
            // installed keep working because they look up mViewModel on every change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included toolbar.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x1 and reports a needed rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps flags set during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyPassword = null;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelOriginalPassword = null;
        com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three strings stay null, and null is what setText
                // receives.
                if (viewModel != null) {
                    // read viewModel.verifyPassword
                    viewModelVerifyPassword = viewModel.getVerifyPassword();
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                    // read viewModel.originalPassword
                    viewModelOriginalPassword = viewModel.getOriginalPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        // Example: after setViewModel alone dirtyFlags is 0x2, which passes the 0x6 test but not
        // 0x4, so the texts are refreshed and no watchers are added a second time.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, devNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, devOriginalPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, devVerifyPasswordandroidTextAttrChanged);
            this.tvSaveDevice.setOnClickListener(mCallback6);
        }
        // The toolbar's pass runs on every call, whatever the flags are, after this binding's own
        // views.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with no model the click does nothing, and sourceId is
        // not checked because mCallback6 is the only callback here.
        com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.modifyDevicePassword();
        }
    }
    /**
     * Runs when the new-password text changes: the text read by getTextString goes to
     * setNewPassword on whatever model is current, and is dropped if none is set.
     */
    private InverseBindingListener devNewPasswordandroidTextAttrChanged = 
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devNewPassword);
                    com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // viewModel.setNewPassword((java.lang.String) callbackArg_0)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setNewPassword((java.lang.String)callbackArg_0);
                    }
                }
            };
    /**
     * Same pattern for the original-password field, writing through setOriginalPassword.
     */
    private InverseBindingListener devOriginalPasswordandroidTextAttrChanged = 
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devOriginalPassword);
                    com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // viewModel.setOriginalPassword((java.lang.String) callbackArg_0)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setOriginalPassword((java.lang.String)callbackArg_0);
                    }
                }
            };
    /**
     * Same pattern for the verify-password field, writing through setVerifyPassword.
     */
    private InverseBindingListener devVerifyPasswordandroidTextAttrChanged = 
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devVerifyPassword);
                    com.dallatia.camviewplus.serverlist.carddevice.apmode.DevicePasswordModifier viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // viewModel.setVerifyPassword((java.lang.String) callbackArg_0)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setVerifyPassword((java.lang.String)callbackArg_0);
                    }
                }
            };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
