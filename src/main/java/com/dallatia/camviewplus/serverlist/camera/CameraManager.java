/*
 * Holds one Camera, with the state-changing methods synchronized so calls from different threads
 * see a single camera and preview state. openDriver picks a camera by facing, attaches the
 * surface, reads the preview size and orientation in initCamera and starts the preview;
 * closeDriver releases it. The framing rectangle is computed lazily from the display size and
 * cached, and its preview-space copy is derived from it and the preview size. Both caches are
 * cleared whenever the camera set-up, the camera or the manual size changes. buildLuminanceSource
 * crops each frame from requestPreviewFrame to the preview-space rectangle.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the camera, runs its preview into a surface and hands single preview frames to the
 * decoder. The framing rectangle is the centred square the scanner draws; a caller may size it
 * by hand (the face screen uses the whole view).
 */
public class CameraManager {
    /**
     * Bounds in pixels on the side of the automatic square, whatever the screen size.
     */
    private static final int MIN_FRAME = 240;
    private static final int MAX_FRAME = 900;

    private final Context context;
    private Camera camera;
    /**
     * Filled by openDriver for the chosen camera and read by setCameraOrientation for facing and
     * sensor orientation.
     */
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private SurfaceHolder mHolder;
    /**
     * True between startPreview and stopPreview or takePicture; frame requests and pictures need
     * it.
     */
    private boolean previewing;
    private Point previewSize;
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Zero means no manual size; both must be positive for getFramingRect to use them.
     */
    private int manualWidth;
    private int manualHeight;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
        if (camera == null) {
            // Falls back to camera 0 when no camera has the requested facing.
            int id = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == facing) {
                    id = i;
                    break;
                }
            }
            // Re-read because the loop leaves cameraInfo holding the last camera it checked, which
            // is not camera 0 when nothing matched.
            Camera.getCameraInfo(id, cameraInfo);
            camera = Camera.open(id);
            // A null camera is turned into an IOException like other open failures.
            if (camera == null) {
                throw new IOException("camera " + id + " cannot be opened");
            }
        }
        // When the camera is already open, only the surface changes, and set-up and preview run
        // again.
        mHolder = holder;
        camera.setPreviewDisplay(holder);
        initCamera();
        startPreview();
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    /**
     * Reads the preview size the camera uses and turns the preview to the display.
     */
    public synchronized void initCamera() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        if (size != null) {
            // The size the camera already uses is kept, not chosen; getFramingRectInPreview scales
            // by it.
            previewSize = new Point(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Cleared so the preview-space rectangle is rebuilt for the new preview size.
        framingRect = null;
        framingRectInPreview = null;
        setCameraOrientation();
    }

    public synchronized void setCameraOrientation() {
        if (camera == null) {
            return;
        }
        int degrees;
        // mRotation is compared with the Surface rotation constants; any other value counts as 0
        // degrees.
        switch (CaptureActivity.mRotation) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        // Front cameras are mirrored, so their angle is also negated: a front sensor at 270 with
        // the display at 90 gives (360-0)%360 = 0, and a back sensor at 90 with the display at 0
        // gives 90.
        int result = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (cameraInfo.orientation + degrees) % 360) % 360
                : (cameraInfo.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            // The flag makes start and stop safe to repeat.
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            // The caches are reset on close so the next openDriver computes them again.
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A null supported list is taken as leave to try; otherwise the mode is set only if
        // listed.
        if (modes == null || modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            camera.takePicture(shutter, null, jpeg);
            // The camera stops its preview after taking a picture, so the flag is cleared;
            // startPreview must run again before more frames or pictures.
            previewing = false;
        }
    }

    public synchronized void startFaceDetection(Camera.FaceDetectionListener listener) {
        // Skipped silently when the camera reports no face detection support.
        if (camera != null && camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.setFaceDetectionListener(listener);
            camera.startFaceDetection();
        }
    }

    /**
     * Sends the next preview frame to the handler as message {@code what} (arg1, arg2 = size,
     * obj = the frame).
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // One-shot: each call delivers at most one frame, so the receiver must request again
            // for the next.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    // Frames that arrive before initCamera has read a size are dropped.
                    if (previewSize != null) {
                        handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    public synchronized void setManualFramingRect(int width, int height) {
        manualWidth = width;
        manualHeight = height;
        // Both caches are cleared so the next getFramingRect uses the new size.
        framingRect = null;
        framingRectInPreview = null;
    }

    /**
     * The rectangle on screen where codes are read: a centred square 5/8 of the shorter side.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            if (manualWidth > 0 && manualHeight > 0) {
                // The manual size is clamped to the screen and centred.
                int left = (width - Math.min(manualWidth, width)) / 2;
                int top = (height - Math.min(manualHeight, height)) / 2;
                framingRect = new Rect(left, top, left + Math.min(manualWidth, width), top + Math.min(manualHeight, height));
            } else {
                // On a 1080x1920 screen, 1080*5/8 = 675, within 240..900, so the square is 675
                // wide at left (1080-675)/2 = 202 and top (1920-675)/2 = 622.
                int side = Math.max(MIN_FRAME, Math.min(MAX_FRAME, Math.min(width, height) * 5 / 8));
                int left = (width - side) / 2;
                int top = (height - side) / 2;
                framingRect = new Rect(left, top, left + side, top + side);
            }
        }
        return framingRect;
    }

    /**
     * The framing rectangle in preview-frame coordinates.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            // Copied so the scaling below does not change the cached screen rectangle.
            Rect rect = new Rect(getFramingRect());
            if (previewSize == null) {
                // Null until initCamera has a preview size; nothing is cached, so a later call
                // retries.
                return null;
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenW = metrics.widthPixels;
            int screenH = metrics.heightPixels;
            // The preview is landscape; in a portrait screen its axes are swapped.
            boolean portrait = screenH > screenW;
            int previewW = portrait ? previewSize.y : previewSize.x;
            int previewH = portrait ? previewSize.x : previewSize.y;
            // Continuing the 1080x1920 example with a 1920x1080 preview: the screen is portrait,
            // so previewW=1080, previewH=1920, the scale is 1 and the rectangle stays 202,622 to
            // 877,1297.
            rect.left = rect.left * previewW / screenW;
            rect.right = rect.right * previewW / screenW;
            rect.top = rect.top * previewH / screenH;
            rect.bottom = rect.bottom * previewH / screenH;
            if (portrait) {
                // Swaps x and y into the sensor's landscape axes: left 202, top 622, right 877,
                // bottom 1297 becomes left 622, top 202, right 1297, bottom 877.
                rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // When the rectangle is unknown or does not fit the frame, the whole frame is decoded
        // instead.
        if (rect == null || rect.right > width || rect.bottom > height) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
