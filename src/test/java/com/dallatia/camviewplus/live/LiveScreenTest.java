/*
 * Drives the live screen of MainActivity under Robolectric on a 360 by 640 dp xxhdpi screen, with
 * one NVR saved by TestDevices and device answers described by the JSON file named in the
 * sdkwrapper.devices property. Each test taps views through the helpers below, then checks channel
 * observables, files counted in the image and video folders, commands read back with DeviceProbe,
 * stored preferences, dialogs, or cast and fling players. Static state (the repositories, the
 * selected product and the property) is set in openLive or by a test and reset in tearDown. The
 * tapping helpers idle the main looper afterwards, so posted work finishes before the next check.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ImageView;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import com.dallatia.camviewplus.live.pair.PairActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.brands.Variant0Config;
import com.dallatia.camviewplus.utils.brands.Variant5Config;
import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.SimulatedFlingPlayer;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.GroupModel;
import com.google.android.gms.cast.MediaInfo;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.sdkwrapper.functions.DeviceProbe;
import com.dallatia.sdkwrapper.functions.JniHandler;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The live screen as MainActivity opens it with one saved NVR: the jobs started from its views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveScreenTest {
    /**
     * Replaced when a test rebuilds the activity; tearDown destroys whichever controller is
     * current.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RSDevice nvr;

    @Before
    public void openLive() {
        // Points the device layer at the JSON file of answers. One test later swaps in an edited
        // copy, and tearDown clears the property.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-devices.json").getAbsolutePath());
        // Reset first, so every test starts from exactly one saved NVR.
        TestDevices.reset();
        nvr = TestDevices.addNvr();
        // setup() takes the activity through create, start, resume and visible, so the live screen
        // exists before the first idle.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // leaving the screen ends its previews and talk
        controller.pause().stop().destroy();
        idle();
        // Clearing the product and emptying both static repositories keeps a brand or group chosen
        // in one test from reaching the next.
        ProductSelector.currentProduct = null;
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        System.clearProperty("sdkwrapper.devices");
    }

    /** Runs the main looper for a while: device answers arrive from the stand-in's threads. */
    static void idle() {
        // Twenty-five rounds of idling with a 10 ms sleep between them give work posted from other
        // threads about a quarter second to reach the main looper; a single idle would only run
        // what is already queued.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the remaining rounds still
                // run.
                Thread.currentThread().interrupt();
            }
        }
    }

    private <T extends View> T view(int id) {
        // The result is cast to whatever view type the caller assigns it to, so a wrong type fails
        // with ClassCastException at the call site.
        return main.findViewById(id);
    }

    static void click(View v) {
        // performClick returns true only when a click listener ran, so a view that ignores clicks
        // fails here instead of silently doing nothing.
        assertTrue(v.performClick());
        idle();
    }

    /** Opens the device list and taps the row at this position (0: the NVR, 1 on: its channels). */
    private List<LiveVideoViewViewModel> tapListRow(int row) {
        // rl_device is tapped only when the list is hidden, so a call that finds the list already
        // open goes straight to the row.
        if (!main.getWindow().getDecorView().findViewById(R.id.expand_list).isShown()) {
            click(((View) view(R.id.rl_dev_channel_layout)).findViewById(R.id.rl_device));
        }
        ExpandableListView list = view(R.id.expand_list);
        // The index counts the list's visible children, so expanding a device shifts the rows
        // after it; row 0 is the NVR while its group is the first one shown.
        click(list.getChildAt(row));
        return tiles();
    }

    private List<LiveVideoViewViewModel> playNvr() {
        return tapListRow(0);
    }

    private List<LiveVideoViewViewModel> tiles() {
        ViewGroup grid = grid();
        List<LiveVideoViewViewModel> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only LiveVideoView children become tiles; other children of the grid are skipped,
            // and the order follows the grid's child order.
            if (grid.getChildAt(i) instanceof LiveVideoView) {
                tiles.add(((LiveVideoView) grid.getChildAt(i)).getVideoViewModel());
            }
        }
        return tiles;
    }

    private RSGridView grid() {
        // The grid is taken to be the first child of frame_live; the cast fails if some other view
        // sits there.
        return (RSGridView) ((ViewGroup) view(R.id.frame_live)).getChildAt(0);
    }

    @Test
    public void deviceRowPlaysItsChannelsAndAChannelRowFillsTheSelectedTile() {
        // Row 2 is the NVR's second channel, index 1. A channel row fills only the selected tile,
        // here tile 0.
        List<LiveVideoViewViewModel> tiles = tapListRow(2);
        assertSame(nvr.getChannelList().get(1), tiles.get(0).getRsChannel());
        assertTrue(nvr.getChannelList().get(1).isPreviewPlaying.get());

        // The device row then refills the grid with all its channels: four tiles, the first three
        // playing channels 0 to 2.
        tiles = playNvr();
        assertEquals(4, tiles.size());
        for (int i = 0; i < 3; i++) {
            assertSame(nvr.getChannelList().get(i), tiles.get(i).getRsChannel());
            assertTrue(nvr.getChannelList().get(i).isPreviewPlaying.get());
        }
        // the offline channel (video loss) is left out of the grid
        assertNull(tiles.get(3).getRsChannel());
    }

    @Test
    public void snapshotAndRecordWriteTheirFiles() {
        List<LiveVideoViewViewModel> tiles = playNvr();
        // Counting before and after makes the check independent of files already in the folder.
        int images = count(AppUtils.imagePath);
        click(view(R.id.iv_snapshot));
        assertEquals(images + 1, count(AppUtils.imagePath));

        int videos = count(AppUtils.videoPath);
        // The first press starts recording on the first tile's channel; the second stops it and
        // leaves one new video file.
        click(view(R.id.iv_record));
        assertTrue(tiles.get(0).getRsChannel().isRecording.get());
        click(view(R.id.iv_record));
        assertFalse(tiles.get(0).getRsChannel().isRecording.get());
        assertEquals(videos + 1, count(AppUtils.videoPath));
    }

    @Test
    public void splitPanelReshapesTheGridAndKeepsTheChoice() {
        playNvr();
        click(view(R.id.iv_split));
        View panel = (View) view(R.id.ll_split).getParent();
        // Every split button is checked with ScreenHost.assertApart against the panel before one
        // is chosen.
        for (int choice : new int[]{R.id.btn_split1, R.id.btn_split4, R.id.btn_split9, R.id.btn_split16, R.id.btn_split6, R.id.btn_split8}) {
            ScreenHost.assertApart(panel, view(choice));
        }
        // Choosing nine gives the grid nine tiles and stores 9 under the splitMode preference.
        click(view(R.id.btn_split9));
        assertEquals(9, tiles().size());
        assertEquals(9, SpUtils.getInt(main, "splitMode", 0));
    }

    @Test
    public void streamPanelSwitchesTheTileToTheMainStream() throws Exception {
        List<LiveVideoViewViewModel> tiles = playNvr();
        // the NVR reports that its first channel offers the main, sub and mobile streams
        nvr.getChannelList().get(0).updateChannelInfo(new JSONObject().put("Status", 2).put("ProtocolType", 0).put("Abilities", 7));
        // The stream panel opens from the first tile's resolution control, after the channel-info
        // update above.
        click(tileView(0, R.id.video_resolution));
        View panel = (View) view(R.id.tv_main_stream).getParent();
        for (int choice : new int[]{R.id.tv_main_stream, R.id.tv_sub_stream, R.id.tv_mobile_stream, R.id.tv_custom_stream}) {
            ScreenHost.assertApart(panel, view(choice));
        }
        // the choice is found by its word
        ScreenHost.click(panel, main.getString(R.string.LIVE_STREAM_MAIN));
        idle();
        // The first channel's stream observable switches to MainStream, and its preview keeps
        // playing.
        assertEquals(RSDefine.StreamType.MainStream, nvr.getChannelList().get(0).streamTypeObservable.get());
        assertTrue(tiles.get(0).getRsChannel().isPreviewPlaying.get());
    }

    @Test
    public void ptzPanelSendsDirectionsPresetsAndCruise() throws Exception {
        playNvr();
        click(tileView(0, R.id.video_ptz));
        // The panel is the parent of ll_pzt_tool; each control below is checked against it before
        // being used.
        View panel = (View) ((View) view(R.id.ll_pzt_tool)).getParent();
        View up = view(R.id.iv_up);
        ScreenHost.assertApart(panel, up);
        // A direction starts on ACTION_DOWN and stops on ACTION_UP. The event is sent to the view
        // itself, so no hit test decides where it lands.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // DeviceProbe.lastCommand returns the latest command of kind 300 that the NVR's address
        // and port received, as JSON with an operation and a flag.
        JSONObject command = DeviceProbe.lastCommand("127.0.0.1", 9000, 300);
        assertEquals("up", command.getString("operation"));
        assertEquals("start", command.getString("flag"));
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("stop", DeviceProbe.lastCommand("127.0.0.1", 9000, 300).getString("flag"));

        ScreenHost.assertApart(panel, view(R.id.iv_adjustment));
        // The adjustment control brings up the zoom buttons, which are checked the same way.
        click(view(R.id.iv_adjustment));
        View zoomIn = view(R.id.iv_plus_zoom);
        ScreenHost.assertApart(panel, zoomIn);
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        command = DeviceProbe.lastCommand("127.0.0.1", 9000, 300);
        assertEquals("zoom in", command.getString("operation"));
        assertEquals("start", command.getString("flag"));
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        ScreenHost.assertApart(panel, view(R.id.iv_preset));
        click(view(R.id.iv_preset));
        RecyclerView presets = view(R.id.recycler_preset);
        ScreenHost.assertApart(panel, presets);
        // rows of about 48dp: many presets on screen at once
        assertTrue(presets.getChildCount() >= 4);
        View first = presets.getChildAt(0);
        ScreenHost.assertApart(panel, first.findViewById(R.id.tv_point));
        // Tapping the point selects the first row, so its three buttons act on that preset.
        click(first.findViewById(R.id.tv_point));
        // the selected row's buttons: set, go to (call) and clear the preset
        String[] flags = {"set", "call", "clear"};
        int[] ids = {R.id.ib_add_point, R.id.ib_set_point, R.id.ib_delete};
        for (int i = 0; i < ids.length; i++) {
            ScreenHost.assertApart(panel, first.findViewById(ids[i]));
            click(first.findViewById(ids[i]));
            command = DeviceProbe.lastCommand("127.0.0.1", 9000, 300);
            assertEquals("preset", command.getString("operation"));
            assertEquals(flags[i], command.getString("flag"));
        }

        ScreenHost.assertApart(panel, view(R.id.iv_cruise));
        click(view(R.id.iv_cruise));
        RecyclerView cruises = view(R.id.recycler_curise);
        ScreenHost.assertApart(panel, cruises.getChildAt(0).findViewById(R.id.ib_stop));
        ScreenHost.assertApart(panel, cruises.getChildAt(0).findViewById(R.id.ib_start));
        // Starting the first cruise row must send a scan line operation with the start flag.
        click(cruises.getChildAt(0).findViewById(R.id.ib_start));
        command = DeviceProbe.lastCommand("127.0.0.1", 9000, 300);
        assertEquals("scan line", command.getString("operation"));
        assertEquals("start", command.getString("flag"));

        View close = panel.findViewById(R.id.iv_close);
        ScreenHost.assertApart(panel, close);
        click(close);
        // The panel hides after an animation, so the test waits for it rather than checking at
        // once.
        ScreenHost.waitFor(() -> !panel.isShown());
    }

    @Test
    public void aClosedPtzPanelLeavesNothingOverTheVideo() {
        playNvr();
        ViewGroup screen = view(R.id.constraint);
        // The PTZ panel is added to the constraint layout as one more child, and it must be
        // removed again once closed.
        int children = screen.getChildCount();
        click(tileView(0, R.id.video_ptz));
        assertEquals(children + 1, screen.getChildCount());
        click(((View) ((View) view(R.id.ll_pzt_tool)).getParent()).findViewById(R.id.iv_close));
        // the panel slides out
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        idle();
        assertEquals(children, screen.getChildCount());
    }

    @Test
    public void aCancelledPressOnAPtzDirectionStopsTheCamera() throws Exception {
        playNvr();
        click(tileView(0, R.id.video_ptz));
        View left = view(R.id.iv_left);
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The first command after ACTION_DOWN carries the start flag.
        assertEquals("start", DeviceProbe.lastCommand("127.0.0.1", 9000, 300).getString("flag"));
        // a parent that takes the gesture over cancels the press
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // ACTION_CANCEL must act as a release: the same left operation is sent again with the stop
        // flag.
        JSONObject command = DeviceProbe.lastCommand("127.0.0.1", 9000, 300);
        assertEquals("left", command.getString("operation"));
        assertEquals("stop", command.getString("flag"));
    }

    @Test
    public void onePressOfAVolumeKeyMovesTheVolumeOneStep() {
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Starting from 5 makes one step either way show as 6 and then 5. Each press is a down
        // event and an up event, and a second step from one press would fail the check.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void groupEditorAddsAChannelToTheGroup() {
        // fl_title_next opens the favourite groups panel; the first group in the repository is the
        // one edited.
        click(view(R.id.fl_title_next));
        RSGroup group = GroupRepostiory.INSTANCE.getList().get(0);
        int members = group.getChannelList().size();
        click(view(R.id.iv_edit));
        // The editor is added under the tag edit_group, which the back tap at the end must remove.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("edit_group") instanceof EditGroupFragment);
        // the header's back and the group's name, and a channel row's icon, name and tick, lie apart
        View header = view(R.id.ll_edit_group_toolbar);
        ScreenHost.assertApart(header, header.findViewById(R.id.iv_title_menu));
        ScreenHost.assertApart(header, header.findViewById(R.id.tv_title));
        ExpandableListView channels = view(R.id.recycler);
        View row = channels.getChildAt(1);
        View icon = row.findViewById(R.id.iv_device_status), name = row.findViewById(R.id.tv_channel), tick = row.findViewById(R.id.cb_dev);
        for (View part : new View[] {icon, name, tick}) {
            ScreenHost.assertApart(row, part);
        }
        // The three parts must lie left to right without overlap: the icon, then the name, then
        // the tick.
        assertTrue(icon.getRight() <= name.getLeft() && name.getRight() <= tick.getLeft());
        // Tapping the row adds the NVR's first channel as the group's new last member, at index
        // members.
        click(row);
        assertEquals(members + 1, group.getChannelList().size());
        assertSame(nvr.getChannelList().get(0), group.getChannelList().get(members).getRsChannel());
        click(header.findViewById(R.id.iv_title_menu));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("edit_group"));
    }

    @Test
    public void talkButtonWithTheMicrophoneAllowedTalksToTheDevice() {
        // Granted before any tap, so the talk path runs with RECORD_AUDIO allowed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        playNvr();
        // The talk button is taken from bottom_toolbar because the talk panel holds a view with
        // the same id.
        click(view(R.id.bottom_toolbar).findViewById(R.id.iv_talk));
        // the device talks: sound and talk buttons are off while it does
        assertEquals(R.drawable.ic_audiooff_invalid, shadowOf(((ImageView) view(R.id.iv_sound)).getDrawable()).getCreatedFromResId());
        // the full-talk panel shows the name, timer, speaker and end call apart; half talk is hidden
        View panel = (View) view(R.id.half_talk_layout).getParent();
        assertFalse(panel.findViewById(R.id.iv_talk).isShown());
        ScreenHost.assertApart(panel, panel.findViewById(R.id.talk_dev_name));
        ScreenHost.assertApart(panel, panel.findViewById(R.id.talk_dev_time));
        ScreenHost.assertApart(panel, panel.findViewById(R.id.talk_dev_speaker));
        View endCall = panel.findViewById(R.id.talk_dev_end_call);
        ScreenHost.assertApart(panel, endCall);
        // end call ends the device talk and closes the panel
        click(endCall);
        // After end call, the sound icon returns to its normal drawable.
        assertEquals(R.drawable.ic_audiooff, shadowOf(((ImageView) view(R.id.iv_sound)).getDrawable()).getCreatedFromResId());
        assertFalse(endCall.isShown());
    }

    @Test
    public void deviceRowOpensTheManualAlarmScreenWhichSwitchesAnOutput() throws Exception {
        playNvr();
        click(view(R.id.manual_alarm));
        // Robolectric records the started activity rather than showing it; the next step builds a
        // real activity from its intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManualAlarmSettingActivity.class.getName(), next.getComponent().getClassName());

        ManualAlarmSettingActivity alarm = Robolectric.buildActivity(ManualAlarmSettingActivity.class, next).setup().get();
        RecyclerView outputs = alarm.findViewById(R.id.recycler);
        // measure(0, 0) passes UNSPECIFIED specs; measuring and laying out make the RecyclerView
        // create its rows, so child 0 exists.
        outputs.measure(0, 0);
        outputs.layout(0, 0, 400, 800);
        click(outputs.getChildAt(0).findViewById(R.id.btn_open));
        // Queried with message 429, the device layer returns the manual alarm output settings,
        // expected with Switch 1 after the first output's open button was pressed.
        JSONObject sent = new JSONObject(JniHandler.rs_query_param(nvr.getmConnection().getDevice_id(),
                new JSONObject().put("message", 429).toString()));
        assertEquals("ManualAlarmOut", sent.getString("msgType"));
        assertEquals(1, sent.getJSONObject("data").getInt("Switch"));
    }

    @Test
    public void channelPairButtonOpensThePairingScreenWhichStartsPairing() {
        click(((View) view(R.id.rl_dev_channel_layout)).findViewById(R.id.rl_device));
        ExpandableListView list = view(R.id.expand_list);
        // Row 1 is the NVR's first channel; its pair icon opens the pairing screen.
        click(list.getChildAt(1).findViewById(R.id.iv_pair));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PairActivity.class.getName(), next.getComponent().getClassName());

        PairActivity pair = Robolectric.buildActivity(PairActivity.class, next).setup().get();
        View start = pair.findViewById(R.id.btn_pair);
        click(start);
        // Pressing start must disable the button.
        assertFalse(start.isEnabled());
    }

    @Test
    public void fisheyePanelSetsTheCeilingMount() {
        playNvr();
        click(tileView(0, R.id.video_fish_eye));
        View panel = view(R.id.constraint_fish_eye);
        ScreenHost.assertApart(panel, view(R.id.iv_ceil));
        click(view(R.id.iv_ceil));
        // The ceiling mount switches the iv_fish icon to its ceil_on drawable.
        assertEquals(R.drawable.ic_ceil_on, shadowOf(((ImageView) view(R.id.iv_fish)).getDrawable()).getCreatedFromResId());
        // the display button swaps the mount group for the display group
        ScreenHost.assertApart(panel, view(R.id.iv_initial));
        click(view(R.id.iv_initial));
        // After iv_initial the mount group is hidden, so iv_ceil is no longer shown.
        assertFalse(view(R.id.iv_ceil).isShown());
        ScreenHost.assertApart(panel, view(R.id.iv_cylinder));
        click(view(R.id.iv_cylinder));
        assertEquals(R.drawable.ic_cylinder_on, shadowOf(((ImageView) view(R.id.iv_initial)).getDrawable()).getCreatedFromResId());
        View close = panel.findViewById(R.id.iv_close);
        ScreenHost.assertApart(panel, close);
        click(close);
        assertFalse(panel.isShown());
    }

    @Test
    public void doubleTapOnATileShowsItAloneAndAgainGoesBack() {
        playNvr();
        RSGridView grid = grid();
        TextView pages = view(R.id.tv_title);
        // The page title reads index/count. One double tap shows a single tile, 1/3; a second
        // returns to the grid, 1/1.
        doubleTap(grid, 10, 10);
        assertEquals("1/3", pages.getText().toString());
        doubleTap(grid, 10, 10);
        assertEquals("1/1", pages.getText().toString());
    }

    @Test
    public void theLayoutIsRestoredWhenTheAppStartsAgain() {
        playNvr();
        click(view(R.id.iv_split));
        click(view(R.id.btn_split9));
        // Destroying the activity and building a new one acts as a restart; the nine-tile layout
        // must come back with its channels in place.
        controller.pause().stop().destroy();
        idle();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        List<LiveVideoViewViewModel> tiles = tiles();
        assertEquals(9, tiles.size());
        // Tile 2 holds channel index 2 again, and that channel plays.
        assertSame(nvr.getChannelList().get(2), tiles.get(2).getRsChannel());
        assertTrue(nvr.getChannelList().get(2).isPreviewPlaying.get());
    }

    private static void doubleTap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Two taps 60 ms apart, each lifted 20 ms after it goes down, so both fall inside the
        // platform's double-tap timeout.
        for (long t : new long[]{now, now + 60}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle();
    }

    /** Opens live view again on a brand with cast and fling; with the second, the zero-channel NVR at 127.0.0.2 is saved too. */
    private RSDevice reopen(boolean second) {
        // The old activity is destroyed first; the extra device and the brand are set before the
        // new activity is built.
        controller.pause().stop().destroy();
        RSDevice device = second ? ScreenHost.addDevice("127.0.0.2") : null;
        // Variant0Config is the brand with cast and fling that this helper reopens under.
        ProductSelector.currentProduct = new Variant0Config();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        return device;
    }

    @Test
    public void aFireTvFoundAfterThePanelFirstOpenedIsListedAndOnlyItsButtonFlingsToIt() {
        reopen(false);
        SimulatedFlingPlayer kitchen = new SimulatedFlingPlayer("fire-tv-0", "Kitchen");
        SimulatedFlingPlayer tv = new SimulatedFlingPlayer("fire-tv-1", "Living room");
        // Only the first player is announced before the panel opens.
        DiscoveryController.announce(kitchen);
        try {
            playNvr();
            click(view(R.id.fl_fling));
            // another panel takes the fling panel's place; the second TV is found while it is away
            click(view(R.id.iv_split));
            // The second player is announced while the split panel holds the fling panel's place,
            // so the reopened list must pick it up.
            DiscoveryController.announce(tv);
            click(view(R.id.fl_fling));
            RecyclerView players = view(R.id.recycler_fling_device);
            View panel = (View) players.getParent();
            ScreenHost.assertApart(panel, panel.findViewById(R.id.iv_close));
            // both rows are laid out in the panel; a finger on the second row picks that TV
            View row = players.getChildAt(1);
            ScreenHost.assertApart(panel, row);
            assertEquals("Living room", ((TextView) row.findViewById(R.id.tv_fling_name)).getText().toString());
            int[] at = new int[2];
            row.getLocationInWindow(at);
            float x = at[0] + row.getWidth() / 2f;
            float y = at[1] + row.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // The touch goes through the decor view at the row's centre in window coordinates, so
            // it follows the real hit-test path instead of performClick.
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
            idle();
            // The cast button must leave the chosen fling player untouched. Only the fling button
            // sets its source, to the first device's live stream URL, while the other player stays
            // empty.
            click(tileView(0, R.id.channel_cast_btn));
            assertNull(tv.getSource());
            click(tileView(0, R.id.channel_fling_btn));
            assertEquals("http://127.0.0.1:8080/hls/live/CH1/1/livetop.m3u8", tv.getSource());
            assertNull(kitchen.getSource());
        } finally {
            DiscoveryController.withdraw(tv);
            DiscoveryController.withdraw(kitchen);
        }
    }

    @Test
    public void theChosenFireTvStaysTickedWhenTheFlingPanelOpensAgain() {
        reopen(false);
        SimulatedFlingPlayer tv = new SimulatedFlingPlayer("fire-tv-1", "Living room");
        DiscoveryController.announce(tv);
        try {
            playNvr();
            click(view(R.id.fl_fling));
            RecyclerView players = view(R.id.recycler_fling_device);
            View panel = (View) players.getParent();
            ScreenHost.assertApart(panel, players.getChildAt(0));
            click(players.getChildAt(0));
            // another panel takes its place, then the fling panel opens again with its rows rebuilt
            click(view(R.id.iv_split));
            click(view(R.id.fl_fling));
            players = view(R.id.recycler_fling_device);
            View tick = players.getChildAt(0).findViewById(R.id.cb_fling_connected);
            ScreenHost.assertApart(panel, tick);
            // After the rows are rebuilt, the chosen player's tick still has the ic_selected
            // background.
            assertEquals(R.drawable.ic_selected, shadowOf(tick.getBackground()).getCreatedFromResId());
            // its close icon closes the panel
            ScreenHost.assertApart(panel, panel.findViewById(R.id.iv_close));
            click(panel.findViewById(R.id.iv_close));
            // the panel slides out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            idle();
            // After the slide-out, the fling list is no longer in the view tree.
            assertNull(view(R.id.recycler_fling_device));
        } finally {
            DiscoveryController.withdraw(tv);
        }
    }

    @Test
    public void tilesOfTwoDevicesAreCastWithEachDevicesOwnAddressAndPort() {
        RSDevice second = reopen(true);
        // A cast session is started directly on the shared SessionManager, so the cast button
        // finds a connected session.
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        CastSession session = new CastSession("session-1", "Living room Chromecast");
        sessions.startSession(session);
        try {
            playNvr();
            click(tileView(0, R.id.channel_cast_btn));
            // The content id is the stream URL built from the first device's address and port.
            assertEquals("http://127.0.0.1:8080/hls/live/CH1/1/livetop.m3u8",
                    session.getRemoteMediaClient().getMediaInfo().getContentId());
            // the second device's row (the first device's row folded up as it was played)
            tapListRow(1);
            // The tile now belongs to the second device, whose own address and port must appear in
            // the next URL.
            assertSame(second, tiles().get(0).getRsChannel().getmDevice());
            click(tileView(0, R.id.channel_cast_btn));
            assertEquals("http://127.0.0.2:8099/hls/live/CH1/1/livetop.m3u8",
                    session.getRemoteMediaClient().getMediaInfo().getContentId());
        } finally {
            // Ending the session in finally keeps it from carrying into later tests.
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void aDeviceWhoseNetworkParametersCannotBeReadIsNotCastWithTheLastCastDevicesAddressOrPort() throws Exception {
        // the zero-channel NVR at 127.0.0.2 keeps no network parameters (511) to be read
        JSONObject file = new JSONObject(new String(Files.readAllBytes(new File("src/test/resources/live-devices.json").toPath()),
                StandardCharsets.UTF_8));
        // Only the second device in the file loses its params entry; the first keeps it, so its
        // cast still works.
        file.getJSONArray("devices").getJSONObject(1).remove("params");
        File devices = File.createTempFile("devices", ".json");
        devices.deleteOnExit();
        Files.write(devices.toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        // tearDown clears this property, so the edited file affects this test only.
        System.setProperty("sdkwrapper.devices", devices.getPath());
        RSDevice second = reopen(true);
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        CastSession session = new CastSession("session-1", "Living room Chromecast");
        sessions.startSession(session);
        try {
            playNvr();
            click(tileView(0, R.id.channel_cast_btn));
            MediaInfo first = session.getRemoteMediaClient().getMediaInfo();
            assertEquals("http://127.0.0.1:8080/hls/live/CH1/1/livetop.m3u8", first.getContentId());
            tapListRow(1);
            assertSame(second, tiles().get(0).getRsChannel().getmDevice());
            // neither the first press nor the next casts anything
            click(tileView(0, R.id.channel_cast_btn));
            click(tileView(0, R.id.channel_cast_btn));
            // assertSame shows the media info object is still the first device's, so neither press
            // replaced it.
            assertSame(first, session.getRemoteMediaClient().getMediaInfo());
        } finally {
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void theBottomRightPaneOfAThreeByThreeZeroChannelPictureOpensTheNinthChannel() throws Exception {
        reopen(true);
        // the second device's row plays its nine channels and, after them, its zero channel
        tapListRow(1);
        // Child 9 is the tenth tile, placed after the nine channels.
        LiveVideoView zero = (LiveVideoView) grid().getChildAt(9);
        assertTrue(zero.getVideoViewModel().getRsChannel().isZeroChannel.get());
        View picture = zero.getOpenGLSurfaceView();
        // The last pixel lies in the bottom-right pane; the expected Channel 8 is the ninth
        // channel counting from 0.
        doubleTap(picture, picture.getWidth() - 1, picture.getHeight() - 1);
        // TestDevices.await polls until a zero-channel command shows up.
        TestDevices.await(() -> zeroChannelCommand() != null);
        assertEquals(8, zeroChannelCommand().getInt("Channel"));
    }

    /** What the zero-channel NVR was last told to open (command 336), or null. */
    private static JSONObject zeroChannelCommand() {
        // The checked JSONException is wrapped so the helper can be called from the await lambda.
        try {
            return DeviceProbe.lastCommand("127.0.0.2", 9000, 336);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void turningThePhoneShowsTheLandscapeLayoutWithTheSameTiles() {
        List<LiveVideoViewViewModel> tiles = playNvr();
        // Adding +land and applying the new configuration switches to the landscape layout on the
        // same controller.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(main.getResources().getConfiguration());
        idle();
        assertNotNull(view(R.id.iv_device_land));
        // Tile 0 must keep the same view model object through the change, not get a new one.
        assertSame(tiles.get(0), tiles().get(0));
        assertTrue(nvr.getChannelList().get(0).isPreviewPlaying.get());
        // the tool bar's snapshot and favourite icons lie apart, below the open device list: snapshot writes an image,
        // favourite opens the groups panel
        ViewGroup bar = view(R.id.bottom_toolbar);
        // The favourite icon is picked by its position, the seventh child of the bar.
        View favourite = bar.getChildAt(6);
        ScreenHost.assertApart(bar, view(R.id.iv_snapshot));
        ScreenHost.assertApart(bar, favourite);
        int images = count(AppUtils.imagePath);
        click(view(R.id.iv_snapshot));
        assertEquals(images + 1, count(AppUtils.imagePath));
        click(favourite);
        assertTrue(view(R.id.live_new_group).isShown());
    }

    @Test
    public void aLandscapeTapOnTheToolbarBesideTheOpenDeviceListLeavesTheToolbarShown() {
        playNvr();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(main.getResources().getConfiguration());
        idle();
        assertTrue(view(R.id.rl_dev).isShown());
        if (main.getmTutorialView() != null) {
            main.onBackPressed(); // Back closes the guide
        }
        View bar = view(R.id.bottom_toolbar);
        View snapshot = view(R.id.iv_snapshot);
        int[] at = new int[2];
        snapshot.getLocationInWindow(at);
        // Centre of the snapshot icon in window coordinates, sent through the activity's
        // dispatchTouchEvent, so the activity's touch handling sees the tap and not only the icon.
        float x = at[0] + snapshot.getWidth() / 2f;
        float y = at[1] + snapshot.getHeight() / 2f;
        int images = count(AppUtils.imagePath);
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(images + 1, count(AppUtils.imagePath));
        // The tap must both write an image and leave the tool bar shown.
        assertTrue(bar.isShown());
    }

    @Test
    public void longPressOnTheDeviceRowSendsTheNewNameToTheDevice() {
        click(((View) view(R.id.rl_dev_channel_layout)).findViewById(R.id.rl_device));
        ExpandableListView list = view(R.id.expand_list);
        // A long press on the NVR row opens the rename dialog, which is then the latest dialog
        // shown.
        list.getChildAt(0).performLongClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class, null)).setText("Garage");
        click(find(dialog, TextView.class, main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)));
        // the name goes to the device Base64-encoded (message 502); once accepted the row shows it
        TestDevices.await(() -> "Garage".equals(nvr.deviceNameObservable.get()));
        assertEquals("Garage", nvr.getModel().getDevName());
        assertTrue(RSRemoteSetting.getParameter(nvr, 502, 900, new JSONObject())
                .contains(AppUtils.Base64Encode("Garage")));
    }

    @Test
    public void aNewFirmwareIsOfferedAndTheUpgradeStartsWhenAccepted() throws Exception {
        controller.pause().stop().destroy();
        // Variant5Config is selected before the activity is built, so the new-firmware dialog can
        // be looked for right after startup.
        ProductSelector.currentProduct = new Variant5Config();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        View yes = null;
        // Every shown dialog is scanned; yes is taken from the one that carries the new-version
        // text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            if (find(root, TextView.class, main.getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION)) != null) {
                yes = find(root, TextView.class, main.getString(R.string.LIVE_FTP_GRADE_DIALOG_YES));
            }
        }
        assertNotNull(yes);
        click(yes);
        // A command of kind 320 must have reached the NVR once yes is pressed.
        assertNotNull(DeviceProbe.lastCommand("127.0.0.1", 9000, 320));
    }

    @Test
    public void aNewFirmwareIsOfferedWhenLiveOpensInLandscape() {
        controller.pause().stop().destroy();
        ProductSelector.currentProduct = new Variant5Config();
        // The qualifier is set before building, so the activity starts in landscape instead of
        // rotating later.
        RuntimeEnvironment.setQualifiers("+land");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        boolean offered = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The flag is ORed over every dialog, so any one carrying the text is enough.
            offered |= find(dialog.getWindow().getDecorView(), TextView.class,
                    main.getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION)) != null;
        }
        assertTrue(offered);
    }

    @Test
    public void tappingAFavouriteGroupPlaysItsChannels() {
        RSGroup group = GroupRepostiory.INSTANCE.getList().get(0);
        GroupChannelItemViewModel member = new GroupChannelItemViewModel(main);
        member.setGroup(group);
        member.setChannel(nvr.getChannelList().get(2));
        // Toggling only when the channel is not yet a favourite keeps it in the group whatever its
        // earlier state.
        if (!member.isFavorite.get()) {
            member.OnFavoriteBtnClick();
        }
        click(view(R.id.fl_title_next));
        View row = view(R.id.tv_live_group);
        // If the row is not in the tree yet, the first RecyclerView is laid out at 400 by 800 so
        // its first row exists.
        if (row == null) {
            RecyclerView groups = (RecyclerView) find(main.getWindow().getDecorView(), RecyclerView.class, null);
            groups.measure(0, 0);
            groups.layout(0, 0, 400, 800);
            row = groups.getChildAt(0).findViewById(R.id.tv_live_group);
        }
        click(row);
        assertSame(nvr.getChannelList().get(2), tiles().get(0).getRsChannel());
        assertTrue(nvr.getChannelList().get(2).isPreviewPlaying.get());
    }

    /** Opens the favourite groups panel, adds a group named "Porch" there and lays the panel out. */
    private RecyclerView panelWithNewGroup() {
        click(view(R.id.fl_title_next));
        click(view(R.id.live_new_group));
        typeInDialogAndConfirm("Porch");
        // The first RecyclerView under the window is taken as the groups list; exact 400 by 800
        // specs give the rows real widths.
        RecyclerView groups = (RecyclerView) find(main.getWindow().getDecorView(), RecyclerView.class, null);
        groups.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 400, 800);
        return groups;
    }

    private void typeInDialogAndConfirm(String text) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class, null)).setText(text);
        click(find(dialog, TextView.class, main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)));
    }

    @Test
    public void favouriteGroupRowsFitThePanelAndTheDeleteWordRemovesAGroup() {
        RecyclerView groups = panelWithNewGroup();
        // Two rows: the default group and Porch.
        assertEquals(2, groups.getChildCount());
        View row = groups.getChildAt(1);
        View delete = find(row, TextView.class, main.getString(R.string.LIVE_FAVORITE_GROUP_DELETE));
        // Both the edit control and the delete word must have a width, so neither is squeezed out
        // of the row.
        assertTrue(row.findViewById(R.id.iv_edit).getWidth() > 0 && delete.getWidth() > 0);
        click(delete);
        // Deleting Porch leaves only the default group.
        assertEquals(1, GroupRepostiory.INSTANCE.getList().size());
    }

    @Test
    public void theEditControlOfAFavouriteGroupRowOpensItsEditorWhoseTitleRenamesIt() {
        click(panelWithNewGroup().getChildAt(1).findViewById(R.id.iv_edit));
        View root = main.getWindow().getDecorView();
        // The window is measured at 480 by 800 so the editor's header has real bounds to compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // the title with its pencil is there to be pressed
        View title = view(R.id.ll_title);
        assertTrue(title.getWidth() > 0 && view(R.id.iv_title).isShown());
        // back, the name with its pencil, and the next slot in one row
        View header = view(R.id.ll_edit_group_toolbar);
        ScreenHost.assertApart(header, header.findViewById(R.id.tv_title));
        ScreenHost.assertApart(header, header.findViewById(R.id.iv_title));
        // Left to right come the back menu, the title and then the next slot, with no overlap.
        assertTrue(header.findViewById(R.id.ll_title_menu).getRight() <= title.getLeft()
                && title.getRight() <= header.findViewById(R.id.fl_title_next).getLeft());
        // A long press on the title opens the rename dialog.
        assertTrue(title.performLongClick());
        typeInDialogAndConfirm("Garden");
        // Index 1 is Porch, the group the helper added.
        assertEquals("Garden", GroupRepostiory.INSTANCE.getList().get(1).getModel().getGroupName());
        assertEquals("Garden", ((TextView) view(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withSixteenFavouriteGroupsEveryRowButTheDefaultKeepsItsMenuAfterScrolling() {
        // Fifteen groups plus the default make sixteen rows.
        for (int i = 1; i < 16; i++) {
            GroupModel model = new GroupModel();
            model.setGroupName("Group " + i);
            GroupRepostiory.INSTANCE.insertGroup(new RSGroup(model));
        }
        click(view(R.id.fl_title_next));
        RecyclerView groups = (RecyclerView) find(main.getWindow().getDecorView(), RecyclerView.class, null);
        // A height of 200 px shows only a few rows, so scrolling reuses rows across positions.
        groups.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 400, 200);
        // down to the last group and back up, a row's height at a time: reused rows are bound anew
        for (int step = 0; step < 2 * 16; step++) {
            // Steps 0 to 15 scroll down 48 px each and steps 16 to 31 scroll back up, 768 px each
            // way.
            groups.scrollBy(0, step < 16 ? 48 : -48);
            for (int i = 0; i < groups.getChildCount(); i++) {
                View row = groups.getChildAt(i);
                int position = groups.getChildAdapterPosition(row);
                // The default group at position 0 has its right-hand menu GONE; every other
                // position must show it.
                assertEquals("row " + position, position == 0 ? View.GONE : View.VISIBLE,
                        row.findViewById(R.id.right).getVisibility());
            }
        }
    }

    /** The first view of the type under root (with this text, if given). */
    static View find(View root, Class<?> type, String text) {
        // Searches depth-first, parent before children. When text is given, the matched view is
        // cast to TextView, so type must then be TextView or a subclass of it.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under root matches.
        return null;
    }

    private View tileView(int tile, int id) {
        // The tile index is the grid's child index, not a channel number.
        return grid().getChildAt(tile).findViewById(id);
    }

    private static int count(String dir) {
        String[] names = new File(dir).list();
        // list() returns null for a missing folder, which counts as 0.
        return names == null ? 0 : names.length;
    }
}
