/*
 * Shows the product's privacy policy in a web view and, when the caller asks, an agree/disagree
 * bar. The choice is either returned as an activity result or stored under the agreePrivacy
 * preference. Intent extras decide which exit path each button takes, and the page client shows a
 * no-internet panel on load errors that a refresh button can retry. Another group of methods asks
 * the push registration service to turn push off for connected devices that have it on, and wipes
 * the database, preferences and files before finishing all activities.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {

    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.btn_disagree)
    Button disagreeBtn;
    @BindView(R.id.btn_agree)
    Button agreeBtn;
    @BindView(R.id.agree_layout)
    LinearLayout agreeLayout;

    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;

    @BindView(R.id.refresh_internet)
    Button refreshNet;

    private String url;
    private boolean isShowAgreeLayout;
    private boolean isFromUserPlanActivity;//从UserPlanActivity访问隐私政策界面 没有同意弹框 点击直接退出该界面
    private boolean isFromMainActivity;//从MainActivity访问隐私政策界面 没有同意弹框 点击直接退出
    /**
     * Set by onReceivedError and read by onPageFinished so that a failed load keeps the
     * no-internet panel visible; it is reset after every finished page.
     */
    boolean receivedWebError = false;
    private static final String TAG = "PrivacyPolicyActivity";


    private boolean isAgreePrivacy;

    private String APP_NAME;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    /**
     * 加载webview较慢 该界面-20秒
     */
    @Override
    protected long setDialogShowDelay() {
        return 20000;
    }

    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The panel is hidden only when no error occurred and the finished URL equals the one
            // this activity loaded, which may be the rewritten PDF viewer address; a redirect to
            // another URL leaves the panel as it was.
            if (!receivedWebError && PrivacyPolicyActivity.this.url.equals(url)) {
                noInternetLayout.setVisibility(View.GONE);
            }

            dismissProgressDialog();
            receivedWebError = false;

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receivedWebError = true;
            LogUtil.e(TAG, "load web error" + errorCode);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    };

    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtils.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg));
        // All three extras default to false, so a plain launch shows no agree bar and uses the
        // ordinary back behaviour.
        isShowAgreeLayout = getIntent().getBooleanExtra("isShowAgreeLayout", false);
        isFromUserPlanActivity = getIntent().getBooleanExtra("isFromUserPlanActivity", false);
        isFromMainActivity = getIntent().getBooleanExtra("isFromMainActivity", false);
        isAgreePrivacy = SpUtils.getBoolean(this, "agreePrivacy", false);
        // The toolbar is set up before the URL check, so the title icon keeps its click listener
        // even if the page is never loaded.
        setUpToolBar();
        mHandler = new Handler();

        noInternetLayout.setVisibility(View.GONE);

        if (isShowAgreeLayout) {
            agreeLayout.setVisibility(View.VISIBLE);
        }

        APP_NAME = getResources().getString(R.string.app_name);
        url = ProductSelector.currentProduct.getPrivacyPolicyUrl();
        // With no policy URL the method returns early: the web view is never configured, and the
        // agree, disagree and refresh buttons get no click listener.
        if (TextUtils.isEmpty(url)){
            return;
        }
        initWebView();
        disagreeBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);
    }

    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    private void initWebView(){
        mWebView = (WebView) findViewById(R.id.privacy_webview);
        // Online, the normal cache rules apply; offline, cached pages are used even if stale, with
        // the network used only when nothing is cached.
        if (AppUtils.isNetworkAvailable(this)) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP resources; the setter only exists from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Automatic image loading is turned on only from KitKat on; older versions start with it
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);

        }
        mWebView.setWebViewClient(client);

        // WebView does not render PDFs itself, so a URL ending in .pdf is wrapped in the Google
        // Drive viewer with the original appended unencoded as its url parameter; onPageFinished
        // compares against this rewritten value.
        if (url.endsWith(".pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }
        mWebView.loadUrl(url);

    }

    private void setUpToolBar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setHomeButtonEnabled(false);


        // When opened from MainActivity the icon shows an exit glyph, because onClick then closes
        // every activity instead of just this one.
        if (isFromMainActivity) {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_exit, 0);
        } else {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_back, 0);
        }
    }


    /**
     * An icon id of zero or less hides that icon; a positive id sets its drawable, shows it and
     * routes its taps to onClick.
     */
    private void changeToolbar(String title, int menuIcon, int nextMenuIcon) {

        titleBarTv.setText(title);
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextMenuIcon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextMenuIcon));
            titleNextImg.setVisibility(View.VISIBLE);

            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_disagree:
                // A caller from UserPlanActivity gets RESULT_CANCELED and only this screen closes;
                // any other caller stores the refusal and closes every activity.
                if(isFromUserPlanActivity) {
                    setResult(Activity.RESULT_CANCELED);
                    super.finish();
                } else {
                    SpUtils.setBoolean(this, "agreePrivacy", false);
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                }
                break;
            case R.id.btn_agree:
                // Acceptance is reported as RESULT_OK to UserPlanActivity or otherwise saved to
                // preferences; either way only this screen closes.
                if(isFromUserPlanActivity) {
                    setResult(Activity.RESULT_OK);
                } else {
                    SpUtils.setBoolean(this, "agreePrivacy", true);
                }
                super.finish();
                break;
            case R.id.iv_title_menu:
                if (isFromMainActivity) {
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                } else {
                    super.finish();
                }
                break;
            case R.id.refresh_internet:
                // Repeats initWebView's cache choice, since connectivity may have changed since
                // the first load, then reloads the current page.
                noInternetLayout.setVisibility(View.GONE);
                if (AppUtils.isNetworkAvailable(this)) {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                }
                mWebView.reload();
                break;
            default:
                break;
        }
    }

    private void skipNextAcitivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    CheckBox customdialog_checkbox;
    TextView customdialog_privacynoticetext;
    TextView customdialog_tv_confirm;
    TextView customdialog_tv_cancel;
    private View custom_dialog;
    private AlertDialog mAlertDialog;

    private void showDialog() {
        // The dialog view is inflated once and its child views are looked up once; later calls
        // reuse them.
        if (custom_dialog == null) {
            custom_dialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customdialog_privacynoticetext = custom_dialog.findViewById(R.id.customdialog_privacynoticetext);
            customdialog_checkbox = custom_dialog.findViewById(R.id.customdialog_checkbox);
            customdialog_tv_confirm = custom_dialog.findViewById(R.id.customdialog_tv_confirm);
            customdialog_tv_cancel = custom_dialog.findViewById(R.id.customdialog_tv_cancel);
            // The notice sentence is built from two localized parts with the app name between
            // them, separated by single spaces.
            String privacyNoticeText = getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START)+" "+APP_NAME+" "+getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END);

            customdialog_privacynoticetext.setText(privacyNoticeText.trim());
        }

        // Each show resets the controls: box unchecked, cancel selected, confirm unselected and
        // not clickable.
        customdialog_checkbox.setChecked(false);
        customdialog_tv_cancel.setSelected(true);
        customdialog_tv_confirm.setSelected(false);
        customdialog_tv_confirm.setClickable(false);
        if (mAlertDialog==null) {
            // Built once and not cancelable, so back presses and outside taps cannot dismiss it.
            mAlertDialog = new AlertDialog.Builder(this).setCancelable(false)
                .setView(custom_dialog).create();
        }
        mAlertDialog.show();

    }

    protected void clearDataAndExitApp() {
        registPushAndLogoutAllDev2ExitApp();
    }

    /**
     * With devices present, each one is handed to registPushOrLogoutDevAndExitApp and no data is
     * cleared here; with a null or empty list, clearData2exitAPP runs instead.
     */
    private void registPushAndLogoutAllDev2ExitApp() {
        List<RSDevice> rsDevices = devRepostiory.getList();
        if (rsDevices != null && rsDevices.size() != 0) {
            for (int i = 0; i < rsDevices.size(); ++i) {
                registPushOrLogoutDevAndExitApp(rsDevices.get(i));
            }
        }else {
            clearData2exitAPP();
        }
        if (rsDevices == null || rsDevices.size() == 0) {
            clearData2exitAPP();
        }
    }


    private void registPushOrLogoutDevAndExitApp(RSDevice device) {

        if (null != device) {
            // Only a device that is both connected and push-enabled triggers a push shutdown
            // request; others are skipped silently.
            if (device.isConnected.get()&&device.pushOnObservable.get()) {
                closePushServerAction(device);
            }
        }
    }
    public void clearData2exitAPP() {
            //清数据
            //清除所有数据的地方
            GreenDaoHelper.clearDb();
            SpUtils.clearAll(this);
            AppUtils.deleteFileDir();
            DallaTiaApplication.getInstance().finishAllActivity();
    }

    public void closePushServerAction(RSDevice device){
        // Nothing is sent when the model is null, when the push type is neither Baidu nor GCM, or
        // when the needed token or push ID is blank.
        Bundle bundle = new Bundle();
        DeviceModel model = device.getModel();
        if (null != model) {
            if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                // Baidu push needs a stored baiduToken that is not blank after trimming; the
                // device's own push ID is not checked on this path.
                if (TextUtils.isEmpty(SpUtils.getString(this, "baiduToken", "").trim())) {
                    return;
                }
                bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());

            } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {

                if (TextUtils.isEmpty(model.getPushID())) {
                    return;
                }

                bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());

            } else {
                return;
            }
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey",model.getPrimaryKey());
            // open is always 0 from this method, sent alongside the push type, push ID and primary
            // key.
            bundle.putInt("open",0);
            Intent intent = new Intent(this,PushRegisterIntentService.class);
            intent.putExtras(bundle);
            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
            startService(intent);

        }
    }
}
