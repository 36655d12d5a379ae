/*
 * Drives one live-video tile: it mirrors an RSChannel's observable state (name, online, sleep,
 * flood light, alert, talk, device connection) into data-binding fields, and starts or stops a
 * PreviewPlayer session for that channel. Player status callbacks, the tool auto-hide timer and
 * the relay countdown all post to one Handler, so status parsing, timeouts and UI changes run on
 * that handler's thread. Stream type defaults to sub stream and switches to a saved full-window
 * preference when the tile is maximised. The channel must be attached with setRsChannel before
 * startPlay can do anything. User actions are turned into LiveVideoViewViewModelEvent posts on the
 * default EventBus.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.opengl.ZeroChannelEventListener;
import com.dallatia.camviewplus.functions.CommandSender;
import com.dallatia.camviewplus.functions.FisheyeControl;
import com.dallatia.camviewplus.functions.PreviewPlayer;
import com.dallatia.camviewplus.functions.RemoteTestUtils;
import com.dallatia.camviewplus.functions.StreamTypeControl;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.RecordManager;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.ZeroChannelUtils;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.camviewplus.utils.ImageLoader;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives PreviewPlayer status strings through preview_callback, and serves the fisheye and
 * stream-type control interfaces by handing each call to the current PreviewPlayer, returning
 * rs_fail when no session is active.
 */
public class LiveVideoViewViewModel implements ZeroChannelEventListener, FisheyeControl, StreamTypeControl, PreviewCallback {
    /**
     * Message codes handled by messageHandler: a status string from the player, and the end of the
     * relay countdown.
     */
    public static final int MSG_PREVIEW_STATUS = 0;
    public static final int MSG_RELAY_TIMER_OVER = 1;
    private static final String TAG = "LiveVideoViewViewModel";
    /**
     * Length of the relay countdown; updateDeviceChannelName formats 600 as [10:00] after the
     * channel name.
     */
    public static final int RELAY_LIMIT_SECONDS = 600;
    public final ObservableField<String> channelName = new ObservableField<>("No channel.");
    public ObservableBoolean isSoundAvailable = new ObservableBoolean(false);
    public ObservableBoolean isMuted = new ObservableBoolean(false);
    public ObservableBoolean isToolsVisible = new ObservableBoolean(false);
    private Context context;
    private LiveVideoView videoView;
    /**
     * selected gates the face view; maxSize is the full-window state that switches stream type and
     * shows the tools.
     */
    private boolean selected = false;
    private boolean maxSize = false;
    /**
     * needOpenSound is the wanted sound state and is kept while no session runs, so preview opens
     * sound on the next start; soundOpened is the state actually applied to the player.
     */
    private boolean needOpenSound = false;
    private boolean soundOpened = false;
    private int position;
    /**
     * Non-null exactly while a preview session is active; most methods use it as their guard.
     */
    private PreviewPlayer rsPreview;
    private ImageView sleepImageView;
    /**
     * Passed to PreviewPlayer.startPlay, so a change takes effect only at the next preview start.
     */
    private boolean useHwDecode;

    private Timer relayTimer;
    private TimerTask relayTimerTask;
    /**
     * Zero means no countdown is running and no time suffix is added to the channel name.
     */
    private int relayRemainingSeconds = 0;


    private RSChannel rsChannel;

    public final ObservableBoolean isProgressVisible = new ObservableBoolean(false);
    public final ObservableBoolean isRecordImageVisible = new ObservableBoolean(false);
    public final ObservableBoolean isPtzVisible = new ObservableBoolean(false);
    public final ObservableBoolean isZeroChannelToolVisible = new ObservableBoolean(false);
    public final ObservableBoolean isFishEyeVisible = new ObservableBoolean(false);
    public final ObservableBoolean isGoogleHomeVisible = new ObservableBoolean(false);
    public final ObservableBoolean isGoogleHomeAltVisible = new ObservableBoolean(false);
    public final ObservableBoolean isFishEyeOn = new ObservableBoolean(false);

    public final ObservableBoolean isStatusVisible = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");

    public final ObservableBoolean isAlertVisible = new ObservableBoolean(false);
    public final ObservableBoolean isFloodLightVisible = new ObservableBoolean(false);
    public final ObservableBoolean isSleepVisible = new ObservableBoolean(false);
    public final ObservableBoolean isTalkVisible = new ObservableBoolean(false);

    /**
     * Besides picking the drawable, alertIcon is read by onClickAlert to decide which state to
     * request.
     */
    public final ObservableField<Integer> alertIcon = new ObservableField<>(R.drawable.ic_alertoff);
    public final ObservableField<Integer> lightIcon = new ObservableField<>(R.drawable.ic_flashlightoff);

    private Timer toolsTimer;
    private TimerTask toolsTimerTask;
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);
    public final ObservableField<Boolean> isFaceViewVisible = new ObservableField<>(false);

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * view model; timers and player callbacks post here to keep state changes on that thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PREVIEW_STATUS:
                    String status = (String) msg.obj;
                    try {
                        // A status that is not valid JSON, or that lacks a "status" key, is
                        // printed and dropped here.
                        processPreviewStreamStatus(status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_RELAY_TIMER_OVER:
                    relayTimerOvered();
                    break;
                default:
                    break;
            }
        }
    };


    public LiveVideoViewViewModel(Context context, LiveVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    public int getPostion() {
        return position;
    }

    public void setPostion(int postion) {
        this.position = postion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        updateShowFaceView();
    }

    /**
     * Resets to hidden first, so an unselected tile or one with no channel never shows the face
     * view; when selected with a channel it shows if either face capability is supported, and
     * posts event 17 in both cases.
     */
    private void updateShowFaceView() {
        isFaceViewVisible.set(false);
        if (selected && rsChannel != null) {
            boolean isSupportFaceParameter = rsChannel.isSupportFaceParameter();
            boolean isSupportFaceObjectsSerach = rsChannel.isSupportFaceObjectsSerach();
            isFaceViewVisible.set(isSupportFaceParameter || isSupportFaceObjectsSerach);
            sendPreviewEvent(17, null);
        }
    }

    /**
     * Acts only on a real change. Entering full window shows the tools and switches to the
     * preferred stream; leaving hides the tools, flood light and alert, and only a selected tile
     * is switched back to the default stream.
     */
    public void setMaxSize(boolean maxSize) {
        if (this.maxSize == maxSize) {
            return;
        }
        this.maxSize = maxSize;
        if (this.maxSize) {
            showTools();
            setStreamType();
        } else {
            hideTools();
            isAlertVisible.set(false);
            isFloodLightVisible.set(false);
            if (selected) {
                RSDefine.StreamType streamType = switchStreamType();
                try {
                    setStreamType(streamType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the saved full-window preference, using the product default when none is saved.
     * MainSize gives main stream; LastScenes reuses the stored type if it is main or mobile;
     * anything else gives sub. An unsupported choice falls back to switchStreamType. For example,
     * LastScenes with a stored mobile type on a channel supporting only main and sub ends on sub
     * stream. changeStreamType then applies it and may store it.
     */
    private void setStreamType() {
        if (rsChannel == null) {
            return;
        }
        if (rsChannel.getModel() == null) {
            return;
        }
        int maxSizeTypeNo = SpUtils.getInt(context, "configMaxSizeStreamType", ProductSelector.currentProduct.getDefaultStreamTypeInFullWindow());
        try {
            RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
            if (maxSizeTypeNo == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (maxSizeTypeNo == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
                if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MainStream.ordinal()) {
                    streamType = RSDefine.StreamType.MainStream;
                } else if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MobileStream.ordinal()) {
                    streamType = RSDefine.StreamType.MobileStream;
                }
            }
            if (!rsChannel.getSupportStreams().contains(streamType)) {
                streamType = switchStreamType();
            }

            changeStreamType(streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the ordinal on the channel model, which later LastScenes lookups read back; rsChannel
     * and its model must be non-null.
     */
    private void updateChannelStreamType(RSDefine.StreamType type) {
        rsChannel.getModel().setStreamType(type.ordinal());
    }

    /**
     * With no session only the wish is recorded, and preview applies it when play starts.
     */
    public void setNeedOpenSound(boolean needOpenSound) {
        if (this.needOpenSound == needOpenSound) {
            return;
        }
        this.needOpenSound = needOpenSound;
        if (rsPreview == null) {
            return;
        }

        if (needOpenSound) {
            previewOpenSound();
        } else {
            previewCloseSound();
        }
    }

    /**
     * This view receives the sleep snapshot in showSleepStatus, so it must be set before a sleep
     * state can be shown.
     */
    public void setSleepIv(ImageView imageView) {
        this.sleepImageView = imageView;
    }

    /**
     * Handles one JSON status from the player on the handler's thread. Frame arrival hides the
     * spinner and, in relay mode, restarts the countdown from 600 s each time such a status
     * arrives. Any status not matched here goes to StreamErrorUtils, and a non-empty message stops
     * play and shows that message.
     */
    public void processPreviewStreamStatus(String status) throws JSONException {
        if (rsPreview == null) {
            return;
        }

        if (rsChannel.getmDevice() == null) {
            return;
        }
        LogUtil.d(TAG, "[%s] preview status: %s channelNo: %d", rsChannel.getmDevice().getModel().getAddress(), StringUtils.replaceAllBlank(status), rsChannel.getModel().getChannelNO());

        // getString throws when "status" is absent; messageHandler catches the exception.
        JSONObject obj = new JSONObject(status);
        String streamStatus = obj.getString("status");

        if (streamStatus.equals("network frame arrieved")) {
            hideProgress();
            if (ProductSelector.currentProduct.isEnableRelayMode()) {
                startRelayTimer();
            }
        } else if (status.contains("start open stream")) {
            showProgress();
        } else if (streamStatus.equals("open stream success")) {
            if (rsChannel != null && rsChannel.getModel() != null)
                AppLogger.i(TAG, "===>>  Open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().getModel().getAddress());
            else
                AppLogger.i(TAG, "===>>  Open stream success ");

        } else if (streamStatus.equals("open stream failed")) {
            AppLogger.i(TAG, "===>>  Open stream failed!");
        } else if (streamStatus.equals("preivew closed")) {
            if (rsChannel != null && rsChannel.getModel() != null)
                AppLogger.i(TAG, "===>>  preivew closed channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().getModel().getAddress());
            else
                AppLogger.i(TAG, "===>>  preivew closed");
        } else {
            // An empty result means the status is not an error, and the preview is left running.
            String errorMsg = StreamErrorUtils.checkStreamError(streamStatus, context);

            if (!errorMsg.isEmpty()) {
                stopPlay();
                showCurrentStatus(errorMsg);
            }
        }
    }

    /**
     * Takes a GL surface from the pool the first time it is needed and inserts it at child index
     * 0, behind the tile's other views. A positive id shows the surface and, on zero channels,
     * attaches the double-tap listener; zero hides it and detaches that listener. stopPreview
     * passes 0 before stopping the player.
     */
    public void startVideoViewRender(long id) {
        long startTime = SystemClock.uptimeMillis();

        OpenGLSurfaceView openGLSurfaceView = videoView.getOpenGLSurfaceView();
        if (null == openGLSurfaceView) {
            openGLSurfaceView = GLSurfaceViewPool.obtain(context);

            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.addView(openGLSurfaceView, 0, layoutParams);
            videoView.setOpenGLSurfaceView(openGLSurfaceView);
        }

        if (id > 0) {
            openGLSurfaceView.setVisibility(View.VISIBLE);
            if (rsChannel.isZeroChannel.get()) {
                openGLSurfaceView.setZeroChannelEventListener(this);
            }
        } else {
            openGLSurfaceView.setVisibility(View.GONE);
            if (rsChannel.isZeroChannel.get()) {
                openGLSurfaceView.setZeroChannelEventListener(null);
            }
        }

        openGLSurfaceView.SetPreviewID(id);
        long endTime = SystemClock.uptimeMillis();
        // Logs how long obtaining and binding the surface took.
        LogUtil.e(TAG, "[%s] startVideoViewRender Time: %d", rsChannel.getmDevice().getModel().getAddress(), endTime - startTime);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Setting the same instance does nothing. One shared listener is removed from the nine
     * observables of the old channel and its device, then added to those of the new one; it tells
     * them apart by sender. This does not stop a running preview, so clear() calls stopPlay first.
     * The old channel's device must be non-null.
     */
    public void setRsChannel(RSChannel rsChannel) {
        if (this.rsChannel == rsChannel)
            return;
        if (this.rsChannel != null) {
            this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isFloodLightOn.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isFloodAlertOn.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isSleep.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isOnline.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isDevTalking.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.removeOnPropertyChangedCallback(channelPropertyListener);
        }
        this.rsChannel = rsChannel;

        // With no channel the name falls back to the no-channel string, and status and sleep
        // overlays are cleared.
        if (this.rsChannel == null) {
            updateDeviceChannelName();
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            updateDeviceChannelName();
            this.rsChannel.devchnNameObservable.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isFloodLightOn.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isFloodAlertOn.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isSleep.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isOnline.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.isDevTalking.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(channelPropertyListener);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.addOnPropertyChangedCallback(channelPropertyListener);
            // The callbacks fire only on later changes, so talk and face state are brought in line
            // with the new channel here.
            changeDevTalkStatus();
            updateShowFaceView();
        }
    }

    /**
     * Talking is shown only while the channel is online and the device reports talking.
     */
    private void changeDevTalkStatus() {
        if (this.rsChannel.isDevTalking.get() && this.rsChannel.isOnline.get()) {
            this.isDevTalking.set(true);
        } else {
            this.isDevTalking.set(false);
        }
    }

    /**
     * While a relay-limited session runs with a countdown, mm:ss is appended; for example 125
     * remaining seconds gives the name followed by [02:05].
     */
    public void updateDeviceChannelName() {
        if (rsChannel == null) {
            channelName.set(context.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
            return;
        }
        if (rsPreview != null && rsChannel.getmDevice().isNeedRelayLimited() && relayRemainingSeconds != 0
                && ProductSelector.currentProduct.isEnableRelayMode()) {
            channelName.set(rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", relayRemainingSeconds / 60, relayRemainingSeconds % 60));
        } else {
            channelName.set(rsChannel.devchnNameObservable.get());
        }
    }

    /**
     * Going to sleep posts event 10 with the channel number, then stopPlay; because isSleep is now
     * true, stopPreview saves a snapshot to the wireless image path, which showSleepStatus then
     * loads. Waking restarts play.
     */
    private void channelSleepStatusChange() {
        if (rsChannel.isSleep.get()) {
            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(10, rsChannel.getModel().getChannelNO()));
            stopPlay();
            showSleepStatus();
        } else {
            hideSleepStatus();
            startPlay();
        }
    }

    /**
     * Coming online starts play only if no session exists; going offline stops any session and
     * shows the offline text in place of the sleep image.
     */
    private void channelOnlineStatusChange() {
        if (rsChannel.isOnline.get()) {
            if (rsPreview == null) {
                startPlay();
            }
        } else {
            if (rsPreview != null) {
                stopPlay();
            }
            showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            hideSleepStatus();
        }
    }

    /**
     * One callback for all watched observables. Each sender check is independent rather than
     * else-if, and device checks are skipped when the channel has no device.
     */
    private Observable.OnPropertyChangedCallback channelPropertyListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (rsChannel == null)
                return;
            if (sender == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }
            if (sender == rsChannel.isFloodLightOn) {
                if (rsChannel.isFloodLightOn.get()) {
                    lightIcon.set(R.drawable.ic_flashlighton);
                } else {
                    lightIcon.set(R.drawable.ic_flashlightoff);
                }
            }
            if (sender == rsChannel.isFloodAlertOn) {
                if (rsChannel.isFloodAlertOn.get()) {
                    alertIcon.set(R.drawable.ic_alerton);
                } else {
                    alertIcon.set(R.drawable.ic_alertoff);
                }
            }
            if (sender == rsChannel.isSleep) {
                channelSleepStatusChange();
            }
            if (sender == rsChannel.isOnline) {
                channelOnlineStatusChange();
                updateShowFaceView();
            }
            if (sender == rsChannel.isDevTalking) {
                changeDevTalkStatus();
            }
            if (rsChannel.getmDevice() == null) {
                return;
            }
            // For a wireless device that connects, an offline message is replaced by the no-pair
            // message; on disconnect the no-pair message is turned back into offline. Any other
            // visible text is left alone.
            if (sender == rsChannel.getmDevice().isConnected) {
                if (rsChannel.getmDevice().isConnected.get()) {
                    if (rsChannel.getmDevice().isWirelessDevice()) {
                        if (isStatusVisible.get()) {
                            if (statusText.get().equals(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE)))
                                statusText.set(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                        }
                    }
                } else {
                    if (isStatusVisible.get()) {
                        if (statusText.get().equals(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR)))
                            statusText.set(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    }
                }
            }

            // A connection-type change redraws the name, then, for a running session in relay
            // mode, starts or stops the countdown depending on whether the relay limit now
            // applies.
            if (sender == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();

                if (rsPreview == null) {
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

            if (sender == rsChannel.getmDevice().mMsgDevAllStatusReq) {
                updateShowFaceView();
                LogUtil.d(TAG, "[%s] ========>>mMsgDevAllStatusReq", rsChannel.getmDevice().getModel().getAddress());
            }
        }
    };


    /**
     * Each event carries this view model as its source; a null payload selects the constructor
     * without data.
     */
    private void sendPreviewEvent(int eventType, Object eventData) {
        LiveVideoViewViewModelEvent event;
        if (eventData != null)
            event = new LiveVideoViewViewModelEvent(eventType, this, eventData);
        else
            event = new LiveVideoViewViewModelEvent(eventType, this);
        EventBus.getDefault().post(event);
    }

    /**
     * Honors the sleep flag, unlike onClickStart, which plays even while the channel reports
     * sleep.
     */
    public void startPlay() {
        preview(true);
    }

    /**
     * Does nothing unless a channel with a device is attached and no session exists. Wireless
     * channels that are sleeping (when checkSleep is set) or whose connect status is set show the
     * sleep image instead. Offline channels get a message: with long power supply, status 0 shows
     * offline and 1 shows no pair, and other values show nothing; without it, no pair is shown.
     * Wired offline channels show offline. A missing preview permission stops here too.
     */
    private void preview(boolean checkSleep) {
        if (rsChannel == null) {
            return;
        }

        if (rsChannel.getmDevice() == null) {
            return;
        }

        if (rsPreview != null) {
            return;
        }

        hideCurrentStatus();
        hideSleepStatus();

        LogUtil.i(TAG, "[%s] online: %d %b", rsChannel.getmDevice().getModel().getAddress(), rsChannel.getModel().getChannelNO(), rsChannel.isOnline.get());

        if (rsChannel.getmDevice().isWirelessDevice()) {
            if ((checkSleep && rsChannel.isSleep.get()) || rsChannel.getChannelConnectStatus()) {
                showSleepStatus();
                return;
            }
            if (!rsChannel.isOnline.get()) {
                if (rsChannel.isSupportLongPowerSupply()) {
                    if (rsChannel.getChannelStatus() == 0) {
                        showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    } else if (rsChannel.getChannelStatus() == 1) {
                        showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                    }
                } else {
                    showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                }
                return;
            }
        } else {
            if (!rsChannel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }

        if (!rsChannel.isHavePreviewPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();

        // preview_callback drops statuses while rsPreview is null, so the player is assigned
        // before its session starts.
        rsPreview = new PreviewPlayer();

        // Sub-stream based default, replaced by the full-window preference, which may also be
        // stored, when the tile is maximised.
        RSDefine.StreamType streamType = switchStreamType();
        if (maxSize) {
            streamType = streamTypeChange();
        }
        rsPreview.startPlay(rsChannel, streamType, this, useHwDecode);
        // The session id is the render id; a positive value makes the surface visible.
        startVideoViewRender(rsPreview.getSessionid());
        if (needOpenSound) {
            previewOpenSound();
        }

        rsChannel.isPreviewPlaying.set(true);
        rsChannel.setChangePageStopVideo(false);
        sendPreviewEvent(1, null);
    }

    /**
     * Returns sub stream when supported, otherwise mobile, otherwise main; an offline channel, a
     * missing channel or an empty support list gives sub. For example, supported streams of main
     * and mobile give mobile.
     */
    private RSDefine.StreamType switchStreamType() {
        /*
         * live preview streamtype is sub stream by default.
         * */
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (null != rsChannel) {
            if (rsChannel.isOnline.get()) {
                List<RSDefine.StreamType> streamTypeList = rsChannel.getSupportStreams();
                if (streamTypeList.size() > 0) {
                    if (streamTypeList.contains(RSDefine.StreamType.SubStream)) {
                        streamType = RSDefine.StreamType.SubStream;
                    } else if (streamTypeList.contains(RSDefine.StreamType.MobileStream)) {
                        streamType = RSDefine.StreamType.MobileStream;
                    } else {
                        streamType = RSDefine.StreamType.MainStream;
                    }
                }
            }
        }

        return streamType;
    }

    /**
     * Chooses the full-window stream without applying it. MainSize and SubSize force their type
     * and store it when it differs; LastScenes maps a stored 0, 1 or 2 to main, sub or mobile. An
     * unsupported result falls back to switchStreamType and that fallback is stored. The channel
     * model must be non-null here.
     */
    public RSDefine.StreamType streamTypeChange() {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel == null) {
            return RSDefine.StreamType.SubStream;
        }
        int maxSizeTypeNo = SpUtils.getInt(context, "configMaxSizeStreamType", ProductSelector.currentProduct.getDefaultStreamTypeInFullWindow());
        if (maxSizeTypeNo == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
            streamType = RSDefine.StreamType.MainStream;
            if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.MainStream.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (maxSizeTypeNo == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
            streamType = RSDefine.StreamType.SubStream;
            if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.SubStream.ordinal()) {
                updateChannelStreamType(streamType);
            }
        } else if (maxSizeTypeNo == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
            if (rsChannel.getModel().getStreamType() == 0) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (rsChannel.getModel().getStreamType() == 1) {
                streamType = RSDefine.StreamType.SubStream;
            } else if (rsChannel.getModel().getStreamType() == 2) {
                streamType = RSDefine.StreamType.MobileStream;
            }
        }
        if (!rsChannel.getSupportStreams().contains(streamType)) {
            streamType = switchStreamType();
            updateChannelStreamType(streamType);
        }
        return streamType;
    }

    /**
     * Order matters: stopPlay needs the channel still attached, and detaching afterwards removes
     * the property listeners.
     */
    public void clear() {
        stopPlay();
        setRsChannel(null);
        sendPreviewEvent(2, null);
    }

    /**
     * Passes the sleep flag so a snapshot is taken only when stopping because the channel sleeps.
     */
    public void stopPlay() {
        if (rsChannel == null) {
            return;
        }
        stopPreview(rsChannel.isSleep.get());
    }

    /**
     * The snapshot is taken while the session is still alive, and recording and sound are closed
     * before the player stops. The surface is hidden with render id 0 before stopPlay, and
     * rsPreview is cleared afterwards. The UI reset, countdown stop and surface recycling below
     * run even when no session existed.
     */
    private void stopPreview(boolean shouldNotify) {
        if (rsPreview != null) {
            if (shouldNotify) {
                previewSleepCapture();
            }
            previewStopRecord();
            previewCloseSound();
            startVideoViewRender(0);
            rsPreview.stopPlay();
            rsPreview = null;
        }
        if (rsChannel != null)
            rsChannel.isPreviewPlaying.set(false);
        hideToolViews();
        hideProgress();
        hideCurrentStatus();
        hideSleepStatus();
        stopRelayTimer();
        recycleGLSurfaceView();
    }

    /**
     * The surface is removed from the tile before going back to the pool, and the reference is
     * cleared so the next render takes a fresh one.
     */
    private void recycleGLSurfaceView() {
        if (videoView.getOpenGLSurfaceView() != null) {
            videoView.removeView(videoView.getOpenGLSurfaceView());
            GLSurfaceViewPool.recycle(videoView.getOpenGLSurfaceView());
            videoView.setOpenGLSurfaceView(null);
        }
    }

    private void hideToolViews() {
        isFishEyeVisible.set(false);
        isGoogleHomeVisible.set(false);
        isGoogleHomeAltVisible.set(false);
        isPtzVisible.set(false);
        isZeroChannelToolVisible.set(false);
        isTalkVisible.set(false);
    }

    /**
     * soundOpened makes repeated calls harmless; without a session nothing happens and the flag
     * stays false.
     */
    private void previewOpenSound() {
        if (soundOpened) {
            return;
        }

        if (rsPreview == null) {
            return;
        }

        rsPreview.openSound();

        soundOpened = true;
    }

    private void previewCloseSound() {
        if (!soundOpened) {
            return;
        }

        if (rsPreview == null) {
            return;
        }

        rsPreview.closeSound();

        soundOpened = false;
    }

    /**
     * Saves to the wireless media image path that showSleepStatus loads from; returns that path on
     * success, null on failure or with no session.
     */
    private String previewSleepCapture() {
        if (rsPreview == null) {
            return null;
        }
        String filename = AppUtils.getMediaWirelessFilePath(rsChannel, "IMAGE");
        RSDefine.RSErrorCode rs = RSDefine.RSErrorCode.rs_fail;
        try {
            rs = rsPreview.capture(filename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rs == RSDefine.RSErrorCode.rs_success) {
            return filename;
        }
        return null;
    }

    /**
     * Uses the first path from getMediaFilePath and returns it only when the player reports
     * rs_success.
     */
    public String previewCapture() {
        if (rsPreview == null) {
            return null;
        }
        String filename = AppUtils.getMediaFilePath(rsChannel, "IMAGE")[0];
        RSDefine.RSErrorCode rs = RSDefine.RSErrorCode.rs_fail;
        try {
            rs = rsPreview.capture(filename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rs == RSDefine.RSErrorCode.rs_success) {
            return filename;
        }
        return null;
    }

    /**
     * getMediaFilePath supplies two paths, both handed to RecordManager; the recording flag and
     * icon are set only on success, and a failure explicitly clears the flag.
     */
    public boolean previewStartRecord() {

        if (rsPreview == null) {
            return false;
        }

        String[] filenames = AppUtils.getMediaFilePath(rsChannel, "VIDEO");
        RSDefine.RSErrorCode rs = RecordManager.INSTANCE.startRecord(rsPreview, filenames[0], filenames[1]);
        if (rs == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            rsChannel.isRecording.set(true);
            showRecordImageView();
            return true;
        } else {
            rsChannel.isRecording.set(false);
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }
    }

    /**
     * Flag and icon are cleared before stopping, so the UI leaves recording mode even when the
     * stop reports failure.
     */
    public void previewStopRecord() {
        if (rsPreview == null) {
            return;
        }

        if (!rsChannel.isRecording.get()) {
            return;
        }

        rsChannel.isRecording.set(false);
        hideRecordImageView();
        RSDefine.RSErrorCode rs = RecordManager.INSTANCE.stopRecord(rsPreview);
        if (rs == RSDefine.RSErrorCode.rs_success)
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        else
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
    }

    /**
     * Needs a running session and a channel. Each capability sets its own flag; the zero-channel
     * tool is shown only for channels that are not zero channels. Flood light and alert are set
     * both ways. The auto-hide timer restarts on every call.
     */
    public void showTools() {
        if (rsPreview == null) {
            return;
        }
        if (rsChannel == null)
            return;
        isToolsVisible.set(true);
        if (rsChannel.isPtz()) {
            isPtzVisible.set(true);
        }
        if (rsChannel.isFishEye()) {
            isFishEyeVisible.set(true);
        }

        if (rsChannel.isChannelTalk()) {
            isTalkVisible.set(true);
        }

        if (rsChannel.getmDevice().isSupportGoogleHome()) {
            isGoogleHomeVisible.set(true);
        }

        if (rsChannel.getmDevice().isSupportGoogleHome()) {
            isGoogleHomeAltVisible.set(true);
        }

        if (rsChannel.isZeroChannel.get()) {
            isZeroChannelToolVisible.set(false);
        } else {
            isZeroChannelToolVisible.set(true);
        }

        if (rsChannel.isSupportFloodLight()) {
            isFloodLightVisible.set(true);
        } else {
            isFloodLightVisible.set(false);
        }

        if (rsChannel.isSupportAlert()) {
            isAlertVisible.set(true);
        } else {
            isAlertVisible.set(false);
        }

        startToolsTimer();
    }

    /**
     * Flood light and alert flags are not touched here; setMaxSize clears those when leaving full
     * window.
     */
    public void hideTools() {
        isToolsVisible.set(false);
        isFishEyeVisible.set(false);
        isGoogleHomeAltVisible.set(false);
        isGoogleHomeVisible.set(false);
        isPtzVisible.set(false);
        isZeroChannelToolVisible.set(false);
        isTalkVisible.set(false);
        stopToolsTimer();
    }

    /**
     * Each call builds a new Timer and a new task, because a cancelled Timer cannot be reused.
     * hideTools is posted 5 s later from the Timer thread to the handler's thread, where the timers
     * are started and stopped, and cancels its own timer there.
     */
    private void startToolsTimer() {
        // Cancelling first means a repeated showTools restarts the full delay rather than keeping
        // the old deadline.
        stopToolsTimer();
        if (toolsTimer == null) {
            toolsTimer = new Timer();
        }
        if (toolsTimerTask == null) {
            toolsTimerTask = new TimerTask() {
                @Override
                public void run() {
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideTools();
                        }
                    });
                }
            };
        }
        toolsTimer.schedule(toolsTimerTask, 5 * 1000, 5 * 1000);
    }

    /**
     * Both references are cleared so startToolsTimer always builds new objects.
     */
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

    /**
     * Restarting resets the countdown to the full 600 s. Each tick is posted once per second from a
     * Timer thread to the handler thread, and reaching zero sends MSG_RELAY_TIMER_OVER there.
     */
    private void startRelayTimer() {
        // Runs only for an active session on a device that needs the relay limit; otherwise any
        // earlier countdown is left as it was.
        if (rsPreview == null) {
            return;
        }
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isNeedRelayLimited()) {
            return;
        }

        stopRelayTimer();
        relayRemainingSeconds = RELAY_LIMIT_SECONDS;

        if (relayTimer == null) {
            relayTimer = new Timer();
        }

        if (relayTimerTask == null) {
            relayTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick is posted to the handler's thread, where the channel and the
                    // preview change. It refreshes the name before decrementing, so the display
                    // lags the counter by one tick.
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateDeviceChannelName();
                            if (relayRemainingSeconds <= 0) {
                                return;
                            }

                            relayRemainingSeconds--;
                            if (relayRemainingSeconds == 0) {
                                Message message = new Message();
                                message.what = MSG_RELAY_TIMER_OVER;
                                message.obj = null;
                                messageHandler.sendMessage(message);
                                return;
                            }
                        }
                    });
                }
            };
        }

        // The first tick runs at once. Because the name is refreshed before the decrement, it
        // first shows [10:00], the counter reaches 0 on the 600th tick about ten minutes later,
        // and the end message is sent then.
        relayTimer.schedule(relayTimerTask, 0, 1000);
    }

    /**
     * Ending the relay time stops without a new snapshot and shows the sleep overlay, from which
     * onClickStart can begin a new session.
     */
    private void relayTimerOvered() {
        if (rsPreview == null) {
            return;
        }

        stopPreview(false);
        showSleepStatus();
    }

    /**
     * The counter is zeroed before the name is refreshed, so the time suffix is removed.
     */
    private void stopRelayTimer() {
        relayRemainingSeconds = 0;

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
     * Showing the spinner also hides the sleep image, but leaves isSleepStatusShown as it was.
     */
    private void showProgress() {
        if (isProgressVisible.get()) {
            return;
        }
        isProgressVisible.set(true);
        isSleepVisible.set(false);
    }

    private void hideProgress() {
        isProgressVisible.set(false);
    }

    private void showCurrentStatus(String status) {
        isStatusVisible.set(true);
        statusText.set(status);
    }

    private void hideCurrentStatus() {
        isStatusVisible.set(false);
        statusText.set("");
    }

    /**
     * Set and cleared together with isSleepVisible, except where showProgress and onClickStart
     * clear only isSleepVisible.
     */
    public final ObservableBoolean isSleepStatusShown = new ObservableBoolean(false);

    /**
     * Loads the last snapshot from the wireless media path into the view given to setSleepIv.
     */
    private void showSleepStatus() {
        isSleepStatusShown.set(true);
        isSleepVisible.set(true);
        String filePath = AppUtils.getMediaWirelessFilePath(rsChannel, "IMAGE");

        ImageLoader.load(context, filePath, sleepImageView);
    }

    private void hideSleepStatus() {
        isSleepStatusShown.set(false);
        isSleepVisible.set(false);
    }

    private void showRecordImageView() {
        isRecordImageVisible.set(true);
    }

    private void hideRecordImageView() {
        isRecordImageVisible.set(false);
    }

    /**
     * Moves the status onto the handler's thread as a message; statuses arriving while no session
     * exists are dropped.
     */
    @Override
    public void preview_callback(String status) {
        if (rsPreview == null) {
            return;
        }

        Message message = new Message();
        message.what = MSG_PREVIEW_STATUS;
        message.obj = status;
        messageHandler.sendMessage(message);
    }

    public LiveVideoView getVideoView() {
        return videoView;
    }

    /**
     * Without PTZ permission only a toast is shown and the tools stay visible.
     */
    public void onClickPtz() {
        if (rsPreview != null) {
            if (!rsChannel.isHavePTZPermission()) {
                ToastUtils.showShort(R.string.LIVE_PTZ_NO_PERMISSION);
                return;
            }
            hideTools();
            sendPreviewEvent(3, null);
        }
    }

    public void onClickStreamStatus() {
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(5, null);
        }
    }

    /**
     * The fisheye flag toggles even without a session; when one runs, event 0 carries the new
     * state.
     */
    public void onClickFishEye() {
        isFishEyeOn.set(!isFishEyeOn.get());
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(0, isFishEyeOn.get());
        }
    }

    public void onClickTalk() {
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(9, isFishEyeOn.get());
        }
    }

    /**
     * Requests alert on when the icon shows off, and off otherwise.
     */
    public void onClickAlert() {
        if (rsPreview != null) {
            if (alertIcon.get() == R.drawable.ic_alertoff) {
                sendPreviewEvent(7, true);
            } else {
                sendPreviewEvent(7, false);
            }
        }
    }

    public void onClickLight() {
        if (rsPreview != null) {
            sendPreviewEvent(6, null);
        }
    }

    /**
     * Clears the sleep image and starts play without the sleep check, so a sleeping channel can
     * still be opened by hand.
     */
    public void onClickStart() {
        isSleepVisible.set(false);
        preview(false);
    }

    public void onClickCast() {
        if (rsChannel != null)
            sendPreviewEvent(16, rsChannel);
    }

    public void onClickFling() {
        if (rsChannel != null)
            sendPreviewEvent(18, rsChannel);
    }

    public PreviewPlayer getRsPreview() {
        return rsPreview;
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        RSDefine.RSErrorCode code = RSDefine.RSErrorCode.rs_fail;
        if (rsPreview == null) {
            return code;
        }
        return rsPreview.setFishEyeMode(mode);
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String jsonCmd) {
        RSDefine.RSErrorCode code = RSDefine.RSErrorCode.rs_fail;
        if (rsPreview == null) {
            return code;
        }
        return rsPreview.fisheyePtzControl(jsonCmd);
    }

    /**
     * Clears any status message before switching; returns rs_fail without a session.
     */
    public RSDefine.RSErrorCode setStreamType(RSDefine.StreamType streamType) throws JSONException {
        RSDefine.RSErrorCode code = RSDefine.RSErrorCode.rs_fail;
        if (rsPreview == null) {
            return code;
        }
        hideCurrentStatus();
        return rsPreview.changeStreamType(rsChannel, streamType);
    }

    /**
     * Applies the type and, on success, stores it on the channel model unless the saved preference
     * is defaultScenes.
     */
    @Override
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        RSDefine.RSErrorCode code = setStreamType(streamType);
        if (code == RSDefine.RSErrorCode.rs_success) {
            if (SpUtils.getInt(context, "configMaxSizeStreamType", ProductSelector.currentProduct.getDefaultStreamTypeInFullWindow()) != RSDefine.MaxSizeStreamType.defaultScenes.ordinal()) {
                updateChannelStreamType(streamType);
            }
        }
        return code;
    }

    public String getStreamType() {
        return "";
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHwDecode = useHWDecode;
    }

    /**
     * Queries the device with command 336 and an empty JSON body. The reply gives PreviewMode,
     * SplitMode and ChnList; the tap point is mapped to a grid cell for that split, and
     * PreviewMode 0 is sent back as 1 while any other value becomes 0, together with the channel
     * in that cell. For example, mode 0, tapped cell 2 and ChnList [5,6,7,8] send PreviewMode 1
     * and Channel 7.
     */
    @Override
    public void onDoubleTapZeroChannel(View view, int x, int y) {
        RemoteTestCallback callback = new RemoteTestCallback() {
            @Override
            public void remoteTestCallback(int type, String param) throws JSONException {
                LogUtil.d(TAG, "remoteTestCallback param: " + param);
                if (336 == type) {
                    JSONObject responseJson = new JSONObject(param);
                    int previewMode = responseJson.optInt("PreviewMode");
                    int splitMode = responseJson.optInt("SplitMode");
                    JSONArray channelArray = responseJson.getJSONArray("ChnList");
                    int position = ZeroChannelUtils.getPositionInZeroChannel(view, x, y, splitMode);

                    JSONObject sendJson = new JSONObject();
                    if (previewMode == 0) {
                        sendJson.put("PreviewMode", 1);
                    } else {
                        sendJson.put("PreviewMode", 0);
                    }
                    // optInt gives 0 when the cell index is past the end of ChnList.
                    sendJson.put("Channel", channelArray.optInt(position));

                    LogUtil.d(TAG, "send simple cmd: " + sendJson.toString());
                    CommandSender.sendSimpleCommand(rsChannel.getmDevice().getmConnection().getDevice_id(), 336, 0, sendJson.toString());
                }
            }
        };
        RemoteTestUtils.remoteTest(rsChannel.getmDevice().getmConnection().getDevice_id(), 336, "{}", callback);
    }

}
