/*
 * Checks a password change typed into a form and, if it passes, writes the new password to the
 * device and closes the calling activity with the password as its result. The constructor takes
 * the device's current user name and password. The caller fills the three fields through the
 * setters and then calls modifyDevicePassword. That method checks, in order, that no field is
 * empty, that the original matches the stored password, that new equals verify, and that new
 * differs from the current password. It shows a toast and stops at the first check that fails.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DevicePasswordModifier {
    private RSDevice device;
    private String userName = "";
    private String devicePassword = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";
    private Context context;


    /**
     * context must be an Activity, because a successful change casts it to finish the screen.
     * devicePassword is read once here, so later changes to the device model are not seen.
     */
    DevicePasswordModifier(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.devicePassword = device.getModel().getPassword();
        this.userName = device.getModel().getUserName();
    }

    public void modifyDevicePassword() {
        if (checkIsNull()) {
            // Comparisons are exact and case-sensitive; for example, a stored "Abc" with an
            // entered "abc" fails here.
            if (devicePassword.equals(originalPassword)) {
                if (newPassword.equals(verifyPassword)) {

                    if (!newPassword.equals(devicePassword)) {
                        // new password differs from the current one: send the change to the device
                        modifyPasswordSuccess(device, newPassword);
                    } else {
                        ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                    }
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            }
        }
    }

    private void modifyPasswordSuccess(RSDevice device, String newPassword) {
        // Only rs_success counts as a success. The launching screen then receives result code 2
        // with the new password under "data_return", and this activity finishes. Any other code
        // leaves the screen open and shows a failure toast.
        if (RSRemoteSetting.setParameter(device, 505, 800, newPassword) == RSDefine.RSErrorCode.rs_success) {
            Intent intent = new Intent();
            intent.putExtra("data_return", newPassword);
            ((Activity) context).setResult(2, intent);
            ((Activity) context).finish();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * Returns true only when all three fields are non-empty, with null counted as empty. A toast
     * is shown only for the first empty field, in the order original, new, verify. For example,
     * original "a" with new and verify both "" shows just the new-password toast and returns
     * false.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(originalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(originalPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(verifyPassword);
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
