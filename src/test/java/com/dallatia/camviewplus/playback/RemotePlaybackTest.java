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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(com.dallatia.camviewplus.utils.AppUtils.fileDirectory);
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

    @Test
    public void theCalendarMarksRecordedDaysPlaysAPickedDayAndTheBarSeeks() {
        host.viewModel.deviceItemClick(host.device, 0);
        PlaybackHost.waitFor(() -> selected() != null && selected().networkFrameArrived.get());

        // Opening the calendar searches the month; channel 0 records every day, so today is marked.
        host.viewModel.showCalendarPanel();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        PlaybackHost.waitFor(() -> posted.get(4) instanceof Integer && (((Integer) posted.get(4)) >> (today - 1) & 1) == 1);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime());
        host.viewModel.startPlayBackFromCalendar(yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-" + yesterday.get(Calendar.DAY_OF_MONTH));
        assertEquals(day + " 00:00:00", selected().getmRemotePlaybackInfo().getmBeginTime());
        PlaybackHost.waitFor(() -> selected().networkFrameArrived.get() && selected().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());

        long tenOClock = TimeUtils.string2Millis(day + " 10:00:00");
        host.viewModel.onBarMove(tenOClock);
        host.viewModel.OnBarMoveFinish(tenOClock);
        assertTrue(selected().getCurrentTime().startsWith(day + " 10:00"));
    }

    @Test
    public void aRecordTypeFiltersTheDayAndAnAlarmPlaysFromItsTime() {
        List<RecordTypeAdapter.RecordTypeEntry> types = new ArrayList<>();
        types.add(new RecordTypeAdapter.RecordTypeEntry(-1, "All"));
        types.add(new RecordTypeAdapter.RecordTypeEntry(4, "Motion"));
        host.viewModel.setmRecordTypeAdapter(new RecordTypeAdapter(R.layout.record_type_item, types, RuntimeEnvironment.getApplication(), host.viewModel));
        RSChannel channel0 = host.device.getChannelByNo(0);
        long alarm = TimeUtils.string2Millis(TimeUtils.getNowDayStart().split(" ")[0] + " 09:30:00");

        host.viewModel.playByChannelsAndTime(Collections.singletonList(channel0), alarm, -1);
        PlaybackHost.waitFor(() -> selected() != null && selected().networkFrameArrived.get());
        assertTrue(host.adapter.isAlarm());
        assertEquals(TimeUtils.getAlarmDate(alarm), selected().getmRemotePlaybackInfo().getmCurrentTime());

        host.viewModel.recordTypeItemClick(4);
        PlaybackHost.waitFor(() -> selected().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());
        List<VideoHourOfDayInfo> segments = selected().getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(1, segments.size());
        assertEquals(4, segments.get(0).getType());
    }

    @Test
    public void theSelectedCellRecordsAndSwapsItsStream() {
        host.viewModel.deviceItemClick(host.device, 0);
        PlaybackHost.waitFor(() -> selected() != null && selected().networkFrameArrived.get());
        RSChannel channel0 = selected().getRsChannel();

        long started = System.currentTimeMillis() - 2000;
        host.viewModel.onRecord();
        assertTrue(channel0.isRecording.get());
        assertTrue(host.viewModel.isCheckRecod.get());
        host.viewModel.onRecord();
        assertFalse(channel0.isRecording.get());
        File[] videos = new File(com.dallatia.camviewplus.utils.AppUtils.videoPath).listFiles(
                f -> f.lastModified() >= started && f.length() > 0);
        assertEquals(1, videos.length);

        // The stream button swaps main and sub stream in place.
        boolean main = selected().mainStream.get();
        selected().playbackChangeStream();
        assertEquals(!main, selected().mainStream.get());
        assertEquals(main ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream, selected().getmRemotePlaybackInfo().getmStreamType());
    }
}
