package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remote playback against the device stand-in, driven through the playback view model. */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PlaybackHost host;
    /** Last payload of each event type the view model posted to its fragment. */
    private final Map<Integer, Object> posted = new ConcurrentHashMap<>();

    @Subscribe
    public void onEvent(RemotePlaybackViewModelEvent event) {
        if (event.getData() != null) {
            posted.put(event.getEventType(), event.getData());
        }
    }

    @Before
    public void setUp() throws Exception {
        host = new PlaybackHost(folder.getRoot());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        host.close();
    }

    private RemotePlaybackVideoViewViewModel selected() {
        return host.viewModel.mVideoViewModel.get();
    }

    @Test
    public void aDevicePlaysItsChannelsAndTheDayFillsTheTimeBar() {
        host.viewModel.deviceItemClick(host.device, 0);

        RSChannel channel0 = host.device.getChannelByNo(0);
        PlaybackHost.waitFor(channel0.isPlaybackPlaying::get);
        assertEquals(4, host.adapter.getmShowView());
        assertTrue(host.device.getChannelByNo(1).isPlaybackPlaying.get());
        assertEquals(channel0, selected().getRsChannel());

        // The day search of the selected cell reaches the time bar as event 1.
        PlaybackHost.waitFor(() -> posted.get(1) instanceof List && !((List<?>) posted.get(1)).isEmpty());
        List<?> segments = (List<?>) posted.get(1);
        assertEquals(2, segments.size());
        assertEquals(4, ((VideoHourOfDayInfo) segments.get(1)).getType());
    }

    @Test
    public void pauseSlowFastAndSingleFrameChangeThePlayMode() {
        host.viewModel.deviceItemClick(host.device, 0);
        PlaybackHost.waitFor(() -> selected() != null && selected().getRsPlayback() != null && selected().networkFrameArrived.get());

        host.viewModel.onPlayOrPause();
        assertEquals("pause", selected().playModeText.get());
        host.viewModel.onSlow();
        host.viewModel.onSlow();
        assertEquals("1/4", selected().playModeText.get());
        host.viewModel.onFast();
        assertEquals("x2", selected().playModeText.get());
        host.viewModel.onFrame();
        assertEquals("SingleFrame", selected().playModeText.get());
        host.viewModel.onPlayOrPause();
        assertEquals("x1", selected().playModeText.get());
    }

    @Test
    public void closeAllStopsEveryCellAndPlayAllResumesThem() {
        host.viewModel.deviceItemClick(host.device, 0);
        RSChannel channel1 = host.device.getChannelByNo(1);
        PlaybackHost.waitFor(channel1.isPlaybackPlaying::get);

        host.viewModel.onClear();
        assertFalse(channel1.isPlaybackPlaying.get());
        host.viewModel.onClear();
        PlaybackHost.waitFor(channel1.isPlaybackPlaying::get);
    }
}
