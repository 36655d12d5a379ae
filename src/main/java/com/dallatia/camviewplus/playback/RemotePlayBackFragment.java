/*
 * Runs the remote playback screen. It inflates a portrait or a landscape data-bound layout, wires
 * one shared RemotePlayBackViewModel into the device list, record-type list, calendar and time
 * bar, and hosts a grid of video views. The view model reports back through EventBus events
 * handled by the two Event methods and through observable fields. User taps open the live,
 * thumbnail or settings screens. On resume the grid is fed either channels passed in the arguments
 * or state saved to SpUtils on the last pause. onConfigurationChanged re-inflates the layout into
 * the saved container and re-adds the same grid view.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.adapter.RemotePlaybackDeviceChannelExpandListAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.injection.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AlarmRecordTypes;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.AspectRatioUtil;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.inject.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.inject.UtilComponent;
import com.dallatia.camviewplus.utils.inject.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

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

/**
 * Acts as the calendar listener, where button day picks start playback and month changes start a
 * month search. It is also the TimerUtils callback that hides the landscape bottom toolbar after
 * five seconds.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarLayout.OnCalendarListener,
       TimerUtils.TimerCallback {

   private static final String TAG = "RemotePlayBackFragment";

   /**
    * Kept from onCreateView so onConfigurationChanged can inflate the other orientation's layout
    * into the same parent with the same inflater.
    */
   ViewGroup           mContainer;
   LayoutInflater      mInflater;

   @Nullable @BindView(R.id.remote_playback_layout_container)      RelativeLayout          mLayoutContainer;
   @Nullable @BindView(R.id.ll_progress_bar)                       LinearLayout            mProgressBar;
   @Nullable @BindView(R.id.frame_remoteplay)                      FrameLayout             mRemotePlayVideoViewLayout;
   @Nullable @BindView(R.id.timebar)                               ScalableTimebarView     mScalableTimebarView;
   @Nullable @BindView(R.id.tv_show_time)                          TextView                tv_show_time;

   @Nullable @BindView(R.id.tv_title)                              TextView                titleBarTv;
   @Nullable @BindView(R.id.iv_title_menu)                         ImageView               titleMenuImg;
   @Nullable @BindView(R.id.iv_title_next)                         ImageView               titleNextImg;
   @Nullable @BindView(R.id.fl_title_sub_next)                     FrameLayout             titleSubFrame;
   @Nullable @BindView(R.id.iv_title_sub_next)                     ImageView               titleSubNextImg;

   @Nullable @BindView(R.id.fl_title_thumbnails_view)              FrameLayout             switchViewLayout;

   @Nullable @BindView(R.id.buttom_tool_layout)                    LinearLayout            playbackBottomToolBar;

   /**
    * Neither field is assigned in this class.
    */
   NavigationView             operaToolsLayout;
   NavigationView             playToolsLayout;

   /**
    * Both view models are filled in by the Dagger component in onActivityCreated. The fish-eye
    * model is also handed to the playback model, so both use the same instance.
    */
   @Inject FishEyeViewModel                        mFishEyeViewModel;
   @Inject RemotePlayBackViewModel                 mRemoteplaybackViewModel;
   /**
    * The shared device repository. It feeds the device list adapter and turns saved channel keys
    * back into channels in getChannels.
    */
   DeviceRepostiory                                devRepostiory = DeviceRepostiory.INSTANCE;

   private FragmentCallback                ifragmentCallBack;
   private MainActivity                   mainActivity;
   private CalendarLayout                 mCalendarLayout;
   private RemotePlaybackDeviceChannelExpandListAdapter mDeviceExpandAdapter;
   private RemotePlaybackGridAdapter      mRemotePlaybackGridAdapter;
   private RecordTypeAdapter              mRecordTypeAdapter;
   private List<RSChannel>                mPlayChannels;
   private ExpandableListView             mExpandListView;
   RSGridView                             mRSGridView;
   private Badge                          badge;
   private RemoteplaybackFragBinding      mBindingView;
   private RemoteplaybackFragLandBinding  mLandBindView;
   private FishEyeView                    fishEyeView;
   Toolbar                                toolbar;
   private RecyclerView                   mRecordRecyclerView;
   /**
    * Start time returned by ThumbnailActivity, formatted by TimeUtils. An empty string means no
    * thumbnail jump is pending; getChannels consumes it on the next restore.
    */
   private String                         thumbnailTime = "";

   /**
    * The arguments start as an empty bundle. onResume reads a non-empty bundle as a jump request
    * and an empty one as a cue to restore saved state.
    */
   public static RemotePlayBackFragment newInstance() {
      Bundle args = new Bundle();
      RemotePlayBackFragment fragment = new RemotePlayBackFragment();
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Called from onResume, so the fragment and its view model receive events only while the screen
    * is resumed.
    */
   public void registerEvent() {
      EventBus.getDefault().register(this);
      mRemoteplaybackViewModel.registerEvent();
   }

   /**
    * The isRegistered check makes a repeated call skip the unregister step instead of
    * unregistering a subscriber that is no longer registered.
    */
   public void unRegisterEvent() {
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }
      mRemoteplaybackViewModel.unRegisterEvent();
   }

   /**
    * Runs on the main thread because every case touches views. Event types: 1 = hour-of-day record
    * list for the time bar, 2 = "current:mostLeft" millisecond pair, 3 = spin the go-back button,
    * 4 = month data for the calendar, 5 or 6 = expand or collapse a device group, 7 = the calendar
    * opened (its guide on first use), 8 = show or hide the fish-eye view.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void Event(RemotePlaybackViewModelEvent event)
   {
      int type = event.getEventType();
      event.getObject();
      // The meaning and type of data depend on the event type; each case casts it to the type it
      // expects.
      Object data = event.getData();
      switch (type) {
         case 1:
            mScalableTimebarView.setVideoHourOfDayInfoList((List) data);
            break;

         case 2:
            // For example, "90000:60000" sets the left edge of the time bar to 60000 ms and then
            // the current time to 90000 ms. Text without a colon, or with a part that is not a
            // number, throws here.
            String [] str = ((String) data).split(":");
            mScalableTimebarView.setMostLeftTimeInMillisecond(Long.valueOf(str[1]));
            mScalableTimebarView.setCurrentTimeInMillisecond(Long.valueOf(str[0]));
            break;
         case 3: {
            // One full turn about the button's own centre (0.5, 0.5 relative to itself), lasting
            // 300 ms.
            RotateAnimation animation =
                  new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            // The go-back button sits in a different binding in each orientation, so the current
            // orientation picks which one spins.
            if (ScreenUtils.isPortrait()) {
               mBindingView.rlRemoteDevChannelLayout.btnGoback.startAnimation(animation);
            } else {
               mLandBindView.rlRemoteDevChannelLayout.btnGoback.startAnimation(animation);
            }
         } break;

         case 4:
            mCalendarLayout.setMonthData((Integer) data);
            break;

         case 5:
            mExpandListView.expandGroup((Integer) data);
            break;

         case 6:
            mExpandListView.collapseGroup((Integer) data);
            break;

         case 7:
            // The calendar guide is shown only in portrait. It is posted onto the calendar so it
            // runs after the views already queued on it.
            if (ScreenUtils.isPortrait()) {
               mBindingView.mycalendar.post(new Runnable() {
                  @Override public void run() {
                     RemotePlayBackTutorialView.showCalendarTutorialView(mainActivity);
                  }
               });
            }
            break;

         case 8:
            showFishEyeView((Boolean) data);
            break;
         default:
            break;
      }
   }

   @Override public void onAttach(Context context) {
      super.onAttach(context);

      AppLogger.e(TAG, "onAttach: ");

      // Both references are set only when the host is a MainActivity; the cast assumes
      // MainActivity implements FragmentCallback. With any other host they stay null and
      // onActivityCreated returns early.
      if (context instanceof MainActivity) {
         mainActivity = (MainActivity) context;
         ifragmentCallBack = (FragmentCallback) context;
      }
   }

   @Override public void onDetach() {
      AppLogger.e(TAG, "onFragmentDetach: ");
      super.onDetach();
      // Cleared so the fragment keeps no reference to the activity after detach; onClick checks
      // the callback for null before using it.
      mainActivity = null;
      ifragmentCallBack = null;
   }

   @Override public @Nullable View onCreateView(LayoutInflater inflater,
         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      AppLogger.e(TAG, "onCreateView");
      mContainer = container;
      mInflater = inflater;

      // The orientation is read once at inflate time. Portrait binds ButterKnife here as well;
      // landscape is bound only in onActivityCreated.
      if(ScreenUtils.isPortrait()) {
         AppLogger.e(TAG, "ORIENTATION_PORTRAIT");
         mBindingView =
               DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, container, false);
         ButterKnife.bind(this, mBindingView.getRoot());
         return mBindingView.getRoot();
      } else {
         AppLogger.e(TAG, "ORIENTATION_LANDSCAPE");
         mLandBindView =
               DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, container, false);
         return mLandBindView.getRoot();
      }
   }

   @Optional
   @OnClick({R.id.fl_title_menu, R.id.fl_title_next, R.id.fl_title_sub_next })
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.fl_title_menu:
            Log.e(TAG, "onClick: ifragmentCallBack==============" + ifragmentCallBack);
            // All players are cleared before the host switches to the Live screen.
            mRemoteplaybackViewModel.cleanAllPlayers();
            if (ifragmentCallBack != null) {
               ifragmentCallBack.changeFragmentCallback("Live", null);
            }
            break;

         case R.id.fl_title_next:
            // Three checks come before the thumbnail screen opens, and each failure shows its own
            // toast and returns: no selected video view or playback info, a device without
            // thumbnail support, or an empty day search result.
            if(mRemoteplaybackViewModel.mVideoViewModel.get() == null || mRemoteplaybackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo() == null){
               ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
               return;
            }
            RemotePlaybackInfo info =  mRemoteplaybackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();
            if(!info.getmChannel().getmDevice().checkIsSupportThumbnail()){
               ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
               return;
            }
            if(info.getmDaySearchResult().getVideoHourOfDayInfoList().size() <= 0){
               ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOVIDEO);
               return;
            }

            // The time bar position goes to ThumbnailActivity as the "currentTime" extra.
            long currentTime = mScalableTimebarView.getCurrentTimeInMillisecond();
            RemotePlaybackVideoViewViewModelEvent stopEvent = new RemotePlaybackVideoViewViewModelEvent(7, null, info);
            // Posted sticky, so a subscriber that registers after this call still receives the
            // type-7 event with the current playback info.
            EventBus.getDefault().postSticky(stopEvent);

            Intent thumbnailIn = new Intent(getActivity(), ThumbnailActivity.class);
            thumbnailIn.putExtra("currentTime",currentTime);
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(thumbnailIn, 1);
            break;

         case R.id.fl_title_sub_next:
            Intent recordSettingIn = new Intent(getActivity(), PlaybackSettingActivity.class);
            startActivity(recordSettingIn);
            break;

         default:
            break;
      }
   }

   /**
    * The Dagger graph is built and the fields injected first. Then each orientation sets the
    * binding's model, binds views and builds the two list adapters, and the grid, calendar and
    * time bar setup shared by both orientations follows.
    */
   @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      AppLogger.i(TAG, "onActivityCreated");

      super.onActivityCreated(savedInstanceState);
      if(mainActivity == null) {
         AppLogger.i(TAG, "mainActivity is null");
         return;
      }

      UtilComponent utilComponent = DaggerUtilComponent.builder()
            .utilModule(new UtilModule(this.getContext()))
            .build();

      RemotePlayBackComponent remotePlayBackComponent = DaggerRemotePlayBackComponent.builder()
            .utilComponent(utilComponent)
            .remotePlayBackModule(new RemotePlayBackModule(this.getContext()))
            .build();

      // The fragment is injected first so both view model fields hold instances before the
      // component injects into them.
      remotePlayBackComponent.injectRemotePlayBackFragment(this);
      remotePlayBackComponent.injectRemotePlayBackViewModel(mRemoteplaybackViewModel);
      remotePlayBackComponent.injectFishEyeViewModel(mFishEyeViewModel);

      mRemoteplaybackViewModel.setmFishEyeViewModel(mFishEyeViewModel);

      if(ScreenUtils.isPortrait()) {
         AppLogger.i(TAG, "ORIENTATION_PORTRAIT");
         mBindingView.setPlaybackmodel(mRemoteplaybackViewModel);
         ButterKnife.bind(this, mBindingView.getRoot());

         setupDevExpandAdapter();
         setupRecordTypeAdapter();

         // Portrait gets a drawable status bar background and a custom toolbar; landscape gets a
         // transparent background and no toolbar setup.
         StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,getResources().getDrawable(R.drawable.shape_statusbar_bg),true);
         setUpToolBar(mBindingView.getRoot());
      } else {
         AppLogger.i(TAG, "ORIENTATION_LANDSCAPE");
         mLandBindView.setPlaybackmodel(mRemoteplaybackViewModel);
         ButterKnife.bind(this, mLandBindView.getRoot());

         setupDevExpandAdapter();
         setupRecordTypeAdapter();

         StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,getResources().getDrawable(R.drawable.trans_bg),false);
      }
      // The navigation drawer cannot be swiped open while this screen is showing.
      mainActivity.onDrawerSlideOpenAble(false);
      mRSGridView = new RSGridView(mainActivity);
      mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));

      // The adapter starts with an empty list. onResume fills it from the arguments or from
      // restorePlayBackData.
      mRemotePlaybackGridAdapter = new RemotePlaybackGridAdapter(mainActivity, new ArrayList<>(), mRemoteplaybackViewModel);
      mRemoteplaybackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
      mRemotePlaybackGridAdapter.notifyDataSetChanged();

      if(ScreenUtils.isPortrait()) {
         // The width fills the parent (-1 is MATCH_PARENT). The height is derived from the screen
         // width and the saved "configVideoAspectRatio" setting, which defaults to 1.
         int curtScreenW = ScreenUtils.getScreenWidth();
         int curtScreenH = AspectRatioUtil
               .getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), curtScreenW);
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, curtScreenH);
         mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
      } else {
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
         mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
         // In landscape the time bar gets a 200 dp left offset, converted to pixels for this
         // device.
         mLandBindView.timebar.setLeftOffset(AppUtils.dp2px(this.getActivity(),200));
      }
      initCalendar();

      addPropertyChangedCallback();

      mScalableTimebarView.setOnBarMoveListener(mRemoteplaybackViewModel);

      // Selects grid cell 0 by default; restorePlayBackData later selects the saved index.
      mRSGridView.setVideoViewSelected(0);

      setBottomToolbarHeight();
   }

   //记录底部工具栏位置
   private void setBottomToolbarHeight() {
      // In landscape the bottom toolbar is shown and its five-second hide timer starts.
      if (ScreenUtils.isLandscape()) {
         startTimerToHideLandTool();
      }
      // Posted so getY is read after the toolbar has been laid out. Reading it earlier could
      // return 0.
      playbackBottomToolBar.post(new Runnable() {
         @Override public void run() {
            mRemoteplaybackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
         }
      });
   }

   private void addPropertyChangedCallback() {
      // Copies every change of the view model title into the title TextView. The null check covers
      // a layout without that view bound.
      mRemoteplaybackViewModel.mTitleText
            .addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
               @Override
               public void onPropertyChanged(Observable observable, int i) {
                  if (titleBarTv != null) {
                     titleBarTv.setText(mRemoteplaybackViewModel.mTitleText.get());
                  }

               }
            });
   }

   private void initCalendar() {
      if (ScreenUtils.isPortrait()) {
         mCalendarLayout = mBindingView.mycalendar;
      } else {
         mCalendarLayout = mLandBindView.mycalendar;
      }
      // The same listener is set again in onConfigurationChanged after this call; doing so twice
      // has no further effect.
      mCalendarLayout.setOnCalendarListener(this);
   }

   public void setPlayChannels(List<RSChannel> mPlayChannels) {
      this.mPlayChannels = mPlayChannels;
   }

   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      AppLogger.e(TAG, "onCreate");

      super.onCreate(savedInstanceState);
   }

   /**
    * The toolbar becomes the activity's action bar with the default title and home button hidden,
    * so only the custom title views show. The thumbnail button appears only when the product
    * enables playback thumbnails.
    */
   private void setUpToolBar(View parent) {

      toolbar = (Toolbar) parent.findViewById(R.id.toolbar);
      toolbar.post(new Runnable() {
         @Override public void run() {
         }
      });
      mainActivity.setSupportActionBar(toolbar);
      ActionBar actionBar = mainActivity.getSupportActionBar();
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setHomeButtonEnabled(false);

      if(ProductSelector.currentProduct.isUsePlaybackThumbnail()) {
         changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, R.drawable.ic_navsetting);
      } else {
         changeToolbar("1/1", R.drawable.ic_back, 0, R.drawable.ic_navsetting);
      }
   }

   /**
    * A resource id of 0 or less hides that image. The sub button needs both a positive id and
    * sync-play support on the product; otherwise its whole frame is hidden. For example, ("1/1",
    * ic_back, 0, ic_navsetting) shows the back icon, hides the next icon, and shows settings only
    * when sync play is supported.
    */
   private void changeToolbar(String titleStr, int menuR, int nextR, int subNextR) {
      titleBarTv.setText(titleStr);
      if (menuR > 0) {
         titleMenuImg.setImageDrawable(getResources().getDrawable(menuR));
         titleMenuImg.setVisibility(View.VISIBLE);
      } else {
         titleMenuImg.setVisibility(View.GONE);
      }
      if (nextR > 0) {
         titleNextImg.setImageDrawable(getResources().getDrawable(nextR));
         titleNextImg.setVisibility(View.VISIBLE);
      } else {
         titleNextImg.setVisibility(View.GONE);
      }
      if (subNextR > 0) {
         if (ProductSelector.currentProduct.isUseSyncPlay()) {
            titleSubFrame.setVisibility(View.VISIBLE);
            titleSubNextImg.setImageDrawable(getResources().getDrawable(subNextR));
            titleSubNextImg.setVisibility(View.VISIBLE);
         } else {
            titleSubFrame.setVisibility(View.GONE);
         }
      } else {
         titleSubFrame.setVisibility(View.GONE);
      }
   }

   @Override public void onResume() {
      AppLogger.e(TAG, "onResume");

      super.onResume();
      // Orientation is left to the device while this screen is showing, which is what lets
      // onConfigurationChanged run on rotation.
      this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

      this.registerEvent();
      mRSGridView.registerEvent();

      // The grid is linked to the adapter on every resume because onPause destroys that link.
      mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
      // Must run before restorePlayBackData, because getChannels reads the adapter's sync flag to
      // choose each channel's start time.
      setSyncPlayStatus();

      Bundle bundle = this.getArguments();
      // Arguments mean a jump from an alarm or from live view. operationArguments clears them, so
      // the following resumes restore saved state instead.
      if (bundle != null && bundle.size() > 0) {
         operationArguments();
      } else {
         restorePlayBackData();
      }

      // Both the basic guide and the badge on the menu icon appear only in portrait.
      if (ScreenUtils.isPortrait()) {
         RemotePlayBackTutorialView.showBasicTutorialView(mainActivity);
         initBadge(mainActivity, titleMenuImg);
      }
      addAlarmInfoPropertyCallback();
   }

   private void setSyncPlayStatus() {
      if (mRemotePlaybackGridAdapter == null) {
         return;
      }
      // The saved "configSyncPlay" value wins; the product's default applies only when nothing is
      // saved.
      boolean isSyncPlay = SpUtils
            .getBoolean(this.getActivity(), "configSyncPlay", ProductSelector.currentProduct.isDefaultSync());
      mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
      mRemoteplaybackViewModel.isSyncPlayObservable.set(isSyncPlay);
   }

   private void operationArguments() {
      Bundle bundle = this.getArguments();
      // Cleared before use, so the jump is handled once even if an early return below is taken.
      this.setArguments(null);
      if (bundle == null) {
         return;
      }

      List<RSChannel> tmpChannelList = ChannelUtils
            .getChannelListNoZero((ArrayList<RSChannel>) bundle.getSerializable("playChannels"));

      boolean fromAlramInto = bundle.getBoolean("fromAlramInto");

      if (fromAlramInto) {
         // An alarm jump needs both a channel list and a non-zero alarm time. The alarm type is
         // mapped to a record type before playback starts at that time.
         if ((null != tmpChannelList) && (bundle.getLong("AlarmTime") != 0)) {
            int alarmType = bundle.getInt("AlarmType");
            mRemoteplaybackViewModel.playByChannelsAndTime(tmpChannelList, bundle.getLong("AlarmTime"), AlarmRecordTypes.getRecordType(alarmType));
         }
      } else if (bundle.getBoolean("fromIntentLive")) {
         if (null != tmpChannelList) {
            mRemoteplaybackViewModel.playByChannels(tmpChannelList);
         }
      }
   }

   /**
    * Does nothing unless the product shows notifications. The badge is created once and kept until
    * onPause sets it to null, so a new one is bound on the next resume. Each call sets the number
    * to the repository's current unselected count.
    */
   private void initBadge(Context context, View targetView) {
      if (!ProductSelector.currentProduct.showNotification()) {
         return;
      }
      if (badge == null) {
         if (context != null && targetView != null) {
            badge = new QBadgeView(context).bindTarget(targetView)
                  .setBadgeTextColor(Color.WHITE)
                  .setBadgeGravity(Gravity.TOP | Gravity.END)
                  .setBadgeBackgroundColor(Color.RED)
                  .setExactMode(true);
         }
      }
      if (badge != null) {
         badge.setBadgeNumber(mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
      }
   }

   /**
    * Kept in a field so onPause removes the same instance that onResume added. Otherwise each
    * resume would stack another callback.
    */
   Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable observable, int i) {
         if (observable == mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount) {
            initBadge(mainActivity, titleMenuImg);
         }
      }
   };

   private void addAlarmInfoPropertyCallback() {
      if (!ProductSelector.currentProduct.showNotification()) {
         return;
      }
      mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
   }

   private void removeAlarmInfoPropertyCallback() {
      if (!ProductSelector.currentProduct.showNotification()) {
         return;
      }
      mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
   }
   /**
    * Events are unregistered first and the badge and its callback dropped. State is saved while
    * the adapter still holds it, and only then are the timer stopped, the players cleared and the
    * adapter and grid link torn down.
    */
   @Override public void onPause() {
      AppLogger.e(TAG, "onPause");

      super.onPause();

      mRSGridView.unRegisterEvent();
      this.unRegisterEvent();

      badge = null;
      removeAlarmInfoPropertyCallback();

      savePlayBackData();
      mRemoteplaybackViewModel.stopTimer();
      mRemoteplaybackViewModel.cleanAllPlayers();
      mRemotePlaybackGridAdapter.onDestroy();
      mRSGridView.destroyRSGridAdapterInterface();
   }

   @Override public void onStop() {
      AppLogger.e(TAG, "onStop");

      super.onStop();
   }

   @Override public String getLogTAG() {
      return TAG;
   }

   /**
    * Chooses the list view of the current binding and builds a new adapter over the repository
    * list. When exactly one device exists and it is connected, it is marked expanded in its model
    * and expanded in the list, so both agree.
    */
   private void setupDevExpandAdapter() {

      if (ScreenUtils.isPortrait()) {
         mExpandListView = mBindingView.rlRemoteDevChannelLayout.expandList;
      } else {
         mExpandListView = mLandBindView.rlRemoteDevChannelLayout.expandList;
      }
      mDeviceExpandAdapter = new RemotePlaybackDeviceChannelExpandListAdapter(this.getActivity(),
            devRepostiory.getList(), mRemoteplaybackViewModel);
      mExpandListView.setAdapter(mDeviceExpandAdapter);

      if (devRepostiory.getList().size() == 1) {
         if (devRepostiory.getList().get(0).isConnected.get()) {
            devRepostiory.getList().get(0).setExpanded(true);
            mExpandListView.expandGroup(0);
         }
      }
   }

   /**
    * Builds the record-type filter entries, each holding a numeric type and a label. -1 carries
    * the "all" label, the fixed entries follow, and a PIR entry is added only when the product
    * supports it.
    */
   private void setupRecordTypeAdapter() {
      List<RecordTypeAdapter.RecordTypeEntry> list = new ArrayList<>();

      list.add(
            new RecordTypeAdapter.RecordTypeEntry(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
      list.add(new RecordTypeAdapter.RecordTypeEntry(1,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
      list.add(new RecordTypeAdapter.RecordTypeEntry(4,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
      list.add(new RecordTypeAdapter.RecordTypeEntry(2,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
      list.add(new RecordTypeAdapter.RecordTypeEntry(8,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
      list.add(new RecordTypeAdapter.RecordTypeEntry(128,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
      if("com.example.viewer".equals("com.example.clientpro")||"com.example.viewer".equals("com.example.proclient")){
         list.add(new RecordTypeAdapter.RecordTypeEntry(512,"I-PID"));
         list.add(new RecordTypeAdapter.RecordTypeEntry(16,"I-LCD"));
         list.add(new RecordTypeAdapter.RecordTypeEntry(32,"I-SOD"));
      }
      if(ProductSelector.currentProduct.isUsePlaybackPir()){
         list.add(new RecordTypeAdapter.RecordTypeEntry(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
      }

      if (ScreenUtils.isPortrait()) {
         mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
      } else {
         mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
      }

      // The list and its adapter are rebuilt on every orientation change, and the new adapter is
      // handed to the view model each time.
      mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));

      mRecordTypeAdapter =
            new RecordTypeAdapter(R.layout.record_type_item, list, this.getActivity(), mRemoteplaybackViewModel);
      mRecordRecyclerView.setAdapter(mRecordTypeAdapter);
      mRemoteplaybackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
   }

   @Override public void onConfigurationChanged(Configuration newConfig) {
      AppLogger.e(TAG, "onConfigurationChanged");

      // The old layout is removed from the container, and the grid view is removed from its old
      // frame so it can be added to the new frame below.
      mContainer.removeAllViews();
      mRemotePlayVideoViewLayout.removeAllViews();
      mProgressBar.removeAllViews();

      // Inflated with attachToRoot true, because the framework does not add this view on a
      // configuration change as it does for onCreateView.
      if(ScreenUtils.isPortrait()) {
         AppLogger.e(TAG, "ORIENTATION_PORTRAIT");
         mBindingView =
               DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
         mBindingView.setPlaybackmodel(mRemoteplaybackViewModel);
         ButterKnife.bind(this, mBindingView.getRoot());

         setupDevExpandAdapter();
         setupRecordTypeAdapter();

         mCalendarLayout = mBindingView.mycalendar;

         StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,getResources().getDrawable(R.drawable.shape_statusbar_bg),true);
         setUpToolBar(mBindingView.getRoot());
      } else {
         AppLogger.e(TAG, "ORIENTATION_LANDSCAPE");
         // The landscape tools are requested visible before the landscape layout binds to the view
         // model.
         mRemoteplaybackViewModel.showLandTools(true);

         mLandBindView =
               DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
         mLandBindView.setPlaybackmodel(mRemoteplaybackViewModel);
         mLandBindView.llProgressBar.getWidth();
         mLandBindView.timebar.setLeftOffset(AppUtils.dp2px(this.getActivity(),200));
         ButterKnife.bind(this, mLandBindView.getRoot());

         setupDevExpandAdapter();
         setupRecordTypeAdapter();

         mCalendarLayout = mLandBindView.mycalendar;


         StatusBarUtils.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout,getResources().getDrawable(R.drawable.trans_bg),false);
      }
      initCalendar();
      mainActivity.onDrawerSlideOpenAble(false);
      mCalendarLayout.setOnCalendarListener(this);
      // The new calendar gets the month result already held by the view model, so no new month
      // search is needed.
      mCalendarLayout.setMonthData(mRemoteplaybackViewModel.getmMonthSearchResult());


      mScalableTimebarView.setOnBarMoveListener(mRemoteplaybackViewModel);
      setBottomToolbarHeight();

      // Same sizing as in onActivityCreated: the aspect-ratio height in portrait and the full
      // frame in landscape.
      if(ScreenUtils.isPortrait()) {
         int curtScreenW = ScreenUtils.getScreenWidth();
         int curtScreenH = AspectRatioUtil
               .getAspectRatio(SpUtils.getInt(mainActivity, "configVideoAspectRatio", 1), curtScreenW);
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, curtScreenH);
         mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
      } else {
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
         mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
      }

      // A fish-eye view that was showing before rotation is shown again on the new layout.
      if (mRemoteplaybackViewModel.isShowFishEye.get()) {
         showFishEyeView(true);
      }

      // A type-0 event carrying the current video view model is posted after the new layout is in
      // place; super is called last.
      EventBus.getDefault().post(new RemotePlaybackVideoViewViewModelEvent(0, mRemoteplaybackViewModel.mVideoViewModel.get()));
      super.onConfigurationChanged(newConfig);
   }

   @Override public void onDestroyView() {
      AppLogger.e(TAG, "onDestroyView");

      // All players are stopped before the view tree is cleared, and the device adapter's callback
      // is removed so it no longer reaches the view model.
      mRemoteplaybackViewModel.cleanAllPlayers();
      mContainer.removeAllViews();
      mDeviceExpandAdapter.clearCallback();
      super.onDestroyView();
   }

   /**
    * Writes the grid's split mode, previous split mode, channel JSON, page and selected cell to
    * SpUtils under the keys that restorePlayBackData reads back.
    */
   private void savePlayBackData() {
      SpUtils.setInt(mainActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getmShowView());
      SpUtils.setInt(mainActivity, "previousShowViewPlayback", mRemotePlaybackGridAdapter.getPreShowView());

      String channels = mRemotePlaybackGridAdapter.getStopChannelsInfo();
      SpUtils.setString(mainActivity, "channelNosPlayback", channels);

      int currentPage = mRemotePlaybackGridAdapter.getCurPageIndex();
      SpUtils.setInt(mainActivity, "currentPagePlayback", currentPage);

      int currentIndex = mRemotePlaybackGridAdapter.getSelectedPos();
      SpUtils.setInt(mainActivity, "currentIndexPlayback", currentIndex);
   }

   private void restorePlayBackData() {
      // The defaults cover a first run: split mode 1, previous mode 1, no channels, page 0 and
      // cell 0.
      int showViewMode = SpUtils.getInt(mainActivity, "splitModePlayback", 1);
      int lastShowView = SpUtils.getInt(mainActivity, "previousShowViewPlayback", 1);
      String channels = SpUtils.getString(mainActivity, "channelNosPlayback", "");
      int page = SpUtils.getInt(mainActivity, "currentPagePlayback", 0);
      int currentIndex = SpUtils.getInt(mainActivity, "currentIndexPlayback", 0);
      Map<Integer, RemotePlaybackInfo> playInfos = getChannels(channels, currentIndex);
      // The map data and the previous mode are set before setShowView, so the layout switch works
      // on the restored channels. The page scroll and the selection come last.
      mRemotePlaybackGridAdapter.replaceMapData(playInfos);
      mRemotePlaybackGridAdapter.setPreShowView(lastShowView);
      mRemotePlaybackGridAdapter.setShowView(showViewMode, true);
      mRSGridView.scrollToPage(page);
      mRSGridView.setVideoViewSelected(currentIndex);
   }

   //恢复回放信息
   private Map<Integer, RemotePlaybackInfo> getChannels(String channelNos, int currentIndex) {

      Map<Integer, RemotePlaybackInfo> playInfos = new HashMap<>();
      if (channelNos == null || "".equals(channelNos)) {
         return playInfos;
      }
      JSONArray array;

      try {
         array = new JSONArray(channelNos);

         for (int i = 0; i < array.length(); ++i) {
            JSONObject object = array.optJSONObject(i);
            long   channelKey = object.getLong("channelKeyPlayBackInfo");
            int    index = object.getInt("indexPlaybackInfo");
            int    recordType = object.getInt("recordTypePlaybackInfo");
            String streamType = object.getString("streamTypePlaybackInfo");
            String ctime = object.getString("ctimePlaybackInfo");

            RemotePlaybackInfo playbackInfo;
            if(mRemotePlaybackGridAdapter.isSyncPlay()) {
               if (thumbnailTime.length() != 0) {
                  playbackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType),
                     recordType, thumbnailTime);
               } else {
                  playbackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType),
                     recordType, TimeUtils.getNowDayStart());
               }
            } else {
               if(index == currentIndex){
                  if(thumbnailTime.length() != 0){
                     playbackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType),
                        recordType, thumbnailTime);
                     thumbnailTime = "";
                  } else {
                     playbackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType),
                        recordType, ctime);
                  }
               } else {
                  playbackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey), RSDefine.StreamType.valueOf(streamType),
                     recordType, ctime);
               }
            }
            playInfos.put(index, playbackInfo);
         }

      } catch (JSONException e) {
         Log.e(getLogTAG(), "restore play back channel data exception");
         return new HashMap<>();
      }

      return playInfos;
   }

   /**
    * A plain value with a getter and a setter; no code shown here reads or writes it.
    */
   private double result = 0.0;

   public double getResult() {

      return result;
   }

   public void setResult(double result) {
      this.result = result;
   }

   @Override public void onDayClick(int year, int month, int day, boolean isBtn) {
      // Only day picks reported as button taps start playback; other day selections return here.
      if (!isBtn) {
         return;
      }

      // Month and day are joined without zero padding, unlike onMonthChanged, which pads the month
      // to two digits.
      mRemoteplaybackViewModel.startPlayBackFromCalendar(year + "-" + month + "-" + day);
   }

   @Override public void onMonthChanged(int year, int month) {
      // The calendar marks are cleared first; the new month data arrives later through event type
      // 4.
      mCalendarLayout.setMonthData(0);
      mRemoteplaybackViewModel.calendarDateOfMonth
            .set(String.format("%d-%02d", year, month));
      mRemoteplaybackViewModel
            .startMonthSearch(mRemoteplaybackViewModel.calendarDateOfMonth.get());
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void Event(PlaybackFishEyeViewModelEvent event) {
      int type = event.getEventType();
      // Type 1 from the fish-eye view hides it again.
      if (type == 1) {
         showFishEyeView(false);
      }
   }

   private void setOpenGLSurfaceShowMode(int showMode) {
      // Each link of the chain is null-checked, so the call does nothing when no video view or GL
      // surface exists. Mode 2 is set when the fish-eye view appears and mode 0 when it goes away.
      if ((mRemoteplaybackViewModel.mVideoViewModel.get() != null) && (mRemoteplaybackViewModel.mVideoViewModel
            .get().getVideoView() != null) && (mRemoteplaybackViewModel.mVideoViewModel.get()
            .getVideoView().getOpenGLSurfaceView() != null)) {
         mRemoteplaybackViewModel.mVideoViewModel.get().getVideoView()
               .getOpenGLSurfaceView()
               .setShowMode(showMode);
      }
   }

   /**
    * The view is created once and reused. The direction is decided by whether it is attached: a
    * detached view is added and faded in, an attached one is faded out and then removed. The
    * boolean argument does not decide the direction.
    */
   private void showFishEyeView(boolean showFishEyeView) {
      if (fishEyeView == null) {
         fishEyeView = new FishEyeView(mainActivity,mFishEyeViewModel);
      }
      if (fishEyeView.getParent() == null) {
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
         mLayoutContainer.addView(fishEyeView, layoutParams);
         Animation fadeIn;

         if(ScreenUtils.isLandscape()) {
            fadeIn = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
         } else {
            fadeIn = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
         }
         setOpenGLSurfaceShowMode(2);
         fadeIn.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
               LiveTutorialView.showFishEyesTutorialView(mainActivity);
            }

            public void onAnimationRepeat(Animation animation) {
            }
         });

         // Posts a type-2 fish-eye event before the fade-in starts.
         EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
         fishEyeView.startAnimation(fadeIn);
      } else {
         if (fishEyeView.getParent() != null) {
            Animation fadeOut;
            if(ScreenUtils.isLandscape()) {
               fadeOut = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_out);
            } else {
               fadeOut = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_out);
            }

            fadeOut.setAnimationListener(new Animation.AnimationListener() {
               public void onAnimationStart(Animation animation) {
               }

               public void onAnimationEnd(Animation animation) {
                  // The removal is posted so it runs after the animation callback returns rather
                  // than inside it. The show-mode reset and the flag change happen in the same
                  // step.
                  mLayoutContainer.post(new Runnable() {
                     @Override public void run() {
                        setOpenGLSurfaceShowMode(0);
                        mRemoteplaybackViewModel.isShowFishEye.set(false);
                        mLayoutContainer.removeView(fishEyeView);
                     }
                  });


               }

               public void onAnimationRepeat(Animation animation) {
               }
            });
            fishEyeView.startAnimation(fadeOut);

         }
      }
   }

   /**
    * X position of the last touch-down, which setTouchUp compares against.
    */
   private float mRawX;
   public void setTouchDown(float rawX) {
      mRawX = rawX;
   }

   public void setTouchUp(final float rawX, final float rawY) {
      // Counts as a tap only when the finger moved less than 20 px sideways; anything larger is
      // ignored. Taps matter only in landscape.
      if (Math.abs(rawX - mRawX) < 20) {
         if (ScreenUtils.isLandscape()) {
            // 显示底部控制按钮的时候，点击底部控制按钮范围之外的region，隐藏底部控制按钮
            if (mLandBindView.buttomToolLayout.isShown()) {
               Rect rect = new Rect();
               mLandBindView.buttomToolLayout.getHitRect(rect);
               if (!rect.contains((int) (ScreenUtils.getScreenHeight() - rawY), (int) rawY)) {
                  mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(false);
               }
            } else {
               // 显示左侧及底部栏时(包括、日历、设备列表、录像列表、鱼眼等)，点击隐藏
               if (!mRemoteplaybackViewModel.isShowFishEye.get()
                     && !mRemoteplaybackViewModel.showCalendarObservable.get()
                     && !mRemoteplaybackViewModel.showCalendarObservable.get()
                     && !mRemoteplaybackViewModel.showDevListObservable.get()
                     && !mRemoteplaybackViewModel.showRecordTypeObservable.get()    ) {
                  // With no panel open, a tap shows the toolbar and restarts its five-second
                  // timer; with any panel open, the toolbar is hidden.
                  startTimerToHideLandTool();
               } else {
                  mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(false);
               }
            }
         }
      }
   }

   /**
    * 显示工具栏，5秒操作时间
    */
   private void startTimerToHideLandTool() {
      // Shows the toolbar now; TimerUtils calls doNext after 5000 ms.
      mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(true);
      TimerUtils.timer(5000, this);
   }

   @Override public void doNext(long number) {

      // The timer is cancelled on its first tick. The toolbar is hidden only if the screen is
      // still landscape.
      TimerUtils.cancel();
      if (ScreenUtils.isLandscape()) {
         mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(false);
      }
   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request 1 with RESULT_OK is handled. The returned millis, 0 when the "time" extra is
      // missing, become thumbnailTime, which the restore on the following resume consumes.
      if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
          long backTime = data.getLongExtra("time",0);
          thumbnailTime = TimeUtils.millis2String(backTime);
      }
   }
}
