/*
 * Checks paging in the details view model across a result of three snapshots. As in the
 * result-list test, a search runs first, and its jsonKey extra hands the result to
 * FaceSnapedFacesDetailsViewModel, starting at index 0. onResume starts loading. Each step then
 * waits until the fetched picture, the snap time row and the channel row all match the expected
 * snapshot, because these arrive asynchronously. onStop ends the loading at the close.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceSnapedFacesDetailsViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    /**
     * The result of an all-faces search (11 ch 0 09:00, 12 ch 1 10:00, 13 ch 0 10:30) carries no
     * pictures; each shown result fetches its own by UUId.
     */
    @Test
    public void previousAndNextStepThroughTheResultFetchingEachPicture() throws Exception {
        RSDevice device = FaceSearchHost.start(folder.getRoot());
        FaceSearchSnapedFacesViewModel search = new FaceSearchSnapedFacesViewModel(app, null, 1286, null, null);
        search.onStartSearch(null);
        DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();

        FaceSnapedFacesDetailsViewModel viewModel = new FaceSnapedFacesDetailsViewModel(app,
                list.getStringExtra("jsonKey"), 1286, 0, null);
        viewModel.onResume();
        // Waiting on all three conditions together makes sure the rows and the picture belong to
        // the same snapshot, not a mix of an old one and a new one.
        DeviceHost.waitFor(() -> viewModel.obseBitmapDrawable.get() != null
                && row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME).endsWith("09:00:00")
                && device.getChannelByNo(0).getModel().getChannelName().equals(row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_CHANNEL)));
        // At index 0 there is nothing before, so previous is disabled while next is enabled.
        assertFalse(viewModel.viewStatus.obserPerviousClickable.get());
        assertTrue(viewModel.viewStatus.obserNextClickable.get());

        // Clearing the drawable first lets the next wait tell the newly fetched picture apart from
        // the one already shown.
        viewModel.obseBitmapDrawable.set(null);
        viewModel.onNext();
        DeviceHost.waitFor(() -> viewModel.obseBitmapDrawable.get() != null
                && row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME).endsWith("10:00:00")
                && device.getChannelByNo(1).getModel().getChannelName().equals(row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_CHANNEL)));
        assertTrue(viewModel.viewStatus.obserPerviousClickable.get());

        // From index 1 two steps are asked for, but only one result remains. The wait expects the
        // last result at 10:30, so the extra step must leave the view on it, with next disabled.
        viewModel.onNext();
        viewModel.onNext();
        DeviceHost.waitFor(() -> row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME).endsWith("10:30:00"));
        assertFalse(viewModel.viewStatus.obserNextClickable.get());

        // Stepping back from the last result returns to the middle one at 10:00.
        viewModel.onPrevious();
        DeviceHost.waitFor(() -> row(viewModel, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME).endsWith("10:00:00"));
        viewModel.onStop();
    }

    /**
     * Finds, among the adapter's items, the row keyed by the given string resource and returns its
     * centre text. String.valueOf turns a null text into "null" instead of throwing, so the waits
     * keep polling until the text arrives.
     */
    private static String row(FaceSnapedFacesDetailsViewModel viewModel, int key) {
        List<MultipleItemData> rows = viewModel.mAdapter.getData();
        return String.valueOf(((TextViewType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(rows, key)).viewStatus.tvCenterTextContent.get());
    }
}
