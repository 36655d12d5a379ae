/*
 * FrameLayout that inflates a data-bound layout holding a SurfaceView and passes camera work to a
 * FaceDetectionViewModel it creates. Callers call initCamera to register this view as the surface
 * holder's callback. Once the surface exists, which isAvailable reports, they call openCamera to
 * start a front-camera preview sized to the surface. releaseCamera stops the camera and
 * unregisters the callback. Surface lifecycle events update isAvailable and are forwarded to the
 * CameraStatueCallback. Picture results reach callers through the FaceDetectionCallBack held by
 * the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "FaceDetectionView";
    private LayoutFacedetectionviewBinding binding;
    private FaceDetectionViewModel mFaceDetectionViewModel;
    private int toolbarHeight;
    /**
     * True from surfaceCreated until surfaceDestroyed, while the surface can take a preview.
     */
    private boolean isAvailable;
    private CameraStatueCallback cameraStatueCallback;

    public boolean isAvailable() {
        return isAvailable;
    }

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facedetectionview, this, true);
        // No RXHandler is passed, so the view model's handler is null.
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);
    }

    public void initCamera(CameraStatueCallback cameraStatueCallback) {
        setCameraStatueCallback(cameraStatueCallback);
        // Must run before the surface is created, or surfaceCreated never reaches this view and
        // isAvailable stays false.
        binding.facedetectionviewSurface.getHolder().addCallback(this);
        // Newer Android versions ignore this type setting and choose the surface type
        // automatically.
        binding.facedetectionviewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void openCamera() {
        // The size is read at call time, so before layout both values are 0. The view model
        // ignores the call if its camera is already open.
        mFaceDetectionViewModel.startPreview(binding.facedetectionviewSurface.getHolder(),
                binding.facedetectionviewSurface.getWidth(), binding.facedetectionviewSurface.getHeight());
    }

    public void releaseCamera() {
        mFaceDetectionViewModel.releaseCamera();
        SurfaceHolder holder = binding.facedetectionviewSurface.getHolder();
        if (holder != null) {
            // After this, surface events no longer reach cameraStatueCallback until initCamera
            // registers the view again.
            holder.removeCallback(this);
        }
    }


    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewChanged();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewDestroyed();
        }
    }

    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCallBack) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCallBack);
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        // The view model keeps its own copy of the height.
        mFaceDetectionViewModel.setToolbarHeight(this.toolbarHeight);
    }

    /**
     * Of these, the shown view model calls only takePictureCallback, after it has stopped the
     * preview.
     */
    public interface FaceDetectionCallBack {
        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager mCameraManager, int viewWidth, int viewHeight, int mToolbarHeight);
        void faceMatchCallBack(Camera.Face[] faces, CameraManager mCameraManager, boolean isMatch);
        void takePictureCallback(byte[] data,CameraManager mCameraManager);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }
}
