/*
 * Shows a spinner while connect() chains three steps: addDevice on the main thread, sendWorkWifi
 * on an I/O thread, then onConnected or onFailed back on the main thread. mDevice holds the
 * device, and mAdded records whether this page created it. onConnected clears mAdded so the device
 * stays, while onFailed and onDestroy delete a device created here that is not connected. Retry
 * runs the whole chain again from the same intent extras.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Last step of the card-device set-up: adds the device ("deviceId" with the login entered),
 * waits for it to log in over its own Wi-Fi and sends it the work Wi-Fi; on success the device's
 * password is set next, on failure the user may retry. A device this page added leaves the list
 * again while it has not connected.
 */
public class ConnectDeviceActivity extends AppCompatActivity {
    /**
     * Upper bound of 15 s on waiting for the device's login.
     */
    private static final long LOGIN_WAIT_MS = 15000L;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.done_retry)
    Button Retry;
    @BindView(R.id.connect_device_status)
    ImageView connectDeviceStatus;
    @BindView(R.id.connecting_device)
    TextView connectingDevice;
    @BindView(R.id.connecting_dev_explain)
    TextView connectingDevExplain;
    @BindView(R.id.card_device_avi)
    AVLoadingIndicatorView avi;

    /**
     * Held so onDestroy can cancel a chain still running when the page closes.
     */
    private Disposable mDisposable;
    private RSDevice mDevice;
    /**
     * True only between creating a device here and either connecting or deleting it.
     */
    private boolean mAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        ButterKnife.bind(this);
        titleBarTv.setText(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_TITLE);
        titleMenuImg.setImageResource(R.drawable.ic_back);
        titleNextImg.setVisibility(View.GONE);
        connect();
    }

    /**
     * ButterKnife binds these two ids to this method during ButterKnife.bind.
     */
    @OnClick({R.id.iv_title_menu, R.id.done_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.done_retry:
                connect();
                break;
            default:
                break;
        }
    }

    private void connect() {
        final Intent intent = getIntent();
        // Resets the page to its connecting look, since a retry starts from the failed look.
        Retry.setVisibility(View.GONE);
        connectDeviceStatus.setVisibility(View.GONE);
        connectingDevExplain.setVisibility(View.VISIBLE);
        avi.setVisibility(View.VISIBLE);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING);
        // the device is made on the main thread (its handler needs a looper), then waited for
        mDisposable = Single.fromCallable(() -> addDevice(intent.getStringExtra("deviceId"),
                intent.getStringExtra("deviceUserName"), intent.getStringExtra("devicePassword")))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(device -> sendWorkWifi(device, intent.getStringExtra("workWifiName"), intent.getStringExtra("workWifiPassword")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnected, e -> onFailed());
    }

    /**
     * Adds (or finds) the device; a saved one takes the login just entered and logs in again.
     */
    private RSDevice addDevice(String deviceId, String user, String password) throws Exception {
        RSDevice device = null;
        // Matches on address with no break, so the last match wins.
        for (RSDevice d : DeviceRepostiory.INSTANCE.getList()) {
            if (d.getModel().getAddress().equals(deviceId)) {
                device = d;
            }
        }
        if (device == null) {
            DeviceModel model = new DeviceModel();
            model.setDevName(deviceId);
            model.setAddress(deviceId);
            model.setPort(ProductSelector.currentProduct.getDefaultPort());
            model.setUserName(user);
            model.setPassword(password);
            // Appended at the end: with 3 saved devices the new one gets index 4.
            model.setDeviceIndex(DeviceRepostiory.INSTANCE.getList().size() + 1);
            device = new RSDevice(model);
            // A failed insert goes to onFailed through the chain's error path.
            if (!DeviceRepostiory.INSTANCE.insertDevice(device)) {
                throw new Exception("device not added");
            }
            mAdded = true;
        } else {
            // An existing device keeps its entry and takes the new login; it is not marked as
            // added, so a failure leaves it in the list.
            device.getModel().setUserName(user);
            device.getModel().setPassword(password);
            DeviceRepostiory.INSTANCE.updateDevice(device);
        }
        mDevice = device;
        return device;
    }

    /**
     * Waits for the device's login (until its session ends, as on a wrong password) and sends it
     * the work Wi-Fi; answers the device's key.
     */
    private static long sendWorkWifi(RSDevice device, String wifiName, String wifiPassword) throws Exception {
        // Polls every 100 ms until connected, until getmConnection() is null (the session has
        // ended), or for 15 s, whichever comes first.
        long deadline = System.currentTimeMillis() + LOGIN_WAIT_MS;
        while (!device.isConnected.get() && device.getmConnection() != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100L);
        }
        // Checked again because the loop also ends on a closed session or at the deadline.
        if (!device.isConnected.get()) {
            throw new Exception("device not connected");
        }
        JSONObject wifi = new JSONObject();
        wifi.put("Ssid", wifiName);
        wifi.put("Password", wifiPassword);
        // The JSON carries Ssid and Password keys; any result other than rs_success fails the
        // chain.
        if (RSRemoteSetting.setParameterWithJsonBuff(device, "setWifiConfig", wifi) != RSDefine.RSErrorCode.rs_success) {
            throw new Exception("wifi not set");
        }
        // The primary key passes to onConnected, which forwards it to the password page.
        return device.getModel().getPrimaryKey();
    }

    private void onConnected(long primaryKey) {
        // Cleared before finish() so the removeAdded call in onDestroy keeps the now-working
        // device.
        mAdded = false;
        avi.setVisibility(View.GONE);
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("primaryKey", primaryKey);
        startActivity(intent);
        finish();
    }

    private void onFailed() {
        avi.setVisibility(View.GONE);
        connectDeviceStatus.setVisibility(View.VISIBLE);
        String userError = getString(R.string.SERVERLIST_CONNECT_USER_ERROR);
        // A wrong login is recognised when the device's connection state equals the user-error
        // text; that text is then shown and the Wi-Fi explanation is hidden.
        boolean wrongLogin = mDevice != null && userError.equals(mDevice.mConnectionState.get());
        connectingDevice.setText(wrongLogin ? userError : getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_CONNECTED_DEVICE_WIFI_FAILED));
        connectingDevExplain.setVisibility(wrongLogin ? View.GONE : View.VISIBLE);
        // Runs before Retry reappears, so a retry starts with no half-added device in the list.
        removeAdded();
        Retry.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the device this page added off the list again unless it has connected.
     */
    private void removeAdded() {
        // mDevice is set whenever mAdded is true, since addDevice sets both.
        if (mAdded && !mDevice.isConnected.get()) {
            DeviceRepostiory.INSTANCE.deleteDevice(mDevice);
        }
        mAdded = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery to a destroyed page; removeAdded then drops a device that is
        // still unconnected.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        removeAdded();
    }
}
