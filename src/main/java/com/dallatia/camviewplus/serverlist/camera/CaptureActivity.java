/*
 * Scans a QR code, either live from the camera preview or from a picked gallery image, and routes
 * the decoded text according to mode flags in the launching intent. onResume builds the
 * CameraManager and waits for the preview surface. Once the surface exists, initCamera opens the
 * driver and creates the CaptureActivityHandler, which later calls back into handleDecode with a
 * result. handleDecode, and handleAlbumPic for picked images, either return the text through
 * setResult, open another screen (device add, card device or import), or import device rows from
 * an encoded JSON list into DeviceRepostiory. onPause must stop the handler before closing the
 * camera driver, and the hasSurface flag ties camera setup to the surface lifecycle; static
 * helpers at the end convert between bitmaps, packed RGB bytes and ARGB ints.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own surface callback, so opening the camera waits for the preview surface. It is
 * also the viewfinder's touch listener, which drives the swipe torch control.
 */
public final class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnTouchListener {
    /**
     * Last rotation bucket acted on; a new bucket is only applied when it differs from this value.
     */
    private int mOldRotation = 0;
    /**
     * Static, so the last display rotation recorded here can be read by other classes without a
     * reference to this activity.
     */
    public static int mRotation;
    /**
     * Mode flags read from the launching extras in onCreate. handleDecode checks card mode, then
     * wifitab, QR_code, tab_QR_code and wifi in that order, so when several are true the first one
     * wins.
     */
    public boolean IntentWifiClass = false;
    public boolean IntentWifitabClass = false;
    public boolean IntentQRclass = false;
    private boolean IntentTabQRclass = false;
    private boolean isCardDevice = false;
    /**
     * List reference taken when the activity is constructed; isExitDevice searches it for
     * duplicates.
     */
    private List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
    /**
     * Scratch state overwritten by every duplicate search, left holding the last device examined
     * and its address.
     */
    private RSDevice rsDevice = null;
    private String P2PId = "";
    private static final String TAG = CaptureActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.search_online)
    Button searchOnlineBtn;
    @BindView(R.id.add_device)
    Button addDeviceBtn;

    @BindView(R.id.open_thumbnail)
    ImageView openThumbnail;
    @BindView(R.id.open_torch)
    ImageView openTorch;
    @BindView(R.id.explain)
    LinearLayout explain;

    /**
     * Created anew in every onResume and closed in onPause.
     */
    private CameraManager cameraManager;
    /**
     * Null whenever the camera is not running. initCamera only creates it when null, and onPause
     * quits and clears it.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private ViewfinderView viewfinderView;
    private TextView statusView;
    private TextView qr_devicelist;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to open the camera at
     * once instead of waiting for the callback.
     */
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private String characterSet;

    private int mScanID;
    private OrientationEventListener mOrientationListener;
    private boolean mIsTorchOn = false;
    private boolean fromDeviceManagerScan = false;
    /**
     * Request code shared by both gallery buttons and matched in onActivityResult.
     */
    private int REQUEST_CODE_SCAN_GALLERY = 2;
    /**
     * Last P2P type computed from scanned text in handleDecode or handleAlbumPic.
     */
    private String p2PType;
    /**
     * Per-row values of the last parsed device list, overwritten by scanningOldQR for each row.
     */
    private String ipOrId;
    private int port;
    private String userName;
    private String passWord;
    /**
     * Last image loaded from the gallery by scanningImage, kept until the next pick replaces it.
     */
    private Bitmap scanBitmap;
    private int pixels[];
    private String name;

    /**
     * Package-private accessors used by the camera classes; getHandler returns null while the
     * camera is stopped.
     */
    ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is in front, so the display does not time out
        // mid-scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.capture);
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        Intent intent = getIntent();
        // Card-device mode is read with getBooleanExtra, defaults to false, and decides which
        // controls the layout shows.
        isCardDevice = intent.getBooleanExtra("isCardDevice", false);

        Bundle bundle = intent.getExtras();
        // Card mode hides the online search and manual add buttons; every other mode hides the
        // torch, gallery thumbnail and explanation instead.
        if (isCardDevice){
            searchOnlineBtn.setVisibility(View.GONE);
            addDeviceBtn.setVisibility(View.GONE);


        } else {
            openTorch.setVisibility(View.GONE);
            openThumbnail.setVisibility(View.GONE);
            explain.setVisibility(View.GONE);
        }

        // Without extras every mode flag stays false, which sends decoded text down the default
        // path in handleDecode.
        if (bundle != null)
            IntentWifiClass = bundle.getBoolean("wifi", false);
        if (bundle != null)
            IntentWifitabClass = bundle.getBoolean("wifitab", false);
        if (bundle != null)
            IntentQRclass = bundle.getBoolean("QR_code", false);
        if (bundle != null)
            IntentTabQRclass = bundle.getBoolean("tab_QR_code", false);
        // getBoolean without a default yields false when "islogin" is missing; in QR_code mode the
        // value is passed on as "id_boolean".
        if (bundle != null)
            fromDeviceManagerScan = bundle.getBoolean("islogin");
        LogUtil.i(TAG, "IntentWifiClass: " + IntentWifiClass + ", IntentWifitabClass: " + IntentWifitabClass + ", IntentQRclass: " + IntentQRclass
                + ", IntentTabQRclass: "+IntentTabQRclass+", fromDeviceManagerScan: " + fromDeviceManagerScan);
        // Surface readiness starts false; surfaceCreated flips it and starts the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        setUpToolBar();

        initAcitivityOrientation();
    }

    @OnClick({R.id.add_device, R.id.iv_title_next, R.id.open_thumbnail, R.id.open_torch, R.id.iv_title_menu, R.id.search_online, R.id.explain})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_device:
                // Caps the stored devices at 100; the same number is inserted into the toast text.
                if(DeviceRepostiory.INSTANCE.getList().size() >= 100){
                    ToastUtils.showShort(String.format(getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT),100));
                    return;
                }
                // This screen finishes before the add screen starts, so going back from there
                // skips the scanner.
                this.finish();
                Intent addDevice = new Intent(this, DeviceAddActivity.class);
                this.startActivity(addDevice);
                break;
            // The title's right icon and the thumbnail button launch the same gallery picker; its
            // result arrives in onActivityResult under REQUEST_CODE_SCAN_GALLERY.
            case R.id.iv_title_next:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_SCAN_GALLERY);
                break;
            case R.id.open_thumbnail:
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_SCAN_GALLERY);
                break;
            case R.id.open_torch:
                // The flag is flipped first so that mIsTorchOn and the real torch state stay in
                // step.
                mIsTorchOn = !mIsTorchOn;
                cameraManager.setTorch(mIsTorchOn);
                break;
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.search_online:
                this.finish();
                Intent searchOnline = new Intent(this, OnlineDeviceActivity.class);
                this.startActivity(searchOnline);
                break;
        }
    }

    /**
     * Turns off the action bar's own title and home button so the custom title view is the only
     * one shown; changeToolbar then fills in the title and icons.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        if("com.example.brandone".equals("com.example.brandtwo")){
            changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE),R.drawable.ic_back,R.drawable.ic_thumbnail);
        } else {
            changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE),R.drawable.ic_back,-1);
        }
    }

    /**
     * A resource id above zero shows the matching icon; -1 or 0 hides it, so -1 means no right
     * icon.
     */
    private void changeToolbar(String title, int leftResourceId, int rightResourceId){
        titleBarTv.setText(title);
        if (leftResourceId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftResourceId));
            titleMenuImg.setVisibility(View.VISIBLE);
        }
        else titleMenuImg.setVisibility(View.GONE);
        if (rightResourceId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightResourceId));
            titleNextImg.setVisibility(View.VISIBLE);
        }
        else titleNextImg.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Records the current display rotation in the shared static before the camera manager is
        // built.
        mRotation = getWindowManager().getDefaultDisplay().getRotation();

        cameraManager = new CameraManager(getApplication());

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        viewfinderView.setOnTouchListener(this);

        statusView = (TextView) findViewById(R.id.status_view);
        qr_devicelist = (TextView) findViewById(R.id.qr_list);
        // The QR-list hint is hidden in both QR_code and tab_QR_code modes.
        if (IntentQRclass || IntentTabQRclass) {
            qr_devicelist.setVisibility(View.GONE);
        }
        // Cleared so that initCamera creates a fresh handler for the new CameraManager.
        handler = null;

        resetStatusView();


        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause can be used right away. Otherwise the camera opens
        // later from surfaceCreated, which this callback registration leads to.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        beepManager.updatePrefs();

        inactivityTimer.onResume();


        Intent intent = getIntent();
        if (intent != null) {
            // Re-read on every resume from the same launching intent, defaulting to 0.
            mScanID = intent.getIntExtra("scan_id", 0);
        }

        decodeFormats = null;
        characterSet = null;


        if (intent != null) {
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }
    }

    @Override
    protected void onPause() {
        // Stops the decode handler synchronously before the driver is closed, so no decode work
        // runs against a closed camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // The callback was only added when no surface existed, so it is only removed in that case;
        // a live surface keeps hasSurface true for the next resume.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    private final void initAcitivityOrientation() {

    }

    private final void startOrientationChangeListener() {
        mOrientationListener = new OrientationEventListener(this) {
            private int oldRotation = -1;

            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }

                if ((rotation >= 0 && rotation <= 45) || (rotation >= 315 & rotation <= 360)) {
                    mRotation = 0;

                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        cameraManager.setCameraOrientation();
                    }

                } else if (rotation >= 135 && rotation <= 225) {
                    mRotation = 1;

                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        cameraManager.setCameraOrientation();
                    }

                } else if (rotation > 45 && rotation < 135) {
                    mRotation = 2;

                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        cameraManager.setCameraOrientation();
                    }

                } else {
                    mRotation = 3;

                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        cameraManager.setCameraOrientation();
                    }
                }

                oldRotation = rotation;
            }
        };

        mOrientationListener.enable();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        cameraManager.initCamera();

        if (handler != null) {
            handler.setState(CaptureActivityHandler.ResultState.SUCCESS);
            handler.sendEmptyMessage(R.id.restart_preview);
        }

        drawViewfinder();

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Disables the orientation listener only if one was created, then stops the inactivity
        // timer and frees the viewfinder's line drawable.
        stopScreenOrientationListener();
        inactivityTimer.shutdown();
        viewfinderView.recycleLineDrawable();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Ignores a repeated create callback, so the camera is opened once per surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Receives a decoded result. A non-null barcode bitmap marks a live camera scan, the only case
     * that beeps and vibrates.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        // Supplies the display text that every branch below reads.
        ScanResultHandler resultHandler = ScanResultHandlerFactory.makeResultHandler(this, rawResult);
        boolean fromLiveScan = (barcode != null);
        if (fromLiveScan) {
            beepManager.playBeepSoundAndVibrate();
        }

        Intent intent = new Intent();
        // In card mode, a code that is already stored only produces a toast, and the activity
        // still finishes below.
        if (isCardDevice){
            String result = resultHandler.getDisplayContents().toString();
            p2PType = RSConnection.getP2PType(result);
            if (isExitDevice(result)){
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
            } else if (p2PType == "id" || p2PType == "tutk" || p2PType == "vv" || p2PType == "rsvv") {
                intent.putExtra("deviceId", result);
                intent.setClass(CaptureActivity.this, CardDeviceActivity.class);
                startActivity(intent);
                setResult(RESULT_OK, intent);
            }
        } else {
            if (IntentWifitabClass) {
                String result = resultHandler.getDisplayContents().toString();

                if(mScanID == 10001 && (result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7))
                        || result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))){
                    if (result.contains("http://"))
                        result = result.replace("http://", "");
                    if (result.contains("https://"))
                        result = result.replace("https://", "");
                }
                // Wifitab mode returns the text as "decode_content" with the IntentWifitab marker
                // and the scan id, leaving the caller to act on it.
                intent.putExtra("decode_content", result);
                intent.putExtra("IntentWifitab", true);
                intent.putExtra("scan_id", mScanID);
                setResult(RESULT_OK, intent);

            } else if (IntentQRclass) {
                resultHandler.getDisplayContents();
                String result = resultHandler.getDisplayContents().toString();

                if(mScanID == 10001 && (result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7))
                        || result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))){
                    if (result.contains("http://"))
                        result = result.replace("http://", "");
                    if (result.contains("https://"))
                        result = result.replace("https://", "");
                }

                // QR_code mode sets no result; it opens DeviceAddActivity with the text as
                // "id_value" and the login flag as "id_boolean".
                Intent data = new Intent();
                Bundle data_bundle = new Bundle();
                data_bundle.putString("id_value", result);
                data_bundle.putBoolean("id_boolean", fromDeviceManagerScan);
                data.putExtras(data_bundle);
                data.setClass(this, DeviceAddActivity.class);
                startActivity(data);
            } else if (IntentTabQRclass){
                resultHandler.getDisplayContents();
                String result = resultHandler.getDisplayContents().toString();

                if(mScanID == 10001 && (result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7))
                        || result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))){
                    if (result.contains("http://"))
                        result = result.replace("http://", "");
                    if (result.contains("https://"))
                        result = result.replace("https://", "");
                }
                // Tab mode returns only the text, under "decode_content".
                String codeString = "" + result;
                intent.putExtra("decode_content", codeString);
                setResult(RESULT_OK, intent);
            } else if (IntentWifiClass) {
                String result = resultHandler.getDisplayContents().toString();
                if(mScanID == 10001 && (result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7))
                        || result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))){
                    if (result.contains("http://"))
                        result = result.replace("http://", "");
                    if (result.contains("https://"))
                        result = result.replace("https://", "");
                }
                // Wifi mode returns the text under "deviceId" inside a bundle.
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", result);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            } else {
                String result = resultHandler.getDisplayContents().toString();

                LogUtil.i(TAG, "result: " + result);
                // Base64 text is first tried as an encoded device list. If the native decoder
                // yields text, scanningOldQR imports it and the activity finishes with RESULT_OK
                // and no data; a null decode or a JSON error falls through to the checks below.
                if(StringUtils.isBase64(result)) {
                    LogUtil.i(TAG, "result is Base64, it maybe old device info");
                    String decode_result = JniHandler.rs_qr_decode_base64(result);
                    if(decode_result != null) {
                        try {
                            scanningOldQR(decode_result);
                            setResult(RESULT_OK);
                            finish();
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Import links carry redirect_host and token as query parameters. Both are passed
                // on to ImportDeviceActivity, and a missing parameter arrives as null.
                if (result.startsWith("RSDev://devices/import")) {
                    LogUtil.i(TAG, "result: " + result);
                    Uri uri = Uri.parse(result);
                    LogUtil.i(TAG, "host: " + uri.getQueryParameter("redirect_host"));
                    LogUtil.i(TAG, "token: " + uri.getQueryParameter("token"));

                    intent.putExtra("host", uri.getQueryParameter("redirect_host"));
                    intent.putExtra("token", uri.getQueryParameter("token"));
                    intent.setClass(this, ImportDeviceActivity.class);
                    startActivity(intent);
                } else {
                    // Any other text goes to DeviceAddActivity with the scan id and is also
                    // returned to the caller.
                    if (mScanID == 10001 && (result.length() > 6 && result.contains("http://") && "http://".equals(result.substring(0, 7))
                            || result.length() > 7 && result.contains("https://") && "https://".equals(result.substring(0, 8)))) {
                        if (result.contains("http://"))
                            result = result.replace("http://", "");
                        if (result.contains("https://"))
                            result = result.replace("https://", "");
                    }
                    intent.putExtra("decode_content", result);
                    intent.putExtra("scan_id", mScanID);
                    intent.setClass(this, DeviceAddActivity.class);
                    startActivity(intent);
                    setResult(RESULT_OK, intent);
                }
            }
        }
        // Reached by every branch, including the duplicate toast, so a decoded scan always closes
        // the scanner.
        finish();
    }

    /**
     * Opens the camera for the given surface and creates the decode handler once. A null holder
     * throws IllegalStateException, and an already open camera means a late surface callback,
     * which is ignored.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            // The handler is only built after openDriver returns; if it throws, handler stays
            // null.
            cameraManager.openDriver(surfaceHolder, 0);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            ToastUtils.showLong(R.string.AUTHORITY_NOTICE_CAMERA_CONTENT);
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
    }

    /**
     * Posts restart_preview after the delay when a handler exists; the status view is reset
     * immediately either way.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        resetStatusView();
    }

    private void resetStatusView() {
        // The default status text is set but the view stays hidden, and only the viewfinder is
        // shown.
        statusView.setText(R.string.SERVERLIST_DEFAULT_STATUS);
        statusView.setVisibility(View.GONE);
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * X position of the last ACTION_DOWN, compared on ACTION_UP to tell the swipe direction.
     */
    private float oldX = -1;


    // A swipe to the right turns the torch on, any other release turns it off.
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning true consumes every event, which is what lets this listener receive ACTION_UP
        // after its ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldX = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                // A release with no horizontal movement does not count as rightward, so a plain
                // tap turns the torch off.
                if ((event.getX() - oldX) > 0) {
                    mIsTorchOn = true;
                    cameraManager.setTorch(true);
                } else {
                    mIsTorchOn = false;
                    cameraManager.setTorch(false);
                }

                break;
            default:
                break;
        }

        return true;
    }

    private final void stopScreenOrientationListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only the gallery request and does not check resultCode. A cancelled pick arrives
        // with null data, which handleAlbumPic ignores.
        if (REQUEST_CODE_SCAN_GALLERY == requestCode) {
            handleAlbumPic(data);
        }
    }

    private void handleAlbumPic(Intent data) {
        if (data == null) {
            return;
        }
        final Uri uri = data.getData();
        new Runnable(){
            @Override
            public void run() {
                // Decoding and routing of the picked image run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Result result = scanningImage(uri);
                        // A null result means no QR code was read from the image; the user is told
                        // and the screen stays open for another try.
                        if (result == null) {
                            Toast.makeText(CaptureActivity.this, R.string.SERVERLIST_IDENTIFICATION_FAILURE, Toast.LENGTH_SHORT).show();
                        } else {
                            // Unlike the live path, the text goes to the native Base64 decoder
                            // without an isBase64 check. A non-null decode is imported as a device
                            // list and ends the activity.
                            String decode_result = JniHandler.rs_qr_decode_base64(result.getText());
                            if(decode_result != null) {
                                try {
                                    scanningOldQR(decode_result);
                                    setResult(RESULT_OK);
                                    finish();
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            p2PType = RSConnection.getP2PType(result.getText());
                            // Stored text only produces a toast. In card mode the text is
                            // forwarded only for the types id, tutk, vv and rsvv; otherwise it
                            // goes to DeviceAddActivity as "decode_content".
                            if (isExitDevice(result.getText())){
                                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
                            } else {
                                Intent intent = new Intent();
                                if (isCardDevice) {
                                    if (p2PType.equals("id") || p2PType.equals("tutk") || p2PType.equals("vv") || p2PType.equals("rsvv")) {
                                        intent.putExtra("deviceId", result.getText());
                                        intent.setClass(CaptureActivity.this, CardDeviceActivity.class);
                                        startActivity(intent);
                                        setResult(RESULT_OK, intent);
                                    }
                                } else {
                                    intent.putExtra("decode_content", result.getText());
                                    intent.setClass(CaptureActivity.this, DeviceAddActivity.class);
                                    startActivity(intent);
                                    setResult(RESULT_OK, intent);
                                }
                            }
                            // Finishes after any readable result, whether or not another screen
                            // was opened.
                            finish();
                        }
                    }
                });
            }
        }.run();
    }

    public void scanningOldQR(String data) throws JSONException {
        JSONObject jsonObjectData = new JSONObject(data);
        name = jsonObjectData.getString("name");
        if(name != null && name.equalsIgnoreCase("DevList")) {
            // Parses the same string again to reach the data array.
            JSONArray jsonArray = new JSONObject(data).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceModel devModel = new DeviceModel();
                ipOrId = jsonArray.getJSONArray(i).getString(1);
                port = jsonArray.getJSONArray(i).getInt(2);
                userName = jsonArray.getJSONArray(i).getString(3);
                passWord = jsonArray.getJSONArray(i).getString(4);
                devModel.setAddress(ipOrId);
                devModel.setPort(port);
                devModel.setUserName(userName);
                devModel.setPassword(passWord);
                RSDevice device = new RSDevice(devModel);
                DeviceRepostiory.INSTANCE.insertDevice(device);
            }
        }
    }

    /**
     * Returns the QR decode of the image at uri. It returns null for a null uri, or when zxing
     * finds no code or the code fails its checksum or format checks. Only QR codes are tried, with
     * UTF-8 as the character set hint.
     */
    public Result scanningImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bitmap that is scanned comes from BitmapUtils.decodeUri with the 500 by 500
        // arguments.
        scanBitmap = BitmapUtils.decodeUri(this, uri, 500, 500);
        options.inJustDecodeBounds = false;
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        // One int per pixel, so a 500 by 400 bitmap needs 200,000 entries; getPixels fills it row
        // by row, using the bitmap width as the stride.
        int[] imagePixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        scanBitmap.getPixels(imagePixels, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(),
                scanBitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), imagePixels);
        // HybridBinarizer turns the luminance of these pixels into the black and white matrix the
        // QR reader scans.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            result = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            LogUtil.e(TAG, "NotFoundException");
        } catch (ChecksumException e) {
            LogUtil.e(TAG, "ChecksumException");
        } catch (FormatException e) {
            LogUtil.e(TAG, "FormatException");
        }
        return result;
    }

    /**
     * Copies the bitmap's raw pixel bytes and keeps the first three of every four, so two pixels
     * of 8 bytes become 6 bytes. The grouping by four assumes a 32-bit pixel config.
     */
    public static byte[] bitmap2RGB(Bitmap bitmap) {
        int bytes = bitmap.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        bitmap.copyPixelsToBuffer(buffer);

        byte[] rgba = buffer.array();
        byte[] pixels = new byte[(rgba.length / 4) * 3];

        int count = rgba.length / 4;

        for (int i = 0; i < count; i++) {

            pixels[i * 3] = rgba[i * 4];
            pixels[i * 3 + 1] = rgba[i * 4 + 1];
            pixels[i * 3 + 2] = rgba[i * 4 + 2];

        }
        return pixels;
    }

    /**
     * Builds an opaque ARGB_8888 bitmap from packed three-byte pixels, or returns null for empty
     * data. width times height must not exceed the number of colours produced.
     */
    public static Bitmap rgb2Bitmap(byte[] data, int width, int height) {
        int[] colors = convertByteToColor(data);
        if (colors == null) {
            return null;
        }

        Bitmap bmp = Bitmap.createBitmap(colors, 0, width, width, height,
                Bitmap.Config.ARGB_8888);
        return bmp;
    }


    /**
     * Returns the byte read as unsigned, 0 to 255. For example, -1 has high nibble 15 and low
     * nibble 15, giving 15*16+15 = 255, where a plain cast would give -1.
     */
    public static int convertByteToInt(byte data) {
        int heightBit = (data >> 4) & 0x0F;
        int lowBit = 0x0F & data;
        return heightBit * 16 + lowBit;
    }



    /**
     * Packs each group of three bytes into one opaque colour in red, green, blue order. When the
     * length is not a multiple of three, the leftover bytes are dropped and an opaque black entry
     * is appended: 7 bytes give 3 colours, two from bytes 0 to 5 and a black last one.
     */
    public static int[] convertByteToColor(byte[] data) {
        int size = data.length;
        // Empty input returns null rather than a zero-length array.
        if (size == 0) {
            return null;
        }

        boolean arg = size % 3 != 0;

        int[] color = new int[size / 3 + (arg ? 1 : 0)];
        final int colorLen = color.length;
        if (!arg) {
            for (int blue, red, green, i = 0; i < colorLen; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);
                color[i] = (0xff << 24) | (red << 16) | (green << 8) | blue;
            }
        } else {
            for (int blue, red, green, i = 0; i < colorLen - 1; ++i) {
                red = convertByteToInt(data[i * 3]);
                green = convertByteToInt(data[i * 3 + 1]);
                blue = convertByteToInt(data[i * 3 + 2]);
                color[i] = (0xff << 24) | (red << 16) | (green << 8) | blue;
            }
            color[colorLen - 1] = 0xff000000;
        }
        return color;
    }

    private String getDeviceId_2(){
        if (deviceList != null && deviceList.size() != 0) {
            for (int i = 0; i < deviceList.size(); i ++) {
                rsDevice = deviceList.get(i);
                if (rsDevice != null)
                    P2PId = rsDevice.getModel().getAddress();
            }
        }

        return P2PId;
    }

    /**
     * Returns true for the first stored device whose model address equals id; a null or empty list
     * gives false. As a side effect, rsDevice and P2PId are left at the last device examined.
     */
    private boolean isExitDevice(String id) {
        if (deviceList != null && deviceList.size() != 0) {
            for (int i = 0; i < deviceList.size(); i ++) {
                rsDevice = deviceList.get(i);
                if (rsDevice != null) {
                    P2PId = rsDevice.getModel().getAddress();
                    if (id == P2PId || id.equals(P2PId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
