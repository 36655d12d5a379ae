/*
 * Brings up the live-view face panel against a local device host and checks where each of its
 * entries leads. The test starts the host on a temporary folder, points the sdkwrapper.devices
 * property at a devices file describing one IPC, logs in, binds channel 0 to a live video view
 * model and attaches the panel to it. It then starts the face-parameter session and waits until
 * the view model reports it open before any row is clicked. assertOpens clicks one row and reads
 * the activity that click started, checking its class and its requestCode extra. Clicking the
 * second toolbar entry swaps the list to the object-search rows.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The face panel of live view: each entry of its two categories opens its face screen. */
@RunWith(RobolectricTestRunner.class)
public class FaceIntelligenceViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Read when the test instance is built, before the test sets the property, so tearDown can put
     * back whatever value was there before.
     */
    private final String devicesSetting = System.getProperty("sdkwrapper.devices");

    @After
    public void tearDown() {
        // Stops the session the test started, then restores or clears the property, so later tests
        // do not read this test's devices file.
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
        if (devicesSetting == null) {
            System.clearProperty("sdkwrapper.devices");
        } else {
            System.setProperty("sdkwrapper.devices", devicesSetting);
        }
    }

    @Test
    public void eachEntryOpensItsFaceScreenOnceTheSessionIsUp() throws Exception {
        DeviceHost.start(folder.getRoot());
        // An IPC whose login response sets control bits 7 (face parameters) and 32 (object search).
        File devices = new File(folder.getRoot(), "ipc.json");
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"" + DeviceHost.ADDRESS + "\", \"media port\": 9000,"
                + " \"user\": \"admin\", \"password\": \"" + DeviceHost.PASSWORD + "\", \"device type\": \"IPC\","
                + " \"channels\": 1, \"name\": \"Face IPC\", \"login\": {\"ControlBitArray\": [128, 1]}}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());
        RSDevice device = DeviceHost.loggedIn(DeviceHost.model(DeviceHost.PASSWORD));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveVideoViewViewModel video = new LiveVideoViewViewModel(activity, null);
        video.setRsChannel(device.getChannelByNo(0));
        FaceIntelligenceView panel = new FaceIntelligenceView(activity);
        activity.setContentView(panel);
        panel.attachToLiveVideoView(video);
        panel.getFaceIntelligenceViewModel().startHumanFaceParam();
        // Waits until isSessionClose turns false, since every check below is made with the session
        // open.
        DeviceHost.waitFor(() -> !panel.getFaceIntelligenceViewModel().isSessionClose());

        // Face entries first; the second toolbar entry switches to the object searches.
        RecyclerView toolbar = panel.findViewById(R.id.faceintellgence_recycler_toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertOpens(panel, 0, FaceCameraActivity.class, 264);
        assertOpens(panel, 1, FaceCameraActivity.class, 265);
        assertOpens(panel, 2, SearchByNameActivity.class, -1);
        assertOpens(panel, 3, FaceSearchSnapedFacesActivity.class, 1286);
        assertOpens(panel, 4, FaceGroupsActivity.class, -1);

        toolbar.getChildAt(1).performClick();
        assertOpens(panel, 0, FaceSearchSnapedFacesActivity.class, 1283);
        assertOpens(panel, 1, FaceSearchSnapedFacesActivity.class, 1284);
        Intent all = assertOpens(panel, 2, FaceSearchSnapedFacesActivity.class, 1285);
        assertEquals(activity.getString(R.string.FACE_TITLE_SEARCHALL), all.getStringExtra("mTitle"));
    }

    private static Intent assertOpens(FaceIntelligenceView panel, int row, Class<?> screen, int requestCode) {
        // Runs the main looper's pending work first, so rows posted after the previous click or
        // the toolbar switch are laid out before getChildAt looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = panel.findViewById(R.id.faceintelligence_recycler);
        items.getChildAt(row).performClick();
        Intent intent = shadowOf((Activity) panel.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // -1 is also getIntExtra's default, so where -1 is expected this passes both for an
        // explicit -1 and for an intent without a requestCode extra.
        assertEquals(requestCode, intent.getIntExtra("requestCode", -1));
        return intent;
    }
}
