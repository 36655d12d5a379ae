/*
 * Tests how CaptureActivity routes a scanned code. Content is fed in three ways: an NV21 preview
 * frame through the shadow camera's callback, a PNG returned as a gallery pick through
 * onActivityResult, and a Result passed straight to handleDecode. The extra the scanner opens with
 * (islogin, wifitab or isCardDevice) decides where the content goes: the add form, the import
 * screen, a result back to the caller, or card set-up. Native graphics mode gives real Bitmap
 * pixels and PNG encoding.
 */
package com.dallatia.camviewplus.serverlist.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.util.Base64;
import android.view.SurfaceView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity;
import com.dallatia.camviewplus.serverlist.TestDevices;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The add-device scanner: a code read from the camera or from a gallery image, and where each kind
 * of content leads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {
    /**
     * Holds the test PNGs and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // A back-facing camera at index 0 must exist before the scanner opens its camera.
        TestDevices.reset();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * Opens the scanner with exactly one boolean extra set to true, and that extra chooses the
     * mode.
     */
    private static CaptureActivity open(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class);
        intent.putExtra(extra, true);
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    private static BitMatrix qr(String text) throws Exception {
        // A 120 by 120 QR matrix in which get(x, y) is true for dark modules.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cameraFrameWithDeviceIdOpensAddScreen() throws Exception {
        CaptureActivity activity = open("islogin");
        // Called by hand so the scanner opens its camera. The camera is then read from the camera
        // manager's private field by reflection.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // a preview frame (NV21: the luminance plane first) showing the code in its centre
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes the luminance plane white everywhere before the code is drawn.
        java.util.Arrays.fill(frame, (byte) 255);
        BitMatrix code = qr("RSV0000000000001");
        // Centres the code in the preview. With a 640-wide preview, for example, left = (640 -
        // 120) / 2 = 260.
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules are written as 0 into the luminance plane at row top + y and
                    // column left + x.
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }

        // The frame is decoded asynchronously, so the test waits until the scanner finishes.
        shadowOf(camera).invokePreviewCallback(frame);
        TestDevices.await(activity::isFinishing);

        Intent add = started(activity);
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("RSV0000000000001", add.getStringExtra("decode_content"));
    }

    @Test
    public void galleryImageIsDecodedAndUnreadableOneIsRefused() throws Exception {
        CaptureActivity activity = open("islogin");
        BitMatrix code = qr("192.168.1.64");
        Bitmap image = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = folder.newFile("code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An all-white image of the same size, which holds no code.
        Bitmap blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        File blankFile = folder.newFile("blank.png");
        try (FileOutputStream out = new FileOutputStream(blankFile)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The blank image goes first. It yields no code, so the scanner stays open and the next
        // started intent can only come from the readable image.
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blankFile)));
        assertEquals(false, activity.isFinishing());

        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent add = started(activity);
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("192.168.1.64", add.getStringExtra("decode_content"));
    }

    @Test
    public void legacyDeviceListCodeAddsItsDevices() {
        CaptureActivity activity = open("islogin");
        // The legacy list form: JSON named DevList whose data rows hold name, address, port, user
        // and password, Base64-encoded without line breaks.
        String list = "{\"name\":\"DevList\",\"data\":[[\"NVR\",\"127.0.0.1\",9000,\"admin\",\"123456\"]]}";
        String code = Base64.encodeToString(list.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        // Skips the camera. A device list is saved straight into the repository, and the scanner
        // finishes without opening the form.
        activity.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);

        assertTrue(activity.isFinishing());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals("127.0.0.1", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
    }

    @Test
    public void importCodeOpensImportScreen() {
        CaptureActivity activity = open("islogin");

        // An import link whose redirect_host and token query values reach the import screen as the
        // host and token extras.
        activity.handleDecode(new Result("RSDev://devices/import?redirect_host=http://127.0.0.1:8080&token=t1",
                null, null, BarcodeFormat.QR_CODE), null);

        Intent imported = started(activity);
        assertEquals(ImportDeviceActivity.class.getName(), imported.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080", imported.getStringExtra("host"));
        assertEquals("t1", imported.getStringExtra("token"));
    }

    @Test
    public void wifiSetUpScanReturnsContentToCaller() {
        // In Wi-Fi set-up mode the scanner opens no screen and returns the content to its caller
        // with IntentWifitab set.
        CaptureActivity activity = open("wifitab");

        activity.handleDecode(new Result("RSV0000000000001", null, null, BarcodeFormat.QR_CODE), null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("RSV0000000000001", shadowOf(activity).getResultIntent().getStringExtra("decode_content"));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IntentWifitab", false));
    }

    @Test
    public void cardDeviceScanOpensCardSetUpUnlessDeviceExistsAndTogglesTorch() {
        CaptureActivity activity = open("isCardDevice");
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "camera");
        // Flash modes are declared on the parameters and applied back to the camera before the
        // torch button is pressed.
        Camera.Parameters parameters = camera.getParameters();
        ((ShadowCamera.ShadowParameters) Shadow.extract(parameters)).setSupportedFlashModes(
                Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        activity.findViewById(R.id.open_torch).performClick();
        // ButterKnife re-enables clicks from the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // In card mode a code that matches no saved device opens card set-up, with the code passed
        // as deviceId.
        activity.handleDecode(new Result("RSV0000000000001", null, null, BarcodeFormat.QR_CODE), null);

        Intent card = started(activity);
        assertEquals(CardDeviceActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("RSV0000000000001", card.getStringExtra("deviceId"));

        TestDevices.addNvr();
        CaptureActivity again = open("isCardDevice");
        again.handleDecode(new Result("127.0.0.1", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals(null, started(again));
    }
}
