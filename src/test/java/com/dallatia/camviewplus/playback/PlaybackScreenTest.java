package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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
import org.robolectric.RobolectricTestRunner;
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
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    @Test
    public void anAlarmPlaysItsChannelFillsTheTimeBarAndTheGridComesBack() throws Exception {
        ScreenHost.devices(folder.getRoot(), ScreenHost.nvr("127.0.0.4", ", \"login\": {\"UserPlayBack\": 1, \"PlayBackChannel\": 15},"
                + " \"record\": [{\"channel\": 0, \"from\": \"08:00:00\", \"to\": \"12:00:00\", \"type\": 1},"
                + " {\"channel\": 0, \"from\": \"14:30:00\", \"to\": \"14:45:00\", \"type\": 4}]"));
        RSDevice device = ScreenHost.addDevice("127.0.0.4");
        RSChannel channel0 = device.getChannelByNo(0);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel0);
        Bundle alarm = new Bundle();
        alarm.putSerializable("playChannels", channels);
        alarm.putBoolean("fromAlramInto", true);
        alarm.putLong("AlarmTime", TimeUtils.string2Millis(TimeUtils.getNowDayStart().split(" ")[0] + " 14:35:00"));
        alarm.putInt("AlarmType", RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());

        MainActivity main = ScreenHost.open("remote_playback", alarm);
        ScalableTimebarView bar = main.findViewById(R.id.timebar);
        ScreenHost.waitFor(() -> channel0.isPlaybackPlaying.get() && bar.getVideoHourOfDayInfoList() != null
                && !bar.getVideoHourOfDayInfoList().isEmpty());
        List<VideoHourOfDayInfo> day = bar.getVideoHourOfDayInfoList();
        assertEquals(1, day.size());
        assertEquals(4, day.get(0).getType());

        // Leaving the screen stops the cells; coming back with no arguments plays the saved grid.
        main.changeFragmentCallback("file", null);
        ScreenHost.waitFor(() -> !channel0.isPlaybackPlaying.get());
        main.changeFragmentCallback("remote_playback", null);
        ScreenHost.waitFor(channel0.isPlaybackPlaying::get);
        assertTrue(channel0.isPlaybackPlaying.get());
        assertFalse(device.getChannelByNo(1).isPlaybackPlaying.get());
    }
}
