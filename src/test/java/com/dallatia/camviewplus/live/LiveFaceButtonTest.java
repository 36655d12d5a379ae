/*
 * Checks that live view shows the face button only once a channel with face features is chosen,
 * and that clicking it puts a FaceIntelligenceView into the window. liveOnFirstChannel writes a
 * one-device file whose device type, channels and login response come from the test. It then
 * registers the device through TestDevices, opens MainActivity and clicks the device and then its
 * first channel. find searches the view tree for the panel.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Live view shows the face button for a channel with face features, and the button opens the face panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveFaceButtonTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // The static product, repository and devices-file property are reset so the next test
        // starts from nothing.
        controller.pause().stop().destroy();
        ProductSelector.currentProduct = null;
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        System.clearProperty("sdkwrapper.devices");
    }

    private static FaceIntelligenceView find(View v) {
        // Depth-first search: a view is checked before its children and the first match is
        // returned, while null means there is no panel anywhere below v.
        if (v instanceof FaceIntelligenceView) {
            return (FaceIntelligenceView) v;
        }
        // Views that are not groups have no children, so for them the loop condition stops at
        // once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            FaceIntelligenceView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Live view of the one simulated device (127.0.0.1, admin / 123456) with the given fields, its first channel chosen. */
    private MainActivity liveOnFirstChannel(String fields) throws Exception {
        File devices = folder.newFile("face.json");
        // The caller's fields are spliced into the device object as raw JSON text, so they must be
        // complete key/value pairs without a trailing comma.
        Files.write(devices.toPath(), ("{\"devices\": [{\"address\": \"127.0.0.1\", \"media port\": 9000, \"user\": \"admin\","
                + " \"password\": \"123456\", " + fields + "}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("sdkwrapper.devices", devices.getPath());
        TestDevices.reset();
        TestDevices.addNvr();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        LiveScreenTest.idle();
        // The button is hidden before any channel is chosen, so the visibility the tests check
        // comes from the channel choice.
        assertEquals(View.GONE, main.findViewById(R.id.btn_Face_intelligence).getVisibility());

        // performClick runs the listeners directly, and idle runs what they post, before the next
        // view is looked up.
        main.findViewById(R.id.rl_dev_channel_layout).findViewById(R.id.rl_device).performClick();
        LiveScreenTest.idle();
        ExpandableListView list = main.findViewById(R.id.expand_list);
        list.getChildAt(0).performClick();
        LiveScreenTest.idle();
        return main;
    }

    @Test
    public void faceChannelShowsTheFaceButtonWhichOpensThePanel() throws Exception {
        // control bits 7 (face parameters) and 32 (object search) in the login response
        MainActivity main = liveOnFirstChannel("\"device type\": \"IPC\", \"channels\": 1, \"name\": \"Face IPC\","
                + " \"login\": {\"ControlBitArray\": [128, 1], \"UserPreview\": 1, \"PreviewChannel\": 1}");
        View faceButton = main.findViewById(R.id.btn_Face_intelligence);
        assertEquals(View.VISIBLE, faceButton.getVisibility());
        faceButton.performClick();
        LiveScreenTest.idle();
        // Any FaceIntelligenceView under the decor view counts as the panel being open.
        assertNotNull(find(main.getWindow().getDecorView()));
    }

    @Test
    public void anNvrChannelWithFaceIntelligenceShowsTheFaceButton() throws Exception {
        // face parameters: control bit 7 of the NVR, bit 0 of the channel's PageIntelligentChnExt, bit 15 of its AbilitiesEx
        MainActivity main = liveOnFirstChannel("\"device type\": \"NVR\", \"channels\": 2, \"name\": \"Face NVR\","
                + " \"intelligent channels\": [1, 0], \"channel abilities ex\": 32768,"
                + " \"login\": {\"ControlBitArray\": [128], \"UserPreview\": 1, \"PreviewChannel\": 3}");
        // The first channel, the one chosen, is the one marked 1 in intelligent channels; the
        // second, marked 0, is never selected.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_Face_intelligence).getVisibility());
    }
}
