/*
 * Walks the remote settings flow inside MainActivity: a stub NVR is registered through ScreenHost,
 * the "remote_setting" drawer page lists it, and tapping it queues RemoteSettingOptionActivity,
 * which each test builds by hand from the captured intent. One test follows a category into
 * RemoteSettingContentActivity and checks the extras it carries. Another drives a firmware upgrade
 * through its confirm dialog to the finished text. A third watches a row's status icon follow the
 * device's logout and login.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dallatia.camviewplus.functions.AppConstants.SettingCategories.SettingCategory;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The remote settings screen as the drawer's "remote_setting" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class RemoteSettingScreenTest {
    /**
     * Each test gets a fresh root folder for ScreenHost.devices to use.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDeviceOpensItsCategoriesAndACategoryItsPage() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.5", ""));
        RSDevice device = ScreenHost.addDevice("127.0.0.5");
        MainActivity main = ScreenHost.open("remote_setting", null);

        ScreenHost.click(main.getWindow().getDecorView(), device.getModel().getDevName());
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteSettingOptionActivity.class.getName(), options.getComponent().getClassName());

        RemoteSettingOptionActivity categories = Robolectric.buildActivity(RemoteSettingOptionActivity.class, options).setup().get();
        // The label is picked from the string array by the LIVE enum position, so the array order
        // must match SettingCategory's order.
        String live = categories.getResources().getStringArray(R.array.remote_setting_categories)[SettingCategory.LIVE.ordinal()];
        ScreenHost.click(categories.getWindow().getDecorView(), live);
        Intent page = shadowOf(categories).getNextStartedActivity();
        assertEquals(RemoteSettingContentActivity.class.getName(), page.getComponent().getClassName());
        // The page index and the device's primary key travel as the "Page" and "DevicePrimaryKey"
        // extras; the -1 and 0 defaults make a missing extra fail the checks.
        assertEquals(SettingCategory.LIVE.ordinal(), page.getIntExtra("Page", -1));
        assertEquals(device.getModel().getPrimaryKey(), (Long) page.getLongExtra("DevicePrimaryKey", 0));
    }

    @Test
    public void firmwareUpgradeIsOfferedOnTheDevicesPageAndShowsItsProgress() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.6",
                ", \"ftp new version\": 1, \"login\": {\"PageControl2\": 16777216}"));
        RSDevice device = ScreenHost.addDevice("127.0.0.6");
        MainActivity main = ScreenHost.open("remote_setting", null);
        ScreenHost.click(main.getWindow().getDecorView(), device.getModel().getDevName());
        RemoteSettingOptionActivity page = Robolectric.buildActivity(RemoteSettingOptionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        ScreenHost.waitFor(() -> ScreenHost.text(root, page.getString(R.string.REMOTESETTING_FTP_NEW_VERSION)) != null);
        // the firmware row's text and its button stand side by side
        View status = page.findViewById(R.id.remote_version_status);
        View upgrade = page.findViewById(R.id.remote_upgrade);
        // A zero width would mean the status text was squeezed out; its right edge must not pass
        // the upgrade button's left edge.
        assertTrue(status.getWidth() > 0 && status.getRight() <= upgrade.getLeft());

        ScreenHost.click(root, page.getString(R.string.REMOTESETTING_FTP_UPGRADE));
        // The upgrade only proceeds once the confirm button in the newest dialog is clicked.
        ScreenHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.FILE_ALERTOR_CONFORM));
        ScreenHost.waitFor(() -> ScreenHost.text(root, page.getString(R.string.REMOTESETTING_FTP_DONE)) != null);
        // Once the upgrade finishes, the upgrade button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.remote_upgrade).getVisibility());
    }

    @Test
    public void aDeviceRowShowsTheDeviceDroppingAndConnectingAgain() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.7", ""));
        RSDevice device = ScreenHost.addDevice("127.0.0.7");
        MainActivity main = ScreenHost.open("remote_setting", null);
        View row = (View) ScreenHost.text(main.getWindow().getDecorView(), device.getModel().getDevName()).getParent();
        ImageView status = row.findViewById(R.id.iv_device_status);
        // The icon is identified by the resource it was created from, so the check does not depend
        // on how the drawable looks.
        assertEquals(R.drawable.ic_channel_online, shadowOf(status.getDrawable()).getCreatedFromResId());

        device.logout();
        // The offline icon shows after one idle pass, whereas the reconnect after login is polled
        // with waitFor.
        ScreenHost.idle();
        assertEquals(R.drawable.ic_channel_offline, shadowOf(status.getDrawable()).getCreatedFromResId());

        device.login();
        ScreenHost.waitFor(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_channel_online);
    }

    @After
    public void restoreDevices() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
    }
}
