/*
 * Combines several remote playback sessions into one synchronized native playback and tracks the
 * shared speed mode. The first RemotePlayback to join starts the group through startSyncPlay;
 * later ones are added to it, and two lists keep each session id and its RemotePlayback at the
 * same index. Seek, time and speed calls act on the group id rather than on member sessions, and
 * each speed change is pushed to every member through onSyncPlayStatusChanged. The onSync methods
 * step playMode through fixed strings and send the result as the native operation type.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncPlayManager {

    private static SyncPlayManager instance;

    private SyncPlayManager() {
    }

    /**
     * Native group id; -1 while no group is running.
     */
    private long sessionId = -1;
    /**
     * Mode last chosen by the onSync methods; reset to normal when the last session leaves.
     */
    private String playMode = "normal";
    /**
     * Last time read by getCurrentPlayTime or set through setSyncCurrentTime.
     */
    private String currentPlayTime = null;
    /**
     * Kept parallel to sessionIds: the playback at index i owns the session id at index i.
     */
    private List<RemotePlayback> playbacks = new ArrayList<>();
    private List<Long> sessionIds = new ArrayList<>();


    public long getSession_id() {
        return sessionId;
    }

    /**
     * Created on first use and shared by every RemotePlayback.
     */
    public static SyncPlayManager getInstance() {
        if (instance == null) {
            instance = new SyncPlayManager();
        }
        return instance;
    }

    /**
     * Returns success without doing anything while a group is running, so a second call cannot
     * replace it; a null or empty list fails. Each id becomes a {"session": id} entry in "sess"
     * and "size" holds the count, so ids 11 and 12 give two entries and size 2.
     */
    public RSErrorCode startSyncPlay(List<Long> snList) {
        if (sessionId != -1) {
            return RSErrorCode.rs_success;
        }
        if (snList == null) {
            return RSErrorCode.rs_fail;
        }
        if (snList.size() <= 0) {
            return RSErrorCode.rs_fail;
        }
        long[] sess = new long[snList.size()];
        JSONArray sessJsonArray = new JSONArray();

        try {
            for (int i = 0; i < snList.size(); i++) {
                sess[i] = snList.get(i);
                JSONObject someObject = new JSONObject();
                someObject.put("session", snList.get(i));
                sessJsonArray.put(someObject);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sess", sessJsonArray);
            jsonObject.put("size", sess.length);
            jsonObject.put("disable hardware decode", !SpUtils.getBoolean(Utils.getApp(), "configHardwareDecode", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("RSSyncPlayback", "====startSyncPlay: " + jsonObject.toString());
        // A group id that is not positive means the start failed, and the id goes back to -1.
        sessionId = JniHandler.rs_start_sync_playback(jsonObject.toString());
        LogUtil.e("RSSyncPlayback", "====startSyncPlay ret: " + sessionId);
        if (sessionId <= 0) {
            sessionId = -1;
            return RSErrorCode.rs_fail;
        }
        return RSErrorCode.rs_success;
    }

    /**
     * Clears both lists and stops the group with the same native stop used for single sessions; it
     * resets the id and reports success even when no group was running.
     */
    public RSErrorCode stopSyncPlay() {
        if (sessionId > 0) {
            if (sessionIds != null && sessionIds.size() > 0) {
                sessionIds.clear();
            }
            if (playbacks != null && playbacks.size() > 0) {
                playbacks.clear();
            }
            LogUtil.e("RSSyncPlayback", "**************stopSyncPlay");
            int ret = JniHandler.rs_stop_playback(sessionId);
            LogUtil.e("RSSyncPlayback", "**************stopSyncPlay ret: " + ret);
        }
        sessionId = -1;
        return RSErrorCode.rs_success;
    }

    /**
     * With no group running, both lists are reset to just this session and a new group is started
     * from them, returning that result. Otherwise the session is appended before the native add,
     * so it stays listed even if the add fails.
     */
    public RSErrorCode syncPlayAddSession(RemotePlayback playback, long session) {
        if (sessionId == -1) {
            sessionIds.clear();
            playbacks.clear();
            sessionIds.add(session);
            playbacks.add(playback);
            return startSyncPlay(sessionIds);
        }

        sessionIds.add(session);
        playbacks.add(playback);
        LogUtil.e("RSSyncPlayback", "**************syncPlayAddSession: " + session);
        int result = JniHandler.rs_sync_playback_add_session(sessionId, session);
        LogUtil.e("RSSyncPlayback", "**************syncPlayAddSession ret: " + result);
        return RSErrorCode.valueOf(result);
    }

    /**
     * Matching entries are removed from both lists, then native is asked to drop the session from
     * the group whether or not it was listed. An emptied list only resets playMode to normal; the
     * group itself is not stopped here.
     */
    public RSErrorCode syncPlayDelSession(long del_session) {
        if (sessionIds != null && sessionIds.size() > 0) {
            for (int i = 0; i < sessionIds.size(); i++) {
                if (del_session == sessionIds.get(i)) {
                    if (playbacks.size() != 0 && playbacks.size() >= i) {
                        playbacks.remove(i);
                    }
                    sessionIds.remove(i);
                }
            }
            if (sessionIds.size() == 0) {
                playMode = "normal";
            }
        }

        LogUtil.e("RSPlayback", "**************syncPlayDelSession" + sessionId + "===thread: " + Thread.currentThread().getName());
        int result = JniHandler.rs_sync_playback_del_session(sessionId, del_session);
        LogUtil.e("RSPlayback", "**************syncPlayDelSession ret: " + result);
        return RSErrorCode.valueOf(result);
    }

    public RSErrorCode dragSeekByTime(String dragTime) {
        if (sessionId > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_seek_by_time(sessionId, dragTime));
        }
        return RSErrorCode.rs_fail;
    }

    //Fast,Slow
    public RSErrorCode setSyncPlayMode(String operationType) {
        if (sessionId > 0) {
            changePlayStatus(operationType);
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

    /**
     * Caches each non-null time so getSyncCurrentTime can return it without a native call.
     */
    public String getCurrentPlayTime() {
        if (sessionId > 0) {
            String nowTimeStr = JniHandler.rs_get_current_time(sessionId);
            if (nowTimeStr == null) {
                return null;
            }
            currentPlayTime = nowTimeStr;
            return currentPlayTime;
        } else {
            return null;
        }
    }

    /**
     * Null entries are skipped; an empty list notifies nobody.
     */
    private void changePlayStatus(String status) {
        if (playbacks == null) return;
        if (playbacks.size() == 0) return;
        for (int i = 0; i < playbacks.size(); i++) {
            RemotePlayback playback = playbacks.get(i);
            if (playback != null) {
                playback.onSyncPlayStatusChanged(status);
            }
        }
    }

    /**
     * Normal, paused, single-frame or any slower mode jumps to 2 times faster; faster modes
     * double, so 4 times faster becomes 8 times faster. At 16 times faster, or an unknown mode, it
     * returns without sending anything.
     */
    public void onSyncFast() {
        if (playMode.equals("normal") ||
                playMode.equals("pause") || playMode.equals("single frame") ||
                playMode.equals("16 times slower") || playMode.equals("8 times slower") ||
                playMode.equals("4 times slower") || playMode.equals("2 times slower")) {
            playMode = "2 times faster";
        } else if (playMode.equals("2 times faster")) {
            playMode = "4 times faster";
        } else if (playMode.equals("4 times faster")) {
            playMode = "8 times faster";
        } else if (playMode.equals("8 times faster")) {
            playMode = "16 times faster";
        } else {
            return;
        }
        // playMode is already changed here, even if no group is running and the request fails.
        setSyncPlayMode(playMode);
    }

    /**
     * Mirror of onSyncFast toward slower speeds, except that at 16 times slower or an unknown mode
     * playMode stays as it is and is still sent again.
     */
    public void onSyncSlow() {
        if (playMode.equals("normal") ||
                playMode.equals("pause") || playMode.equals("single frame") ||
                playMode.equals("16 times faster") || playMode.equals("8 times faster") ||
                playMode.equals("4 times faster") || playMode.equals("2 times faster")) {
            playMode = "2 times slower";
        } else if (playMode.equals("2 times slower")) {
            playMode = "4 times slower";
        } else if (playMode.equals("4 times slower")) {
            playMode = "8 times slower";
        } else if (playMode.equals("8 times slower")) {
            playMode = "16 times slower";
        }
        setSyncPlayMode(playMode);
    }

    /**
     * Set on every call; the next fast or slow call moves it to 2 times faster or 2 times slower.
     */
    public void onSyncSingleFrame() {
        playMode = "single frame";
        setSyncPlayMode(playMode);
    }

    /**
     * Only normal goes to pause; any other mode, including fast, slow or single frame, returns to
     * normal.
     */
    public void onSyncPlayOrPause() {
        if (playMode.equals("normal")) {
            playMode = "pause";
        } else {
            playMode = "normal";
        }
        setSyncPlayMode(playMode);
    }

    /**
     * Returns the cached value without asking native, so it may be older than getCurrentPlayTime.
     */
    public String getSyncCurrentTime() {
        return currentPlayTime;
    }

    public String getSyncPlayMode() {
        return playMode;
    }


    /**
     * Overwrites the cache; the next non-null time read by getCurrentPlayTime replaces it.
     */
    public void setSyncCurrentTime(String currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }
}
