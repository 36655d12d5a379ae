/*
 * Backs the remote settings option screen. The constructor reads the device key and the wireless
 * and permission flags from the intent, looks up the device and builds an FtpUpgrader whose
 * callbacks are moved onto the UI thread. getCategories turns capability flags into PageBeans, and
 * openCategory passes the same flags on together with the chosen page. checkFtpVersion shows the
 * FTP row, after which onFtpStatus and onFtpProgress drive its texts; onFtpUpgrade asks for
 * confirmation before calling startUpgrade.
 */
package com.dallatia.camviewplus.remotesetting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.functions.AppConstants.SettingCategories.SettingCategory;
import com.dallatia.camviewplus.functions.FtpUpgrader;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Option list of one device's remote settings: the categories its capabilities allow, and the
 * FTP firmware row (checked once, then upgraded on request with its progress shown).
 */
public class RemoteSettingViewModel {
    /**
     * Bound by the layout. The FTP row and the upgrade button start hidden, and the button starts
     * disabled.
     */
    public final ObservableField<Integer> ftpLayoutVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> upGradeVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Boolean> updateClickable = new ObservableField<>(false);
    public final ObservableField<String> updateStatus = new ObservableField<>("");
    public final ObservableField<String> progressStatus = new ObservableField<>("");

    private final Activity activity;
    private final RSDevice device;
    /**
     * -1 when the intent lacks the key; the device lookup below then uses that value.
     */
    private final long devicePrimaryKey;
    private final boolean isWireless;
    private final boolean hasPermission;
    private final FtpUpgrader ftpUpgrader;

    public RemoteSettingViewModel(Activity activity, Intent intent) {
        this.activity = activity;
        devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        isWireless = intent.getBooleanExtra("IsWireless", false);
        hasPermission = intent.getBooleanExtra("HasPermission", false);
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // The upgrader reports through this callback. Each report is posted to the UI thread, so
        // the two handlers below always run there.
        ftpUpgrader = new FtpUpgrader(device, new FtpUpgrader.FtpCallback() {
            @Override
            public void ftpStatusCallback(int status) {
                activity.runOnUiThread(() -> onFtpStatus(status));
            }

            @Override
            public void ftpProgressCallback(int status, int progress) {
                activity.runOnUiThread(() -> onFtpProgress(status, progress));
            }
        });
    }

    /**
     * The categories in the order they are listed; each bean's page is the category's index in
     * SettingCategory, which the content screen reads back.
     */
    public List<PageBean> getCategories(Intent intent) {
        // -1 when absent; it is used only in the HDD check.
        int deviceType = intent.getIntExtra("DeviceType", -1);
        boolean floodLight = intent.getBooleanExtra("IsSupportFloodLight", false);
        boolean cloud = intent.getBooleanExtra("IsSupportCloudActive", false);
        boolean alarmSchedule = intent.getBooleanExtra("IsSupportAlarmSchedule", false);
        List<SettingCategory> list = new ArrayList<>();
        if (isWireless) {
            list.add(SettingCategory.WIRELESS_CAMERA);
        }
        // Example: a wired device with no floodlight, cloud or alarm-schedule flag gets ten rows:
        // LIVE, DATE_AND_TIME, HDD, SCHEDULE, NETWORK, MOTION, IO, EMAIL_SETTING, EMAIL_SCHEDULE
        // and INFO.
        list.add(SettingCategory.LIVE);
        list.add(SettingCategory.DATE_AND_TIME);
        // HDD is left out only for a wireless device whose type is IPC; every wired device, and
        // every wireless device of another type, keeps it.
        if (deviceType != RSDefine.RSDeviceType.IPC.getValue() || !isWireless) {
            list.add(SettingCategory.HDD);
        }
        list.add(SettingCategory.SCHEDULE);
        list.add(SettingCategory.NETWORK);
        list.add(SettingCategory.MOTION);
        if (isWireless) {
            list.add(SettingCategory.PIR);
        }
        if (floodLight) {
            list.add(SettingCategory.FLOODLIGHT);
            list.add(SettingCategory.FLOODLIGHT_SCHEDULE);
        }
        if (!isWireless) {
            list.add(SettingCategory.IO);
        }
        list.add(SettingCategory.EMAIL_SETTING);
        list.add(SettingCategory.EMAIL_SCHEDULE);
        if (cloud) {
            list.add(SettingCategory.CLOUD_STORAGE);
        }
        if (alarmSchedule) {
            list.add(SettingCategory.ALARM_SCHEDULE);
        }
        list.add(SettingCategory.INFO);
        // Names are indexed by ordinal, so the array needs one entry per SettingCategory constant,
        // in enum order, or a later category throws ArrayIndexOutOfBoundsException.
        String[] names = activity.getResources().getStringArray(R.array.remote_setting_categories);
        List<PageBean> beans = new ArrayList<>();
        for (SettingCategory category : list) {
            beans.add(new PageBean(category.ordinal(), names[category.ordinal()]));
        }
        return beans;
    }

    public void openCategory(PageBean bean) {
        Intent intent = new Intent(activity, RemoteSettingContentActivity.class);
        // The content screen gets the same key and flags this screen received, so it looks up the
        // same device.
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        intent.putExtra("Page", bean.getPage());
        intent.putExtra("IsWireless", isWireless);
        intent.putExtra("HasPermission", hasPermission);
        activity.startActivity(intent);
    }

    /**
     * Asks the device whether a newer firmware waits on its FTP server; the FTP row shows only
     * for devices that support the check.
     */
    public void checkFtpVersion() {
        // Any other result leaves the FTP row hidden.
        if (ftpUpgrader.checkDeviceFtpNewVersion() == RSDefine.RSErrorCode.rs_success) {
            ftpLayoutVisibility.set(View.VISIBLE);
            progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_CHECKING));
        }
    }

    void onFtpStatus(int status) {
        // Status 1 marks a newer firmware and enables the upgrade button; every other status
        // counts as already up to date and disables the button.
        if (status == 1) {
            progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_NEW_VERSION));
            updateStatus.set(activity.getString(R.string.REMOTESETTING_FTP_UPGRADE));
            upGradeVisibility.set(View.VISIBLE);
            updateClickable.set(true);
        } else {
            progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_LATEST));
            upGradeVisibility.set(View.GONE);
            updateClickable.set(false);
        }
    }

    void onFtpProgress(int status, int progress) {
        // Status 0 ends the upgrade and hides the button; any other status shows the given
        // progress number formatted into REMOTESETTING_FTP_PROGRESS.
        if (status == 0) {
            progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_DONE));
            upGradeVisibility.set(View.GONE);
        } else {
            progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_PROGRESS, progress));
        }
    }

    /**
     * The upgrade button: asks once, then starts the upgrade and locks the button.
     */
    public void onFtpUpgrade() {
        new CustomDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.REMOTESETTING_FTP_UPGRADE)
                .setMessage(R.string.REMOTESETTING_FTP_UPGRADE_CONFIRM)
                .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 0, (dialog, index) -> dialog.dismiss())
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, (dialog, index) -> {
                    dialog.dismiss();
                    startUpgrade();
                })
                .show();
    }

    void startUpgrade() {
        // Disabled before the upgrade starts so that a second tap cannot launch another upgrade.
        updateClickable.set(false);
        // Shows 0 progress at once, before the first callback arrives.
        progressStatus.set(activity.getString(R.string.REMOTESETTING_FTP_PROGRESS, 0));
        ftpUpgrader.upgradeFtp();
    }
}
