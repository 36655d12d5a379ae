/*
 * Runs an FTP upgrade check and an FTP upgrade on a connected device, reporting through an
 * FtpCallback. checkDeviceFtpNewVersion tests bit 24 of the login response's PageControl2 and, if
 * it is set, issues remote test 626 with this object as listener; remoteTestCallback then forwards
 * the returned status. upgradeFtp registers propertyListener on the device's mMsgFtpUpgradeAlarm
 * observable before sending command 320. Progress JSON pushed into that field reaches
 * processFTPProgressCallback, which detaches the listener once status is 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FtpUpgrader implements RemoteTestCallback {
    private static final String TAG = "j";
    private RSDevice device;
    /**
     * May be null; each path that reports to it checks first.
     */
    public FtpCallback callback;

    public FtpUpgrader(RSDevice device, FtpCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    /**
     * Fires for property changes on the device, and the identity check passes on only changes to
     * mMsgFtpUpgradeAlarm.
     */
    android.databinding.Observable.OnPropertyChangedCallback propertyListener = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            if (device.mMsgFtpUpgradeAlarm == sender) {
                processFTPProgressCallback(device.mMsgFtpUpgradeAlarm.get());
            }
        }
    };

    public void processFTPProgressCallback(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt yields 0 for a missing key, so a payload without "status" is treated like
            // status 0 and detaches the listener.
            int progress = jsonObject.optInt("pos");
            int status = jsonObject.optInt("status");
            LogUtil.e(TAG, "ftp grade status==>>>" + status + "progress==>>>" + progress);
            // Status 0 ends progress reporting: the listener is removed before the final callback,
            // so later alarm updates are ignored.
            if (status == 0) {
                device.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(propertyListener);
            }
            if (callback != null) {
                callback.ftpProgressCallback(status, progress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void upgradeFtp() {
        // Returns silently when there is no device or it is not connected, and no listener is
        // added in that case.
        if (device == null || !device.isConnected.get()) {
            return;
        }
        device.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(propertyListener);
        CommandSender.sendSimpleCommand(device.getmConnection().getDevice_id(), 320, 0, "");
    }

    public RSDefine.RSErrorCode checkDeviceFtpNewVersion() {
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
        if (device != null && device.isConnected.get() && device.getmLoginRsp() != null) {
            long pageControl2 = device.getmLoginRsp().optLong("PageControl2");
            // Example: PageControl2 = 0x01000000 shifts right by 24 to 1, so the remote test runs.
            // 0x00FFFFFF gives 0, and the method returns rs_fail without a native call.
            long lUpdateFTP = (pageControl2 >> 24) & 0x1;
            if (lUpdateFTP != 0) {
                int nativeRet = RemoteTestUtils.remoteTest(device.getmConnection().getDevice_id(), 626, "{}", this);
                LogUtil.e(TAG, "native return ret==>>>" + nativeRet);
                // Only the immediate native return is checked here; the status itself arrives
                // later in remoteTestCallback.
                if (RSDefine.RSErrorCode.rs_success == RSDefine.RSErrorCode.valueOf(nativeRet)) {
                    ret = RSDefine.RSErrorCode.rs_success;
                }
            }
        }
        return ret;
    }

    @Override
    public void remoteTestCallback(int retType, String retData) {
        // Results for other remote test types are ignored. getInt throws when "status" is missing,
        // so no callback fires then.
        if (retType == 626) {
            try {
                JSONObject jsonObject = new JSONObject(retData);
                int status = jsonObject.getInt("status");
                if (callback != null) {
                    callback.ftpStatusCallback(status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both hooks do nothing by default, so callers override only the one they need.
     */
    public static abstract class FtpCallback {
        public void ftpStatusCallback(int status) {

        }

        public void ftpProgressCallback(int status, int progress) {

        }


    }
}
