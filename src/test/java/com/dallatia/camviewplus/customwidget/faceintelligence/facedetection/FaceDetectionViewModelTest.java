/*
 * Drives the face-adding camera view model against a Robolectric front camera. Setup registers
 * that camera, installs a callback that only records the picture bytes, and starts a 640x480
 * preview. Each test feeds a face list straight into the view model's detection listener and then
 * asks for a photo with onPhoto, so the outcome depends on what the listener last received. With
 * one face, the picture reaches the callback and the preview stops. With none, the callback is
 * never reached and the invalid-face text is what FaceSession reports for the toast.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceSession;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** The phone camera's part of adding a face: a picture is taken only while a face is in view. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectionViewModelTest {
    /**
     * One-slot array so the anonymous callback can store the bytes; it stays null when no picture
     * is delivered.
     */
    private final byte[][] picture = {null};
    private FaceDetectionViewModel viewModel;

    @Before
    public void openFrontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is registered as front-facing before the view model is built, so a front
        // camera exists when startPreview runs.
        ShadowCamera.addCameraInfo(0, front);
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new FaceDetectionViewModel(app, null);
        viewModel.setFaceDetectionCallBack(new FaceDetectionView.FaceDetectionCallBack() {
            @Override
            public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager mCameraManager, int viewWidth, int viewHeight, int mToolbarHeight) {
            }

            @Override
            public void faceMatchCallBack(Camera.Face[] faces, CameraManager mCameraManager, boolean isMatch) {
            }

            @Override
            public void takePictureCallback(byte[] data, CameraManager mCameraManager) {
                picture[0] = data;
            }
        });
        viewModel.startPreview(new SurfaceView(app).getHolder(), 640, 480);
    }

    @Test
    public void thePictureIsTakenOnceAFaceIsInView() {
        // A single default Face and a null camera go straight to the listener, so no real face
        // detection takes part.
        viewModel.faceDetectionListener.onFaceDetection(new Camera.Face[]{new Camera.Face()}, null);
        viewModel.onPhoto(null);

        assertNotNull(picture[0]);
        assertFalse(viewModel.mCameraManager.isPreviewing());
    }

    @Test
    public void withoutAFaceNoPictureIsTakenAndTheUserIsTold() {
        viewModel.faceDetectionListener.onFaceDetection(new Camera.Face[0], null);
        viewModel.onPhoto(null);

        assertNull(picture[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FACE_FACES_ADD_FACEINVALID), FaceSession.toastText());
    }
}
