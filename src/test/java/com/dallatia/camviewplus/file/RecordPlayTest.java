package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The local record player over a record the device stand-in wrote. */
@RunWith(RobolectricTestRunner.class)
public class RecordPlayTest {

    /** The media folder is fixed for the whole run, so nothing is left in it for other tests. */
    @After
    public void clearMedia() {
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void playsControlsCapturesAndStopsAtTheEndOfTheFile() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
        AppUtils.initFileDir();
        long begin = System.currentTimeMillis() - 3600_000L;
        // A two-second record of channel 0, in the stand-in's record format.
        File record = new File(AppUtils.videoPath, "1%^%Garage%^%11%^%CH1%^%" + begin + ".mp4");
        Files.write(record.toPath(), ("SIMREC {\"channel\": 0, \"begin\": " + begin + ", \"end\": " + (begin + 2000) + "}")
                .getBytes(StandardCharsets.UTF_8));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordPlayVideoView videoView = new RecordPlayVideoView(activity);
        RecordPlayViewModel viewModel = new RecordPlayViewModel();
        viewModel.videoViewModel = videoView.getVideoViewModel();
        viewModel.filePath = record.getPath();
        RecordPlayVideoViewModel player = viewModel.videoViewModel;

        viewModel.start();
        assertTrue(player.isPlaying.get());
        viewModel.playOrPause();
        assertTrue(viewModel.isPause.get());
        assertEquals("pause", player.playModeText.get());
        viewModel.slowPlay();
        assertEquals("1/2", player.playModeText.get());
        viewModel.fastPlay();
        viewModel.fastPlay();
        assertEquals("x4", player.playModeText.get());
        viewModel.singleFramePlay();
        assertEquals("SingleFrame", player.playModeText.get());
        viewModel.soundOpenOrClose();
        assertTrue(viewModel.isOpenSound.get());

        viewModel.capture();
        assertNotNull(viewModel.thumbnail.get());
        assertEquals(1, new File(AppUtils.imagePath).listFiles().length);

        // Back to normal speed the file plays to its end, and play starts it again.
        viewModel.playOrPause();
        assertFalse(viewModel.isPause.get());
        waitFor(() -> !player.isPlaying.get());
        assertEquals(viewModel.progressMax.get(), viewModel.progress.get());
        viewModel.playOrPause();
        assertTrue(player.isPlaying.get());
        viewModel.stop();
    }
}
