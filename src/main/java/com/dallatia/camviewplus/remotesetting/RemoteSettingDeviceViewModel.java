/*
 * Handles clicks on device rows in the remote-setting list. A connected device opens
 * RemoteSettingOptionActivity with its primary key, type and capability flags as extras. An
 * offline device only gets a not-online toast. It also exposes the AlarmInfoRepostiory singleton,
 * which the fragment reads for its badge count.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceViewModel extends BaseObservable implements RemoteSettingDeviceItemInterface{
    private static final String TAG = "RemoteSettingDeviceViewModel";
    private MainActivity mainActivity;

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public RemoteSettingDeviceViewModel(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }


    @Override
    public void deviceItemClick(RSDevice device) {
        if(device.isConnected.get()){
            boolean isWireless = device.isWirelessDevice();
            int deviceType = device.getmDeviceType().getValue();
            // Wireless devices always send false here, and the channel check runs only for wired
            // ones.
            boolean isSupportFloodLight = isWireless ? false : device.checkChannelSupportFloodLight();
            boolean isSupportCloudAction = device.checkIsSupportCouldActive();
            boolean hasPermission = device.hasPermission(0);
            boolean isSupportAlarmSchedule = device.checkIsSupportAlarmSchedule();
            // Each flag is computed once at click time, so the option screen gets the device's
            // state as it was at the click.
            Intent intent = new Intent(mainActivity, RemoteSettingOptionActivity.class);
            intent.putExtra("DevicePrimaryKey",device.getModel().getPrimaryKey());
            intent.putExtra("DeviceType",deviceType);
            intent.putExtra("IsWireless",isWireless);
            intent.putExtra("IsSupportFloodLight",isSupportFloodLight);
            intent.putExtra("IsSupportCloudActive",isSupportCloudAction);
            intent.putExtra("HasPermission",hasPermission);
            intent.putExtra("IsSupportAlarmSchedule",isSupportAlarmSchedule);

            mainActivity.startActivity(intent);
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE);
        }
    }
}
