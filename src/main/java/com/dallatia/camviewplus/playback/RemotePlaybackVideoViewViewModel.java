/*
 * Runs one remote-playback tile: it binds a channel, opens a RemotePlayback stream for a
 * RemotePlaybackInfo, draws the stream's session on a pooled OpenGL surface and exposes observable
 * flags and text for the bound view. The player callbacks for stream status, month search and day
 * search are wrapped into Messages, and the handler processes them on its own thread; the relay
 * and tools timer ticks are posted to that thread as well. Most operations return early unless
 * setRsChannel bound a channel and startPlayBack created the player. stopPlayBack ends searches,
 * sound, recording and rendering, then recycles the surface. Changes are announced on the default
 * EventBus with numeric event codes.
 */
package com.dallatia.camviewplus.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.FisheyeControl;
import com.dallatia.camviewplus.functions.PlaybackThumbnails;
import com.dallatia.camviewplus.functions.RecordDaySearch;
import com.dallatia.camviewplus.functions.RecordMonthSearch;
import com.dallatia.camviewplus.functions.RemotePlayback;
import com.dallatia.camviewplus.functions.SyncPlayManager;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackVideoViewViewModel implements FisheyeControl, PlaybackStatusListener, PlaybackCallback {
	/**
	 * Message codes dispatched by handler: each of the three callbacks posts one with its JSON
	 * string as obj, and the relay tick posts MSG_RELAY_OVER when its count reaches zero.
	 */
	public final static int MSG_PLAYBACK_STATUS = 0;
	public final static int MSG_MONTH_SEARCH = 1;
	public final static int MSG_DAY_SEARCH = 2;
	public final static int MSG_RELAY_OVER = 3;

	/**
	 * Relay limit of 600 seconds; the countdown starts here, so updateDeviceChannelName shows
	 * [10:00] on the first tick and [00:01] on the last.
	 */
	public final static int RELAY_LIMIT_SECONDS = 10 * 60;

	private int postion;
	private RSChannel rsChannel;

	/**
	 * updateDeviceChannelName replaces this initial text with the channel name or the no-channel
	 * string, plus the relay countdown suffix when one runs.
	 */
	public final ObservableField<String> channelNameText = new ObservableField<String>("No channel.");

	/**
	 * Set only in startPlayBack and cleared only in stopPlayBack, so most methods treat a null
	 * player as "not playing" and return early.
	 */
	private RemotePlayback player;
	private RecordMonthSearch monthSearcher;
	private RecordDaySearch daySearcher;
	private PlaybackThumbnails displayState;
	private RemotePlaybackVideoView videoView;
	private Context context;

	private static final String LOG_TAG = "RemotePlaybackVideoViewViewModel";
	public String status = "";
	/**
	 * Start time of the latest day search, returned by getDaySearchStartTime.
	 */
	private String daySearchStartTime = "";
	private RemotePlaybackInfo playbackInfo = null;
	/**
	 * Bit mask of days that have recordings: bit d-1 is set for day d. It is reset to 0 when a
	 * month search starts and posted as an Integer when it ends.
	 */
	private int monthDays = 0;

	/**
	 * Current speed mode string as last applied; stopPlayBack sets "stop", which matches no branch
	 * in fast or slow.
	 */
	private String playMode = "stop";

	/**
	 * needOpenSound is the requested sound state, while soundOpen is the state actually applied to
	 * the current player.
	 */
	private boolean needOpenSound = false;
	private boolean soundOpen = false;
	private boolean selected = false;

	/**
	 * Seconds left before relay playback is stopped; 0 means no countdown runs and no suffix is
	 * shown.
	 */
	private int relayCountdown = 0;
	private boolean maxSize = false;
	/**
	 * When true, startPlayBack takes its mode from SyncPlayManager and setPlayBackPlayMode only
	 * stores and displays the mode without sending it to the player.
	 */
	private boolean syncPlay = false;

	/**
	 * A cancelled Timer or TimerTask cannot be scheduled again, so the stop methods null both and
	 * the start methods build new ones.
	 */
	private Timer toolsTimer, relayTimer;
	private TimerTask toolsTimerTask, relayTimerTask;

	public final ObservableBoolean progressVisible = new ObservableBoolean(false);
	public final ObservableBoolean recordImageVisible = new ObservableBoolean(false);
	public final ObservableBoolean syncPlayVisible = new ObservableBoolean(false);
	public final ObservableBoolean fishEyeToolVisible = new ObservableBoolean(false);
	public final ObservableBoolean fishEyeEnabled = new ObservableBoolean(false);
	public final ObservableBoolean currentStatusVisible = new ObservableBoolean(false);
	public final ObservableField<String> currentStatusText = new ObservableField<String>("");
	public final ObservableBoolean paused = new ObservableBoolean(false);
	public final ObservableBoolean mainStream = new ObservableBoolean(false);
	public final ObservableBoolean doubleStreamToolVisible = new ObservableBoolean(false);
	public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
	public final ObservableField<String> playModeText = new ObservableField<>("normal");
	public ObservableBoolean toolsVisible = new ObservableBoolean(false);
	public final ObservableBoolean sleepVisible = new ObservableBoolean(false); // 是否休眠
	public final ObservableBoolean networkFrameArrived = new ObservableBoolean(false); // 开始解码视频帧


	/**
	 * Reacts to the bound channel's name and to its device's connection type. A name change
	 * refreshes the label; a connection type change also starts or stops the relay countdown, but
	 * only while a player exists and relay mode is enabled for the product.
	 */
	private Observable.OnPropertyChangedCallback channelListener = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable p, int i) {
			if (rsChannel == null) {
				return;
			}

			if (p == rsChannel.devchnNameObservable) {
				updateDeviceChannelName();
			}

			if (p == rsChannel.getmDevice().mConnectionType) {
				updateDeviceChannelName();

				if (player == null) {
					return;
				}

				if (!ProductSelector.currentProduct.isEnableRelayMode()) {
					return;
				}

				if (rsChannel.getmDevice().isNeedRelayLimited()) {
					startRelayTimer();
				} else {
					stopRelayTimer();
				}
			}

		}
	};


	public RemotePlaybackVideoViewViewModel(Context context, RemotePlaybackVideoView videoView) {
		this.context = context;
		this.videoView = videoView;
	}


	public int getPostion() {
		return postion;
	}


	public void setPostion(int postion) {
		this.postion = postion;
	}


	public RSChannel getRsChannel() {
		return rsChannel;
	}


	/**
	 * The listener is moved from the old channel to the new one, so only the current channel's
	 * changes reach channelListener. Passing null shows the no-channel label and hides the status
	 * and sleep overlays.
	 */
	public void setRsChannel(RSChannel rsChannel) {
		if (this.rsChannel != null) {
			this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(channelListener);
			this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(channelListener);
		}

		this.rsChannel = rsChannel;
		if (rsChannel == null) {
			updateDeviceChannelName();
			hideCurrentStatus();
			hideSleepStatus();
		} else {
			updateDeviceChannelName();
			rsChannel.devchnNameObservable.addOnPropertyChangedCallback(channelListener);
			rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(channelListener);
			hideCurrentStatus();
		}
	}


	public RemotePlaybackInfo getmRemotePlaybackInfo() {
		return playbackInfo;
	}


	private void setmRemotePlaybackInfo(RemotePlaybackInfo playbackInfo) {
		this.playbackInfo = playbackInfo;
	}


	public boolean isSelected() {
		return selected;
	}


	public void setSelected(boolean selected) {
		this.selected = selected;
	}


	/**
	 * Only a change of value acts. The new value is stored even with no channel, but the tools are
	 * shown or hidden only when a channel is bound.
	 */
	public void setMaxSize(boolean maxSize) {
		if (this.maxSize == maxSize) {
			return;
		}

		this.maxSize = maxSize;

		if (rsChannel == null) {
			return;
		}

		if (maxSize) {
			showTools();
		} else {
			hideTools();
		}
	}


	/**
	 * Stores the wanted sound state and applies it at once if a player exists; otherwise
	 * startPlayBack applies it after opening the stream.
	 */
	public void setNeedOpenSound(boolean needOpenSound) {
		if (this.needOpenSound == needOpenSound) {
			return;
		}

		this.needOpenSound = needOpenSound;

		if (player == null) {
			return;
		}

		if (needOpenSound) {
			playbackOpenSound();
		} else {
			playbackCloseSound();
		}
	}


	@Override
	public void playback_callback(String param) {
		if (player == null) {
			return;
		}

		Message msg = new Message();
		msg.what = MSG_PLAYBACK_STATUS;
		msg.obj = param;
		handler.sendMessage(msg);
	}


	@Override
	public void month_callback(String param) {
		if (monthSearcher == null) {
			return;
		}

		Message msg = new Message();
		msg.what = MSG_MONTH_SEARCH;
		msg.obj = param;
		handler.sendMessage(msg);
	}


	@Override
	public void day_callback(String param) {
		if (daySearcher == null) {
			return;
		}

		Message msg = new Message();
		msg.what = MSG_DAY_SEARCH;
		msg.obj = param;
		handler.sendMessage(msg);
	}


	/**
	 * Parses the "status" field and acts on it: the frame-arrived status clears progress and
	 * status and starts the relay countdown, an open failure or closed preview ends any recording,
	 * and other statuses are checked by StreamErrorUtils.
	 */
	public void processPlaybackStreamStatus(String param) throws JSONException {
		if (player == null) {
			return;
		}

		LogUtil.i(LOG_TAG, "[%s] playback_callback param: %s", rsChannel.getmDevice().getModel().getAddress(), StringUtils.replaceAllBlank(param));
		JSONObject obj = new JSONObject(param);
		status = obj.getString("status");

		// networkFrameArrived is true only while the latest status is the frame-arrived one; any
		// other status resets it.
		if (status.equals("network frame arrieved")) {
			networkFrameArrived.set(true);
		} else {
			networkFrameArrived.set(false);
		}

		if (status.equals("network frame arrieved")) {
			hideProgress();
			hideCurrentStatus();
			if (ProductSelector.currentProduct.isEnableRelayMode()) {
				startRelayTimer();
			}
		} else if (param.contains("start open stream")) {
			showProgress();
		} else if (status.equals("open stream success")) {
			if (rsChannel != null && rsChannel.getModel() != null) {
				AppLogger.i(LOG_TAG, "===>> playback  open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
			}
		} else if (status.equals("open stream failed")) {
			if (rsChannel.isRecording.get()) {
				playbackStopRecord();
			}
			AppLogger.i(LOG_TAG, "===>>  Open stream failed!");
		} else if (status.equals("preivew closed")) {
			if (rsChannel != null && rsChannel.getModel() != null) {
				AppLogger.i(LOG_TAG, "===>> playback preivew closed channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
			}

			if (rsChannel.isRecording.get()) {
				playbackStopRecord();
			}

		} else if (status.equals("record no data")) {
			// nothing to do
		} else {
			// An empty result means the status maps to no stream error message and playback
			// continues; a non-empty one stops playback and shows the message.
			String error = StreamErrorUtils.checkStreamError(status, context);
			if (!error.isEmpty()) {
				stopPlayBack();
				showCurrentStatus(error);
			}
		}
	}


	/**
	 * Each callback carries one day of the month with recordings; a null param ends the search and
	 * publishes the mask through searchMontchOver.
	 */
	public void processMonthSearch(String param) throws JSONException {
		if (param == null) {
			searchMontchOver();
			return;
		}

		if (playbackInfo == null) {
			return;
		}

		JSONObject obj = new JSONObject(param);
		String day = obj.getString("day");

		if (day == null) {
			return;
		}

		// Example: day "1" sets bit 0 and day "15" sets bit 14, so both together give 0x4001,
		// which is 16385.
		monthDays = monthDays | (1 << (Integer.parseInt(day) - 1));
	}


	/**
	 * Each callback carries one recording segment with index, type and a "begin - end" range; it
	 * is parsed into a VideoHourOfDayInfo and appended to the day search result. A null param ends
	 * the search.
	 */
	public void processDaySearch(String param) throws JSONException {
		if (player == null) {
			return;
		}

		if (param == null) {
			searchDayOver();
			return;
		}

		JSONObject obj = new JSONObject(param);
		long index = Long.parseLong(obj.getString("index"));
		int type = Integer.parseInt(obj.getString("type"));
		String time = obj.getString("time");

		// Precondition: the time field holds two timestamps joined by " - ", each parsed with
		// TimeUtils' default pattern; without the separator days[1] does not exist.
		String[] days = time.split(" - ");
		long beginTime = TimeUtils.string2Millis(days[0]);
		long endTime = TimeUtils.string2Millis(days[1]);

		VideoHourOfDayInfo infor = new VideoHourOfDayInfo(index, type, beginTime, endTime);

		if (playbackInfo != null) {
			playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(infor);
		}
	}


	/**
	 * Render the video stream of the given session to the OpenGL surface view.
	 *
	 * @param sessionId the playback session id; 0 or less hides the view.
	 */
	public void startVideoViewRender(long sessionId) {
		// When the view has no surface, one is taken from GLSurfaceViewPool and inserted at index
		// 0 so it lies below the other children, filling the parent (-1 is MATCH_PARENT).
		OpenGLSurfaceView openGLSurfaceView = videoView.getOpenGLSurfaceView();
		if (openGLSurfaceView == null) {
			openGLSurfaceView = GLSurfaceViewPool.obtain(context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
			videoView.addView(openGLSurfaceView, 0, params);
			videoView.setOpenGLSurfaceView(openGLSurfaceView);
		}

		if (sessionId > 0) {
			openGLSurfaceView.setVisibility(View.VISIBLE);
		} else {
			openGLSurfaceView.setVisibility(View.GONE);
		}

		// The session id ties the surface to the stream; stopPlayBack passes 0 here before
		// stopping the player, which also hides the surface.
		openGLSurfaceView.SetPreviewID(sessionId);
	}


	public Context getContext() {
		return context;
	}


	public void setContext(Context context) {
		this.context = context;
	}


	/**
	 * Posts an event with this view model as source. Codes used here: 0 after a day search finds
	 * segments, 1 after a month search with the mask, 2 after a start, 3 after a pause, 4 after
	 * each pause check, 5 after a recording change, 6 after a fisheye toggle.
	 */
	private void sendPlayackEvent(int eventType, Object arg) {
		RemotePlaybackVideoViewViewModelEvent event = null;

		if (arg != null) {
			event = new RemotePlaybackVideoViewViewModelEvent(eventType, this, arg);
		} else {
			event = new RemotePlaybackVideoViewViewModelEvent(eventType, this);
		}

		EventBus.getDefault().post(event);
	}


	/**
	 * Start PlayBack.
	 */
	public void startPlayBack(RemotePlaybackInfo newPlaybackInfo, boolean needSerachDay) {
		if (rsChannel == null) {
			return;
		}

		if (newPlaybackInfo == null) {
			return;
		}

		hideCurrentStatus();
		hideSleepStatus();
		playbackInfo = newPlaybackInfo;

		if (!rsChannel.getmDevice().isConnected.get()) {
			showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
			return;
		}

		if (!rsChannel.isHaveRemotePlaybackPermission()) {
			showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
			return;
		}

		showProgress();

		player = new RemotePlayback();

		// Devices without double-stream playback always play the main stream, whatever the info
		// asked for.
		if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
			newPlaybackInfo.setmStreamType(StreamType.MainStream);
		}

		// The stream opens at the info's current time, not its begin time; this view model is
		// passed for both listener arguments.
		player.startPlay(rsChannel, newPlaybackInfo.getmCurrentTime(), newPlaybackInfo.getmEndTime(), newPlaybackInfo.getmStreamType(), newPlaybackInfo.getRecordType(), syncPlay, this,
				this);
		startVideoViewRender(player.getSessionid());

		rsChannel.isPlaybackPlaying.set(true);
		rsChannel.setChangePageStopVideo(false);

		// A finished day search result is reused, so reopening the same day does not search again;
		// needSerachDay becomes the switch-to-main-stream flag of searchRecordByDay.
		if (!newPlaybackInfo.getmDaySearchResult().ismSearchOvered()) {
			searchRecordByDay(newPlaybackInfo.getmBeginTime(), newPlaybackInfo.getmEndTime(), newPlaybackInfo.getmStreamType(), newPlaybackInfo.getRecordType(), needSerachDay);
		}

		if (syncPlay) {
			setPlayBackPlayMode(SyncPlayManager.getInstance().getSyncPlayMode());
		} else {
			setPlayBackPlayMode("normal");
		}

		if (needOpenSound) {
			playbackOpenSound();
		}

		if (playbackInfo.getmStreamType() == StreamType.MainStream) {
			mainStream.set(true);
		} else {
			mainStream.set(false);
		}

		sendPlayackEvent(2, null);
	}


	/**
	 * Pausing tears the stream down completely; playback resumes only through startPlayBack with
	 * the kept playbackInfo.
	 */
	public void pausePlayback() {
		stopPlayBack();
		sendPlayackEvent(3, this);
	}


	/**
	 * The stop runs first because it reads rsChannel for the playing and recording flags; the
	 * channel and info are cleared only afterwards.
	 */
	public void clearPlayback() {
		pausePlayback();
		setRsChannel(null);
		setmRemotePlaybackInfo(null);
	}


	/**
	 * Teardown order: searches end first so no more results are handled, then sound and recording
	 * are closed while the player still exists, then rendering is set to session 0 before the
	 * player stops. The stream type is reset to SubStream for the next start.
	 */
	private void stopPlayBack() {
		stopDaySearch();
		stopMonthSearch();

		if (rsChannel != null) {
			rsChannel.isPlaybackPlaying.set(false);
		}

		if (player != null) {
			if (soundOpen) {
				playbackCloseSound();
			}

			if (rsChannel.isRecording.get()) {
				playbackStopRecord();
			}

			startVideoViewRender(0);
			player.stopPlay();
			player = null;
			playbackInfo.setmStreamType(StreamType.SubStream);
		}
		// After this, playOrPause sees a non-normal mode, but setPlayBackPlayMode returns early
		// until startPlayBack creates a player again.
		playMode = "stop";
		checkPauseStatus();

		hidePlaybackPlayMode();
		hideCurrentStatus();
		hideProgress();
		hideSleepStatus();
		stopRelayTimer();

		recycleGLSurfaceView();
	}

	/**
	 * Detaches the surface and returns it to the pool; startVideoViewRender takes one again on the
	 * next start.
	 */
	private void recycleGLSurfaceView() {
		videoView.removeView(videoView.getOpenGLSurfaceView());

		GLSurfaceViewPool.recycle(videoView.getOpenGLSurfaceView());
		videoView.setOpenGLSurfaceView(null);
	}


	/**
	 * Capture to local.
	 */
	public String playBackCapture() {
		// Saves to the first path from AppUtils.getMediaFilePath and returns it only on
		// rs_success; with no player, a failed capture or a JSONException the result is null.
		if (player == null) {
			return null;
		}

		String path = AppUtils.getMediaFilePath(rsChannel, "IMAGE")[0];

		RSErrorCode result = RSErrorCode.rs_fail;

		try {
			result = player.capture(path);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (result == RSErrorCode.rs_success) {
			return path;
		}

		return null;
	}


	/**
	 * Start record.
	 */
	public boolean playbackStartRecord() {
		if (player == null) {
			return false;
		}

		String[] files = AppUtils.getMediaFilePath(rsChannel, "VIDEO");
		String videoPath = files[0];
		String videoSecondPath = files[1];

		if (RecordManager.INSTANCE.startRecord(player, videoPath, videoSecondPath) == RSErrorCode.rs_success) {

			ToastUtils.showShort(R.string.PLAYBACK_START);

			rsChannel.isRecording.set(true);
			showRecordImageView();

			sendPlayackEvent(5, null);

			return true;
		} else {
			ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
			return false;
		}
	}


	/**
	 * Stop record.
	 */
	public void playbackStopRecord() {
		if (player == null) {
			return;
		}

		if (!rsChannel.isRecording.get()) {
			return;
		}

		rsChannel.isRecording.set(false);
		hideRecordImageView();

		if (RecordManager.INSTANCE.stopRecord(player) == RSErrorCode.rs_success) {

			ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);

		} else {

			ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
		}

		sendPlayackEvent(5, null);
	}


	/**
	 * Change play the record type.
	 */
	public void playbackChangeRecordType(int recordType) {
		if (playbackInfo == null) {
			return;
		}

		if (player != null) {
			stopPlayBack();
		}

		playbackInfo.setRecordType(recordType);
		startPlayBack(playbackInfo, true);
	}


	/**
	 * Change play time.
	 */
	public void playbackChangePlayTime(String time) {
		if (playbackInfo == null) {
			return;
		}

		if (player != null) {
			stopPlayBack();
		}

		playbackInfo.setmBeginTime(time);
		if (rsChannel != null && rsChannel.getmDevice()!=null && !rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
			playbackInfo.setmStreamType(StreamType.MainStream);
		}
		startPlayBack(playbackInfo, true);
	}


	/**
	 * Open sound.
	 */
	public void playbackOpenSound() {
		// soundOpen makes repeated opens do nothing; it is set only after player.openSound has
		// been called.
		if (soundOpen) {
			return;
		}

		if (player == null) {
			return;
		}

		player.openSound();
		soundOpen = true;
	}


	/**
	 * Close sound.
	 */
	public void playbackCloseSound() {
		// Mirrors playbackOpenSound: only an open sound with a live player is closed.
		if (!soundOpen) {
			return;
		}

		if (player == null) {
			return;
		}

		player.closeSound();
		soundOpen = false;
	}


	// region Play Mode

	private void showPlaybackPlayMode(String playMode) {
		String displayText = "";
		if (playMode.equals("normal")) {
			displayText = "x1";
		} else if (playMode.equals("pause")) {
			displayText = "pause";
		} else if (playMode.equals("single frame")) {
			displayText = "SingleFrame";
		} else if (playMode.equals("16 times slower")) {
			displayText = "1/16";
		} else if (playMode.equals("8 times slower")) {
			displayText = "1/8";
		} else if (playMode.equals("4 times slower")) {
			displayText = "1/4";
		} else if (playMode.equals("2 times slower")) {
			displayText = "1/2";
		} else if (playMode.equals("2 times faster")) {
			displayText = "x2";
		} else if (playMode.equals("4 times faster")) {
			displayText = "x4";
		} else if (playMode.equals("8 times faster")) {
			displayText = "x8";
		} else if (playMode.equals("16 times faster")) {
			displayText = "x16";
		}

		playModeVisible.set(true);
		playModeText.set(displayText);
	}


	private void hidePlaybackPlayMode() {
		playModeVisible.set(false);
		playModeText.set("");
	}


	/**
	 * Get current time of the playback.
	 */
	public String getCurrentTime() {
		if (player == null) {
			return null;
		}

		if (playbackInfo != null && !TextUtils.isEmpty(player.getCurrentTime()) && player.getCurrentTime() != null) {
			playbackInfo.setmCurrentTime(player.getCurrentTime());
		}
		return player.getCurrentTime();
	}


	/**
	 * Each call goes up one speed level: normal, pause, single frame or any slow mode jump
	 * straight to x2, then x4, x8 and x16. At x16 or in "stop" nothing changes.
	 */
	public void fast() {
		if (playMode.equals("normal") || playMode.equals("pause") || playMode.equals("single frame") ||
				playMode.equals("16 times slower") || playMode.equals("8 times slower") ||
				playMode.equals("4 times slower") || playMode.equals("2 times slower")) {
			setPlayBackPlayMode("2 times faster");
		} else if (playMode.equals("2 times faster")) {
			setPlayBackPlayMode("4 times faster");
		} else if (playMode.equals("4 times faster")) {
			setPlayBackPlayMode("8 times faster");
		} else if (playMode.equals("8 times faster")) {
			setPlayBackPlayMode("16 times faster");
		}
	}


	/**
	 * Mirror of fast: normal, pause, single frame or any fast mode jump to 1/2, then 1/4, 1/8 and
	 * 1/16, where it stays.
	 */
	public void slow() {
		if (playMode.equals("normal") || playMode.equals("pause") || playMode.equals("single frame") ||
				playMode.equals("16 times faster") || playMode.equals("8 times faster") ||
				playMode.equals("4 times faster") || playMode.equals("2 times faster")) {
			setPlayBackPlayMode("2 times slower");
		} else if (playMode.equals("2 times slower")) {
			setPlayBackPlayMode("4 times slower");
		} else if (playMode.equals("4 times slower")) {
			setPlayBackPlayMode("8 times slower");
		} else if (playMode.equals("8 times slower")) {
			setPlayBackPlayMode("16 times slower");
		}
	}


	public void singleFrame() {
		setPlayBackPlayMode("single frame");
	}


	/**
	 * Any mode other than normal, including fast, slow and single frame, returns to normal; only
	 * normal switches to pause.
	 */
	public void playOrPause() {
		if (!playMode.equals("normal")) {
			setPlayBackPlayMode("normal");
		} else {
			setPlayBackPlayMode("pause");
		}
	}


	/**
	 * Nothing happens without a player. The label and the paused flag are updated in both sync and
	 * normal play, but only normal play sends the mode to the player.
	 */
	public void setPlayBackPlayMode(String newPlayMode) {
		if (player == null) {
			return;
		}

		playMode = newPlayMode;

		if (!syncPlay) {
			player.setPlayMode(newPlayMode);
		}

		showPlaybackPlayMode(newPlayMode);
		checkPauseStatus();

	}


	/**
	 * paused is set to whether playMode equals "normal" and written only when it differs; event 4
	 * is posted on every call.
	 */
	public void checkPauseStatus() {
		boolean oldValue = paused.get();
		boolean pass = playMode.equals("normal");
		if (pass != paused.get()) {
			paused.set(pass);
		}

		sendPlayackEvent(4, null);
	}

	// endregion


	public void onClickFishEye() {
		fishEyeEnabled.set(!fishEyeEnabled.get());

		if (player != null) {
			sendPlayackEvent(6, fishEyeEnabled.get());
		}
	}

	// region Tools View

	public void showTools() {
		toolsVisible.set(true);

		if (rsChannel != null && playbackInfo != null) {
			if (rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
				doubleStreamToolVisible.set(true);
			}
		}

		if (player != null) {
			if (rsChannel.isFishEye()) {
				fishEyeToolVisible.set(true);
			}
		}

		startToolsTimer();
	}


	public void hideTools() {
		toolsVisible.set(false);
		doubleStreamToolVisible.set(false);
		fishEyeToolVisible.set(false);
		stopToolsTimer();
	}


	/**
	 * Each call cancels the previous schedule and builds a new Timer and task, so the hide is
	 * pushed back to 5 seconds after the latest call; the hide itself stops the timer.
	 */
	private void startToolsTimer() {
		stopToolsTimer();
		if (toolsTimer == null) {
			toolsTimer = new Timer();
		}

		if (toolsTimerTask == null) {
			toolsTimerTask = new TimerTask() {
				@Override
				public void run() {
					// Runs on the Timer thread, so the hide is posted to the handler's thread, where
					// the timers are started and stopped.
					handler.post(new Runnable() {
						@Override
						public void run() {
							hideTools();
						}
					});
				}
			};
		}

		toolsTimer.schedule(toolsTimerTask, 5000, 5000);
	}


	private void stopToolsTimer() {
		if (toolsTimer != null) {
			toolsTimer.cancel();
			toolsTimer = null;
		}

		if (toolsTimerTask != null) {
			toolsTimerTask.cancel();
			toolsTimerTask = null;
		}
	}

	// endregion


	public void showSleepStatus() {
		sleepVisible.set(true);
	}


	public void hideSleepStatus() {
		sleepVisible.set(false);
	}


	/**
	 * Restarts with the kept playbackInfo, for example after the relay limit put the view to
	 * sleep; startPlayBack returns at once if that info is null.
	 */
	public void onClickStart() {
		hideSleepStatus();
		startPlayBack(playbackInfo, true);
	}


	// region Relay Mode

	private void startRelayTimer() {
		if (player == null) {
			return;
		}

		if (!rsChannel.getmDevice().isNeedRelayLimited()) {
			return;
		}

		stopRelayTimer();
		relayCountdown = RELAY_LIMIT_SECONDS;

		if (relayTimer == null) {
			relayTimer = new Timer();
		}

		if (relayTimerTask == null) {
			relayTimerTask = new TimerTask() {
				@Override
				public void run() {
					// Runs every second on the Timer thread and posts the tick to the handler's
					// thread, where the channel, the player and the countdown are changed. The tick
					// refreshes the name with the remaining time. When the count reaches 0, the stop
					// is sent to the handler as a message.
					handler.post(new Runnable() {
						@Override
						public void run() {
							updateDeviceChannelName();

							if (relayCountdown <= 0) {
								return;
							}

							relayCountdown--;

							// Only the decrement that reaches 0 sends MSG_RELAY_OVER; later ticks
							// stop at the check above and just refresh the name.
							if (relayCountdown == 0) {
								Message msg = new Message();
								msg.what = MSG_RELAY_OVER;
								msg.obj = null;
								handler.sendMessage(msg);
							}
						}
					});
				}
			};
		}

		// With delay 0 and period 1000 ms, the first tick runs at once and shows the full [10:00].
		relayTimer.schedule(relayTimerTask, 0, 1000);
	}


	/**
	 * Stops playback and shows the sleep overlay; a tick handled after playback already stopped is
	 * ignored.
	 */
	private void relayTimerOvered() {
		if (player == null) {
			return;
		}

		stopPlayBack();
		showSleepStatus();
	}


	/**
	 * The count is zeroed before the name refresh, so the label loses its countdown suffix.
	 */
	private void stopRelayTimer() {
		relayCountdown = 0;

		if (relayTimer != null) {
			relayTimer.cancel();
			relayTimer = null;
		}

		if (relayTimerTask != null) {
			relayTimerTask.cancel();
			relayTimerTask = null;
		}

		updateDeviceChannelName();
	}


	/**
	 * The suffix appears only with a player, a relay-limited device, a non-zero count and relay
	 * mode enabled for the product. Example: 125 seconds left gives minute 2 and second 5, shown
	 * as name[02:05].
	 */
	public void updateDeviceChannelName() {
		if (rsChannel == null) {
			channelNameText.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
			return;
		}

		if (player == null ||
				!rsChannel.getmDevice().isNeedRelayLimited() ||
				(relayCountdown == 0) ||
				!ProductSelector.currentProduct.isEnableRelayMode()) {
			channelNameText.set(rsChannel.devchnNameObservable.get());
			return;
		}

		int minute = relayCountdown / 60;
		int second = relayCountdown % 60;

		channelNameText.set(rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", minute, second));
	}

	// endregion


	public void searchRecordByMonth(String date, StreamType streamType, int type) {
		if (rsChannel == null) {
			return;
		}

		if (playbackInfo == null) {
			return;
		}

		stopMonthSearch();

		monthSearcher = new RecordMonthSearch();
		monthDays = 0;
		monthSearcher.startSearch(rsChannel, date, streamType, type, this);
	}


	public void stopMonthSearch() {
		if (monthSearcher == null) {
			return;
		}

		monthSearcher.stopSearch();
		monthSearcher = null;
	}


	/**
	 * Clears the finished flag and stores startTime. The switch-to-main flag is set only when a
	 * non-main stream is searched and the caller asked for it; searchDayOver reads it when nothing
	 * is found.
	 */
	public void searchRecordByDay(String startTime, String endTime, StreamType streamType, int type, boolean needSwitchToMainStream) {
		if (rsChannel == null) {
			return;
		}

		if (rsChannel.getmDevice() == null) {
			return;
		}

		LogUtil.i(LOG_TAG, "[%s] searchRecordByDay channel: %s", rsChannel.getmDevice().getModel().getAddress(), rsChannel.devchnNameObservable.get());

		if (playbackInfo == null) {
			return;
		}

		stopDaySearch();
		playbackInfo.getmDaySearchResult().setmSearchOvered(false);
		daySearcher = new RecordDaySearch();

		if (streamType != StreamType.MainStream && needSwitchToMainStream) {
			daySearcher.setNeedSwitchToMainStream(true);
		}

		daySearchStartTime = startTime;

		daySearcher.startSearch(rsChannel, startTime, endTime, streamType, type, false, this);
	}


	public String getDaySearchStartTime() {
		return daySearchStartTime;
	}


	public void stopDaySearch() {
		if (daySearcher == null) {
			return;
		}

		daySearcher.stopSearch();
		daySearcher = null;
	}


	/**
	 * Drag seek
	 */
	public void dragSeekByTime(String time) {
		if (player == null) {
			return;
		}

		player.dragSeekByTime(time);
	}


	public void showProgress() {
		if (progressVisible.get()) {
			return;
		}

		progressVisible.set(true);
	}


	public void hideProgress() {
		progressVisible.set(false);
	}


	public void showCurrentStatus(String text) {
		currentStatusVisible.set(true);
		currentStatusText.set(text);
	}


	public void hideCurrentStatus() {
		currentStatusVisible.set(false);
		currentStatusText.set("");
	}


	public void showRecordImageView() {
		recordImageVisible.set(true);
	}


	public void hideRecordImageView() {
		recordImageVisible.set(false);
	}


	/**
	 * The switch flag is read before stopDaySearch drops the searcher. With any segment found, the
	 * result is marked finished and event 0 posted; with none, playback switches stream if
	 * allowed, otherwise stops and shows the no-video message.
	 */
	private void searchDayOver() {
		if (daySearcher == null) {
			return;
		}

		boolean needSwitchToMainStream = daySearcher.isNeedSwitchToMainStream();
		stopDaySearch();

		if (playbackInfo == null) {
			return;
		}

		if (playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size() > 0) {
			playbackInfo.getmDaySearchResult().setmSearchOvered(true);
			sendPlayackEvent(0, null);
		} else {
			if (needSwitchToMainStream) {
				playbackChangeStream();
				return;
			}

			stopPlayBack();
			showCurrentStatus(context.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));
		}
	}


	/**
	 * Posts event 1 with the day mask as argument, for example 16385 for recordings on days 1 and
	 * 15.
	 */
	private void searchMontchOver() {
		stopMonthSearch();
		sendPlayackEvent(1, new Integer(monthDays));
	}


	public RemotePlaybackVideoView getVideoView() {
		return videoView;
	}


	/**
	 * The target stream comes from the mainStream flag, not the info's current type, and the flag
	 * is flipped. With no player, playback starts without main-stream fallback; otherwise, since
	 * the finished flag was just cleared, the day search reruns and the live player changes stream
	 * in place.
	 */
	public void playbackChangeStream() {
		if (playbackInfo == null) {
			return;
		}

		StreamType currentStreamType = playbackInfo.getmStreamType();
		StreamType steamTypeForStartPlaying = StreamType.MainStream;

		if (mainStream.get()) {
			steamTypeForStartPlaying = StreamType.SubStream;
		} else {
			steamTypeForStartPlaying = StreamType.MainStream;
		}

		mainStream.set(!mainStream.get());
		playbackInfo.setmStreamType(steamTypeForStartPlaying);
		playbackInfo.getmDaySearchResult().setmSearchOvered(false);

		if (player == null) {
			startPlayBack(playbackInfo, false);
		} else {
			try {
				if (!playbackInfo.getmDaySearchResult().ismSearchOvered()) {
					searchRecordByDay(playbackInfo.getmBeginTime(), playbackInfo.getmEndTime(), playbackInfo.getmStreamType(), playbackInfo.getRecordType(), false);
				}
				player.changeStreamType(steamTypeForStartPlaying);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Restarts the tools auto-hide, keeping the tools up for another 5 seconds after a switch.
		startToolsTimer();
	}


	public RemotePlayback getRsPlayback() {
		return player;
	}


	/**
	 * Both fisheye calls forward to the player and return rs_fail when none exists.
	 */
	@Override
	public RSDefine.RSErrorCode setFishEyeMode(int mode) {
		if (player == null) {
			return RSErrorCode.rs_fail;
		}

		return player.setFishEyeMode(mode);
	}


	@Override
	public RSDefine.RSErrorCode fisheyePtzControl(String paramJson) {
		if (player == null) {
			return RSErrorCode.rs_fail;
		}

		return player.fisheyePtzControl(paramJson);
	}

	/**
	 * Read by startPlayBack and setPlayBackPlayMode, so a change takes effect at their next call.
	 */
	public void setSyncPlay (boolean isSync) {
		this.syncPlay = isSync;

	}


	/**
	 * Applies a mode chosen by sync play; with syncPlay on this updates only the local label and
	 * paused flag.
	 */
	@Override
	public void onSyncPlayStatusChanged(String playMode) {
		setPlayBackPlayMode(playMode);
	}


	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that
	 * constructs the view model; callback processing, relay ticks and tool hides all run there. A
	 * JSONException is printed and that message is dropped.
	 */
	@SuppressLint ("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_PLAYBACK_STATUS:
					String playbackStatus = (String) msg.obj;
					try {
						processPlaybackStreamStatus(playbackStatus);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				case MSG_MONTH_SEARCH:
					String monthStatus = (String) msg.obj;
					try {
						processMonthSearch(monthStatus);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				case MSG_DAY_SEARCH:
					String dayStatus = (String) msg.obj;
					try {
						processDaySearch(dayStatus);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				case MSG_RELAY_OVER:
					relayTimerOvered();
					break;

				default:
					break;
			}
		}
	};

}
