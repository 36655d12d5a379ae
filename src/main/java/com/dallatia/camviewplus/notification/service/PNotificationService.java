/*
 * Handles the intent carried by an alarm notification. It reads the RSAlarmInfo from the extras
 * and opens MainActivity in live mode if the alarm is under 30 seconds old, or in remote playback
 * mode otherwise. It then marks the alarm as selected in the repository. Only the
 * ProcessPlayAlarmVideo action is acted on, binding returns null, and START_NOT_STICKY asks the
 * system not to recreate the service after it is killed.
 */
package com.dallatia.camviewplus.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.LogUtil;

@SuppressLint("InlinedApi")
public class PNotificationService extends Service {

    private final String TAG = PNotificationService.class.getSimpleName();

    @Override
    public void onCreate() {
        AppLogger.e(TAG, "==============>>onCreate:  ");
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.e(TAG, "==============>>onStartCommand:  ");

        // A null intent and any other action are ignored, and the service still returns
        // START_NOT_STICKY.
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();

            LogUtil.e(TAG, "==============>>action:  "+action);

            if (ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(bundle);
            }
        }

        return START_NOT_STICKY;
    }

    private void progressPlayAlarmVideo(Bundle bundle) {
        if (bundle == null) return;
        if (bundle.isEmpty()) return;

        // Same key that BaiduPushProxyReceiver.sendCustomNotification uses for the serialized
        // alarm.
        RSAlarmInfo alarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (alarmInfo != null) {
            AlarmInfoModel infoModel = alarmInfo.getAlarmInfoModel();
            Bundle pendingBundle = new Bundle();
            // Alarm time is compared in milliseconds against the current clock. An alarm 12000 ms
            // old gives 12000 < 30000, so "Live"; one 45000 ms old gives "remote_playback".
            if (System.currentTimeMillis() - infoModel.getAlarmTime() < 30000L) {
                pendingBundle.putString("playModel", "Live");
            } else {
                pendingBundle.putString("playModel", "remote_playback");
            }

            // Only these eight alarm types pass the alarm on to the activity; any other type opens
            // MainActivity with the play mode alone.
            if (RSAlarmType.INTF_IO_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_MOTION_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_INTELLECT_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_FACE_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_SOUND_ALARM_E.getValue() == infoModel.getAlarmType() ||
                    RSAlarmType.INTF_PERSON_ALARM_E.getValue() == infoModel.getAlarmType()) {
                pendingBundle.putSerializable("RSAlarmInfo", alarmInfo);
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
            // activities above an existing MainActivity so that it receives this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(pendingBundle);
            intent.setAction(ActionEventType.ProcessPlayAlarmVideo.getValue());

            startActivity(intent);

            // This runs after the activity is started; an alarm that is already selected skips the
            // database write.
            if (!infoModel.getSelected()) {
                alarmInfo.updateSeleted(true);
                AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(alarmInfo);
            }
        }
    }

}
