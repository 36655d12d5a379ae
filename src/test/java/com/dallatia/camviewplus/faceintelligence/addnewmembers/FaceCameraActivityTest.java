/*
 * Runs FaceCameraActivity through its chain of started activities using Robolectric's record of
 * started intents and fed results. The camera starts with request code 263 and group id 5. The
 * album button opens AlbumFileActivity, and the album's picked path opens AIAddFacesActivity with
 * that path and the same group id. The form's result is then handed back unchanged as the camera's
 * own result, and the camera finishes.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera screen a group's face list opens: a picture from the album goes to the new face's form. */
@RunWith(RobolectricTestRunner.class)
public class FaceCameraActivityTest {

    @Test
    public void anAlbumPictureOpensTheFormForTheGroupAndTheAddedFaceIsHandedBack() {
        FaceCameraActivity camera = Robolectric.buildActivity(FaceCameraActivity.class,
                new Intent().putExtra("requestCode", 263).putExtra("Group id", 5L)).setup().get();

        // tv_righttext1 is the button that opens the album on this screen.
        camera.findViewById(R.id.tv_righttext1).performClick();
        Intent album = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(AlbumFileActivity.class.getName(), album.getComponent().getClassName());

        // Feeding the album's OK result with a path must lead the camera to start the form next.
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra(AlbumFileViewModel.EXTRA_PATH, "/album/a.jpg"));
        Intent form = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(AIAddFacesActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("/album/a.jpg", form.getStringExtra("facePath"));
        // The default -1 makes a dropped "Group id" extra fail. The long 5 given at start must
        // arrive as it was.
        assertEquals(5L, form.getLongExtra("Group id", -1));

        // A face id of 9 from the form must come back out of the camera under the same extra.
        shadowOf(camera).receiveResult(form, Activity.RESULT_OK, new Intent().putExtra("faceId", 9L));
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(9L, shadowOf(camera).getResultIntent().getLongExtra("faceId", -1));
    }
}
