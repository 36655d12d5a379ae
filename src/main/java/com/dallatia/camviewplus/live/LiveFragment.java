/*
 * Runs the live-view screen: a grid of video tiles (an RSGridView fed by LiveGridAdapter and
 * LiveViewModel), a device and channel list, a toolbar, and slide-in panels for PTZ, fish eye,
 * group, stream type, talk, split, face and fling. showView detaches any open panel before adding
 * one, so at most one is attached, and its kind is kept in mLiveViewModel.mShowMode. The component
 * fills the view models in onAttach. onCreateView inflates a portrait or landscape binding,
 * onActivityCreated binds it and builds the grid, and onStart/onStop and onResume/onPause add and
 * remove EventBus, RxBus, property and cast listeners in pairs. EventBus events and clicks lead to
 * show* methods that toggle a panel through showView and closeView. The grid's split, page, tile
 * and channels are written to preferences in onStop and read back on resume unless arguments name
 * the channels, and rotation is handled in place by inflating the other layout around the same
 * grid view.
 */
package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable.OnPropertyChangedCallback;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DeviceExpandAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.FtpUpgrader;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingEvent;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponentImpl;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AspectRatioUtil;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MetaDataUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.inject.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.inject.UtilComponent;
import com.dallatia.camviewplus.utils.inject.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LiveFragment extends BaseFragment implements CastStateListener, CastChannelListener, FlingListener, TimerUtils.TimerCallback {

    /**
     * Argument flag read by operationArguments: when set, and neither the alarm nor the
     * server-list flag is, the saved launch mode in firstInLive decides what plays on the first
     * resume.
     */
    public static final String KEY_RECREATE = "KEY_RECREATE";
    private static final String TAG = LiveFragment.class.getSimpleName();
    private static final int REQUEST_DEVICE_TALK_CODE = 1;
    private static final int REQUEST_CHANNEL_TALK_CODE = 2;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @Nullable
    @BindView(R.id.bottom_toolbar)
    LinearLayout bottomToolbar;
    @BindView(R.id.constraint)
    ConstraintLayout mConstraintLayout;
    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.fl_fling)
    FrameLayout mFlingLayout;
    /**
     * Singleton repositories shared with the rest of the app; the device list feeds the expandable
     * list, the FTP check and channel lookup during restore.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
    /**
     * Filled by component.injectLiveFragment in onAttach; each view model is then injected itself
     * in a second call, so these fields must be set before those calls run.
     */
    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    @BindView(R.id.rl_dev_channel_layout)
    ViewGroup mDevChannelLayout;
    /**
     * Only the binding for the current orientation is used: mBindingView in portrait,
     * mLandBindView in landscape. onConfigurationChanged inflates the one for the new orientation
     * and leaves the other untouched.
     */
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;
    /**
     * Created once in onActivityCreated and moved between layouts by onConfigurationChanged, so
     * the same tiles survive rotation; onResume and onPause call it without a null check.
     */
    RSGridView mRSGridView;
    /**
     * Each panel is built lazily by its show* method and added to its own RelativeLayout
     * container, which fills the overlay area. For split, group, stream type and face the
     * container has a click listener, so a tap beside the panel closes it.
     */
    private SplitView splitView;
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    GroupChannelView groupChannelView;
    private RelativeLayout mGroupContainerLayout;
    private StreamTypeView streamTypeView;
    private RelativeLayout mStreamTypeContainerLayout;
    private FishEyeView fishEyeView;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mFaceContainerLayout;
    private FaceIntelligenceView faceIntelligenceView;
    private RelativeLayout mTalkContainerLayout;
    private PtzToolView ptzToolView;
    private TalkView talkView;
    /**
     * Session saved when Cast suspends; the next connect stops that session's remote media and
     * clears this field.
     */
    private CastSession lastSession;
    private MediaRouteButton mCastBtn;
    /**
     * Current Cast session, set when a session starts or resumes and cleared when it ends or
     * fails; onCastChannel type 0 returns early while it is null.
     */
    private CastSession mCastSession;
    private CastContext mCastContext;
    @BindView(R.id.frame_live)
    FrameLayout mLiveVideoViewLayout;
    private LiveGridAdapter mLiveGridAdapter;
    private FragmentCallback ifragmentCallBack;
    private MainActivity mainActivity;
    private Unbinder mUnbinder;
    private LayoutInflater mInflater;
    private ProcessHandler mHandler;
    private ProgressDialog mProgressDialog;
    /**
     * X of the last touch down, -1 before any; setTouchUp compares the release against it to treat
     * a horizontal drift under 20 px as a tap.
     */
    private float mRawX = -1;
    private DeviceExpandAdapter mDeviceExpandAdapter;
    /**
     * When true the next showSplitView closes instead of opening. startInAnim sets it for the
     * split panel and video event 8 with false data sets it; closeView, onResume and the other
     * panel openers clear it.
     */
    private boolean isShowSplit = false;
    private ViewGroup mContainer; // viewGroup used to inflate layout in onCreateView
    Toolbar toolbar;
    /**
     * Chooses the branch doTalk takes once microphone permission is granted: true for a device
     * talk requested through talkPermissionObservable, false for a channel talk from video event
     * 9.
     */
    private boolean isDeviceTalk = false;
    private FlingManager mFlingManager;
    private FlingDeviceView mFlingDeviceView;
    /**
     * castPort, lastDevicePkey and ipAddr form a cache filled by getCastUrl; lastDevicePkey -1
     * means no device's reply is cached, which forces a fresh parameter query.
     */
    private int castPort;
    private long lastDevicePkey = -1;
    private String ipAddr = "";
    private LiveViewModel.ViewStatus viewStatus = new LiveViewModel.ViewStatus();
    private CastSessionListener mSessionManagerListener = new CastSessionListener();
    private Disposable mRxBusDisposable;
    /**
     * Keeps the toolbar title equal to mLiveTitleText; added in onResume and removed in onPause,
     * with the null check covering a layout where the title view is not bound.
     */
    private OnPropertyChangedCallback mTitleChangedCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mLiveViewModel.mLiveTitleText && titleBarTv != null) {
                titleBarTv.setText(mLiveViewModel.mLiveTitleText.get());
            }
        }
    };
    private Badge badge;

    /**
     * Starts the device talk permission flow only when the view model sets
     * talkPermissionObservable to "apply permission"; any other value is ignored, and
     * doWithoutRecord puts it back to an empty string on refusal.
     */
    private OnPropertyChangedCallback mDeviceTalkPermissionCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mLiveViewModel.talkPermissionObservable) {
                if (mLiveViewModel.talkPermissionObservable.get().equals("apply permission")) {
                    isDeviceTalk = true;
                    TalkPermissionHelper.startTalkWithPermission(LiveFragment.this);
                }
            }
        }
    };

    /**
     * The argument bundle is empty, so its size is 0 and the first onResume takes the restore path
     * rather than operationArguments.
     */
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();

        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection happens only when the host is MainActivity. Otherwise mainActivity stays null and
     * both onCreateView and onActivityCreated return early. The fragment is injected first so the
     * view model fields hold objects before each one is injected in turn; the PTZ view model is
     * injected later by initPtzViewModel.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            this.ifragmentCallBack = (FragmentCallback) context;
            UtilComponent utilComponent = DaggerUtilComponent
                    .builder()
                    .utilModule(new UtilModule(context))
                    .build();

            LiveComponent component = LiveComponentImpl.builder()
                    .utilComponent(utilComponent)
                    .liveModule(new LiveModule(context))
                    .build();
            component.injectLiveFragment(this);
            component.injectLiveViewModel(mLiveViewModel);
            component.injectStreamTypeViewModel(mStreamTypeViewModel);
            component.injectFishEyeViewModel(mFishEyeViewModel);
            component.injectTalkViewModel(mTalkViewModel);
        }
    }

    /**
     * Drops the host references set in onAttach; the null checks on mainActivity and
     * ifragmentCallBack elsewhere cover the time after this.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
        this.ifragmentCallBack = null;
    }

    /**
     * Inflates without attaching, for the current orientation only; ButterKnife binding and view
     * model wiring wait for onActivityCreated. The inflater and container are kept because
     * onConfigurationChanged inflates into the same container later.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        mContainer = container;
        if (mainActivity == null) {
            LogUtil.i(TAG, "mainActivity is null");
            return null;
        }
        // The Cast context comes from the activity and may be null, so every Cast call below
        // checks it.
        mCastContext = mainActivity.getmCastContext();
        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);
        if (ScreenUtils.isPortrait()) {
            LogUtil.i(TAG, "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, container, false);
            return mBindingView.getRoot();
        } else {
            LogUtil.i(TAG, "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, container, false);
            return mLandBindView.getRoot();
        }
    }

    /**
     * The session listener added here is removed in onStop, and registerEvent is matched by
     * unRegisterEvent there; EventBus rejects a second register of the same subscriber, so the
     * pair must stay balanced.
     */
    @Override
    public void onStart() {
        LogUtil.d(TAG, "onStart: ");
        if (ProductSelector.currentProduct.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            }
        }
        registerEvent();
        super.onStart();
    }

    /**
     * Depends on onActivityCreated having built mRSGridView, mLiveGridAdapter and
     * mDeviceExpandAdapter. Each registration here has a counterpart in onPause, then the grid is
     * filled either from arguments or from the saved preferences.
     */
    @Override
    public void onResume() {
        LogUtil.d(TAG, "onResume: ");
        super.onResume();
        setScreenSensor();
        mRSGridView.registerEvent();
        mLiveViewModel.registerEvent();
        addPropertyChangedCallback();
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);
        setHWDecodeStatus();
        addLiveVideoInterface();
        setDefaultSplitSrc();
        groupRepostiory.updateDefaultGroup(mainActivity);
        // Posted so it runs after the list has been laid out; portrait only, it shows the device
        // tutorial when the adapter has groups and the basic tutorial when it has none.
        mExpandListView.post(new Runnable() {
            @Override
            public void run() {
                if (!ScreenUtils.isLandscape()) {
                    if (mainActivity != null) {
                        if (mDeviceExpandAdapter.getGroupCount() > 0) {
                            LiveTutorialView.showLiveDeviceTutorialView(mainActivity);
                        } else {
                            LiveTutorialView.showBasicTutorialView(mainActivity);
                        }
                    }
                }
            }
        });

        isShowSplit = false;
        // Arguments are present only on the first resume after they are set; operationArguments
        // clears them, so later resumes fall through to restoreLiveData.
        Bundle args = getArguments();
        if (args != null && args.size() > 0) {
            operationArguments();
        } else {
            LogUtil.d(TAG, "restoreLiveData");
            restoreLiveData();
        }
        // The badge sits on the portrait menu icon; onStop sets badge to null so initBadge builds
        // a new one here.
        if (ScreenUtils.isPortrait()) {
            initBadge(getActivity(), titleMenuImg);
        }
        addAlarmInfoPropertyCallback();
        // mFlingManager exists here because onActivityCreated created it under the same product
        // flag.
        if (ProductSelector.currentProduct.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.addCastStateListener(this);
            }
            mFlingManager.setFlingListener(this);
            mFlingManager.start();
        }
        // The firmware check repeats on every resume until the user declines the upgrade dialog,
        // which sets the preference read here.
        if (ProductSelector.currentProduct.isSupportUpgradeFTP()) {
            boolean haveEnterToCheck = SpUtils.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false);
            if (!haveEnterToCheck) {
                checkDeviceFtpUpgrade();
            }
        }
    }

    /**
     * Undoes onResume in the same scope: grid and view model events, alarm and property callbacks,
     * the adapter interface and the fling and Cast state listeners.
     */
    @Override
    public void onPause() {
        LogUtil.d(TAG, "onPause: >>>>>>>");
        super.onPause();
        mRSGridView.unRegisterEvent();
        mLiveViewModel.unRegisterEvent();
        removeAlarmInfoPropertyCallback();
        removePropertyChangedCallback();
        mRSGridView.destroyRSGridAdapterInterface();
        if (ProductSelector.currentProduct.isEnableCast()) {
            mFlingManager.setFlingListener(null);
            mFlingManager.stop();
            if (mCastContext != null) {
                mCastContext.removeCastStateListener(this);
            }
        }
    }

    /**
     * Runs the teardown for leaving the screen: events are unregistered before any panel is
     * closed, then the grid layout is saved, talk ends and playback stops.
     */
    @Override
    public void onStop() {
        LogUtil.d(TAG, "onStop: >>>>>>>>");
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearILiveVideoInterface();
        // The layout is written before stopAllPlay runs, so what is saved is the grid as it was on
        // screen.
        saveLiveData();
        closeTalk();
        // A null badge makes the next portrait onResume build a fresh one on the newly bound menu
        // icon.
        badge = null;
        if (ProductSelector.currentProduct.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
            }
        }
        LogUtil.d(TAG, "onStop, ==== mLiveViewModel.stopAllPlay");
        // Fling state and local mute are reset so the next visit does not start muted.
        if (ProductSelector.currentProduct.isEnableCast()) {
            if (mLiveViewModel.mVideoViewModel.get() != null) {
                mLiveViewModel.isFlingConnected.set(false);
                mLiveViewModel.mVideoViewModel.get().isMuted.set(false);
            }
        }
        mLiveViewModel.stopAllPlay(false);
        super.onStop();
    }

    /**
     * Finishes setup that needs the inflated binding: binds views, builds the grid and adapter and
     * sets orientation-specific state. Like onCreateView it stops early when no MainActivity is
     * attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            LogUtil.i(TAG, "mainActivity is null");
            return;
        }

        if (ProductSelector.currentProduct.isAlarmIcon()) {
            mLiveViewModel.viewStatus.fullScreenVisible.set(true);
        }
        initHandler();
        // Makes sure a default group exists before the adapter or group view read the group list.
        if (groupRepostiory.getList().size() == 0) {
            groupRepostiory.setDefaultGroup(getActivity());
        }
        // Portrait allows the drawer swipe and the face button; the landscape branch turns both
        // off and uses a transparent status bar.
        if (ScreenUtils.isPortrait()) {
            setupDevExpandAdapter();
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            mBindingView.setViewmodel(mLiveViewModel);
            mLiveViewModel.viewStatus.faceViewDisabled.set(false);
            mUnbinder = ButterKnife.bind(this, mBindingView.getRoot());
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
        } else {
            setupDevExpandAdapter();
            mLandBindView.setViewmodel(mLiveViewModel);
            mUnbinder = ButterKnife.bind(this, mLandBindView.getRoot());
            mainActivity.onDrawerSlideOpenAble(false);
            this.mLiveViewModel.viewStatus.faceViewDisabled.set(true);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }

        // add video view
        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), new ArrayList<>(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        // The view model calls back into this fragment's onCastChannel when a channel is to be
        // cast or flung.
        mLiveViewModel.setmCastChannelInterface(this);
        mLiveGridAdapter.notifyDataSetChanged();
        // In portrait the grid height follows the saved aspect-ratio setting (default 1) applied
        // to the screen width; landscape gives it the whole frame.
        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = AspectRatioUtil.getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), screenWidth);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
            mLiveVideoViewLayout.addView(mRSGridView, lp);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, lp);
        }
        // The remaining steps need the grid and bound views; initConfig and initPtzViewModel run
        // after the layout is in place.
        setBottomToolbarHeight();
        mLiveViewModel.initConfig();
        initPtzViewModel();

        if (ProductSelector.currentProduct.enableEvaluateAppScore()) {
            evaluateAppScore();
        }

        // The fling manager is created only for products with Cast enabled; onResume, onPause and
        // onStop test the same flag before touching it.
        if (ProductSelector.currentProduct.isEnableCast()) {
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(this);
        }
    }

    /**
     * Looks up the cast button in the given root and sets it up for Cast. It starts hidden when
     * the Cast state is NO_DEVICES_AVAILABLE and shown otherwise; onCastStateChanged keeps it
     * updated.
     */
    private void setUpToolBar(View view) {
        mCastBtn = view.findViewById(R.id.cast_btn);
        try {
            if (ProductSelector.currentProduct.isEnableCast())
                if (mCastContext != null) {
                    CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mCastBtn);
                    LogUtil.i(TAG, "castState" + mCastContext.getCastState());
                    if (mCastContext.getCastState() == CastState.NO_DEVICES_AVAILABLE) {
                        showCastBtn(false);
                    } else {
                        showCastBtn(true);
                    }
                }
        } catch (Exception e) {
            ToastUtils.showShort("error: please install google service");
        }

        changeToolbar(mLiveViewModel.mLiveTitleText.get(), R.drawable.ic_menu, R.drawable.ic_favor_white);
    }

    /**
     * An icon id of 0 or less hides that icon. The right icon also needs favorite groups, the same
     * condition showGroupView checks before opening.
     */
    private void changeToolbar(String title, int leftImgId, int rightImgId) {
        titleBarTv.setText(title);
        if (leftImgId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImgId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightImgId > 0 && ProductSelector.currentProduct.isUseFavoriteGroup()) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImgId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Prompts for a rating when the SCORE_VERSION_CODE meta-data value is greater than the code
     * saved on the last Yes and two weeks have passed since the stored installDate.
     */
    private void evaluateAppScore() {
        int scoreVersionCode = MetaDataUtils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        int currentEvaluateVersionCode = SpUtils.getInt(mainActivity, "evaluateVersionCode", 0);
        if (scoreVersionCode > currentEvaluateVersionCode) {
            long installDate = SpUtils.getLong(mainActivity, "installDate", 0);
            // 14 days of milliseconds: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000, so an installDate
            // of T makes the prompt due only after T + 1,209,600,000.
            long twoWeeksAfterInstallDate = installDate + 14 * 24 * 60 * 60 * 1000L;
            long now = System.currentTimeMillis();
            if (now > twoWeeksAfterInstallDate) {
                showEvaluateDialog(scoreVersionCode);
            }
        }
    }

    /**
     * Later resets installDate to now, pushing the prompt back another two weeks. Yes saves the
     * new version code, so the prompt stays away until the meta-data value rises, then opens the
     * store page.
     */
    private void showEvaluateDialog(final int newEvaluateVersionCode) {
        CustomDialog.MessageDialogBuilder dialogBuilder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        dialogBuilder.setTitle("")
                .setMessage(getString(R.string.LIVE_EVALUATE_LIKE))
                .setCancelable(false)
                .addAction(0, R.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int id) {
                        SpUtils.setLong(mainActivity, "installDate", System.currentTimeMillis());
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int id) {
                        SpUtils.setInt(mainActivity, "evaluateVersionCode", newEvaluateVersionCode);
                        dialog.dismiss();
                        AppStoreUtils.openAppStore(getContext(), "com.example.liveview");
                    }
                });

        dialogBuilder.show();
    }

    /**
     * In landscape it first shows the toolbar and starts the five-second hide timer. It then tells
     * the view model where the bottom toolbar sits.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }
        LinearLayout bottomLayout;
        if (ScreenUtils.isLandscape()) {
            bottomLayout = mLandBindView.bottomToolbar.llLiveTool;
        } else {
            bottomLayout = mBindingView.bottomToolbar;
        }
        if (bottomLayout != null) {
            final LinearLayout toolbarLayout = bottomLayout;
            // Posted because getY is only meaningful after the layout pass; reading it now would
            // give the toolbar's position before it is measured.
            toolbarLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (toolbarLayout != null) {
                        mLiveViewModel.setBottomToolbarTop((int) toolbarLayout.getY());
                    } else {
                        LogUtil.i(TAG, "bottomLayout is null");
                    }
                }
            });
        }
    }

    /**
     * Called from onStart; the RxBus subscription is made only for products that show notification
     * settings in live.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        initNotificationRXBus();
    }

    /**
     * The isRegistered check keeps a second call from making EventBus throw, and the RxBus
     * subscription is disposed whenever one was made.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    /**
     * For the listed event types the adapter switches the grid to that type. The split panel is
     * open at this point, so showSplitView then finds its container attached and closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveSplitViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
            case 16:
                mLiveGridAdapter.setShowView(event.getEventType(), true, false);
                showSplitView();
                break;
        }
    }

    /**
     * Type 1 opens the talk panel, types 3, 4 and 2 start, stop and reset its chronometer, and
     * type 5 ends device talk. The chronometer cases assume talkView was already created by
     * showTalkView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveTalkViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
                showTalkView();
                break;
            case 3:
                talkView.startChronometer();
                break;
            case 4:
                talkView.stopChronometer();
                break;
            case 2:
                talkView.resetChronometer();
                break;
            case 5:
                mLiveViewModel.closeDevTalk();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveFishEyeViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
                showFishEyeView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LivePtzViewEvent event) {
        switch (event.getEventType()) {
            case 1:
                showPtzToolView();
                break;
        }
    }

    /**
     * Routes requests from the video tiles to panels and screens. Each show* call toggles, so a
     * second request for the same panel closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent event) {
        switch (event.getEventType()) {
            case 3:
                showPtzToolView();
                break;
            case 5:
                showStreamTypeView();
                break;
            case 0:
                showFishEyeView();
                break;
            case 8:
                // False data sets isShowSplit, so the showSplitView below closes the split panel
                // rather than opening it.
                if (!(Boolean) event.getData()) {
                    isShowSplit = true;
                }
                showSplitView();
                break;
            // A channel talk: isDeviceTalk false sends doTalk down the channel branch once
            // microphone permission is granted.
            case 9:
                isDeviceTalk = false;
                TalkPermissionHelper.startTalkWithPermission(this);
                break;
            case 10:
                closeView();
                break;
            case 11:
                intent2PlayBack();
                break;
            case 12:
                showGroupView();
                break;
            // Types 14 and 15 are accepted and take no action here.
            case 14:
            case 15:
                break;
            case 17:
                LogUtil.d(TAG, "======>> EVENT_TYPE_FACE");
                showFaceView();
                break;
            case 19:
                remoteSetting();
                break;
        }
    }

    /**
     * Lets the view model recompute face support for the selected tile, then sets the face button
     * from it. The button stays gone while faceViewDisabled is true, which is the case in
     * landscape.
     */
    private void showFaceView() {
        if (mLiveViewModel != null) {
            mLiveViewModel.showFaceView();
            // The face button follows the selected tile's face support (the layout binds no visibility).
            View faceButton = getView() == null ? null : getView().findViewById(R.id.btn_Face_intelligence);
            if (faceButton != null) {
                faceButton.setVisibility(mLiveViewModel.viewStatus.faceViewVisible.get() && !mLiveViewModel.viewStatus.faceViewDisabled.get() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Type 1 closes any panel and marks fling as connected only if the fling manager reports a
     * current device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FlingEvent event) {
        switch (event.getEventType()) {
            case 1:
                closeView();

                if (FlingManager.getInstance(mainActivity).getCurrentDevice() != null) {
                    mLiveViewModel.isFlingConnected.set(true);
                } else {
                    mLiveViewModel.isFlingConnected.set(false);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FaceIntelligenceViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
                showFaceIntelligenceView();
                break;
        }
    }

    /**
     * The chain subscribes on the io scheduler and delivers on the main thread, so the dialog and
     * toasts below run on the UI thread. For other products mRxBusDisposable is not set here.
     */
    private void initNotificationRXBus() {

        if (!ProductSelector.currentProduct.isShowNfSettingInLive()) {
            return;
        }

        mRxBusDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        // A push start shows the blocking progress dialog. A push end closes it
                        // with a success or failure message taken from the Boolean payload, and a
                        // ShowToast event with a String payload shows that text.
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                            showProgressDialog();
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {

                            Boolean result = (Boolean) event.getObject();
                            if (result) {
                                hideProgressDialogWithMsg(getString(R.string.NOTIFICATIONS_PUSH_SUCCEED));
                            } else {
                                hideProgressDialogWithMsg(getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                            }
                        } else if (RSDefine.ActionEventType.ShowToast.equals(event.getEventType())) {
                            Object object = event.getObject();
                            if (object instanceof String) {
                                ToastUtils.showLong((String) object);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the dialog only when it is not already showing, so repeated start events do not stack.
     */
    private void showProgressDialog() {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void hideProgressDialogWithMsg(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss(msg);
        }
    }

    private void addPropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.addOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.addOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    private void removePropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.removeOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.removeOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    /**
     * Upgrader bound to the first FTP-capable device found; built once and reused on later checks,
     * and ftpCallback and the dialog return early while it is null.
     */
    private FtpUpgrader rsDeviceFtpGrade;

    /**
     * Walks the device list, skipping null entries, and asks the first device that supports FTP
     * update whether new firmware exists; the reply arrives through ftpCallback.
     */
    private void checkDeviceFtpUpgrade() {
        List<RSDevice> deviceList = devRepostiory.getList();
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        for (int i = 0; i < deviceList.size(); i++) {
            RSDevice rsDevice = deviceList.get(i);
            if (rsDevice == null) {
                continue;
            }
            if (rsDevice.isSupportFTPUpdate()) {
                if (rsDeviceFtpGrade == null) {
                    rsDeviceFtpGrade = new FtpUpgrader(rsDevice, ftpCallback);
                }
                rsDeviceFtpGrade.checkDeviceFtpNewVersion();

                // Only one device is checked per call, even if several support FTP update.
                break;
            }
        }
    }

    /**
     * Callbacks may arrive off the main thread, so the dialog is posted to a view of the binding
     * that is on screen: mBindingView in portrait, mLandBindView in landscape.
     */
    FtpUpgrader.FtpCallback ftpCallback = new FtpUpgrader.FtpCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            // A callback that arrives before the upgrader is assigned is ignored.
            if (rsDeviceFtpGrade == null) {
                return;
            }

            // status 1: a new firmware version was found
            if (status == 1) {

                (ScreenUtils.isPortrait() ? mBindingView.frameLive : mLandBindView.frameLive).post(new Runnable() {
                    @Override
                    public void run() {
                        showFTPDialog();
                    }
                });
            }
        }

        @Override
        public void ftpProgressCallback(int totalSize, int currenSize) {
        }
    };

    /**
     * No stores the flag that stops onResume from checking again. Yes only dismisses and starts
     * the upgrade, leaving the flag unset, so the check runs again on later resumes.
     */
    public void showFTPDialog() {

        CustomDialog.MessageDialogBuilder dialog =
                new CustomDialog.MessageDialogBuilder(mainActivity, 1);

        dialog.setTitle("")
                .setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION))
                .setCancelable(false)
                .addAction(
                        0,
                        getString(R.string.LIVE_FTP_GRADE_DIALOG_NO),
                        2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int id) {
                                SpUtils.setBoolean(mainActivity, "firstEnterToCheckFtpVersion", true);
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(
                        0,
                        getString(R.string.LIVE_FTP_GRADE_DIALOG_YES),
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int id) {
                                dialog.dismiss();
                                if (rsDeviceFtpGrade == null) {
                                    return;
                                }
                                rsDeviceFtpGrade.upgradeFtp();
                            }
                        });

        dialog.show();
    }

    /**
     * Builds the badge once per binding on the menu icon (white text, red background, top end) and
     * on every call sets its number to the alarm repository's unselected count. It does nothing
     * for products without notifications or without a context and target view.
     */
    private void initBadge(Context context, View targetView) {
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }

        if (badge == null && context != null && targetView != null) {
            badge = new QBadgeView(context).bindTarget(targetView)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }
        if (badge != null) {
            badge.setBadgeNumber(mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }
    }

    /**
     * Refreshes the badge whenever the unselected alarm count changes; added in onResume and
     * removed in onPause for products with notifications.
     */
    OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable dataBindingObservable, int i) {
            if (dataBindingObservable == mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    private void addAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }

        mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        if (!ProductSelector.currentProduct.showNotification()) {
            return;
        }

        mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    /**
     * On the first ever entry it only clears the stored flag, keeping the orientation the activity
     * requested. Every later entry sets the requested orientation to UNSPECIFIED.
     */
    private void setScreenSensor() {
        boolean isFirstEnterLive = SpUtils.getBoolean(mainActivity, "firstEnterLive", true);
        if (!isFirstEnterLive) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {
            SpUtils.setBoolean(mainActivity, "firstEnterLive", false);
        }
    }

    private void setDefaultSplitSrc() {
        mLiveViewModel.viewStatus.splitIcon.set(R.drawable.ic_split);
    }

    /**
     * Maps tile index to channel, rebuilt by getChannels from the saved string and given to the
     * adapter by replaceMapData.
     */
    private Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();

    /**
     * Entry from the alarm or server list plays the passed playChannels list, and KEY_RECREATE
     * applies the launch setting. Either way the arguments are cleared at the end.
     */
    private void operationArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean("fromAlramInto") || args.getBoolean("fromServerListInto")) {
                @SuppressWarnings("unchecked")
                List<RSChannel> playbackChannels = (List<RSChannel>) args.getSerializable("playChannels");
                if (playbackChannels != null) {
                    mLiveViewModel.playByChannels(playbackChannels);
                }

            } else if (args.getBoolean(KEY_RECREATE)) {
                firstInLive();
            }
        }

        // Clearing the arguments makes getArguments return null on later resumes, so they restore
        // the saved grid instead of replaying the same channels.
        setArguments(null);
    }

    /**
     * The saved launch mode picks what plays: 1 plays the channels of the saved group, 2 plays
     * every channel of the saved device, and 3 restores the grid saved by saveLiveData. Any other
     * value, or a group or device no longer in its repository, leaves the grid as it is.
     */
    private void firstInLive() {
        int launchMode = SpUtils.getInt(mainActivity, "configLaunch", ProductSelector.currentProduct.getDefaultLaunchType());
        switch (launchMode) {
            case 1:
                long groupId = SpUtils.getLong(mainActivity, "configLaunchGroupId", -1);
                RSGroup group = GroupRepostiory.INSTANCE.getGroupById(groupId);
                if (group == null) {
                    return;
                }
                List<RSChannel> channelList = mLiveViewModel.getChannelList(group);
                mLiveViewModel.playByChannels(channelList);
                break;
            case 2:
                long devicePkey = SpUtils.getLong(mainActivity, "configLaunchDeviceId", -1);
                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePkey);
                if (device == null) {
                    return;
                }
                mLiveViewModel.playByChannels(device.getChannelList());
                break;
            case 3:
                // The same restore as restoreLiveData: split type, previous split type, page and
                // selected tile are applied only when at least one saved channel was parsed.
                int splitViewMode1 = SpUtils.getInt(mainActivity, "splitMode", 1);
                int preSplitViewMode1 = SpUtils.getInt(mainActivity, "previousShowView", 1);
                int currentPage = SpUtils.getInt(mainActivity, "currentPage", 0);
                int currentIndex = SpUtils.getInt(mainActivity, "currentIndex", 0);
                getChannels(SpUtils.getString(mainActivity, "channelNos", ""));
                if (restoreChannelMap.size() > 0) {
                    mLiveGridAdapter.replaceMapData(restoreChannelMap);
                    mRSGridView.scrollToPage(currentPage);
                    mRSGridView.setVideoViewSelected(currentIndex);
                    mLiveGridAdapter.setShowView(splitViewMode1, true, false);
                    mLiveGridAdapter.setPreShowView(preSplitViewMode1);
                }
                break;
            default:
                break;
        }
    }

    private void restoreLiveData() {
        if ("com.example.liveview".equals("com.example.otherclient")) {
            firstInLive();
        } else {

            // Defaults mean split type 1, page 0 and tile 0 when nothing was saved. With no saved
            // channels the map stays empty and the grid is left unchanged.
            int splitViewMode2 = SpUtils.getInt(mainActivity, "splitMode", 1);
            int preSplitViewMode2 = SpUtils.getInt(mainActivity, "previousShowView", 1);
            int currentPage = SpUtils.getInt(mainActivity, "currentPage", 0);
            int currentIndex = SpUtils.getInt(mainActivity, "currentIndex", 0);
            getChannels(SpUtils.getString(mainActivity, "channelNos", ""));
            if (restoreChannelMap.size() > 0) {
                mLiveGridAdapter.replaceMapData(restoreChannelMap);
                mRSGridView.scrollToPage(currentPage);
                mRSGridView.setVideoViewSelected(currentIndex);
                mLiveGridAdapter.setShowView(splitViewMode2, true, false);
                mLiveGridAdapter.setPreShowView(preSplitViewMode2);
            }
        }
    }

    /**
     * Parses the string from getStopChannels, where entries are separated by ';' and each holds
     * channelKey:tileIndex. For example "12:0;15:3" maps tile 0 to channel 12 and tile 3 to
     * channel 15. An entry whose numbers do not parse is skipped after printing the trace.
     */
    private void getChannels(String channelNos) {
        // Cleared first, so an empty or null string leaves no channel of an earlier restore.
        restoreChannelMap.clear();
        if (!"".equals(channelNos) && channelNos != null) {
            long channelKey;
            int videoViewIndex;
            String[] strChannelNo = channelNos.split(";");
            if (strChannelNo.length > 0) {
                for (String str : strChannelNo) {
                    if (!"".equals(str) && str != null) {
                        String[] keys = str.split(":");
                        try {
                            channelKey = Long.parseLong(keys[0]);
                            videoViewIndex = Integer.parseInt(keys[1]);
                            restoreChannelMap.put(videoViewIndex, devRepostiory.getChannelByChannelKey(channelKey));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.fl_title_menu, R.id.fl_title_next, R.id.btn_playback, R.id.btn_Face_intelligence, R.id.fl_fling})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_fling:
                showFlingView();
                break;
            case R.id.fl_title_menu:
                if (ifragmentCallBack != null) {
                    ifragmentCallBack.openDrawer(true);
                }
                break;
            case R.id.fl_title_next:
                showGroupView();
                break;
            case R.id.btn_playback:
                intent2PlayBack();
                break;
            case R.id.btn_Face_intelligence:
                showFaceIntelligenceView();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the fling device list: it is refreshed with onResume and shown as mode 8 when
     * detached, and closed when already attached.
     */
    private void showFlingView() {
        if (mFlingDeviceView == null) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }
        if (mFlingDeviceView.getParent() == null) {
            mFlingDeviceView.onResume();
            showView(8);
        } else {
            closeView();
        }
    }

    /**
     * Opens remote playback with the channels playing in the grid and the fromIntentLive flag; it
     * does nothing once the fragment is detached.
     */
    private void intent2PlayBack() {
        if (ifragmentCallBack != null) {
            ArrayList<RSChannel> channelList = mLiveGridAdapter.getPlayChannels();
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromIntentLive", true);
            bundle.putSerializable("playChannels", channelList);
            ifragmentCallBack.changeFragmentCallback("remote_playback", bundle);
        }
    }

    /**
     * Passes the show mode to the selected tile's OpenGL surface, stopping at the first missing
     * link in the tile, video view, surface chain.
     */
    private void setOpenGLSurfaceShowMode(int showMode) {
        if (mLiveViewModel.mVideoViewModel.get() != null) {
            if (mLiveViewModel.mVideoViewModel.get().getVideoView() != null) {
                if (mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
                    mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(showMode);
                }
            }
        }
    }

    private void remoteSetting() {
        if (ifragmentCallBack != null) {
            ifragmentCallBack.changeFragmentCallback("remote_setting", null);
        }
    }

    /**
     * In landscape the grid shrinks to 60% of the screen width so a panel can take the remaining
     * 40% on the end side. For example, a width of 1920 gives a 1152 px grid beside a 768 px
     * panel; full screen restores MATCH_PARENT.
     */
    private void setLandRSGridViewLayoutParam(boolean isLandFullScreen) {
        int width = ScreenUtils.getScreenWidth();
        int reduceWidth = width * 6 / 10;
        FrameLayout.LayoutParams lp;
        if (!isLandFullScreen) {
            lp = new FrameLayout.LayoutParams(reduceWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }

        mRSGridView.setLayoutParams(lp);
    }

    /**
     * Toggles the split panel: it opens only when isShowSplit is false and its container is
     * detached, and every other case goes through closeView. A tap on the container outside the
     * panel closes it.
     */
    private void showSplitView() {
        if (mainActivity == null) {
            return;
        }
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            clearChildView();
            mSplitContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            showView(6);
        } else {
            closeView();
        }
    }

    /**
     * Toggles the favorite group panel for products that use favorite groups. The group view is
     * registered with the view model once, when it is first built.
     */
    private void showGroupView() {

        if (!ProductSelector.currentProduct.isUseFavoriteGroup()) {
            return;
        }

        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addILiveVideoInterface(groupChannelView);
        }
        if (mGroupContainerLayout == null) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mGroupContainerLayout.getParent() == null) {
            showView(3);
        } else {
            closeView();
        }
    }

    // show modes: 0 none, 1 PTZ, 2 fish eye, 3 group, 4 stream type, 5 talk, 6 split, 7 face, 8 fling
    private void showView(final int showMode) {
        // Clears any attached panel, computes the layout for the current orientation, and hands
        // off to startInAnim with an enter animation. lp sizes the container and closeParams
        // places the panel inside it.
        clearChildView();
        ConstraintLayout.LayoutParams lp, closeLp;
        RelativeLayout.LayoutParams closeParams;
        // In landscape the container covers the whole layout and the panel is a strip 40% of the
        // screen wide at the end edge, e.g. 768 px on a 1920 px screen.
        if (ScreenUtils.isLandscape()) {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getmShowView());
                splitView.setLand(true);
            }
            lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            closeParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, RelativeLayout.LayoutParams.MATCH_PARENT);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            closeLp = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, ConstraintLayout.LayoutParams.MATCH_PARENT);
            closeLp.endToEnd = ConstraintSet.PARENT_ID;
        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getmShowView());
                splitView.setLand(false);
            }
            // In portrait the container runs from the top of the video frame to the bottom
            // toolbar, and the panel fills only the part below the video. For example, a video
            // from y=100 to 700 with the toolbar at 1500 gives a 1400 px container and an 800 px
            // panel. These reads need a finished layout, which is why onConfigurationChanged posts
            // its restore.
            int splitContainerHeight = bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            // The fling list is constrained from the include view down to the bottom toolbar
            // instead of using the computed height.
            if (showMode == 8) {
                lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                lp.topToTop = R.id.include;
                lp.bottomToBottom = R.id.bottom_toolbar;
            } else {
                lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, splitContainerHeight);
                lp.bottomToTop = R.id.bottom_toolbar;
            }

            int closeHeight = bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, closeHeight);
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            int sectionViewHeight2 = bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            closeLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, sectionViewHeight2);
            closeLp.topToBottom = R.id.frame_live;
            closeLp.bottomToTop = R.id.bottom_toolbar;
        }
        Animation animation;
        // PTZ and fish eye shrink the landscape grid here; startInAnim shrinks it for group,
        // stream type and talk.
        if (ScreenUtils.isLandscape()) {
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showMode == 6) {
                    // The split view starts fading in 100 ms after the slide begins, and only if
                    // it still exists by then.
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeInAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tutorials for PTZ and fish eye appear once the slide-in finishes, so they show
                // over the panel in its final place.
                if (showMode == 1) {
                    LiveTutorialView.showPTZTutorialView(mainActivity);
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startInAnim(showMode, animation, lp, closeParams, closeLp);
    }

    /**
     * Adds the panel to its container, then the container to the root constraint layout, records
     * the mode and starts the animation. Modes 1, 2, 3 and 7 also clear isShowSplit; mode 6 sets
     * it, so a second split request closes the panel.
     */
    private void startInAnim(int showMode, Animation animation, ConstraintLayout.LayoutParams lp, RelativeLayout.LayoutParams closeParams, ConstraintLayout.LayoutParams closeLp) {
        switch (showMode) {
            case 8:
                mConstraintLayout.addView(mFlingDeviceView, lp);
                // setShowMode keeps mShowMode and the selected tile's OpenGL surface in step;
                // closeView later reads mShowMode to choose what to animate out.
                setShowMode(8);
                mFlingDeviceView.startAnimation(animation);
                break;
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, closeParams);
                mConstraintLayout.addView(mPtzToolContainerLayout, lp);
                setShowMode(1);
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(animation);
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, closeParams);
                mConstraintLayout.addView(mFishEyeContainerLayout, lp);
                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                // Posts a fish eye event of type 2 to EventBus as the panel opens.
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(animation);
                break;
            case 3:
                mGroupContainerLayout.addView(groupChannelView, closeParams);
                mConstraintLayout.addView(mGroupContainerLayout, lp);
                // The group panel reloads its channels each time it opens. In landscape it shows
                // channel status and shrinks the grid; in portrait it hides the status.
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(animation);
                break;
            case 4:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, closeParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, lp);
                setShowMode(4);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(animation);
                break;
            case 5:
                mTalkContainerLayout.addView(talkView, closeParams);
                mConstraintLayout.addView(mTalkContainerLayout, lp);
                setShowMode(5);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                talkView.startAnimation(animation);
                break;
            case 6:
                mSplitContainerLayout.addView(splitView, closeParams);
                mConstraintLayout.addView(mSplitContainerLayout, lp);
                setShowMode(6);
                isShowSplit = true;
                splitView.startAnimation(animation);
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, closeParams);
                mConstraintLayout.addView(mFaceContainerLayout, lp);
                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(animation);
                break;
        }
    }

    /**
     * Sets the mode in the view model and passes it to the selected tile's OpenGL surface.
     */
    private void setShowMode(int showMode) {
        mLiveViewModel.mShowMode.set(showMode);
        setOpenGLSurfaceShowMode(showMode);
    }

    /**
     * Starts the exit animation for the panel named by mShowMode. The views are removed and the
     * mode reset only when that animation ends, so with mode 0, or a face panel whose session is
     * still open, nothing is removed.
     */
    private void closeView() {
        // The split view begins fading out at once and again 100 ms after the slide starts.
        if (mLiveViewModel.mShowMode.get() == 6 && splitView != null) {
            splitView.fadeOutAnim();
        }
        Animation animation;
        if (ScreenUtils.isLandscape()) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_ptz_land_out);
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_channel_group_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mLiveViewModel.mShowMode.get() == 6 && splitView != null) {
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeOutAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // the panel may end its slide-out after the screen was left and its views unbound
                if (mConstraintLayout == null) {
                    return;
                }
                // Posted so the removal runs on a later main-loop pass, after the animation's end
                // callback returns.
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        clearChildView();
                        // mShowMode is read when this runs, not when closeView was called, so the
                        // mode still names the panel being removed.
                        switch (mLiveViewModel.mShowMode.get()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 8:
                                // Panels that shrank the landscape grid give it the full width
                                // back.
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 6:
                                mLiveViewModel.viewStatus.splitIcon.set(R.drawable.ic_split);
                                break;
                            case 5:
                                // Closing the talk panel ends the talk and clears the channel-talk
                                // flags that doTalk set.
                                mTalkViewModel.stopTalk();
                                mLiveViewModel.setTalkToolStatus(false);
                                mLiveViewModel.isChannelTalking = false;
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            default:
                                break;
                        }

                        // Mode 0 is set last, after every case has read the old mode.
                        setShowMode(0);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Cleared at once, before the animation ends, so a split request during the exit opens a
        // new split panel rather than closing again.
        isShowSplit = false;
        startOutAnim(animation);
    }

    /**
     * Animates only the panel for the current mode, and only if it is attached. A face panel
     * slides out only once its session reports closed.
     */
    private void startOutAnim(Animation animation) {
        switch (mLiveViewModel.mShowMode.get()) {
            case 2:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(animation);
                }
                break;
            case 1:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(animation);
                }
                break;
            case 3:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(animation);
                }
                break;
            case 4:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(animation);
                }
                break;
            case 5:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(animation);
                }
                break;
            case 6:
                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(animation);
                }
                break;
            case 7:
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
                    if (faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                        faceIntelligenceView.startAnimation(animation);
                    }
                }
                break;
            case 8:
                if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
                    mFlingDeviceView.startAnimation(animation);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The PTZ view model is injected by its own component, after the live components, and then
     * sets up PTZ control; onConfigurationChanged runs it again for the new layout.
     */
    private void initPtzViewModel() {
        DaggerPtzComponent.builder()
                .ptzModule(new PtzModule(mainActivity))
                .build()
                .injectPtzToolViewModel(mPtzToolViewModel);
        mPtzToolViewModel.initPtzControl();
    }

    /**
     * Before opening, the PTZ model is pointed at the channel of the selected tile, so controls
     * act on that camera.
     */
    private void showPtzToolView() {
        if (ptzToolView == null) {
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel);
        }
        if (mPtzToolContainerLayout == null) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mPtzToolContainerLayout.getParent() == null) {
            mPtzToolViewModel.setRSChannel(mLiveViewModel.mVideoViewModel.get().getRsChannel());
            showView(1);
        } else {
            closeView();
        }
    }

    /**
     * The stream type panel is bound to the selected tile's view model each time it opens, so it
     * reflects the current tile.
     */
    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mStreamTypeContainerLayout.getParent() == null) {
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            showView(4);
        } else {
            closeView();
        }
    }

    /**
     * Toggles the fish eye panel; its container has no click listener, so only another toggle or a
     * close event removes it.
     */
    private void showFishEyeView() {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (mFishEyeContainerLayout == null) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mFishEyeContainerLayout.getParent() == null) {
            showView(2);
        } else {
            closeView();
        }
    }

    /**
     * Opens the face panel only for a selected tile whose channel has a device, and only when that
     * device is connected; an offline device gets a toast instead. Opening attaches the view to
     * the tile and starts the face parameter session.
     */
    private void showFaceIntelligenceView() {
        if (mLiveViewModel == null || mLiveViewModel.mVideoViewModel == null) {
            return;
        }

        if (faceIntelligenceView == null) {
            // clearChildView sets this view to null after removing it, so a new one is built each
            // time the panel opens.
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }
        if (mFaceContainerLayout == null) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap beside the panel stops the face parameter session before closing, and
                    // startOutAnim needs that session closed to slide the panel out.
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }
        if (mFaceContainerLayout.getParent() == null) {
            LiveVideoViewViewModel liveVideoViewViewModel = mLiveViewModel.mVideoViewModel.get();
            if (liveVideoViewViewModel == null || liveVideoViewViewModel.getRsChannel() == null ||
                    liveVideoViewViewModel.getRsChannel().getmDevice() == null) {
                return;
            }

            if (!liveVideoViewViewModel.getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
                return;
            }

            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.mVideoViewModel.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();

            showView(7);
        } else {
            closeView();
        }
    }

    /**
     * Gives the live view model the sub view models it drives; repeated on resume and rotation
     * with the same instances.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setmFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    /**
     * Toggles the talk panel; doTalk's channel branch also calls this to open it once permission
     * is granted.
     */
    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mTalkContainerLayout.getParent() == null) {
            showView(5);
        } else {
            closeView();
        }
    }

    /**
     * Removes every panel from its container and every container from the root layout, leaving the
     * panel objects for reuse. The face view is the exception and is dropped so it is rebuilt. It
     * returns early when the views are unbound.
     */
    private void clearChildView() {
        if (mConstraintLayout == null) {
            return;
        }
        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }
        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }
        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
        }
        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mPtzToolContainerLayout);
        }
        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }
        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }
        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }
        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }
        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }
        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }
        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }
        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }
        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }
        // The face container and view are removed from whatever parent holds them.
        if (mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }
        if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }
    }

    /**
     * Drops all panel references so the next show* call builds fresh views. The fish eye view
     * unregisters its events first.
     */
    private void clearViews() {
        if (splitView != null) {
            splitView = null;
        }
        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }
        if (ptzToolView != null) {
            ptzToolView = null;
        }
        if (mPtzToolContainerLayout != null) {
            mPtzToolContainerLayout = null;
        }
        if (groupChannelView != null) {
            groupChannelView = null;
        }
        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }
        if (streamTypeView != null) {
            streamTypeView = null;
        }
        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }
        if (fishEyeView != null) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }
        if (mFishEyeContainerLayout != null) {
            mFishEyeContainerLayout = null;
        }
        if (talkView != null) {
            talkView = null;
        }
        if (mTalkContainerLayout != null) {
            mTalkContainerLayout = null;
        }

        if (mFaceContainerLayout != null) {
            mFaceContainerLayout = null;
        }
        if (faceIntelligenceView != null) {
            faceIntelligenceView = null;
        }
    }

    private ExpandableListView mExpandListView;

    /**
     * Points the expandable list of the current binding at a new adapter over the device list. A
     * single connected device is expanded at once, any other case collapses the first group.
     */
    private void setupDevExpandAdapter() {
        if (ScreenUtils.isPortrait()) {
            mExpandListView = mBindingView.rlDevChannelLayout.expandList;
        } else {
            mExpandListView = mLandBindView.rlDevChannelLayout.expandList;
        }
        mLiveViewModel.setExpandListView(mExpandListView);
        mDeviceExpandAdapter = new DeviceExpandAdapter(getActivity(), devRepostiory.getList(), mLiveViewModel);
        mExpandListView.setAdapter(mDeviceExpandAdapter);
        if (devRepostiory.getList().size() == 1 && devRepostiory.getList().get(0).isConnected.get()) {
            mExpandListView.expandGroup(0);
        } else {
            mExpandListView.collapseGroup(0);
        }
    }

    /**
     * Swaps layouts in place instead of recreating the fragment: the grid is detached, panels
     * cleared and the container emptied, then the new layout is inflated straight into the
     * container and rewired. The same grid view is added back with orientation-specific size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mRSGridView != null) {
            LogUtil.d("onConfigurationChanged", "removeView(mRSGridView) start");
            mLiveVideoViewLayout.removeView(mRSGridView);
            LogUtil.d("onConfigurationChanged", "removeView(mRSGridView) end");
        }
        clearChildView();
        mContainer.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            // true attaches the new root to mContainer, because the fragment's existing root was
            // removed by removeAllViews above.
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, mContainer, true);
            mBindingView.setViewmodel(mLiveViewModel);
            mUnbinder = ButterKnife.bind(this, mBindingView.getRoot());

            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            setupDevExpandAdapter();
            this.mLiveViewModel.viewStatus.faceViewDisabled.set(false);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            initBadge(getActivity(), titleMenuImg);
        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, mContainer, true);
            setupDevExpandAdapter();
            mLandBindView.setViewmodel(mLiveViewModel);
            mUnbinder = ButterKnife.bind(this, mLandBindView.getRoot());
            mainActivity.onDrawerSlideOpenAble(false);
            this.mLiveViewModel.viewStatus.faceViewDisabled.set(true);
            StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }
        LogUtil.d("onConfigurationChanged", "addView(mRSGridView) start");
        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = AspectRatioUtil.getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), screenWidth);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
            mLiveVideoViewLayout.addView(mRSGridView, lp);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, lp);
        }
        LogUtil.d("onConfigurationChanged", "addView(mRSGridView) end");
        setBottomToolbarHeight();
        addLiveVideoInterface();
        initPtzViewModel();
        // Posted so the panel is reopened after the new layout is measured; showView reads the
        // toolbar and frame positions, which are zero before layout.
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                restoreShowMode();
                restoreToolButton();
            }
        });
        LogUtil.d("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Lets the view model reapply face button state after the layout swap.
     */
    private void restoreToolButton() {
        if (mLiveViewModel == null) {
            return;
        }
        mLiveViewModel.showFaceView();
    }

    /**
     * Reopens the panel that was showing before rotation. clearChildView leaves every container
     * detached, so each toggle opens rather than closes; isShowSplit is cleared for split for the
     * same reason. Modes 7 and 8 are not reopened.
     */
    private void restoreShowMode() {
        if (mLiveViewModel.mShowMode.get() == null) {
            return;
        }
        clearChildView();
        int showMode = mLiveViewModel.mShowMode.get();
        if (showMode == 6) {
            isShowSplit = false;
            showSplitView();
        } else if (showMode == 1) {
            showPtzToolView();
        } else if (showMode == 2) {
            showFishEyeView();
        } else if (showMode == 3) {
            showGroupView();
        } else if (showMode == 4) {
            showStreamTypeView();
        } else if (showMode == 5) {
            showTalkView();
        }
    }

    /**
     * Ends talk through onTalk only while a device talk is active.
     */
    private void closeTalk() {
        if (mLiveViewModel.isDeviceTalking) {
            mLiveViewModel.onTalk();
        }
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    /**
     * Writes the grid state read back by restoreLiveData and firstInLive mode 3: split type,
     * previous split type, the channel string parsed by getChannels, page and selected tile.
     */
    private void saveLiveData() {
        SpUtils.setInt(mainActivity, "splitMode", mLiveGridAdapter.getmShowView());
        SpUtils.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
        SpUtils.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
        SpUtils.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
        SpUtils.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
    }

    /**
     * Empties the container before unbinding views, since onConfigurationChanged may have attached
     * a root to it directly; then panels are detached and dropped and the adapter's callbacks
     * cleared.
     */
    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView: ");
        mContainer.removeAllViews();

        clearChildView();
        clearViews();
        mDeviceExpandAdapter.clearCallback();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Creates the handler once; it holds the fragment only through a weak reference.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    /**
     * Type 0 loads the channel's stream on the current Cast session; type 1 sends the same address
     * with a device-and-channel title to the fling manager. Either path stops when getCastUrl
     * returns an empty string.
     */
    @Override
    public void onCastChannel(RSChannel channel, int type) {
        if (type == 0) {
            if (mCastSession == null) {
                return;
            }
            final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                return;
            }

            // The listener only logs remote player updates.
            remoteMediaClient.addListener(new RemoteMediaClient.Listener() {

                @Override
                public void onStatusUpdated() {
                    LogUtil.d(TAG, "onStatusUpdated: ");
                }

                @Override
                public void onMetadataUpdated() {
                    LogUtil.d(TAG, "onMetadataUpdated: ");
                }

                @Override
                public void onQueueStatusUpdated() {
                    LogUtil.d(TAG, "onQueueStatusUpdated: ");
                }

                @Override
                public void onPreloadStatusUpdated() {
                    LogUtil.d(TAG, "onPreloadStatusUpdated: ");
                }

                @Override
                public void onSendingRemoteMediaRequest() {
                    LogUtil.d(TAG, "onSendingRemoteMediaRequest: ");
                }

                @Override
                public void onAdBreakStatusUpdated() {
                    LogUtil.d(TAG, "onAdBreakStatusUpdated: ");
                }
            });
            String address = getCastUrl(channel);
            if (address.equals("")) {
                return;
            }
            LogUtil.d(TAG, address);
            // Device name becomes the title and channel name the subtitle on the receiver.
            MediaMetadata mMediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mMediaMetadata.putString(MediaMetadata.KEY_TITLE, channel.getmDevice().getModel().getDevName());
            mMediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, channel.getModel().getChannelName());
            MediaInfo lastPlayedMedia = new MediaInfo.Builder(address)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setMetadata(mMediaMetadata)
                    .build();

            // true starts playback as soon as the media loads.
            remoteMediaClient.load(lastPlayedMedia, true);
        } else if (type == 1) {
            String address = getCastUrl(channel);
            if (address.equals("")) {
                return;
            }

            String title = channel.getmDevice().getModel().getDevName() + "  " + channel.getModel().getChannelName();
            FlingManager.getInstance(mainActivity).fling(address, title);
        }
    }

    /**
     * Builds an HLS address from the device's reported network address and web port plus the
     * channel number, using the cached address and port when the device is the last one queried.
     */
    private String getCastUrl(RSChannel mLastPlayChannel) {
        long devId = mLastPlayChannel.getmDevice().getModel().getPrimaryKey();
        String devIp = mLastPlayChannel.getmDevice().getModel().getAddress();
        // The parameter query runs whenever the device differs from the last one whose reply was
        // read, so the cached ipAddr and castPort belong to this device.
        if (lastDevicePkey != devId) {
            String data = RSRemoteSetting.getParameter(mLastPlayChannel.getmDevice(), 511, 1000, null);
            // "" and "err" are the two failure replies checked here. Any other text that is not
            // valid JSON falls into the JSONException branch. Both leave nothing to cast.
            if (data.equals("") || data.equals("err")) {
                LogUtil.e(TAG, "MsgParamNetworkBase Error");
                return "";
            }
            try {
                JSONObject networkJson = new JSONObject(data);
                JSONArray array = networkJson.getJSONArray("IPAddr");
                ipAddr = getIpAddr(array);
                castPort = networkJson.getInt("WebPort");
                lastDevicePkey = devId;
            } catch (JSONException e) {
                e.printStackTrace();
                // ipAddr may already hold this device's address, so the cache is no device's now.
                lastDevicePkey = -1;
                return "";
            }
        }
        // For a device reached by plain IP, its configured address replaces the one from the
        // reply.
        if ("ip".equals(RSConnection.getP2PType(devIp))) {
            ipAddr = devIp;
        }
        // The path is one-based: channel number 0 becomes CH1, 3 becomes CH4.
        int channelNo = mLastPlayChannel.getModel().getChannelNO() + 1;
        return "http://" + ipAddr + ":" + castPort + "/hls/live/CH" + channelNo + "/1/livetop.m3u8";
    }

    /**
     * Joins the item values of the first four entries with dots, so items a, b, c, d give
     * "a.b.c.d". A shorter array makes getJSONObject throw JSONException, which getCastUrl
     * catches.
     */
    private String getIpAddr(JSONArray array) throws JSONException {
        return array.getJSONObject(0).getInt("item") +
                "." +
                array.getJSONObject(1).getInt("item") +
                "." +
                array.getJSONObject(2).getInt("item") +
                "." +
                array.getJSONObject(3).getInt("item");
    }

    /**
     * The button shows whenever any Cast device is available. isCastConnected is true only in
     * CONNECTED.
     */
    @Override
    public void onCastStateChanged(int state) {
        LogUtil.d(TAG, "onCastStateChanged" + state);
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            showCastBtn(true);
        } else {
            showCastBtn(false);
        }

        if (state == CastState.CONNECTED) {
            mLiveViewModel.isCastConnected.set(true);
        } else {
            mLiveViewModel.isCastConnected.set(false);
        }
    }

    private void showCastBtn(boolean isShow) {
        if (mCastBtn != null) {
            mCastBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Discovery callbacks can arrive off the main thread; Observable.just(1) with observeOn hops
     * to it before views and bound fields change. Discovery shows the fling button, marks fling as
     * connected and mutes the selected tile.
     */
    @Override
    public void onDiscovered() {
        LogUtil.d(TAG, "====onDiscovered:");
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                if (mFlingLayout != null) {
                    mFlingLayout.setVisibility(View.VISIBLE);
                }
                mLiveViewModel.isFlingConnected.set(true);
                if (mLiveViewModel.mVideoViewModel.get() != null) {
                    mLiveViewModel.mVideoViewModel.get().isMuted.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Losing a device only logs; the fling state stays as it is.
     */
    @Override
    public void onLost() {
        LogUtil.e(TAG, "====onLost:");
    }

    /**
     * Reverses onDiscovered on the main thread: fling flag off and the selected tile unmuted.
     */
    @Override
    public void onDiscoverFailed() {
        LogUtil.e(TAG, "====onDiscoverFailed:");
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                mLiveViewModel.isFlingConnected.set(false);
                if (mLiveViewModel.mVideoViewModel.get() != null) {
                    mLiveViewModel.mVideoViewModel.get().isMuted.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Tracks the Cast session for onCastChannel and mirrors its state into isCastConnected. Start
     * and resume count as connect; end and both failures count as disconnect.
     */
    private class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnding(CastSession castSession) {

        }

        @Override
        public void onSessionEnded(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean b) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionResuming(CastSession castSession, String s) {

        }

        @Override
        public void onSessionStarted(CastSession castSession, String s) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStarting(CastSession castSession) {

        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        /**
         * Keeps the suspended session so the next connect can stop its media, and warns the user
         * with a toast.
         */
        @Override
        public void onSessionSuspended(CastSession cast_session, int reason) {
            lastSession = cast_session;

            mLiveViewModel.isCastConnected.set(false);

            LogUtil.d(TAG, "onSessionSuspended: >>>>>>>>>>>>>" + reason);
            ToastUtils.showShort("Cast Device interruption!");
        }

        /**
         * Stops any media left on a suspended session before adopting the new one, so only the new
         * session plays.
         */
        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
            if (lastSession != null) {
                RemoteMediaClient remoteMediaClient = lastSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                }
                lastSession = null;
            }

            mLiveViewModel.isCastConnected.set(true);

            LogUtil.d(TAG, "onApplicationConnected");
        }

        private void onApplicationDisconnected() {
            mCastSession = null;

            mLiveViewModel.isCastConnected.set(false);

            LogUtil.d(TAG, "onApplicationDisconnected");
        }
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive.
     * handleMessage writes crash info when the reference is gone and takes no other action.
     */
    static class ProcessHandler extends Handler {

        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                LiveFragment activity = mWeakReference.get();
                if (activity == null) {
                    CrashHandler.saveCrashInfo2File("LiveActivity-888");
                    return;
                }
            } else {
                CrashHandler.saveCrashInfo2File("LiveActivity-889");
            }
        }
    }


    /**
     * Called with the touch-down X so setTouchUp can tell a tap from a swipe.
     */
    public void setTouchDown(float x) {
        mRawX = x;
    }

    /**
     * Landscape taps toggle the toolbar: with the device list showing, a tap outside both list and
     * toolbar hides a visible toolbar or shows a hidden one. Without the list, a tap outside a
     * visible toolbar hides it and cancels the timer, and with no toolbar visible any tap shows
     * it.
     */
    public void setTouchUp(float upX, float upY) {
        if (Math.abs(upX - mRawX) < 20 && ScreenUtils.isLandscape()) {
            if (mLandBindView != null) {
                if (mLandBindView.rlDevChannelLayout.rlDev.isShown()) {
                    Rect devRect = new Rect();
                    Rect toolRect = new Rect();
                    mLandBindView.bottomToolbar.llLiveTool.getHitRect(toolRect);
                    mLandBindView.rlDevChannelLayout.rlDev.getHitRect(devRect);
                    // The device list and toolbar rectangles are measured from the top, as upY is.
                    int touchRawY = (int)upY;
                    int touchX = (int)upX;
                    if (!devRect.contains(touchX, touchRawY) && !toolRect.contains(touchX, touchRawY)) { // touch outside both the device list and the toolbar
                        if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                            mLiveViewModel.viewStatus.landToolVisible.set(false);
                        } else {
                            // 打开三种功能 (ptz, fishEye, splitView) 任一种，都不做 “5秒自动隐藏” 的动作
                            if (mLiveViewModel.mShowMode.get() == 0) {
                                startTimerToHideLandTool();
                            }
                        }
                    }
                } else if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                    Rect toolRect = new Rect();
                    int touchY = (int)upY;
                    int touchX = (int)upX;
                    mLandBindView.bottomToolbar.llLiveTool.getHitRect(toolRect);
                    if (!toolRect.contains(touchX, touchY)) {
                        TimerUtils.cancel();
                        mLiveViewModel.viewStatus.landToolVisible.set(false);
                    }
                } else {
                    // 打开三种功能 (ptz, fishEye, splitView) 任一种，都不做 “5秒自动隐藏” 的动作
                    if (mLiveViewModel.mShowMode.get() == 0) {
                        startTimerToHideLandTool();
                    }
                }
            }
        }
    }

    /**
     * Shows the landscape toolbar and starts a 5,000 ms timer whose doNext hides it again.
     */
    private void startTimerToHideLandTool() {
        mLiveViewModel.viewStatus.landToolVisible.set(true);
        TimerUtils.timer(5 * 1000, this);
    }

    /**
     * Cancels the timer so it fires once, and hides the toolbar only if the screen is still
     * landscape.
     */
    @Override
    public void doNext(long number) {
        TimerUtils.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.viewStatus.landToolVisible.set(false);
        }
    }

    @Override
    public void onStatusChange() {

    }

    /**
     * Runs once RECORD_AUDIO is granted. A device talk hands the selected tile to the talk model
     * with 1 and starts talk through the view model. A channel talk uses 2, sets the channel-talk
     * flags and opens the talk panel in full view.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void doTalk() {
        if (isDeviceTalk) {
            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get(), 1);
            mLiveViewModel.setTalkToolStatus(false);
            mLiveViewModel.isChannelTalking = false;
            mLiveViewModel.doTalk();
            mTalkViewModel.updateTalkDevName();
        } else {
            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get(), 2);
            mLiveViewModel.setTalkToolStatus(true);
            mLiveViewModel.isChannelTalking = true;
            showTalkView();
            mTalkViewModel.showChannelFullTalkView();
        }
    }

    /**
     * On refusal it shows the microphone notice and resets talkPermissionObservable to an empty
     * string, so the next "apply permission" is a new value. A refused channel talk also closes
     * any open panel.
     */
    @permissions.dispatcher.OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void doWithoutRecord() {
        ToastUtils.showLong(R.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
        mLiveViewModel.talkPermissionObservable.set("");
        if (!isDeviceTalk) {
            closeView();
        }
    }

    /**
     * Passes the result to TalkPermissionHelper, which runs doTalk or doWithoutRecord.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TalkPermissionHelper.handleTalkPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Applies the saved hardware-decode setting (off by default) to the grid adapter on each
     * resume; it does nothing before the adapter exists.
     */
    private void setHWDecodeStatus() {
        if (mLiveGridAdapter == null) {
            return;
        }
        boolean isUseHwDecode = SpUtils.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(isUseHwDecode);
    }
}
