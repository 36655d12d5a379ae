/*
 * Takes a face picture with the camera or takes one from the album, then sends it down one of two
 * paths. Request code 265 opens the snapshot search with the picture. Any other code opens the
 * new-face form and waits for its result. The camera opens when the preview view is created and is
 * released both when the view is destroyed and when the screen is destroyed. An album pick comes
 * back through onActivityResult and then takes the same path as a camera shot.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

/**
 * Takes the picture of a face with the phone's camera, or picks one from the album (toolbar's
 * right text). Request code 265 searches the snapshots by that picture; any other (264 from the
 * live panel, the face list's with "Group id") opens the new face's form and, once the face is
 * added, closes with RESULT_OK.
 */
public class FaceCameraActivity extends AppCompatActivity {

    static final int REQUEST_ALBUM = 0x21;
    static final int REQUEST_ADD_FACE = 0x22;
    private ActivityFacecameraBinding mBinding;
    private int requestCode;
    private long groupId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facecamera);
        // A missing extra gives 264, so callers that give no code get the add-face path.
        requestCode = getIntent().getIntExtra("requestCode", 264);
        // Passed unchanged to the form; -1 there means the user picks the group.
        groupId = getIntent().getLongExtra("Group id", -1L);
        mBinding.facecameraToolbar.setTitle(requestCode == 265 ? R.string.FACE_TITLE_SEARCHBYIMAGE : R.string.FACE_TITLE_ADDNEWFACE);
        mBinding.facecameraToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                startActivityForResult(new Intent(FaceCameraActivity.this, AlbumFileActivity.class), REQUEST_ALBUM);
            }
        });
        final FaceDetectionView detectionView = mBinding.facecameraDetectionview;
        detectionView.initCamera(new CameraStatueCallback() {
            @Override
            public void cameraViewCreated() {
                detectionView.openCamera();
            }

            @Override
            public void cameraViewChanged() {
            }

            @Override
            public void cameraViewDestroyed() {
                detectionView.releaseCamera();
            }
        });
        // Only takePictureCallback acts; the detection and match callbacks are left empty.
        detectionView.setFaceDetectionCallBack(new FaceDetectionView.FaceDetectionCallBack() {
            @Override
            public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager mCameraManager, int viewWidth, int viewHeight, int mToolbarHeight) {
            }

            @Override
            public void faceMatchCallBack(Camera.Face[] faces, CameraManager mCameraManager, boolean isMatch) {
            }

            @Override
            public void takePictureCallback(byte[] data, CameraManager mCameraManager) {
                // The picture is written to the path returned by getIntelligencePath and passed on
                // only if the write succeeded; otherwise the invalid-face message is shown.
                String path = FaceIntelligenceUtil.getIntelligencePath();
                if (FileIOUtils.writeFileFromBytesByStream(path, data)) {
                    onPicture(path);
                } else {
                    ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
                }
            }
        });
    }

    private void onPicture(String path) {
        // The search is started with startActivity, so no result comes back here and this screen
        // stays open beneath it.
        if (requestCode == 265) {
            Intent intent = new Intent(this, FaceSearchSnapedFacesActivity.class);
            intent.putExtra("requestCode", 1282);
            intent.putExtra("facePath", path);
            intent.putExtra("mTitle", getString(R.string.FACE_TITLE_SEARCHBYIMAGE));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AIAddFacesActivity.class);
            intent.putExtra("facePath", path);
            intent.putExtra("Group id", groupId);
            // Started for a result, so a successfully added face can be passed through to this
            // screen's caller.
            startActivityForResult(intent, REQUEST_ADD_FACE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album pick or form is ignored, and the camera stays available.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM && data != null) {
            // The picked path goes through onPicture, so it follows the same 265-or-add split as a
            // camera shot.
            onPicture(data.getStringExtra(AlbumFileViewModel.EXTRA_PATH));
        } else if (requestCode == REQUEST_ADD_FACE) {
            // Forwards the form's intent unchanged, including "faceId" when present, then closes
            // this screen as well.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Released here too, because the screen can be destroyed without the preview's destroyed
        // callback running first.
        mBinding.facecameraDetectionview.releaseCamera();
        super.onDestroy();
    }
}
