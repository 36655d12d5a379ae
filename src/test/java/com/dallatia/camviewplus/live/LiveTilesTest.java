/*
 * Robolectric tests that drive the live grid of MainActivity with one NVR added through
 * TestDevices, using list clicks, built touch streams and drag events. Each test then checks which
 * channel each tile holds and that channel's isPreviewPlaying flag. Tiles are found by the Integer
 * tag holding their grid position, not by child order. Setup points the SDK wrapper at a JSON
 * device file before the activity is built. Teardown destroys the activity and empties the shared
 * repositories, so each test starts from nothing.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.sdkwrapper.functions.DeviceProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The tiles of the live grid with one saved NVR: drop from the list, page swipe, swap and close, sound. */
@RunWith(RobolectricTestRunner.class)
public class LiveTilesTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RSDevice nvr;

    @Before
    public void openLive() {
        // The property and the device reset come before buildActivity so the activity sees them
        // from its first lifecycle call.
        System.setProperty("sdkwrapper.devices", new File("src/test/resources/live-devices.json").getAbsolutePath());
        TestDevices.reset();
        // Kept so tests can compare tiles against this device's channels by identity with
        // assertSame.
        nvr = TestDevices.addNvr();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        LiveScreenTest.idle();
    }

    @After
    public void tearDown() {
        // The activity is run through its full teardown before the repositories are cleared below.
        controller.pause().stop().destroy();
        LiveScreenTest.idle();
        // The repositories are INSTANCE singletons that outlive the activity, so without this,
        // devices and groups would leak into the next test.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        System.clearProperty("sdkwrapper.devices");
    }


    /** Opens the device list (0: the NVR, 1 on: its channels). */
    private View listRow(int row) {
        // Each call clicks the device toggle first and then reads a visible child of the
        // expandable list, so row 2 is the NVR's channel at index 1.
        LiveScreenTest.click(((View) main.findViewById(R.id.rl_dev_channel_layout)).findViewById(R.id.rl_device));
        return ((ExpandableListView) main.findViewById(R.id.expand_list)).getChildAt(row);
    }

    private RSGridView grid() {
        // Expects the grid to be the first child of frame_live; any other layout makes this cast
        // fail.
        return (RSGridView) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0);
    }

    /** The tile shown at this grid position. */
    private LiveVideoView tile(int position) {
        RSGridView grid = grid();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // Non-video children are skipped, and a tag that is not an equal Integer never
            // matches, so the method returns null when no tile has this position.
            if (child instanceof LiveVideoView && Integer.valueOf(position).equals(child.getTag())) {
                return (LiveVideoView) child;
            }
        }
        return null;
    }

    private RSChannel channelOf(int position) {
        // Throws if no tile has the position; a null result means the tile exists but holds no
        // channel.
        return tile(position).getVideoViewModel().getRsChannel();
    }

    private static void touch(View view, int action, long downTime, float x, float y) {
        // Every event of one gesture shares downTime, so the grid reads down, move and up as one
        // stream; the event time is now and metaState is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aChannelDraggedFromTheListPlaysOnTheTileItIsDroppedOn() {
        View channelRow = listRow(2);
        channelRow.performLongClick();
        // Robolectric records the clip data passed to startDrag, so a non-null value shows the
        // long click began a drag.
        ClipData dragged = ShadowWindowManagerGlobal.getLastDragClipData();
        assertNotNull(dragged);

        // the system's part: the drag starts where the row is and drops on the last tile of the grid
        int[] row = new int[2];
        int[] grid = new int[2];
        channelRow.getLocationInWindow(row);
        grid().getLocationInWindow(grid);
        // Window positions are turned into grid-local ones by subtracting the grid's origin, plus
        // 10 px so the start lies inside the row.
        grid().dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setX(row[0] - grid[0] + 10).setY(row[1] - grid[1] + 10).setClipDescription(dragged.getDescription()).build());
        View target = tile(3);
        // The drop lands at the centre of tile 3, for example (400 + 800) / 2 = 600 for a tile
        // spanning x 400 to 800.
        DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setX((target.getLeft() + target.getRight()) / 2f).setY((target.getTop() + target.getBottom()) / 2f)
                .setClipDescription(dragged.getDescription()).setClipData(dragged).build();
        // A true result means the grid consumed the drop.
        assertTrue(grid().dispatchDragEvent(drop));
        LiveScreenTest.idle();
        assertSame(nvr.getChannelList().get(1), channelOf(3));
        assertTrue(nvr.getChannelList().get(1).isPreviewPlaying.get());
    }

    @Test
    public void swipingTheGridTurnsToTheNextPageWhichPlaysTheNextChannel() {
        LiveScreenTest.click(listRow(0));
        LiveScreenTest.click(main.findViewById(R.id.iv_split));
        // Picks btn_split1 from the menu opened by iv_split before swiping.
        LiveScreenTest.click(main.findViewById(R.id.btn_split1));
        RSGridView grid = grid();
        int width = grid.getWidth();
        long down = SystemClock.uptimeMillis();
        // A right-to-left swipe at y 10; on an 800 px grid x goes 600, then 400, then 200.
        touch(grid, MotionEvent.ACTION_DOWN, down, width * 3 / 4f, 10);
        touch(grid, MotionEvent.ACTION_MOVE, down, width / 2f, 10);
        touch(grid, MotionEvent.ACTION_UP, down, width / 4f, 10);
        LiveScreenTest.idle();
        // The title shows the page number over the page count.
        assertEquals("2/3", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertSame(nvr.getChannelList().get(1), channelOf(1));
        assertTrue(nvr.getChannelList().get(1).isPreviewPlaying.get());
        // the page left behind stops playing
        assertFalse(nvr.getChannelList().get(0).isPreviewPlaying.get());
    }

    /** Long-presses the tile at (x, y), drags it to (toX, toY) and lets it go. */
    private void dragTile(float x, float y, float toX, float toY) {
        RSGridView grid = grid();
        long down = SystemClock.uptimeMillis();
        touch(grid, MotionEvent.ACTION_DOWN, down, x, y);
        // Advances the main looper clock by a second so the long-press timeout fires before the
        // finger moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_MOVE, down, toX, toY);
        touch(grid, MotionEvent.ACTION_UP, down, toX, toY);
        LiveScreenTest.idle();
    }

    @Test
    public void aTileDraggedOntoAnotherSwapsWithItAndOneDraggedToTheTopCloses() {
        LiveScreenTest.click(listRow(0));
        RSGridView grid = grid();
        // Quarter sizes give tile centres: (w, h) is tile 0 at the top left, (3w, h) is tile 1 and
        // (3w, 3h) is tile 3. On an 800 × 600 grid, w is 200 and h is 150.
        float w = grid.getWidth() / 4f;
        float h = grid.getHeight() / 4f;
        // the first tile onto the last one (bottom right)
        dragTile(w, h, 3 * w, 3 * h);
        assertSame(nvr.getChannelList().get(0), channelOf(3));
        // After the drag, tile 0 holds no channel.
        assertNull(channelOf(0));
        assertTrue(nvr.getChannelList().get(0).isPreviewPlaying.get());

        // the second tile up onto the close bar at the top
        dragTile(3 * w, h, 3 * w, 0);
        assertNull(channelOf(1));
        assertFalse(nvr.getChannelList().get(1).isPreviewPlaying.get());
    }

    @Test
    public void aTileHeldAndLetGoInPlaceAfterAnotherWasClosedKeepsPlaying() {
        LiveScreenTest.click(listRow(0));
        RSGridView grid = grid();
        float w = grid.getWidth() / 4f;
        float h = grid.getHeight() / 4f;
        // the second tile up onto the close bar at the top
        dragTile(3 * w, h, 3 * w, 0);
        assertNull(channelOf(1));

        // the first tile long-pressed and let go without moving
        long down = SystemClock.uptimeMillis();
        // Down and up at the same point with no move, a second apart, which is a long press with
        // no drag.
        touch(grid, MotionEvent.ACTION_DOWN, down, w, h);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_UP, down, w, h);
        LiveScreenTest.idle();
        assertSame(nvr.getChannelList().get(0), channelOf(0));
        assertTrue(nvr.getChannelList().get(0).isPreviewPlaying.get());
    }

    /** Leaves live view for the server list and comes back to it, with these arguments. */
    private void leaveAndReturn(Bundle back) {
        // Fragments are switched by name through the activity's callback, as the app does.
        main.changeFragmentCallback("server_list", null);
        LiveScreenTest.idle();
        main.changeFragmentCallback("Live", back);
        LiveScreenTest.idle();
    }

    @Test
    public void aGridEmptiedByHandIsStillEmptyWhenLiveViewIsOpenedAgain() {
        LiveScreenTest.click(listRow(0));
        // the grid is saved on leaving and restored on coming back
        leaveAndReturn(null);
        assertTrue(nvr.getChannelList().get(0).isPreviewPlaying.get());
        // the server list plays one channel, then its tile is dragged up onto the close bar
        Bundle fromList = new Bundle();
        // Keys as the server list passes them; the list is copied into an ArrayList because
        // putSerializable needs a Serializable value.
        fromList.putBoolean("fromServerListInto", true);
        fromList.putSerializable("playChannels", new ArrayList<>(Collections.singletonList(nvr.getChannelList().get(1))));
        leaveAndReturn(fromList);
        assertSame(nvr.getChannelList().get(1), channelOf(0));
        RSGridView grid = grid();
        // Drags from the grid's centre, where tile 0 is after the server list plays one channel,
        // straight up to the top edge.
        dragTile(grid.getWidth() / 2f, grid.getHeight() / 2f, grid.getWidth() / 2f, 0);
        assertNull(channelOf(0));

        leaveAndReturn(null);
        // No channel of the NVR may be playing after coming back, so the emptied grid was restored
        // as empty.
        for (RSChannel channel : nvr.getChannelList()) {
            assertFalse(channel.isPreviewPlaying.get());
        }
    }

    @Test
    public void theSoundButtonOpensAndClosesTheSoundOfTheSelectedTile() throws Exception {
        LiveScreenTest.click(listRow(0));
        // DeviceProbe counts open sounds per device id, read here from the NVR's connection.
        long device = nvr.getmConnection().getDevice_id();
        assertEquals(0, DeviceProbe.soundsOn(device));
        // Each click on iv_sound toggles the sound of the selected tile, so two clicks bring the
        // count back to 0.
        LiveScreenTest.click(main.findViewById(R.id.iv_sound));
        assertEquals(1, DeviceProbe.soundsOn(device));
        LiveScreenTest.click(main.findViewById(R.id.iv_sound));
        assertEquals(0, DeviceProbe.soundsOn(device));
    }
}
