/*
 * Wraps the native thumbnail-extraction calls for remote recordings and for local files behind a
 * single handle. Each start method builds a JSON config string, passes it to JniHandler and stores
 * the returned handle in playbackHandle; the seek and stop methods then pass that handle back.
 * Remote and local sessions share the one field, so a start overwrites whatever handle an earlier
 * start left there. Every native result is reduced to rs_success or rs_fail.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackThumbnails {
    /**
     * -1 means no session is held; the remote stop resets the field to this value.
     */
    private long playbackHandle = -1;

    /**
     * start playback thumbnails
     */
    public RSDefine.RSErrorCode startPlayBackThumbnails(RemotePlaybackInfo info, Object jarPathObject,Boolean isReverse){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel",info.getmChannel().getModel().getChannelNO());
            // Any stream type other than SubStream is sent as "main stream".
            jsonObject.put("stream type", info.getmStreamType() == RSDefine.StreamType.SubStream?"sub stream":"main stream");
            jsonObject.put("record type",info.getRecordType());
            jsonObject.put("begin time",info.getmBeginTime());
            jsonObject.put("end time",info.getmEndTime());
            jsonObject.put("file directory", AppUtils.fileDirectory);
            jsonObject.put("picture type","jpeg");
            jsonObject.put("reverse callback", isReverse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success requires a handle above zero; a zero or negative result is still stored in the
        // field but reported as rs_fail.
        playbackHandle = JniHandler.rs_start_playback_thumbnails(info.getmChannel().getmDevice().getmConnection().getDevice_id(),
                jsonObject.toString(),jarPathObject);
        if (playbackHandle> 0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }

    }

    /**
     * Stop playback thumbnails
     */
    public RSDefine.RSErrorCode stopPlayBackThumbnails() {
        long result = -1;
        // The native stop runs only for a positive handle. Otherwise result stays -1 and rs_fail
        // is returned, so a second call in a row reports rs_fail.
        if (playbackHandle >0){
            result = JniHandler.rs_stop_playback_thumbnails(playbackHandle);
            // The handle is cleared whatever the native stop returned.
            playbackHandle = -1;
        }
        if (result >0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * start local playback thumbnails
     */
    public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String fileName, Object jarPathObject){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("file name", fileName);
            jsonObject.put("picture type","jpeg");
            // Local thumbnails are always requested at a fixed width and height of 100, in JPEG.
            jsonObject.put("width",100);
            jsonObject.put("height",100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
       // This shares the same field as the remote session, replacing any remote handle stored
       // there.
       playbackHandle = JniHandler.rs_start_local_playback_thumbnails(jsonObject.toString(), jarPathObject);
        if (playbackHandle> 0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
    /**
     * SeekTimeThumbnails
     */
    public RSDefine.RSErrorCode inputLocalPlaybackTime(long seekTime){
        // Unlike the start calls, any result of zero or more counts as success. The handle is not
        // checked first, so -1 is passed when nothing has started.
        int result = JniHandler.rs_input_local_playback_time(playbackHandle,seekTime);
        if (result>=0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * stop local playback thumbnails
     */
    public RSDefine.RSErrorCode stopLocalPlaybackThumbnails(){
        // Unlike the remote stop, this leaves playbackHandle unchanged after stopping.
        int result = JniHandler.rs_stop_local_playback_thumbnails(playbackHandle);
        if (result>=0){
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
}
