/*
 * Validates a device password change entered on a form and, when every check passes, sends the new
 * password to the device. The constructor looks up the device at the given list position and
 * remembers its stored password; the view fills the three text fields through the setters.
 * modifyDevicePassword needs all three fields filled, the original to match the stored password,
 * the new and confirmation entries to match, and the new password to differ from the stored one.
 * It shows a toast and stops at the first check that fails. Only then does modifyPasswordSuccess
 * call RSRemoteSetting.setParameter and, on rs_success, finish the activity with result code 2
 * carrying the new password.
 */
package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class ModifyDevicePasswordViewModel {
    private Context context;
    /**
     * Null when the screen was opened with position -1.
     */
    private RSDevice device;
    /**
     * Password the repository holds for this device. It stays empty for position -1, and because
     * the original-password field must be non-empty, no entry can match it then.
     */
    private String storedPassword = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";

    ModifyDevicePasswordViewModel(Context context, int position) {
        this.context = context;
        if (position != -1) {
            device = DeviceRepostiory.INSTANCE.getList().get(position);
            storedPassword = device.getModel().getPassword();
        }

    }

    public void modifyDevicePassword() {

        //verify that no field is empty
        if (checkIsNull()) {

            if ("com.example.vendor.two".equals("com.example.vendor.one")) {
                if (newPassword.length() < 3 || newPassword.length() > 16 || originalPassword.length() < 3 || originalPassword.length() > 16) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
                    return;
                }
            }

            //verify original password
            if (!storedPassword.equals(originalPassword)) {
                // The match is an exact, case-sensitive equals with no trimming of either value.
                ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                return;
            }
            //verify new password
            if (newPassword.equals(verifyPassword)) {
                // Rejects a new password equal to the current one; with stored 1234 and both new
                // fields 1234, the same-password tip is shown and nothing is sent.
                if (!newPassword.equals(storedPassword)) {
                    modifyPasswordSuccess(device, newPassword);//success
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                }
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            }
        }
    }

    /**
     * 本地密码和新密码验证通过，请求设备修改密码
     */
    private void modifyPasswordSuccess(final RSDevice device, String newPassword) {

        // The returned error code alone decides the outcome; any value other than rs_success shows
        // a failure toast and leaves the screen open.
        RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 505, 800, newPassword);

        if (ret == RSDefine.RSErrorCode.rs_success) {
            Intent intent = new Intent();
            // The calling activity reads the new password from the data_return extra together with
            // result code 2.
            intent.putExtra("data_return", newPassword);
            ((Activity) context).setResult(2, intent);
            ((Activity) context).finish();
        }else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }



    /**
     * Returns true when all three fields are filled, whatever its name suggests. Only the first
     * empty field in form order gets a toast.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(originalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(originalPassword) && !TextUtils.isEmpty(newPassword)
                && !TextUtils.isEmpty(verifyPassword);
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }



}
