/*
 * Binds one device row of a list: it puts a device's name, address, connection text and
 * state-dependent icons and colours into the row's views, writes edited text back into the bound
 * objects, and passes each button tap to the list view model along with the row's device. Setters
 * and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Bit 0x40 marks a full invalidation, and it is the only case that installs
 * click listeners and text watchers and sets the product-dependent visibility. The three bound
 * objects (mDevice, mDeviceModel, mViewModel) are shared by executeBindings, the inverse text
 * listeners and the click dispatcher, and each of these copies them into locals at the moment it
 * runs.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;
import com.dallatia.camviewplus.utils.brands.ProductConfig;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

/**
 * Also serves as the click handler for its own seven OnClickListener objects, which route every
 * tap back into _internalCallbackOnClick with their source id.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings uses this table to find them
     * and store them in slots 11 to 13 of the 14-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_name_text, 11);
        sViewsWithIds.put(R.id.tv_dev_ip_id_text, 12);
        sViewsWithIds.put(R.id.tv_dev_connection_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvDevConnectionStatusandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the connection-status TextView's text changes, copying the new text into
        // device.mConnectionState so the observable and the view stay equal.
        @Override
        public void onChange() {
            // Inverse of device.mConnectionState.get()
            //         is device.mConnectionState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevConnectionStatus);
            // localize variables for thread safety
            // device
            com.dallatia.camviewplus.model.data.RSDevice viewModelDevice = mDevice;
            // device != null
            boolean viewModelJavaLangObjectNull = false;
            // device.mConnectionState != null
            boolean viewModelDeviceJavaLangObjectNull = false;



            // If either the device or its mConnectionState is null, the edited text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModelDevice) != (null);
            if (viewModelJavaLangObjectNull) {

                // device.mConnectionState
                android.databinding.ObservableField<java.lang.String> deviceMConnectionState = viewModelDevice.mConnectionState;
                viewModelDeviceJavaLangObjectNull = (deviceMConnectionState) != (null);
                if (viewModelDeviceJavaLangObjectNull) {




                    deviceMConnectionState.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Keeps the IP/id TextView and deviceModel's address in step in the view-to-model direction; a
     * null deviceModel means the edit is ignored.
     */
    private android.databinding.InverseBindingListener tvDevIpIdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceModel.getAddress()
            //         is deviceModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevIpId);
            // localize variables for thread safety
            // deviceModel
            com.dallatia.camviewplus.model.DeviceModel viewModelDeviceModel = mDeviceModel;
            // deviceModel != null
            boolean viewModelDeviceModelJavaLangObjectNull = false;



            viewModelDeviceModelJavaLangObjectNull = (viewModelDeviceModel) != (null);
            if (viewModelDeviceModelJavaLangObjectNull) {




                viewModelDeviceModel.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes the edited device-name text back into device.deviceNameObservable, skipping the write
     * when the device or that field is null.
     */
    private android.databinding.InverseBindingListener tvDevNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.deviceNameObservable.get()
            //         is device.deviceNameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevName);
            // localize variables for thread safety
            // device
            com.dallatia.camviewplus.model.data.RSDevice viewModelDevice = mDevice;
            // device != null
            boolean viewModelDeviceJavaLangObjectNull = false;
            // device.deviceNameObservable != null
            boolean viewModelDeviceMNameJavaLangObjectNull = false;



            viewModelDeviceJavaLangObjectNull = (viewModelDevice) != (null);
            if (viewModelDeviceJavaLangObjectNull) {

                // device.deviceNameObservable
                android.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = viewModelDevice.deviceNameObservable;
                viewModelDeviceMNameJavaLangObjectNull = (deviceDeviceNameObservable) != (null);
                if (viewModelDeviceMNameJavaLangObjectNull) {




                    deviceDeviceNameObservable.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit map of what needs refreshing: 0x1 name observable, 0x2 device, 0x4 isConnected, 0x8
     * mConnectionState, 0x10 deviceModel, 0x20 viewModel, 0x40 full invalidation; bits from 0x80
     * upward are set only inside executeBindings for the current pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry: mapBindings walks the root and fills a 14-entry array with tagged views (slots
     * 0 to 10) and id-only views (slots 11 to 13) before the private constructor uses it.
     */
    public DeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots that updateRegistration may use (0 to
        // 3, matching the cases in onFieldChange).
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the layout tags marks these views as claimed by this binding, so they are not
        // mapped a second time.
        this.flGhome.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDeviceQrCode.setTag(null);
        this.ivEdit.setTag(null);
        this.ivGoogleHome.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSticky.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevConnectionStatus.setTag(null);
        this.tvDevIpId.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback191 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback195 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        // Schedules the first executeBindings pass with the full-invalidation bit, so listeners
        // are attached and every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value with only 0x40; every refresh
                // mask in executeBindings includes 0x40, so this single bit still recomputes
                // everything.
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

    /**
     * Dispatches a variable id to its typed setter: 21 goes to device, 18 to deviceModel and 14 to
     * viewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else if (18 == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.dallatia.camviewplus.model.data.RSDevice Device) {
        // Moves observable slot 1 onto the new device, so a whole-object change notification on it
        // reaches onChangeDevice; the previous device in that slot stops being watched.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable com.dallatia.camviewplus.model.DeviceModel DeviceModel) {
        // The model itself is not registered for changes, so its address is read again only after
        // this setter or invalidateAll runs.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches none of the refresh masks in executeBindings; the view model is read only
     * when a click arrives, so replacing it needs no view update.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration fires; the slot number chooses
     * which dirty bit to set, and the returned true tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceMConnectionState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, is treated as dirty; any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> DeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the device sets 0x2, which in turn refreshes the name, connection
     * state and status text, because those masks all include 0x2.
     */
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(android.databinding.ObservableBoolean DeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectionState(android.databinding.ObservableField<java.lang.String> DeviceMConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps: take and clear the flags, compute new values only
     * for the dirty inputs, then push values into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means that any change arriving while this pass runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDeviceNameObservableGet = null;
        java.lang.String deviceModelAddress = null;
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
        boolean deviceIsConnectedGet = false;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
        java.lang.String deviceMConnectionStateGet = null;
        com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
        int intViewModelDeviceVisibleViewVISIBLEViewGONE = 0;
        boolean deviceIsSupportSmartHome = false;
        boolean deviceIsConnectedGetDeviceIsSupportSmartHome = false;
        android.graphics.drawable.Drawable ivPreviewAndroidDrawableIcPreviewDeviceIsConnectedGetIvPreviewAndroidDrawableIcPreviewOfflineDeviceIsConnectedGet = null;
        int tvDevConnectionStatusAndroidColorTextConnectOfflineDeviceIsConnectedGetTvDevConnectionStatusAndroidColorTextConnectOnlineDeviceIsConnectedGet = 0;
        android.graphics.drawable.Drawable ivGoogleHomeAndroidDrawableIcGooglehomeOnIvGoogleHomeAndroidDrawableIcGooglehomeDeviceIsSupportSmartHome = null;

        if ((dirtyFlags & 0x40L) != 0) {

                // read ProductSelector.currentProduct
                ProductConfig currentProduct = ProductSelector.currentProduct;
                // read ProductSelector.currentProduct != null ? ProductSelector.currentProduct.isEnableSmartHome() : false
                boolean enableSmartHome = (currentProduct != null) ? currentProduct.isEnableSmartHome() : false;
            // Only flGhome's visibility uses enableSmartHome here; it is recomputed on full
            // invalidation, so later changes to ProductSelector.currentProduct show up only after
            // invalidateAll.
            if((dirtyFlags & 0x40L) != 0) {
                if(enableSmartHome) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read enableSmartHome ? View.VISIBLE : View.GONE
                intViewModelDeviceVisibleViewVISIBLEViewGONE = ((enableSmartHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x4f covers the device-derived inputs (0x1, 0x2, 0x4, 0x8) plus full invalidation;
        // deviceModel and viewModel bits are handled elsewhere.
        if ((dirtyFlags & 0x4fL) != 0) {



                // Example: setDevice sets 0x2, and 0x2 & 0x43 is non-zero, so the name observable
                // is re-registered and re-read; a change fired only by the name observable (0x1)
                // takes the same path.
                if ((dirtyFlags & 0x43L) != 0) {

                        // read device.deviceNameObservable
                        android.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = (device != null) ? device.deviceNameObservable : null;
                        // Re-registering on each pass moves slot 0 onto the current device's
                        // field, or clears it when the device or the field is null.
                        updateRegistration(0, deviceDeviceNameObservable);

                        // read device.deviceNameObservable.get()
                        deviceDeviceNameObservableGet = (deviceDeviceNameObservable != null) ? deviceDeviceNameObservable.get() : null;
                }
                // When a device is missing, or has no isConnected field, it is treated as offline:
                // the offline colour and the offline preview icon are chosen.
                if ((dirtyFlags & 0x46L) != 0) {

                        // read device.isConnected
                        android.databinding.ObservableBoolean deviceIsConnected = (device != null) ? device.isConnected : null;
                        updateRegistration(2, deviceIsConnected);

                        // read device.isConnected.get()
                        deviceIsConnectedGet = (deviceIsConnected != null) ? deviceIsConnected.get() : false;
                    // 0x4000 is set only when connected, and that is the one case where
                    // isSupportSmartHome is read later, so an offline device never queries it.
                    if((dirtyFlags & 0x46L) != 0) {
                        if(deviceIsConnectedGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read device.isConnected.get() ? @color/textConnectOnline : @color/textConnectOffline
                        tvDevConnectionStatusAndroidColorTextConnectOfflineDeviceIsConnectedGetTvDevConnectionStatusAndroidColorTextConnectOnlineDeviceIsConnectedGet = ((deviceIsConnectedGet) ? (getColorFromResource(tvDevConnectionStatus, R.color.textConnectOnline)) : (getColorFromResource(tvDevConnectionStatus, R.color.textConnectOffline)));
                        // read device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
                        ivPreviewAndroidDrawableIcPreviewDeviceIsConnectedGetIvPreviewAndroidDrawableIcPreviewOfflineDeviceIsConnectedGet = ((deviceIsConnectedGet) ? (getDrawableFromResource(ivPreview, R.drawable.ic_preview)) : (getDrawableFromResource(ivPreview, R.drawable.ic_preview_offline)));
                }
                // The status text follows mConnectionState alone; the online and offline colour
                // applied to it comes separately from isConnected.
                if ((dirtyFlags & 0x4aL) != 0) {

                        // read device.mConnectionState
                        android.databinding.ObservableField<java.lang.String> deviceMConnectionState = (device != null) ? device.mConnectionState : null;
                        updateRegistration(3, deviceMConnectionState);

                        // read device.mConnectionState.get()
                        deviceMConnectionStateGet = (deviceMConnectionState != null) ? deviceMConnectionState.get() : null;
                }
        }
        // A null deviceModel yields a null address, which setText shows as empty text.
        if ((dirtyFlags & 0x50L) != 0) {

                // read deviceModel.getAddress()
                deviceModelAddress = (deviceModel != null) ? deviceModel.getAddress() : null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read device.isSupportSmartHome()
                deviceIsSupportSmartHome = (device != null) ? device.isSupportSmartHome() : false;
        }
        // Example: connected and supporting smart home gives true, so the on icon is shown and the
        // button is enabled; a device that is offline or lacks support gets the plain icon and a
        // disabled button.
        if ((dirtyFlags & 0x46L) != 0) {

                // read device.isConnected.get() ? device.isSupportSmartHome() : false
                deviceIsConnectedGetDeviceIsSupportSmartHome = ((deviceIsConnectedGet) ? (deviceIsSupportSmartHome) : (false));
            if((dirtyFlags & 0x46L) != 0) {
                if(deviceIsConnectedGetDeviceIsSupportSmartHome) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read smart home enabled ? @drawable/ic_googlehome_on : @drawable/ic_googlehome
                ivGoogleHomeAndroidDrawableIcGooglehomeOnIvGoogleHomeAndroidDrawableIcGooglehomeDeviceIsSupportSmartHome = ((deviceIsConnectedGetDeviceIsSupportSmartHome) ? (getDrawableFromResource(ivGoogleHome, R.drawable.ic_googlehome_on)) : (getDrawableFromResource(ivGoogleHome, R.drawable.ic_googlehome)));
        }

        // Listeners and text watchers are attached only on full invalidation, because they read
        // the current bound objects when they fire and do not need to be re-attached when values
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.flGhome.setVisibility(intViewModelDeviceVisibleViewVISIBLEViewGONE);
            this.ivDelete.setOnClickListener(mCallback191);
            this.ivDeviceQrCode.setOnClickListener(mCallback190);
            this.ivEdit.setOnClickListener(mCallback192);
            this.ivGoogleHome.setOnClickListener(mCallback195);
            this.ivPreview.setOnClickListener(mCallback194);
            this.ivSticky.setOnClickListener(mCallback193);
            // The watcher's only job is to fire the inverse listener after each text change; the
            // before, on and after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.tvDevConnectionStatus, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevConnectionStatusandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDevIpId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevIpIdandroidTextAttrChanged);
            this.tvDevName.setOnClickListener(mCallback189);
            TextViewBindingAdapter.setTextWatcher(this.tvDevName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevNameandroidTextAttrChanged);
        }
        // All four view updates here depend only on isConnected, and through it on smart-home
        // support, so they share the 0x46 mask used when those values were computed.
        if ((dirtyFlags & 0x46L) != 0) {

            this.ivGoogleHome.setEnabled(deviceIsConnectedGetDeviceIsSupportSmartHome);
            ImageViewBindingAdapter.setImageDrawable(this.ivGoogleHome, ivGoogleHomeAndroidDrawableIcGooglehomeOnIvGoogleHomeAndroidDrawableIcGooglehomeDeviceIsSupportSmartHome);
            ImageViewBindingAdapter.setImageDrawable(this.ivPreview, ivPreviewAndroidDrawableIcPreviewDeviceIsConnectedGetIvPreviewAndroidDrawableIcPreviewOfflineDeviceIsConnectedGet);
            // Colour is applied through a static helper on RemotePlaybackChannelItemViewModel,
            // which takes the colour int already resolved from resources above.
            RemotePlaybackChannelItemViewModel.setTextColor(this.tvDevConnectionStatus, tvDevConnectionStatusAndroidColorTextConnectOfflineDeviceIsConnectedGetTvDevConnectionStatusAndroidColorTextConnectOnlineDeviceIsConnectedGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.tvDevConnectionStatus, deviceMConnectionStateGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevIpId, deviceModelAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevName, deviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener constructors: 1 device name, 2 QR code, 3 delete, 4 edit,
        // 5 sticky, 6 preview, 7 Google Home.
        switch(sourceId) {
            case 1: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap does nothing while no view model is bound; the device is passed even when
                // it is null, so the called methods must accept a null device.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
            case 4: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 5: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 7: {
                    // viewModel
                com.dallatia.camviewplus.serverlist.DeviceListViewModel viewModel = mViewModel;
                    // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
                    // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This case passes only the device; the tapped view is not forwarded, unlike
                    // the other six.
                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
        }
    }
}
