/*
 * Backs a screen that either adds a new camera device or edits an existing one in the shared
 * DeviceRepostiory list. The constructor picks the mode from the list position. With -1 it starts
 * a fresh DeviceModel with the product's default port, an empty address and password, and the user
 * name admin. Any other index loads that RSDevice and copies its values into both the working
 * fields and the original fields. The view calls the setters with user input, and each setter
 * raises the modified flag when its value differs from the original. saveDeviceInfo writes the
 * working values into the model, or the originals where input is blank. It then asks the
 * repository to update or insert the device and finishes the activity with result 1 on success.
 */
package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

public class DeviceEditViewModel {


    /**
     * Cast to Activity in several methods, so it must be an Activity.
     */
    private Context context;
    /**
     * Index into DeviceRepostiory.INSTANCE.getList(); -1 means add mode, and the value is also
     * forwarded to the password screen.
     */
    private int position;
    private boolean isEditMode;
    private DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
    /**
     * Set only in edit mode; stays null when adding a device.
     */
    private RSDevice device;
    public DeviceEditViewModel(Context context, int position) {
        this.context = context;
        this.position = position;
        if (position != -1) {
            // In edit mode deviceModel wraps this device's own model object, so the setters in
            // saveDeviceInfo change the stored device in place before updateDevice is called.
            device = deviceRepository.getList().get(position);

            deviceModel.set(device.getModel());
            isEditMode = true;
            // The chained assignment fills both the working copy and the original copy, so
            // modified starts false and blank input later falls back to these values.
            port = originalPort = device.getModel().getPort();
            address = originalAddress = device.getModel().getAddress();
            password = originalPassword = device.getModel().getPassword();
            userName = originalUserName = device.getModel().getUserName();
            //Connected button status
            if (device.isConnected.get()){
                // connected is only ever set true here; this class never clears it.
                connected.set(true);
            }
        } else {
            deviceModel.set(new DeviceModel());
            isEditMode = false;
        }
    }

    /**
     * Opens the password screen with request code 1 and passes the current working password and
     * the list position, so that screen can find the same device.
     */
    public void modifyDevicePsw() {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("devicePsw", password);
        intent.putExtra("position", position);
        ActivityUtils.startActivityForResult(((Activity) context), intent, 1);
    }

    /**
     * Returns false after showing the 3–16 character toast when the length check rejects the
     * password; saveDeviceInfo then stops without saving.
     */
    private boolean verifyPassword() {

        int length = password.length();
        if ("com.example.vendor.one".equals("com.example.vendor.two")) {
            if (length < 3 || length > 16) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
                return false;
            }
        }

        return true;
    }

    public void saveDeviceInfo() {
        if (deviceModel.get() == null) {
            return;
        }

        if (!verifyPassword()) {
            return;
        }

        //set password
        deviceModel.get().setPassword("".equals(password) ? originalPassword : password);

        //set username
        deviceModel.get().setUserName("".equals(userName) ? originalUserName : userName);

        //set port
        deviceModel.get().setPort((port == -1) ? originalPort : port);

        //set address
        deviceModel.get().setAddress("".equals(address) ? originalAddress : address);

        // A new device gets an index one past the current list size; for example, with 4 devices
        // stored the new one gets index 5.
        if (!isEditMode) {
            deviceModel.get().setDeviceIndex(DeviceRepostiory.INSTANCE.getList().size() + 1);
        }

        if (isEditMode) {//edit
            // A false result is treated as a duplicate, and the user sees the device-exists
            // message.
            if (deviceRepository.updateDevice(device)) {
                ((Activity) context).setResult(1);
                ((Activity) context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);

                // The shared model was already changed in place above, so address and port are put
                // back to keep the stored entry on its old address and port.
                device.getModel().setAddress(originalAddress);
                device.getModel().setPort(originalPort);
            }
        } else {//add
            // Adding is refused once 100 devices are stored; the same limit is put into the
            // message through String.format.
            if (DeviceRepostiory.INSTANCE.getList().size() >= 100) {
                ToastUtils.showShort(String.format(context.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), 100));
                return;
            }

            //验证地址和端口是否同时相同 如果已经存在则提示用户无法添加
            RSDevice device = new RSDevice(deviceModel.get());

            // result stays false if insertDevice throws, so an exception produces the same
            // device-exists toast as a rejected insert.
            boolean result = false;
            try {
                result = deviceRepository.insertDevice(device);
            } catch (Exception e) {
              System.out.println(e.getMessage());
            }

            if (result) {
                ((Activity) context).setResult(1);
                ((Activity) context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
            }
        }
    }

    /**
     * Holds the model being edited: the repository's own model in edit mode, a new one in add
     * mode.
     */
    private ObservableField<DeviceModel> deviceModel = new ObservableField<>();


    /**
     * Reflects only the latest setter call, because each setter compares just its own field with
     * its original. For example, changing the address and then setting the port back to its
     * original leaves this false.
     */
    public final ObservableBoolean modified = new ObservableBoolean(false);
    public final ObservableBoolean connected = new ObservableBoolean(false);

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address.trim();
        if (originalAddress.equals(address)) {
            modified.set(false);
        } else {
            modified.set(true);
        }
    }

    public Integer getPort() {
        return port;
    }

    /**
     * Values above 65535 are clamped, so 70000 is stored as 65535; the modified check uses the
     * unclamped argument. A null argument throws when it is unboxed.
     */
    public void setPort(Integer port) {
        if (port > 65535) {
            this.port = 65535;
        } else {
            this.port = port;
        }
        if (originalPort == port) {
            modified.set(false);
        } else {
            modified.set(true);
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName.trim();
        if (originalUserName.equals(userName)) {
            modified.set(false);
        } else {
            modified.set(true);
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        if (originalPassword.equals(password)) {
            modified.set(false);
        } else {
            modified.set(true);
        }
    }

    /**
     * Defaults come from the currently selected product, so a new device starts on that product's
     * port.
     */
    private int port = ProductSelector.currentProduct.getDefaultPort();
    private String address = "";
    private String password = "";
    private String userName = "admin";

    /**
     * In add mode the originals keep these defaults, so blank fields on save fall back to them.
     */
    private int originalPort = ProductSelector.currentProduct.getDefaultPort();
    private String originalAddress = "";
    private String originalPassword = "";
    private String originalUserName = "admin";

}
