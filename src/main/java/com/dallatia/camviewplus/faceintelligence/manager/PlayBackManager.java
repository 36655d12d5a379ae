/*
 * Drives remote playback of one channel's recordings. It searches the day's recorded segments,
 * starts a RemotePlayback stream when segments exist, and reports search results, stream statuses
 * and the end of playback through PlayResultCallback. All state lives in the FacePlaybackInfo
 * wrapped by PlaybackStatus: channel, begin, current and end times, stream type, segment list, and
 * the playing and recording flags. Other holders of that object therefore see the same values. A
 * 500 ms Timer polls the position and ends playback once it passes the last segment, while SDK
 * statuses and the end handling are moved to the main thread with RxJava. Capture, recording,
 * sound, speed and seeking return rs_fail until a day search has led startPlay to create
 * rsPlayback.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.SimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RemotePlayback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBackManager {


    private PlaybackStatus mPlaybackStatus;
    /**
     * Null until the first search that finds segments calls startPlay. Stopping does not clear it,
     * so later calls still reach the stopped instance.
     */
    private RemotePlayback rsPlayback;
    private Timer playTimeTimer;
    private TimerTask playTimeTask;
    private SearchRecordManager searchRecordManager;
    private GetCurrentTimeCallback getCurrentTimeCallback;
    private PlayResultCallback playResultCallback;
    /**
     * Works as a one-shot flag. The first empty search clears it, so the fallback to the main
     * stream is tried at most once per manager.
     */
    private boolean autoMainStream;


    /**
     * The SDK calls this from its own thread. Wrapping the call in an Observable subscribed on the
     * main thread makes processPlaybackStreamStatus run on the main thread.
     */
    PlaybackCallback playbackCallback = new SimplePlaybackCallback() {
        @Override
        public void playback_callback(String status) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e){
                    processPlaybackStreamStatus(status);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

        }
    };
    /**
     * Pattern used to turn position and seek strings into milliseconds, which are compared with
     * the end of the last segment.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public PlayBackManager(FacePlaybackInfo playbackInfo, boolean autoMainStream) {
        mPlaybackStatus = new PlaybackStatus(playbackInfo);
        this.autoMainStream = autoMainStream;
    }

    /**
     * Reads the "status" key from the JSON text. Frame and open-success statuses go to their
     * callbacks, and a few known statuses are ignored. Any other status is treated as an error: it
     * stops everything and reports openStreamError with the status text. Malformed JSON or a
     * missing key throws JSONException, which is only printed.
     */
    public void processPlaybackStreamStatus(String status) {
        // Statuses that arrive before any stream has been created are dropped.
        if (null == rsPlayback) {
            return;
        }

        LogUtil.e("PlayBackManager",StringUtils.replaceAllBlank(status));
        // 程序状态
        try {
            JSONObject jsonObject = new JSONObject(status);
            String mstatus = jsonObject.getString("status");
            if (mstatus.equals("network frame arrieved")) {
                //获取到了帧
                if (playResultCallback != null){
                    playResultCallback.frameArrieved();
                }
                return ;
            }

            // Checks the whole JSON text rather than the parsed status field.
            if (status.contains("start open stream")) {
                return;
            }

            if (mstatus.equals("open stream success")) {
                AppLogger.i("PlayBackManager","===>>  Open stream successfully!");
                if(playResultCallback != null){
                    playResultCallback.startOpenStream();
                }
                return;
            }

            // Only logged. Nothing is stopped and no callback fires for this status.
            if(mstatus.equals("open stream failed")){
                AppLogger.i("PlayBackManager","===>>  Open stream failed!");
                return;
            }

            if (mstatus.equals("preivew closed")){
                return;
            }
            if (mstatus.equals("record no data")){
                return;
            }

            // An unlisted status tears down the tasks and the stream first, so the callback
            // already sees isPlaySuccessed() as false.
            stopPlayBack();
            if (null != playResultCallback) {
                playResultCallback.openStreamError(mstatus);
            }
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the SDK stream and clears the channel's playing flag, but keeps the rsPlayback
     * reference.
     */
    private void stopPlay(){
        if (rsPlayback != null) {
            rsPlayback.stopPlay();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setPlaySuccessed(false);
        }
    }

    /**
     * 停止回放
     */
    public void stopPlayBack() {
        // Tasks are stopped before the stream, so recording and sound are closed while the stream
        // is still open.
        stopTask();
        stopPlay();
    }

    /**
     * Marks the day search as over even when none was running. closeSound and stopRecord return
     * rs_fail when nothing is active, and that result is ignored here.
     */
    private void stopTask() {
        stopDaySearch();
        stopRecord();
        closeSound();
        stopPlayTimeTimer();
    }

    /**
     * 停止播放时，只需要停止任务，不需要停止播放
     */
    private void stopPlayBackByDragTime(){
        // Used when a seek target lies past the last segment: background work stops and the stream
        // is left alone.
        stopTask();
    }

    /**
     *开始回放
     * @return
     */
    private RSDefine.RSErrorCode startPlay() {
        // Creates a fresh RemotePlayback on each call, from the current time to the end time, with
        // the stored stream and record type. The previous instance is not stopped here;
        // startPlayback does that before searching.
        if(mPlaybackStatus==null){
            return RSDefine.RSErrorCode.rs_fail;
        }
        rsPlayback = new RemotePlayback();
        RSDefine.RSErrorCode startPlay = rsPlayback.startPlay(mPlaybackStatus.getRSChannel(),
                mPlaybackStatus.getCurrTime(),
                mPlaybackStatus.getmEndTime(),
                mPlaybackStatus.getStreamType(),
                mPlaybackStatus.getRecordType(),
                false, playbackCallback, null);
        // The channel's playing flag follows only whether the start call returned rs_success.
        mPlaybackStatus.setPlaySuccessed(RSDefine.RSErrorCode.rs_success == startPlay);
        return startPlay;
    }

    /**
     * 停止搜索时段
     */
    private void stopDaySearch() {
        // Stops any search that is still running, so a later result does not race a new one.
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setDaySearchOver(true);
        }
    }

    /**
     * 搜索时段并开始回放
     */
    public void startPlayback( ) {
        //首先停止前面的回放
        stopPlayBack();

        //开始搜索时段
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            // Runs when the day search finishes. Playback starts only if segments were found, and
            // the result goes to the UI either way.
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> list) {
                // Stays rs_fail when no segments were found or startPlay failed.
                RSDefine.RSErrorCode erroCode = RSDefine.RSErrorCode.rs_fail;

                //开始回放
                if (list != null && list.size() != 0) {
                    erroCode = startPlay();
                } else {
                    // 搜索子码流录像，有可能没有录像，改为搜索主码流
                    if (autoMainStream) {
                        // Cleared before the retry, so an empty main-stream result does not search
                        // again.
                        autoMainStream = false;
                        // No retry when the stream is already the main stream. The empty result is
                        // then just reported.
                        if (RSDefine.StreamType.MainStream != mPlaybackStatus.getStreamType()){
                            Log.e("TAG","@@@@@@@@@@@@@@@@@@@@@@@  切换主码流搜索!");
                            mPlaybackStatus.setStreamType(RSDefine.StreamType.MainStream);
                            // Reuses this callback for the retry. Example: sub stream with
                            // autoMainStream true returns an empty list, so the type becomes
                            // MainStream and a new search starts. This call then still reports
                            // rs_fail with the empty list. If the main-stream search finds
                            // segments, its call starts playback and reports rs_success.
                            searchRecordByDay(this);
                        }
                    }
                }
                // Copies the found segments into the shared list in place. The callback below
                // reports that shared list, not the argument.
                setVideoHourOfDayInfoList(list);
                //回调通知界面结果
                if (playResultCallback != null) {
                    playResultCallback.result(erroCode, mPlaybackStatus.getVideoHourOfDayInfoList());
                }
            }
        });
    }

    private void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setVideoHourOfDayInfoList(list);
    }


    /**
     * 搜索时段
     * @param callback
     * @return
     */
    private RSDefine.RSErrorCode searchRecordByDay(SearchRecordManager.DaySrearchCallback callback) {
        // Stops any previous search, then builds a new one from the begin and end times, record
        // type and stream type stored at call time. A stream type set just before the call is
        // therefore the one searched. The returned code covers only starting the search; the
        // segments arrive later through the callback.
        if(mPlaybackStatus==null){
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        searchRecordManager = new SearchRecordManager(callback, mPlaybackStatus.getRSChannel());
        searchRecordManager.setBeginTime(mPlaybackStatus.getmBeginTime());
        searchRecordManager.setEndTime(mPlaybackStatus.getmEndTime());
        searchRecordManager.setRecordType(mPlaybackStatus.getRecordType());
        searchRecordManager.setStreamType(mPlaybackStatus.getStreamType());
        RSDefine.RSErrorCode errorCode = searchRecordManager.searchRecordByDay();
        return errorCode;
    }

    /**
     * Null when there is no playback info.
     */
    public RSDefine.StreamType getStreamType() {
        if (mPlaybackStatus == null){
            return null;
        }
        return mPlaybackStatus.getStreamType();
    }

    private void setStreamType(RSDefine.StreamType streamType) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setStreamType(streamType);
    }

    /**
     * 设置回放速度
     *
     * @param speed 速度
     */
    public RSDefine.RSErrorCode setPlayModel(String speed) {
        // Passes the speed string to the SDK. The stored play model changes only when the SDK
        // accepts it.
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode erroCode = rsPlayback.setPlayMode(speed);
        if (RSDefine.RSErrorCode.rs_success == erroCode) {
            if (mPlaybackStatus != null) {
                mPlaybackStatus.setPlayModel(speed);
            }
        }
        return erroCode;
    }

    /**
     * 停止获取播放时间的定时器
     */
    public void stopPlayTimeTimer() {
        // Can be called repeatedly: each null check skips whatever is already cancelled.
        LogUtil.e("TAG", "Stop get current time!");
        if (playTimeTimer != null) {
            playTimeTimer.cancel();
            playTimeTimer = null;
        }
        if (playTimeTask != null) {
            playTimeTask.cancel();
            playTimeTask = null;
        }
    }

    /**
     * 启动获取播放时间线程
     */
    public void startPlayTimeTimer(GetCurrentTimeCallback getCurrentTimeCallback) {
        // Stores the callback before the old timer is stopped. The new task runs at once and then
        // every 500 ms on the Timer's own thread, so currentTime() is delivered off the main
        // thread.
        this.getCurrentTimeCallback = getCurrentTimeCallback;
        //停止获取时间线程
        stopPlayTimeTimer();

        playTimeTask = new TimerTask() {
            @Override
            public void run() {
                String currentTime = getCurrentTime();
                if (PlayBackManager.this.getCurrentTimeCallback != null) {
                    PlayBackManager.this.getCurrentTimeCallback.currentTime(currentTime);
                }
            }
        };
        playTimeTimer = new Timer();
        playTimeTimer.schedule(playTimeTask, 0, 500);
        LogUtil.e("TAG", "Start get current time!");
    }

    /**
     * 获取当前播放进度
     *
     * @return "1970-01-01 00:00:00" 默认空
     */
    public String getCurrentTime() {
        // Returns "" when no stream exists. Each poll also stores the position and may trigger the
        // end of playback through setCurrentTime.
        String time = "";
        if (rsPlayback == null) {
            time = "";
        } else {
            time = rsPlayback.getCurrentTime();
        }
        setCurrentTime(time);
        return time;
    }

    /**
     * Updates the stored position, or ends playback once the position passes the end of the last
     * segment. Example: the last segment ends at 10:30:00 and the SDK reports 10:30:01. That is
     * 1000 ms later, so the end path runs and the stored time becomes 10:30:00. A position exactly
     * at 10:30:00 is not past the end and is stored as reported.
     */
    private void setCurrentTime(String currentime) {
        if (mPlaybackStatus == null) {
            return;
        }
        // The shared segment list is empty until a search reports segments. Before that, positions
        // are neither stored nor checked for the end.
        if (getVideoHourOfDayInfoList() != null && getVideoHourOfDayInfoList().size() > 0) {
            List<VideoHourOfDayInfo> videoHourOfDayInfoList = getVideoHourOfDayInfoList();
            if (videoHourOfDayInfoList != null && videoHourOfDayInfoList.size() > 0) {
                VideoHourOfDayInfo mVideoHourOfDayInfo = videoHourOfDayInfoList.get(videoHourOfDayInfoList.size() - 1);
                if (mVideoHourOfDayInfo != null) {
                    long mTimeInMillisecond = mVideoHourOfDayInfo.getEndTimeInMillisecond();
                    // An empty position, as returned with no stream, leaves the stored time
                    // unchanged.
                    if (!TextUtils.isEmpty(currentime)) {
                        String format = currentime;
                        long startTime = TimeUtils.string2Millis(format, simpleDateFormat);
                        // Once the reported position passes the end of the last record segment,
                        // playback is treated as finished. Background tasks are stopped, but the
                        // stream itself is not. The stored time is clamped to that segment's end
                        // before playbackEnd fires. This is done on the main thread, as the stream
                        // statuses are, since the polling timer calls this from its own thread.
                        if (startTime > mTimeInMillisecond) {
                            Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(ObservableEmitter<Object> e) {
                                    //超过最后值，代表时间结束
                                    //停止播放结束其他事件
                                    stopTask();
                                    // Converts the segment end back into a time string so the
                                    // stored position stops at the segment's end.
                                    String date = TimeUtils.getAlarmDate(mTimeInMillisecond);

                                    mPlaybackStatus.setCurrentTime(date);
                                    // 回放结束，通知界面
                                    if (playResultCallback != null) {
                                        playResultCallback.playbackEnd();
                                    }
                                }
                            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                        }else {
                            mPlaybackStatus.setCurrentTime(currentime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the channel's isPlaybackPlaying field, so anything else holding the same channel
     * shares this flag.
     */
    public boolean isPlaySuccessed() {
        if(mPlaybackStatus == null){
            return  false;
        }
        return mPlaybackStatus.isPlaySuccessed();
    }
    /**
     * Gives a new empty list only when no status exists. It can still return null when the info or
     * its day search result is missing.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if(mPlaybackStatus==null){
            return new ArrayList<>();
        }
        return mPlaybackStatus.getVideoHourOfDayInfoList();
    }

    /**
     * 获取sessionId
     *
     * @return sessionId 为-1 时表示不存在
     */
    public long getSessionid() {
        // Returns -1 when no stream has been created. After a stop it still asks the old instance.
        if (rsPlayback == null) {
            return -1;
        }
        return rsPlayback.getSessionid();
    }


    /**
     * Returns the same FacePlaybackInfo object the manager writes to, not a copy.
     */
    public FacePlaybackInfo getFacePlaybackInfo(){
        if (mPlaybackStatus == null){
            return null;
        }
        return mPlaybackStatus.getPlaybackInfo();
    }

    /**
     * Thin facade over FacePlaybackInfo in which each accessor tolerates a missing info, channel
     * or search result. Missing values fall back to "" for times, null for channel, stream type
     * and list, 0 for record type, false for flags, and true for search-over. The playing and
     * recording flags live on the RSChannel, while the sound flag and play model live only here.
     */
    static class PlaybackStatus {
        private FacePlaybackInfo playbackInfo;
        private boolean openSound;
        /**
         * Bindable holder for the last speed the SDK accepted. It starts as "".
         */
        ObservableField<String> playModel = new ObservableField<>("");

        public PlaybackStatus(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        public FacePlaybackInfo getPlaybackInfo() {
            return playbackInfo;
        }

        public boolean isPlaySuccessed() {
            if (playbackInfo == null) {
                return false;
            }

            if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isPlaybackPlaying.get();
        }

        public void setPlaySuccessed(boolean playSuccessed) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isPlaybackPlaying.set(playSuccessed);
        }

        public RSChannel getRSChannel() {
            if (playbackInfo == null) {
                return null;
            }
            return playbackInfo.getmChannel();
        }

        public void setPlayModel(String speed) {
            playModel.set(speed);
        }

        public void setPlaybackInfo(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        public String getmBeginTime() {
            if (playbackInfo == null) {
                return "";
            }
            return playbackInfo.getmBeginTime();
        }

        public String getCurrTime() {
            if (playbackInfo == null) {
                return "";
            }
            return playbackInfo.getmCurrentTime();
        }

        public String getmEndTime() {

            if (playbackInfo == null) {
                return "";
            }

            return playbackInfo.getmEndTime();
        }

        public RSDefine.StreamType getStreamType() {
            if (playbackInfo == null) {
                return null;
            }
            return playbackInfo.getmStreamType();
        }

        public int getRecordType() {
            if (playbackInfo == null) {
                return 0;
            }
            return playbackInfo.getRecordType();
        }

        public void setStreamType(RSDefine.StreamType streamType) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmStreamType(streamType);
        }

        /**
         * Appends to the shared segment list in place. It does nothing when that list is missing.
         */
        public void addVideoHourOfDayInfo(VideoHourOfDayInfo videoHourOfDayInfo) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(videoHourOfDayInfo);
        }

        public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
            if (playbackInfo == null) {
                return null;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return null;
            }
            List<VideoHourOfDayInfo> videoHourOfDayInfoList = playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList();
            return videoHourOfDayInfoList;
        }

        public void setDaySearchOver(boolean daySearchOver) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().setmSearchOvered(daySearchOver);
        }

        /**
         * A missing info or search result counts as a finished search.
         */
        public boolean isDaySearchOver() {
            if (playbackInfo == null) {
                return true;
            }

            if (playbackInfo.getmDaySearchResult() == null) {
                return true;
            }
            return playbackInfo.getmDaySearchResult().ismSearchOvered();
        }

        public void setCurrentTime(String currentTime) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmCurrentTime(currentTime);
        }

        public void setRecording(boolean recording) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmChannel() == null) {
                return;
            }
            playbackInfo.getmChannel().isRecording.set(recording);
        }

        public boolean isRecording() {
            if (playbackInfo == null) {
                return false;
            }
            if (playbackInfo.getmChannel() == null) {
                return false;
            }
            return playbackInfo.getmChannel().isRecording.get();
        }

        public void setOpenSound(boolean openSound) {
            this.openSound = openSound;
        }

        public boolean isOpenSound() {
            return openSound;
        }

        /**
         * Replaces the contents in place rather than the reference, so holders of the list see the
         * new segments. It does nothing when no list exists.
         */
        public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (getVideoHourOfDayInfoList() == null) {
                return;
            }
            getVideoHourOfDayInfoList().clear();
            getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
        }
    }

    /*
     * @description  抓拍
     * @params [path] 本地目录url
     * @return RSDefine.RSErrorCode.rs_success:成功 rs_fail:失败
     */
    public RSDefine.RSErrorCode capture(String path) {
        // The SDK's JSONException is printed and turned into rs_fail.
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        try {
            return rsPlayback.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /*
     * @description 开始录像
     * @params [recordName, recordPath]
     * @return RSDefine.RSErrorCode.rs_success:成功 rs_fail:失败
     */
    public RSDefine.RSErrorCode startRecord(String recordName, String recordPath) {
        // Refuses a second recording while the channel's recording flag is set.
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (isRecording()) {
            Log.e("PlayBackManager", "In recording!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        // Goes through the RecordManager singleton. The flag is set only when it returns
        // rs_success.
        RSDefine.RSErrorCode errorCode = RecordManager.INSTANCE.startRecord(rsPlayback, recordName, recordPath);
        setRecording(RSDefine.RSErrorCode.rs_success == errorCode);
        return errorCode;
    }

    /*
     * @description 结束录像
     * @params []
     * @return RSDefine.RSErrorCode.rs_success:成功 rs_fail:失败
     */
    public RSDefine.RSErrorCode stopRecord() {
        // Returns rs_fail when nothing is recording. stopTask ignores that result.
        if (!isRecording()) {
            Log.e("PlayBackManager", "Failed,no record!");
            setRecording(false);
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The flag is cleared before the SDK stop, so it stays false even if stopping fails or no
        // stream exists.
        setRecording(false);

        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RecordManager.INSTANCE.stopRecord(rsPlayback);
    }

    /**
     * 设置录像状态
     *
     * @param recording
     */
    public void setRecording(boolean recording) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setRecording(recording);
    }

    public boolean isRecording() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isRecording();
    }

    public void setOpenSound(boolean openSound) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setOpenSound(openSound);
    }

    public boolean isOpenSound() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isOpenSound();
    }

    /**
     * 开启声音
     *
     * @return
     */
    public RSDefine.RSErrorCode openSound() {
        // Refuses a second open. The sound flag is set only when the SDK reports rs_success.
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (isOpenSound()) {
            Log.e("PlaybackManager", "The sound was opened!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        RSDefine.RSErrorCode errorCode = rsPlayback.openSound();
        setOpenSound(RSDefine.RSErrorCode.rs_success == errorCode);
        return errorCode;
    }

    /***
     * 关闭声音
     *
     * @return
     */
    public RSDefine.RSErrorCode closeSound() {
        // Clears the flag before calling the SDK, as stopRecord does.
        if (!isOpenSound()) {
            Log.e("PlaybackManager", "Sound no open!");
            setOpenSound(false);
            return RSDefine.RSErrorCode.rs_fail;
        }
        setOpenSound(false);
        if (rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return rsPlayback.closeSound();
    }

    /**
     * Toggles MainStream to SubStream; any other value, including null, becomes MainStream. The
     * stored type stays changed even if the search or the switch fails. The day is then searched
     * again for the new type.
     */
    public void changeStreamType() {
        RSDefine.StreamType newStreamType =
                RSDefine.StreamType.MainStream == getStreamType() ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;
        setStreamType(newStreamType);
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> list) {
                // Reports the list argument itself, unlike startPlayback, which reports the shared
                // list after copying.
                RSDefine.RSErrorCode erroCode = RSDefine.RSErrorCode.rs_fail;
                if (list != null && list.size() > 0 && rsPlayback != null) {
                    try {
                        // Without a playback started yet there is no stream to switch, so the
                        // change reports rs_fail.
                        erroCode = rsPlayback.changeStreamType(getStreamType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setVideoHourOfDayInfoList(list);

                if (playResultCallback != null) {
                    playResultCallback.result(erroCode, list);
                }
            }
        });
    }

    /**
     * Rejects empty times and seeks that lie past the last segment. Example: the last segment ends
     * at 10:30:00. A target of 10:45:00 stops the background tasks, leaves the stream running and
     * returns rs_fail. A target of 10:15:00 with playback running stops the position timer and
     * seeks.
     */
    public RSDefine.RSErrorCode dragSeekByTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        List<VideoHourOfDayInfo> list = getVideoHourOfDayInfoList();
        VideoHourOfDayInfo mVideoHourOfDayInfo = null;
        if (list != null && list.size() > 0) {
            // Only the end of the last segment is checked; targets before the first segment reach
            // the SDK unchanged.
            mVideoHourOfDayInfo = list.get(list.size() - 1);
        }
        if (mVideoHourOfDayInfo == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        long mTimeInMillisecond = mVideoHourOfDayInfo.getEndTimeInMillisecond();

        String format = time;
        long startTime = TimeUtils.string2Millis(format, simpleDateFormat);

        if (startTime > mTimeInMillisecond) {
            stopPlayBackByDragTime();
            return RSDefine.RSErrorCode.rs_fail;
        }

        // Needs the channel's playing flag as well as an existing stream.
        if (!isPlaySuccessed() || rsPlayback == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The position timer is not restarted here; position updates resume only after
        // startPlayTimeTimer is called again.
        stopPlayTimeTimer();
        return rsPlayback.dragSeekByTime(time);
    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setPlayResultCallback(PlayResultCallback callback) {
        this.playResultCallback = callback;
    }

    /**
     * result follows every day search from startPlayback or changeStreamType. openStreamError
     * carries the raw status text. playbackEnd runs on the main thread when the position passes
     * the last segment. frameArrieved fires on each frame status, and startOpenStream fires after
     * the SDK reports the stream open.
     */
    public interface PlayResultCallback {

        void result(RSDefine.RSErrorCode errorCode, List<VideoHourOfDayInfo> videoHourOfDayInfoList);

        void openStreamError(String errorCode);

        void playbackEnd();

        void frameArrieved();

        void startOpenStream();
    }

    /**
     * Called from the Timer thread every 500 ms, with "" while no stream exists.
     */
    public interface GetCurrentTimeCallback {
        void currentTime(String time);
    }


}
