package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchByNameViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    /** Faces Ann (1), Joanna, Bob, Ann; snapshot 11 is face 1 at 90%, 13 face 1 at 40%. */
    @Test
    public void aPartOfANameListsEachMatchingNameOnceWhoseFacesAreThenSearchedFor() throws Exception {
        FaceSearchHost.start(folder.getRoot());
        FaceSearchHost.addFace("Ann", FaceSearchHost.PNG);
        FaceSearchHost.addFace("Joanna", FaceSearchHost.PNG);
        FaceSearchHost.addFace("Bob", FaceSearchHost.PNG);
        FaceSearchHost.addFace("Ann", FaceSearchHost.PNG);
        SearchByNameViewModel viewModel = new SearchByNameViewModel(app, null);
        viewModel.onResume();
        DeviceHost.waitFor(() -> viewModel.fuzzySearchFaceInfoList.size() == 4);

        viewModel.queryTextListener.onQueryTextChange("AN");
        DeviceHost.waitFor(() -> viewModel.dataList.size() == 2);
        assertEquals("Ann", viewModel.dataList.get(0).obserTvCenterContent.get().toString());
        assertEquals("Joanna", viewModel.dataList.get(1).obserTvCenterContent.get().toString());

        View row = new View(app);
        row.setId(R.id.contentview);
        viewModel.onItemChildClickListener.onItemChildClick(viewModel.mAdapter, row, 0);
        Intent faces = shadowOf(app).getNextStartedActivity();
        assertEquals(FaceShowThumbnailsByNameActivity.class.getName(), faces.getComponent().getClassName());
        assertEquals("Ann", faces.getStringExtra("mTitle"));
        viewModel.onStop();

        FaceSearchSnapedFacesViewModel search = new FaceSearchSnapedFacesViewModel(app, null, 1282, faces.getStringExtra("jsonKey"), null);
        assertEquals(2, search.pictureDataList.size());
        search.onStartSearch(null);
        DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Collections.singletonList(11L), FaceSearchHost.uuids(shadowOf(app).getNextStartedActivity().getStringExtra("jsonKey")));
        search.onStop();
    }
}
