/*
 * Plays one simulated device on MainActivity's live screen and works the controls of its tile.
 * setUp points sdkwrapper.devices at the controls devices file and resets TestDevices. play adds a
 * device by address and port, waits until it connects and only then builds MainActivity, so the
 * device is already in DeviceRepostiory. It then chooses the device's first channel. tileView and
 * tile reach the single tile inside frame_live, showTools taps it, and tearDown resets the
 * activity, product and repository so the next test starts empty.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** Device controls of a live tile: custom stream parameters, battery camera wake-up, relay countdown, flood light and siren. */
@RunWith(RobolectricTestRunner.class)
public class LiveDeviceControlsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-controls-devices.json").getAbsolutePath());
        TestDevices.reset();
    }

    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy in lifecycle order before the shared
        // state is reset.
        controller.pause().stop().destroy();
        LiveScreenTest.idle();
        // currentProduct and DeviceRepostiory are static, so without this reset the next test
        // would inherit this one's product and devices.
        ProductSelector.currentProduct = null;
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        System.clearProperty("sdkwrapper.devices");
    }

    /** Adds the simulated device at this address, opens the live screen and plays the device. */
    private RSDevice play(String address, int port) {
        DeviceModel model = new DeviceModel();
        model.setDevName(address);
        model.setAddress(address);
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword("123456");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        TestDevices.await(() -> device.isConnected.get());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        LiveScreenTest.idle();
        // Opens the device list, then clicks the first row of the expandable list, which is the
        // first channel.
        LiveScreenTest.click(main.findViewById(R.id.rl_dev_channel_layout).findViewById(R.id.rl_device));
        LiveScreenTest.click(((ExpandableListView) main.findViewById(R.id.expand_list)).getChildAt(0));
        return device;
    }


    private View tileView(int id) {
        // frame_live's first child is the grid of tiles, and the grid's first child is the only
        // tile.
        ViewGroup grid = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0);
        return grid.getChildAt(0).findViewById(id);
    }

    private LiveVideoViewViewModel tile() {
        return ((LiveVideoView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0)).getChildAt(0)).getVideoViewModel();
    }

    /** The only tile fills the window, where a tap shows its tools. */
    private void showTools() {
        View grid = ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN and an ACTION_UP 20 ms later at the same point make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        LiveScreenTest.idle();
    }

    /** The row of the stream list whose text view with this id shows this text. */
    private static View row(RecyclerView rows, int id, String text) {
        // The list is measured and laid out by hand before its children are read. The 4000-pixel
        // height leaves room for all rows, since only rows that fit are bound as children.
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(id);
            if (label != null && text.contentEquals(label.getText())) {
                return rows.getChildAt(i);
            }
        }
        // Throwing AssertionError makes a missing row fail the test, which is how the final lookup
        // in the stream test acts as an assertion.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void customStreamParametersAreReadFromTheDeviceEditedAndSentBack() throws Exception {
        RSDevice nvr = play("127.0.0.1", 9100);
        showTools();
        LiveScreenTest.click(tileView(R.id.video_resolution));
        LiveScreenTest.click(main.findViewById(R.id.tv_custom_stream));
        RecyclerView rows = main.findViewById(R.id.recycler_stream);
        // the tile plays the sub stream, so its parameters (message 571) are shown: 15 of 15 frames
        View frameRate = row(rows, R.id.tv_stream_head_value, "15/15");
        LiveScreenTest.click(frameRate.findViewById(R.id.layout_head));
        // Expands the frame rate row, ticks the 10 option and then confirms.
        LiveScreenTest.click(row(rows, R.id.tv_stream_item, "10").findViewById(R.id.cb_select));
        LiveScreenTest.click(main.findViewById(R.id.tv_confirm));

        // Queries the device's stored parameters for message 571 directly through JniHandler,
        // bypassing the UI, and expects the first entry's Fps to be 10.
        JSONArray sent = new JSONArray(JniHandler.rs_query_param(nvr.getmConnection().getDevice_id(),
                new JSONObject().put("message", 571).toString()));
        assertEquals(10, sent.getJSONObject(0).getInt("Fps"));
        // opened again, the panel reads the saved value back from the device
        LiveScreenTest.click(main.findViewById(R.id.tv_custom_stream));
        row(rows, R.id.tv_stream_head_value, "10/15");
    }

    @Test
    public void aSleepingBatteryCameraShowsItsStartButtonWhichWakesIt() {
        RSChannel camera = play("127.0.0.1", 9101).getChannelList().get(0);
        View start = tileView(R.id.video_start);
        // The device on port 9101 starts asleep, so the start button is shown before any click.
        assertTrue(camera.isSleep.get());
        assertEquals(View.VISIBLE, start.getVisibility());

        LiveScreenTest.click(start);
        // Waking is not immediate, so the test waits for isSleep to clear before checking that
        // preview plays and the button is hidden.
        TestDevices.await(() -> !camera.isSleep.get());
        assertTrue(camera.isPreviewPlaying.get());
        assertEquals(View.GONE, start.getVisibility());
    }

    @Test
    public void aPreviewThroughTheRelayCountsDownItsTimeAfterTheChannelName() {
        play("RSV0000000000042", 9000);
        LiveVideoViewViewModel tile = tile();
        // Waits until the countdown reaches the 09:5x range, then checks that the name ends with
        // [RLY] and the time, for example [RLY][09:58].
        TestDevices.await(() -> tile.channelName.get().contains("[09:5"));
        assertTrue(tile.channelName.get(), tile.channelName.get().matches(".*\\[RLY\\]\\[09:5\\d\\]"));
    }

    @Test
    public void theTileLightAndSirenButtonsSwitchTheChannelsFloodLightAndSiren() {
        RSChannel channel = play("127.0.0.1", 9100).getChannelList().get(0);
        showTools();
        ImageView light = (ImageView) tileView(R.id.video_light);
        assertEquals(View.VISIBLE, light.getVisibility());
        assertEquals(View.VISIBLE, tileView(R.id.video_alert).getVisibility());
        LiveScreenTest.click(light);
        TestDevices.await(() -> channel.isFloodLightOn.get());
        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.ic_flashlighton, shadowOf(light.getDrawable()).getCreatedFromResId());

        // the siren asks first
        LiveScreenTest.click(tileView(R.id.video_alert));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LiveScreenTest.click(LiveScreenTest.find(dialog, TextView.class, main.getString(R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM)));
        TestDevices.await(() -> channel.isFloodAlertOn.get());
        // The alert view is looked up again after the change instead of reusing an earlier
        // reference.
        assertEquals(R.drawable.ic_alerton, shadowOf(((ImageView) tileView(R.id.video_alert)).getDrawable()).getCreatedFromResId());
    }
}
