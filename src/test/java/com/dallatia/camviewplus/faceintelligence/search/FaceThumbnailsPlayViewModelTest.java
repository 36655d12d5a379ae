/*
 * Plays face-search results through FaceThumbnailsPlayViewModel and PlayBackManager against a
 * device started by FaceSearchHost in a temporary folder. The first test runs an all-faces search
 * and hands the list key from the recorded activity intent to the play view model. It waits for
 * playback and a record-data-change event, checks the channel and start time, then seeks by
 * posting an AIPlaybackByTime event on RxBus. The second test switches the stream before any
 * playback and expects a result with segments; the third plays past the last record segment and
 * expects playbackEnd on the main looper's thread.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackDateTime;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class FaceThumbnailsPlayViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stops the face-parameter work a test may have started on the shared FaceIntelligenceUtil
        // instance, so it does not carry into the next test.
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    /**
     * Results 11 (ch 0, 09:00) and 13 (ch 0, 10:30) of an all-faces search; channel 0 records
     * 08:00-12:00.
     */
    @Test
    public void playingAResultPlaysItsChannelFromItsSnapTimeAndATappedPageSeeksToIts() throws Exception {
        RSDevice device = FaceSearchHost.start(folder.getRoot());
        FaceSearchSnapedFacesViewModel search = new FaceSearchSnapedFacesViewModel(app, null, 1286, null, null);
        // The search opens the result list as a new activity. Robolectric only records the start,
        // so the test waits for it and reads the intent instead.
        search.onStartSearch(null);
        DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity also takes this intent off the queue that peekNextStartedActivity
        // looked at.
        Intent list = shadowOf(app).getNextStartedActivity();
        // A copy-on-write list, so waitFor can stream over the events while the handler is adding
        // to it.
        List<Intent> events = new CopyOnWriteArrayList<>();
        RXHandler handler = new RXHandler(events::add);

        FaceThumbnailsPlayViewModel viewModel = new FaceThumbnailsPlayViewModel(app, new SnapShotUtil(null), 1286,
                list.getStringExtra("jsonKey"), 0, handler);
        FaceVideoViewerViewModel viewer = new FaceVideoViewerViewModel(app, handler);
        // The viewer is marked selected before it is attached and before onResume starts playback.
        viewer.setSelected(true);
        viewModel.setFaceViewerViewModel(viewer);
        viewModel.onResume();
        // Waits for both a successful start and a session id above zero before the position is
        // checked.
        DeviceHost.waitFor(() -> viewer.isPlaySuccessed() && viewer.getSessionid() > 0);
        DeviceHost.waitFor(() -> events.stream().anyMatch(e ->
                AiDefine.PlaybackEvent.event_type_record_data_change.getValue().equals(e.getAction())));

        assertEquals(device.getChannelByNo(0), viewer.getRsChannel());
        // The current-time string must contain the 09:00 snap time of the first result; the
        // message shows the actual value if it does not.
        assertTrue(viewer.getCurrentTime(), String.valueOf(viewer.getCurrentTime()).contains(" 09:00:"));

        // A tapped page arrives as this event on the shared RxBus. The value 2 sent here must move
        // the viewer to the 10:30 result.
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.AIPlaybackByTime, 2));
        DeviceHost.waitFor(() -> String.valueOf(viewer.getCurrentTime()).contains(" 10:30:"));
        // Stopping the view model ends the playback that onResume started.
        viewModel.onStop();
    }

    /** Channel 0 records 08:00-12:00 on both streams; nothing has been played yet. */
    @Test
    public void switchingTheStreamBeforeAnyPlaybackReportsTheSearchWithoutCrashing() throws Exception {
        RSDevice device = FaceSearchHost.start(folder.getRoot());
        // today(9, 0, 0) is in seconds, so it is multiplied by 1000 before the day-start string is
        // built from it.
        String begin = TimeUtils.getAlarmDateStart(FaceSearchHost.today(9, 0, 0) * 1000);
        FacePlaybackInfo info = new FacePlaybackInfo(device.getChannelByNo(0), begin,
                PlaybackDateTime.endTimeStringFromDateTimeString(begin), RSDefine.StreamType.SubStream, -1, null);
        PlayBackManager manager = new PlayBackManager(info, false);
        List<List<VideoHourOfDayInfo>> results = new CopyOnWriteArrayList<>();
        manager.setPlayResultCallback(new PlayBackManager.PlayResultCallback() {
            @Override
            public void result(RSDefine.RSErrorCode errorCode, List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
                results.add(videoHourOfDayInfoList);
            }

            @Override
            public void openStreamError(String errorCode) {
            }

            @Override
            public void playbackEnd() {
            }

            @Override
            public void frameArrieved() {
            }

            @Override
            public void startOpenStream() {
            }
        });

        // No startPlayback call comes before this, which is the case the test's name describes.
        manager.changeStreamType();
        DeviceHost.waitFor(() -> !results.isEmpty());

        assertEquals(RSDefine.StreamType.MainStream, manager.getStreamType());
        // A non-empty list shows that the search ran on the new stream and found the channel's
        // segments.
        assertTrue(results.get(0).size() > 0);
    }

    /** Playing from 11:59:58 runs past the end of channel 0's last record segment (12:00). */
    @Test
    public void theEndOfTheRecordsIsReportedOnTheMainThread() throws Exception {
        RSDevice device = FaceSearchHost.start(folder.getRoot());
        // Worked: today(11, 59, 0) in seconds times 1000 gives 11:59:00 in milliseconds, and
        // 58,000 more make 11:59:58, two seconds before the last segment ends at 12:00.
        long start = FaceSearchHost.today(11, 59, 0) * 1000 + 58000;
        String begin = TimeUtils.getAlarmDateStart(start);
        // The seek string is formatted after TimeUtils' timezone offset is added, using the date
        // format FaceIntelligenceUtil provides.
        String seek = TimeUtils.millis2String(start + TimeUtils.getTimezoneOffset(), FaceIntelligenceUtil.INSTANCE.getDateFormat());
        FacePlaybackInfo info = new FacePlaybackInfo(device.getChannelByNo(0), begin,
                PlaybackDateTime.endTimeStringFromDateTimeString(begin), RSDefine.StreamType.MainStream, -1, seek);
        PlayBackManager manager = new PlayBackManager(info, false);
        List<Thread> ends = new CopyOnWriteArrayList<>();
        manager.setPlayResultCallback(new PlayBackManager.PlayResultCallback() {
            @Override
            public void result(RSDefine.RSErrorCode errorCode, List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
                // The play-time timer is started from the result callback on the path this test
                // follows to the end of the records; its ticks are ignored.
                manager.startPlayTimeTimer(currentTime -> {
                });
            }

            @Override
            public void openStreamError(String errorCode) {
            }

            @Override
            public void playbackEnd() {
                // The thread is recorded so the assertion can compare it with the main looper's
                // thread.
                ends.add(Thread.currentThread());
            }

            @Override
            public void frameArrieved() {
            }

            @Override
            public void startOpenStream() {
            }
        });

        manager.startPlayback();
        DeviceHost.waitFor(() -> !ends.isEmpty());
        // Playback is stopped before the assertion, so a failure does not leave it running.
        manager.stopPlayBack();

        assertEquals(Looper.getMainLooper().getThread(), ends.get(0));
    }
}
