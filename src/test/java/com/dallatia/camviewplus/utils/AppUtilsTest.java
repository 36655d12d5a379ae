/*
 * Checks the naming of captured media files and how FileItemLoader lists and deletes them. setUp
 * rebuilds the capture folders and builds channel 21 ("Gate") on device 7 ("Front Door"). The
 * tests write files at the paths AppUtils returns and check that the loader lists only
 * capture-named files, newest first, and reads the device and channel back from each name. The
 * last test covers AppUtils' split-count and duration formatting helpers.
 */
package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Captured media are named so that the gallery lists them and reads device and channel back. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private RSChannel mChannel;

    @Before
    public void setUp() {
        // AppUtils and FileIOUtils rely on the utility library being initialised with an
        // application context.
        Utils.init(RuntimeEnvironment.getApplication());
        // Deleting and then recreating the folders gives each test empty capture directories.
        AppUtils.deleteFileDir();
        AppUtils.initFileDir();
        RSDevice device = new RSDevice(new DeviceModel(7L, "Front Door", "127.0.0.1", 9000, "admin", "", "", 0, 0, 0));
        mChannel = new RSChannel(new ChannelModel(21L, 7, "Gate", 0, 0));
        // Paths are built from the channel and its device, so the channel needs its device set
        // first.
        mChannel.setmDevice(device);
    }

    @Test
    public void capturesAreListedNewestFirstAndParsedBack() throws InterruptedException {
        // Index 0 of the returned array is the image path; for a video call, index 1 is the cover
        // image path.
        String picture = AppUtils.getMediaFilePath(mChannel, "IMAGE")[0];
        FileIOUtils.writeFileFromString(picture, "jpg");
        // The short pause gives the later video a larger timestamp than the picture, which the
        // newest-first order below relies on.
        Thread.sleep(5);
        String[] video = AppUtils.getMediaFilePath(mChannel, "VIDEO");
        FileIOUtils.writeFileFromString(video[0], "mp4");
        FileIOUtils.writeFileFromString(video[1], "cover");
        // A file whose name is not a capture name is not listed.
        FileIOUtils.writeFileFromString(AppUtils.imagePath + "notes.jpg", "x");

        List<FileItemData> items = FileItemLoader.loadFiles();
        // Three files were written but only two are listed: the video's cover belongs to its
        // recording, and notes.jpg has no capture name.
        assertEquals(2, items.size());

        FileItemData recording = items.get(0);
        assertTrue(recording.isVideoFile());
        assertEquals(video[0], recording.filePath.get());
        assertEquals(video[1], recording.coverPath.get());

        FileItemData snapshot = items.get(1);
        assertFalse(snapshot.isVideoFile());
        // Device key 7 and channel key 21 come from the models built in setUp and are read back
        // from the file name.
        assertEquals(7, snapshot.devicePKey.get());
        assertEquals(21, snapshot.channelPKey.get());
        assertEquals("Front Door", snapshot.getDeviceName());
        assertEquals("Gate", snapshot.getChannelName());
        // A picture has no separate cover, so its own path serves as the cover.
        assertEquals(picture, snapshot.coverPath.get());
        assertTrue(recording.stamp.get() > snapshot.stamp.get());
    }

    @Test
    public void deletingARecordingDeletesItsCover() throws InterruptedException {
        String[] video = AppUtils.getMediaFilePath(mChannel, "VIDEO");
        FileIOUtils.writeFileFromString(video[0], "mp4");
        FileIOUtils.writeFileFromString(video[1], "cover");
        FileItemLoader.deleteFile(FileItemLoader.loadFiles().get(0));
        // Deletion may finish in the background, so the test polls for up to 500 × 20 ms (10 s)
        // until the cover is gone.
        for (int i = 0; i < 500 && new File(video[1]).exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(new File(video[0]).exists());
        assertFalse(new File(video[1]).exists());
    }

    @Test
    public void wirelessSnapshotStaysOutOfTheGallery() {
        String sleepPicture = AppUtils.getMediaWirelessFilePath(mChannel, "IMAGE");
        FileIOUtils.writeFileFromString(sleepPicture, "jpg");
        // The wireless snapshot path is fixed per channel: asking again gives the same file rather
        // than a new timestamped one.
        assertEquals(sleepPicture, AppUtils.getMediaWirelessFilePath(mChannel, "IMAGE"));
        assertTrue(FileItemLoader.loadFiles().isEmpty());
    }

    @Test
    public void missingCaptureFoldersListNothing() {
        // With the capture folders deleted, the loader returns an empty list.
        AppUtils.deleteFileDir();
        assertTrue(FileItemLoader.loadFiles().isEmpty());
    }

    @Test
    public void channelCountPicksTheSplitThatShowsThemAll() {
        // The result is the smallest split of 1, 4, 9 or 16 that holds the channel count, capped
        // at 16: 3 gives 4, 5 gives 9, and 40 still gives 16.
        assertEquals(1, AppUtils.getShowView(1));
        assertEquals(4, AppUtils.getShowView(3));
        assertEquals(9, AppUtils.getShowView(5));
        assertEquals(16, AppUtils.getShowView(10));
        assertEquals(16, AppUtils.getShowView(40));
        // 3725 s = 1 h (3600) + 2 min (120) + 5 s, formatted as zero-padded hours, minutes and
        // seconds.
        assertEquals("01:02:05", AppUtils.getTimeSize(3725));
    }
}
