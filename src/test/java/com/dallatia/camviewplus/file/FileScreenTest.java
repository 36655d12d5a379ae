/*
 * Drives the file screen inside MainActivity through ScreenHost, on files written with
 * FileListTest.write into the AppUtils folders. Each test sets up devices in a temporary folder,
 * writes its files, opens the "file" entry and finds rows by a "channel-device" label such as
 * "CH1-Garage". A tap is followed by reading the started intent from the Robolectric shadow. For
 * the viewer or the player, that activity is then built from the intent.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.widget.SeekBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.ScreenHost;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import uk.co.senab.photoview.PhotoView;

/** The file screen as the drawer's "file" entry shows it inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class FileScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearMedia() {
        // the next test class finds the stand-in on its default devices again
        System.clearProperty("sdkwrapper.devices");
        // The media folder is fixed for the run, so files a test wrote would otherwise appear in
        // the next test's list.
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    @Test
    public void aCapturedPictureIsListedAndOpensInTheViewer() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + System.currentTimeMillis() + ".jpg");

        MainActivity main = ScreenHost.open("file", null);
        // Rows are found through their label text. Two parents up is the row view that holds
        // iv_cover and lv_selected.
        View row = (View) ScreenHost.text(main.getWindow().getDecorView(), "CH1-Garage").getParent().getParent();
        row.findViewById(R.id.iv_cover).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(SnapShotDisPlayActivity.class.getName(), viewer.getComponent().getClassName());
        // With a single picture, the viewer opens at position 0 and titles itself 1/1.
        assertEquals(0, viewer.getIntExtra("position", -1));
        SnapShotDisPlayActivity shown = Robolectric.buildActivity(SnapShotDisPlayActivity.class, viewer).setup().get();
        assertEquals("1/1", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theBottomBarSharesSavesToTheGalleryAndDeletesTheSelectedFiles() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        long now = System.currentTimeMillis();
        File picture = FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + now + ".jpg");
        File other = FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%12%^%CH2%^%" + (now - 1000) + ".jpg");
        MainActivity main = ScreenHost.open("file", null);
        ViewGroup bar = main.findViewById(R.id.file_bottom_bar); // select all, gallery, share, delete
        View row = (View) ScreenHost.text(main.getWindow().getDecorView(), "CH1-Garage").getParent().getParent();
        // Only the CH1 row is selected, so sharing and saving below act on that one picture.
        row.findViewById(R.id.lv_selected).performClick();

        bar.getChildAt(2).performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        bar.getChildAt(1).performClick();
        // The save finishes asynchronously. The success toast marks its end, so the MediaStore
        // insert is read only after it.
        ScreenHost.waitFor(() -> ScreenHost.toastShows(main.getString(R.string.IDS_SAVE_SUCCESS)));
        ContentValues saved = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The gallery name is device_channel_time.jpg, taken from the file name. For example,
        // "1%^%Garage%^%11%^%CH1%^%" + now + ".jpg" becomes "Garage_CH1_" + now + ".jpg".
        assertEquals("Garage_CH1_" + now + ".jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        // Select all runs first so that delete covers both files, not only the CH1 picture
        // selected earlier.
        bar.getChildAt(0).performClick();
        bar.getChildAt(3).performClick();
        // The last button in the dialog's action row is the one that confirms the delete.
        LinearLayout actions = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();
        // Files are removed asynchronously after the confirmation.
        ScreenHost.waitFor(() -> !picture.exists() && !other.exists());
    }

    @Test
    public void theSearchBoxFiltersTheRowsAndTheGridIconShowsThemInTwoColumns() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        long now = System.currentTimeMillis();
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + now + ".jpg");
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%12%^%CH2%^%" + (now - 1000) + ".jpg");
        MainActivity main = ScreenHost.open("file", null);
        RecyclerView list = main.findViewById(R.id.file_list);

        ((EditText) main.findViewById(R.id.et_search)).setText("garage ch2");
        // The adapter follows the search text as soon as it is set, with no wait.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.et_search)).setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        ((ViewGroup) main.findViewById(R.id.top_bar)).getChildAt(1).performClick(); // search, grid, list
        // The grid icon switches to a two-column GridLayoutManager and keeps the same two filtered
        // rows.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The viewer the file list opens on the tapped row. */
    private static SnapShotDisPlayActivity openViewer(String row) {
        MainActivity main = ScreenHost.open("file", null);
        View item = (View) ScreenHost.text(main.getWindow().getDecorView(), row).getParent().getParent();
        item.findViewById(R.id.iv_cover).performClick();
        SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the pending main-looper work so the viewer has settled before the caller uses it.
        ScreenHost.idle();
        return viewer;
    }

    @Test
    public void theViewerSharesSavesRotatesAndDeletesThePictureItOpenedOn() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        long now = System.currentTimeMillis();
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + now + ".jpg");
        File second = FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%12%^%CH2%^%" + (now - 1000) + ".jpg");
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%13%^%CH3%^%" + (now - 2000) + ".jpg");
        // The three pictures are dated now, now-1000 and now-2000. The viewer opened on the middle
        // one, CH2, titles itself 2/3.
        SnapShotDisPlayActivity viewer = openViewer("CH2-Garage");
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());

        viewer.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream carries the same device_channel_time name that the gallery save below
        // uses.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Garage_CH2_" + (now - 1000) + ".jpg"));

        viewer.findViewById(R.id.file_to_gallery).performClick();
        ScreenHost.waitFor(() -> ScreenHost.toastShows(viewer.getString(R.string.IDS_SAVE_SUCCESS)));
        ContentValues saved = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Garage_CH2_" + (now - 1000) + ".jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
        PhotoView photo = ((SnapShotDisPlayActivity.ImagePagerAdapter) pager.getAdapter()).getCurrentView().findViewById(R.id.photo_view);
        // A 64 by 32 bitmap gives PhotoView an image to build a display matrix from. A copy of
        // that matrix records the state before the tap.
        photo.setImageBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888));
        Matrix upright = new Matrix(photo.getDisplayMatrix());
        viewer.findViewById(R.id.iv_left).performClick();
        // The rotate tap must change the display matrix.
        assertNotEquals(upright, photo.getDisplayMatrix());

        // In this viewer, iv_title_next opens the delete confirmation for the current picture.
        viewer.findViewById(R.id.iv_title_next).performClick();
        LinearLayout actions = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();
        ScreenHost.idle(); // lets ButterKnife take clicks again
        // The file is removed asynchronously, so the test waits before it reads the updated title.
        ScreenHost.waitFor(() -> !second.exists());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString()); // the same page, one less
    }

    @Test
    public void aRecordOpenedFromTheViewerPlaysInTheRecordPlayerToItsEnd() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        // The record begins an hour before now.
        long begin = System.currentTimeMillis() - 3600_000L;
        // A two-second record of channel 0, in the device stand-in's record format, and its cover.
        File record = new File(AppUtils.videoPath, "1%^%Garage%^%11%^%CH1%^%" + begin + ".mp4");
        // The end is 2000 ms after the begin. A tap at the middle of the seek bar is therefore
        // expected to land at one second.
        Files.write(record.toPath(), ("SIMREC {\"channel\": 0, \"begin\": " + begin + ", \"end\": " + (begin + 2000) + "}")
                .getBytes(StandardCharsets.UTF_8));
        // The cover is named like the record but ends in .jpg.
        FileListTest.write(AppUtils.COVER_PATH, record.getName().replace(".mp4", ".jpg"));
        SnapShotDisPlayActivity viewer = openViewer("CH1-Garage");

        ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
        // Tapping the photo on a record's page starts RecordPlayActivity with the record's path as
        // filePath.
        pager.getChildAt(0).findViewById(R.id.photo_view).performClick();
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(record.getPath(), play.getStringExtra("filePath"));
        RecordPlayActivity player = Robolectric.buildActivity(RecordPlayActivity.class, play).setup().get();
        RecordPlayVideoViewModel video = player.viewModel.videoViewModel;
        // Playback has already started once setup returns.
        assertTrue(video.isPlaying.get());

        ViewGroup bar = player.findViewById(R.id.bottom_bar); // frame, slow, play/pause, fast, capture, sound
        // Each button shows its effect in playModeText: slow gives 1/2, fast after it gives x2,
        // and frame gives SingleFrame.
        bar.getChildAt(1).performClick();
        assertEquals("1/2", video.playModeText.get());
        bar.getChildAt(3).performClick();
        assertEquals("x2", video.playModeText.get());
        bar.getChildAt(0).performClick();
        assertEquals("SingleFrame", video.playModeText.get());
        bar.getChildAt(5).performClick();
        assertTrue(player.viewModel.isOpenSound.get());
        bar.getChildAt(4).performClick();
        // Capture writes one picture into imagePath, which was empty because this test wrote only
        // a record and its cover there.
        assertEquals(1, new File(AppUtils.imagePath).list().length);
        player.getSnapShotLayout().getChildAt(0).performClick(); // the snapshot flying to the file list
        SnapShotDisPlayActivity shot = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        assertEquals("1/1", ((TextView) shot.findViewById(R.id.tv_title)).getText().toString());

        // Back to normal speed, the seek bar lets go at one second and the record plays to its end.
        bar.getChildAt(2).performClick();
        SeekBar seek = player.findViewById(R.id.sb_play);
        // Down and up at the same point in the middle of the bar; on the two-second record this
        // sets progress to 1.
        long now = SystemClock.uptimeMillis();
        float middle = seek.getWidth() / 2f;
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middle, 5, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, middle, 5, 0));
        assertEquals(1, player.viewModel.progress.get());
        // Playback stops by itself at the end, and the seek bar then rests at progressMax.
        ScreenHost.waitFor(() -> !video.isPlaying.get());
        assertEquals(player.viewModel.progressMax.get(), seek.getProgress());

        // Files lists the snapshot first, before the record, and opens it in the viewer.
        assertEquals("1/2", ((TextView) openViewer("CH1-Garage").findViewById(R.id.tv_title)).getText().toString());
    }
}
