/*
 * Exercises the controls of the remote playback screen against one stub NVR that is set up before
 * every test with two recording channels. Each test has one ActivityController hosting
 * MainActivity. open switches it to the playback fragment and caches that fragment's view model.
 * playTheDevice also opens the device panel and taps the device, so its channels fill the grid and
 * channel 0 sits in the selected cell. Tests then click toolbar or cell buttons and assert on the
 * selected cell's view model, the channels' playing flags, saved files or started activities. The
 * controller is destroyed and media cleared after each test, so no playback or files leak into the
 * next one.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBinding;
import android.databinding.DataBindingUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Calendar;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The playback screen's own buttons, reached from MainActivity's "remote_playback" entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class PlaybackToolsScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Created per test instance; both open and the teardown use it, so even the test that opens
     * Live instead is paused, stopped and destroyed in clearMedia.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity main;
    /**
     * Assigned by open, or by hand in the live view test; selected reads through it and fails
     * until one of those has run.
     */
    private RemotePlayBackViewModel model;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        // Channels 0 (normal, then motion from noon) and 1 record all day; the user may preview,
        // play back, record (right bit 7) and hear sound (bit 9); the NVR serves thumbnails and
        // reports fish-eye support.
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.4",
                ", \"login\": {\"UserPlayBack\": 1, \"PlayBackChannel\": 15, \"UserPreview\": 1, \"PreviewChannel\": 15, \"UserSetRight\": 640,"
                        + " \"PageControl2\": 16, \"FishEye\": {\"isFishEye\": 1, \"fishEyeflag\": 1}},"
                        + " \"record\": [{\"channel\": 0, \"from\": \"00:00:00\", \"to\": \"11:59:59\", \"type\": 1},"
                        + " {\"channel\": 0, \"from\": \"12:00:00\", \"to\": \"23:59:59\", \"type\": 4},"
                        + " {\"channel\": 1, \"from\": \"00:00:00\", \"to\": \"23:59:59\", \"type\": 1}]"));
        device = ScreenHost.addDevice("127.0.0.4");
    }

    private void open() {
        main = ScreenHost.open(controller, "remote_playback", null);
        model = ((RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback")).mRemoteplaybackViewModel;
    }

    @After
    public void clearMedia() {
        // The activity is taken through pause, stop and destroy before the files are deleted, so
        // the screen has stopped playing and recording first.
        controller.pause().stop().destroy();
        System.clearProperty("sdkwrapper.devices");
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    /**
     * The screen replaces the selected view model whenever the selection changes, so it is read
     * fresh on every call rather than cached.
     */
    private RemotePlaybackVideoViewViewModel selected() {
        return model.mVideoViewModel.get();
    }

    /** Opens the device panel and taps the device's row: its channels play in the grid. */
    private void playTheDevice() {
        open();
        // The device list is reached through the panel button, as a user would reach it; its first
        // child is the one device added in setUp.
        main.findViewById(R.id.device_list).performClick();
        ScreenHost.idle();
        ExpandableListView list = main.findViewById(R.id.expand_list);
        list.getChildAt(0).performClick();
        // A network frame on the selected cell means playback has really started, not just been
        // requested.
        ScreenHost.waitFor(() -> selected() != null && selected().networkFrameArrived.get());
    }

    @Test
    public void theDeviceListPlaysAndTheBarButtonsSetTheSpeedAndCloseOrPlayAll() {
        playTheDevice();
        RSChannel channel1 = device.getChannelByNo(1);
        // Channel 1 starts separately from the selected channel 0, so it is awaited before the
        // stop-all toggle is tested.
        ScreenHost.waitFor(channel1.isPlaybackPlaying::get);
        assertEquals(device.getChannelByNo(0), selected().getRsChannel());

        // Each speed control replaces the mode text: play_or_pause while playing gives pause, slow
        // gives 1/2, fast after that gives x2, and next_frame gives SingleFrame.
        main.findViewById(R.id.play_or_pause).performClick();
        assertEquals("pause", selected().playModeText.get());
        main.findViewById(R.id.slow).performClick();
        assertEquals("1/2", selected().playModeText.get());
        main.findViewById(R.id.fast).performClick();
        assertEquals("x2", selected().playModeText.get());
        main.findViewById(R.id.next_frame).performClick();
        assertEquals("SingleFrame", selected().playModeText.get());

        // stop_all toggles: the first click stops every cell at once, and the second starts them
        // again, which only finishes asynchronously and so is polled.
        main.findViewById(R.id.stop_all).performClick();
        assertFalse(channel1.isPlaybackPlaying.get());
        main.findViewById(R.id.stop_all).performClick();
        ScreenHost.waitFor(channel1.isPlaybackPlaying::get);
    }

    @Test
    public void theSelectedCellRecordsTakesSoundSwapsStreamAndOpensTheFishEyePanel() {
        playTheDevice();
        // The stream and fish-eye buttons sit inside the selected cell's own view, not on the
        // activity toolbar.
        View cell = selected().getVideoView();

        main.findViewById(R.id.record).performClick();
        assertTrue(selected().getRsChannel().isRecording.get());
        // The second record click ends the recording, which must leave exactly one file in the
        // video directory.
        main.findViewById(R.id.record).performClick();
        assertEquals(1, new java.io.File(AppUtils.videoPath).list().length);

        main.findViewById(R.id.sound).performClick();
        assertTrue(model.isCheckSound.get());

        // The expected stream type is derived from the cell's current one, so the assertion holds
        // whether the cell started on the main or the sub stream.
        boolean mainStream = selected().mainStream.get();
        cell.findViewById(R.id.playback_resolution).performClick();
        assertEquals(mainStream ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream,
                selected().getmRemotePlaybackInfo().getmStreamType());

        cell.findViewById(R.id.video_fish_eye).performClick();
        assertTrue(model.isShowFishEye.get());
        // The fish-eye panel is added as the container's last child, which is where the test looks
        // for it.
        android.view.ViewGroup container = main.findViewById(R.id.remote_playback_layout_container);
        View fishEye = container.getChildAt(container.getChildCount() - 1);
        assertTrue(fishEye instanceof FishEyeView);
        // the display button shows the display modes; four-way is apart and sets the view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: bindings and layout
        // performClick returns true only when a click listener handled the click, so each of these
        // asserts also proves the button is wired.
        assertTrue(fishEye.findViewById(R.id.iv_initial).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View fourWay = fishEye.findViewById(R.id.iv4way);
        ScreenHost.assertApart(fishEye, fourWay);
        assertTrue(fourWay.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Afterwards the display button must show the drawable created from ic_split_on, which
        // proves that choosing four-way changed the view.
        assertEquals(R.drawable.ic_split_on, shadowOf(((android.widget.ImageView) fishEye.findViewById(R.id.iv_initial)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theCalendarMarksTodayPlaysATappedDayAndDraggingTheBarSeeks() {
        playTheDevice();
        main.findViewById(R.id.ll_show_canlendar).performClick();
        ScreenHost.idle();
        TutorialView guide = (TutorialView) main.getmTutorialView(); // the calendar's guide on its first opening
        assertEquals(main.getString(R.string.GUIDEPAGE_PLAYBACK_CALENDAR), guide.getCurrentTarget().getText());
        // A touch up on the guide dismisses it, so the calendar underneath can be used.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        CalendarLayout calendar = main.findViewById(R.id.mycalendar);
        // The stub's records give only times of day, and the previous month later shows days 1 and
        // 28 marked, so every day counts as recorded and today is always marked.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        ScreenHost.waitFor(() -> calendar.isDayMarked(today));
        // The previous month is searched and marked when the calendar turns back to it.
        int month = calendar.getMonth();
        ScreenHost.click(calendar, "<");
        assertTrue(calendar.getMonth() != month);
        // Days 1 and 28 exist in every month, so this check holds whatever month comes before the
        // current one.
        ScreenHost.waitFor(() -> calendar.isDayMarked(1) && calendar.isDayMarked(28));
        ScreenHost.click(calendar, ">");
        ScreenHost.waitFor(() -> calendar.isDayMarked(today));

        // Tapping today restarts the selected cell at midnight of that day, and the search must
        // finish before the bar has entries to drag over.
        ScreenHost.click(calendar, String.valueOf(today));
        String day = TimeUtils.getNowDayStart().split(" ")[0];
        assertEquals(day + " 00:00:00", selected().getmRemotePlaybackInfo().getmBeginTime());
        ScreenHost.waitFor(() -> selected().networkFrameArrived.get()
                && selected().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());

        ScalableTimebarView bar = main.findViewById(R.id.timebar);
        long now = SystemClock.uptimeMillis();
        // Dragging the bar 100 pixels to the left moves the shown time past midnight. The cell's
        // current time must then agree with the bar up to the minute, which is the first 16
        // characters of the formatted time.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 10, 0));
        String dragged = TimeUtils.millis2String(bar.getCurrentTimeInMillisecond());
        assertTrue(dragged.compareTo(day + " 00:00:00") > 0);
        assertEquals(dragged.substring(0, 16), selected().getCurrentTime().substring(0, 16));

        // cancel_select closes the calendar so that it can be opened a second time; the assertion
        // below checks that the guide does not appear again.
        main.findViewById(R.id.cancel_select).performClick();
        main.findViewById(R.id.ll_show_canlendar).performClick();
        ScreenHost.idle();
        assertNull(main.getmTutorialView()); // once only
    }

    @Test
    public void theRecordTypePanelFiltersTheDayOfTheSelectedCell() {
        playTheDevice();
        main.findViewById(R.id.record_type).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: bindings and layout
        RecyclerView types = main.findViewById(R.id.recordtype_list);
        // Scrolling brings the third row on screen so ScreenHost.click can find the motion entry
        // by its text.
        types.scrollToPosition(2); // the panel shows two rows on this small screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ScreenHost.click(types, main.getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION));
        ScreenHost.waitFor(() -> selected().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());
        ScalableTimebarView bar = main.findViewById(R.id.timebar);
        // Only channel 0's afternoon record is type 4, so the filtered day must end with exactly
        // one bar entry, of that type.
        ScreenHost.waitFor(() -> bar.getVideoHourOfDayInfoList() != null && bar.getVideoHourOfDayInfoList().size() == 1);
        assertEquals(4, bar.getVideoHourOfDayInfoList().get(0).getType());
    }

    @Test
    public void aThumbnailPickedOnItsScreenIsWhereTheCellPlaysOnReturn() {
        playTheDevice();
        // The day search has to be over first, because the thumbnail button starts
        // ThumbnailActivity only for a day that has records.
        ScreenHost.waitFor(() -> selected().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());

        main.findViewById(R.id.fl_title_next).performClick();
        ScreenHost.idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ThumbnailActivity.class.getName(), open.getComponent().getClassName());
        controller.pause();
        ThumbnailActivity thumbnails = Robolectric.buildActivity(ThumbnailActivity.class, open).setup().get();
        RecyclerView list = thumbnails.findViewById(R.id.file_list);
        ScreenHost.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand at 480 by 800 so that its children exist and
        // the second one can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.iv_thumbnail).performClick();
        // Picking a thumbnail sets the result and finishes the activity. Since the two activities
        // run under separate controllers, the test hands that result to MainActivity itself before
        // resuming it.
        Intent picked = shadowOf(thumbnails).getResultIntent();
        assertTrue(thumbnails.isFinishing());

        shadowOf(main).receiveResult(open, Activity.RESULT_OK, picked);
        controller.resume();
        ScreenHost.waitFor(() -> selected() != null && selected().networkFrameArrived.get());
        // The cell's begin time must be the picked time from the time extra, formatted the same
        // way.
        assertEquals(TimeUtils.millis2String(picked.getLongExtra("time", 0)), selected().getmRemotePlaybackInfo().getmBeginTime());
    }

    @Test
    public void withSyncPlayOnTheSpeedButtonsDriveEveryCell() {
        // The sync preference is written before the screen opens, which is when the view model
        // picks it up.
        SpUtils.setBoolean(RuntimeEnvironment.getApplication(), "configSyncPlay", true);
        playTheDevice();
        assertTrue(model.isSyncPlayObservable.get());
        RSChannel channel1 = device.getChannelByNo(1);
        ScreenHost.waitFor(channel1.isPlaybackPlaying::get);

        main.findViewById(R.id.fast).performClick();
        ScreenHost.idle();
        RemotePlayBackFragment screen = (RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback");
        // Both grid cells must show x2, not only the selected one.
        for (int cell = 0; cell < 2; cell++) {
            assertEquals("x2", ((RemotePlaybackVideoView) screen.mRSGridView.getChildAt(cell)).getVideoViewModel().playModeText.get());
        }
    }

    /** Holds a finger down on the grid past the long-press time, moves it and lifts it. */
    private static void drag(View grid, float fromX, float fromY, float toX, float toY) {
        // The move and up events reuse the down time so the grid treats all three as one gesture.
        // Idling 800 ms advances the looper clock past the long-press time before the finger
        // moves.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, toX, toY, 0));
        ScreenHost.idle();
    }

    @Test
    public void aCellDraggedOntoAnotherSwapsWithItAndOneDraggedOffTheTopCloses() {
        playTheDevice();
        RSChannel channel0 = device.getChannelByNo(0);
        RSChannel channel1 = device.getChannelByNo(1);
        ScreenHost.waitFor(channel1.isPlaybackPlaying::get);
        RemotePlayBackFragment screen = (RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback");
        View grid = screen.mRSGridView;
        float w = grid.getWidth(), h = grid.getHeight();

        // The dragged cell of channel 0 lands on cell 1 and stays selected there.
        drag(grid, w / 4, h / 4, w * 3 / 4, h / 4 + 10);
        assertEquals(channel0, selected().getRsChannel());
        assertEquals(1, selected().getPostion());

        // Dragging from that cell to a point a full grid height above the top closes it, which
        // stops channel 0 while channel 1 keeps playing.
        drag(grid, w * 3 / 4, h / 4, w * 3 / 4, -h);
        assertFalse(channel0.isPlaybackPlaying.get());
        assertTrue(channel1.isPlaybackPlaying.get());
    }

    @Test
    public void thePlaybackButtonOfLiveViewPlaysBackTheChannelsOnItsGrid() {
        // This test starts from Live rather than playback, so model is only assigned after the
        // switch.
        main = ScreenHost.open(controller, "Live", null);
        View liveList = main.findViewById(R.id.rl_dev_channel_layout);
        liveList.findViewById(R.id.rl_device).performClick();
        ScreenHost.idle();
        ((ExpandableListView) main.findViewById(R.id.expand_list)).getChildAt(0).performClick();
        // Preview of channel 1 shows that the device's whole row is on the live grid before the
        // playback button is pressed.
        ScreenHost.waitFor(() -> device.getChannelByNo(1).isPreviewPlaying.get());

        // The playback button switches to the playback fragment with the live grid's channels;
        // both must start playing, with channel 0 in the selected cell.
        main.findViewById(R.id.btn_playback).performClick();
        ScreenHost.idle();
        model = ((RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback")).mRemoteplaybackViewModel;
        ScreenHost.waitFor(() -> device.getChannelByNo(0).isPlaybackPlaying.get() && device.getChannelByNo(1).isPlaybackPlaying.get());
        assertEquals(device.getChannelByNo(0), selected().getRsChannel());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheDeviceButtonOpensTheDeviceList() {
        open();
        main.findViewById(R.id.iv_device_land).performClick();
        // the list's go-back button turns as the list opens
        assertTrue(main.findViewById(R.id.btn_goback).getAnimation() != null);
        ScreenHost.idle();
        assertTrue(model.showDevListObservable.get());
    }

    /** The device answers the day's thumbnails latest first, as the screen asks it to. */
    @Test
    public void theThumbnailScreenMarksTheThumbnailOfThePlayingTime() {
        // The playback screen is opened first, and then the thumbnail screen is built directly
        // with the playing time as its currentTime extra.
        open();
        Calendar playing = Calendar.getInstance();
        playing.set(2026, Calendar.DECEMBER, 14, 16, 30, 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ThumbnailActivity.class)
                .putExtra("currentTime", playing.getTimeInMillis());
        ThumbnailActivity thumbnails = Robolectric.buildActivity(ThumbnailActivity.class, open).setup().get();
        ThumbnailViewModel viewModel = ((ActivityThumbnailBinding) DataBindingUtil.findBinding(thumbnails.findViewById(R.id.file_list))).getViewmodel();
        // The day search answer is fed straight into the view model as a device answer would
        // arrive: three one-hour ranges, latest first, with the playing time inside the range at
        // index 0.
        viewModel.thumbnailsCallback("{\"callback type\": \"day search\", \"detail info\": ["
                + "{\"index\": 0, \"time\": \"2026-12-14 16:00:00 - 2026-12-14 17:00:00\"},"
                + " {\"index\": 1, \"time\": \"2026-12-14 12:00:00 - 2026-12-14 13:00:00\"},"
                + " {\"index\": 2, \"time\": \"2026-12-14 08:00:00 - 2026-12-14 09:00:00\"}]}");
        ScreenHost.idle();

        // The playing time falls only inside the first range, so index 0 is the playing one and
        // only its item is flagged.
        assertEquals(0, viewModel.getPlayingIndex());
        assertTrue(viewModel.observableList.get().get(0).isPlaying.get());
        assertFalse(viewModel.observableList.get().get(1).isPlaying.get());
    }
}
