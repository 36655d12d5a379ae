/*
 * Turns push on or off for one device, handling queued intents one at a time on the IntentService
 * worker thread. It loads the device by primary key, posts a start event on RxBus, and passes the
 * device to the util for the requested push type; each util is created lazily and given this
 * service. The util reports back through operationSucceed or operationFailed, and these post the
 * end event with the outcome. On success, the new push state is also saved on every device that
 * shares the same pushID.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.OperationListener;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.BaiduPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.TuTkPushUtil;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.List;

public class PushRegisterIntentService extends IntentService implements OperationListener {


    public static final String TAG = PushRegisterIntentService.class.getSimpleName();

    /**
     * Each util is created on first use and kept in this service instance, so later intents
     * handled by the same instance reuse it.
     */
    private BaiduPushUtil mBaiduPushUtil;
    private DallaTiaPushUtil mDallaTiaPushUtil;
    private GCMPushUtil mGcmPushUtil;
    private TuTkPushUtil mTuTkPushUtil;

    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.e(TAG, "================>>onHandleIntent ");

        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (ActionEventType.ProcessDevicePush.getValue().equals(action)) {
                if (bundle != null) {
                    // getLong returns 0 when "PrimaryKey" is absent. If the lookup below finds no
                    // device, handling ends without any RxBus event.
                    Long primaryKey = bundle.getLong("PrimaryKey");
                    String pushID = bundle.getString("pushID");
                    // A missing "PushType" gives -1, and a missing "open" gives 0, which the
                    // process methods treat as a request to remove push.
                    int pushType = bundle.getInt("PushType", -1);
                    int open = bundle.getInt("open");

                    RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);

                    if (device != null) {
                        // The start event is posted before the push type is dispatched.
                        RxBus.getInstance().post(new ActionEvent(ActionEventType.StartProcessDevicePush));
                        if (pushType == RSPushType.DallaTiaPush.getValue()) {
                            processDallaTiaPush(device, open);
                        } else if (pushType == RSPushType.BaiDuPush.getValue()) {
                            processBDPush(device, pushID, open);
                        } else if (pushType == RSPushType.GCMPush.getValue()) {
                            processGCMPush(device, pushID, open);
                        } else if (pushType == RSPushType.TutkPush.getValue()) {
                            processTutkPush(device, open);
                        }
                    }
                }
            }
        }
    }

    private void processGCMPush(RSDevice device, String pushID, int open) {
        if (mGcmPushUtil == null) {
            mGcmPushUtil = new GCMPushUtil(this);
        }

        LogUtil.e(TAG, "================>> open: " + open);
        // Only 1 adds the device; any other value, including the default 0, removes it.
        if (open == 1) {
            mGcmPushUtil.addPushDevice(getBaseContext(), device);
        } else {
            mGcmPushUtil.removePushDevice(getBaseContext(), device);
        }
    }

    /**
     * Example: if devices A and B both have pushID "P1" and A succeeds with open 1, each gets
     * pushOn 1, a database update, and pushOnObservable set to true.
     */
    private void updateDevicePushState(RSDevice device, boolean isUpdate, int open) {
        if (device == null) return;
        DeviceModel deviceModel = device.getModel();
        if (deviceModel == null) return;

        String pushID = deviceModel.getPushID();

        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();

        for (RSDevice rsDevice : devices) {
            DeviceModel model = rsDevice.getModel();
            if (model == null) continue;
            // With isUpdate false, the loop changes nothing.
            if (isUpdate) {
                if (rsDevice.getModel().getPushID().equals(pushID)) {
                    model.setPushOn(open);
                    GreenDaoHelper.getDeviceModelDao().update(model);
                    // The observable takes a boolean, so any value other than 1 shows as off,
                    // while the model keeps the raw integer.
                    rsDevice.pushOnObservable.set(open == 1);
                }
            }
        }
    }

    private void processBDPush(RSDevice device, String pushID, int open) {
        if (mBaiduPushUtil == null) {
            mBaiduPushUtil = new BaiduPushUtil(getApplicationContext(), this);
        }
        if (open == 1) {
            mBaiduPushUtil.addPushDevice(device);
        } else {
            mBaiduPushUtil.removePushDevice(device);
        }
    }

    private void processDallaTiaPush(RSDevice device, int open) {
        if (mDallaTiaPushUtil == null) {
            mDallaTiaPushUtil = new DallaTiaPushUtil(getApplicationContext(), this);
        }
        LogUtil.e(TAG, "================>> processDallaTiaPush: " + open);

        if (open == 1) {
            mDallaTiaPushUtil.addPushDevice(device);
        } else {
            mDallaTiaPushUtil.removePushDevice(device);
        }
    }

    private void processTutkPush(RSDevice device, int open) {
        if (mTuTkPushUtil == null) {
            mTuTkPushUtil = new TuTkPushUtil(this);
        }
        LogUtil.e(TAG, "================>> processTutkPush: " + open);

        if (open == 1) {
            mTuTkPushUtil.addPushDevice(device);
        } else {
            mTuTkPushUtil.removePushDevice(device);
        }
    }

    @Override
    public void operationSucceed(RSDevice device, int operationType) {
        LogUtil.e(TAG, "==========>> operationSucceed operationType: " + operationType);
        // operationType is passed as the open value, so a successful type 1 stores pushOn 1 and
        // any other type stores its own number.
        updateDevicePushState(device, true, operationType);
        // Type 1 is reported as push opened; every other type is reported as push closed.
        if (operationType == 1) {
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.OpenPushSuccess, true));
        } else {
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.ClosePushSuccess, true));
        }
    }

    @Override
    public void operationFailed(RSDevice device, int operationType) {
        LogUtil.e(TAG, "==========>> operationFailed operationType: " + operationType);
        if (operationType == 1) {
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.OpenPushFail, false));
        } else {
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.ClosePushFail, false));
        }
    }

}
