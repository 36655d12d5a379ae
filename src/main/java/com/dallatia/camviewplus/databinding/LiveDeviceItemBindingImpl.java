/*
 * Keeps a live device row in step with a LiveDeviceItemViewModel and a DevicePushSettings. Each
 * setter marks its own bit and requests a rebind. Each observable the row shows is registered
 * under a local field id from 0 to 5, so its changes reach onFieldChange, which sets the matching
 * bit. executeBindings checks each bit group against its mask and refreshes only the affected
 * views. It also re-registers the current observables, so a replaced device or settings object is
 * tracked instead of the old one, and rewires the click, touch and switch listeners whenever a new
 * view model or settings object is set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DevicePushSettings;

/**
 * Binds one device row of the live device list: its name, connection icon, expand icon, alarm
 * switch, manual-alarm button and push switch, and hands taps to the row view model and the
 * push settings.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
    // flag 1 (0x2L): viewModel.rsDevice.isConnected
    // flag 2 (0x4L): viewModel.mExpanded
    // flag 3 (0x8L): viewModel.rsDevice.mAlarmSwitch
    // flag 4 (0x10L): viewModel.rsDevice.manualAlarmObservable
    // flag 5 (0x20L): nfSettingVM.pushEnabled
    // flag 6 (0x40L): viewModel
    // flag 7 (0x80L): nfSettingVM
    // flag 8 (0x100L): null
    private long mDirtyFlags = -1L;

    public LiveDeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, each filled from a binding tag in the layout. Slot 4 has no
        // field in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LiveDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the registrations 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.alarmSwitch.setTag(null);
        this.alarmsettingSwitch.setTag(null);
        this.cbDev.setTag(null);
        this.ivAlarmsettingAlarmtypesetting.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.manualAlarm.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        View spacer = (View) bindings[4];
        // The null check allows slot 4 to be missing from the inflated layout.
        if (spacer != null) {
            spacer.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit. Every mask in executeBindings includes it, so the
            // first pass writes every view and sets every listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 14 selects the row view model and id 1 the push settings; these are the same ids the
        // two setters notify.
        if (14 == variableId) {
            setViewModel((LiveDeviceItemViewModel) variable);
        } else if (1 == variableId) {
            setNfSettingVM((DevicePushSettings) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LiveDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setNfSettingVM(@Nullable DevicePushSettings NfSettingVM) {
        this.mNfSettingVM = NfSettingVM;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on fields 0 to 5 mark work. Any other field id or
        // local id is ignored and reported as not handled.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != com.dallatia.camviewplus.BR._all) {
            return false;
        }
        synchronized (this) {
            // Local field n maps to bit 1 << n. For example, a change in the expanded flag (field
            // 2) sets 0x4, which only the 0x144 mask below picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveDeviceItemViewModel viewModel = mViewModel;
        final DevicePushSettings nfSettingVM = mNfSettingVM;
        // Fetched once. When the view model or its device is null, every device-based view falls
        // back to its empty or off state.
        RSDevice device = viewModel != null ? viewModel.getRsDevice() : null;

        // 0x141 is the name field (0x1) plus the view model (0x40) plus a full rebind (0x100). The
        // name is refreshed when the name observable fires, when a new view model may bring a new
        // device, or on a full pass.
        if ((dirtyFlags & 0x141L) != 0) {
            ObservableField<String> name = device != null ? device.deviceNameObservable : null;
            // Registering under id 0 replaces whatever observable was tracked there before;
            // passing null stops tracking.
            updateRegistration(0, name);
            this.tvDevice.setText(name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ObservableBoolean connected = device != null ? device.isConnected : null;
            updateRegistration(1, connected);
            boolean online = connected != null && connected.get();
            this.ivDeviceStatus.setImageResource(online ? R.drawable.ic_device_online : R.drawable.ic_device);
            // The connection state drives both the status icon and the name colour, so the two
            // always change together.
            this.tvDevice.setTextColor(getColorFromResource(this.tvDevice, online ? R.color.white : R.color.item_offline_text_color));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableBoolean expanded = viewModel != null ? viewModel.mExpanded : null;
            updateRegistration(2, expanded);
            this.cbDev.setImageResource(expanded != null && expanded.get() ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ObservableField<Boolean> alarm = device != null ? device.mAlarmSwitch : null;
            updateRegistration(3, alarm);
            // safeUnbox turns a null Boolean into false, so an unset switch value shows as off.
            this.alarmSwitch.setChecked(alarm != null && safeUnbox(alarm.get()));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ObservableField<Boolean> manual = device != null ? device.manualAlarmObservable : null;
            updateRegistration(4, manual);
            // Uses GONE rather than INVISIBLE, so the row gives up the button's space while manual
            // alarm is off.
            this.manualAlarm.setVisibility(manual != null && safeUnbox(manual.get()) ? View.VISIBLE : View.GONE);
        }
        // 0x1a0 is the push field (0x20) plus the settings object (0x80) plus a full rebind
        // (0x100).
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<Boolean> push = nfSettingVM != null ? nfSettingVM.pushEnabled : null;
            updateRegistration(5, push);
            this.alarmsettingSwitch.setChecked(push != null && safeUnbox(push.get()));
        }
        // 0x140: the listeners depend only on which view model is bound, not on its observable
        // values. They are rebuilt only when the model is replaced or on a full pass, and a null
        // model removes them.
        if ((dirtyFlags & 0x140L) != 0) {
            this.rlDevice.setOnClickListener(viewModel == null ? null : v -> viewModel.onDeviceClicked());
            this.rlDevice.setOnLongClickListener(viewModel == null ? null : viewModel::onDeviceLongClicked);
            this.cbDev.setOnClickListener(viewModel == null ? null : v -> viewModel.onDevCheckClicked());
            this.manualAlarm.setOnClickListener(viewModel == null ? null : v -> viewModel.onManualAlarm());
            this.alarmSwitch.setOnTouchListener(viewModel == null ? null : viewModel::onSwitchTouch);
            this.alarmSwitch.setOnCheckedChangeListener(viewModel == null ? null : viewModel::onSwitchChange);
        }
        // 0x180: the push switch and the alarm-type button report to the settings object, which is
        // set independently of the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.alarmsettingSwitch.setOnTouchListener(nfSettingVM == null ? null : nfSettingVM::onSwitchTouch);
            this.alarmsettingSwitch.setOnCheckedChangeListener(nfSettingVM == null ? null : nfSettingVM::onSwitchChange);
            this.ivAlarmsettingAlarmtypesetting.setOnClickListener(nfSettingVM == null ? null : nfSettingVM::alarmTypeSetting);
        }
    }
}
