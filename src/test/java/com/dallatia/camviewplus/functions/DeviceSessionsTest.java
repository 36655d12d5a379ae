/*
 * Exercises live preview, remote playback, synchronised playback, record searches and a parameter
 * round trip against the simulated device from DeviceHost. setUp writes the devices file, stores
 * the model and logs in, so every test begins with a connected RSDevice. Status callbacks arrive
 * as JSON strings, and status() keeps only their status field in a synchronized list. The tests
 * wait on that list through DeviceHost.waitFor, which keeps the main looper running.
 */
package com.dallatia.camviewplus.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import org.json.JSONException;
import org.json.JSONObject;
import com.dallatia.camviewplus.utils.AppUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceSessionsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Synchronized because callbacks add to it from the SDK thread while the test thread reads it.
     */
    private final List<String> statuses = Collections.synchronizedList(new ArrayList<>());
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        DeviceHost.start(folder.getRoot());
        DeviceModel model = DeviceHost.model(DeviceHost.PASSWORD);
        // The model is stored in the database before loggedIn, which returns only once the device
        // is connected.
        GreenDaoHelper.getDaoSession().insert(model);
        device = DeviceHost.loggedIn(model);
    }

    private void status(String json) {
        try {
            statuses.add(new JSONObject(json).getString("status"));
        } catch (JSONException e) {
            // Malformed status JSON is rethrown unchecked, so the callback needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void previewOpensAndCloses() {
        PreviewPlayer player = new PreviewPlayer();
        RSChannel channel = device.getChannelByNo(0);

        assertEquals(RSErrorCode.rs_success, player.startPlay(channel, StreamType.SubStream, this::status, false));
        DeviceHost.waitFor(() -> statuses.contains("network frame arrieved"));
        // indexOf finds the first frame status, so this checks that the stream opened immediately
        // before the first frame. If the frame status came first, the index would be -1 and get
        // would throw.
        assertEquals("open stream success", statuses.get(statuses.indexOf("network frame arrieved") - 1));

        assertEquals(RSErrorCode.rs_success, player.stopPlay());
        DeviceHost.waitFor(() -> statuses.contains("preivew closed"));
    }

    @Test
    public void anOfflineChannelFailsToOpen() {
        // Channel 3 is listed as offline in the devices file, so only the failure status is
        // awaited and startPlay's return value is not checked.
        new PreviewPlayer().startPlay(device.getChannelByNo(3), StreamType.MainStream, this::status, false);
        DeviceHost.waitFor(() -> statuses.contains("open stream failed"));
    }

    @Test
    public void playbackOfARecordedDayOpensAndStops() {
        // Locale.US keeps the digits and the yyyy-MM-dd pattern fixed, so the strings built from
        // day compare reliably with the playback time below.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RemotePlayback playback = new RemotePlayback();
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void playback_callback(String status) {
                status(status);
            }

            @Override
            public void month_callback(String day) {
            }

            @Override
            public void day_callback(String record) {
            }
        };

        assertEquals(RSErrorCode.rs_success, playback.startPlay(device.getChannelByNo(0), day + " 00:00:00",
                day + " 23:59:59", StreamType.MainStream, -1, false, callback, null));
        DeviceHost.waitFor(() -> statuses.contains("network frame arrieved"));
        // The request spans the whole day, but channel 0 records only from 08:00, so playback is
        // expected to start at the first recording rather than at midnight.
        assertTrue(playback.getCurrentTime().startsWith(day + " 08:00"));

        playback.stopPlay();
        assertEquals(-1, playback.getSessionid());
    }

    @Test
    public void syncPlaybackStartsAGroupAfterAFailedStart() {
        SyncPlayManager sync = SyncPlayManager.getInstance();
        // The manager is a singleton, so any group left over from an earlier test is stopped
        // first.
        sync.stopSyncPlay();
        // No session in this test has this id, so this start fails; the rest of the test checks
        // that a later start still works.
        assertEquals(RSErrorCode.rs_fail, sync.startSyncPlay(Collections.singletonList(Long.MAX_VALUE)));

        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RemotePlayback playback = new RemotePlayback();
        // Unlike the playback test, the sixth argument is true here, and after this call
        // SyncPlayManager is expected to hold a session id above zero.
        assertEquals(RSErrorCode.rs_success, playback.startPlay(device.getChannelByNo(0), day + " 00:00:00",
                day + " 23:59:59", StreamType.MainStream, -1, true, null, null));
        try {
            assertTrue(sync.getSession_id() > 0);
            assertEquals(RSErrorCode.rs_success, sync.dragSeekByTime(day + " 09:00:00"));
        } finally {
            // Stopping in finally keeps the singleton's group from leaking into later tests, even
            // when an assertion fails.
            sync.stopSyncPlay();
        }
    }

    @Test
    public void recordSearchesFindTheRecordedDaysAndSegments() {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<String> days = Collections.synchronizedList(new ArrayList<>());
        List<String> segments = Collections.synchronizedList(new ArrayList<>());
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void playback_callback(String status) {
            }

            @Override
            public void month_callback(String json) {
                days.add(json);
            }

            @Override
            public void day_callback(String json) {
                segments.add(json);
            }
        };
        RSChannel channel = device.getChannelByNo(0);

        assertEquals(RSErrorCode.rs_success, new RecordMonthSearch().startSearch(channel, day.substring(0, 7),
                StreamType.MainStream, -1, callback));
        assertEquals(RSErrorCode.rs_success, new RecordDaySearch().startSearch(channel, day + " 00:00:00",
                day + " 23:59:59", StreamType.MainStream, -1, false, callback));
        // Each search is treated as finished once its callback has received null, so the wait ends
        // only when both searches have ended.
        DeviceHost.waitFor(() -> days.contains(null) && segments.contains(null));

        // parseInt drops the leading zero of the day of month, so day 07 is expected as
        // {"day":"7"}.
        assertTrue(days.contains("{\"day\":\"" + Integer.parseInt(day.substring(8)) + "\"}"));
        // One recorded segment plus the null that ends the search.
        assertEquals(2, segments.size());
        assertTrue(segments.get(0).contains(day + " 08:00:00 - " + day + " 12:00:00"));
    }

    @Test
    public void aParameterSetIsReadBack() {
        // The name is sent Base64 encoded. Reading message 502 back returns it in that encoded
        // form, while the device's name observable ends up holding the plain text.
        assertEquals(RSErrorCode.rs_success, DeviceNameUpdater.changeDeviceName(device, AppUtils.Base64Encode("Front door")));

        assertTrue(RSRemoteSetting.getParameter(device, 502, 900, new JSONObject()).contains(AppUtils.Base64Encode("Front door")));
        DeviceHost.waitFor(() -> "Front door".equals(device.deviceNameObservable.get()));
    }
}
