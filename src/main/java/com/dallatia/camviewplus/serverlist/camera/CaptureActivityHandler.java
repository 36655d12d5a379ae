/*
 * Runs the scan loop on the main thread while a separate "decode" HandlerThread does the image
 * work. The constructor configures the MultiFormatReader, starts the preview and asks the
 * CameraManager for one frame, which arrives on the decode thread as an R.id.decode message.
 * decode() posts R.id.decode_succeeded or R.id.decode_failed back to this handler. Success passes
 * the Result to CaptureActivity.handleDecode, and failure requests the next frame, so frames are
 * asked for one at a time. The state field gates restartPreviewAndDecode, and quitSynchronously
 * stops both the preview and the decode thread.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dallatia.camviewplus.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Drives the scan on the main thread: asks the camera for a frame, decodes it on a decode thread
 * and, on success, hands the result to the activity; a failed frame asks for the next one.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * PREVIEW means a frame is requested or being decoded, SUCCESS means the last frame decoded so
     * a restart may request another, and DONE is set by quitSynchronously.
     */
    public enum ResultState {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultState state;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With no formats given, whether null or empty, the reader looks only for QR codes;
        // otherwise the caller's collection is used as is.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Bound to the decode thread's looper, so decode() and the reader run off the main thread;
        // messages other than R.id.decode are ignored.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // SUCCESS lets the restartPreviewAndDecode call below pass its guard and request the first
        // frame.
        state = ResultState.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    public void setState(ResultState state) {
        this.state = state;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = ResultState.SUCCESS;
            activity.handleDecode((Result) message.obj, (Bitmap) null);
        } else if (message.what == R.id.decode_failed) {
            state = ResultState.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        try {
            // decodeWithState reuses the hints set in the constructor; a frame with no readable
            // code throws ReaderException and leaves result null.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
            // no code in this frame
        } finally {
            // Reset after every frame, found or not, so nothing carries into the next frame.
            reader.reset();
        }
        if (result != null) {
            // Posted to this handler, so the outcome is handled on the main thread.
            Message.obtain(this, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(this, R.id.decode_failed).sendToTarget();
        }
    }

    public void quitSynchronously() {
        state = ResultState.DONE;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end; an interrupt is flagged again
            // rather than swallowed.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops outcomes the decode thread posted before it stopped, so none reaches the activity
        // or requests a new frame after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // Proceeds only after a success or at start-up, so a restart while a frame is outstanding
        // requests no second frame.
        if (state == ResultState.SUCCESS) {
            state = ResultState.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            activity.drawViewfinder();
        }
    }
}
