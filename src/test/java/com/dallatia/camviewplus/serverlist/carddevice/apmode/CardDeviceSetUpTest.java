/*
 * Drives the card-device (AP mode) set-up wizard one page at a time under Robolectric. Each page
 * is built from the Intent the previous page started, with the same extras: deviceId, then
 * workWifiName and workWifiPassword. Page behaviour is checked through recorded started
 * activities, dialogs, result intents and the shared DeviceRepostiory. Permission results, Wi-Fi
 * state and network callbacks are set or fired by hand, because nothing in the test environment
 * delivers them. Asynchronous steps are waited for with TestDevices.await or by idling the main
 * looper. Tests that change the simulated device's password set it back to "123456" before they
 * end.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/**
 * The card-device (AP mode) set-up of the device with P2P id RSV0000000000001 (stubs/sdk-devices.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CardDeviceSetUpTest {
    /**
     * P2P id of the simulated card device; it is sent as the deviceId extra and is also the text
     * of the scanned QR code.
     */
    private static final String ID = "RSV0000000000001";

    @Before
    public void setUp() {
        // Runs before every test, so checks on DeviceRepostiory.INSTANCE, such as the empty list
        // after a failed login, start from TestDevices' reset state.
        TestDevices.reset();
    }

    private static CardDeviceActivity firstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDeviceActivity.class).putExtra("deviceId", ID);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // click handlers are bound when the test uses them.
        return Robolectric.buildActivity(CardDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void firstPageGoesOnToWorkWifiOnceLocationIsGranted() {
        CardDeviceActivity page = firstPage();
        // Location is not granted yet, so the click leads to a permission request; Robolectric
        // records that request as a started activity with the request-permissions action.
        page.findViewById(R.id.card_device_next).performClick();
        // the location permission is asked for first
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());

        // Robolectric never answers the request, so the test grants the permission on the
        // application shadow and then delivers the result callback itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SetWorkWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
        // The first page finishes once it moves on, so going back does not land on it again.
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusedLocationShowsNotice() {
        CardDeviceActivity page = firstPage();
        // Only the denied result is delivered; the page shows a dialog and stays open instead of
        // moving on.
        page.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(false, page.isFinishing());
    }

    /** The phone is on the Wi-Fi network with this name. */
    private static void joinWifi(String ssid) {
        // Sets the connection info and scan results on the WifiManager shadow that the pages read
        // the current network from.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The connection info and the single scan result share one BSSID, so code that looks up
        // the current network in the scan list finds it.
        shadowOf(info).setBSSID("02:00:00:00:01:00");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult seen = new ScanResult();
        seen.BSSID = "02:00:00:00:01:00";
        shadowOf(wifi).setScanResults(Collections.singletonList(seen));
    }

    @Test
    public void wifiPagesTakeWorkWifiAndGoOnOnceOnDeviceWifi() {
        // The phone starts on the work network "home", which the work Wi-Fi page should take as
        // the default name.
        joinWifi("home");
        Intent work = new Intent(RuntimeEnvironment.getApplication(), SetWorkWifiActivity.class).putExtra("deviceId", ID);
        SetWorkWifiActivity workPage = Robolectric.buildActivity(SetWorkWifiActivity.class, work).setup().get();
        assertEquals("home", ((TextView) workPage.findViewById(R.id.wifi_name_edit)).getText().toString());
        ((EditText) workPage.findViewById(R.id.wifi_pwd_edit)).setText("secret");
        workPage.findViewById(R.id.sww_next_button).performClick();
        // Runs the work that the click posted to the main looper before the phone's network is
        // changed.
        shadowOf(Looper.getMainLooper()).idle();
        // the phone joins the device's access point
        joinWifi("CARD_" + ID);
        // Switching the SSID is not enough: the wizard waits for a network callback, so
        // onAvailable is fired on every callback the page registered.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent loginFromWork = shadowOf(workPage).getNextStartedActivity();
        assertEquals(LoginCardDeviceActivity.class.getName(), loginFromWork.getComponent().getClassName());
        // The work Wi-Fi password typed on the first page travels as an extra to the login page.
        assertEquals("secret", loginFromWork.getStringExtra("workWifiPassword"));

        // when the phone could not join it, the device page tells how to join by hand
        Intent device = new Intent(RuntimeEnvironment.getApplication(), DeviceWifiActivity.class)
                .putExtra("deviceId", ID).putExtra("workWifiName", "home").putExtra("workWifiPassword", "secret");
        // The device page is opened directly with the extras the earlier page would pass, to cover
        // the manual-join path.
        DeviceWifiActivity devicePage = Robolectric.buildActivity(DeviceWifiActivity.class, device).setup().get();
        // The access point name shown to the user is "CARD_" followed by the device id, the same
        // name joinWifi used above.
        assertEquals("CARD_" + ID, ((TextView) devicePage.findViewById(R.id.device_wifi_name)).getText().toString());
        devicePage.findViewById(R.id.finish_connect_device_wifi).performClick();
        // ButterKnife re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();

        // Both the automatic path and the manual path must end on LoginCardDeviceActivity and
        // carry the same password.
        Intent login = shadowOf(devicePage).getNextStartedActivity();
        assertEquals(LoginCardDeviceActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("secret", login.getStringExtra("workWifiPassword"));
    }

    /** The connect page as the login page opens it with the password entered. */
    private static ActivityController<ConnectDeviceActivity> connectWith(String password) {
        // The login page gets fixed work Wi-Fi extras ("home" and "secret"); only the device
        // password changes between callers.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginCardDeviceActivity.class)
                .putExtra("deviceId", ID).putExtra("workWifiName", "home").putExtra("workWifiPassword", "secret");
        LoginCardDeviceActivity loginPage = Robolectric.buildActivity(LoginCardDeviceActivity.class, login).setup().get();
        ((EditText) loginPage.findViewById(R.id.carddevice_user_name)).setText("admin");
        ((EditText) loginPage.findViewById(R.id.carddevice_password)).setText(password);
        loginPage.findViewById(R.id.done_login).performClick();
        // The click's work is posted to the main looper; it must run before the next started
        // Intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the controller rather than the activity, so callers can later pause, stop and
        // destroy the connect page.
        return Robolectric.buildActivity(ConnectDeviceActivity.class, shadowOf(loginPage).getNextStartedActivity()).setup();
    }

    @Test
    public void wrongPasswordSaysSoAndLeavesNoEntrySoTheCardCanBeScannedAgain() {
        ActivityController<ConnectDeviceActivity> wrong = connectWith("wrong");
        TextView status = wrong.get().findViewById(R.id.connecting_device);
        // The retry button only shows once the connect attempt has ended, so this wait marks the
        // point where the status text is final.
        TestDevices.await(() -> wrong.get().findViewById(R.id.done_retry).isShown());
        assertEquals("Wrong user name or password", status.getText().toString());
        // A failed login must store nothing; otherwise a second scan of the same card would meet
        // an existing entry.
        assertTrue(DeviceRepostiory.INSTANCE.getList().isEmpty());
        // the user leaves the wizard and scans the same card again from the device list's card entry
        wrong.pause().stop().destroy();
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("isCardDevice", true);
        // The scanner is started in card mode through the isCardDevice extra, as the device list's
        // card entry opens it.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The decoded QR text is the bare device id; in card mode that leads back to the first
        // wizard page.
        scanner.handleDecode(new Result(ID, null, null, BarcodeFormat.QR_CODE), null);
        assertEquals(CardDeviceActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());

        // The correct password "123456" now completes the connection on the same card that failed
        // before.
        ConnectDeviceActivity connecting = connectWith("123456").get();
        TestDevices.await(() -> connecting.isFinishing());

        assertEquals(SetPasswordActivity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        // The saved entry keeps the password that was used to log in.
        assertEquals("123456", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPassword());
    }

    @Test
    public void loginConnectAndPasswordAddDeviceWithWorkWifi() throws Exception {
        ConnectDeviceActivity connecting = connectWith("123456").get();
        TestDevices.await(() -> connecting.isFinishing());
        Intent password = shadowOf(connecting).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), password.getComponent().getClassName());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        // A card device is stored with its P2P id as its address.
        assertEquals(ID, device.getModel().getAddress());
        JSONObject query = new JSONObject().put("msgType", "getWifiConfig").put("data", new JSONObject());
        // Reads the Wi-Fi configuration back from the simulated device; its Ssid equal to "home"
        // shows that connecting pushed the work Wi-Fi to the card.
        assertEquals("home", new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).getJSONObject("data").getString("Ssid"));

        SetPasswordActivity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, password).setup().get();
        ((EditText) setPassword.findViewById(R.id.card_dev_new_password)).setText("654321");
        ((EditText) setPassword.findViewById(R.id.card_dev_verify_password)).setText("654321");
        setPassword.findViewById(R.id.done_login_device).performClick();
        // The password change completes asynchronously, so the test waits until the stored model
        // carries the new password.
        TestDevices.await(() -> "654321".equals(device.getModel().getPassword()));

        assertEquals("654321", device.getModel().getPassword());
        // After a successful password change, the wizard returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(setPassword).getNextStartedActivity().getComponent().getClassName());
        // the simulated device keeps its password for the tests after this one
        RSRemoteSetting.setParameter(device, 505, 800, "123456");
    }

    @Test
    public void theConnectedDeviceStaysListedWhenItLeavesTheCardWifiForTheWorkWifi() {
        ActivityController<ConnectDeviceActivity> connect = connectWith("123456");
        TestDevices.await(() -> connect.get().isFinishing());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        // the card joins the work Wi-Fi, so the phone loses it on the card's own Wi-Fi
        device.isConnected.set(false);
        // Destroying the connect page after the device drops must not remove the saved entry.
        connect.pause().stop().destroy();

        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        // The page the connect step opened is addressed to the saved device through its primary
        // key; -1 is only the default when the extra is missing.
        assertEquals(device.getModel().getPrimaryKey().longValue(), shadowOf(connect.get()).getNextStartedActivity().getLongExtra("primaryKey", -1));
    }

    @Test
    public void cardPasswordPageChecksOriginalAndHandsBackNewPassword() {
        // addNvr supplies a stored device whose current password the page checks against "123456".
        RSDevice device = TestDevices.addNvr();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardModifyPswActivity.class)
                .putExtra("primaryKey", device.getModel().getPrimaryKey());
        CardModifyPswActivity page = Robolectric.buildActivity(CardModifyPswActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.dev_original_password)).setText("wrong");
        ((EditText) page.findViewById(R.id.dev_new_password)).setText("654321");
        ((EditText) page.findViewById(R.id.dev_verify_password)).setText("654321");
        page.findViewById(R.id.tv_save_device).performClick();
        // A wrong original password keeps the page open and returns no result.
        assertEquals(false, page.isFinishing());

        ((EditText) page.findViewById(R.id.dev_original_password)).setText("123456");
        page.findViewById(R.id.tv_save_device).performClick();

        assertTrue(page.isFinishing());
        // On success the page hands the new password back to its caller through the data_return
        // extra, then finishes.
        assertEquals("654321", shadowOf(page).getResultIntent().getStringExtra("data_return"));
        // the simulated device keeps its password for the tests after this one
        RSRemoteSetting.setParameter(device, 505, 800, "123456");
    }
}
