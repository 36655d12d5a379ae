/*
 * Collects the home Wi-Fi name and password, then joins the device's own access point, named
 * "CARD_" plus the deviceId extra, and passes both on. onStart re-reads the Wi-Fi state, asks for
 * location services on Android P and later, and initData fills in the connected SSID with the
 * password saved for it in SharedPreferences. The next button checks that Wi-Fi is on and not 5G,
 * then tryConnectCardWifi. Reaching the access point opens LoginCardDeviceActivity; otherwise a
 * dialog leads to DeviceWifiActivity. The typed password is saved under the SSID after every
 * attempt.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.WifiManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SetWorkWifiActivity extends AppCompatActivity {

    private static final String TAG = "SetWorkWifiActivity";
    /**
     * The access point SSID is this prefix plus deviceId, e.g. deviceId "1234" gives "CARD_1234".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    /**
     * Both flags are snapshots taken in onStart and read by isOpenWifi; the next button refreshes
     * only openedWifi.
     */
    private boolean openedWifi = false;
    private boolean connectedWifi = false;
    private WifiManager mWifiManager;
    private String mSsid;
    private ProgressDialog mProgressDialog;
    /**
     * SSID captured in initData; it is also the preferences key under which the password is saved.
     */
    private String workWifiName;
    private String workWifiPassword;

    private String deviceId;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.swap_wifi)
    TextView swapWifi;
    @BindView(R.id.wifi_name_edit)
    TextView wifiNameText;
    @BindView(R.id.wifi_pwd_edit)
    EditText wifiPwdText;
    @BindView(R.id.sww_next_button)
    Button nextButton;
    /**
     * Null until initData runs, which is why saveWorkWifi checks it; both objects use the same
     * "data" file.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 1、获取wifi管理
        mWifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        // onStart runs again on return from system settings, so these flags and the fields from
        // initData are refreshed after the user changes Wi-Fi.
        openedWifi = mWifiManager.isWifiEnabled();
        connectedWifi = WifiManagerUtil.isConnectedWifi(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isOpenLocationSourceSetting();
        }
        // Runs after the flags are set because its first step, isOpenWifi, reads them.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        isOpenWifi();

        editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The SSID reported for the current connection becomes the work network name.
        String name = WifiManagerUtil.getConnectedSSid(this);
        wifiNameText.setText(name);
        deviceId = getIntent().getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        // Looks up the password saved for this SSID, with an empty default when none is saved.
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        // The field is filled with the stored value; when nothing is saved it gets the empty
        // default.
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }

    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String content, int menuid, int nextid) {

        titleBarTv.setText(content);

        if (menuid > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuid));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextid > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextid));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.swap_wifi, R.id.sww_next_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.swap_wifi:
                // 打开wifi列表页面
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);// 直接进入手机中的wifi网络设置界面
                // Coming back from settings triggers onStart, which re-reads the SSID and saved
                // password.
                startActivity(intent);

                break;
            case R.id.sww_next_button:
                // Wi-Fi state is re-read at tap time because it may have changed since onStart.
                mWifiManager = (WifiManager) getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);

                openedWifi = mWifiManager.isWifiEnabled();
                if (openedWifi) {
                    // A network judged 5G by WifiManagerUtil only gets a toast; no join is
                    // attempted.
                    if (WifiManagerUtil.isWifi5G(this)) {
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TOAST_FIVE_GENERATION);
                    } else {
                        tryConnectCardWifi();
                    }

                } else {
                    // connectedWifi still holds the onStart value here, so the dialog condition
                    // uses fresh and old state together.
                    isOpenWifi();
                }
                break;
            default:
                break;
        }
    }

    private void failJoinDeviceWifi() {

        // The dialog cannot be cancelled, so the only exit is the confirm action, which forwards
        // deviceId, the name and the current password text to DeviceWifiActivity and finishes this
        // activity.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) +
                        " " + "CARD_" + deviceId)
                .setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        Intent intent = new Intent(SetWorkWifiActivity.this, DeviceWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("workWifiName", workWifiName);
                        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }
                });

        // The connection callback may arrive after the user has left, so the dialog is shown only
        // while the activity is alive.
        if (!this.isFinishing() && !this.isDestroyed()) {
            builder.show();
        }

    }

    public void tryConnectCardWifi() {
        // Results are moved to the main thread so the dialogs and views can be touched in the
        // callbacks.
        WifiManagerUtil.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // An emission alone is not success: the password is saved first, then the
                        // actually connected SSID must equal the expected access point name.
                        dismissLoading();
                        saveWorkWifi();
                        mSsid = WifiManagerUtil.getConnectedSSid(SetWorkWifiActivity.this);
                        if (mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId) || mSsid == AP_WIFI_SSID_PREFIX + deviceId) {
                            intent2LoginCardDevice();
                        } else {
                            failJoinDeviceWifi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Saving on failure too means the typed password is prefilled next time.
                        saveWorkWifi();
                        failJoinDeviceWifi();
                    }

                    // Navigation happens only in onNext and onError, so completion has nothing to
                    // do.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void saveWorkWifi() {
        if (editor != null) {
            // The key is the SSID read in initData, not the current text of the name field.
            // Example: SSID "Home" with typed "pw" is stored as "Home" to "pw".
            editor.putString(workWifiName, wifiPwdText.getText().toString());
            // commit writes synchronously and reports success; apply then queues the same
            // already-written state.
            editor.commit();
            editor.apply();
        }
    }

    private void intent2LoginCardDevice() {
        // Unlike the failure path, this activity is not finished, so it stays on the back stack.
        Intent intent = new Intent(this, LoginCardDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    private void showLoading() {
        // The dialog is created once and reused across attempts.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {

        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Only checks the two providers' enabled state, not the app's location permission.
        return gps || network;
    }

    /**
     * 跳转GPS设置界面
     *
     * @param context 上下文
     */
    public static void openLocation(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * To open phone location setting
     */
    public void isOpenLocationSourceSetting() {

        // The dialog appears only when both providers are off; it is not rechecked until the next
        // onStart.
        if (!isLocServiceEnable(this)) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            openLocation(SetWorkWifiActivity.this);
                            dialog.dismiss();

                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /**
     * To open phone wifi setting
     */
    private void isOpenWifi() {
        // Shown when Wi-Fi is off or not connected to any network; either condition alone is
        // enough.
        if (!openedWifi || !connectedWifi) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                            // 3、跳转至wifi设置界面
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();

        }

    }

}
