/*
 * Connects the device_add_act views to a DeviceEditViewModel in both directions. executeBindings
 * copies the address, port, user name and password into the inputs, and it styles the save and
 * modify-password labels from the viewmodel's modified and connected flags. Four text-change
 * listeners write edits back, and two click callbacks call saveDeviceInfo and modifyDevicePsw.
 * Pending work lives in the mDirtyFlags bit set: setViewmodel, invalidateAll and the onChange
 * handlers fill it under a lock, and executeBindings takes and clears it in one step. The
 * constructor must end with invalidateAll so the first pass is the full rebind that installs the
 * listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceEditViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots; slot 0, the root, includes toolbar_layout into slot 7,
        // which the constructor casts to ToolbarLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        // Null means no view is looked up by id alone, so every view comes from the tagged slots
        // that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback80;
    /**
     * The constructor builds mCallback80 with source id 1 and attaches it to tvSaveDevice, and it
     * builds this one with id 2 for tvModifyPswDevice; both route back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener devPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the password view's text changes, once the full rebind has installed this
        // listener on it; it copies the text into the viewmodel.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            String viewmodelPassword = TextViewBindingAdapter.getTextString(devPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            DeviceEditViewModel viewmodel = mViewmodel;

            // The null check and the setPassword call use the same local, so an edit made while no
            // viewmodel is set is dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setPassword(((java.lang.String) viewmodelPassword));
            }
        }
    };
    /**
     * The address input follows the same pattern: its text goes to setAddress and is skipped when
     * no viewmodel is set.
     */
    private android.databinding.InverseBindingListener etIporidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            String viewmodelAddress = TextViewBindingAdapter.getTextString(etIporid);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            DeviceEditViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setAddress(((java.lang.String) viewmodelAddress));
            }
        }
    };
    /**
     * Port edits need a conversion: the typed text and the port held before the edit are both
     * handed to parse, and its int result is boxed for setPort.
     */
    private android.databinding.InverseBindingListener etPortandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.port
            //         is viewmodel.setPort(parse((java.lang.String) callbackArg_0, viewmodel.getPort()))
            String etPortJavaLangStringViewmodelPort = TextViewBindingAdapter.getTextString(etPort);
            // localize variables for thread safety
            // parse(((java.lang.String) callbackArg_0), viewmodel.getPort())
            int converterStrToIntEtPortJavaLangStringViewmodelPort = 0;
            // viewmodel
            DeviceEditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getPort()
            int viewmodelGetPort = 0;

            // The current port is read only after the null check, so with no viewmodel nothing is
            // parsed or written.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelGetPort = viewmodel.getPort();

                converterStrToIntEtPortJavaLangStringViewmodelPort = DeviceAddActBindingImpl.parse(etPortJavaLangStringViewmodelPort, viewmodelGetPort);

                viewmodel.setPort(((java.lang.Integer) converterStrToIntEtPortJavaLangStringViewmodelPort));
            }
        }
    };
    /**
     * User name edits go to setUserName behind the same null guard.
     */
    private android.databinding.InverseBindingListener etUserandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName
            //         is viewmodel.setUserName((java.lang.String) callbackArg_0)
            String viewmodelUserName = TextViewBindingAdapter.getTextString(etUser);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            DeviceEditViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodel.setUserName(((java.lang.String) viewmodelUserName));
            }
        }
    };

    // dirty flag: 0x1 toolbarLayout, 0x2 viewmodel.connected, 0x4 viewmodel.modified,
    // 0x8 viewmodel, 0x10 full rebind; higher bits record the chosen resource branches
    private  long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills eight slots: 0 root layout, 1 address, 2 port,
     * 3 user, 4 password, 5 save label, 6 modify-password label, 7 toolbar include. The private
     * constructor unpacks them.
     */
    public DeviceAddActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceAddActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the toolbar, 1 viewmodel.connected and 2
        // viewmodel.modified, matching the cases in onFieldChange and the updateRegistration ids.
        super(bindingComponent, root, 3
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is cleared once its slot has been read; setRootTag then tags the
        // root so this binding can be found from the root view.
        this.devPassword.setTag(null);
        this.etIporid.setTag(null);
        this.etPort.setTag(null);
        this.etUser.setTag(null);
        // The root LinearLayout is kept only privately; the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModifyPswDevice.setTag(null);
        this.tvSaveDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit and requests the first
        // pass, which installs the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: earlier bits can be dropped because 0x10 lies
                // inside every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so the full rebind reaches it when
        // executeBindingsOn runs at the end of executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending; otherwise the included toolbar's own state
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts, and setViewmodel reports the same id
        // through notifyPropertyChanged. Any other id returns false, so the caller knows nothing
        // was applied.
        if (3 == variableId) {
            setViewmodel((DeviceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DeviceEditViewModel Viewmodel) {
        // Only bit 0x8 is added. The next pass therefore rereads every viewmodel value (0x8 falls
        // in masks 0x18, 0x1a and 0x1c) but does not reinstall the listeners (mask 0x10).
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        
    ) {
        // Dispatches by registration id: 0 toolbar, 1 connected flag, 2 modified flag. A true
        // result means a dirty bit was marked, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsModifyPswEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSaveEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; other ids return false and leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsModifyPswEnable(android.databinding.ObservableBoolean ViewmodelIsModifyPswEnable, int fieldId) {
        // A change to viewmodel.connected sets 0x2, so the next pass runs only the modify-password
        // branch (0x2 is inside 0x1a but not 0x18 or 0x1c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveEnable(android.databinding.ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        // A change to viewmodel.modified sets 0x4, which selects only the save-label branch under
        // mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that lands
            // during this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsModifyPswEnableGet = false;
        // Each value keeps its default when its branch is skipped, and each setter below runs
        // under the same mask as the branch that computes its value.
        int viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorInColorViewTvModifyPswDeviceAndroidColorTextColor = 0;
        boolean viewmodelIsSaveEnableGet = false;
        android.graphics.drawable.Drawable viewmodelIsSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveTvSaveDeviceAndroidDrawableShapeDevSaveDisable = null;
        android.graphics.drawable.Drawable viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidDrawableShapeDevSaveTvModifyPswDeviceAndroidDrawableShapeDevSaveDisable = null;
        java.lang.String viewmodelAddress = null;
        java.lang.Integer viewmodelPort = null;
        int viewmodelIsSaveEnableGetAndroidColorTextColorInColorViewTvSaveDeviceAndroidColorTextColor = 0;
        java.lang.String javaLangStringValueOfViewmodelGetPort = null;
        java.lang.String viewmodelPassword = null;

        // The viewmodel is read once. With a null viewmodel the strings stay null and both flags
        // stay false, which selects shape_dev_save_disable and textColor for both labels.
        DeviceEditViewModel viewmodel = mViewmodel;
        android.databinding.ObservableBoolean viewmodelIsModifyPswEnable = null;
        android.databinding.ObservableBoolean viewmodelIsSaveEnable = null;
        java.lang.String viewmodelUserName = null;

        // 0x1e covers the viewmodel, both observed flags and the full rebind, so the toolbar bit
        // 0x1 alone skips every value read.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Under 0x18, text values are reread only when the viewmodel is replaced or on a full
            // rebind, not when connected or modified change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                        // read viewmodel.port
                        viewmodelPort = viewmodel.getPort();
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                // read (viewmodel.port)
                javaLangStringValueOfViewmodelGetPort = ("") + (viewmodelPort);
            }
            // Example: after setViewmodel the flags are 0x8, and 0x8 & 0x1a is nonzero, so the
            // connected observable is fetched and registered again.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.connected
                        viewmodelIsModifyPswEnable = viewmodel.connected;
                    }
                    // Registering slot 1 with the current connected object means its later changes
                    // arrive through onFieldChange as local field 1, even after the viewmodel is
                    // replaced.
                    updateRegistration(1, viewmodelIsModifyPswEnable);

                    if (viewmodelIsModifyPswEnable != null) {
                        // read viewmodel.connected.get()
                        viewmodelIsModifyPswEnableGet = viewmodelIsModifyPswEnable.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsModifyPswEnableGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewmodel.connected.get() ? @color/textColorInColorView : @color/textColor
                viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorInColorViewTvModifyPswDeviceAndroidColorTextColor = viewmodelIsModifyPswEnableGet ? getColorFromResource(tvModifyPswDevice, R.color.textColorInColorView) : getColorFromResource(tvModifyPswDevice, R.color.textColor);
                // read viewmodel.connected.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidDrawableShapeDevSaveTvModifyPswDeviceAndroidDrawableShapeDevSaveDisable = viewmodelIsModifyPswEnableGet ? getDrawableFromResource(tvModifyPswDevice, R.drawable.shape_dev_save) : getDrawableFromResource(tvModifyPswDevice, R.drawable.shape_dev_save_disable);
            }
            // The same steps for viewmodel.modified, registered as slot 2, choose the save label's
            // drawable and text color.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modified
                        viewmodelIsSaveEnable = viewmodel.modified;
                    }
                    updateRegistration(2, viewmodelIsSaveEnable);

                    if (viewmodelIsSaveEnable != null) {
                        // read viewmodel.modified.get()
                        viewmodelIsSaveEnableGet = viewmodelIsSaveEnable.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelIsSaveEnableGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewmodel.modified.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                viewmodelIsSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveTvSaveDeviceAndroidDrawableShapeDevSaveDisable = viewmodelIsSaveEnableGet ? getDrawableFromResource(tvSaveDevice, R.drawable.shape_dev_save) : getDrawableFromResource(tvSaveDevice, R.drawable.shape_dev_save_disable);
                // read viewmodel.modified.get() ? @color/textColorInColorView : @color/textColor
                viewmodelIsSaveEnableGetAndroidColorTextColorInColorViewTvSaveDeviceAndroidColorTextColor = viewmodelIsSaveEnableGet ? getColorFromResource(tvSaveDevice, R.color.textColorInColorView) : getColorFromResource(tvSaveDevice, R.color.textColor);
            }
        }
        // Text goes into the four inputs only on a new viewmodel or a full rebind, so a flag
        // change never overwrites what the user is typing.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.devPassword, viewmodelPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIporid, viewmodelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, javaLangStringValueOfViewmodelGetPort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, viewmodelUserName);
        }
        // Only the full rebind (0x10) installs the text watchers and click listeners. They stay
        // attached afterwards, so passes started by setViewmodel or the flags skip this block.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.devPassword,
            (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            devPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIporid,
            (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etIporidandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPort,
            (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etPortandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser,
            (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            etUserandroidTextAttrChanged);
            // The modify-password label gets callback id 2 and the save label id 1, matching the
            // cases in _internalCallbackOnClick.
            this.tvModifyPswDevice.setOnClickListener(mCallback81);
            this.tvSaveDevice.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The connected flag sets the modify-password label's background, enabled state and
            // text color together, so while it is false the label shows shape_dev_save_disable and
            // is disabled.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvModifyPswDevice, viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidDrawableShapeDevSaveTvModifyPswDeviceAndroidDrawableShapeDevSaveDisable);
            this.tvModifyPswDevice.setEnabled(viewmodelIsModifyPswEnableGet);
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvModifyPswDevice, viewmodelIsModifyPswEnableTvModifyPswDeviceAndroidColorTextColorInColorViewTvModifyPswDeviceAndroidColorTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The modified flag drives the save label in the same way: enabled with shape_dev_save
            // and textColorInColorView when true, disabled with the other pair otherwise.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSaveDevice, viewmodelIsSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveTvSaveDeviceAndroidDrawableShapeDevSaveDisable);
            this.tvSaveDevice.setEnabled(viewmodelIsSaveEnableGet);
            com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel.setTextColor(this.tvSaveDevice, viewmodelIsSaveEnableGetAndroidColorTextColorInColorViewTvSaveDeviceAndroidColorTextColor);
        }
        // The included toolbar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 saves the device and 2
        // starts the password change. A click made while no viewmodel is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                DeviceEditViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.saveDeviceInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                DeviceEditViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.modifyDevicePsw();
                }
                break;
            }
        }
    }
}
