/*
 * Guides the user from their current Wi-Fi onto a card device's access point and then on to the
 * device login screen. onCreate binds the views, sets up the toolbar, records the connected SSID,
 * and fills the name and password fields from the "deviceId" extra. When the user taps finish,
 * intent2LoginCardDeviceActivity reads the SSID again. It then either forwards the device id and
 * the work Wi-Fi credentials to LoginCardDeviceActivity, or reopens the system Wi-Fi settings.
 * Opening settings through startActivityForResult with REQUEST_CODE also starts a timed check that
 * shows a retry dialog while the phone is still off the device network, and onPause cancels that
 * timer.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class DeviceWifiActivity extends AppCompatActivity {

    private static final String TAG = DeviceWifiActivity.class.getSimpleName();
    /**
     * This is the prefix of the device's access point SSID: with deviceId "A1B2", the expected
     * network is "CARD_A1B2".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    /**
     * deviceId is set from the "deviceId" extra and builds both the expected SSID and the password
     * shown to the user.
     */
    private String deviceId;
    /**
     * ssid holds the last SSID read from WifiManagerUtil and is overwritten on each connection
     * check.
     */
    private String ssid;
    /**
     * The work network name and password come from the launching intent and are only carried
     * through to the next screen.
     */
    private String workWifiName;
    private String workWifiPassword;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    
    @BindView(R.id.connect_device_wifi)
    TextView connectDeviceWifi;
    @BindView(R.id.finish_connect_device_wifi)
    Button finishConnectDeviceWifi;
    @BindView(R.id.coppy_password)
    ImageView copyPassword;
    @BindView(R.id.device_wifi_password)
    EditText deviceWifiPassword;
    @BindView(R.id.device_wifi_name)
    EditText deviceWifiName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before
        // setUpToolBar and initData, because both write to bound views.
        setContentView(R.layout.activity_device_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        initWifi();
        initData();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        String title = getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE);
        // The back arrow goes in the menu slot, whose click calls onBackPressed, and -1 hides the
        // next icon.
        changeToolbar(title, R.drawable.ic_back, -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the TimerUtils timer that checkDeviceWifiIsConnected starts.
        TimerUtils.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化wifi
     */
    private void initWifi() {
        // Only a starting value: intent2LoginCardDeviceActivity and the timer callback both read
        // the SSID again instead of relying on it.
        ssid = WifiManagerUtil.getConnectedSSid(this);
    }

    /**
     * 初始化相关数据
     */
    private void initData() {
        // Underlines the text link that opens the system Wi-Fi settings when tapped.
        connectDeviceWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        // With deviceId "A1B2", the name field shows "CARD_A1B2" and the password field shows
        // "A1B2". A missing extra makes the name "CARD_null".
        deviceWifiName.setText(AP_WIFI_SSID_PREFIX + deviceId);
        deviceWifiPassword.setText(deviceId);
    }

    /**
     * A slot shows its drawable only for a positive resource id, and any id of 0 or below hides
     * that slot, which is why callers pass -1.
     */
    private void changeToolbar(String title, @DrawableRes int rightMenuResId, @DrawableRes int rightNextResId) {
        titleBarTv.setText(title);
        if (rightMenuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(rightMenuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightNextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightNextResId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.connect_device_wifi, R.id.finish_connect_device_wifi, R.id.coppy_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            // Uses startActivity rather than startActivityForResult with REQUEST_CODE, so no timed
            // connection check follows this launch.
            case R.id.connect_device_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.finish_connect_device_wifi:
                intent2LoginCardDeviceActivity();
                break;
            case R.id.coppy_password:
                // Copies the password field's current text, which the user may have edited, not
                // the stored deviceId.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(deviceWifiPassword.getText());
                ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_COPY_SUCCESS);
                break;
            default:
                break;
        }
    }

    private void intent2LoginCardDeviceActivity() {
        // The SSID is read at tap time, so a network the user just joined in settings counts.
        ssid = WifiManagerUtil.getConnectedSSid(this);
        // Proceeds only when the connected SSID matches "CARD_" + deviceId, for example
        // "CARD_A1B2".
        if (ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) || ssid == (AP_WIFI_SSID_PREFIX + deviceId)) {
            Intent intent = new Intent(DeviceWifiActivity.this, LoginCardDeviceActivity.class);
            // The three extras are forwarded under the same keys that
            // LoginCardDeviceActivity.initData reads.
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // This call goes through the overridden startActivityForResult, so the timed
            // connection check starts as the settings screen opens.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * REQUEST_CODE is the only request code the override reacts to, and it marks a settings launch
     * that needs a follow-up SSID check.
     */
    static final int REQUEST_CODE = 1;
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Any launch with REQUEST_CODE, including the dialog's join action, starts a new check
        // after calling super.
        if (requestCode == REQUEST_CODE) {
            checkDeviceWifiIsConnected();
        }
    }

    private void checkDeviceWifiIsConnected() {
        // Passes TimerUtils 15000 ms (1000 * 15) and a callback. Each doNext reads the SSID again
        // and acts only while it still differs from "CARD_" + deviceId.
        TimerUtils.timer(1000 * 15, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                ssid = WifiManagerUtil.getConnectedSSid(DeviceWifiActivity.this);
                if (!ssid.equals(AP_WIFI_SSID_PREFIX + deviceId) && ssid != (AP_WIFI_SSID_PREFIX + deviceId)) {
                    // The message names the expected network. The join action reopens settings
                    // with REQUEST_CODE and so starts another check, while cancel only dismisses
                    // the dialog.
                    CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(DeviceWifiActivity.this);
                    builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                            .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED) + " " + AP_WIFI_SSID_PREFIX + deviceId)
                            .addAction(0, R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI, 0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    startActivityForResult(intent, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The dialog is shown only while this activity is neither finishing nor
                    // destroyed, because the timer callback can arrive after the user has left the
                    // screen.
                    if (DeviceWifiActivity.this.isLiving(DeviceWifiActivity.this)){
                        builder.show();
                    }
                }
            }
        });

    }

    /**
     * Returns false for a null, finishing or destroyed activity, and true otherwise. The only
     * caller passes this activity.
     */
    private boolean isLiving(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
