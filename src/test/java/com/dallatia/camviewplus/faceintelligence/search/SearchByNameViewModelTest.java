/*
 * Checks the search-by-name screen from typing a name through to a face search. Four faces are
 * added before the activity starts, and its view model loads them as fuzzySearchFaceInfoList.
 * Typing filters those names into dataList, one entry per distinct name; this shows the recycler
 * and hides the group, and closing reverses both. Tapping a name opens
 * FaceShowThumbnailsByNameActivity. Its jsonKey then seeds a FaceSearchSnapedFacesViewModel for
 * the final search.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.functions.DeviceHost;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<SearchByNameActivity> screen = Robolectric.buildActivity(SearchByNameActivity.class).setup();
        // The binding is looked up through a view inside the inflated layout, which gives the same
        // view model the activity itself uses.
        ActivitySearchbynameBinding binding = DataBindingUtil.findBinding(screen.get().findViewById(R.id.searchbyname_recycler));
        SearchByNameViewModel viewModel = binding.getViewModel();
        // The faces load asynchronously. Until a query is typed, the recycler stays hidden.
        DeviceHost.waitFor(() -> viewModel.fuzzySearchFaceInfoList.size() == 4);
        assertEquals(View.GONE, binding.searchbynameRecycler.getVisibility());

        binding.searchbynameSearchview.setIconified(false);
        // "AN" matches Ann and Joanna whatever the case, but not Bob. The two faces named Ann
        // collapse into one row, giving 2.
        binding.searchbynameSearchview.setQuery("AN", false);
        DeviceHost.waitFor(() -> viewModel.dataList.size() == 2 && binding.searchbynameRecycler.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.searchbynameGroup.getVisibility());
        binding.searchbynameRecycler.measure(1000, 2000);
        binding.searchbynameRecycler.layout(0, 0, 1000, 2000);
        // Child 0 is the Ann row, which the click below proves through the mTitle extra, so Joanna
        // must come second.
        assertEquals("Joanna", ((TextView) binding.searchbynameRecycler.getChildAt(1).findViewById(R.id.tv_center_content)).getText().toString());
        binding.searchbynameRecycler.getChildAt(0).findViewById(R.id.contentview).performClick();
        Intent faces = shadowOf(app).getNextStartedActivity();
        assertEquals(FaceShowThumbnailsByNameActivity.class.getName(), faces.getComponent().getClassName());
        assertEquals("Ann", faces.getStringExtra("mTitle"));

        binding.searchbynameClose.performClick();
        // Closing the search empties dataList and restores the group asynchronously, so the test
        // waits before it checks both.
        DeviceHost.waitFor(() -> binding.searchbynameGroup.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.searchbynameRecycler.getVisibility());
        assertTrue(viewModel.dataList.isEmpty());
        screen.pause().stop().destroy();

        FaceSearchSnapedFacesViewModel search = new FaceSearchSnapedFacesViewModel(app, null, 1282, faces.getStringExtra("jsonKey"), null);
        // Both faces named Ann travel in the extra, so the search has two pictures to match.
        assertEquals(2, search.pictureDataList.size());
        search.onStartSearch(null);
        DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Only snapshot 11, face 1 at 90%, comes back. Snapshot 13, face 1 at 40%, is left out.
        assertEquals(Collections.singletonList(11L), FaceSearchHost.uuids(shadowOf(app).getNextStartedActivity().getStringExtra("jsonKey")));
        search.onStop();
    }
}
