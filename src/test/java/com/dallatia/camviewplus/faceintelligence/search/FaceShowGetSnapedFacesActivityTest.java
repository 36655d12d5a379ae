/*
 * Runs a face search end to end under Robolectric and checks the result screen it opens. The
 * search view model is started, the test waits for the activity intent it fires, and that intent
 * is fed to FaceShowGetSnapedFacesActivity. The count label, the row count and the details intent
 * therefore all come from the same jsonKey result.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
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

@RunWith(RobolectricTestRunner.class)
public class FaceShowGetSnapedFacesActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stops the face parameter work on the shared FaceIntelligenceUtil.INSTANCE so a later test
     * does not inherit it.
     */
    @After
    public void tearDown() {
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    @Test
    public void theResultListsOneRowPerSnapshotAndATappedRowOpensItsDetails() throws Exception {
        FaceSearchHost.start(folder.getRoot());
        new FaceSearchSnapedFacesViewModel(app, null, 1286, null, null).onStartSearch(null);
        // The search finishes asynchronously. Peeking leaves the intent queued, so
        // getNextStartedActivity on the next line can still take it.
        DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();

        FaceShowGetSnapedFacesActivity activity = Robolectric.buildActivity(FaceShowGetSnapedFacesActivity.class, result).setup().get();
        assertEquals(app.getString(R.string.FACE_FACES_SEARCH_RESULT_TOTAL, 3),
                ((TextView) activity.findViewById(R.id.showgetsnapedfaces_count)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.showgetsnapedfaces_recycler);
        // RecyclerView creates view holders only after measure and layout. Without them,
        // findViewHolderForAdapterPosition(1) below would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertEquals(3, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(FaceSnapedFacesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row index 1 is passed on as position, and the request code 1286 given to the
        // search is carried through to the details screen.
        assertEquals(1, details.getIntExtra("position", -1));
        assertEquals(1286, details.getIntExtra("requestCode", 0));
        assertEquals(3, FaceSearchHost.uuids(details.getStringExtra("jsonKey")).size());
    }
}
