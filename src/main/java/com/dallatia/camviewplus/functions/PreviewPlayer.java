/*
 * Drives one live preview session through the native layer. startPlay builds a JSON request from
 * the channel and the chosen stream, and keeps the positive id the native call returns in
 * sessionId. The stream switch, capture, recording, sound and fisheye calls pass that id along,
 * and each returns rs_fail without calling native code while no session is held. stopPlay hands
 * the native stop to an IO thread and clears the id without waiting for it to finish. Native
 * integer results are mapped to RSErrorCode through valueOf.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewPlayer implements CaptureOperation, RecordControl {
    /**
     * -1 means no session; startPlay sets it only to a positive native result, and stopPlay sets
     * it back to -1.
     */
    private long sessionId = -1;

    public RSErrorCode startPlay(RSChannel channel, StreamType streamType, PreviewCallback callback, boolean enableHardwareDecode) {

        // Any missing link from channel to connection ends the call with rs_fail before any JSON
        // or native work is done.
        if (channel == null || channel.getmDevice() == null || channel.getmDevice().getmConnection() == null) {
            return RSErrorCode.rs_fail;
        }

        long device_id = channel.getmDevice().getmConnection().getDevice_id();
        // A device id of -1 is rejected here, before the channel's stream type is touched.
        if (device_id == -1) {
            return RSErrorCode.rs_fail;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("auto connect", true);
            // The native flag is negated, so enableHardwareDecode true is sent as false.
            jsonObject.put("disable hardware decode", !enableHardwareDecode);

            // If streamType matches none of the three, no stream type key is sent at all, unless
            // the zero-channel check below adds one.
            if (streamType == StreamType.MainStream) {
                jsonObject.put("stream type", "main stream");
            } else if (streamType == StreamType.SubStream) {
                jsonObject.put("stream type", "sub stream");
            } else if (streamType == StreamType.MobileStream) {
                jsonObject.put("stream type", "mobile stream");
            }
            // Zero-channel display overrides any stream type set above, because put replaces the
            // earlier value under the same key.
            if (channel.isShowZeroChannel.get()) {
                jsonObject.put("stream type", "zero channel stream");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Updated before the native start, so the channel shows the new type even if the start
        // fails.
        channel.streamTypeObservable.set(streamType);
        long result = JniHandler.rs_start_preview(device_id, jsonObject.toString(), callback);
        // Only a positive return is a session id; zero or a negative value leaves sessionId as it
        // was and reports rs_fail.
        if (result > 0) {
            sessionId = result;
            return RSErrorCode.rs_success;
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode stopPlay() {
        // Copied into a final local so the background task stops this exact session even though
        // sessionId is reset below before the task runs.
        final long stopSessionId = sessionId;
        if (stopSessionId > 0) {
            // subscribeOn puts the native stop on an RxJava IO thread; the emitter never emits, so
            // observeOn has nothing to deliver.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    JniHandler.rs_stop_preview(stopSessionId);
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            // Cleared at once, without waiting for the native stop to complete.
            sessionId = -1;
        } else {
            return RSErrorCode.rs_fail;
        }
        return RSErrorCode.rs_success;
    }

    /**
     * Unlike startPlay, an unmatched stream type falls back to sub stream instead of leaving the
     * key out; zero channel again overrides it.
     */
    public RSErrorCode changeStreamType(RSChannel channel, StreamType streamType) throws JSONException {
        if (sessionId > 0) {
            JSONObject jsonObject = new JSONObject();
            String streamTypeStr = "sub stream";
            if (streamType == StreamType.MainStream) {
                streamTypeStr = "main stream";
            } else if (streamType == StreamType.SubStream) {
                streamTypeStr = "sub stream";
            } else if (streamType == StreamType.MobileStream) {
                streamTypeStr = "mobile stream";
            }
            if (channel.isShowZeroChannel.get()) {
                streamTypeStr = "zero channel stream";
            }
            jsonObject.put("stream type", streamTypeStr);
            // Set before the native switch, so the channel reflects the requested type even when
            // the switch fails.
            channel.streamTypeObservable.set(streamType);
            return RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(sessionId, jsonObject.toString()));
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Asks the native layer to save a still image of the live session under picFullName.
     */
    @Override
    public RSErrorCode capture(String picFullName) throws JSONException {
        if (sessionId > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("picture name", picFullName);
            return RSErrorCode.valueOf(JniHandler.rs_capture_picture(sessionId, jsonObject.toString()));
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Starts recording to videoFullName, with picFullName sent in the same request as the picture
     * name.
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
}
