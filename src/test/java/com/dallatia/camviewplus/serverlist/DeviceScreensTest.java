package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.stubserver.DeviceImportServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The LAN search and import screens as the scanner opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Before
    public void setUp() {
        // Empties the repository before each test so the device saved by one test is not still
        // listed when the other runs.
        TestDevices.reset();
    }

    /**
     * Measures and lays out the list at a fixed 480 by 1600 size. A RecyclerView that has never
     * been laid out creates no child views, and getChildAt(0) would return null.
     */
    private static RecyclerView laidOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    @Test
    public void lanSearchFromScannerListsDevicesWithoutRefreshAndAddsThePickedOne() {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("islogin", true);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        scanner.findViewById(R.id.search_online).performClick();
        // ButterKnife re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // The click only records an intent, so the search screen is built from that intent by hand
        // and receives whatever extras the scanner put in it.
        Intent search = shadowOf(scanner).getNextStartedActivity();
        OnlineDeviceActivity screen = Robolectric.buildActivity(OnlineDeviceActivity.class, search).setup().get();
        RecyclerView list = screen.findViewById(R.id.online_recycler);
        // Waits until the adapter holds two or more results. Nothing triggers a refresh, so the
        // list must fill on its own as the search reports.
        TestDevices.await(() -> list.getAdapter().getItemCount() >= 2);

        // The address field carries the port as well, so it is checked with contains rather than
        // equals.
        View first = laidOut(list).getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.tv_dev_ip_port)).getText().toString().contains("127.0.0.1"));
        first.findViewById(R.id.online_tab).performClick();

        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();
        // The picked device's address arrives prefilled in the form, so only the password is typed
        // before saving.
        assertEquals("127.0.0.1", ((TextView) form.findViewById(R.id.et_iporid)).getText().toString());
        ((TextView) form.findViewById(R.id.dev_password)).setText("123456");
        form.findViewById(R.id.tv_save_device).performClick();
        // The repository was emptied in setUp, so index 0 can only be the device this form just
        // saved.
        assertTrue(form.isFinishing());
        assertEquals("127.0.0.1", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
    }

    @Test
    public void importScreenSendsSelectedDeviceToServer() throws Exception {
        // The NVR is saved and logged in before the screen opens, so the import list has it as its
        // single entry, which the count of 1 below relies on.
        TestDevices.addNvr();
        DeviceImportServer server = new DeviceImportServer(0);
        try {
            // The server files uploads under this token, so importedDevices(token) later returns
            // exactly what this screen sent.
            String token = server.issueToken();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportDeviceActivity.class)
                    .putExtra("host", server.baseUrl()).putExtra("token", token);
            ImportDeviceActivity screen = Robolectric.buildActivity(ImportDeviceActivity.class, intent).setup().get();
            RecyclerView list = screen.findViewById(R.id.import_device_recycview);
            // The adapter can still be null right after setup, so it is null-checked before its
            // count is read.
            TestDevices.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

            laidOut(list).getChildAt(0).findViewById(R.id.checkBox).performClick();
            screen.findViewById(R.id.btn_import_device).performClick();
            // Waits for the upload to arrive and for a dialog other than the progress dialog to
            // appear. The screen has then handled the server's reply before the server is stopped.
            TestDevices.await(() -> !server.importedDevices(token).isEmpty() && ShadowDialog.getLatestDialog() != null
                    && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));

            List<JsonObject> stored = server.importedDevices(token);
            assertEquals(1, stored.size());
            assertEquals("127.0.0.1", stored.get(0).get("deviceAddress").getAsString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop();
        }
    }
}
