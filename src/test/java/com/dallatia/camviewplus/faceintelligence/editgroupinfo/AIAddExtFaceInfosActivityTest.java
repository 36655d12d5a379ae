package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesViewModel;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceSession;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Extra photos of a face just added to the simulated NVR. */
@RunWith(RobolectricTestRunner.class)
public class AIAddExtFaceInfosActivityTest {

    @Before
    public void openSession() {
        FaceSession.open();
    }

    @After
    public void closeSession() {
        FaceSession.close();
    }

    @Test
    public void aPhotoPickedForAnAddedFaceIsStoredAsItsExtraPhoto() throws Exception {
        String path = FaceIntelligenceUtil.getIntelligencePath();
        FaceSession.picture(path);
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        AIAddFacesViewModel add = new AIAddFacesViewModel(form, path, 2, null);
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(add.dataList, R.string.FACE_FACES_ADD_NAME))
                .viewStatus.etCenterTextContent.set("Cy");
        add.onSubmit(null);
        TestDevices.await(form::isFinishing);
        long faceId = shadowOf(form).getResultIntent().getLongExtra("faceId", -1);

        AIAddExtFaceInfosActivity activity = Robolectric.buildActivity(AIAddExtFaceInfosActivity.class,
                new Intent().putExtra("faceId", faceId)).create().get();
        RecyclerView photos = activity.findViewById(R.id.extfaceinfos_recycler);
        assertEquals(0, photos.getAdapter().getItemCount());

        activity.findViewById(R.id.extfaceinfos_add).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = FaceSession.picture(new File(activity.getCacheDir(), "second.jpg").getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestDevices.await(() -> photos.getAdapter().getItemCount() > 0);

        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS), FaceSession.toastText());
    }
}
