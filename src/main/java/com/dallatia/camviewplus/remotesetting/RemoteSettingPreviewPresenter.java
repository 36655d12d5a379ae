/*
 * Runs one live video preview for a single remote-setting channel and reflects its state through
 * the bindable status and progress fields. startPlay checks online state and preview permission,
 * picks a stream, starts a PreviewPlayer with this object as its callback, and attaches a pooled
 * OpenGL surface keyed by the player's session id. Status strings from the SDK enter through
 * preview_callback and are posted to a Handler, so processPreviewStreamStatus runs on the
 * handler's thread and can stop playback on errors. A non-null player marks an active session.
 * setRsChannel must come before startPlay, and stopPlay detaches the online listener and returns
 * the surface to the pool.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.PreviewPlayer;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.StreamErrorUtils;
import com.dallatia.sdkwrapper.callback.PreviewCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingPreviewPresenter implements PreviewCallback {
    private static final String TAG = "d";

    private Context context;
    private RemoteSettingVideoView videoView;
    // preview stream need
    private PreviewPlayer player;
    private RSChannel channel;

    public static final int DEFAULT_STATE = 0;

    public final ObservableBoolean statusVisible = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so SDK
     * status strings are handled there; a status that is not valid JSON or lacks a "status" key is
     * printed and dropped.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DEFAULT_STATE) {
                String status = (String) msg.obj;
                try {
                    processPreviewStreamStatus(status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Registered in setRsChannel and removed in stopPlay, so it reacts to every isOnline change in
     * between.
     */
    private Observable.OnPropertyChangedCallback onlineChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            channelOnlineStatusChange();
        }
    };

    public RemoteSettingPreviewPresenter(Context context, RemoteSettingVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    /**
     * Must be called before startPlay, which returns early while channel is null.
     */
    public void setRsChannel(RSChannel channel) {
        this.channel = channel;
        this.channel.isOnline.addOnPropertyChangedCallback(onlineChangeCallback);
    }

    /**
     * A second call while a player exists does nothing, so repeated online notifications cannot
     * start a second session.
     */
    public void startPlay() {
        if (channel == null) {
            return;
        }

        if (player != null) {
            return;
        }

        hideCurrentStatus();

        // Both branches stop on an offline channel; only the message differs, with wireless
        // devices told they are unpaired instead of offline.
        if (channel.getmDevice().isWirelessDevice()) {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                return;
            }
        } else {
            if (!channel.isOnline.get()) {
                showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }

        if (!channel.isHavePreviewPermission()) {
            showCurrentStatus(context.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();

        player = new PreviewPlayer();
        List<RSDefine.StreamType> streamTypes = channel.getSupportStreams();

        // Preference order is MobileStream, then SubStream, then MainStream as the fallback:
        // [MainStream, SubStream] gives SubStream, [MobileStream, SubStream] gives MobileStream,
        // and [MainStream] keeps MainStream. An empty list shows an error text, but player is
        // already assigned, so later startPlay calls return early.
        if (streamTypes.size() > 0) {
            RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;
            if (streamTypes.contains(RSDefine.StreamType.MobileStream)) {
                streamType = RSDefine.StreamType.MobileStream;
            } else if (streamTypes.contains(RSDefine.StreamType.SubStream)) {
                streamType = RSDefine.StreamType.SubStream;
            }

            // Hardware decoding is opt-in and defaults to false when the preference was never
            // saved.
            boolean isHardwareDecode = SpUtils.getBoolean(Utils.getApp(), "configHardwareDecode",
                    false);
            player.startPlay(channel, streamType, this, isHardwareDecode);
            // The surface is tied to the session id the player just obtained, so this must follow
            // player.startPlay.
            startVideoViewRender(player.getSessionid());
            channel.isPreviewPlaying.set(true);
            showProgress();
        } else {
            showCurrentStatus("码流类型异常");
        }
    }

    /**
     * Coming online restarts the preview only when no player exists; going offline only shows the
     * offline text and leaves any running player in place.
     */
    private void channelOnlineStatusChange() {
        if (channel.isOnline.get()) {
            if (player == null) {
                startPlay();
            }
        } else {
            showCurrentStatus(context.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
        }
    }

    /**
     * showProgress runs twice in startPlay; the early return skips the redundant set.
     */
    public void showProgress() {
        if (progressVisible.get()) {
            return;
        }
        progressVisible.set(true);
    }

    /**
     * Reuses the view's current surface or takes one from GLSurfaceViewPool and inserts it at
     * index 0, so it is drawn beneath the view's other children. The session id is set on every
     * call, even for an existing surface.
     */
    public void startVideoViewRender(long sessionId) {
        OpenGLSurfaceView surfaceView = videoView.getOpenGLSurfaceView();
        if (surfaceView == null) {
            surfaceView = GLSurfaceViewPool.obtain(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            surfaceView.SetPreviewID(sessionId);
            videoView.addView(surfaceView, 0, params);
            videoView.setOpenGLSurfaceView(surfaceView);
        }

        // A positive id shows the surface; stopPlay passes 0 to hide it before it is recycled.
        if (sessionId > 0)
            surfaceView.setVisibility(View.VISIBLE);
        else
            surfaceView.setVisibility(View.GONE);
        surfaceView.SetPreviewID(sessionId);
    }

    /**
     * The listener is removed even when no player runs. The player is stopped before the surface
     * is cleared, and player is set to null so late SDK callbacks are ignored by preview_callback
     * and processPreviewStreamStatus.
     */
    public void stopPlay() {
        hideProgress();
        channel.isOnline.removeOnPropertyChangedCallback(onlineChangeCallback);

        if (player == null) {
            return;
        }

        player.stopPlay();
        startVideoViewRender(0);
        player = null;
        recycleGLSurfaceView();
    }

    /**
     * The view's reference is cleared so the next startVideoViewRender takes a fresh surface from
     * the pool.
     */
    private void recycleGLSurfaceView() {
        videoView.removeView(videoView.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(videoView.getOpenGLSurfaceView());
        videoView.setOpenGLSurfaceView(null);
    }

    public void hideProgress() {
        progressVisible.set(false);
    }

    /**
     * Each status first clears any shown message. The input must be JSON with a "status" string,
     * or getString throws JSONException.
     */
    public void processPreviewStreamStatus(String status) throws JSONException {
        if (player == null) {
            return;
        }

        hideCurrentStatus();
        LogUtil.e("preview_callback", StringUtils.replaceAllBlank(status));
        JSONObject jsonObject = new JSONObject(status);
        String message = jsonObject.getString("status");
        if (message.equals("network frame arrieved")) {
            hideProgress();
        } else if (status.contains("start open stream")) {
            showProgress();
        } else if (message.equals("open stream success")) {
            AppLogger.i(TAG, "===>>  Open stream successfully!");
        } else if (message.equals("open stream failed")) {
            AppLogger.i(TAG, "===>>  Open stream failed!");
        } else if (!message.equals("preivew closed")) {
            String error = StreamErrorUtils.checkStreamError(message, context);
            if (!error.isEmpty()) {
                stopPlay();
                showCurrentStatus(error);
            }
        }
    }

    public void showCurrentStatus(String text) {
        statusVisible.set(true);
        statusText.set(text);
    }

    public void hideCurrentStatus() {
        statusVisible.set(false);
        statusText.set("");
    }

    @Override
    public void preview_callback(String status) {
        if (player == null) {
            return;
        }

        Message message = new Message();
        message.what = DEFAULT_STATE;
        message.obj = status;
        messageHandler.sendMessage(message);
    }
}
