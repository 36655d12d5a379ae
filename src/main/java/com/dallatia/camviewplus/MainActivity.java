/*
 * Runs the app's main screen: a side drawer menu and one content frame whose fragments are swapped
 * by string tag. onCreate binds the views, builds the menu, logs saved devices in, picks the first
 * fragment, syncs push registrations and may show the lock screen before the privacy and user-plan
 * prompts. Alarm intents, bus events and fragment callbacks are turned into bundles and passed to
 * changeFragment, which reuses or creates the tagged fragment and hands it to addFragment. Shared
 * state is mCurrentFragment, which back presses, touch forwarding and addFragment all branch on.
 * Drawer menu clicks only record a tag, and the switch happens once the drawer has fully closed.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.RomUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.alarm.AlarmNotifier;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.TuTkPushUtil;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.CrashReportUtils;
import com.dallatia.camviewplus.utils.FingerprintSupport;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SnapShotView;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.VolumeManagerHolder;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FragmentCallback so fragments can request fragment switches and drawer opening, and
 * SnapShotView to lend them an overlay layout inside the content frame.
 */
public class MainActivity extends BaseActivity implements FragmentCallback, SnapShotView {
    private static final String TAG = "MainActivity";

    @BindView(R.id.nav_list)
    ListView mNavListView;
    @BindView(R.id.menu_layout_left)
    LinearLayout mMenuLeftLayout;
    @BindView(R.id.contentFrame)
    FrameLayout mContentLayout;
    /**
     * Looked up in initDrawer rather than bound by ButterKnife; onBackPressed and onDestroy expect
     * it to be set already.
     */
    public DrawerLayout mDrawerLayout;
    /**
     * Created on the first onResume; addSnapShotLayout and removeSnapShotLayout move it into and
     * out of the content frame.
     */
    FrameLayout mSnapShotLayout;

    private AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Filled by setUpMenu in display order; the click listener checks positions against it and
     * reads each item's icon id to pick the target tag.
     */
    private List<MenuItem> mMenuItems = new ArrayList<>();
    private MenuAdapter mMenuAdapter;
    /**
     * Holds an intent delivered while the activity was already running, until onResume passes it
     * to operationIntent, which clears it.
     */
    Intent onNewIntent = null;
    /**
     * The fragment last shown through changeFragment, or the first one attached after a
     * recreation; addFragment compares against it, and back presses and touch forwarding branch on
     * its type.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Tag of the fragment to open once the drawer finishes closing; it keeps its previous value if
     * a clicked item's icon matches no case.
     */
    private String mTitle = "Live";
    /**
     * Bus subscription made by initRXBus; it exists only between onResume and onPause/onStop,
     * which dispose it and null it so the next resume subscribes again.
     */
    private Disposable mDisposable;
    private GCMPushUtil mGcmPushUtil;
    private TuTkPushUtil mTutkPushUtil;
    /**
     * Stays null when the product has cast disabled or the shared instance could not be obtained,
     * so callers of getmCastContext must handle null.
     */
    private CastContext mCastContext;
    /**
     * Language value captured on each resume; onConfigurationChanged compares the current value
     * against it.
     */
    private String mLannguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers put source bounds on the intents they send, so a non-null value only marks a
        // launcher start for the log; nothing else depends on it.
        if (getIntent() != null && getIntent().getSourceBounds() != null) {
            LogUtil.i(TAG, "Start from Launcher");
        }
        // Binding must come before initDrawer and setUpMenu, which use the bound list view and
        // menu pane.
        ButterKnife.bind(this);
        initDrawer();
        setUpMenu();
        registerEvent();
        if (ProductSelector.currentProduct.isEnableCast()) {
            try {
                mCastContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
            }
        }

        // The saved devices log in at the start.
        deviceRepostiory.loginAllDevices();
        // On recreation the fragment manager restores the old fragments itself and
        // onAttachFragment picks the current one, so a starting fragment is chosen only on a fresh
        // start: the device list when no devices are saved, otherwise live view.
        if (savedInstanceState == null) {
            if (deviceRepostiory.getList().size() == 0) {
                changeFragment("server_list", null);
            } else {
                changeFragment("Live", null);
            }
        }
        // The two push syncs return at once and do their work on IO threads; validateProcess may
        // open the lock screen, in which case the privacy and user-plan prompts wait for its
        // result.
        checkLanguageChanged();
        synchVVPushDev();
        synchTutkPushDev();
        validateProcess();

        initBaiduPush();

        // 初始化音量管理类
        VolumeManagerHolder.getManager().init(getApplicationContext());

    }

    /**
     * Work runs on an IO thread. When the product allows vendor push proxies, the proxy matching
     * the detected phone maker is enabled first; one maker's proxy also needs an app ID and key
     * read from manifest metadata. The push service is then started with the API key from metadata
     * in every case.
     */
    private void initBaiduPush() {
        LogUtil.i(TAG, "=============>> initBaiduPush");
        Observable.just(1)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(integer -> {
                    if (ProductSelector.currentProduct.isSupportBDPushCustomizeVendor()) {
                        if (RomUtils.isHuawei()) {
                            LogUtil.d(TAG, "Baidu push opens Huawei manufacturers");
                            PushManager.enableHuaweiProxy(MainActivity.this, true);
                        } else if (RomUtils.isXiaomi()) {
                            String mAppId = MetaDataUtils.getXMMetaValue(getApplicationContext(),
                                    "XM_APP_ID").trim();
                            String xmAppKey = MetaDataUtils.getXMMetaValue(getApplicationContext(),
                                    "XM_APP_KEY").trim();
                            // The key itself never reaches the log; it is masked with asterisks,
                            // or logged as empty when blank.
                            LogUtil.i(TAG, "Baidu push-Xiaomi key info====>>> mAppId: " + mAppId +
                                    " xmAppKey: " + (TextUtils.isEmpty(xmAppKey) ? "" : "******"));
                            // Both values must be non-empty; otherwise the proxy stays off and
                            // only a hint is logged, but startWork below still runs.
                            if (!TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(xmAppKey)) {
                                PushManager.enableXiaomiProxy(MainActivity.this, true, mAppId,
                                        xmAppKey);
                            } else {
                                LogUtil.i(TAG, "Please check Baidu push-Xiaomi manufacturer " +
                                        "push configuration！");
                            }
                        }
                    }
                    PushManager.startWork(this.getApplicationContext(),
                            PushConstants.LOGIN_TYPE_API_KEY, MetaDataUtils.getMetaValue(this.getApplicationContext(), "BD_API_KEY"));
                });
    }

    /**
     * Reads two preference flags, both defaulting to false. With a password set, it opens the
     * fingerprint screen when fingerprint unlock is enabled and the hardware reports it available,
     * and the password screen otherwise, using request code 0. The privacy and user-plan prompts
     * then wait for onActivityResult; without a password they are shown right away.
     */
    private void validateProcess() {
        boolean isSetPassword = SpUtils.getBoolean(getApplicationContext(),
                "isSetPassword",
                false);
        boolean isSetFinger = SpUtils.getBoolean(getApplicationContext(),
                "isSetFinger",
                false);
        if (isSetPassword) {
            Intent intent = new Intent();
            if (isSetFinger && FingerprintSupport.isFingerprintAvailable(this)) {
                intent.setClass(this, FingerPasswdActivity.class);
            } else {
                intent.setClass(this, PassWordChangeActivity.class);
            }
            intent.putExtra("isClose", false);
            intent.putExtra("isFromMainActivity",true);
            startActivityForResult(intent, 0);
        } else {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity returning RESULT_OK runs the
        // privacy and user-plan prompts; the user-plan dialog's stored flag stops it from showing
        // a second time.
        if (resultCode == Activity.RESULT_OK) {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    /**
     * The helper is created inside the emitter if the field is still null and reused otherwise;
     * both creation and the sync run on IO threads, off the main thread.
     */
    private void synchVVPushDev() {
        Observable.create((ObservableEmitter<GCMPushUtil> emitter) -> {
            if (mGcmPushUtil == null) {
                mGcmPushUtil = new GCMPushUtil();
            }
            emitter.onNext(mGcmPushUtil);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(executor -> {
                    LogUtil.i(TAG, "=============>> synchVVPushDev");
                    mGcmPushUtil.syncVVPushDev(getApplicationContext());
                });
    }

    /**
     * Same pattern as synchVVPushDev, but the sync gets the repository's device list for this push
     * path instead of a context.
     */
    private void synchTutkPushDev() {
        Observable.create((ObservableEmitter<TuTkPushUtil> emitter) -> {
            if (mTutkPushUtil == null) {
                mTutkPushUtil = new TuTkPushUtil();
            }
            emitter.onNext(mTutkPushUtil);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(executor -> {
                    LogUtil.i(TAG, "=============>> synchTutkPushDev");
                    mTutkPushUtil.syncTuTkPush(deviceRepostiory.getTutkPushDevice());
                });
    }

    /**
     * The alarm notifier's data is reinitialised only when AppUtils reports a language change;
     * otherwise nothing happens.
     */
    public void checkLanguageChanged() {
        if (AppUtils.isLanguageChanged(this)) {
            LogUtil.e(TAG, "=============>> LANGUAGE CHANGE");
            AlarmNotifier.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captured here so onConfigurationChanged can tell whether the language changed while the
        // activity was in front.
        mLannguage = AppUtils.getAppSupportLanguageSend2Web();
        // The bus subscription is re-created on each resume because onPause and onStop dispose it;
        // the pending intent is processed next, with the activity in front.
        initRXBus();
        operationIntent();
        // The snapshot layout is made on the first resume and reused on later resumes.
        if (mSnapShotLayout == null) {
            mSnapShotLayout = new FrameLayout(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, so storing the intent here is enough for
        // operationIntent to act on it.
        onNewIntent = intent;
        if (onNewIntent != null && onNewIntent.getSourceBounds() != null) {
            LogUtil.i(TAG, "[onNewIntent] from Launcher");
        }
    }

    /**
     * Prefers a pending new intent over the launch intent. A background alarm action carries the
     * alarm as JSON and is forwarded to the notification service; a foreground alarm action opens
     * live view or playback directly. Other actions are ignored.
     */
    private void operationIntent() {
        Intent intent = onNewIntent != null ? onNewIntent : getIntent();
        onNewIntent = intent;
        if (null != onNewIntent) {
            if (RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(intent.getAction())) {
                //后台启动播放报警视频
                String infoString = intent.getStringExtra("AlarmInfoModel");
                // A missing or empty extra is ignored, and a model that comes back null is dropped
                // by startPlayAlarmVideoService.
                if (!TextUtils.isEmpty(infoString)) {
                    AlarmInfoModel alarmInfoModel = GsonUtils.fromJson(infoString, AlarmInfoModel.class);
                    startPlayAlarmVideoService(alarmInfoModel);
                }
            } else if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intent.getAction())) {
                processPlayAlarmVideo(intent.getExtras());
            }
        }
        // Both the activity intent and the pending field are cleared so the same alarm is not
        // handled again on the next resume; getIntent returns null from here on.
        setIntent(null);
        onNewIntent = null;
    }

    /**
     * start the video play service if necessary
     */
    private void startPlayAlarmVideoService(AlarmInfoModel model) {
        // Marks the alarm selected and inserts it into the alarm repository, then sends it as a
        // serializable extra, under the ProcessPlayAlarmVideo action, to the notification service.
        // A null model does nothing.
        if (null != model) {
            RSAlarmInfo sAlarmInfo = new RSAlarmInfo(model);
            sAlarmInfo.updateSeleted(true);
            alarmInfoRepostiory.insertRSAlarmInfo(sAlarmInfo);
            Bundle bundle = new Bundle();
            bundle.putSerializable("RSAlarmInfo", sAlarmInfo);
            Intent intent = new Intent(getBaseContext(), PNotificationService.class);
            intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            intent.putExtras(bundle);
            startService(intent);
        }
    }

    /**
     * 接收到设备推送事件后交给推送注册服务处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(ActionEvent event) {
        // Declared sticky, so with EventBus a matching sticky event posted before this subscriber
        // registered is still delivered when it registers. Only ProcessDevicePush events whose
        // payload is a Bundle are forwarded; the bundle's entries are copied into the service
        // intent.
        if (RSDefine.ActionEventType.ProcessDevicePush.equals(event.getEventType())) {
            LogUtil.d(TAG, "onEvent ProcessDevicePush");
            Object data = event.getObject();
            if (data instanceof Bundle) {
                Bundle bundle = (Bundle) data;
                Intent pushIntent = new Intent(getApplicationContext(), PushRegisterIntentService.class);
                pushIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                pushIntent.putExtras(bundle);
                startService(pushIntent);
            }
        }
    }

    private void initRXBus() {
        // Subscribes on an IO thread but delivers on the main thread because the handler switches
        // fragments; only ProcessServerListVideo events with a Bundle payload are acted on, and
        // all other events pass without effect.
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {

                        if (RSDefine.ActionEventType.ProcessServerListVideo.equals(event.getEventType())) {
                            Object object = event.getObject();
                            if (object instanceof Bundle) {
                                Bundle data = (Bundle) object;
                                processServerListVideo(data);
                            }
                        }
                    }
                });
    }


    private void processServerListVideo(Bundle data) {
        // An empty or null bundle does nothing, and so does any playModel other than exactly
        // "server_list"; in that case the prepared bundle is discarded.
        if (null == data || data.isEmpty()) {
            return;
        }
        String playModel = data.getString("playModel");
        List<RSChannel> playchannels = (List<RSChannel>) data.getSerializable("ServerListInfo");
        Bundle bundle = new Bundle();
        // The channel list is re-packed under playChannels with fromServerListInto set, so live
        // view receives the same arguments shape it gets from alarms.
        bundle.putSerializable("playChannels", (Serializable) playchannels);
        bundle.putBoolean("fromServerListInto", true);
        if ("server_list".equals(playModel)) {
            changeFragment("Live", bundle);
        }
    }

    /**
     * 处理报警,进行播放
     */
    private void processPlayAlarmVideo(Bundle data) {
        // Returns early on an empty bundle or a missing alarm record. A playModel other than Live
        // or remote_playback builds the bundle but switches nothing.
        if (null == data || data.isEmpty()) {
            return;
        }
        String playModel = data.getString("playModel");
        RSAlarmInfo sAlarmInfo = (RSAlarmInfo) data.getSerializable("RSAlarmInfo");
        if (null == sAlarmInfo) {
            Log.e(TAG, "======>: no alarm record to show");
            return;
        }
        // 通过push_id获得设备，通过channel获得通道
        ArrayList<RSChannel> playchannels;
        // Channel IDs from non-DallaTia pushes are resolved through the notifier's index mapping.
        // DallaTia pushes, face alarms and human/vehicle alarms take the channel number straight
        // from the push.
        if (RSDefine.RSPushType.DallaTiaPush.getValue() != sAlarmInfo.getAlarmInfoModel().getPushType()
                && RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() != sAlarmInfo.getAlarmInfoModel().getAlarmType()
                && RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() != sAlarmInfo.getAlarmInfoModel().getAlarmType()) {
            // Example: a push whose type is not the one checked first, with an alarm type that is
            // neither face nor human/vehicle, takes this branch; if the notifier maps its channel
            // ID to indexes [0, 2] and the device has only channel 0, playChannels holds just that
            // one channel.
            playchannels = getRSChannelList(sAlarmInfo.getAlarmInfoModel());
        } else {
            // The channel ID is used as one channel number, giving a one-element list.
            playchannels = getRsChannelListByPushChannel(sAlarmInfo.getAlarmInfoModel());
        }
        Bundle bundle = new Bundle();
        // playChannels can be null here when the device or the index mapping was not found; the
        // null is passed on in the bundle unchanged.
        bundle.putSerializable("playChannels", playchannels);
        bundle.putBoolean("fromAlramInto", true);
        // Starts 30 * 1000 = 30000 before the alarm time, which is 30 seconds if the time is in
        // milliseconds, so playback includes the moments leading up to the alarm.
        bundle.putLong("AlarmTime", sAlarmInfo.getAlarmInfoModel().getAlarmTime() - 30 * 1000);
        bundle.putInt("AlarmType", sAlarmInfo.getAlarmInfoModel().getAlarmType());
        if ("Live".equals(playModel)) {
            changeFragment("Live", bundle);
        } else if ("remote_playback".equals(playModel)) {
            changeFragment("remote_playback", bundle);
        }
    }

    /**
     * Returns null when the model, the device for its push ID or the notifier's index list is
     * missing. Otherwise it keeps only indexes the device has a channel for, so the result may be
     * empty but never contains null.
     */
    private ArrayList<RSChannel> getRSChannelList(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) {
            return null;
        }
        RSDevice device = deviceRepostiory.getDeviceByPushID(alarmInfoModel.getPushID());
        if (device == null) {
            return null;
        }
        List<Integer> list = AlarmNotifier.getChannelIndexByChannelId(alarmInfoModel.getChannelID());
        if (null == list) {
            return null;
        }
        ArrayList<RSChannel> playchannels = new ArrayList<>();
        for (Integer i : list) {
            RSChannel channel = device.getChannelByNo(i);
            if (null == channel) {
                continue;
            }
            playchannels.add(channel);
        }
        return playchannels;
    }

    /**
     * Returns null when the model or the device for its push ID is missing. The looked-up channel
     * is added without a null check, so a channel number the device does not have yields a
     * one-element list whose element is null.
     */
    private ArrayList<RSChannel> getRsChannelListByPushChannel(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) {
            return null;
        }
        RSDevice device = deviceRepostiory.getDeviceByPushID(alarmInfoModel.getPushID());
        if (null == device) {
            return null;
        }
        ArrayList<RSChannel> playchannels = new ArrayList<>();
        RSChannel channel = device.getChannelByNo(Integer.valueOf(alarmInfoModel.getChannelID()));
        playchannels.add(channel);
        return playchannels;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposed in both onPause and onStop; the null check and reset make the second call a
        // no-op.
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * A transparent scrim leaves the content undimmed while the drawer is open. The drawer starts
     * locked closed in landscape and unlocked in portrait.
     */
    private void initDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.setStatusBarBackground(R.color.colorPrimaryDark);
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mDrawerLayout.setClickable(true);
        mDrawerLayout.addDrawerListener(simpleDrawerListener);

        if (com.blankj.utilcode.util.ScreenUtils.isLandscape()) {
            onDrawerSlideOpenAble(false);
        } else {
            onDrawerSlideOpenAble(true);
        }
    }

    /**
     * Changes only the left menu pane's lock and does nothing before the drawer has been looked
     * up. Locked closed blocks opening by swipe; openDrawer can still open it from code.
     */
    public void onDrawerSlideOpenAble(boolean openable) {
        if (mDrawerLayout != null) {
            if (openable) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mMenuLeftLayout);
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mMenuLeftLayout);
            }
        }
    }

    /**
     * set up menu items.
     */
    private void setUpMenu() {
        mMenuItems.clear();
        mMenuItems.add(new MenuItem(R.drawable.ic_remotesetting, getString(R.string.MENU_REMOTE_SETTING)));
        // This item depends on the product, so list positions shift between products; the click
        // handler therefore maps items by icon id rather than by position.
        if (ProductSelector.currentProduct.isSupportLocalSetting()) {
            mMenuItems.add(new MenuItem(R.drawable.ic_localsetting, getString(R.string.MENU_LOCAL_SETTING)));
        }
        mMenuItems.add(new MenuItem(R.drawable.ic_file, getString(R.string.MENU_FILE)));
        mMenuItems.add(new MenuItem(R.drawable.ic_serverlist, getString(R.string.MENU_DEVICE)));
        if (ProductSelector.currentProduct.showNotification()) {
            // With notifications shown, the item is built with the repository's unselected-count
            // source; otherwise it carries none.
            mMenuItems.add(new MenuItem(R.drawable.ic_notifications, getString(R.string.MENU_NOTIFICATIONS), alarmInfoRepostiory.obserUnselectedCount));
        } else {
            mMenuItems.add(new MenuItem(R.drawable.ic_notifications, getString(R.string.MENU_NOTIFICATIONS)));
        }
        mMenuItems.add(new MenuItem(R.drawable.ic_help, getString(R.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(R.drawable.ic_about, getString(R.string.MENU_ABOUT)));
        mMenuAdapter = new MenuAdapter(this);
        mMenuAdapter.setItemList(mMenuItems);
        mNavListView.setAdapter(mMenuAdapter);
        mNavListView.setOnItemClickListener(navClickListener);
    }

    /**
     * Closes the drawer at once and only records the target tag. The switch itself is made by
     * drawerListener when the slide offset reaches 0, so the fragment changes after the close
     * animation has ended.
     */
    private AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            mDrawerLayout.closeDrawer(Gravity.START);

            // Ignores positions beyond the item list; the drawer has already been asked to close.
            if (mMenuItems.size() <= position) {
                return;
            }
            switch (mMenuItems.get(position).getResId()) {
                case R.drawable.ic_remotesetting:
                    mTitle = "remote_setting";
                    break;
                case R.drawable.ic_localsetting:
                    mTitle = "local_setting";
                    break;
                case R.drawable.ic_serverlist:
                    mTitle = "server_list";
                    break;
                case R.drawable.ic_notifications:
                    mTitle = "Notifications";
                    break;
                case R.drawable.ic_file:
                    mTitle = "file";
                    break;
                case R.drawable.ic_help:
                    mTitle = "help";
                    break;
                case R.drawable.ic_about:
                    mTitle = "about";
                    break;
            }
            // Attached on each click; it removes itself after firing once.
            mDrawerLayout.addDrawerListener(drawerListener);
        }
    };
    private DrawerLayout.SimpleDrawerListener simpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Making the open pane clickable lets it consume touches instead of passing them to
            // the content behind.
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);

        }
    };
    /**
     * Only onDrawerSlide acts: at offset 0 the drawer is fully closed, so the recorded tag is
     * opened and the listener detaches, stopping later slides from switching again.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            Log.d(TAG, "=======>>drawerListener ");
            if (slideOffset == 0) {//drawer is closed
                changeFragment(mTitle, null);
                mDrawerLayout.removeDrawerListener(drawerListener);
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reuses a fragment already registered under the tag and creates one only when none exists.
     * Live and remote_playback take a Bundle as their arguments, edit_group takes an RSGroup, and
     * other tags ignore the object. An unknown tag only yields whatever fragment that tag finds.
     * mCurrentFragment is set after addFragment because addFragment compares the new fragment with
     * the old current one.
     */
    private void changeFragment(String menuId, Object object) {
        LogUtil.i("changeFragment", menuId);
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(menuId);
        boolean isRecreate = false;
        switch (menuId) {
            case "local_setting":
                if (fragment == null) {
                    fragment = LocalFragment.newInstance();
                }
                break;
            case "remote_setting":
                if (fragment == null) {
                    fragment = RemoteSettingFragment.newInstance();
                }
                break;
            case "server_list":
                if (fragment == null) {
                    fragment = ServerListFragment.newInstance();
                }
                break;
            case "remote_playback":
                if (fragment == null) {
                    fragment = RemotePlayBackFragment.newInstance();
                }
                if (object instanceof Bundle) {
                    fragment.setArguments((Bundle) object);
                }
                break;
            case "Live":
                if (fragment == null) {
                    fragment = LiveFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // A newly created live fragment is flagged KEY_RECREATE and added by
                    // replacement; a caller's Bundle, set just below, replaces this argument
                    // bundle and with it the flag.
                    bundle.putBoolean("KEY_RECREATE", true);
                    fragment.setArguments(bundle);
                    isRecreate = true;
                }
                if (object instanceof Bundle) {
                    fragment.setArguments((Bundle) object);
                }
                break;
            case "about":
                if (fragment == null) {
                    fragment = AboutFragment.newInstance();
                }
                break;
            case "edit_group":
                if (fragment == null) {
                    fragment = EditGroupFragment.newInstance();
                }
                // Any non-null object must be an RSGroup, or the cast throws.
                if (object != null) {
                    RSGroup group = (RSGroup) object;
                    ((EditGroupFragment) fragment).setRsGroup(group);
                }
                break;
            case "Notifications":
                if (fragment == null) {
                    fragment = NotificationFragment.newInstance();
                }
                break;
            case "file":
                if (fragment == null) {
                    fragment = FileFragment.newInstance();
                }
                break;
            case "help":
                if (fragment == null) {
                    fragment = HelpFragment.newInstance();
                }
                break;
            default:
                break;
        }
        addFragment(fragment, isRecreate, menuId);
        mCurrentFragment = fragment;
    }

    /**
     * Does nothing when the fragment is already current. Leaving live view only detaches and hides
     * it, so it stays registered under its tag and is found again later; any other fragment is
     * removed when left. Example: Live to file hides Live and adds the file fragment; file back to
     * Live removes the file fragment and shows Live again.
     */
    private void addFragment(BaseFragment fragment, boolean isRecreate, String menuID) {
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isRecreate) {
            LogUtil.w(TAG, "addFragment, reCreate LiveFragment");
            // Replace clears whatever the frame holds, so the current fragment needs no separate
            // cleanup; the tag is fixed to Live.
            fragmentManager.beginTransaction()
                    .replace(R.id.contentFrame, fragment, "Live")
                    .attach(fragment)
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
            return;
        }

        if (fragment instanceof LiveFragment) {
            // With nothing current, showing and attaching the existing live fragment is enough.
            if (null == mCurrentFragment) {
                LogUtil.w(TAG, "addFragment, return back to LiveFragment");
                fragmentManager.beginTransaction()
                        .show(fragment)
                        .attach(fragment)
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            } else {
                LogUtil.w(TAG, "addFragment, return back to LiveFragment");
                fragmentManager.beginTransaction()
                        .detach(mCurrentFragment)
                        .remove(mCurrentFragment)
                        .show(fragment)
                        .attach(fragment)
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            }
        } else {
            if (mCurrentFragment instanceof LiveFragment) {
                LogUtil.w(TAG, "addFragment, hide LiveFragment");
                fragmentManager.beginTransaction()
                        .detach(mCurrentFragment)
                        .hide(mCurrentFragment)
                        .add(R.id.contentFrame, fragment, menuID)
                        .attach(fragment)
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            } else if (null == mCurrentFragment) {
                // With nothing current there is nothing to detach, so the new fragment is simply
                // added under its tag.
                fragmentManager.beginTransaction()
                        .add(R.id.contentFrame, fragment, menuID)
                        .attach(fragment)
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            } else {
                fragmentManager.beginTransaction()
                        .detach(mCurrentFragment)
                        .remove(mCurrentFragment)
                        .add(R.id.contentFrame, fragment, menuID)
                        .attach(fragment)
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            }

        }
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        // Drops the cast reference and removes the drawer listener added in initDrawer before the
        // activity is torn down.
        mCastContext = null;
        mDrawerLayout.removeDrawerListener(simpleDrawerListener);
        if ("com.example.vendorone".equals("com.example.vendortwo") && SpUtils.getBoolean(this, "configClearCache", false)) {
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer closes first, then a visible tutorial overlay is removed.
        // Only after that does back navigate, asking to exit from live view and returning to live
        // view from anywhere else.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (getmTutorialView() != null) {
            removeTutorialView();
        } else {
            if (mCurrentFragment instanceof LiveFragment) {
                exit();
            } else {
                changeFragment("Live", null);
                // Returning to live view in portrait unlocks the drawer swipe; in landscape the
                // lock is left as it is.
                if (com.blankj.utilcode.util.ScreenUtils.isPortrait()) {
                    onDrawerSlideOpenAble(true);
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it or pressing back: confirm finishes the
     * activity, cancel only dismisses, so leaving needs an explicit choice.
     */
    private void exit() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.PERMISSION_EXIT_APP)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {

                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Shown only while the agreement flag is false, and only when the app runs under one specific
     * package name; the started screen gets isShowAgreeLayout and isFromMainActivity set.
     */
    private void showPrivacyPolicy() {
        boolean isAgreePrivacy = SpUtils.getBoolean(this, "agreePrivacy", false);
        if (!isAgreePrivacy) {
            if ("com.example.vendorthree".equals(com.blankj.utilcode.util.AppUtils.getAppPackageName())) {
                Intent intent = new Intent();
                intent.setClass(this, PrivacyPolicyActivity.class);
                intent.putExtra("isShowAgreeLayout", true);
                intent.putExtra("isFromMainActivity", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Skipped entirely when the product hides the plan. The shown flag is written right after
     * show, before the user chooses, so the dialog appears only once even if the app is closed
     * while it is open. Allow turns crash reporting on and then opens the device-list tutorial;
     * deny turns it off.
     */
    private void joinUserExperiencePlan() {
        boolean showUserPlan = ProductSelector.currentProduct.isShowUserPlan();
        if (!showUserPlan) return;

        boolean isFirstShow = SpUtils.getBoolean(this, "showuserplan", false);
        if (!isFirstShow) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
            builder.setMessage(getUserPlanClickableSpan())
                    .setCancelable(false)
                    .addAction(0, R.string.FACE_DATA_POLICY_ALLOW, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            CrashReportUtils.enableBugly(MainActivity.this, true);
                            dialog.dismiss();
                            DeviceTutorialView.showServerListTutorialView(MainActivity.this);// 弹出引导层
                        }
                    })
                    .setLeftAction(R.string.FACE_DATA_POLICY_DENY, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            CrashReportUtils.enableBugly(MainActivity.this, false);
                            dialog.dismiss();
                        }
                    });
            builder.show();
            SpUtils.setBoolean(this, "showuserplan", true);
        }
    }

    /**
     * Appends the privacy title only when the product has a privacy policy URL. The underline,
     * click and blue colour spans all cover the range from description.length() to
     * description.length() + title.length(); e.g. a 20-character description plus newline (21) and
     * a 14-character title gives 21 to 35. With no URL the title is empty and the spans have zero
     * length.
     */
    private SpannableString getUserPlanClickableSpan() {
        String description = getString(R.string.RS_APP_JOIN_USER_PLAN_DESCRIPTION) + "\n";
        String privacyTitle = !TextUtils.isEmpty(ProductSelector.currentProduct.getPrivacyPolicyUrl()) ? getString(R.string.ABOUT_PRIVACY_TITLE) : "";
        SpannableString spannableString = new SpannableString(description + privacyTitle);
        spannableString.setSpan(new UnderlineSpan(), description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the policy screen without the agree extras used by showPrivacyPolicy.
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        }, description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Lets fragments request a switch through the same path the menu and alarm handling use.
     */
    @Override
    public void changeFragmentCallback(String menuId, Object object) {
        changeFragment(menuId, object);
    }

    /**
     * A false flag does nothing; it never closes the drawer.
     */
    @Override
    public void openDrawer(boolean bFlag) {
        if (bFlag) {
            if (null != mDrawerLayout) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        }
    }


    /**
     * Portrait leaves fullscreen and landscape enters it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            onDrawerSlideOpenAble(false);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            onDrawerSlideOpenAble(true);
        }
        // The system language is re-applied only when the current language differs from the one
        // captured in onResume.
        if (!mLannguage.equals(AppUtils.getAppSupportLanguageSend2Web())) {
            com.blankj.utilcode.util.LanguageUtils.applySystemLanguage(false);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }


    /**
     * After a recreation onCreate does not call changeFragment, so the first BaseFragment
     * re-attached becomes current; later attachments leave it alone because it is no longer null.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        LogUtil.i(TAG, "MainActivity onAttachFragment, fragment: " + fragment.getClass().getSimpleName());
        if (mCurrentFragment == null && fragment instanceof BaseFragment) {
            mCurrentFragment = (BaseFragment) fragment;
        }
        super.onAttachFragment(fragment);
    }

    /**
     * May return null; see the field.
     */
    public CastContext getmCastContext() {
        return mCastContext;
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaches the overlay from the content frame and empties it, so the next use starts with
        // no leftover views.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public void addSnapShotLayout() {
        // Added full size as the frame's last child, so it sits above the content; the parent
        // check stops repeated calls from adding it twice.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(mSnapShotLayout, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only while live view or remote playback is current, the down x and the up x and y are
        // reported to that fragment before normal dispatch. The default dispatch result is always
        // returned, so views still receive every event.
        if (null != mCurrentFragment && (mCurrentFragment instanceof LiveFragment || mCurrentFragment instanceof RemotePlayBackFragment)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment) mCurrentFragment).setTouchDown(event.getX());
                    } else {
                        ((RemotePlayBackFragment) mCurrentFragment).setTouchDown(event.getX());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCurrentFragment instanceof LiveFragment) {
                        ((LiveFragment) mCurrentFragment).setTouchUp(event.getX(), event.getY());
                    } else {
                        ((RemotePlayBackFragment) mCurrentFragment).setTouchUp(event.getX(), event.getY());
                    }
                // ACTION_UP falls through to here, which only breaks.
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key repeats arrive as further ACTION_DOWN events, so holding a volume key steps the
        // app's volume manager each time; the event is still passed on, so default handling runs
        // as well.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            VolumeManagerHolder.getManager().lowerVolume();
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            VolumeManagerHolder.getManager().raiseVolume();
        }
        return super.dispatchKeyEvent(event);
    }

}
