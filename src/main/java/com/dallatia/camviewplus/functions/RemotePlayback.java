/*
 * Runs one remote playback session of recorded video, either alone or as a member of a
 * synchronized group kept by SyncPlayManager. startPlay builds a JSON request and passes this
 * object to the native layer as the JniCallback. On success it stores the session id and, in sync
 * mode, registers the session with the manager. Time, seek and play-mode calls go to the manager
 * when syncPlay is set and to the native session otherwise; stopPlay likewise either removes the
 * session from the group or stops it directly. String updates arrive through setParam and are
 * posted to the handler's thread before reaching the stored PlaybackCallback.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.playback.PlaybackStatusListener;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.callback.JniCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlayback implements RecordControl, JniCallback {
    /**
     * -1 while idle; positive once startPlay succeeds.
     */
    private long sessionId = -1;
    /**
     * Chosen in startPlay and decides whether later calls are routed through SyncPlayManager.
     */
    private boolean syncPlay = false;
    /**
     * Cleared by stopPlay, so updates already posted to the handler are dropped when they run.
     */
    private PlaybackCallback playbackCallback = null;
    private PlaybackStatusListener playbackListener = null;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object; handleMessage does nothing, and the handler is used only for post in
     * setParam.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }

        }
    };

    /**
     * Listener, callback and sync flag are stored before anything is checked, so they are replaced
     * even when the start fails.
     */
    public RSErrorCode startPlay(RSChannel channel, String startTime, String endTime, StreamType streamType,
                                 int recordType, boolean sync, PlaybackCallback callback, PlaybackStatusListener listener) {
        playbackListener = listener;
        playbackCallback = callback;
        syncPlay = sync;
        // A device id of -1 ends the call with rs_fail and no native request.
        long device_id = channel.getmDevice().getmConnection().getDevice_id();
        if (device_id == -1) {
            return RSErrorCode.rs_fail;
        }

        JSONObject jsonObject = new JSONObject();
        // Defaults to main stream, so any type other than sub or mobile, including null, requests
        // the main stream.
        String streamTypeStr = "main stream";
        if (streamType == StreamType.SubStream) {
            streamTypeStr = "sub stream";
        } else if (streamType == StreamType.MobileStream) {
            streamTypeStr = "mobile stream";
        }
        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("stream type", streamTypeStr);
            // The record type is passed through RecordTypeUtils.checkRecordType together with
            // whether the device type is IPC.
            jsonObject.put("record type", RecordTypeUtils.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDeviceType.IPC));
            jsonObject.put("begin time", startTime);
            jsonObject.put("end time", endTime);
            jsonObject.put("sync play", syncPlay);
            jsonObject.put("cached decoded frame", 10);
            // Follows the saved configHardwareDecode preference, default false, so by default the
            // request disables hardware decoding.
            jsonObject.put("disable hardware decode", !SpUtils.getBoolean(Utils.getApp(), "configHardwareDecode", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("RSPlayback", "**************startPlay info: " + jsonObject.toString());
        // This object is the callback, so native playback strings arrive in setParam(String).
        long result = JniHandler.rs_start_remote_playback(device_id, jsonObject.toString(), this);
        LogUtil.e("RSPlayback", "**************startPlay ret: " + result);
        if (result > 0) {
            sessionId = result;
            // The session joins the group; if no group is running yet, the manager starts one from
            // it. The manager's result does not change the rs_success returned here.
            if (syncPlay) {
                SyncPlayManager.getInstance().syncPlayAddSession(this, sessionId);
            }
            return RSErrorCode.rs_success;
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode stopPlay() {
        LogUtil.e("RSPlayback", "**************stopPlay");
        // Dropped first so any update already queued on the handler returns early.
        playbackCallback = null;
        // A synced session is removed from the group instead of being stopped directly, the local
        // id is reset, and the manager's result is returned.
        if (syncPlay) {
            RSErrorCode result = SyncPlayManager.getInstance().syncPlayDelSession(sessionId);
            sessionId = -1;
            return result;
        } else {
            return realyStop();
        }
    }

    private RSErrorCode realyStop() {
        // Captured in a final local because sessionId is reset below before the IO-thread task
        // runs.
        final long stopSessionId = sessionId;
        if (stopSessionId > 0) {
            // The native stop runs on an RxJava IO thread; the emitter never emits, so nothing
            // reaches the main thread.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    LogUtil.e("RSPlayback", "**************realyStop: " + stopSessionId);
                    JniHandler.rs_stop_playback(stopSessionId);
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            // Reset without waiting for the native stop to complete.
            sessionId = -1;
        } else {
            return RSErrorCode.rs_fail;
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * In sync mode the group time comes from SyncPlayManager, which also caches it there;
     * otherwise it is this session's time, or null when idle or when native returns null.
     */
    public String getCurrentTime() {
        if (syncPlay) {
            return SyncPlayManager.getInstance().getCurrentPlayTime();
        } else {
            if (sessionId > 0) {
                String nowTimeStr = JniHandler.rs_get_current_time(sessionId);
                if (nowTimeStr == null) {
                    return null;
                }
                return nowTimeStr;
            } else {
                return null;
            }
        }

    }

    /**
     * Asks this session directly even in sync mode, and returns 0 when idle.
     */
    public long getCurrentTimeMillisecond() {
        if (sessionId > 0) {
            return JniHandler.rs_get_current_time_millisecond(sessionId);
        }
        return 0L;
    }

    /**
     * In sync mode the seek applies to the whole group through the manager; otherwise only to this
     * session.
     */
    public RSErrorCode dragSeekByTime(String dragTime) {
        if (syncPlay) {
            return SyncPlayManager.getInstance().dragSeekByTime(dragTime);
        } else {
            if (sessionId > 0) {
                return RSErrorCode.valueOf(JniHandler.rs_seek_by_time(sessionId, dragTime));
            }
            return RSErrorCode.rs_fail;
        }
    }

    //Fast,Slow
    public RSErrorCode setPlayMode(String operationType) {
        if (syncPlay) {
            return RSErrorCode.rs_success;//the function is handled by syncmanager
        } else {
            // operationType goes into the request unchanged; SyncPlayManager sends values such as
            // "2 times faster" under the same key.
            if (sessionId > 0) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("operation type", operationType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return RSErrorCode.valueOf(JniHandler.rs_set_play_mode(sessionId, jsonObject.toString()));
            }
            return RSErrorCode.rs_fail;
        }
    }

    /**
     * Only sub stream is mapped; every other type, mobile included, is sent as main stream, and
     * the channel's stream type is not updated here.
     */
    public RSErrorCode changeStreamType(StreamType streamType) throws JSONException {
        if (sessionId > 0) {
            JSONObject jsonObject = new JSONObject();
            String streamTypeStr = "main stream";
            if (streamType == StreamType.SubStream) {
                streamTypeStr = "sub stream";
            }
            jsonObject.put("stream type", streamTypeStr);
            return RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(sessionId, jsonObject.toString()));
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Same request as the live-preview capture, sent on the playback session.
     */
    public RSErrorCode capture(String picFullName) throws JSONException {
        if (sessionId > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("picture name", picFullName);
            return RSErrorCode.valueOf(JniHandler.rs_capture_picture(sessionId, jsonObject.toString()));
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Starts recording the playback to videoFullName, with picFullName sent as the picture name.
     */
    @Override
    public RSErrorCode startRecord(String videoFullName, String picFullName) throws JSONException {
        if (sessionId > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file name", videoFullName);
            jsonObject.put("picture name", picFullName);
            return RSErrorCode.valueOf(JniHandler.rs_start_record(sessionId, jsonObject.toString()));
        }
        return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode stopRecord() {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_stop_record(sessionId));
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode openSound() {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_open_sound(sessionId));
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode closeSound() {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_close_sound(sessionId));
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode setFishEyeMode(int fishType) {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_set_fishsye_mode(sessionId, fishType));
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode fisheyePtzControl(String jsonStr) {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_fisheye_ptz_control(sessionId, jsonStr));
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Returns -1 while no session is active.
     */
    public long getSessionid() {
        return sessionId;
    }

    /**
     * Posting moves delivery onto the handler's Looper thread; the null check runs there, after
     * stopPlay may already have cleared the callback.
     */
    @Override
    public void setParam(String s) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackCallback == null) return;
                playbackCallback.playback_callback(s);
            }
        });
    }

    /**
     * Integer-tagged string updates are ignored.
     */
    @Override
    public void setParam(int i, String s) {

    }

    /**
     * Byte updates are ignored.
     */
    @Override
    public void setParam(byte[] bytes) {

    }

    /**
     * Called by SyncPlayManager for each member session with the new play mode; ignored when
     * startPlay was given no listener.
     */
    public void onSyncPlayStatusChanged(String str) {
        if (playbackListener == null) return;
        playbackListener.onSyncPlayStatusChanged(str);
    }
}
