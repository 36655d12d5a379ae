package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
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
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    @Test
    public void aCapturedPictureIsListedAndOpensInTheViewer() throws Exception {
        ScreenHost.devices(folder.getRoot(), "");
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + System.currentTimeMillis() + ".jpg");

        MainActivity main = ScreenHost.open("file", null);
        View row = (View) ScreenHost.text(main.getWindow().getDecorView(), "CH1-Garage").getParent().getParent();
        row.findViewById(R.id.iv_cover).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(SnapShotDisPlayActivity.class.getName(), viewer.getComponent().getClassName());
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
        row.findViewById(R.id.lv_selected).performClick();

        bar.getChildAt(2).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        bar.getChildAt(1).performClick();
        ScreenHost.waitFor(() -> ScreenHost.toastShows(main.getString(R.string.IDS_SAVE_SUCCESS)));
        ContentValues saved = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Garage_CH1_" + now + ".jpg", saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        bar.getChildAt(0).performClick();
        bar.getChildAt(3).performClick();
        LinearLayout actions = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();
        ScreenHost.waitFor(() -> !picture.exists() && !other.exists());
    }
}
