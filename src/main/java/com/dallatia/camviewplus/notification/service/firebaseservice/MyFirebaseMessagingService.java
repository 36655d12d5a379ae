/*
 * Turns Firebase data messages carrying camera alarms into stored alarm records, and posts a local
 * notification for some of them. onMessageReceived wraps the data map in a JSONObject and may pull
 * a channel name out of the notification body arguments. It then moves to the main thread and
 * picks one of three decoders by which key is present. Each decoder parses with a shared, lazily
 * built Gson, chooses a face, human-vehicle or plain builder from the alarm type, and hands the
 * model to storage. The notification slot counter is a static field of BaiduPushProxyReceiver, so
 * its state is shared with that class.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.alarm.AlarmNotifier;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.notification.receiver.BaiduPushProxyReceiver;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private Gson mGson;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.i(TAG,"From: " + remoteMessage.getFrom());
        LogUtil.i(TAG, "==============>>>>>>>>>>>>>>>>>>>>>> onMessageReceived");
        // Check if message contains a data payload.
        if (remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            LogUtil.d(TAG, "Message data payload: " + remoteMessage.getData());

            Map<String, String> params = remoteMessage.getData();
            // Every decoder re-parses this JSON copy, so each entry of the data map becomes a
            // string-valued JSON field.
            final JSONObject object = new JSONObject(params);
            LogUtil.i(TAG, "=========>> object: " + object);

            String alarmTime = "";
            String alarmChnnel = "";

            // A channel is extracted only when the message also has a notification part; otherwise
            // the channel stays empty.
            if(remoteMessage.getNotification() != null) {
                String[] loc_args = remoteMessage.getNotification().getBodyLocalizationArgs();

                try {
                    if (!object.isNull("alarmTime")) {
                        alarmTime = object.getString("alarmTime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An argument that already contains the alarm time is skipped. When alarmTime is
                // empty, every string contains it, so no channel is taken. With alarmTime "10:00"
                // and argument "Cam1 - CH2", the split gives ["Cam1", "CH2"] and the channel
                // becomes "CH2", since the substring spans all of strs[1].
                if(loc_args != null && loc_args[0] != null && !loc_args[0].contains(alarmTime)) {
                    String[] strs = loc_args[0].split(" - ");
                    if (strs != null && strs.length > 1) {
                        alarmChnnel = strs[1].substring(0, strs[1].length());

                    }
                }

                // The second argument is checked the same way, and a channel found here overrides
                // one taken from the first.
                if(loc_args != null && loc_args.length > 1 && loc_args[1] != null && !loc_args[1].contains(alarmTime)) {
                    String[] strs = loc_args[1].split(" - ");
                    if (strs != null && strs.length > 1) {
                        alarmChnnel = strs[1].substring(0, strs[1].length());
                    }
                }
            }
            final String finalAlarmChnnel = alarmChnnel;

            // Dispatch runs on the main thread, and the key order decides the decoder. A payload
            // with "msg" goes to Tutk even if it also has "Type", one with only "Type" goes to
            // Dallatia, and one with neither goes to GCM.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                        if (!object.isNull("msg"))
                            processTutkMessage(object, finalAlarmChnnel);
                        else if (!object.isNull("Type"))
                            processDallatiaMessage(object, finalAlarmChnnel);
                        else
                            processGCMMessage(object, finalAlarmChnnel);
            });
        }
    }

    private void processDallatiaMessage(JSONObject object, String chnnel) {
        DallatiaMessageBean messageBean;

        try {
            // Malformed JSON raises JsonSyntaxException, which is caught below, and the message is
            // dropped.
            messageBean = getGson().fromJson(object.toString(), DallatiaMessageBean.class);
            // The string type is mapped to the shared numeric alarm codes, so the same face and
            // human-vehicle constants used by the other decoders apply.
            int alarmType = AlarmNotifier.getDallatiaAlarmType(messageBean.getType());

            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                sendDallatiaFaceAlarmData(messageBean);
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                sendDallatiaHumanVehicleMessage(messageBean);
            } else {
                sendDallatiaAlarmData(messageBean);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void sendDallatiaAlarmData(DallatiaMessageBean messageBean) {
        // Dallatia builders take no channel; a null model is ignored by insertRSAlarmInfo.
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByDallatiaAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertRSAlarmInfo(model);
    }



    private void sendDallatiaFaceAlarmData(DallatiaMessageBean messageBean) {
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByDallatiaFaceAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertRSAlarmInfo(model);
    }

    private void sendDallatiaHumanVehicleMessage(DallatiaMessageBean messageBean) {
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByDallatiaHumanVehicleAlarm(messageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        insertRSAlarmInfo(model);
    }

    private void processGCMMessage(JSONObject object, String chnnel) {
        GCMAlarmBean alarmBean;

        try {
            alarmBean = getGson().fromJson(object.toString(), GCMAlarmBean.class);
            // A missing or non-numeric alarm type throws NumberFormatException, which is caught
            // below and the message is dropped.
            int alarmType = Integer.parseInt(alarmBean.getAlarmType());

            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                // Face and human-vehicle GCM alarms are built with an empty channel; only plain
                // alarms receive the extracted one.
                sendGCMFaceAlarmData(alarmBean, "");
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                sendGCMHummanVehicleAlarmData(alarmBean, "");
            } else {
                sendGCMAlarmData(alarmBean, chnnel);
            }
        } catch (JsonSyntaxException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void processTutkMessage(JSONObject object, String channel) {
        String msg;
        String base64Decode;
        TutkMessageBean messageBean;

        if(!object.isNull("msg")) {
            try {
                msg = object.getString("msg");
                // The "msg" value is Base64 text holding the bean's JSON, decoded with the
                // platform default charset before Gson parses it. Malformed Base64 surfaces as
                // IllegalArgumentException and is caught below.
                base64Decode = new String(EncodeUtils.base64Decode(msg));
                messageBean = getGson().fromJson(base64Decode, TutkMessageBean.class);

                if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == messageBean.getAlarmType()) {
                    sendTutkFaceMessage(messageBean, channel);
                } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == messageBean.getAlarmType()) {
                    sendTutkHumanVehicleMessage(messageBean, channel);
                } else {
                    sendTutkMessage(messageBean, channel);
                }

                // The decoded text is logged only after the alarm has been handed to its sender.
                LogUtil.i(TAG, "base64Decode: " + base64Decode);
            } catch (JSONException | JsonSyntaxException | IllegalArgumentException e) {
                LogUtil.e(TAG, "processTutkMessage " + e);
                e.printStackTrace();
            }
        }
    }

    private void sendTutkFaceMessage(TutkMessageBean messageBean, String channel) {
        if (messageBean == null)
            return;
        // Tutk builders receive the extracted channel, unlike the Dallatia and GCM face builders.
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByTutkFaceAlarm(messageBean, channel, RSDefine.RSPushType.TutkPush.getValue());
        insertRSAlarmInfo(model);
    }

    private void sendTutkHumanVehicleMessage(TutkMessageBean messageBean, String channel) {
        if (messageBean == null)
            return;
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByTutkHumanVehicleAlarm(messageBean, channel, RSDefine.RSPushType.TutkPush.getValue());
        insertRSAlarmInfo(model);
    }

    /**
     * Every model that is not null is stored. A notification is posted only when the app is not in the foreground,
     * and only then does the slot index advance.
     */
    private void insertRSAlarmInfo(AlarmInfoModel model) {
        if (model == null)
            return;
        RSAlarmInfo info = new RSAlarmInfo(model);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        if(!AppUtils.isAppForeground()) {
            // The slot is used first and advanced afterwards, so this notification takes the
            // counter's current value.
            sendCustomNotification(getBaseContext(), info, model, BaiduPushProxyReceiver.noticeIndex);
            // Cycle the notification slot; fewer slots on API 29+
            if(Build.VERSION.SDK_INT >= 29) {
                // On API 29 and above, slots run from 0 to 23: at 23 the increment gives 24, which
                // wraps to 0. Below API 29 they run from 0 to 48. The counter lives in
                // BaiduPushProxyReceiver, so this rotation is shared with any code that uses that
                // field.
                if(++BaiduPushProxyReceiver.noticeIndex >= 24)
                    BaiduPushProxyReceiver.noticeIndex = 0;
            } else {
                if(++BaiduPushProxyReceiver.noticeIndex >= 49)
                    BaiduPushProxyReceiver.noticeIndex = 0;
            }
        }
    }

    private void sendTutkMessage(TutkMessageBean messageBean, String channel) {
        if (messageBean == null)
            return;
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByTutkAlarm(messageBean, channel, RSDefine.RSPushType.TutkPush.getValue());
        insertRSAlarmInfo(model);
    }

    /**
     * Builds the tap intent, which starts PNotificationService with the play-alarm-video action
     * and carries the stored record as a Serializable under "RSAlarmInfo".
     */
    private void sendCustomNotification(Context context, RSAlarmInfo info, AlarmInfoModel model, int noticeIndex) {
        Bundle extras = new Bundle();
        extras.putSerializable("RSAlarmInfo", info);

        Intent customIntent = new Intent(getBaseContext(), PNotificationService.class);
        customIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        customIntent.putExtras(extras);

        // The notification id is the slot plus a fixed offset, so ids repeat once the slot counter
        // wraps.
        AlarmNotifier.sendCustomNotification(context, customIntent, noticeIndex + 2131558402, model);
    }

    /**
     * Only forwards to sendGCMHumanVehilceAlarmData with the same arguments.
     */
    private void sendGCMHummanVehicleAlarmData(GCMAlarmBean bean, String channel) {
        sendGCMHumanVehilceAlarmData(bean, channel);
    }

    /**
     * GCM alarms are stored without posting a local notification, unlike the Dallatia and Tutk
     * paths.
     */
    private void sendGCMHumanVehilceAlarmData(GCMAlarmBean bean, String channel) {
        // The channel argument is not used; the builder takes only the bean and the push type.
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByGCMHumanVehicleAlarm(bean, RSDefine.RSPushType.GCMPush.getValue());
        if (model != null) {
            RSAlarmInfo info = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }

    private void sendGCMFaceAlarmData(GCMAlarmBean bean, String channel) {
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByGCMFaceAlarm(bean, RSDefine.RSPushType.GCMPush.getValue());
        if (model != null) {
            RSAlarmInfo info = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }

    /**
     * Same store-only path as the face and human-vehicle variants, reached for every other GCM
     * alarm type.
     */
    private void sendGCMAlarmData(GCMAlarmBean bean, String channel) {
        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByGCMAlarm(bean, RSDefine.RSPushType.GCMPush.getValue());
        if (model != null) {
            RSAlarmInfo info = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        }
    }

    /**
     * Created on first use and reused by every decoder in this service instance.
     */
    private Gson getGson() {
        if(mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }
}
