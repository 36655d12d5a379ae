/*
 * Drives a CameraManager for a face-capture screen: it opens a camera on a given surface, starts
 * preview and face detection, and handles torch, camera-switch and shutter actions from bound
 * views. The detection listener rewrites faceMatch on each event, and onPhoto only captures while
 * it is true. A captured picture goes to the FaceDetectionCallBack after the preview is stopped.
 * viewStatus holds the observable fields the layout binds to.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.databinding.ObservableField;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceUtils;

import java.io.IOException;

public class FaceDetectionViewModel {
    private static final String TAG = "FaceDetectionViewModel";
    private final Context mContext;
    private boolean hasFace= false;
    /**
     * Set from the latest detection event and cleared on a camera switch; gates onPhoto.
     */
    private boolean faceMatch;
    public final CameraManager mCameraManager;
    private int viewWidth;
    private int viewHeight;
    private int toolbarHeight;
    public final ViewStatus viewStatus;
    private final RXHandler rxHandler;
    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;
    /**
     * Runs on each detection event, so faceMatch follows the most recent result and can turn false
     * again before the user presses the photo action.
     */
    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            boolean isHasFace = FaceUtils.isHasFace(faces);
            setFaceMatch(isHasFace);
        }
    };

    public FaceDetectionViewModel(Context context, RXHandler rxHandler) {
        this.mContext = context;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraManager(mContext);
        viewStatus = new ViewStatus();
    }

    /**
     * Needs an open, previewing camera. On the front camera it returns without changing the torch
     * or the bound state.
     */
    public void onLight(View view) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()) {
            if (mCameraManager.getCameraInfo().facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
                return;
            }
            // The bound flag is flipped first and the torch is then set from its new value, so the
            // UI and the hardware agree.
            viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
            mCameraManager.setTorch(viewStatus.obserLightSelected.get());
        }

    }

    public void onPhoto(View view) {
        // Capture needs an open, previewing camera and a face in the last detection result; if any
        // of these fails, the invalid-face toast is shown instead.
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing() && faceMatch) {
            mCameraManager.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {

                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (mCameraManager != null){
                        // The preview is stopped before the callback runs, so the receiver gets a
                        // frozen camera with the driver still open.
                        mCameraManager.stopPreview();
                    }
                    if (faceDetectionCall != null){
                        faceDetectionCall.takePictureCallback(data,mCameraManager);
                    }
                }
            });

        } else {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
        }
    }

    public void onChangeFace(View view) {

        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()) {

            try {
                // Clears the face and torch state, since the newly opened camera starts with no
                // detection result and the torch off.
                setFaceMatch(false);
                viewStatus.obserLightSelected.set(false);
                hasFace = false;
                // Read before closeDriver so the current camera's facing is known.
                int facing = mCameraManager.getCameraInfo().facing;
                mCameraManager.stopPreview();
                mCameraManager.closeDriver();
                // Back switches to front and front switches to back; any other facing value opens
                // the back camera. The holder kept by the manager from its last open is reused.
                if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    //0 后置
                    mCameraManager.openDriver(mCameraManager.getmHolder(),Camera.CameraInfo.CAMERA_FACING_FRONT);
                } else if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // 1 前置
                    mCameraManager.openDriver(mCameraManager.getmHolder(),Camera.CameraInfo.CAMERA_FACING_BACK);
                }else {
                    mCameraManager.openDriver(mCameraManager.getmHolder(),Camera.CameraInfo.CAMERA_FACING_BACK);
                }
                 mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    public void releaseCamera() {
        if (mCameraManager != null){
            mCameraManager.stopPreview();
            // The preview is stopped before the driver is closed.
            mCameraManager.closeDriver();
        }
    }

    public void startPreview(SurfaceHolder holder, int width, int height) {
        // Skipped while a camera is open, so a second call with a new size changes nothing until
        // releaseCamera.
        if (mCameraManager != null && !mCameraManager.isOpen()) {
            try {
                this.viewWidth = width;
                this.viewHeight = height;
                // The framing rect is set from the surface size before the driver is opened.
                mCameraManager.setManualFramingRect(viewWidth, viewHeight);
                // The first open always uses the front camera; onChangeFace switches it later.
                mCameraManager.openDriver(holder, Camera.CameraInfo.CAMERA_FACING_FRONT);
                mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCallBack) {
        this.faceDetectionCall = faceDetectionCallBack;
    }

    /**
     * Defaults: torch off, notice hidden (View.GONE), notice text empty.
     */
    public static class ViewStatus {
        public final ObservableField<Boolean> obserLightSelected = new ObservableField<>(false);
        public final ObservableField<Integer> obserNoticeVisibility = new ObservableField<>(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");
    }
}
