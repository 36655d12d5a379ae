/*
 * Tracks whether push is on for one device and turns a user's switch toggle into a request to
 * PushRegisterIntentService. pushEnabled is read at construction and again on every change of the
 * device's isConnected field, from the stored model for DallaTia push or from ControlBit2 in the
 * login response for other types. onSwitchTouch and onSwitchChange must run in that order: the
 * touch sets switchTouched, and a change without a preceding touch is ignored. Each push type
 * checks its own prerequisite (a Firebase token, a stored Baidu token or the model's push ID); a
 * missing one posts a ShowToast event on RxBus and sends nothing. Otherwise a bundle with the
 * type, push ID, primary key and requested on/off state starts the service.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicePushSettings {

    private static final String logTag = "a";

    public RSDevice                      device;
    /**
     * Starts false and stays false for a null device or for a non-DallaTia device with no login
     * response yet.
     */
    public          ObservableField<Boolean> pushEnabled = new ObservableField<>(false);
    /**
     * Set by a touch and cleared by the next switch change, so one touch permits exactly one
     * handled change.
     */
    private Boolean switchTouched = false;

    public DevicePushSettings(RSDevice device){
        this.device = device;
        updateObserFiled();
         OnPropertyChangedCallback();
    }

    /**
     * Ignores which property changed; any change on isConnected re-reads the push state from
     * scratch.
     */
    Observable.OnPropertyChangedCallback propertyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateObserFiled();
        }
    };

    private void OnPropertyChangedCallback(){
        // With a null device no listener is attached, so pushEnabled never updates.
        if (device == null) return;
        device.isConnected.addOnPropertyChangedCallback(propertyListener);
    }

    /**
     * DallaTia push takes its state from the stored model; other types take it from ControlBit2 in
     * the login response. With no login response the previous value is kept.
     */
    private void updateObserFiled() {
        if (device == null) return;
        DeviceModel model = device.getModel();


        if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
            // Only the value 1 means on; 0 or any other value gives false.
            if (model.getPushOn() == 1) {
                pushEnabled.set(true);
            } else {
                pushEnabled.set(false);
            }
        } else {
            JSONObject jsonObject = device.getmLoginRsp();
            if (jsonObject != null){
                try {
                    // bit 10 of ControlBit2 carries the push state
                    long controlBit2 = jsonObject.getLong("ControlBit2");
                    // For example ControlBit2 = 1024 shifts right 10 to 1, giving true, while 1023
                    // shifts to 0, giving false.
                    pushEnabled.set (((controlBit2 >> 10) & 1)==1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // JSONObject.getLong throws when ControlBit2 is absent or not numeric, and
                    // that case is shown as off.
                    pushEnabled.set(false);
                }
            }
        }
    }

    public void alarmTypeSetting(View view){
        // Does nothing when the device is absent or not connected; otherwise DallaTia devices open
        // NotificationSubscriptionActivity and other types open PushSubscriptionActivity, both
        // given the model's primary key under "primaryKey".
        if (device == null || !device.isConnected.get()) return;
        DeviceModel deviceModel = device.getModel();
        if (deviceModel == null) return;
        Long primaryKey = deviceModel.getPrimaryKey();
        Intent intent = new Intent();

        if(device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
            intent.setClass(view.getContext(), NotificationSubscriptionActivity.class);
        }else {
            intent.setClass(view.getContext(), PushSubscriptionActivity.class);
        }
        intent.putExtra("primaryKey", primaryKey);
        ActivityUtils.startActivity(intent);
    }


    public boolean onSwitchTouch(View v, MotionEvent event){
        switchTouched = true;
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles
        // normally.
        return false;
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {

        if(!switchTouched){
            return;
        }
        // Cleared before any check, so an attempt that ends early on a missing token or model
        // needs a fresh touch before the next change is sent.
        switchTouched = false;

        Bundle bData = new Bundle();
        DeviceModel model = device.getModel();
        if (model == null) return;
        int pushType = model.getPushType();

        LogUtil.e(logTag, "name:" + model.getDevName() + "pushType: " + pushType);
        if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
            String token = FirebaseInstanceId.getInstance().getToken();
            // DallaTia push needs both product support and a Firebase token; otherwise a toast is
            // shown and nothing is sent.
            if (ProductSelector.currentProduct.isSupportRSPush() == false || (TextUtils.isEmpty(token))) {
                Resources resource = buttonView.getContext().getResources();
                String pushInitError = resource.getString(R.string.NOTIFICATIONS_PUSH_RS_INIT_ERROR);
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, pushInitError));
                return;
            }
             bData.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());

        }else if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()){
            // The stored Baidu token is trimmed, so a value of only spaces counts as missing.
            String token = SpUtils.getString(buttonView.getContext(), "baiduToken", "").trim();
            if(TextUtils.isEmpty(token)){
                Resources resource = buttonView.getContext().getResources();
                String pushInitError = resource.getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, pushInitError));
                return;
            }
            bData.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());

        }
        else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()){
            // GCM has no token lookup here; it relies only on the push ID already stored in the
            // model.
            if (TextUtils.isEmpty(model.getPushID())) {
                Resources resource = buttonView.getContext().getResources();
                String pushInitError = resource.getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR);
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, pushInitError));
                return;
            }
            bData.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());

        }
        else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()){
            String token = FirebaseInstanceId.getInstance().getToken();
            if(TextUtils.isEmpty(token)){
                Resources resource = buttonView.getContext().getResources();
                String pushInitError = resource.getString(R.string.NOTIFICATIONS_PUSH_TUTK_INIT_ERROR);
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, pushInitError));
                return;
            }
            bData.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
        }
        else{
            // Any push type outside the four handled ones only shows the not-supported toast.
            Resources resource = buttonView.getContext().getResources();
            String pushNotSupport = resource.getString(R.string.NOTIFICATIONS_PUSH_NOTSUPPORT);
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, pushNotSupport));
            return;
        }

        bData.putString("pushID", model.getPushID());
        bData.putLong("PrimaryKey", model.getPrimaryKey());
        // isChecked is sent as 1 for on and 0 for off; pushEnabled itself is not changed here and
        // is refreshed later from the model or login response.
        bData.putInt("open", isChecked ? 1 : 0);

        Intent msgIntent = new Intent(buttonView.getContext(), PushRegisterIntentService.class);
        msgIntent.putExtras(bData);
        msgIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        buttonView.getContext().startService(msgIntent);

    }
}
