/*
 * Runs the snapshot-search view model against the FaceSearchHost device, with a fresh device in a
 * temporary folder for each test. search starts a search with onStartSearch and waits until the
 * application records a started activity. It then stops the model and returns that intent, and the
 * result's UUIds are read back from the JSON stored under its jsonKey extra. The request code
 * given to the view model selects the search, and the tests check which of the seeded snapshots
 * each search returns, and in what order.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FaceSearchSnapedFacesViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The face session lives in a shared singleton, so it is stopped after each test before
        // the next test starts another.
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    @Test
    public void searchByImageFindsTheSnapshotsOfTheMatchedFaceAboveTheSimilarity() throws Exception {
        FaceSearchHost.start(folder.getRoot());
        File picture = folder.newFile("face.png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(FaceSearchHost.PNG));
        // The same PNG serves as both Ann's face and the search picture; Ann becomes the first
        // added face, the one that snapshots 11 and 13 match.
        FaceSearchHost.addFace("Ann", sentImage(picture.getPath()));

        FaceSearchSnapedFacesViewModel viewModel = new FaceSearchSnapedFacesViewModel(app, picture.getPath(), 1282, null, null);
        // Waits until the picture is loaded into the model before searching.
        DeviceHost.waitFor(() -> viewModel.pictureDataList.size() == 1 && viewModel.obserImageViewBitmap.get() != null);
        Intent result = search(viewModel);

        assertEquals(FaceShowGetSnapedFacesActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1282, result.getIntExtra("requestCode", 0));
        assertEquals("Ann", result.getStringExtra("mTitle"));
        // Only 11: 13 matches the same face but at 40, and 12 matches another face.
        assertEquals(Collections.singletonList(11L), FaceSearchHost.uuids(result.getStringExtra("jsonKey")));
    }

    @Test
    public void bodiesVehiclesAndAllObjectsEachFindTheirTypesOfToday() throws Exception {
        FaceSearchHost.start(folder.getRoot());

        assertEquals(Collections.singletonList(21L), searchResult(1283));
        assertEquals(Collections.singletonList(31L), searchResult(1284));
        // The order is faces, then objects, as uuids builds it.
        assertEquals(Arrays.asList(11L, 12L, 13L, 21L, 31L), searchResult(1285));
    }

    @Test
    public void anObjectSearchReplyIsNotTakenForAFetchById() throws Exception {
        FaceSearchHost.start(folder.getRoot());
        // Counts replies delivered as a fetch by id; the object search must never trigger one.
        AtomicInteger byId = new AtomicInteger();
        FaceSimpleDataCallBack listener = new FaceSimpleDataCallBack() {
            @Override
            public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callBean) {
                byId.incrementAndGet();
            }
        };
        FaceIntelligenceUtil.INSTANCE.addFaceParamDataCallBack(listener);

        assertEquals(Collections.singletonList(21L), searchResult(1283));
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(listener);
        assertEquals(0, byId.get());
    }

    @Test
    public void allFacesFindsEverySnappedFaceOfToday() throws Exception {
        FaceSearchHost.start(folder.getRoot());

        // The object snapshots 21 and 31 and yesterday's 41 are left out.
        assertEquals(Arrays.asList(11L, 12L, 13L), searchResult(1286));
    }

    @Test
    public void thePickedTimeRangeBoundsTheSearchAndAnEmptyResultOpensNothing() throws Exception {
        FaceSearchHost.start(folder.getRoot());
        // The start of yesterday in local time (seconds and milliseconds are kept from now),
        // handed in as the picked start time.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, -1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long yesterday = midnight.getTimeInMillis();

        FaceSearchSnapedFacesViewModel bodies = new FaceSearchSnapedFacesViewModel(app, null, 1283, null, null);
        bodies.resultHandler.handle(yesterday, FaceSearchSnapedFacesViewModel.REQUESTCODE_STARTTIME);
        // With the start moved back, yesterday's body 41 joins today's 21.
        assertEquals(Arrays.asList(21L, 41L), FaceSearchHost.uuids(search(bodies).getStringExtra("jsonKey")));

        FaceSearchSnapedFacesViewModel vehicles = new FaceSearchSnapedFacesViewModel(app, null, 1284, null, null);
        vehicles.resultHandler.handle(yesterday, FaceSearchSnapedFacesViewModel.REQUESTCODE_STARTTIME);
        // Both ends are set to yesterday at midnight, a range that holds no vehicle snapshot, so
        // the search shows the no-data toast and starts no activity.
        vehicles.resultHandler.handle(yesterday, FaceSearchSnapedFacesViewModel.REQUESTCODE_ENDTIME);
        vehicles.onStartSearch(null);
        DeviceHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA), toastText());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private List<Long> searchResult(int requestCode) {
        // Each search uses a fresh view model.
        Intent result = search(new FaceSearchSnapedFacesViewModel(app, null, requestCode, null, null));
        assertEquals(requestCode, result.getIntExtra("requestCode", 0));
        return FaceSearchHost.uuids(result.getStringExtra("jsonKey"));
    }

    private Intent search(FaceSearchSnapedFacesViewModel viewModel) {
        ShadowApplication shadow = shadowOf(app);
        viewModel.onStartSearch(null);
        // peek leaves the intent queued, so getNextStartedActivity can still return it after
        // onStop.
        DeviceHost.waitFor(() -> shadow.peekNextStartedActivity() != null);
        viewModel.onStop();
        return shadow.getNextStartedActivity();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast at all, this falls back to ShadowToast's stored text.
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The picture as the search screen sends it: sampled, turned upright, Base64. */
    private static String sentImage(String path) {
        // Sampled at 800 and turned upright by the picture's rotation before encoding, in the same
        // steps the search screen uses.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(path, 800);
        return BitmapUtils.bitmapToBase64(BitmapUtils.getRotationAngleZeroBitmap(bitmap, BitmapUtils.getRotateDegree(path)));
    }
}
