/*
 * Binds RemoteSettingViewModel to the remote-settings screen: two visibility fields, the upgrade
 * button's text, background and click state, a progress text, and forwarding to the included
 * toolbar binding. Each observable read from the model is registered under a local field id; a
 * change calls onFieldChange, which sets that field's bit in mDirtyFlags. executeBindings takes
 * and clears the bits under the lock, re-reads and re-registers each field whose mask matches,
 * then pushes the values to the views and runs the toolbar's bindings last. The upgrade click
 * calls onFtpUpgrade on the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingBindingImpl extends ActivityRemoteSettingBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root view in slot 0 includes toolbar_layout, and that the included
        // binding goes into slot 5 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // Ids for slots 6 and 7. Slots 0 to 4 are bound views that mapBindings finds by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_schedule, 6);
        sViewsWithIds.put(R.id.rv_setting, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityRemoteSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches ids 0 to 5 in onFieldChange: five model
        // ObservableFields plus the include at id 4.
        super(bindingComponent, root, 6
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        // Slot 4 is a plain view whose visibility follows ftpLayoutVisibility, together with
        // remoteRl.
        this.mboundView4.setTag(null);
        this.remoteRl.setTag(null);
        this.remoteUpgrade.setTag(null);
        this.remoteVersionStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // the first pass re-reads and re-registers every field.
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the toolbar binding, since its values are applied only through
        // executeBindingsOn at the end of executeBindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, so one check covers
        // both bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id accepted. Any other id returns false without touching the
        // model.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so replacing the model re-reads all five model
            // fields and moves their registrations to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each cast
        // relies on that slot being used for that one field only.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFtpLayoutVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUpGradeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelProgressStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFtpLayoutVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelFtpLayoutVisibility, int fieldId) {
        // Only a fieldId of 0 sets the bit. A change reported under any other property id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpGradeVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelUpGradeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateClickable(android.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(android.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Bit 0x10 is outside the 0xef read mask, so a toolbar change does not re-read model
        // fields. The toolbar's own bindings run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStatus(android.databinding.ObservableField<java.lang.String> ViewModelProgressStatus, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelFtpLayoutVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelFtpLayoutVisibilityGet = 0;
        com.dallatia.camviewplus.remotesetting.RemoteSettingViewModel viewModel = mViewModel;
        int ViewModelUpGradeVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelUpGradeVisibilityGet = 0;
        java.lang.String viewModelUpdateStatusGet = null;
        android.graphics.drawable.Drawable remoteUpgradeJavaLangObjectNullRemoteUpgradeAttrDrawableConfirmRemoteUpgradeAttrDrawableCancel = null;
        java.lang.String viewModelProgressStatusGet = null;
        boolean viewModelUpdateClickableGet = false;

        // 0xef covers every bit from 0x1 to 0x80 except the include bit 0x10. When a mask misses,
        // the locals below keep their defaults and are not applied to views.
        if ((dirtyFlags & 0xefL) != 0) {


            // Example: dirtyFlags 0x1 from a ftpLayoutVisibility change matches 0xc1 but not 0xc2,
            // 0xc4, 0xc8 or 0xe0, so only this field is re-read and only the two views that use it
            // are updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.ftpLayoutVisibility
                    android.databinding.ObservableField<java.lang.Integer> ViewModelFtpLayoutVisibility = null;
                if (viewModel != null) {
                    // read viewModel.ftpLayoutVisibility
                    ViewModelFtpLayoutVisibility = viewModel.ftpLayoutVisibility;
                }
                // Called even when the field is null. It drops the listener on whatever observable
                // held slot 0 before and, if the new one is non-null, listens to it, so later
                // changes arrive as onFieldChange with id 0.
                updateRegistration(0, ViewModelFtpLayoutVisibility);


                // safeUnbox turns a null Integer into 0. With no model or no value, the views get
                // visibility 0, which is View.VISIBLE.
                if (ViewModelFtpLayoutVisibility != null) {
                    // read viewModel.ftpLayoutVisibility.get()
                    ViewModelFtpLayoutVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelFtpLayoutVisibilityGet = ViewDataBinding.safeUnbox(ViewModelFtpLayoutVisibility.get());
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.upGradeVisibility
                    android.databinding.ObservableField<java.lang.Integer> ViewModelUpGradeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.upGradeVisibility
                    ViewModelUpGradeVisibility = viewModel.upGradeVisibility;
                }
                updateRegistration(1, ViewModelUpGradeVisibility);


                if (ViewModelUpGradeVisibility != null) {
                    // read viewModel.upGradeVisibility.get()
                    ViewModelUpGradeVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelUpGradeVisibilityGet = ViewDataBinding.safeUnbox(ViewModelUpGradeVisibility.get());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.updateClickable
                    android.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateClickable = null;
                    // read viewModel.updateClickable.get()
                    boolean ViewModelUpdateClickableGet1 = false;
                if (viewModel != null) {
                    // read viewModel.updateClickable
                    ViewModelUpdateClickable = viewModel.updateClickable;
                }
                updateRegistration(2, ViewModelUpdateClickable);


                if (ViewModelUpdateClickable != null) {
                    // read viewModel.updateClickable.get()
                    ViewModelUpdateClickableGet1 = ViewDataBinding.safeUnbox(ViewModelUpdateClickable.get());
                }
                // A missing model or a null Boolean gives false. That selects the cancel drawable
                // and passes clickable false along with the callback.
                viewModelUpdateClickableGet = ViewModelUpdateClickableGet1;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUpdateClickableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
                remoteUpgradeJavaLangObjectNullRemoteUpgradeAttrDrawableConfirmRemoteUpgradeAttrDrawableCancel = viewModelUpdateClickableGet ? getDrawableFromResource(remoteUpgrade, R.drawable.shape_btn_confirm) : getDrawableFromResource(remoteUpgrade, R.drawable.shape_btn_cancel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.updateStatus
                    android.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus = null;
                if (viewModel != null) {
                    // read viewModel.updateStatus
                    ViewModelUpdateStatus = viewModel.updateStatus;
                }
                updateRegistration(3, ViewModelUpdateStatus);


                // A null model or null field leaves the text null for the setText call below.
                if (ViewModelUpdateStatus != null) {
                    // read viewModel.updateStatus.get()
                    viewModelUpdateStatusGet = ViewModelUpdateStatus.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.progressStatus
                    android.databinding.ObservableField<java.lang.String> ViewModelProgressStatus = null;
                if (viewModel != null) {
                    // read viewModel.progressStatus
                    ViewModelProgressStatus = viewModel.progressStatus;
                }
                updateRegistration(5, ViewModelProgressStatus);


                if (ViewModelProgressStatus != null) {
                    // read viewModel.progressStatus.get()
                    viewModelProgressStatusGet = ViewModelProgressStatus.get();
                }
            }
        }
        // Both views share one visibility value, so they show and hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(ViewModelFtpLayoutVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelFtpLayoutVisibilityGet);
            this.remoteRl.setVisibility(ViewModelFtpLayoutVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelFtpLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.remoteUpgrade, remoteUpgradeJavaLangObjectNullRemoteUpgradeAttrDrawableConfirmRemoteUpgradeAttrDrawableCancel);
            // The listener and the clickable flag go to the adapter together, so the button's
            // click state follows updateClickable on every rebind of that field.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.remoteUpgrade, mCallback60, viewModelUpdateClickableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // remoteUpgrade gets its text, background, click state and visibility from four
            // different fields, each under its own mask. A change to one of them does not reapply
            // the others.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remoteUpgrade, viewModelUpdateStatusGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.remoteUpgrade.setVisibility(ViewModelUpGradeVisibilityJavaLangObjectNullViewModelDataBindingSafeUnboxViewModelUpGradeVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remoteVersionStatus, viewModelProgressStatusGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        // This happens on every pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing. The model is read at click time, so a later
        // setViewModel needs no change to the listener.
        if (viewModelJavaLangObjectNull) {




            viewModel.onFtpUpgrade();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ftpLayoutVisibility
        flag 1 (0x2L): viewModel.upGradeVisibility
        flag 2 (0x4L): viewModel.updateClickable
        flag 3 (0x8L): viewModel.updateStatus
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.progressStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
        flag 9 (0x200L): viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
    flag mapping end*/
}
