/*
 * Reads "deviceId" from the launching intent, sets up the title bar and hands the Next button to
 * CardDevicePermissions.requestLocationPermission. The permission result is forwarded to
 * CardDevicePermissions.handlePermissionResult. showMainView, showDenyDialog and
 * showNeverAskDialog are package-private, so permission code in this package can call them for the
 * granted, denied and no-longer-asked outcomes.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;

/**
 * First page of the card-device (AP mode) set-up for the scanned "deviceId": it explains the
 * steps and, once fine location is granted (the Wi-Fi name needs it), goes on to choosing the
 * work Wi-Fi.
 */
public class CardDeviceActivity extends AppCompatActivity {

    /**
     * Passed unchanged to SetWorkWifiActivity; it is null if the intent lacks it.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device);
        deviceId = getIntent().getStringExtra("deviceId");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE);
        ((ImageView) findViewById(R.id.iv_title_menu)).setImageResource(R.drawable.ic_back);
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
        // The back arrow closes this page without starting set-up.
        findViewById(R.id.fl_title_menu).setOnClickListener(v -> finish());
        // Requests the permission rather than moving on directly; the next page opens only through
        // showMainView.
        findViewById(R.id.card_device_next).setOnClickListener(v -> CardDevicePermissions.requestLocationPermission(this));
    }

    /**
     * finish() removes this page from the back stack, so Back from the Wi-Fi page skips it.
     */
    void showMainView() {
        Intent intent = new Intent(this, SetWorkWifiActivity.class);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
        finish();
    }

    /**
     * Shown after a plain denial; its only action closes the dialog and leaves the user on this
     * page.
     */
    void showDenyDialog() {
        new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_CARD_DEVICE_LOCATION_PERMISSION_DENIED)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * For a denial the system will no longer prompt for, a second action opens this app's details
     * page in system settings, where the permission can still be granted.
     */
    void showNeverAskDialog() {
        new CustomDialog.MessageDialogBuilder(this)
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.SERVERLIST_CARD_DEVICE_LOCATION_PERMISSION_NEVER_ASK)
                .addAction(0, R.string.IDS_CANCEL, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                                // A "package" URI with this app's package name targets its own
                                // details page.
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null)));
                            }
                        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call comes first, so fragments still receive the result before
        // CardDevicePermissions routes it.
        CardDevicePermissions.handlePermissionResult(this, requestCode, grantResults);
    }
}
