/*
 * Hosts a settings web page bundled with the app in a WebView and relays JSON messages between
 * that page and the device SDK. The page calls JSSendMessageToApp, which reads the message's
 * "Type" and posts a matching message to mHandler. mHandler runs on the main thread, calls
 * RSRemoteSetting, RemoteTestUtils or JniHandler, and answers through sendDataToWeb, which wraps a
 * Type/SubType/Data object and passes it to the page's JSSendMessageToWeb. The native callbacks
 * remoteTestCallback and async_query_json_callback also reach the page only through mHandler. The
 * first finished page load receives an "Init" object built from the device state. A distance
 * overlay shows live video with a PIR icon, and a one-second timer polls the PIR flag while the
 * overlay is open.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.dropbox.core.android.Auth;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteTestUtils;
import com.dallatia.camviewplus.functions.AppConstants;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own SDK callback: it passes itself to RemoteTestUtils.remoteTest,
 * JniHandler.rs_remote_test and rs_start_async_query_json. Each reply comes back through
 * remoteTestCallback or async_query_json_callback, and those methods only post messages to
 * mHandler.
 */
public class RemoteSettingContentActivity extends BaseWebActivity implements AsyncQueryJsonCallback,RemoteTestCallback {
    private static final String TAG = "RemoteSettingContentActivity";
    /**
     * initWebView adds skin, language and lgpack query parameters to this asset URL before loading
     * it.
     */
    private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/index.html";

    /**
     * Set to -1 when the intent has no extra. It is used to look up the device and its channels,
     * and is passed on to the area-set activity.
     */
    private long devicePrimaryKey;
    /**
     * Used as an index into SettingCategory.values() to tag every "Get" reply, and sent to the
     * page as pageIndex in Init. It must be a valid index for that enum.
     */
    private int page;
    /**
     * Also blocks the soft-keyboard listener, so no HideKeyBoard message reaches the page before
     * Init has been sent.
     */
    private boolean isFirst = true;//判断是否首次加载网页,，避免重复发送init命令
    private boolean isWireless;
    /**
     * Read from the intent in onCreate. When it is false, no WebView is created and only the
     * refusal dialog is shown.
     */
    private boolean hasPermission;


    /**
     * Values for Message.what. JSSendMessageToApp and remoteTestCallback set them, and
     * handleMessage switches on them, so every value must stay distinct.
     */
    private static final int MSG_SHOWLOADVIEW = 0;
    private static final int MSG_HIDELOADVIEW = 1;
    private static final int MSG_GOBACK = 2;
    private static final int MSG_GET = 3;
    private static final int MSG_SET = 4;
    private static final int MSG_AREASET = 5;
    private static final int MSG_DISTANCE_SET = 6;
    private static final int MSG_REMOTE_TEST = 7;
    private static final int MSG_HDD_FORMAT = 8;
    private static final int MSG_DISTANCE_SET_PIR = 9;
    private static final int MSG_NEWEMAILTEST = 10;
    private static final int MSG_ACTIVATE_DROPBOX=11;
    private static final int MSG_ACT_CLOUD=12;
    private static final int MSG_ACTIVATE_GOOGLEDRIVE=13;
    private static final int MSG_EMAILTEST = 14;
    private static final int MSG_ROUTE_PEAT = 15;

    /**
     * These codes carry the extended async JSON request out to the device and its reply back to
     * the page.
     */
    private static final int MSG_JSON_ASYNC = 16;
    private static final int MSG_JSON_ASYNC_RESULT = 17;

    /**
     * Request code for RemoteSettingAreaSetActivity. onActivityResult handles a result only when
     * this code matches.
     */
    private static final int REQ_MOTION_AREASET = 1;
    /**
     * Set when the distance overlay is shown. MSG_DISTANCE_SET_PIR uses it to pick this channel's
     * entry from the device's PirFlag array.
     */
    private int curChannelNo;


    private RSDevice rsDevice;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Created in startPirTimer and set to null in stopPirTimer. A cancelled Timer cannot schedule
     * again, so each start needs a new timer and a new task.
     */
    private Timer pirTimer;
    private TimerTask pirTimerTask;


    /**
     * These views exist only while the distance overlay is shown. distanceLayout is null at all
     * other times, and removeDistanceView tests it for that reason.
     */
    private RemoteSettingVideoView distanceVv;
    private LinearLayout distanceLayout;
    /**
     * 0 shows the idle PIR icon and any other value shows the active icon. It is written only in
     * MSG_DISTANCE_SET_PIR, and the callback added in addPropertyChangedCallback reacts to each
     * change.
     */
    private ObservableInt pirStatus = new ObservableInt(0);
    private ImageView statusIv;




    private boolean isActiveCloudStorage = false;//发起Dropbox授权后设为true，onResume中处理授权结果后设为false

    /**
     * The handler is created with no Looper argument while the activity is constructed on the main
     * thread, so handleMessage runs on the main looper. Every WebView and view change requested by
     * the bridge or by the native callbacks happens here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //远程设置命令（包含"type":"showWaitView" "type":"hideWaitView"）
                case MSG_SHOWLOADVIEW:
                    showProgressDialog();
                    break;
                case MSG_HIDELOADVIEW:
                    dismissProgressDialog();
                    break;
                case MSG_GOBACK:
                    onBackPressed();
                    break;
                case MSG_GET:
                    // Unlike Set, this call runs synchronously on the main thread. msg.arg1 and
                    // msg.arg2 are the page's SubType and QueryType, and msg.obj is its Data
                    // object.
                    String jsonString = RSRemoteSetting.getParameter(
                            rsDevice, msg.arg1, msg.arg2, (JSONObject) msg.obj);
                    // An empty string or "err" means the read failed. The failure branch sends
                    // "Error" under the same category and also closes the wait dialog here.
                    if (!jsonString.equals("") && !jsonString.equals("err")) {
                        JSONObject jsonObject;
                        JSONArray jsonArray;
                        try {
                            // A reply that starts with neither "{" nor "[" matches no branch, and
                            // the page gets no answer for it.
                            if (jsonString.startsWith("{")) {//获取到的是JSONObject
                                jsonObject = new JSONObject(jsonString);
                                // The category name comes from the page index this activity was
                                // opened with, not from the request's SubType.
                                sendDataToWeb("Get", AppConstants.SettingCategories.SettingCategory.values()[page].getValue(), jsonObject);
                            } else if (jsonString.startsWith("[")) {//获取到的是JSONArray
                                jsonArray = new JSONArray(jsonString);
                                sendDataToWeb("Get", AppConstants.SettingCategories.SettingCategory.values()[page].getValue(), jsonArray);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        sendDataToWeb("Get", AppConstants.SettingCategories.SettingCategory.values()[page].getValue(), "Error");
                        dismissProgressDialog();
                    }
                    break;
                case MSG_SET:
                    // Data may be a JSONArray, a JSONObject or a String. Any other type, such as a
                    // bare number, is sent as an empty request.
                    String jsonRequest = "";
                    if (msg.obj instanceof JSONArray) {
                        jsonRequest = ((JSONArray) msg.obj).toString();
                    } else if (msg.obj instanceof JSONObject) {
                        jsonRequest = ((JSONObject) msg.obj).toString();
                    } else if (msg.obj instanceof String) {
                        jsonRequest = ((String) msg.obj);
                    }
                    int subType = msg.arg1;
                    int setQueryType = msg.arg2;
                    // A final copy is needed because the anonymous ObservableOnSubscribe below
                    // reads this value.
                    final String finalJsonRequest = jsonRequest;
                    // setParameter blocks (its type: the channel, or 2000), so it runs
                    // off the main thread. The result comes back on the main thread, where
                    // sendDataToWeb may touch the WebView. A result of 0 is reported as "Success",
                    // and any other value goes to the page as the raw error code.
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                            RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(rsDevice, subType, setQueryType, finalJsonRequest);
                            e.onNext(errorCode.getValue());
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer result) throws Exception {
                                    if (result == 0) {
                                        sendDataToWeb("Set", "", "Success");
                                    } else {
                                        sendDataToWeb("Set", "", result);
                                    }
                                }
                            });
                    break;
                case MSG_AREASET:
                    // Data must hold a BlockRegion array and the MbCol and MbRow grid size. A
                    // missing key throws JSONException, which is caught, and no screen opens.
                    JSONObject succObj = (JSONObject) msg.obj;
                    try {
                        JSONArray array = (JSONArray) succObj.get("BlockRegion");//BlockRegion
                        final int[] blockRegion = jsonArray2IntArray(array);//BlockRegion
                        final int mbCol = succObj.getInt("MbCol");
                        final int mbRow = succObj.getInt("MbRow");
                        // A grid with no cells, for example MbCol=0 and MbRow=18 (product 0), gets
                        // a toast, and break leaves the switch without starting the editor. A grid
                        // of 22 by 18 (396 cells) goes on to the editor.
                        if (mbCol * mbRow <= 0) {
                            ToastUtils.showShort("device not support!");
                            LogUtil.e(TAG, "data error col=" + mbCol + ",row=" + mbRow);
                            break;
                        }
                        // The grid, the channel from msg.arg1 and the device identity travel under
                        // the single "data" extra. The edited region comes back in
                        // onActivityResult.
                        Bundle data = new Bundle();
                        data.putIntArray("BlockRegion", blockRegion);
                        data.putInt("MbCol", mbCol);
                        data.putInt("MbRow", mbRow);
                        data.putInt("ChannelNo", msg.arg1);
                        data.putLong("DevicePrimaryKey", devicePrimaryKey);
                        data.putBoolean("IsWireless", isWireless);
                        Intent intent = new Intent(RemoteSettingContentActivity.this, RemoteSettingAreaSetActivity.class);
                        intent.putExtra("data", data);
                        startActivityForResult(intent, REQ_MOTION_AREASET);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_DISTANCE_SET:
                    // A Data value of "show" opens the overlay and starts polling. Any other
                    // value, not only "hide", closes them.
                    Bundle b = (Bundle) msg.obj;
                    String d = b.getString("Data");
                    if ("show".equals(d)) {//show
                        curChannelNo = b.getInt("Channel");
                        addDistanceView(curChannelNo);
                        startPirTimer();
                    } else {//hide
                        stopPirTimer();
                        // Opening the gate again means the first tick of the next show sends at
                        // once, even if the last request was never answered.
                        received = true;
                        removeDistanceView();
                    }
                    break;
                case MSG_REMOTE_TEST:
                    JSONObject jobj = (JSONObject) msg.obj;
                    int testCommand = msg.arg1;
                    // Only the send result is checked here. The device's answer arrives later in
                    // remoteTestCallback. A failed send is logged, and the page receives nothing
                    // for it.
                    int code = RemoteTestUtils.remoteTest(rsDevice.getmConnection().getDevice_id(),
                            testCommand,
                            jobj.toString(),
                            RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(code) != RSDefine.RSErrorCode.rs_success) {
                        LogUtil.e("MSG_REMOTE_TEST", "Error" + code);
                    }
                    break;
                // A null payload means the callback carried no data. The page is sent GoBack and a
                // channel-offline toast is shown. msg.arg1 holds the callback index, which goes
                // back to the page as SubType.
                case MSG_HDD_FORMAT:
                    try {
                        if (msg.obj != null) {
                            String info = (String) msg.obj;
                            JSONObject obj = new JSONObject(info);
                            sendDataToWeb("RemoteTest", msg.arg1, obj);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // For example, with curChannelNo 2 the value comes from PirFlag[2]. An index past
                // the end of the array throws JSONException, which is caught, and the icon keeps
                // its state. A null payload resets the state to 0.
                case MSG_DISTANCE_SET_PIR:
                    try {
                        if (msg.obj != null) {
                            String pir = (String) msg.obj;
                            JSONObject obj = new JSONObject(pir);
                            JSONArray pirFlag = obj.getJSONArray("PirFlag");
                            int pir_status = pirFlag.getInt(curChannelNo);
                            pirStatus.set(pir_status);
                        } else {
                            pirStatus.set(0);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // These three test replies are handled the same way. A null payload is ignored,
                // and the page is not told.
                case MSG_NEWEMAILTEST:
                case MSG_EMAILTEST:
                case MSG_ROUTE_PEAT:
                    if (msg.obj != null) {
                        try {
                            String mesNew = (String) msg.obj;
                            JSONObject objNew = new JSONObject(mesNew);
                            sendDataToWeb("RemoteTest", msg.arg1, objNew);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // RetMsg arrives as a JSON string inside the reply. It is parsed and stored back
                // under the same key, so the page receives a nested object instead of text.
                case  MSG_ACT_CLOUD://获取Cloud Storage信息
                    if(msg.obj!=null){
                        try {
                            String str = (String) msg.obj;
                            JSONObject jsonObject = new JSONObject(str);
                            Object o=jsonObject.get("RetMsg");
                            jsonObject.put("RetMsg",new JSONObject((String) o));
                            sendDataToWeb("RemoteTest", msg.arg1, jsonObject);
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // The app key is read from the manifest meta-data. The flag makes the next
                // onResume collect the OAuth token once the browser or the Dropbox app returns.
                case MSG_ACTIVATE_DROPBOX:
                    String dropBoxAuthKey=MetaDataUtils.getMetaValue(RemoteSettingContentActivity.this,"DROPBOX_KEY");
                    Auth.startOAuth2Authentication(RemoteSettingContentActivity.this,dropBoxAuthKey);
                    isActiveCloudStorage=true;
                    break;

                // The page supplies the URL as its Data string, and it is opened with ACTION_VIEW
                // in whatever app handles it.
                case MSG_ACTIVATE_GOOGLEDRIVE:
                    Uri uri = Uri.parse((String) msg.obj);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                case MSG_JSON_ASYNC://异步请求扩展接口
                    JSONObject jobjAsync = (JSONObject) msg.obj;
                    // The reply is delivered to async_query_json_callback, which posts
                    // MSG_JSON_ASYNC_RESULT. A failed start is only logged.
                    int code1 = JniHandler.rs_start_async_query_json(rsDevice.getmConnection().getDevice_id(),
                            jobjAsync.toString(),
                            RemoteSettingContentActivity.this);
                    if (RSDefine.RSErrorCode.valueOf(code1) != RSDefine.RSErrorCode.rs_success) {
                        LogUtil.e("MSG_JSON_ASYNC", "Error" + code1);
                    }
                    break;
                // Handled like the HDD format reply, except that the object is sent with Type
                // "JsonAsync" and no SubType.
                case MSG_JSON_ASYNC_RESULT://异步请求扩展接口返回
                    try {
                        if (msg.obj != null) {
                            String info = (String) msg.obj;
                            JSONObject obj = new JSONObject(info);
                            sendDataToWeb("JsonAsync", null, obj);
                        } else {
                            ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
                            sendDataToWeb("GoBack", null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };//end of Handler

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.color.color_webview_statusbar));
        // All extras are read before the permission check. The device is looked up even when no
        // WebView will be created.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        page = getIntent().getIntExtra("Page", -1);
        isWireless = getIntent().getBooleanExtra("IsWireless", false);
        hasPermission = getIntent().getBooleanExtra("HasPermission", false);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);

        // Without permission, the only way out is the dialog's confirm button, which calls
        // onBackPressed.
        if (hasPermission) {
            initWebView();
        } else {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.FILE_ALERTOR_TITLE)
                    .setMessage(R.string.REMOTESETTING_NO_REMOTE_PERMISSIONS)
                    .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                            onBackPressed();
                        }
                    });
            builder.show();
        }

        // A height of 0 or less means the keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!isFirst && height <= 0) {
                    LogUtil.e(TAG, "soft input hide");
                    sendDataToWeb("HideKeyBoard", null, null);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume does not send the result to the page a
        // second time.
        if(isActiveCloudStorage){
            isActiveCloudStorage=false;
            String accessToken=Auth.getOAuth2Token();
            // A null token means authorization did not finish. The page then gets ActivateDropBox
            // with no Data key, because sendDataToWeb puts null values.
            if(accessToken!=null){
                try {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("data",accessToken);
                    jsonObject.put("result","success");
                    sendDataToWeb("ActivateDropBox",null,jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else{
                sendDataToWeb("ActivateDropBox",null,null);
            }

        }
    }

    /**
     * Called from onCreate and again from onRenderProcessGone, which rebuilds the page after the
     * renderer has died. Each call creates a new WebView and adds it on top of the content.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams webLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addContentView(mWebView, webLayoutParams);
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //映射本地Android句柄，网页通过映射的句柄调用java方法
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.setWebViewClient(webViewClient);
        // onJsAlert only defers to the default handling.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        String page_url = null;
        String searchA = "?";
        String searchB = "&";
        String equal = "=";

        String css = ProductSelector.currentProduct.getSkin();
        String language = AppUtils.getAppSupportLanguageSend2Web();
        String lgPack = ProductSelector.currentProduct.getLgPack();
        // For example, skin "a", language "en" and pack "p" give
        // index.html?skin=a&language=en&lgpack=p. The values are joined without URL encoding.
        page_url = baseUrl + searchA +
                "skin" + equal + css + searchB +
                "language" + equal + language + searchB +
                "lgpack" + equal + lgPack;

        LogUtil.e(TAG, "start load url :====>>> " + page_url);
        mWebView.loadUrl(page_url);
    }

    /**
     * 网页加载过程及加载错误的回调
     **/
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtil.e(TAG, "onPageFinished url is ==>>>>" + url);
            // Init is built only for the first finished load. Later page finishes, including loads
            // within the page, send nothing.
            if (isFirst) {
                LogUtil.e(TAG, "=============InitWebData===================");
                JSONArray msgRemoteCHStatusReq = rsDevice.getMsgRemoteCHStatusReq();
                String msgDevAllStatusReq = rsDevice.getMsgDevAllStatusReq();
                JSONObject msgDevAllStatusReq_Jo = new JSONObject();
                try {
                    // A missing or unparsable status string leaves an empty object, so
                    // MsgDevAllStatusReq is still present in Init.
                    if(!StringUtils.isEmpty(msgDevAllStatusReq)){
                        msgDevAllStatusReq_Jo = new JSONObject(msgDevAllStatusReq);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject initJsonObj = new JSONObject();
                try {
                    if (DeviceUtils.isTablet()) {
                        initJsonObj.put("Device", "AndroidPad");
                    } else {
                        initJsonObj.put("Device", "Android");
                    }
                    if (rsDevice.getmLoginRsp() != null) {
                        // The login response is copied without its DeviceName key.
                        initJsonObj.put("LoginRsp", getLoginRspRmDevName(rsDevice.getmLoginRsp()));
                    }

                    // The per-channel status array is sent only for device types other than IPC
                    // and DVR. The channel name keys are removed first.
                    if (rsDevice.getmDeviceType() != RSDefine.RSDeviceType.IPC && rsDevice.getmDeviceType() != RSDefine.RSDeviceType.DVR) {
                        initJsonObj.put("MsgRemoteCHStatusReq", getChStatusReqJsonArr(msgRemoteCHStatusReq));
                    }
                    initJsonObj.put("MsgDevAllStatusReq", msgDevAllStatusReq_Jo);
                    initJsonObj.put("Customer", ProductSelector.currentProduct.getCustomer());
                    // The password is added only when it is not null. Otherwise the key is left
                    // out.
                    if (rsDevice.getModel().getPassword() != null) {
                        initJsonObj.put("Password", rsDevice.getModel().getPassword());
                    }
                    initJsonObj.put("pageIndex", page);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendDataToWeb("Init", "", initJsonObj);
                // Cleared only after Init has been sent, which also allows the keyboard listener
                // to send HideKeyBoard.
                isFirst = false;

            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.e(TAG, "onPageStarted url is ==>>>>" + url);
            // A new progress dialog is shown for every page start. It is closed by the page's
            // HideWaitView, by a load error, or by the base class's timeout path.
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissProgressDialog();
            LogUtil.e(TAG, "onReceivedError WebView error info ==== request.getUrl is ==>>>>" + request.getUrl());
            if (error == null) {
                LogUtil.e(TAG, "onReceivedError WebView error info is null");
            }
            // Details are logged only on Android M and later. On older versions only the URL is
            // logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtil.e(TAG, "onReceivedError WebView error info ==== error is ==>>>>" + error.toString());
                LogUtil.e(TAG, "onReceivedError WebView error info ==== description is ==>>>>" + error.getDescription().toString());
                LogUtil.e(TAG, "onReceivedError WebView error info ==== errorCode is ==>>>>" + error.getErrorCode());
            }
            ToastUtils.showShort(R.string.REMOTESETTING_DEVICE_LOAD_FAILED);
            finish();

        }


        // The dead WebView is detached and destroyed, and initWebView builds a new one. Returning
        // true tells the system the app has handled the loss, so the app process is not ended.
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            LogUtil.e(TAG, "==========onRenderProcessGone============");
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            initWebView();
            return true;
        }

    };

    @Override
    protected void dialogShowTimeOut() {
        // Going through the handler makes onBackPressed run on the main thread, whichever thread
        // the timeout fires on.
        Message msg = new Message();
        msg.what = MSG_GOBACK;
        mHandler.sendMessage(msg);
    }

    //远程设置WEB端向原生App发送的信息

    /**
     * 注：所有注解了 @JavascriptInterface 的方法不在主线程执行，消息通过mHandler转到主线程处理
     *
     * @param info - WEB端下发的JSON字符串，按"Type"分发
     */

    @JavascriptInterface
    public void JSSendMessageToApp(String info) {
        LogUtil.e(TAG, "JSSendMessageToApp>>>>>>>" + info);
        JSONObject obj;
        JSONObject dataObj;
        String type;
        Message msg;
        // Types this switch does not list are ignored. A missing Type or missing required field
        // throws JSONException, which is caught, and that message is dropped with no reply.
        try {
            obj = new JSONObject(info);
            type = obj.getString("Type");
            switch (type) {
                case "ShowWaitView":
                    msg = Message.obtain();
                    msg.what = MSG_SHOWLOADVIEW;
                    mHandler.sendMessage(msg);
                    break;
                case "HideWaitView":
                    msg = Message.obtain();
                    msg.what = MSG_HIDELOADVIEW;
                    mHandler.sendMessage(msg);
                    break;
                case "GoBack":
                    msg = Message.obtain();
                    msg.what = MSG_GOBACK;
                    mHandler.sendMessage(msg);
                    break;
                case "Get":
                    // Get requires SubType, QueryType and a Data object. Data must be an object,
                    // even when it is empty.
                    int subType = obj.getInt("SubType");
                    int queryType = obj.getInt("QueryType");
                    JSONObject data = obj.getJSONObject("Data");
                    msg = Message.obtain();
                    msg.what = MSG_GET;
                    msg.arg1 = subType;
                    msg.arg2 = queryType;
                    msg.obj = data;
                    mHandler.sendMessage(msg);
                    break;
                case "Set":
                    int setType = obj.getInt("SubType");
                    // obj.get keeps Data in its parsed form, so MSG_SET sees a JSONArray, a
                    // JSONObject or a String.
                    Object objSet = obj.get("Data");
                    msg = Message.obtain();
                    msg.what = MSG_SET;
                    msg.arg1 = setType;
                    // a per-channel record goes back under its channel, as the query's type; others with 2000
                    msg.arg2 = obj.optInt("Channel", 2000);
                    msg.obj = objSet;
                    mHandler.sendMessage(msg);
                    break;
                case "AreaSet":
                    Object objSet1 = obj.get("Data");
                    // Channel is taken with a raw cast, so it must be a JSON integer.
                    int channel = (int) obj.get("Channel");
                    msg = Message.obtain();
                    msg.what = MSG_AREASET;
                    msg.arg1 = channel;
                    msg.obj = objSet1;
                    mHandler.sendMessage(msg);
                    break;
                case "DistanceSet":
                    msg = Message.obtain();
                    msg.what = MSG_DISTANCE_SET;
                    Bundle b = new Bundle();
                    b.putInt("Channel", obj.getInt("Channel"));
                    b.putString("Data", obj.getString("Data"));
                    msg.obj = b;
                    mHandler.sendMessage(msg);
                    break;
                case "RemoteTest":
                    msg = Message.obtain();
                    msg.obj = obj.getJSONObject("Data");
                    int testCommand = obj.getInt("SubType");
                    msg.what = MSG_REMOTE_TEST;
                    msg.arg1 = testCommand;
                    mHandler.sendMessage(msg);
                    break;
                case "JsonAsync"://异步扩展请求命令
                    msg = Message.obtain();
                    // Only the "param" object inside Data is forwarded, and it becomes the query
                    // string sent to the device.
                    msg.obj = obj.getJSONObject("Data").getJSONObject("param");
                    msg.what = MSG_JSON_ASYNC;
                    mHandler.sendMessage(msg);
                    break;
                case "ActivateDropBox":
                    msg = Message.obtain();
                    msg.what = MSG_ACTIVATE_DROPBOX;
                    msg.obj = obj.getJSONObject("Data");
                    mHandler.sendMessage(msg);
                    break;
                case "ActivateGoogleDrive":
                    msg = Message.obtain();
                    msg.what = MSG_ACTIVATE_GOOGLEDRIVE;
                    // Data must be a string, the URL that MSG_ACTIVATE_GOOGLEDRIVE opens.
                    msg.obj = obj.getString("Data");
                    mHandler.sendMessage(msg);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过webview传递JSON数据
     */
    private void sendDataToWeb(String type, Object subType, Object data) {
        // org.json's put with a null value removes the key, so sendDataToWeb("GoBack", null, null)
        // sends {"Type":"GoBack"}. The page must accept SubType and Data being absent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("SubType", subType);
            obj.put("Data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmd = obj.toString();
        //数据中可能含有密码或令牌，日志只记录类型
        LogUtil.e(TAG, "Send2Web>>>>>>>>" + type);
        // mWebView is null when permission was refused or while onRenderProcessGone is rebuilding
        // it. Messages sent at those times are dropped.
        if (mWebView != null) {//判空处理，防止崩溃
            //以JS字符串字面量传入，避免数据中的引号破坏脚本
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb(" + JSONObject.quote(cmd) + ")", null);
        }
    }


    private void addDistanceView(int channelNo) {
        // If the channel cannot be found, a toast is shown and no overlay is added. The caller
        // still starts the PIR timer.
        RSChannel channel = devRepostiory.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        if (channel == null) {
            ToastUtils.showShort("failed");
            return;
        }

        distanceLayout = new LinearLayout(getApplicationContext());
        distanceLayout.setOrientation(LinearLayout.VERTICAL);
        statusIv = new ImageView(getApplicationContext());
        // The first icon comes from the current pirStatus. Later changes arrive through the
        // property callback.
        statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
        // The callback is added once for each time the overlay is shown.
        addPropertyChangedCallback();
        distanceVv = new RemoteSettingVideoView(getApplicationContext());
        distanceVv.getVideoViewModel().setRsChannel(channel);
        distanceVv.getVideoViewModel().startPlay();
        // The video takes 28% of the value from ScreenUtils.getScreenHeight(), with a 48dp top margin. The icon below it
        // is centred with a 4dp gap.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.28));
        para.topMargin = AppUtils.dp2px(getApplicationContext(), 48);
        LinearLayout.LayoutParams para2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        para2.gravity = Gravity.CENTER;
        para2.topMargin = AppUtils.dp2px(getApplicationContext(), 4);
        distanceLayout.addView(distanceVv, para);
        distanceLayout.addView(statusIv, para2);
        RelativeLayout.LayoutParams para3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        para3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The overlay is added over the existing content, aligned to the top of the screen, so it
        // covers the top part of the WebView.
        addContentView(distanceLayout, para3);
    }

    private void removeDistanceView() {
        // Playback stops before the views are detached. The null check makes a second call a
        // no-op, for example a hide followed by onDestroy.
        if (distanceLayout != null) {
            distanceVv.getVideoViewModel().stopPlay();
            distanceVv.removeAllViews();
            distanceLayout.removeView(distanceVv);
            distanceLayout.removeView(statusIv);
            ((ViewGroup) distanceLayout.getParent()).removeView(distanceLayout);
            distanceLayout = null;
        }
    }

    private void addPropertyChangedCallback() {
        pirStatus.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                if (statusIv != null) {
                    LogUtil.e(TAG, "=====onPropertyChanged  pirStatus:" + pirStatus.get());
                    statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
                }

            }
        });
    }

    /**
     * 去掉通道名称字段
     **/
    private JSONArray getChStatusReqJsonArr(JSONArray array) throws JSONException {

        // Each element is copied into a new object without CurChnName or chnName_EX. For example,
        // {"a":1,"CurChnName":"x"} becomes {"a":1}. Elements that are not objects throw
        // JSONException, which reaches the Init builder.
        JSONObject obj = null;
        JSONArray newArray = new JSONArray();
        for(int i = 0;i<array.length();i++){
            JSONObject elem = array.getJSONObject(i);
            obj = new JSONObject();
            Iterator<String> iterator = elem.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                if (key.equals("CurChnName") || key.equals("chnName_EX")) {
                    continue;
                }
                obj.put(key, elem.get(key));
            }
            newArray.put(obj);
        }

        return newArray;
    }
    private JSONObject getLoginRspRmDevName(JSONObject loginObj) throws JSONException {

        // A shallow copy of the login object that leaves out only DeviceName. Nested values are
        // the same instances as in the source.
        JSONObject obj = new JSONObject();

        Iterator<String> iterator = loginObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.equals("DeviceName")) {
                continue;
            }
            obj.put(key, loginObj.get(key));
        }

        return obj;
    }

    private int[] jsonArray2IntArray(JSONArray jsonArray) {
        // optInt turns entries that are not numbers into 0. For example, [1,"x",3] gives {1,0,3}.
        AppUtils.checkNotNull(jsonArray, "jsonArray null");
        int[] intArray = new int[jsonArray.length()];
        for (int i = 0; i < intArray.length; i++) {
            intArray[i] = jsonArray.optInt(i);
        }
        return intArray;
    }

    private JSONArray intArray2JsonArray(int[] intArray) {
        // The inverse of jsonArray2IntArray. It turns the edited region back into a JSON array for
        // the page.
        JSONArray jsonArray = new JSONArray();
        for (int i : intArray) {
            jsonArray.put(i);
        }
        return jsonArray;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is forwarded to the page as GoBack, and the page decides whether to leave by
        // sending its own GoBack. super.onKeyDown is never called, so every key returns false
        // without the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                sendDataToWeb("GoBack", null, null);
                return false;
            }
        }
        return false;
    }

    @Override
    protected long setDialogShowDelay() {
        // 15000 ms, the delay this activity supplies to the base class for its progress dialog,
        // which is paired with dialogShowTimeOut.
        return 15000;
    }

    @Override
    protected void onDestroy() {
        // The overlay and timer are stopped first. Removing all queued messages means none of them
        // runs against a destroyed activity.
        removeDistanceView();
        stopPirTimer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled editor returns nothing. A result with RESULT_OK sends the edited BlockRegion
        // to the page as AreaSet with SubType 0x204.
        if (requestCode == REQ_MOTION_AREASET && resultCode == RESULT_OK) {
            int[] blockRegion = data.getIntArrayExtra("BlockRegion");
            JSONArray array = intArray2JsonArray(blockRegion);
            sendDataToWeb("AreaSet", 0x204, array);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_content;
    }

    /**
     * The timer thread and the native callback both write this flag, so it is volatile. It starts
     * true so the first timer tick sends immediately.
     */
    private volatile boolean received = true;

    @Override
    public void remoteTestCallback(int index, String jsonStr) {
        LogUtil.e(TAG, "remoteTestCb >>>>>>type:" + index + "====param======" + jsonStr);
        // The index picks the handler code, and indexes not listed here are ignored. Each case
        // passes the raw JSON string, and most also pass the index as arg1.
        switch (index) {
            case 0x1A4://路由测试
                Message msgNew = Message.obtain();
                msgNew.what = MSG_ROUTE_PEAT;
                msgNew.arg1 = index;
                msgNew.obj = jsonStr;
                mHandler.sendMessage(msgNew);
                break;
            case 0x12D://邮件测试
                Message message = Message.obtain();
                message.what = MSG_EMAILTEST;
                message.arg1 = index;
                message.obj = jsonStr;
                mHandler.sendMessage(message);
                break;
            case 0x19D://新邮件测试
                Message msgA = Message.obtain();
                msgA.what = MSG_NEWEMAILTEST;
                msgA.arg1 = index;
                msgA.obj = jsonStr;
                mHandler.sendMessage(msgA);
                break;
            case 0x135://HDD格式化反馈
                Message msg = Message.obtain();
                msg.what = MSG_HDD_FORMAT;
                msg.arg1 = index;
                msg.obj = jsonStr;
                mHandler.sendMessage(msg);
                break;
            case 0x2D3://pirFlag反馈
                // The gate reopens before the message is posted, so the next timer tick may send
                // again while this reply is still being handled.
                received = true;
                Message pir = Message.obtain();
                pir.what = MSG_DISTANCE_SET_PIR;
                pir.obj = jsonStr;
                mHandler.sendMessage(pir);
                break;
            case 0x141://云存储信息
                Message msgGoogle = Message.obtain();
                msgGoogle.what=MSG_ACT_CLOUD;
                msgGoogle.arg1=index;
                msgGoogle.obj=jsonStr;
                mHandler.sendMessage(msgGoogle);
                break;
        }
    }


    private void startPirTimer() {
        // Stopping first sets both fields to null, so a new timer and a new task are always
        // created below.
        stopPirTimer();
        if (pirTimer == null) {
            pirTimer = new Timer();
        }
        if (pirTimerTask == null) {
            pirTimerTask = new TimerTask() {//轮询发送pirFlag请求
                @Override
                public void run() {
                    if (received) {
                        if (rsDevice.isConnected.get()) {
                            LogUtil.e(TAG, "pir running  >>>>>>>>>>>>>>>>>>>>>>>>");
                            // The gate closes before the send, so a reply that arrives while the
                            // send is still returning reopens it. This runs only on a connected
                            // device. While the device is offline the gate stays open, so polling
                            // resumes as soon as it reconnects.
                            received = false;
                            // 723 is the decimal form of 0x2D3, the index remoteTestCallback
                            // treats as the PIR reply that reopens the gate.
                            int code = JniHandler.rs_remote_test(rsDevice.getmConnection().getDevice_id(), 723, "{}", RemoteSettingContentActivity.this);
                            if (RSDefine.RSErrorCode.valueOf(code) != RSDefine.RSErrorCode.rs_success) {
                                LogUtil.e(TAG, "MSG_PARAM_PIR Error" + code);
                            }
                        }
                    }
                }
            };
        }
        // The first tick runs at once, then once every 1000 ms. A tick that finds the gate closed
        // does nothing, so only one request is ever waiting for a reply.
        pirTimer.schedule(pirTimerTask, 0, 1000);
    }

    private void stopPirTimer() {
        // Both the timer and the task are cancelled and cleared. Calling this again, or when
        // nothing is running, does nothing.
        if (pirTimer != null) {
            pirTimer.cancel();
            pirTimer = null;
        }
        if (pirTimerTask != null) {
            pirTimerTask.cancel();
            pirTimerTask = null;
        }
    }


    @Override
    public void async_query_json_callback(String jsonStr) {
        LogUtil.e(TAG, "async_query_json >>>>>>====param======" + jsonStr);

        // The reply may be null. MSG_JSON_ASYNC_RESULT turns that into an offline toast and
        // GoBack.
        Message msg = Message.obtain();
        msg.what = MSG_JSON_ASYNC_RESULT;
        msg.obj = jsonStr;
        mHandler.sendMessage(msg);
    }


}
