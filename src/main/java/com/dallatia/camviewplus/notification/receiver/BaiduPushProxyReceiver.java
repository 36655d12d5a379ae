/*
 * Parses the alarm JSON that BaiduPushMessageReceiver forwards into a BaiduAlarmBean, then, on the
 * main thread, picks an AlarmNotifier converter by numeric alarm type: face, human-vehicle, or a
 * general one. If the resulting model's pushID belongs to a device that may notify, the alarm is
 * stored in AlarmInfoRepostiory. When the app is in the background, a notification carrying an
 * intent for PNotificationService is also posted. The static noticeIndex gives each posted
 * notification its own id.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.alarm.AlarmNotifier;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaiduPushProxyReceiver extends BroadcastReceiver {

    public static final String TAG = BaiduPushProxyReceiver.class.getSimpleName();

    /**
     * onReceive acts only on intents with this action, which BaiduPushMessageReceiver sets when it
     * rebroadcasts.
     */
    public static final String BAIDU_PUSH_PROXY_RECEIVE_ACTION = "com.unitedsecurity.alte.baidu.push.proxy.message.RECEIVE";
    public static final String BAIDU_PUSH_MESSAGE_INFO = "MessageInfo";

    /**
     * Offset added to a base notification id, so successive alarms get distinct ids until the
     * index wraps; one counter for the process, as a receiver is made anew for each broadcast,
     * shared with MyFirebaseMessagingService, which posts under the same base id.
     */
    public static int noticeIndex;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (BAIDU_PUSH_PROXY_RECEIVE_ACTION.equals(intent.getAction())) {
            final String messageInfo = intent.getStringExtra(BAIDU_PUSH_MESSAGE_INFO);

            // Parsing happens on the receiving thread; if the result is a null bean,
            // processBaiduMessage drops it.
            final BaiduAlarmBean baiduAlarmBean = GsonUtils.fromJson(messageInfo, BaiduAlarmBean.class);
            // The single emitted value exists only to run processBaiduMessage on the main thread
            // through RxAndroid's scheduler.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> processBaiduMessage(context, baiduAlarmBean));
        }
    }

    private void processBaiduMessage(final Context context, BaiduAlarmBean baiduMessage) {
        if (baiduMessage == null) return;
        if (baiduMessage.getCustom_content() == null) return;
        if (baiduMessage.getCustom_content().getKey() == null) return;

        String alarmType = baiduMessage.getCustom_content().getKey().getAlarmType();
        // An empty type stops here. A null type passes this check, but parseInt then throws
        // NumberFormatException and the method returns; text such as "abc" ends the same way.
        if ("".equals(alarmType)) return;
        int type;
        try {
            type = Integer.parseInt(alarmType);
        } catch (NumberFormatException e) {
            return;
        }

        // Face and human-vehicle alarms have their own converters; every other numeric type, known
        // or not, goes to the general one.
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == type) {
            processFaceMessage(context, baiduMessage);
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == type) {
            processHunmanVehicleMessage(context, baiduMessage);
        } else {
            processMessage(context, baiduMessage);
        }
    }

    private void processHunmanVehicleMessage(Context context, BaiduAlarmBean alarmBeen) {
        processHumanVehicleMessage(context, alarmBeen);
    }

    private void processMessage(Context context, BaiduAlarmBean baiduMessage) {
        if (context == null) return;
        if (baiduMessage == null) return;

        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByBaiduAlarm(baiduMessage, RSDefine.RSPushType.BaiDuPush);
        // A converter may return null, in which case nothing is stored or shown.
        if (model != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(model);
            forwardMessage(context, alarmInfo, model);
        }
    }

    private void processHumanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmMessage) {
        if (context == null) return;
        if (baiduAlarmMessage == null) return;

        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByBaiduHumanVehicleAlarm(baiduAlarmMessage, RSDefine.RSPushType.BaiDuPush);
        if (model != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(model);
            forwardMessage(context, alarmInfo, model);
        }
    }

    private void processFaceMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        if (context == null) return;
        if (baiduAlarmBean == null) return;

        AlarmInfoModel model = AlarmNotifier.getAlarmInfoModelByBaiduFaceAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (model != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(model);
            forwardMessage(context, alarmInfo, model);
        }
    }

    private void forwardMessage(final Context context, final RSAlarmInfo alarmInfo, final AlarmInfoModel model) {
        // Alarms whose pushID this check rejects are neither stored nor shown. The pushID is
        // trimmed first, so whitespace around it in the payload does not affect the match.
        if (AlarmNotifier.existDeviceCanNotify(alarmInfo.getAlarmInfoModel().getPushID().trim())) {

            // The alarm is stored even when the app is in the foreground, although no notification
            // is posted in that case.
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarmInfo);

            if (!AppUtils.isAppForeground()) {
                sendCustomNotification(context, alarmInfo, model, noticeIndex);
                // 通知序号循环复用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The index moves on only after a notification is posted. From Android Q on,
                    // it cycles through 24 values (0 to 23); before Q, through 49 (0 to 48).
                    // Example on Q: index 23 is used, incremented to 24, and reset to 0, so the
                    // next alarm reuses the first id.
                    if (++noticeIndex >= 24) noticeIndex = 0;
                } else {
                    if (++noticeIndex >= 49) noticeIndex = 0;
                }
            }

        }

        LogUtil.d(TAG, "isMainProcess: " + ProcessUtils.isMainProcess() + "  isAppForeground: " + AppUtils.isAppForeground());
    }

    private void sendCustomNotification(Context context, RSAlarmInfo alarmInfo,
                                        AlarmInfoModel model, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", alarmInfo);
        Intent intent = new Intent(context, PNotificationService.class);
        intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtras(bundle);

        // The id is a fixed base plus the cycling index; for example, index 5 gives 2131558407.
        AlarmNotifier.sendCustomNotification(context, intent, index + 2131558402, model);
    }

}
