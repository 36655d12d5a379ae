package com.dallatia.camviewplus.playback.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.playback.PlaybackHost;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.TimeUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Thumbnails of a recorded day: the one playing is marked, a tapped one returns its time. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PlaybackHost host;

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aTappedThumbnailReturnsItsTimeToPlay() throws Exception {
        host = new PlaybackHost(folder.getRoot());
        ThumbnailActivity activity = Robolectric.buildActivity(ThumbnailActivity.class).get();
        ThumbnailViewModel viewModel = new ThumbnailViewModel(activity);
        String today = TimeUtils.getNowDayStart();
        viewModel.setCurrentTime(TimeUtils.string2Millis(today.split(" ")[0] + " 14:35:00"));

        RemotePlaybackInfo info = new RemotePlaybackInfo(host.device.getChannelByNo(0), today, RSDefine.StreamType.SubStream, -1);
        assertEquals(RSDefine.RSErrorCode.rs_success, viewModel.startThumbnails(info));
        PlaybackHost.waitFor(() -> viewModel.observableList.get() != null);

        List<ThumbnailsItemData> items = viewModel.observableList.get();
        ThumbnailsItemData playing = items.get(viewModel.getPlayingIndex());
        assertTrue(playing.isPlaying.get());
        assertTrue(playing.bTimeStamp.get() <= TimeUtils.string2Millis(today.split(" ")[0] + " 14:35:00"));

        viewModel.thumbnailItemClick(playing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(playing.bTimeStamp.get(), shadowOf(activity).getResultIntent().getLongExtra("time", 0));
        viewModel.stopThumbnail();
    }
}
