/*
 * Tests FileViewModel against real files written into the AppUtils media folders. setUp empties
 * the folder and recreates the subfolders. It then writes two pictures, a record and a cover whose
 * names are built from the current time, and loads the list; each test works on
 * fileListObservable. The first test covers day grouping in the grid adapter and its decoration,
 * text filtering and select all. The second covers deleting with and without a selection.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** The file list over the snapshots and records the players wrote. */
@RunWith(RobolectricTestRunner.class)
public class FileListTest {

    /** The media folder is fixed for the whole run, so nothing is left in it for other tests. */
    @After
    public void clearMedia() {
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }
    /**
     * One day in milliseconds; it dates one picture to the day before the others.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Activity activity;
    private FileViewModel viewModel;
    private File image;

    /**
     * Package-visible and static so that FileScreenTest reuses it. Only the name and the folder
     * matter to the tests; three bytes make the file non-empty.
     */
    static File write(String dir, String name) throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    @Before
    public void setUp() throws IOException {
        // Hands the blankj utilities the application before FileUtils runs.
        Utils.init(RuntimeEnvironment.getApplication());
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
        // Runs after the folder is emptied and before the writes below, which go into imagePath,
        // videoPath and COVER_PATH.
        AppUtils.initFileDir();
        long now = System.currentTimeMillis();
        // Names as the players write them: device key, device, channel key, channel, time.
        image = write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + (now - DAY) + ".jpg");
        write(AppUtils.imagePath, "1%^%Garage%^%12%^%CH2%^%" + now + ".jpg");
        write(AppUtils.videoPath, "1%^%Garage%^%11%^%CH1%^%" + (now - 1000) + ".mp4");
        // The cover shares the record's name, with .jpg in place of .mp4.
        write(AppUtils.COVER_PATH, "1%^%Garage%^%11%^%CH1%^%" + (now - 1000) + ".jpg");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new FileViewModel(activity);
        viewModel.initData();
    }

    @Test
    public void filesAreGroupedByDaySearchedAndAllSelected() {
        List<FileItemData> files = viewModel.fileListObservable.get();
        // Two pictures and the record make three entries. The cover in COVER_PATH is not listed as
        // an entry of its own.
        assertEquals(3, files.size());

        // Two files today, one yesterday: in the grid the lone file of yesterday spans the row, so
        // each day's header starts a new row.
        FileListRecyclerAdapter grid = new FileListRecyclerAdapter(R.layout.file_grid_item, files, activity,
                new RecyclerView(activity), viewModel, false);
        FileListGridLayoutDecoration decoration = new FileListGridLayoutDecoration(activity, grid, 2);
        // Indices 0 and 1 are today's files and share one header. Index 2 is yesterday's picture
        // and opens a second day.
        assertTrue(grid.hasHeader(0));
        assertFalse(grid.hasHeader(1));
        assertTrue(grid.hasHeader(2));
        // With 2 columns, only index 2 is in the span array, and it spans both columns.
        assertEquals(1, decoration.getHeaderSpanArray().size());
        assertEquals(2, decoration.getHeaderSpanArray().get(2));

        // "garage ch2" matches only the CH2 picture despite the different case. An empty query
        // brings all 3 back.
        viewModel.onTextChanged("garage ch2", 0, 0, 0);
        assertEquals(1, viewModel.fileListObservable.get().size());
        viewModel.onTextChanged("", 0, 0, 0);
        assertEquals(3, viewModel.fileListObservable.get().size());

        viewModel.selectAllClick();
        assertTrue(viewModel.isSelectAll.get());
    }

    @Test
    public void deletingNeedsASelectionThenRemovesTheFile() {
        // With nothing selected only a notice appears; no confirmation opens.
        viewModel.deleteSelect();
        // Running the main looper lets any posted dialog appear before the check that none did.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Index 2 is the oldest entry, the picture dated a day back.
        FileItemData oldest = viewModel.fileListObservable.get().get(2);
        assertEquals(image.getPath(), oldest.filePath.get());
        oldest.selected.set(true);
        viewModel.deleteSelect();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout actions = dialog.findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();

        // The list shrinks at once, but the file is removed later. The loop keeps running the main
        // looper for up to 10 seconds until the file is gone.
        assertEquals(2, viewModel.fileListObservable.get().size());
        long end = System.currentTimeMillis() + 10000;
        while (image.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(image.exists());
    }
}
