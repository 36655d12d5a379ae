/*
 * Drives the remote playback screen through data binding: observable fields tell the layout which
 * panel is open, which tile is selected and which icons to show, while the playback controls go to
 * the selected tile or, in sync mode, to SyncPlayManager. The selected tile is held in
 * mVideoViewModel, and selectedView switches it, moving the frame-arrival callback, selection,
 * sizing and sound flags from the old tile to the new one. Two java.util.Timers run here: one
 * refreshes the shown play time every second while playback runs and the time bar is not being
 * dragged, and one hides the bottom toolbar after five seconds. Results go out as
 * RemotePlaybackViewModelEvent posts on the default EventBus, and device and tile events come back
 * in once registerEvent has been called. The grid and record-type adapters come in through setters
 * and most controls use them without a null check, so they must be set before the screen is used.
 */
package com.dallatia.camviewplus.playback;

import android.content.ClipData;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.functions.SyncPlayManager;
import com.dallatia.camviewplus.live.ChannelDeviceListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The implemented listeners let the time bar, device list, record-type list and playback grid all
 * call back into this one object.
 */
public class RemotePlayBackViewModel extends BaseObservable implements View.OnDragListener, ScalableTimebarView.OnBarMoveListener, ChannelDeviceListener, RecordTypeItemClickListener, PlaybackGridListener {
    private static final String TAG = "RemotePlayBackViewModel";

    /**
     * Page ids for showPage and hidePage. SHOW_FISHEYE is handled apart from the other three,
     * because it overlays the current page instead of replacing it.
     */
    private static final int SHOW_DEVICELIST = 0;
    private static final int SHOW_CALENDAR = 1;
    private static final int SHOW_RECORDTYPE = 2;
    private static final int SHOW_FISHEYE = 3;

    @Inject FishEyeViewModel mFishEyeViewModel;
    @Inject SnapShotUtil mSnapShotUtil;
    private RecordTypeAdapter mRecordTypeAdapter;
    private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter;
    /**
     * Stays at -1 until a record type is clicked, and is passed to every month search.
     */
    private int mRecordType = -1;
    /**
     * Supplied by the view and handed to SnapShotUtil as the final position of a saved snapshot.
     */
    private int bottomToolBarTop;

    public final ObservableField<String> calendarDate = new ObservableField<String>();
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<String>();
    public final ObservableBoolean showDevListObservable= new ObservableBoolean(false);
    public final ObservableBoolean showCalendarObservable= new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable= new ObservableBoolean(false);
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);

    /**
     * Shows "page/total" with a 1-based page, rewritten by pageIndexChanged.
     */
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    /**
     * Holds ic_closeall while the grid has players and ic_playall after onClear emptied it.
     * buildTimeBar and updateCalendarStatus compare against these two drawables, so any new icon
     * value would change their behaviour.
     */
    public final ObservableField <Integer> playSrcObservable = new ObservableField<Integer>(R.drawable.ic_closeall);

    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    /**
     * Bit mask of days that have recordings. It is cleared to 0 when a month search starts, and
     * addRecordDays ORs new bits into it.
     */
    private int mMonthSearchResult = 0;

    /**
     * Per-second play-time refresh. It exists only between startTimer and stopTimer.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * One-shot countdown that hides the bottom toolbar. It is rebuilt on every restart.
     */
    private Timer mLandToolsShowTimer = null;
    private TimerTask mLandToolsShowTask = null;
    /**
     * Volatile because the per-second TimerTask reads it on the Timer's thread, while the time bar
     * callbacks write it.
     */
    private volatile boolean isDragingTimeBar;

    /**
     * True when the grid shows a single tile. The selected tile's max-size flag follows it.
     */
    private boolean isShowOneView = false;

    /**
     * Attached only to the selected tile's networkFrameArrived, so the first frame that arrives
     * after a seek or a start restarts the per-second timer.
     */
    Observable.OnPropertyChangedCallback playStatusChangedCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId)
        {
            // Compared by identity with the selected tile's field. Any other observable that
            // reports through this callback is ignored.
            if (sender == mVideoViewModel.get().networkFrameArrived)
            {
                if (mVideoViewModel.get().networkFrameArrived.get())
                {
                    startTimer();
                }
            }
        }
    };

    public final ObservableBoolean isCheckRecod = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);

    Calendar startTime = Calendar.getInstance();

    /**
     * Seeds the calendar with today's day-start string and the current year-month, so the calendar
     * has values before any playback sets them.
     */
    @Inject
    public RemotePlayBackViewModel() {
        String currentDay = TimeUtils.getNowDayStart();
        String currentMonth = TimeUtils.getNowYearMonth();
        calendarDate.set(currentDay);
        calendarDateOfMonth.set(currentMonth);
    }

    public void setBottomToolBarTop(int bottomToolBarTop) {
        this.bottomToolBarTop = bottomToolBarTop;
    }

    public void setmFishEyeViewModel(FishEyeViewModel mFishEyeViewModel) {
        this.mFishEyeViewModel = mFishEyeViewModel;
    }

    public void setRemotePlaybackGridAdapter(RemotePlaybackGridAdapter remotePlaybackGridAdapter) {
        this.mRemotePlaybackGridAdapter = remotePlaybackGridAdapter;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter recordTypeAdapter) {
        this.mRecordTypeAdapter = recordTypeAdapter;
    }

    /**
     * Gate for the playback controls: false when no tile is selected or the tile has no channel,
     * and otherwise the channel's own playing flag.
     */
    private boolean isSelectedViewPlaying() {
        if (mVideoViewModel.get() == null) {
            return false;
        }

        if (mVideoViewModel.get().getRsChannel() == null) {
            return false;
        }
        return mVideoViewModel.get().getRsChannel().isPlaybackPlaying.get();
    }

    public void onSnapshot() {
        if (!isSelectedViewPlaying()) return;
        // The device permission is checked only after playback is confirmed. Without it a toast is
        // shown and nothing is captured.
        if (!mVideoViewModel.get().getRsChannel().getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        // A null file name means the tile produced no capture, and then no snapshot is saved.
        String fileName = mVideoViewModel.get().playBackCapture();
        if (fileName != null) {
            saveSnapShot(fileName, mVideoViewModel.get().getVideoView());
        }
    }

    /**
     * Gives SnapShotUtil the tile's size and window position, plus bottomToolBarTop as the final
     * position, before it writes the file.
     */
    private void saveSnapShot(String filePath, View view) {
        int sourceWidth = view.getWidth();
        int sourceHeight = view.getHeight();
        int finalPostion = bottomToolBarTop;
        int[]sourcePostion = new int[2];
        view.getLocationInWindow(sourcePostion);
        mSnapShotUtil
                .setFilePath(filePath)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPostion(finalPostion)
                .setSourcePosition(sourcePostion)
                .saveSnapShot();
    }

    /**
     * Toggles recording on the selected channel, choosing start or stop from the channel's
     * isRecording flag. It needs both playback and device permission 7.
     */
    public void onRecord() {
        if (!isSelectedViewPlaying()) return;

        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (!channel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (channel.isRecording.get()) {
            mVideoViewModel.get().playbackStopRecord();
        } else {
            if (!mVideoViewModel.get().playbackStartRecord()) return;
        }
    }

    /**
     * Mirrors the selected channel's recording flag into the bound checkbox, and shows it
     * unchecked when there is no tile or no channel.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckRecod.set(false);
            return;
        }
        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (null == channel) {
            isCheckRecod.set(false);
            return;
        }
        isCheckRecod.set(channel.isRecording.get());
    }

    /**
     * Called only from selectedView after a non-null tile has been stored, which is why the tile
     * itself is not null-checked here.
     */
    private void updateTimerStatus() {
        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (null == channel) {
            stopTimer();
            return;
        }

        if (channel.isPlaybackPlaying.get()) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    /**
     * Mirrors the tile's paused flag into isCheckPause, and shows it unpaused when there is no
     * tile or no channel.
     */
    private void updatePauseStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckPause.set(false);
            return;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            isCheckPause.set(false);
            return;
        }
        isCheckPause.set(mVideoViewModel.get().paused.get());
    }

    /**
     * Reruns the month search for the year-month on display, but only while the grid has players
     * and the calendar is open. It clears the mask first, and startMonthSearch clears it again, so
     * event type 4 is posted twice with 0.
     */
    private void updateCalendarStatus() {

        if (playSrcObservable.get() == R.drawable.ic_playall) return;

        if (!showCalendarObservable.get()) return;

        setRecordDaysOfMonth(0);
        startMonthSearch(calendarDateOfMonth.get());
    }

    /**
     * With no permission a toast is shown and the sound toggle does not go ahead.
     */
    public void onSound() {
        RemotePlaybackVideoViewViewModel mCurrentVideoViewModel = mVideoViewModel.get();
        if (mCurrentVideoViewModel == null) return;
        RSChannel channel = mCurrentVideoViewModel.getRsChannel();
        if (channel == null) return;

        if (!channel.getmDevice().hasPermission(9)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        // Flips the shared sound flag. selectedView later applies this same flag to each newly
        // selected tile.
        if (isCheckSound.get()){
            isCheckSound.set(false);
        } else {
            isCheckSound.set(true);
        }
        mCurrentVideoViewModel.setNeedOpenSound(isCheckSound.get());
        startShowLandToolsTimer();
    }

    /**
     * Clicking the type that is already selected does nothing. Otherwise the new type is stored
     * for later month searches and pushed to both adapters.
     */
    @Override
    public void recordTypeItemClick(int recordType) {
        if (mRecordType == recordType) return;

        mRecordType = recordType;
        mRecordTypeAdapter.setSelectedRecordType(recordType);
        mRemotePlaybackGridAdapter.setRecordType(recordType);
    }

    /**
     * Single-frame stepping works only outside sync mode, because the method returns at once when
     * isSyncPlayObservable is set.
     */
    public void onFrame() {
        if (isSyncPlayObservable.get()) return;
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()){
            SyncPlayManager.getInstance().onSyncSingleFrame();
        }else {
            mVideoViewModel.get().singleFrame();
        }
        startShowLandToolsTimer();
    }

    /**
     * In sync mode the slow-down goes to SyncPlayManager. Otherwise only the selected tile slows
     * down. Both paths restart the toolbar hide countdown.
     */
    public void onSlow() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()){
            SyncPlayManager.getInstance().onSyncSlow();
        }else {
            mVideoViewModel.get().slow();
        }
        startShowLandToolsTimer();
    }

    /**
     * Same routing as onSlow, for speeding up.
     */
    public void onFast() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()){
            SyncPlayManager.getInstance().onSyncFast();
        }else {
            mVideoViewModel.get().fast();
        }
        startShowLandToolsTimer();
    }

    /**
     * Sync mode here is taken from the grid adapter's isSyncPlay, not from isSyncPlayObservable as
     * in the other controls.
     */
    public void onPlayOrPause() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (mRemotePlaybackGridAdapter.isSyncPlay()){
            SyncPlayManager.getInstance().onSyncPlayOrPause();
        }else {
            mVideoViewModel.get().playOrPause();
        }
        startShowLandToolsTimer();
    }

    /**
     * Two-state toggle keyed on the icon. With ic_closeall it empties the grid and switches to
     * ic_playall. With ic_playall it switches back, turns alarm mode off and asks the adapter to
     * rebuild its players from its stored info.
     */
    public void onClear() {
        if (playSrcObservable.get() == R.drawable.ic_closeall) {
            playSrcObservable.set(R.drawable.ic_playall);
            mRemotePlaybackGridAdapter.cleanAllPlayers();
            startShowLandToolsTimer();
        } else {
            playSrcObservable.set(R.drawable.ic_closeall);
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.replacePlaybackInfoMap();
        }
    }

    /**
     * Opening the list closes every other panel through showPage, cancels the toolbar hide
     * countdown and posts event type 3 with no data. A second call closes it.
     */
    public void showDevList() {

        if (!showDevListObservable.get()) {
            showPage(SHOW_DEVICELIST);
            showLandTools(false);
            sendPlaybackViewModelEvent(3, null);
        } else {
            hidePage(SHOW_DEVICELIST);
        }
    }

    public void showCalendarPanel() {
        if (!showCalendarObservable.get()) {
            // showPage must run before updateCalendarStatus, because the month search only runs
            // while showCalendarObservable is true.
            showPage(SHOW_CALENDAR);
            showLandTools(false);
            updateCalendarStatus();
            sendPlaybackViewModelEvent(7, null);
        } else {
            hidePage(SHOW_CALENDAR);
        }
    }

    public void showRecordTypePanel() {
        if (!showRecordTypeObservable.get()) {
            showPage(SHOW_RECORDTYPE);
            showLandTools(false);
        }else {
            hidePage(SHOW_RECORDTYPE);
        }
    }

    public void cleanAllPlayers() {
        mRemotePlaybackGridAdapter.cleanAllPlayers();
    }

    /**
     * Places one channel into the grid cell of the given tile, by its position, with alarm mode
     * off. It does nothing when there is no tile or no info.
     */
    private void playByOneChannel(RemotePlaybackVideoViewViewModel view, RemotePlaybackInfo remotePlaybackInfo) {
        if (view == null || remotePlaybackInfo == null) return;

        RSChannel channel = remotePlaybackInfo.getmChannel();

        mRemotePlaybackGridAdapter.setAlarm(false);

        mRemotePlaybackGridAdapter.insertData(view.getPostion(), remotePlaybackInfo);
    }

    /**
     * Builds one playback entry per non-null channel. Each entry starts at today's day start with
     * a stream chosen per device and record type -1, and together they replace the grid contents.
     * An empty list is ignored.
     */
    public void playByChannels(List<RSChannel> channelList) {
        if (channelList.size() <= 0) return;
        String playbackDate = TimeUtils.getNowDayStart();

        List<RemotePlaybackInfo> remotePlaybackInfosList = new ArrayList<>();

        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i) != null) {
                RemotePlaybackInfo remotePlaybackInfo = new RemotePlaybackInfo(channelList.get(i),
                        playbackDate, getStreamType( channelList.get(i).getmDevice()), -1);
                remotePlaybackInfosList.add(remotePlaybackInfo);
            }
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.replaceListData(remotePlaybackInfosList);
    }

    /**
     * Alarm variant: the start and end strings are both derived from the one timestamp, the given
     * type is used, and alarm mode is switched on before the grid is replaced.
     */
    public void playByChannelsAndTime(List<RSChannel> channelList,
                                      long timestamp,
                                      int type) {
        if (channelList.size() <= 0) return;
        String startDate = TimeUtils.getAlarmDateStart(timestamp);
        String  endDate = TimeUtils.getAlarmDate(timestamp);

        List<RemotePlaybackInfo> remotePlaybackInfosList = new ArrayList<>();

        for (int i = 0; i < channelList.size(); i++) {
            RemotePlaybackInfo remotePlaybackInfo = new RemotePlaybackInfo(channelList.get(i),
                    startDate, getStreamType( channelList.get(i).getmDevice()), type, endDate);
            remotePlaybackInfosList.add(remotePlaybackInfo);
        }
        mRemotePlaybackGridAdapter.setAlarm(true);
        mRemotePlaybackGridAdapter.replaceListData(remotePlaybackInfosList);
    }

    /**
     * Defaults to the sub stream and falls back to the main stream only for devices without
     * double-stream playback support.
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType type = RSDefine.StreamType.SubStream;
        if(!device.isSupportDoubleStreamPlayback()){
            type= RSDefine.StreamType.MainStream;
        }
        return type;
    }

    /**
     * Copies the device's channel list from ChannelUtils.getChannelListNoZero into a new list,
     * then plays every channel in it.
     */
    private void playByDevice(RSDevice device) {
        List<RSChannel> channels = ChannelUtils.getChannelListNoZero(device);

        List<RSChannel> channelList = new ArrayList<>();
        for (RSChannel channel : channels) {
            channelList.add(channel);
        }

        playByChannels(channelList);
    }

    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        // A null channel, or one already playing back, is ignored so it is not opened twice.
        if (channel == null || channel.isPlaybackPlaying.get()) return;
        String playbackDate = TimeUtils.getNowDayStart();
        RemotePlaybackInfo remotePlaybackInfo = new RemotePlaybackInfo(channel,
                playbackDate, getStreamType(device), -1);
        // When no tile is selected, playByOneChannel returns early, but the icon below is still
        // set to ic_closeall.
        playByOneChannel(mVideoViewModel.get(), remotePlaybackInfo);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    /**
     * Appends midnight to the chosen day, so playback starts from the beginning of that day in the
     * form "<day> 00:00:00".
     */
    public void startPlayBackFromCalendar(String date) {
        mRemotePlaybackGridAdapter.setPlayTime(date + " 00:00:00");
    }

    /**
     * Chooses the time to show. With no tile it uses today's start. With a playing channel it uses
     * the tile's current time, or updates nothing at all when that time is null. With an idle
     * channel it shows the day-search start but keeps today's millis. With no channel it keeps the
     * calendar value. When run by the per-second tick, this executes on the Timer thread.
     */
    private void setCurrentPlayTime() {

        String currentTime = TimeUtils.getNowDayStart();
        long currentTimeTemp = TimeUtils.string2Millis(currentTime);

        if (mVideoViewModel.get() != null) {

            RSChannel channel = mVideoViewModel.get().getRsChannel();

            if (channel != null) {

                if (channel.isPlaybackPlaying.get()) {
                    currentTime = mVideoViewModel.get().getCurrentTime();
                    if (currentTime != null) {
                        currentTimeTemp = TimeUtils.string2Millis(currentTime);
                    } else {
                        return;
                    }

                } else {
                    RemotePlaybackVideoViewViewModel mCurrentVideoViewModel = mVideoViewModel.get();
                    if (mCurrentVideoViewModel != null) {
                        currentTime = mCurrentVideoViewModel.getDaySearchStartTime();
                    }

                }

            } else {
                currentTime = calendarDate.get();
                currentTimeTemp = TimeUtils.string2Millis(currentTime);
            }


        }
        calendarDate.set(currentTime);

        // The day-start value sent with the event comes from the tile's current time when there is
        // one. For example, "<day> 13:45:10" becomes "<day> 00:00:00". Otherwise it is today's
        // start.
        String dayStartTime = TimeUtils.getNowDayStart();

        if (mVideoViewModel.get() != null) {

            RemotePlaybackVideoViewViewModel mCurrentVideoViewModel = mVideoViewModel.get();
            String playTimeTemp = mCurrentVideoViewModel.getCurrentTime();
            if (playTimeTemp != null && !"".equals(playTimeTemp)) {
                String day = playTimeTemp.split(" ")[0];
                dayStartTime = day + " 00:00:00";
            }
        }


        // Posts event type 2 as "currentMillis:dayStartMillis" in a single string.
        sendPlaybackViewModelEvent(2, currentTimeTemp + ":" + TimeUtils.string2Millis(dayStartTime));
    }

    /**
     * A show request is ignored while any panel or the fisheye view is open. A show request
     * otherwise restarts the five-second hide countdown, and a hide request cancels it.
     */
    public void showLandTools(boolean isShow) {
        if (isShow) {
            if (showCalendarObservable.get() || showDevListObservable.get() || isShowFishEye.get() || showRecordTypeObservable.get()) {
                return;
            }
            startShowLandToolsTimer();
        } else {
            stopShowLandToolsTimer();
        }
    }

    private void startShowLandToolsTimer() {
        // Cancelling first means each call restarts the full five seconds instead of adding a
        // second timer.
        stopShowLandToolsTimer();
        // When the toolbar is already hidden, there is nothing to count down.
        if (!showBottomToolLayoutObservable.get()) return;

        if (mLandToolsShowTimer == null) {
            mLandToolsShowTimer = new Timer();
        }

        if (mLandToolsShowTask == null) {
            mLandToolsShowTask = new TimerTask() {
                @Override
                public void run() {
                    showBottomToolLayoutObservable.set(false);
                    stopShowLandToolsTimer();
                }
            };
        }

        // The first run, after 5000 ms, hides the toolbar and then cancels this timer, so the 5000
        // ms period does not lead to repeated runs.
        mLandToolsShowTimer.schedule(mLandToolsShowTask, 5000, 5000);
    }

    private void stopShowLandToolsTimer() {
        if (mLandToolsShowTimer != null) {
            mLandToolsShowTimer.cancel();
            mLandToolsShowTimer = null;
        }
        if (mLandToolsShowTask != null) {
            mLandToolsShowTask.cancel();
            mLandToolsShowTask = null;
        }
    }

    /**
     * Returns true for every drag event so the view keeps receiving them, and handles none of them
     * here.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        return true;
    }

    /**
     * Seeks the selected tile to a time string. Nothing happens when no tile is selected.
     */
    public void dragStopToPlay(String time) {
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().dragSeekByTime(time);
        }
    }

    /**
     * Sends the selected tile's day search result only when the grid has players and that search
     * has finished. Otherwise it sends an empty day built from today's date. Then it refreshes the
     * shown play time.
     */
    private void buildTimeBar() {

        VideoOneDayInfo videoOneDayInfo = null;

        if (mVideoViewModel.get() != null && playSrcObservable.get() == R.drawable.ic_closeall) {
            RemotePlaybackInfo remotePlaybackInfo = mVideoViewModel.get().getmRemotePlaybackInfo();
            if (remotePlaybackInfo != null) {
                if (remotePlaybackInfo.getmDaySearchResult().ismSearchOvered()) {
                    videoOneDayInfo = remotePlaybackInfo.getmDaySearchResult();
                }
            }
        }

        if (videoOneDayInfo == null) {
            PlaybackDateTime dataTime = PlaybackDateTime.dataTimeFromString(TimeUtils.getNowDayStart());
            videoOneDayInfo = new VideoOneDayInfo(dataTime.getYear(), dataTime.getMonth(), dataTime.getDay());
        }


        // Event type 1 carries the hour-of-day list that the time bar draws.
        sendPlaybackViewModelEvent(1, videoOneDayInfo.getVideoHourOfDayInfoList());
        setCurrentPlayTime();
    }

    @Override
    public void deviceItemClick(RSDevice device, int postion) {
        // Disconnected devices are ignored. A connected device replaces the grid with all of its
        // channels.
        if (device == null || !device.isConnected.get()) return;
        playByDevice(device);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    /**
     * Flips the expanded state of a connected device and posts type 5 (expanded) or type 6
     * (collapsed) with the list position.
     */
    @Override
    public void devCheckClick(RSDevice device, int postion) {
        if (null == device) return;
        if (!device.isConnected.get()) return;
        device.setExpanded(!device.isExpanded());

        if (device.isExpanded()) {
            sendPlaybackViewModelEvent(5, postion);
        } else {
            sendPlaybackViewModelEvent(6, postion);
        }
    }

    /**
     * Left empty: these device-list callbacks have no effect on the playback screen.
     */
    @Override
    public void deviceAlarmSwitch(RSDevice device, CompoundButton button, boolean isChecked) {

    }

    @Override
    public void deviceItemLongClick(View view, RSDevice device) {

    }

    @Override
    public void channelItemLongClick(View view, RSChannel channel) {

    }

    @Override
    public void deviceManualAlarm(RSDevice device) {

    }

    @Override
    public void channelPairClick(RSDevice device, RSChannel channel) {

    }

    /**
     * A disconnect collapses the device. A connect expands it only when the repository holds
     * exactly one device. Other cases post nothing.
     */
    @Override
    public void deviceStatusChanged(RSDevice device, int postion) {

        if (device == null) return;

        if (!device.isConnected.get()) {
            device.setExpanded(false);
            sendPlaybackViewModelEvent(6, postion);
        } else if (DeviceRepostiory.INSTANCE.getList().size() == 1) {
            device.setExpanded(true);
            sendPlaybackViewModelEvent(5, postion);
        }
    }

    /**
     * Starts a drag with a plain-text clip labelled "device" after haptic feedback.
     * startDragAndDrop is used from API 24 and startDrag before that. It always returns false.
     */
    public boolean deviceLongClicked(View view) {
        ClipData data = ClipData.newPlainText("device", "device");
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(data, new DragShadowBuilder(view), null, 0);
        } else {
            view.startDrag(data, new DragShadowBuilder(view), null, 0);
        }
        return false;
    }

    private void startTimer() {
        // Idempotent: a running timer is kept, so repeated frame or start events do not stack
        // tasks.
        if (mTimer != null) return;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isDragingTimeBar) {
                    setCurrentPlayTime();
                }
            }
        };
        // The first tick comes after one second and then one each second. Ticks are skipped while
        // the time bar is dragged, so the user's position is not overwritten.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Runs only while the calendar is open. It clears the mask and then searches with the current
     * record type. Event type 1 from the tiles later ORs day bits into the mask through
     * addRecordDays.
     */
    public void startMonthSearch(String yearMonth) {
        if (!showCalendarObservable.get()) return;
        setRecordDaysOfMonth(0);
        mRemotePlaybackGridAdapter.startMonthSearch(yearMonth, mRecordType);
    }

    public int getmMonthSearchResult() {
        return mMonthSearchResult;
    }

    /**
     * Each change of the mask is posted as event type 4 carrying the whole mask.
     */
    public void setRecordDaysOfMonth(int recordDays) {
        mMonthSearchResult = recordDays;
        sendPlaybackViewModelEvent(4, recordDays);
    }

    /**
     * Marks a drag in progress, shows the time under the thumb in calendarDate and stops the
     * per-second timer, so the timer does not overwrite calendarDate during the drag.
     */
    @Override
    public void onBarMove(long time) {
        isDragingTimeBar = true;
        calendarDate.set(TimeUtils.millis2String(time));
        startShowLandToolsTimer();
        stopTimer();
    }

    /**
     * Seeks with the string onBarMove last wrote, not with the time argument. The per-second timer
     * stays stopped until a frame-arrival callback or event type 2 restarts it.
     */
    @Override
    public void OnBarMoveFinish(long time) {
        dragStopToPlay(calendarDate.get());
        isDragingTimeBar = false;
    }

    private void sendPlaybackViewModelEvent(int eventType, Object data) {

        // Without data the two-argument constructor is used, so no null payload is carried.
        RemotePlaybackViewModelEvent viewModelEvent = null;
        if (data != null) {
            viewModelEvent = new RemotePlaybackViewModelEvent(eventType, this, data);
        } else {
            viewModelEvent = new RemotePlaybackViewModelEvent(eventType, this);
        }

        EventBus.getDefault().post(viewModelEvent);
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Guarded so that unregistering twice, or without a prior registerEvent, does not throw from
     * EventBus.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the posting thread. It is ignored until the grid adapter is set. Type 2 removes
     * the given channel from the grid, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {

        if (mRemotePlaybackGridAdapter == null) return;

        int eventType = event.getEventType();
        Object data = event.getData();

        if (eventType == 2) {
            RSChannel channel = (RSChannel) data;
            mRemotePlaybackGridAdapter.removeChannel(channel);
            return;
        }
    }

    /**
     * Dispatches tile events. Types 0, 2 and 3 act only when they come from the selected tile.
     * Type 1 merges record days from any tile. Type 4 refreshes the pause state, type 5 refreshes
     * the selected tile's record state and type 6 toggles the fisheye view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {

        int eventType = event.getEventType();
        Object object = event.getObject();
        Object data = event.getData();

        if (eventType == 0) {
            if (mVideoViewModel.get() == null) return;

            if (object != mVideoViewModel.get()) return;

            buildTimeBar();
        } else if (eventType == 1) {

            addRecordDays((int) data);

        } else if (eventType == 2) {

            // A playback start begins the per-second refresh and redraws the bar. A stop, in the
            // next branch, does the reverse.
            if (mVideoViewModel.get() == object) {
                startTimer();
                buildTimeBar();
            }

            return;
        } else if (eventType == 3) {
            if (mVideoViewModel.get() == object) {
                stopTimer();
                buildTimeBar();
            }
            return;
        } else if (eventType == 4) {
            updatePauseStatus();
            return;
        } else if (eventType == 5) {
            if (mVideoViewModel.get() == null) return;

            if (mVideoViewModel.get() == object) updateRecordStatus();
            return;
        } else if (eventType == 6) {
            if (mVideoViewModel.get() == null) return;
            showFishEye((Boolean) data);
        }
    }

    /**
     * ORs bits 0 to 30 of dayMask into the stored mask. For example, 0b101 merged into 0b010 gives
     * 0b111, which is 7. Bit 31 is not copied. The merged mask is then posted.
     */
    private void addRecordDays(int dayMask) {

        int i = 0;
        while (i < 31) {
            if ((dayMask >> i & 1) != 0) {
                mMonthSearchResult |= (1 << i);
            }
            i++;
        }
        setRecordDaysOfMonth(mMonthSearchResult);
    }


    /**
     * Posts event type 8 first. Showing hands the selected tile to the fisheye model, overlays the
     * fisheye page, cancels the toolbar hide countdown and hides the tile's own tools, so a tile
     * must be selected.
     */
    public void showFishEye(boolean isShow) {
        sendPlaybackViewModelEvent(8, isShow);
        if (isShow) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
            showPage(SHOW_FISHEYE);
            showLandTools(false);
            mVideoViewModel.get().hideTools();
        } else {
            hidePage(SHOW_FISHEYE);
        }
    }

    /**
     * The fisheye id only sets its own flag and leaves the current panel as it is. Any other id
     * closes everything, including the timeline, and opens just that panel. The timeline returns
     * only for an id outside the three known ones.
     */
    private void showPage(int view) {
        if (view == SHOW_FISHEYE) {
            isShowFishEye.set(true);
        } else {
            showDevListObservable.set(false);
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
            showTimeLineObservable.set(false);
            isShowFishEye.set(false);
            if (view == SHOW_DEVICELIST) {
                showDevListObservable.set(true);
            } else if (view == SHOW_CALENDAR) {
                showCalendarObservable.set(true);
            } else if (view == SHOW_RECORDTYPE) {
                showRecordTypeObservable.set(true);
            } else {
                showTimeLineObservable.set(true);
            }
        }
    }

    /**
     * The id is not used. Every panel and the fisheye view close, and the timeline is shown again.
     */
    private void hidePage(int view) {
        showDevListObservable.set(false);
        showCalendarObservable.set(false);
        showRecordTypeObservable.set(false);
        isShowFishEye.set(false);
        showTimeLineObservable.set(true);
    }

    /**
     * A null view unselects and removes the callback from the selected view. Choosing the same
     * view again is a no-op, so the old view is not torn
     * down.
     */
    @Override
    public void selectedView(RemotePlaybackVideoViewViewModel view) {
        if (view == null) {
            if (mVideoViewModel.get() != null) {
                mVideoViewModel.get().networkFrameArrived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            }
            mVideoViewModel.set(null);
            return;
        }

        if (mVideoViewModel.get() == view) return;

        // When the toolbar is shown, this cancels the hide countdown. When it is hidden and no
        // panel is open, startShowLandToolsTimer still cancels before it returns, so in both cases
        // no hide stays pending.
        showLandTools(!showBottomToolLayoutObservable.get());

        RemotePlaybackVideoViewViewModel oldVideoViewModel = mVideoViewModel.get();

        // The old tile is detached, deselected, made normal size and muted, so only the selected
        // tile plays sound or stays enlarged.
        if (oldVideoViewModel != null) {
            oldVideoViewModel.networkFrameArrived.removeOnPropertyChangedCallback(playStatusChangedCallback);
            oldVideoViewModel.setSelected(false);
            oldVideoViewModel.setMaxSize(false);
            oldVideoViewModel.setNeedOpenSound(false);
        }

        mVideoViewModel.set(view);
        mVideoViewModel.get().setSelected(true);
        // The new tile takes the current split mode's size and the shared sound flag, and the
        // frame callback is moved to it.
        mVideoViewModel.get().setMaxSize(isShowOneView);

        mVideoViewModel.get().setNeedOpenSound(isCheckSound.get());
        mVideoViewModel.get().networkFrameArrived.addOnPropertyChangedCallback(playStatusChangedCallback);

        // These refreshes must follow the mVideoViewModel.set above, because each of them reads
        // the newly selected tile.
        buildTimeBar();
        updatePauseStatus();
        updateRecordStatus();
        updateTimerStatus();

        // A tile without a channel still updates its displayed device and channel name.
        if (view.getRsChannel() == null){
            view.updateDeviceChannelName();
        }

    }

    @Override
    public void pageIndexChanged(int index, int total) {
        // The index is 0-based, so index 0 of 4 pages shows "1/4". The month search is then rerun
        // if the calendar is open.
        mTitleText.set((index+1) + "/" + total);

        updateCalendarStatus();
    }

    @Override
    public void onSplitChangeed(boolean isShowOneView) {
        // Repeated reports of the same mode are ignored. A real change sets isDoubleClick and
        // resizes the selected tile to match.
        if (this.isShowOneView == isShowOneView) return;
        isDoubleClick = true;
        this.isShowOneView = isShowOneView;

        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().setMaxSize(isShowOneView);
        }
    }

    // set when the split mode changes, so the next single tap does not toggle the tools
    private boolean isDoubleClick = false;

    @Override
    public void onSingleTap() {

        // Taps act only in single-view mode with a tile selected. The first tap after a split
        // change only clears isDoubleClick, and later taps toggle the tile's tools.
        if (mVideoViewModel.get() == null || !isShowOneView) return;

        if (isDoubleClick) isDoubleClick = false;
        else {
            if (mVideoViewModel.get().toolsVisible.get()) {
                mVideoViewModel.get().hideTools();
            } else {
                mVideoViewModel.get().showTools();
            }
        }

    }

}
