/*
 * Carries out the per-row actions of the device list, each taking the row's RSDevice and mostly
 * returning early when it is null. Playing posts the device's channels on RxBus. Editing, the QR
 * code and the smart-home set-up start activities keyed by the device's list position or primary
 * key. Renaming, deleting and the alarm switch ask for confirmation or run off the main thread,
 * then update the device, its database row or the adapter. The adapter, context and fragment are
 * fixed at construction and shared by all actions; the fragment, when present, receives the edit
 * result so the list can refresh.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.DeviceNameUpdater;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.utils.AppUtils;

import org.json.JSONObject;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of one row of the device list: play, edit, rename, delete, pin to top, the device's QR
 * code, its alarm switch and its smart-home set-up.
 */
public class DeviceListViewModel {
    /**
     * Request code for the edit screen's result; the fragment's onActivityResult refreshes the
     * list whatever code comes back.
     */
    public static final int REQUEST_EDIT_DEVICE = 1;

    private final DevListRecyclerAdapter adapter;
    private final Context context;
    /**
     * May be null; editDevice then starts the edit screen from the context without asking for a
     * result.
     */
    private final ServerListFragment fragment;

    public DeviceListViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Plays every channel of the device in the live view.
     */
    public void playVideoDevice(View view, RSDevice device) {
        // Taps on a null or disconnected device are ignored, so no play event is posted for it.
        if (device == null || !device.isConnected.get()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("playModel", "server_list");
        // The channels are copied into a new ArrayList, which is Serializable, so the bundle holds
        // its own list rather than the device's.
        bundle.putSerializable("ServerListInfo", new ArrayList<RSChannel>(device.getChannelList()));
        // Playback is handed off through RxBus; this method opens no screen itself.
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo, bundle));
    }

    public void editDevice(View view, RSDevice device) {
        // The edit screen gets the device by its index in the repository list, not by key, so a
        // device missing from that list (index -1) opens nothing.
        int position = DeviceRepostiory.INSTANCE.getList().indexOf(device);
        if (position == -1) {
            return;
        }
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra("position", position);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_EDIT_DEVICE);
        } else {
            context.startActivity(intent);
        }
    }

    public void editDevName(View view, final RSDevice device) {
        if (device == null) {
            return;
        }
        // Final because the confirm listener reads the builder's text field when pressed, after
        // the user has typed.
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        // Prefills the stored name so the user edits it rather than retyping it.
        builder.getEditText().setText(device.getModel().getDevName());
        builder.setTitle(R.string.SERVERLIST_DEVICE_NAME)
                .addAction(0, R.string.IDS_CANCEL, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // The dialog closes even when renameDevice refuses the name or the device
                        // later rejects it; those outcomes show only as a toast.
                        renameDevice(device, builder.getEditText().getText().toString());
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Sends the new name to the device (as live view does) and stores it once the device took it;
     * an empty name is refused.
     */
    public boolean renameDevice(RSDevice device, String name) {
        // A name of only spaces trims to nothing and is refused, with no call to the device.
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort(R.string.SERVERLIST_DEVICE_NAME_EMPTY);
            return false;
        }
        // The trimmed name is both what the device is sent and what is stored, so " Front door "
        // is saved as "Front door".
        final String devName = name.trim();
        // The device call blocks, so it runs on the io scheduler; its getValue() is the result
        // code checked below.
        Single.fromCallable(() -> DeviceNameUpdater.changeDeviceName(device, AppUtils.Base64Encode(devName)).getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Any non-zero result leaves the model, the bound observable and the database
                    // row untouched.
                    if (r != 0) {
                        ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
                        return;
                    }
                    // Model, bound observable and database row are updated on the main thread, so
                    // the row text changes at once and the new name is persisted.
                    device.getModel().setDevName(devName);
                    device.deviceNameObservable.set(devName);
                    GreenDaoHelper.getDeviceModelDao().update(device.getModel());
                }, e -> ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED));
        // True only means the name was accepted and sent; the device's answer arrives later and
        // does not change this value.
        return true;
    }

    public void deleteDevice(View view, final RSDevice device) {
        if (device == null) {
            return;
        }
        new CustomDialog.MessageDialogBuilder(context)
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_DELETE_DEVICE_TIP)
                .addAction(0, R.string.IDS_CANCEL, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Removal is left to the adapter; this method touches neither the
                        // repository nor the database itself.
                        adapter.remove(device);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Pins the device to the top of the list.
     */
    public void stickyDevice(View view, RSDevice device) {
        int from = adapter.getData().indexOf(device);
        // Index -1 (not in the list) and 0 (already first) both return without change.
        if (from <= 0) {
            return;
        }
        // The repository's stored order is updated before the in-memory swap.
        DeviceRepostiory.INSTANCE.updateDeviceSort(device);
        // Swaps rather than moves: with rows A, B, C and C pinned, the list becomes C, B, A, so
        // the old first device takes C's old place.
        RSDevice top = adapter.getData().get(0);
        adapter.getData().set(0, device);
        adapter.getData().set(from, top);
        // A full refresh, since two rows changed.
        adapter.notifyDataSetChanged();
    }

    public void qrCodeClicked(View view, RSDevice device) {
        if (device == null) {
            return;
        }
        Intent intent = new Intent(context, ShowDeviceQrActivity.class);
        // The QR screen looks the device up again by this key, so only the key is passed.
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        context.startActivity(intent);
    }

    public void gotoSmartHomeOption(RSDevice device) {
        if (device == null) {
            return;
        }
        Intent intent = new Intent(context, SetUpGoogleHomeActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        context.startActivity(intent);
    }

    /**
     * Turns the device's one-key alarm on or off; on failure the switch shows the stored state.
     */
    public void deviceAlarmSwitch(final RSDevice device, final CompoundButton alarmSwitch, final boolean isChecked) {
        // Read-modify-write: the current alarm schedule is fetched, only AKeyAlarm is changed, and
        // the whole object is sent back, so the other schedule fields keep the device's values.
        Completable.fromAction(() -> {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("data", new JSONObject());
            jsonObj.put("msgType", "getAlarmScheduleInfo");
            String retStr = RSRemoteSetting.getParameter(device, 429, 900, jsonObj);
            // An empty reply or "err" ends the work with an exception, which takes the error
            // branch that resets the switch.
            if (retStr.equals("") || retStr.equals("err")) {
                throw new Exception("Failed to get parameters!");
            }
            // The reply must contain a data object; getJSONObject throws otherwise, and that also
            // lands in the error branch.
            jsonObj = new JSONObject(retStr);
            jsonObj.put("msgType", "setAlarmScheduleInfo");
            jsonObj.getJSONObject("data").put("AKeyAlarm", isChecked ? 1 : 0);
            if (RSRemoteSetting.setParameter(device, 429, 2000, jsonObj.toString()).getValue() != 0) {
                throw new Exception("Failed to set parameters!");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> device.mAlarmSwitch.set(isChecked), e -> {
                    ToastUtils.showShort(e.getMessage());
                    alarmSwitch.setChecked(device.mAlarmSwitch.get());
                });
    }
}
