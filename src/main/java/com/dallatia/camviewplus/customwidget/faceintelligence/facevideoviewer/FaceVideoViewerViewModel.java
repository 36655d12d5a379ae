/*
 * Drives one playback tile in the face-video viewer by turning the events and results of a
 * PlayBackManager into observable fields that a layout can bind to. startPlayback checks that the
 * channel's device is online and allows remote playback, and then replaces any earlier manager
 * with a new one. The manager reports back through playResultCallback, which starts or stops
 * rendering, hides or shows overlays and passes day-search results to the caller. The speed,
 * capture, record, sound and stream methods all act on the current manager and share
 * mCurrentPlayMode and the selected flag. Until a session has started they log an error and do
 * nothing, or return a failure value.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.StreamErrorUtils;

import java.util.List;

/**
 * Holds at most one PlayBackManager at a time; a new call to startPlay stops the old one before
 * creating the next.
 */
public class FaceVideoViewerViewModel {

    private static final String TAG = "FaceVideoViewerViewModel";
    private final Context mContext;
    private final RXHandler rxHandler;
    public final ViewStates viewStates;
    private RSChannel rsChannel;
    private PlayBackManager mPlayBackManager;
    /**
     * Mode names as passed to PlayBackManager.setPlayModel. It is assigned before the manager
     * returns, so it keeps the requested mode even when setPlayModel fails, and fast and slow step
     * on from that value. restoreStatus sets it to "stop".
     */
    private String mCurrentPlayMode = "normal";
    /**
     * Status text for the overlay; its visibility is kept in viewStates.obserVisibiltyPlayStates.
     */
    public ObservableField<String> obserPlayStatues = new ObservableField<>("");
    /**
     * Short speed label such as "x2" or "1/4", built by showPlaybackPlayMode.
     */
    public ObservableField<String> obserPlayMode = new ObservableField<>("");
    /**
     * True only while the manager reports the main stream; refreshed in frameArrieved and cleared
     * in restoreStatus.
     */
    public ObservableField<Boolean> obserHDPlaying = new ObservableField<>(false);

    /**
     * Gates the play-time timer and playBackCapture. It is stored even before a manager exists, so
     * a later startPlayTimeTimer still honours it.
     */
    private boolean selected;

    /**
     * The three values below are only stored by setLocation and returned by the getters; nothing
     * else in this class reads them.
     */
    private int mSourceWidth;
    private int mSourceHeight;
    private int[] mLocationInWindow;
    private FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback;
    private FaceVideoViewerEventCallBack.SearchCallback searchCallBack;

    /**
     * Registered on each new manager in startPlay; every UI change the manager triggers goes
     * through these five methods.
     */
    PlayBackManager.PlayResultCallback playResultCallback = new PlayBackManager.PlayResultCallback() {

        @Override
        public void frameArrieved() {
            // When a frame arrives, rendering starts and the progress and status overlays are
            // hidden. The resolution control is shown if the device supports double-stream
            // playback, and the timer starts if the tile is selected.
            startVideoViewerRender();
            showCurrentStatus("", View.GONE);
            showProgress(View.GONE);
            checkShowResolution();
            startPlayTimeTimer();
            obserHDPlaying.set(RSDefine.StreamType.MainStream == mPlayBackManager.getStreamType());
        }

        @Override
        public void startOpenStream() {
            showProgress(View.VISIBLE);
        }

        @Override
        public void openStreamError(String error) {
            // The status text is shown only when the error maps to a known title. The progress is
            // hidden in either case.
            showProgress(View.GONE);
            String errorTitle = StreamErrorUtils.checkStreamError(error, mContext);
            if (!TextUtils.isEmpty(errorTitle)) {
                showCurrentStatus(errorTitle, View.VISIBLE);
                // Has no effect unless the manager already reports success, because
                // setPlayBackPlayMode returns early otherwise.
                setPlayBackPlayMode("normal");
            }
        }

        @Override
        public void playbackEnd() {
            stopVideoViewerRender();
            // Rendering stops but the manager is left in place, so getters still read from it.
            showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_END), View.VISIBLE);
        }

        // A successful search is passed to the search callback, if one is set. A failed search is
        // shown to the user as an unknown search error.
        @Override
        public void result(RSDefine.RSErrorCode error, List<VideoHourOfDayInfo> videoInfos) {
            // Only rs_success forwards the list; any other code shows the unknown-error text and
            // the list is not passed on.
            if (RSDefine.RSErrorCode.rs_success == error) {
                LogUtil.e(TAG, "Day search over!");
                if (searchCallBack != null) {
                    searchCallBack.daySearchOver(videoInfos);
                }
            } else {
                showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR), View.VISIBLE);
            }
        }
    };
    /**
     * True whenever the mode is anything other than "normal", so fast, slow, single-frame and
     * "stop" all count as paused for the binding.
     */
    private ObservableBoolean obserPause = new ObservableBoolean(false);

    public FaceVideoViewerViewModel(Context context, RXHandler rxHandler) {
        this.mContext = context;
        this.rxHandler = rxHandler;
        this.viewStates = new ViewStates();
    }

    public void startPlayback(FacePlaybackInfo facePlaybackInfo,
                              boolean isFast,
                              FaceVideoViewerEventCallBack.SearchCallback callBack,
                              FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback) {
        // The callbacks are stored before startPlay so that events from the new manager can reach
        // them. A null info leaves rsChannel at its previous value.
        this.searchCallBack = callBack;
        this.playTimeCallback = playTimeCallback;
        if (facePlaybackInfo != null) {
            rsChannel = facePlaybackInfo.getmChannel();
        }
        startPlay(facePlaybackInfo, isFast);
    }

    /**
     * A null channel or device counts as offline.
     */
    private boolean isDevicelOnline() {
        if (rsChannel == null)
            return false;

        if (rsChannel.getmDevice() == null)
            return false;

        return rsChannel.getmDevice().isConnected.get();
    }

    private boolean isHaveRemotePlaybackPermission() {
        if (rsChannel == null) {
            return false;
        }

        return rsChannel.isHaveRemotePlaybackPermission();
    }

    /**
     * Each failed check shows a message and returns, leaving any running manager untouched. Only
     * once both checks pass is the old session stopped and replaced.
     */
    private void startPlay(FacePlaybackInfo facePlaybackInfo, boolean isFast) {
        if (!isDevicelOnline()) {
            Resources resources = mContext.getResources();
            String msg = resources.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
            showCurrentStatus(msg, View.VISIBLE);
            return;
        }

        if (!isHaveRemotePlaybackPermission()) {
            Resources resources = mContext.getResources();
            String msg = resources.getString(R.string.LIVE_PTZ_NO_PERMISSION);
            showCurrentStatus(msg, View.VISIBLE);
            return;
        }

        if (mPlayBackManager != null) {
            mPlayBackManager.stopPlayBack();
        }

        stopVideoViewerRender();

        mPlayBackManager = new PlayBackManager(facePlaybackInfo, isFast);
        // The callback must be set before startPlayback so the manager's open, error and frame
        // events reach this view model.
        mPlayBackManager.setPlayResultCallback(playResultCallback);

        showProgress(View.VISIBLE);
        mPlayBackManager.startPlayback();
        // Normally a no-op here, since the new session has not yet reported success; frameArrieved
        // is where playback becomes visible.
        setPlayBackPlayMode("normal");
    }

    private void showProgress(int visibility) {
        viewStates.obserVisibiltyProgress.set(visibility);
    }

    private void showCurrentStatus(String obserCurrentStatus, int visibility) {
        this.obserPlayStatues.set(obserCurrentStatus);
        viewStates.obserVisibiltyPlayStates.set(visibility);
    }

    private void showRecordImageView(int visibility) {
        viewStates.obserVisibiltyRecording.set(visibility);
    }

    /**
     * On success the label is shown and obserPause is recomputed; on failure the label and pause
     * flag keep their old values.
     */
    private void setPlayBackPlayMode(String mode) {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        mCurrentPlayMode = mode;
        RSDefine.RSErrorCode errorCode = mPlayBackManager.setPlayModel(mode);
        if (RSDefine.RSErrorCode.rs_success == errorCode) {
            showPlaybackPlayMode(mode, View.VISIBLE);
            checkPauseStatus();
        }
    }

    /**
     * Null when no session has been started.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if (null == mPlayBackManager) {
            return null;
        }
        return mPlayBackManager.getVideoHourOfDayInfoList();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (null == mPlayBackManager) {
            return;
        }

        if (!mPlayBackManager.isPlaySuccessed()) {
            return;
        }

        if (selected) {
            startPlayTimeTimer();
        } else {
            stopPlayTimeTimer();
        }
    }

    /**
     * xy is kept as the same array reference, not copied.
     */
    public void setLocation(int sourceWidth, int sourceHeight, int[] xy) {
        this.mSourceWidth = sourceWidth;
        this.mSourceHeight = sourceHeight;
        this.mLocationInWindow = xy;
    }

    public ObservableBoolean getObserPause() {
        return obserPause;
    }

    private void checkPauseStatus() {
        this.obserPause.set(!mCurrentPlayMode.equals("normal"));
    }

    /**
     * Speeds up one step at a time. Normal, pause, single frame or any slower mode jumps straight
     * to "2 times faster"; then 2 goes to 4, 8 and 16. At "16 times faster" or "stop" no branch
     * matches and nothing changes. Example: "4 times slower" gives "2 times faster", not "2 times
     * slower".
     */
    public void fast() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        if (mCurrentPlayMode.equals("normal") ||
                mCurrentPlayMode.equals("pause") ||
                mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times slower") ||
                mCurrentPlayMode.equals("8 times slower") ||
                mCurrentPlayMode.equals("4 times slower") ||
                mCurrentPlayMode.equals("2 times slower")) {

            // 2 times faster
            setPlayBackPlayMode("2 times faster");
        } else if (mCurrentPlayMode.equals("2 times faster")) {
            // 4 times faster
            setPlayBackPlayMode("4 times faster");
        } else if (mCurrentPlayMode.equals("4 times faster")) {
            // 8 times faster
            setPlayBackPlayMode("8 times faster");
        } else if (mCurrentPlayMode.equals("8 times faster")) {
            // 16 times faster
            setPlayBackPlayMode("16 times faster");
        }
    }

    /**
     * Mirror of fast: any faster mode, normal, pause or single frame goes to "2 times slower",
     * then down to 16 times slower. "16 times slower" and "stop" are left unchanged.
     */
    public void slow() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        if (mCurrentPlayMode.equals("normal") ||
                mCurrentPlayMode.equals("pause") ||
                mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times faster") ||
                mCurrentPlayMode.equals("8 times faster") ||
                mCurrentPlayMode.equals("4 times faster") ||
                mCurrentPlayMode.equals("2 times faster")) {

            // 2 times slower
            setPlayBackPlayMode("2 times slower");
        } else if (mCurrentPlayMode.equals("2 times slower")) {
            // 4 times slower
            setPlayBackPlayMode("4 times slower");
        } else if (mCurrentPlayMode.equals("4 times slower")) {
            // 8 times slower
            setPlayBackPlayMode("8 times slower");
        } else if (mCurrentPlayMode.equals("8 times slower")) {
            // 16 times slower
            setPlayBackPlayMode("16 times slower");
        }
    }

    /**
     * Relies on the guard in setPlayBackPlayMode, which skips the call when playback has not
     * succeeded.
     */
    public void singleFrame() {
        setPlayBackPlayMode("single frame");
    }

    /**
     * Any string not listed, such as "" or "stop", leaves the label empty.
     */
    private void showPlaybackPlayMode(String mode, int visibility) {
        String modeStr = "";
        if (mode.equals("normal")) {
            modeStr = "x1";
        } else if (mode.equals("pause")) {
            modeStr = "pause";
        } else if (mode.equals("single frame")) {
            modeStr = "SingleFrame";
        } else if (mode.equals("16 times slower")) {
            modeStr = "1/16";
        } else if (mode.equals("8 times slower")) {
            modeStr = "1/8";
        } else if (mode.equals("4 times slower")) {
            modeStr = "1/4";
        } else if (mode.equals("2 times slower")) {
            modeStr = "1/2";
        } else if (mode.equals("2 times faster")) {
            modeStr = "x2";
        } else if (mode.equals("4 times faster")) {
            modeStr = "x4";
        } else if (mode.equals("8 times faster")) {
            modeStr = "x8";
        } else if (mode.equals("16 times faster")) {
            modeStr = "x16";
        }

        this.obserPlayMode.set(modeStr);
        viewStates.obserVisibiltyPlayModel.set(visibility);
    }

    /**
     * Rendering is toggled only by sending the event value through rxHandler; this class draws
     * nothing itself.
     */
    private void startVideoViewerRender() {
        rxHandler.subscribeAction(AiDefine.PlaybackEvent.StartVideoViewerRender.getValue());
    }

    private void stopVideoViewerRender() {
        rxHandler.subscribeAction(AiDefine.PlaybackEvent.StopVideoViewerRender.getValue());
    }

    /**
     * Stops any running timer first, so repeated calls leave at most one timer from this view
     * model. It then starts a new one only when the tile is selected and a manager exists.
     */
    private void startPlayTimeTimer() {
        stopPlayTimeTimer();
        if (!selected) {
            return;
        }

        if (null == mPlayBackManager) {
            return;
        }
        mPlayBackManager.startPlayTimeTimer(new PlayBackManager.GetCurrentTimeCallback() {
            @Override
            public void currentTime(String currentTime) {
                // Passes this view model along with the time, so one callback can serve several
                // tiles.
                playTimeCallback.currentPlayTimeCallback(FaceVideoViewerViewModel.this, currentTime);
            }
        });
    }

    private void stopPlayTimeTimer() {
        if (null == mPlayBackManager) {
            return;
        }

        mPlayBackManager.stopPlayTimeTimer();
    }

    /**
     * -1 when no session has been started.
     */
    public long getSessionid() {
        if (null == mPlayBackManager) {
            return -1L;
        }

        return mPlayBackManager.getSessionid();
    }

    public RSChannel getRsChannel() {
        return this.rsChannel;
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return null == mPlayBackManager ? null : mPlayBackManager.getFacePlaybackInfo();
    }

    /**
     * Empty string when no session has been started.
     */
    public String getCurrentTime() {
        if (null == mPlayBackManager) {
            return "";
        }

        return mPlayBackManager.getCurrentTime();
    }

    /**
     * The resolution control needs a channel, a device and double-stream support; any missing
     * piece hides it.
     */
    private void checkShowResolution() {
        if (this.rsChannel == null) {
            showResolution(View.GONE);
            return;
        }
        if (this.rsChannel.getmDevice() == null) {
            showResolution(View.GONE);
            return;
        }

        if (!this.rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            showResolution(View.GONE);
            return;
        }
        showResolution(View.VISIBLE);
    }

    private void showResolution(int visibility) {
        viewStates.obserVisibiltyResolution.set(visibility);
    }

    public void playBackByTime(String time) {
        dragSeekByTime(time);
    }

    /**
     * A failed seek resets the whole tile to its stopped state through restoreStatus.
     */
    public void dragSeekByTime(String time) {
        if (null == mPlayBackManager) {
            return;
        }

        RSDefine.RSErrorCode errorCode = mPlayBackManager.dragSeekByTime(time);
        if (RSDefine.RSErrorCode.rs_success != errorCode) {
            restoreStatus();
        }
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isRecording() {
        if (null == mPlayBackManager) {
            return false;
        }

        return mPlayBackManager.isRecording();
    }

    public boolean isOpenSound() {
        if (null == mPlayBackManager) {
            return false;
        }

        return mPlayBackManager.isOpenSound();
    }

    /**
     * The manager reference is kept after stopping, so isPlaySuccessed and the getters keep asking
     * it.
     */
    public void stopPlayBack() {
        if (null != mPlayBackManager) {
            mPlayBackManager.stopPlayBack();
        }

        restoreStatus();
    }

    public boolean isPlaySuccessed() {
        if (null == mPlayBackManager) {
            return false;
        }

        return mPlayBackManager.isPlaySuccessed();
    }

    /**
     * Resets every overlay to GONE and the mode to "stop", which sets obserPause to true. From
     * "stop", fast and slow change nothing, but playOrPause returns to normal.
     */
    private void restoreStatus() {
        obserHDPlaying.set(false);
        mCurrentPlayMode = "stop";
        checkPauseStatus();
        showPlaybackPlayMode("", View.GONE);
        showCurrentStatus("", View.GONE);
        showProgress(View.GONE);
        showResolution(View.GONE);

        stopVideoViewerRender();
    }

    /**
     * Returns the image path on success and "" when the tile is not selected, not playing, or the
     * capture fails. The path is the first entry from AppUtils.getMediaFilePath.
     */
    public String playBackCapture() {
        if (!isSelected()) {
            Log.e(TAG, "No Selected!");
            return "";
        }

        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return "";
        }

        String[] fileNames = AppUtils.getMediaFilePath(rsChannel, "IMAGE");
        String fileName = fileNames[0];
        boolean isSuccess = (RSDefine.RSErrorCode.rs_success == mPlayBackManager.capture(fileName));

        String capPath = "";
        if (isSuccess) {
            capPath = fileName;
        }

        return capPath;
    }

    public RSDefine.RSErrorCode playbackStopRecord() {
        // The recording indicator is hidden before any check, so it disappears even when there is
        // no manager.
        showRecordImageView(View.GONE);

        if (null == mPlayBackManager) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        return mPlayBackManager.stopRecord();
    }

    /**
     * Uses entry 0 as the video file and entry 1 as the index file. The indicator is shown only
     * when the manager returns rs_success.
     */
    public RSDefine.RSErrorCode playbackStartRecord() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        String[] fileNames = AppUtils.getMediaFilePath(rsChannel, "VIDEO");
        String fileName = fileNames[0];
        String indexfilePath = fileNames[1];

        RSDefine.RSErrorCode rsErrorCode = mPlayBackManager.startRecord(fileName, indexfilePath);
        if (rsErrorCode == RSDefine.RSErrorCode.rs_success) {
            showRecordImageView(View.VISIBLE);
        }

        return rsErrorCode;
    }

    public RSDefine.RSErrorCode playbackOpenSound() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        return mPlayBackManager.openSound();
    }

    /**
     * Needs only a manager, not a successful session, unlike playbackOpenSound.
     */
    public RSDefine.RSErrorCode playbackCloseSound() {
        if (null == mPlayBackManager) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        return mPlayBackManager.closeSound();
    }

    public void onChangeStream() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        // obserHDPlaying is refreshed only in frameArrieved, not here.
        mPlayBackManager.changeStreamType();
    }

    /**
     * Any mode other than normal, including fast, slow, single frame and "stop", returns to normal
     * and restarts the timer; normal switches to pause and stops it. The timer is toggled even if
     * setPlayBackPlayMode did not apply the new mode.
     */
    public void playOrPause() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        if (!mCurrentPlayMode.equals("normal")) {
            // Not in normal mode
            setPlayBackPlayMode("normal");
            startPlayTimeTimer();
        } else {
            // In normal play mode
            setPlayBackPlayMode("pause");
            stopPlayTimeTimer();
        }
    }

    public int getSoureWidth() {
        return mSourceWidth;
    }

    public int getSoureHeight() {
        return mSourceHeight;
    }

    public int[] getSourcePosition() {
        return mLocationInWindow;
    }

    /**
     * View visibilities for the layout binding; each starts as View.GONE until an event shows it.
     */
    public static class ViewStates {
        public final ObservableField<Integer> obserVisibiltyProgress = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyPlayStates = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyRecording = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyPlayModel = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyResolution = new ObservableField<>(View.GONE);
    }
}
