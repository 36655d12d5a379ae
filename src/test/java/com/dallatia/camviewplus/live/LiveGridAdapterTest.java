/*
 * Checks LiveGridAdapter against the channel list of a logged-in NVR. The first test sends a split
 * choice through SplitViewModel, catches the event it posts on the default EventBus and checks the
 * saved "splitMode" preference. It then passes the event's type to the adapter and reads back the
 * rows, the pages and the previous split. The second test swaps two tiles and checks by identity
 * that only those two channel slots traded places. The test object is itself the bus subscriber,
 * so events collects only what arrives while it is registered.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.utils.brands.ProductSelector;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** Split layouts and tile order of the live grid. */
@RunWith(RobolectricTestRunner.class)
public class LiveGridAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so a product configuration is already selected when the adapter and
     * view model are built.
     */
    @Before
    public void selectProduct() {
        ProductSelector.initProduct();
    }
    /**
     * JUnit makes a new instance for each test method, so this list starts empty every time;
     * onSplit fills it from the bus.
     */
    private final List<LiveSplitViewModelEvent> events = new ArrayList<>();

    @Subscribe
    public void onSplit(LiveSplitViewModelEvent event) {
        events.add(event);
    }

    @Test
    public void chosenSplitIsPostedSavedAndShapesTheGrid() throws Exception {
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        LiveGridAdapter grid = new LiveGridAdapter(app, new ArrayList<>(nvr.getChannelList()), null);
        // Registered only around the single call, so the list holds just the event that call
        // posts. Unregistering in finally means a failing call cannot leave this object subscribed
        // to the shared default bus.
        EventBus.getDefault().register(this);
        try {
            new SplitViewModel(app).changeWindowMode(6);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals(6, events.get(0).getEventType());
        // The choice is also stored under "splitMode"; 0 is the fallback when the key is missing.
        assertEquals(6, SpUtils.getInt(app, "splitMode", 0));

        grid.setShowView(events.get(0).getEventType(), true, true);
        assertEquals(6, grid.getmShowView());
        // Split 6 is laid out in 3 rows, and every channel in the list fits on that one page.
        assertEquals(3, grid.getRowCount());
        assertEquals(1, grid.getTotalPage());

        // At one tile per page, the page count equals the number of channels passed in: four here.
        // The adapter keeps 6 as the split it left.
        grid.setShowView(1, true, true);
        assertEquals(4, grid.getTotalPage());
        assertEquals(6, grid.getPreShowView());
    }

    @Test
    public void swappingTwoTilesSwapsTheirChannels() throws Exception {
        RSDevice nvr = LiveVideoViewViewModelTest.loginNvr();
        List<RSChannel> channels = new ArrayList<>(nvr.getChannelList());
        LiveGridAdapter grid = new LiveGridAdapter(app, channels, null);
        // Positions 0 and 2 trade channels. assertSame proves the very same RSChannel objects
        // moved, and position 1 is untouched.
        grid.exchangeView(0, 2);
        assertSame(channels.get(2), grid.getPlayChannels().get(0));
        assertSame(channels.get(0), grid.getPlayChannels().get(2));
        assertSame(channels.get(1), grid.getPlayChannels().get(1));
    }
}
