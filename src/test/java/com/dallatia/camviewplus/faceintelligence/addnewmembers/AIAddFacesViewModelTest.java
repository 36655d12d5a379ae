/*
 * Drives the add-face form view model against a face session opened on the simulated NVR, then
 * reads the device's face list to check what was stored. Each test writes a small JPEG where the
 * form expects a picture and fills form rows by their string resource keys. It submits the form
 * and polls with TestDevices.await until the host activity finishes, because the device answers
 * asynchronously. The album test also runs AlbumFileViewModel, and its picked path feeds the form.
 * The live-panel test passes group id -1, creates a group through AIHelper, and picks that group
 * from the form's own list.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Adding a face to a group of the simulated NVR, from the camera's picture or an album picture. */
@RunWith(RobolectricTestRunner.class)
public class AIAddFacesViewModelTest {
    /**
     * The activity every view model reports to; tests read its finishing state and result through
     * its shadow.
     */
    private Activity host;

    /**
     * FaceSession.open resets the device list and blocks until the face session reports success,
     * so every face request in a test has a live session.
     */
    @Before
    public void openSession() {
        FaceSession.open();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Stops the shared face session so the next test's open starts from a released one.
     */
    @After
    public void closeSession() {
        FaceSession.close();
    }

    /**
     * Finds the form row keyed by the given string resource and sets its edit text, as typing
     * would. The cast assumes that row is an EditTextType1ItemViewModel.
     */
    private static void type(AIAddFacesViewModel viewModel, int row, String text) {
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(viewModel.dataList, row))
                .viewStatus.etCenterTextContent.set(text);
    }

    /** The one face of that name the device holds. */
    private static FaceInfoBean named(String name) throws Exception {
        // Asks the device for its current faces and requires exactly one with this name. A second
        // match fails the null check inside the loop, and no match fails the check after it.
        FaceInfoBean found = null;
        for (FaceInfoBean face : FaceSession.addedFaces()) {
            if (name.equals(face.getName())) {
                assertEquals(null, found);
                found = face;
            }
        }
        assertTrue(found != null);
        return found;
    }

    @Test
    public void theCamerasPictureBecomesAFaceOfTheGroup() throws Exception {
        String path = FaceIntelligenceUtil.getIntelligencePath();
        // The form sends the file at this path, so a picture has to exist there before the view
        // model is built.
        FaceSession.picture(path);
        // 7 is the group the new face must join. The live-panel test passes -1 instead and has to
        // pick a group.
        AIAddFacesViewModel viewModel = new AIAddFacesViewModel(host, path, 7, null);
        type(viewModel, R.string.FACE_FACES_ADD_NAME, "Ann");
        type(viewModel, R.string.FACE_FACES_ADD_AGE, "31");

        viewModel.onSubmit(null);
        // Submitting is asynchronous, so the test polls until the form closes itself after the
        // device's reply.
        TestDevices.await(host::isFinishing);

        FaceInfoBean ann = named("Ann");
        assertEquals(7, ann.getGrpId());
        assertEquals(31, ann.getAge());
        assertFalse(ann.getImage1().isEmpty());
        assertEquals(host.getString(R.string.FACE_FACES_ADD_SUCCESS), FaceSession.toastText());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // The default -1 makes a missing "faceId" extra fail, because the device's ids are
        // compared here.
        assertEquals(ann.getId(), shadowOf(host).getResultIntent().getLongExtra("faceId", -1));
    }

    @Test
    public void anAlbumPictureTheUserPicksBecomesAFace() throws Exception {
        // the album holds only this test's files, not pictures that earlier test classes saved
        File[] left = new File(AppUtils.imagePath).listFiles();
        // listFiles returns null when the folder does not exist yet, and the empty array then
        // skips the loop.
        for (File file : left == null ? new File[0] : left) {
            file.delete();
        }
        File older = FaceSession.picture(AppUtils.imagePath + "older.jpg");
        // Setting the older file a minute back makes the newest-first order checked below
        // independent of how fast the files are written.
        older.setLastModified(System.currentTimeMillis() - 60000);
        File newer = FaceSession.picture(AppUtils.imagePath + "newer.jpg");
        // A non-picture file in the same folder must not be listed, so the album shows 2 entries
        // and not 3.
        new File(AppUtils.imagePath + "notes.txt").createNewFile();

        AlbumFileViewModel album = new AlbumFileViewModel(host, AppUtils.imagePath, null);
        assertEquals(2, album.dataList.size());
        assertEquals(newer.getAbsolutePath(), album.dataList.get(0).getPath());
        // With the newer picture at index 0, index 1 selects the older one.
        album.onSelected(1);
        Intent picked = shadowOf(host).getResultIntent();
        assertEquals(older.getAbsolutePath(), picked.getStringExtra(AlbumFileViewModel.EXTRA_PATH));

        // A second activity hosts the form, so its finishing and result are kept apart from the
        // album's result on host.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        AIAddFacesViewModel viewModel = new AIAddFacesViewModel(form, picked.getStringExtra(AlbumFileViewModel.EXTRA_PATH), 3, null);
        type(viewModel, R.string.FACE_FACES_ADD_NAME, "Bo");
        viewModel.onSubmit(null);
        TestDevices.await(form::isFinishing);

        assertEquals(3, named("Bo").getGrpId());
    }

    @Test
    public void aFaceWithoutANameIsRefusedAndNotSent() throws Exception {
        String path = FaceIntelligenceUtil.getIntelligencePath();
        FaceSession.picture(path);
        AIAddFacesViewModel viewModel = new AIAddFacesViewModel(host, path, 7, null);
        // The face count taken before the submit is compared afterwards to show that nothing
        // reached the device.
        int before = FaceSession.addedFaces().size();

        viewModel.onSubmit(null);
        // The toast is posted to the main looper, and running the looper shows it. Nothing is
        // awaited because the form must stay open.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(host.getString(R.string.FACE_FACES_ADD_NAME_EMPTY), FaceSession.toastText());
        assertEquals(before, FaceSession.addedFaces().size());
        assertFalse(host.isFinishing());
    }

    @Test
    public void fromTheLivePanelTheFaceJoinsTheGroupTheUserPicks() throws Exception {
        GroupBean staff = new GroupBean();
        staff.setName("Staff");
        // A one-element array lets the anonymous callback hand the new group's id back to the
        // test.
        long[] staffId = {0};
        new AIHelper(FaceIntelligenceUtil.INSTANCE).addGroups("AI_addGroup", new ArrayList<>(Collections.singletonList(staff)),
                new FaceSimpleDataCallBack() {
                    @Override
                    public void aiAddGroupCallback(AIAddGroupCallback callBean) {
                        staffId[0] = ((GroupBean) callBean.getData().getGroup().get(0)).getId();
                    }
                });
        // Group ids from the device are positive, so a value above 0 means the add reply has
        // arrived.
        TestDevices.await(() -> staffId[0] > 0);
        String path = FaceIntelligenceUtil.getIntelligencePath();
        FaceSession.picture(path);
        AIAddFacesViewModel viewModel = new AIAddFacesViewModel(host, path, -1, null);
        type(viewModel, R.string.FACE_FACES_ADD_NAME, "Di");

        // With group -1 and no group picked, a name alone is refused with the name-and-group
        // toast.
        viewModel.onSubmit(null);
        assertEquals(host.getString(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY), FaceSession.toastText());

        int groupRow = viewModel.dataList.indexOf(
                InfoEditItemDataServer.getItemModelByKey(viewModel.dataList, R.string.FACE_FACES_ADD_GROUP));
        List<String> groups = new ArrayList<>();
        // The group names may still be loading. The row is tapped again on every poll until the
        // view event's String[] of names includes "Staff".
        TestDevices.await(() -> {
            viewModel.onItemClick(groupRow);
            groups.clear();
            groups.addAll(Arrays.asList((String[]) viewModel.getViewEvent().getValue().getData()));
            return groups.contains("Staff");
        });
        // The position of the last "Staff" in the shown list is what setGroup takes.
        viewModel.setGroup(groups.lastIndexOf("Staff"));
        viewModel.onSubmit(null);
        TestDevices.await(host::isFinishing);

        // The stored face must belong to the group the device created above, not to the -1 the
        // form started with.
        assertEquals(staffId[0], named("Di").getGrpId());
    }
}
