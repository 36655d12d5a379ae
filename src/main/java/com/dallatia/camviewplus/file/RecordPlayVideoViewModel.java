/*
 * Plays a local recording through LocalPlayback and renders it into an OpenGLSurfaceView taken
 * from a pool and attached to videoView, while exposing bindable playing and speed-label state.
 * startPlay tears down any earlier playback, creates a player and binds its session ID to the
 * surface; stopPlay hides the surface, stops the player and returns the surface to the pool. Every
 * public action checks for a null player, so calls made with nothing playing do nothing or return
 * defaults. When the player reports the end of the file, cleanup is posted to a Handler rather
 * than run inside the callback.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.LocalPlayback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPlayVideoViewModel implements PlaylocalCallback {
    private static final String TAG = "d";
    private Context context;
    private LocalPlayback player;
    private RecordPlayVideoView videoView;
    /**
     * Bound to the looper of the thread that constructs this object; end-of-file cleanup is posted
     * here.
     */
    private Handler handler = new Handler();

    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean playModeVisible = new ObservableBoolean(false);
    /**
     * Speed label; showPlayMode overwrites it with a short form such as "x2" or "1/4".
     */
    public final ObservableField<String> playModeText = new ObservableField<String>("x1");

    public RecordPlayVideoViewModel(Context context, RecordPlayVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    /**
     * Reuses the surface already attached to videoView, or takes one from the pool and inserts it
     * at child index 0 filling the parent. A positive session ID shows the surface and zero or a
     * negative one hides it; the ID is passed to SetPreviewID either way.
     */
    private void startVideoViewRender(final long sessionID) {
        OpenGLSurfaceView handleView = videoView.getOpenGLSurfaceView();
        if (handleView == null) {
            handleView = GLSurfaceViewPool.obtain(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.addView(handleView, 0, params);
            videoView.setOpenGLSurfaceView(handleView);
        }

        if (sessionID > 0) {
            handleView.setVisibility(View.VISIBLE);
        } else {
            handleView.setVisibility(View.GONE);
        }
        handleView.SetPreviewID(sessionID);
    }

    public void pauseRender() {
        if (videoView.getOpenGLSurfaceView() != null) {
            videoView.getOpenGLSurfaceView().onPause();
        }
    }

    public void resumeRender() {
        if (videoView.getOpenGLSurfaceView() != null) {
            videoView.getOpenGLSurfaceView().onResume();
        }
    }

    /**
     * Stopping first keeps at most one LocalPlayback alive, and the session ID is read only after
     * startPlay so the surface binds to the new session.
     */
    public void startPlay(String filePath) {
        stopPlay();
        isPlaying.set(true);
        playModeVisible.set(true);
        player = new LocalPlayback();
        player.startPlay(filePath, this);
        startVideoViewRender(player.getSessionid());
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }
        isPlaying.set(false);
        // Session 0 hides the surface before the player itself is stopped.
        startVideoViewRender(0);
        player.stopPlay();
        player = null;
        // The surface is removed from the view and pooled, so the next startPlay obtains one from
        // the pool again.
        recycleGLSurfaceView();
    }

    private void recycleGLSurfaceView() {
        videoView.removeView(videoView.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(videoView.getOpenGLSurfaceView());
        videoView.setOpenGLSurfaceView(null);
    }

    public RecordPlayVideoView getVideoView() {
        return videoView;
    }
    /**
     * Returns path only on rs_success; no player, a failure code or a JSONException all give null.
     */
    public String capture(String path) {
        if (player == null) {
            return null;
        }
        // Starts as rs_fail so a thrown JSONException falls through to returning null.
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = player.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            return path;
        }
        return null;
    }

    public void openSound() {
        if (player == null) {
            return;
        }
        player.openSound();
    }

    public void closeSound() {
        if (player == null) {
            return;
        }
        player.closeSound();
    }

    /**
     * Returns {begin, end} in milliseconds parsed from the player's JSON. Without a player both
     * are 0; if parsing fails, entries not yet read stay 0, e.g. a missing end key leaves {begin,
     * 0}.
     */
    public long[] getFileTime(String fileName) {
        if (player == null) {
            return new long[]{0, 0};
        }
        long[] fileTime = new long[2];
        String result = player.getFileTime(fileName);
        try {
            JSONObject rs = new JSONObject(result);
            fileTime[0] = rs.getLong("begin time millisecond");
            fileTime[1] = rs.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fileTime;
    }

    public void switchPlayMode(String mode) {
        if (player == null) {
            return;
        }
        // The label is updated before the switch is tried, so it shows the requested mode even
        // when a non-zero result brings up the error toast.
        showPlayMode(mode);
        if (player.switchPlayMode(mode).getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
        }
    }

    public String getCurrentTime() {
        if (player == null) {
            return "";
        }
        return player.getCurrentTime();
    }

    public void dragSeekByTime(String time) {
        if (player == null) {
            return;
        }
        LogUtil.e(TAG, "==========seek start========");
        int ret = player.dragSeekByTime(time).getValue();
        LogUtil.e(TAG, "==========seek end========");
        // Any non-zero result from the seek shows an error toast; success is silent.
        if (ret != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
        }
    }

    public long getCurrentTimeMillisecond() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentTimeMillisecond();
    }

    /**
     * Maps a mode string to a short label; "normal" and any unlisted mode both give an empty
     * label, and the label is still made visible.
     */
    private void showPlayMode(String mode) {
        String t = "";
        switch (mode) {
            case "normal":
                t = "";
                break;
            case "pause":
                t = "pause";
                break;
            case "single frame":
                t = "SingleFrame";
                break;
            case "16 times slower":
                t = "1/16";
                break;
            case "8 times slower":
                t = "1/8";
                break;
            case "4 times slower":
                t = "1/4";
                break;
            case "2 times slower":
                t = "1/2";
                break;
            case "2 times faster":
                t = "x2";
                break;
            case "4 times faster":
                t = "x4";
                break;
            case "8 times faster":
                t = "x8";
                break;
            case "16 times faster":
                t = "x16";
                break;
        }
        playModeVisible.set(true);
        playModeText.set(t);
    }

    private void hidePlayMode() {
        playModeVisible.set(false);
        playModeText.set("");
    }

    @Override
    public void playlocal_callback(String data) {
        // Callbacks that arrive after stopPlay cleared the player are ignored.
        if (player == null) {
            return;
        }
        LogUtil.e("play_local_callback", data);
        // Only a message containing "file play end" is acted on; the view and bindable state are
        // changed on the handler's thread.
        if (data.contains("file play end")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hidePlayMode();
                    isPlaying.set(false);
                    isPlaying.notifyChange();
                    // stopPlay returns at once if player was already cleared between the post and
                    // this run.
                    stopPlay();
                }
            });
        }
    }
}
