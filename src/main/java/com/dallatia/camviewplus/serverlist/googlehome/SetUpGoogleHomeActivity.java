/*
 * Runs a bundled web page that pairs one RSDevice with a Google account, bridging that page,
 * Google Sign-In and a form-posting registration server. The page calls in through
 * JSSendMessageToApp, whose messages are re-posted to mHandler. The activity answers through
 * sendDataToWeb, which calls the page's JSSendMessageToWeb with a Type/SubType/Data envelope.
 * Every server call identifies the device by the MD5 of its upper-cased MAC address. mEmail is the
 * shared state that sign-in, status checks, registration and unbinding read and update. A pairing
 * runs a status check, then sign-in, then SetAlias from the page, then registration, and ends by
 * pushing the returned private key to the device.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpGoogleHomeActivity extends BaseWebActivity {

    private static final String TAG = "SetUpGoogleHomeActivity";


    /**
     * Built in onCreate from the GOOGLE_HOME_API_URL manifest meta-data; every server call goes
     * through it.
     */
    private GoogleHomeApi APIService;

    /**
     * Values for the form's command field; the same string is echoed to the page as the command of
     * GooglePairStatus messages, so the page receives which operation a status came from.
     */
    private static final String COMMAND_CHECKOUT_STATUS = "checkDeviceStatus";
    private static final String COMMAND_MODIFY_DEVICEALIAS = "modifyDeviceAlias";//Update device alias
    private static final String COMMAND_CREATE_REGISTER = "createRegisterDevice";
    private static final String COMMAND_UPDATE_REGISTER = "updateRegisterDevice";
    private static final String COMMAND_UNBIND_DEVICE = "unbindDevice";

    /**
     * Page bundled in the app's assets; initWebView appends skin and language query parameters to
     * it.
     */
    private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/googlehome/index.html";
    //Email account bound to the device
    private String mEmail;
    /**
     * Fixed alias used in every unbind request, in the id built by getGoogleDeviceId and in the
     * status data sent to the page; the alias the page supplies is used only for registration.
     */
    private static final String mAlias = "device";
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * Codes for mHandler: JSSendMessageToApp maps page message types onto the first seven, and the
     * server callbacks post MSG_CHECKOUT_STATUS to re-query the status.
     */
    private static final int MSG_GASSISTANT = 0;
    private static final int MSG_GHOME = 1;
    private static final int MSG_PAIRGACCOUNT = 2;
    private static final int MSG_SETALIAS = 3;
    private static final int MSG_RENAME_ALIAS = 4;
    private static final int MSG_GO_BACK = 5;
    private static final int MSG_MODIFY = 6;
    private static final int MSG_CHECKOUT_STATUS = 7;

    /**
     * Request code that ties the sign-in intent started in mHandler to its result in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 0x111;

    private GoogleSignInClient mGoogleSignInClient;

    private RSDevice mRSDevice;
    private WebView mWebView;
    /**
     * MAC address from the device's login response; stays null if that response has no MacAddr.
     */
    private String mMacAddr;
    /**
     * Guards onPageFinished so the Init message and first status check run once per activity
     * instance, even though onPageFinished can fire for several loads.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.color.color_webview_statusbar));
        // -1 is the fallback when the extra is absent; the lookup result is checked for null
        // below.
        long mDeviceID = getIntent().getLongExtra("DevicePrimaryKey", -1);
        mRSDevice = devRepostiory.getDeviceByPrimaryKey(mDeviceID);
        // Without a login response there is no MAC address to identify the device to the server,
        // so the screen closes before building anything.
        if (mRSDevice == null || mRSDevice.getmLoginRsp() == null) {
            LogUtil.e(TAG, "mLoginRsp == null!");
            finish();
            return;
        }

        try {
            mMacAddr = mRSDevice.getmLoginRsp().getString("MacAddr");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Retrofit needs the meta-data value to be a full URL ending in a slash; with @POST(".")
        // every call then goes to exactly that URL.
        APIService = new Retrofit.Builder()
                .baseUrl(MetaDataUtils.getMetaValue(this, "GOOGLE_HOME_API_URL"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GoogleHomeApi.class);

        // Requesting email is what lets onActivityResult read account.getEmail(), which becomes
        // mEmail for registration.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build());
        // The page is loaded last because its first onPageFinished calls checkDeviceStatus, which
        // needs APIService and mMacAddr already set.
        initWebView();
    }

    @Override
    protected long setDialogShowDelay() {
        return 20000;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setup_googlehome;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Created in code with the application context and added over the layout, which lets
        // onRenderProcessGone remove it and call this method again to build a new one.
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(mWebView, layoutParams);

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);

        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setWebViewClient(webViewClient);
        // Exposes this activity to page scripts as the global Android object; only
        // @JavascriptInterface methods, here JSSendMessageToApp, are callable through it.
        mWebView.addJavascriptInterface(this, "Android");
        // For example, skin s and language en give index.html?skin=s&language=en appended to the
        // asset path.
        String url = baseUrl + "?skin=" + ProductSelector.currentProduct.getSkin() + "&language=" + AppUtils.getAppSupportLanguageSend2Web();
        mWebView.loadUrl(url);
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown for every load; onReceivedError clears it if the load fails.
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (isFirst) {
                // Tells the page which platform it runs on, AndroidPad for tablets and Android
                // otherwise, before any status is sent.
                JSONObject device = new JSONObject();
                try {
                    if (DeviceUtils.isTablet()) {
                        device.put("Device", "AndroidPad");
                    } else {
                        device.put("Device", "Android");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendDataToWeb("Init", "", device);
                showProgressDialog();
                // The dialog stays up until the status reply arrives, because checkDeviceStatus
                // dismisses it only in its callbacks.
                checkDeviceStatus();
                isFirst = false;
            }

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Clears the dialog shown in onPageStarted so a failed load does not leave it
            // spinning.
            dismissProgressDialog();
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            LogUtil.e(TAG, "==========onRenderProcessGone============");
            // Drops the crashed view from its parent and destroys it, then builds and loads a
            // fresh one; returning true tells the platform the crash is handled, so the app
            // process is not killed.
            if (null != mWebView) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            initWebView();
            return true;
        }
    };

    /**
     * Wraps a message as {Type, SubType, Data} and passes it to the page's JSSendMessageToWeb;
     * with org.json a null subtype or data removes that key, so SetAlias and GoBack messages carry
     * only Type.
     */
    private void sendDataToWeb(String type, Object subtype, Object data) {
        JSONObject object = new JSONObject();
        try {
            object.put("Type", type);
            object.put("SubType", subtype);
            object.put("Data", data);
        } catch ( JSONException e) {
            e.printStackTrace();
        }

        String data_s = object.toString();
        LogUtil.e(TAG, "Send2Web>>>>>>>>" + data_s);
        if (mWebView != null) {
            // quote() yields an escaped string literal so the payload cannot break out of the script
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb(" + JSONObject.quote(data_s) + ")", null);
        }

    }

    /**
     * Created on the main thread, so requests that arrive on the WebView's JavaScript bridge
     * thread are turned into dialog, sign-in, activity and network work here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e(TAG, "web_msg" + msg.what);
            switch (msg.what) {
                case MSG_GASSISTANT:
                    launchApp("com.google.android.apps.googleassistant");
                    break;
                case MSG_GHOME:
                    launchApp("com.google.android.apps.chromecast.app");
                    break;
                case MSG_SETALIAS:
                    showProgressDialog();
                    // The alias comes from the page; registration always uses the create command,
                    // and operateRegisterDevice sends nothing until mEmail is set.
                    operateRegisterDevice((String) msg.obj, COMMAND_CREATE_REGISTER);
                    break;
                case MSG_PAIRGACCOUNT:
                    // true starts Google Sign-In, whose result lands in onActivityResult under
                    // RC_SIGN_IN; false unbinds the account currently held in mEmail.
                    boolean isPair = (boolean) msg.obj;
                    if (isPair) {
                        Intent signIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signIntent, RC_SIGN_IN);
                    } else {//unbind
                        showProgressDialog();
                        unBindDevice();
                    }
                    break;
                case MSG_RENAME_ALIAS:
                    break;
                case MSG_GO_BACK:
                    onBackPressed();
                    break;
                // Posted by the register and unbind callbacks when the server does not report
                // success, so the page is refreshed with the server's state.
                case MSG_CHECKOUT_STATUS:
                    checkDeviceStatus();
                default:
                    break;
            }
        }
    };

    /**
     * Asks the server whether this MAC hash is activated and reports GooglePairStatus to the page,
     * with status 1 only when the reply text equals the exact activation sentence and 0 for any
     * other text.
     */
    private void checkDeviceStatus() {
        String md5 = String2MD5(mMacAddr.toUpperCase());
        Call<RegisterGoogleHomeBean> call = APIService.checkDeviceStatus(COMMAND_CHECKOUT_STATUS, md5);
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean bean = response.body();
                if (bean != null) {
                    LogUtil.e(TAG, "checkDeviceStatus>>>>>>>>>>>>" + bean.toString());
                    int status = "The current device is activated!".equals(bean.getText()) ? 1 : 0;
                    // Takes the bound email from the reply; unBindDevice later sends this value,
                    // so a device paired earlier can be unbound without a new sign-in.
                    mEmail = bean.getEmail();
                    sendGooglePairStatus2Web(status, COMMAND_CHECKOUT_STATUS);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                // Any transport failure ends the screen after a toast, so the user has to reopen
                // it to retry.
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                LogUtil.e(TAG, "request failed>>>>>>>>>" + t.toString());
                finish();
            }
        });
    }

    /**
     * Sends the alias, the signed-in email and the MAC hash under the given command; status 1 in
     * the reply means pairing succeeded, and the returned private key is then pushed to the
     * device.
     */
    private void operateRegisterDevice(String alias, final String command) {
        // Nothing is sent until sign-in or a status reply has provided an email.
        if (mEmail == null) return;
        String md5 = String2MD5(mMacAddr.toUpperCase());
        Call<RegisterGoogleHomeBean> call = APIService.operateRegisterDevice(command, alias, mEmail, md5);
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean bean = response.body();
                if (bean != null) {
                    LogUtil.e(TAG, "createRegisterDevice>>>>>>>>>>" + bean.toString());
                    //Set pair successfully
                    if (bean.getStatus() == 1) {
                        JSONObject object = new JSONObject();
                        try {
                            JSONObject data = new JSONObject();
                            // Built from mEmail before it is replaced with the email from the
                            // reply below.
                            data.put("deviceId", getGoogleDeviceId());
                            data.put("privateKey", bean.getPrivateKey());
                            object.put("msgType", "activateGoogleDevice");
                            object.put("data", data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Written to the device through RSRemoteSetting, which returns an error
                        // code; the outcome is only logged and does not change what the page is
                        // told.
                        RSDefine.RSErrorCode code = RSRemoteSetting.setParameter(mRSDevice, 429, 2000, object.toString());
                        if (code == RSDefine.RSErrorCode.rs_success) {
                            LogUtil.e(TAG, "setPrivateKey Successful");
                        } else {
                            LogUtil.e(TAG, "setPrivateKey fail");
                        }
                        // Keeps the email the server reports for this pairing, which later unbind
                        // requests send.
                        mEmail = bean.getEmail();
                        sendGooglePairStatus2Web(bean.getStatus(), command);
                    } else {
                        // Any other status makes the page re-sync through a fresh
                        // checkDeviceStatus instead of showing this result.
                        Message msg = new Message();
                        msg.what = MSG_CHECKOUT_STATUS;
                        mHandler.sendMessage(msg);
                    }
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                LogUtil.e(TAG, "request failed>>>>>>>>>" + t.toString());
                finish();
            }
        });
    }

    /**
     * Unbinds with the fixed alias, the current email and the MAC hash. On status 1 it signs out
     * of Google and tells the page before clearing mEmail, so the page still receives the email
     * that was unbound.
     */
    private void unBindDevice() {
        String md5 = String2MD5(mMacAddr.toUpperCase());
        Call<RegisterGoogleHomeBean> call = APIService.unBindDevice(COMMAND_UNBIND_DEVICE, mAlias, mEmail, md5);
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean bean = response.body();
                if (bean != null) {
                    //Unbind successfully
                    if (bean.getStatus() == 1) {
                        LogUtil.e(TAG, "createRegisterDevice>>>>>>>>>>" + bean.toString());
                        mGoogleSignInClient.signOut();
                        sendGooglePairStatus2Web(bean.getStatus(), COMMAND_UNBIND_DEVICE);
                        mEmail = null;
                        ToastUtils.showShort("Successful operation!");
                        dismissProgressDialog();
                    } else {
                        // As with registration, a non-success reply falls back to a status
                        // re-check, which dismisses the dialog when its reply has a body.
                        Message msg = new Message();
                        msg.what = MSG_CHECKOUT_STATUS;
                        mHandler.sendMessage(msg);
                    }

                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                LogUtil.e(TAG, "request failed" + t.toString());
                finish();
            }
        });
    }

    /**
     * Builds {status, command, data:{email, deviceAlias}}; a completed create sends status 1,
     * command createRegisterDevice, the new email and alias device, and a null mEmail drops the
     * email key.
     */
    private void sendGooglePairStatus2Web(int status, String command) {
        try {
            JSONObject data_Object = new JSONObject();
            data_Object.put("email", mEmail);
            data_Object.put("deviceAlias", mAlias);
            JSONObject object = new JSONObject();
            object.put("status", status);
            object.put("command", command);
            object.put("data", data_Object);
            sendDataToWeb("GooglePairStatus", "", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 text, always 32 characters, or null if the
     * platform has no MD5.
     */
    private static String String2MD5(String text) {
        try {
            // create instance of the message digest class with MD5 algorithm
            MessageDigest md = MessageDigest.getInstance("MD5");
            // reset the message digest instance
            md.reset();
            // update the message digest instance to hash
            md.update(text.getBytes(Charset.forName("UTF-8")));
            // get the digested data as byte array
            byte[] digestedBytes = md.digest();

            StringBuilder sb = new StringBuilder();

            for (byte digestedByte : digestedBytes) {
                // OR-ing 0x100 forces three hex digits so substring(1,3) keeps a leading zero:
                // byte 0x0A gives 0x10A, "10a", then "0a"; byte -1 masks to 0xFF, gives "1ff",
                // then "ff".
                sb.append(Integer.toHexString((digestedByte & 0xFF) | 0x100).substring(1, 3));
            }

            return sb.toString();

        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Id sent to the device with the private key: with email a@b and the fixed alias it is
     * device_a_b_device, the @ replaced by an underscore.
     */
    private String getGoogleDeviceId() {
        return "device" + "_" + mEmail.replace("@", "_") + "_" + mAlias;

    }

    /**
     * Called on the WebView's JavaScript bridge thread rather than the main thread, so it only
     * parses Type, copies any Alias or Pair value into a Message and hands that to mHandler.
     */
    @JavascriptInterface
    public void JSSendMessageToApp(final String data) {
        LogUtil.e(TAG, "JSSendMessageToApp>>>>>>>" + data);
        Message msg = new Message();

        try {
            JSONObject obj = new JSONObject(data);
            String Type = obj.getString("Type");
            switch (Type) {
                case "GoogleAssista":
                    msg.what = MSG_GASSISTANT;
                    break;
                case "GoogleHome":
                    msg.what = MSG_GHOME;
                    break;
                case "SetAlias":
                    msg.what = MSG_SETALIAS;
                    msg.obj = obj.getString("Alias");
                    break;
                case "Rename":
                    msg.what = MSG_RENAME_ALIAS;
                    break;
                case "GoBack":
                    msg.what = MSG_GO_BACK;
                    break;
                case "PairGoogle":
                    msg.what = MSG_PAIRGACCOUNT;
                    msg.obj = obj.getBoolean("Pair");
                    break;
                case "Modify":
                    msg.what = MSG_MODIFY;
                    msg.obj = obj.getString("Alias");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Opens the installed app's launch activity in a new task, or its store page when the package
     * is not installed.
     */
    private void launchApp(String packageName) {
        PackageManager pm = getPackageManager();
        if (checkPackInfo(packageName)) {
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            launchAppDetail(packageName);
        }
    }

    /**
     * NameNotFoundException is the not-installed case: packageInfo stays null and the result is
     * false.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private void launchAppDetail(String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.size() > 0) {
                startActivity(intent);
            } else {
                ToastUtils.showShort("Can't find the app market!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the sign-in started for MSG_PAIRGACCOUNT; a cancelled flow that returns no data
     * intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == RC_SIGN_IN) {
            if (data == null) return;
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // A successful account supplies mEmail, and the page is then sent a bare SetAlias
                // message; registration waits for the page to send SetAlias back with an alias,
                // handled as MSG_SETALIAS.
                if (account != null && account.getEmail() != null) {
                    mEmail = account.getEmail();
                    dismissProgressDialog();
                    sendDataToWeb("SetAlias", null, null);
                }
            } catch (ApiException e) {
                // Sign-in errors are logged by status code and leave the current email unchanged.
                LogUtil.e(TAG, "Google Sign-In Error:" + e.getStatusCode());
                dismissProgressDialog();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are forwarded to the page as GoBack and the method returns false, reporting
        // the key as not consumed; a GoBack sent from the page reaches MSG_GO_BACK, which calls
        // onBackPressed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    sendDataToWeb("GoBack", null, null);
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Signing out on every destroy means the next visit starts with no account signed in to
        // this client.
        mGoogleSignInClient.signOut();
    }
}
