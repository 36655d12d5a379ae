/*
 * Binds a notification-setting row to a DevicePushSettings object, covering a device icon, a
 * device name text, an alarm-type image and a switch. setData stores the object and flags a
 * rebind. executeBindings then reads data.device, its observable fields and data.pushEnabled,
 * registers for changes on each, and writes the values into the views. Each source has its own bit
 * in mDirtyFlags (0x1 isConnected, 0x2 pushOnObservable, 0x4 device, 0x8 pushEnabled, 0x10
 * deviceNameObservable, 0x20 the data object, 0x40 full invalidation), set by onFieldChange,
 * setData or invalidateAll, so a pass only touches views whose inputs changed; three cached
 * listener objects forward touch, checked-change and click events to the current data object.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding {

    /**
     * Both tables stay null, so mapBindings is given no include or id lookup tables for this
     * layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnTouchListenerImpl mDataOnSwitchTouchAndroidViewViewOnTouchListener;
    /**
     * The listener objects are created on first need in executeBindings and reused on later
     * passes; each pass only re-points their value at the current data object.
     */
    private OnCheckedChangeListenerImpl mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl mDataAlarmTypeSettingAndroidViewViewOnClickListener;

    /**
     * Maps the five views into an array (0 the root ConstraintLayout, 1 device icon, 2 name text,
     * 3 alarm-type image, 4 switch) and hands it to the private constructor.
     */
    public LayoutNotificationsettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable slots, matching the local
        // field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset to null once the views are mapped; setRootTag then links this binding to
        // the root view.
        this.alarmsettingSwitch.setTag(null);
        this.ivAlarmsettingAlarmtypesetting.setTag(null);
        this.ivAlarmsettingDevice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmsettingDevicename.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is written once, even before setData is
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40 rather than all bits; every mask tested in executeBindings includes 0x40,
     * so this one bit forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings pass, which clears all bits.
     */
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
     * Only variable id 5 maps to data; any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.DevicePushSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20 so every view that reads from data is refreshed, notifies observers of
     * property 5, then asks for a rebind; that pass rereads data.device, so swapping data also
     * moves all observable registrations to the new objects.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.DevicePushSettings Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the slot it was registered in by updateRegistration: 0
     * isConnected, 1 pushOnObservable, 2 device, 3 pushEnabled, 4 deviceNameObservable. True means
     * a dirty bit was set and a rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataRsDevicePushOnObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 3 :
                return onChangeDataObserSupportAlarmSetting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(android.databinding.ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other property id returns false
        // and triggers nothing, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(android.databinding.ObservableField<java.lang.Boolean> DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(com.dallatia.camviewplus.model.data.RSDevice DataRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSupportAlarmSetting(android.databinding.ObservableField<java.lang.Boolean> DataObserSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> DataRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataObserSupportAlarmSettingGet = null;
        boolean dataRsDeviceIsConnected = false;
        android.databinding.ObservableField<java.lang.String> dataRsDeviceDeviceNameObservable = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSupportAlarmSetting = null;
        android.graphics.drawable.Drawable dataRsDeviceIsConnectedIvAlarmsettingDeviceAndroidDrawableIcDeviceOnlineIvAlarmsettingDeviceAndroidDrawableIcDeviceOffline = null;
        OnTouchListenerImpl dataOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl dataAlarmTypeSettingAndroidViewViewOnClickListener = null;
        boolean dataRsDeviceIsConnectedAlarmsettingSwitchAndroidClickableAlarmsettingSwitchAndroidClickableFalse = false;
        com.dallatia.camviewplus.notification.DevicePushSettings data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataRsDevicePushOnObservableGet = false;
        java.lang.Boolean dataRsDevicePushOnObservableGet = null;
        int dataObserSupportAlarmSettingViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.RSDevice dataRsDevice = null;
        android.databinding.ObservableBoolean dataRsDeviceIsConnected1 = null;
        android.databinding.ObservableField<java.lang.Boolean> dataRsDevicePushOnObservable = null;
        java.lang.String dataRsDeviceDeviceNameObservableGet = null;
        boolean dataObserSupportAlarmSettingGet1 = false;

        // 0x7f covers all seven source bits; with none set nothing is read here and none of the
        // view writes below run either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is the data object plus full invalidation, because listeners depend only on
            // which data object is bound, so observable changes never rebuild them. With data null
            // the locals stay null and the views get null listeners below.
            if ((dirtyFlags & 0x60L) != 0 && data != null) {
                    // read data.onSwitchTouch(View,MotionEvent)
                    dataOnSwitchTouchAndroidViewViewOnTouchListener = (((mDataOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mDataOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mDataOnSwitchTouchAndroidViewViewOnTouchListener).setValue(data));
                    // read data::onSwitchChange
                    dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(data));
            }

            // 0x77 is every bit except pushEnabled (0x8), which does not depend on data.device;
            // device and isConnected are read once here and shared by the three sub-blocks.
            if ((dirtyFlags & 0x77L) != 0) {


                    // read data.device
                    dataRsDevice = data != null ? data.device : null;


                    // read data.device.isConnected
                    dataRsDeviceIsConnected1 = (dataRsDevice != null) ? dataRsDevice.isConnected : null;

                    // Re-points slot 2 at the current device or at null, so changes on a newly
                    // bound device arrive through onFieldChange case 2 and those on the previous
                    // device no longer do.
                    updateRegistration(2, dataRsDevice);


                    // 0x65 = isConnected, device, data and invalidation, the inputs of the
                    // clickable flag, device icon and alarm-type click listener. Example: if only
                    // isConnected fires, dirtyFlags is 0x1, 0x1 & 0x65 is non-zero so these
                    // refresh, while 0x1 & 0x66 is zero so the switch's checked state is left
                    // alone.
                    if ((dirtyFlags & 0x65L) != 0) {
                            updateRegistration(0, dataRsDeviceIsConnected1);
                            // A missing device or isConnected leaves the flag false, which gives
                            // the offline icon and a switch that ignores taps.
                            if (dataRsDeviceIsConnected1 != null) {
                                // read data.device.isConnected.get()
                                dataRsDeviceIsConnected = dataRsDeviceIsConnected1.get();
                            }
                        if((dirtyFlags & 0x65L) != 0) {
                            if(dataRsDeviceIsConnected) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read (data.device.isConnected.get()) ? true : false
                        dataRsDeviceIsConnectedAlarmsettingSwitchAndroidClickableAlarmsettingSwitchAndroidClickableFalse = ((dataRsDeviceIsConnected) ? true : false);
                        // read (data.device.isConnected.get()) ? @drawable/ic_device_online : @drawable/ic_device_offline
                        dataRsDeviceIsConnectedIvAlarmsettingDeviceAndroidDrawableIcDeviceOnlineIvAlarmsettingDeviceAndroidDrawableIcDeviceOffline = getDrawableFromResource(ivAlarmsettingDevice, (dataRsDeviceIsConnected) ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                    }
                    // 0x66 = pushOnObservable, device, data and invalidation, the inputs of the
                    // switch's checked state.
                    if ((dirtyFlags & 0x66L) != 0) {

                            if (dataRsDevice != null) {
                                // read data.device.pushOnObservable
                                dataRsDevicePushOnObservable = dataRsDevice.pushOnObservable;
                            }
                        updateRegistration(1, dataRsDevicePushOnObservable);


                        // A null field or null Boolean unboxes to false through safeUnbox, so the
                        // switch shows unchecked instead of throwing on unboxing.
                        if (dataRsDevicePushOnObservable != null) {
                            // read data.device.pushOnObservable.get()
                            dataRsDevicePushOnObservableGet = dataRsDevicePushOnObservable.get();
                        }


                        // read ViewDataBinding.safeUnbox(data.device.pushOnObservable.get())
                        androidxDatabindingViewDataBindingSafeUnboxDataRsDevicePushOnObservableGet = ViewDataBinding.safeUnbox(dataRsDevicePushOnObservableGet);
                    }
                    // 0x74 = deviceNameObservable, device, data and invalidation; a null device or
                    // field leaves the name text null.
                    if ((dirtyFlags & 0x74L) != 0) {

                            if (dataRsDevice != null) {
                                // read data.device.deviceNameObservable
                                dataRsDeviceDeviceNameObservable = dataRsDevice.deviceNameObservable;
                            }
                        updateRegistration(4, dataRsDeviceDeviceNameObservable);


                        if (dataRsDeviceDeviceNameObservable != null) {
                            // read data.device.deviceNameObservable.get()
                            dataRsDeviceDeviceNameObservableGet = dataRsDeviceDeviceNameObservable.get();
                        }
                    }
            }

            // 0x68 = pushEnabled, data and invalidation; this block sits outside the device block
            // because it reads only data.pushEnabled.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.pushEnabled
                        dataObserSupportAlarmSetting = data.pushEnabled;
                    }
                updateRegistration(3, dataObserSupportAlarmSetting);


                // With no field or a null value the flag unboxes to false, which hides the
                // alarm-type image with View.GONE so it takes no layout space.
                if (dataObserSupportAlarmSetting != null) {
                    // read data.pushEnabled.get()
                    dataObserSupportAlarmSettingGet = dataObserSupportAlarmSetting.get();
                }


                // read ViewDataBinding.safeUnbox(data.pushEnabled.get())
                dataObserSupportAlarmSettingGet1 = ViewDataBinding.safeUnbox(dataObserSupportAlarmSettingGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(dataObserSupportAlarmSettingGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (ViewDataBinding.safeUnbox(data.pushEnabled.get())) ? View.VISIBLE : View.GONE
                dataObserSupportAlarmSettingViewVISIBLEViewGONE = ((dataObserSupportAlarmSettingGet1) ? View.VISIBLE : View.GONE);
            }
            // Refreshed under the same 0x65 mask as the clickable flag it is paired with in
            // setOnClick below; with data null it stays null.
            if ((dirtyFlags & 0x65L) != 0 && data != null) {

                    // read data::alarmTypeSetting
                    dataAlarmTypeSettingAndroidViewViewOnClickListener = (((mDataAlarmTypeSettingAndroidViewViewOnClickListener == null) ? (mDataAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataAlarmTypeSettingAndroidViewViewOnClickListener).setValue(data));
            }
        }
        // View writes run after all reads, each under the mask of its own inputs, so a pass with a
        // single bit set touches only the views that depend on it.
        if ((dirtyFlags & 0x66L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmsettingSwitch, androidxDatabindingViewDataBindingSafeUnboxDataRsDevicePushOnObservableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The switch and the alarm-type image accept taps only while the device is connected,
            // since the same boolean is the clickable argument of setOnClick.
            this.alarmsettingSwitch.setClickable(dataRsDeviceIsConnectedAlarmsettingSwitchAndroidClickableAlarmsettingSwitchAndroidClickableFalse);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivAlarmsettingAlarmtypesetting, dataAlarmTypeSettingAndroidViewViewOnClickListener, dataRsDeviceIsConnectedAlarmsettingSwitchAndroidClickableAlarmsettingSwitchAndroidClickableFalse);
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setSrc(this.ivAlarmsettingDevice, dataRsDeviceIsConnectedIvAlarmsettingDeviceAndroidDrawableIcDeviceOnlineIvAlarmsettingDeviceAndroidDrawableIcDeviceOffline);
        }
        // Touch and checked-change listeners are re-attached only when the data object changes or
        // on full invalidation; the null third argument attaches no two-way listener.
        if ((dirtyFlags & 0x60L) != 0) {

                    this.alarmsettingSwitch.setOnTouchListener(dataOnSwitchTouchAndroidViewViewOnTouchListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmsettingSwitch, dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shown only while data.pushEnabled holds true.
            this.ivAlarmsettingAlarmtypesetting.setVisibility(dataObserSupportAlarmSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Written whenever the name field, device, data object or full invalidation bit
            // changed, including a null name.
            com.dallatia.camviewplus.base.BindingAdapters.ImageBindingAdapter.setText(this.tvAlarmsettingDevicename, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.DevicePushSettings value;
        /**
         * Returns null for a null value, so the view gets no listener rather than one forwarding
         * to nothing; otherwise it returns itself for use in the listener assignment.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushSettings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The boolean from onSwitchTouch is returned as is and decides whether the touch is
            // consumed before the switch handles it.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.DevicePushSettings value;
        /**
         * Same null rule as OnTouchListenerImpl.setValue.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushSettings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the switch and its new checked state to onSwitchChange.
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.DevicePushSettings value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.DevicePushSettings value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to alarmTypeSetting.
            this.value.alarmTypeSetting(arg0);
        }
    }
}
