/*
 * Opens the remote playback screen through MainActivity's fragment switching, against a stub NVR
 * whose login rights and day records each test writes, and checks what the user sees. A test
 * either passes a bundle naming the channels to play, as live view or an alarm would, or opens the
 * screen with no arguments. ScreenHost.waitFor polls until the asynchronous search or stream
 * reaches the expected state. One test goes into PlaybackSettingActivity by pausing and resuming
 * MainActivity's controller, and another leaves for the file screen and comes back. After each
 * test the device property and saved media are cleared.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Remote playback as the drawer's "remote_playback" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class PlaybackScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearMedia() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
        // Removes saved snapshots and recordings so they do not show up on the file screen of
        // later tests.
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    /**
     * The login argument is spliced inside the login object after the two playback fields, and the
     * record argument becomes the body of the record array. For example, nvr("", "") gives a login
     * with only those two fields and an empty record list, which is a day without recordings.
     */
    private static String nvr(String login, String record) {
        return ScreenHost.nvr("127.0.0.4", ", \"login\": {\"UserPlayBack\": 1, \"PlayBackChannel\": 15" + login + "},"
                + " \"record\": [" + record + "]");
    }

    @Test
    public void aChannelFromLiveViewOpensAndADayWithoutRecordsHasNoThumbnails() throws Exception {
        // PageControl2 bit 4: the device serves thumbnails.
        ScreenHost.devices(folder.getRoot(), nvr(", \"PageControl2\": 16", ""));
        RSDevice device = ScreenHost.addDevice("127.0.0.4");
        RSChannel channel1 = device.getChannelByNo(1);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel1);
        Bundle live = new Bundle();
        live.putSerializable("playChannels", channels);
        // A playChannels list together with fromIntentLive makes the screen play exactly these
        // channels instead of a saved grid.
        live.putBoolean("fromIntentLive", true);

        MainActivity main = ScreenHost.open("remote_playback", live);
        RemotePlayBackFragment screen = (RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback");
        String noRecord = main.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO);
        ScreenHost.waitFor(() -> ScreenHost.text(main.getWindow().getDecorView(), noRecord) != null);
        // The selected cell holds the channel that was handed in, not the grid's default.
        assertEquals(channel1, screen.mRemoteplaybackViewModel.mVideoViewModel.get().getRsChannel());

        // With no records for the day, the thumbnail button only shows a toast and must not start
        // another activity.
        main.findViewById(R.id.fl_title_next).performClick();
        ScreenHost.idle();
        assertTrue(ScreenHost.toastShows(main.getString(R.string.PLAYBACK_THUMBNAIL_NOVIDEO)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theSyncSwitchOfTheSettingScreenAppliesWhenPlaybackResumes() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = ScreenHost.open(controller, "remote_playback", null);
        RemotePlayBackFragment screen = (RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback");
        // The value is read before the toggle so the test holds whichever way the stored setting
        // starts.
        boolean sync = screen.mRemoteplaybackViewModel.isSyncPlayObservable.get();

        main.findViewById(R.id.fl_title_sub_next).performClick();
        ScreenHost.idle(); // lets ButterKnife take clicks again
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaybackSettingActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is paused before the settings screen is built, as in the real lifecycle, so
        // the later resume is what must make the fragment reread the setting.
        controller.pause();
        PlaybackSettingActivity settings = Robolectric.buildActivity(PlaybackSettingActivity.class, open).setup().get();
        ScreenHost.idle();
        View toggle = settings.findViewById(R.id.local_switch);
        long now = SystemClock.uptimeMillis();
        // A touch down is delivered before the click, as a real tap would deliver it.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        settings.finish();
        // Only the resume lies between finishing the settings and the assertion, so the flip has
        // to be applied on resume.
        controller.resume();
        assertEquals(!sync, screen.mRemoteplaybackViewModel.isSyncPlayObservable.get());
    }

    @Test
    public void aSnapshotOfThePlayingCellIsListedOnTheFileScreen() throws Exception {
        // A single all-day record on channel 0 gives the stream frames to play, so the snapshot
        // has an image to capture.
        ScreenHost.devices(folder.getRoot(), nvr("", "{\"channel\": 0, \"from\": \"00:00:00\", \"to\": \"23:59:59\", \"type\": 1}"));
        RSDevice device = ScreenHost.addDevice("127.0.0.4");
        RSChannel channel0 = device.getChannelByNo(0);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel0);
        Bundle live = new Bundle();
        live.putSerializable("playChannels", channels);
        live.putBoolean("fromIntentLive", true);
        MainActivity main = ScreenHost.open("remote_playback", live);
        RemotePlayBackFragment screen = (RemotePlayBackFragment) ScreenHost.fragment(main, "remote_playback");
        ScreenHost.waitFor(() -> screen.mRemoteplaybackViewModel.mVideoViewModel.get() != null
                && screen.mRemoteplaybackViewModel.mVideoViewModel.get().networkFrameArrived.get());

        // The image directory is counted before the tap because the snapshot is written
        // asynchronously; the poll then waits for exactly one new file.
        int before = new java.io.File(AppUtils.imagePath).list().length;
        main.findViewById(R.id.snap_shoots).performClick();
        ScreenHost.waitFor(() -> new java.io.File(AppUtils.imagePath).list().length == before + 1);
        main.changeFragmentCallback("file", null);
        ScreenHost.idle();
        // A file row is labelled with the channel name, a dash and the device name.
        String row = channel0.getModel().getChannelName() + "-" + device.getModel().getDevName();
        assertTrue(ScreenHost.text(main.getWindow().getDecorView(), row) != null);
    }

    @Test
    public void anAlarmPlaysItsChannelFillsTheTimeBarAndTheGridComesBack() throws Exception {
        // Channel 0 has a type 1 record in the morning and a type 4 record in the afternoon, and
        // the alarm time set below falls inside the type 4 one.
        ScreenHost.devices(folder.getRoot(), nvr("", "{\"channel\": 0, \"from\": \"08:00:00\", \"to\": \"12:00:00\", \"type\": 1},"
                + " {\"channel\": 0, \"from\": \"14:30:00\", \"to\": \"14:45:00\", \"type\": 4}"));
        RSDevice device = ScreenHost.addDevice("127.0.0.4");
        RSChannel channel0 = device.getChannelByNo(0);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel0);
        Bundle alarm = new Bundle();
        alarm.putSerializable("playChannels", channels);
        alarm.putBoolean("fromAlramInto", true);
        // The alarm time is today's date joined with a time inside the type 4 record, then parsed
        // to milliseconds.
        alarm.putLong("AlarmTime", TimeUtils.string2Millis(TimeUtils.getNowDayStart().split(" ")[0] + " 14:35:00"));
        alarm.putInt("AlarmType", RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());

        MainActivity main = ScreenHost.open("remote_playback", alarm);
        ScalableTimebarView bar = main.findViewById(R.id.timebar);
        ScreenHost.waitFor(() -> channel0.isPlaybackPlaying.get() && bar.getVideoHourOfDayInfoList() != null
                && !bar.getVideoHourOfDayInfoList().isEmpty());
        List<VideoHourOfDayInfo> day = bar.getVideoHourOfDayInfoList();
        // The bar holds a single entry of type 4 even though the day also has a type 1 record, so
        // the alarm's type narrows the search.
        assertEquals(1, day.size());
        assertEquals(4, day.get(0).getType());

        // Leaving the screen stops the cells; coming back with no arguments plays the saved grid.
        main.changeFragmentCallback("file", null);
        ScreenHost.waitFor(() -> !channel0.isPlaybackPlaying.get());
        // Opening the fragment again with null arguments takes the path that restores the saved
        // grid rather than a handed-in channel list.
        main.changeFragmentCallback("remote_playback", null);
        ScreenHost.waitFor(channel0.isPlaybackPlaying::get);
        assertTrue(channel0.isPlaybackPlaying.get());
        // Channel 1 was never in the saved grid, so restoring it must leave that channel stopped.
        assertFalse(device.getChannelByNo(1).isPlaybackPlaying.get());
    }
}
