package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

/** The snapshot viewer's pager: share, rotate and delete the shown picture. */
@RunWith(RobolectricTestRunner.class)
public class SnapShotDisPlayTest {

    /** The media folder is fixed for the whole run, so nothing is left in it for other tests. */
    @After
    public void clearMedia() {
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
    }

    @Test
    public void sharesRotatesAndDeletesTheShownSnapshot() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        FileUtils.deleteAllInDir(AppUtils.fileDirectory);
        AppUtils.initFileDir();
        long now = System.currentTimeMillis();
        File first = FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%11%^%CH1%^%" + now + ".jpg");
        FileListTest.write(AppUtils.imagePath, "1%^%Garage%^%12%^%CH2%^%" + (now - 1000) + ".jpg");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPagerFixed pager = new ViewPagerFixed(activity);
        activity.setContentView(pager);
        SnapShotDisPlayActivity.ImagePagerAdapter adapter = new SnapShotDisPlayActivity.ImagePagerAdapter(activity);
        SnapShotDisPlayViewModel viewModel = new SnapShotDisPlayViewModel(activity, pager, adapter);
        viewModel.initData(null);
        adapter.setFileList(viewModel.getFileList());
        pager.setAdapter(adapter);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 640);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());

        viewModel.shareFile();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        PhotoView photo = adapter.getCurrentView().findViewById(R.id.photo_view);
        photo.setImageBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888));
        Matrix upright = new Matrix(photo.getDisplayMatrix());
        viewModel.rightRotate();
        assertNotEquals(upright, photo.getDisplayMatrix());

        viewModel.deleteFile();
        LinearLayout actions = ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_actions);
        ((Button) actions.getChildAt(actions.getChildCount() - 1)).performClick();
        assertEquals(1, adapter.getCount());
        long end = System.currentTimeMillis() + 10000;
        while (first.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(first.exists());
    }
}
