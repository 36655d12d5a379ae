/*
 * Binds the device password-change screen to a ModifyDevicePasswordViewModel in both directions.
 * executeBindings copies the view model's original, new and verify passwords into three
 * PasswordView fields, and three InverseBindingListener fields copy user edits back through the
 * matching setters. mDirtyFlags records what changed (toolbar, view model, or everything), and
 * executeBindings reads and clears it under the object lock before deciding which views to touch.
 * The save text view calls modifyDevicePassword through a single click callback. The included
 * toolbar binding is invalidated, rebound and given the lifecycle owner together with this one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.ModifyDevicePasswordViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class DeviceModifyPswBindingImpl extends DeviceModifyPswBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the included toolbar reported a change, 0x2 means a view model was
     * set, and 0x4 means full invalidation. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the only click listener, attached to the save view. It reaches
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback39;

    static {
        // Six binding slots. The root is slot 0 and the toolbar_layout include lands in slot 5. No
        // views are looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = null;
    }

    public DeviceModifyPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceModifyPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the toolbar binding, which
        // is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (PasswordView) bindings[2]
                , (PasswordView) bindings[1]
                , (PasswordView) bindings[3]
                , (ToolbarLayoutBinding) bindings[5]
                , (TextView) bindings[4]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.devNewPassword.setTag(null);
        this.devOriginalPassword.setTag(null);
        this.devVerifyPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches the text watchers and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. executeBindings treats 0x4 as covering both the password text
            // (mask 0x6) and the one-time listener setup.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings ends by
        // running that binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not bound here.
        if (14 == variableId) {
            setViewModel((ModifyDevicePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyDevicePasswordViewModel ViewModel) {
        // The view model itself is not registered for observation. Changes inside it reach the
        // views only when this setter runs again or everything is invalidated.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1. Bit 0x1 on its own touches no password view; it only leads to
     * the closing executeBindingsOn call.
     */
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock. Changes that arrive during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVerifyPassword = null;
        String viewModelNewPassword = null;
        ModifyDevicePasswordViewModel viewModel = mViewModel;
        String viewModelOriginalPassword = null;

        // Mask 0x6 means the view model was set or everything was invalidated. With a null view
        // model all three strings stay null, and the fields receive null text.
        if ((dirtyFlags & 0x6L) != 0) {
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
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so these writes do not bounce back endlessly through the watchers attached
            // below.
            TextViewBindingAdapter.setText(this.devNewPassword, viewModelNewPassword);
            TextViewBindingAdapter.setText(this.devOriginalPassword, viewModelOriginalPassword);
            TextViewBindingAdapter.setText(this.devVerifyPassword, viewModelVerifyPassword);
        }
        // The watchers and click listener are attached only on full invalidation. They read
        // mViewModel when they fire, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.devNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, devNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.devOriginalPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, devOriginalPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.devVerifyPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, devVerifyPasswordandroidTextAttrChanged);
            this.tvSaveDevice.setOnClickListener(mCallback39);
        }
        // Runs the toolbar binding's pending work after this layout's own bindings, on every pass
        // regardless of the flags.
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ModifyDevicePasswordViewModel viewModel = mViewModel;
        // sourceId is ignored because 1 is the only source. A click while no view model is set
        // does nothing.
        if (viewModel != null) {
            viewModel.modifyDevicePassword();
        }
    }
    /**
     * Fires on each text change in the new-password field and pushes the text into the view model.
     * While no view model is set, the typed text stays only in the view.
     */
    private InverseBindingListener devNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            String inViewModelNewPassword = TextViewBindingAdapter.getTextString(devNewPassword);
            // localize variables for thread safety
            ModifyDevicePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(inViewModelNewPassword);
            }
        }
    };
    /**
     * Same write-back for the original-password field, into setOriginalPassword.
     */
    private InverseBindingListener devOriginalPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPassword
            String inViewModelOriginalPassword = TextViewBindingAdapter.getTextString(devOriginalPassword);
            // localize variables for thread safety
            ModifyDevicePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setOriginalPassword(inViewModelOriginalPassword);
            }
        }
    };
    /**
     * Same write-back for the confirmation field, into setVerifyPassword.
     */
    private InverseBindingListener devVerifyPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyPassword
            String inViewModelVerifyPassword = TextViewBindingAdapter.getTextString(devVerifyPassword);
            // localize variables for thread safety
            ModifyDevicePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVerifyPassword(inViewModelVerifyPassword);
            }
        }
    };
}
