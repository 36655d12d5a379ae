/*
 * A single process-wide object that runs one face-parameter session with a device channel. Callers
 * open the session with startHumanFaceParam and send JSON requests through sendHumanFaceParam.
 * Replies come back through the two FaceIntelligenceCallback methods this class implements: status
 * strings go to one status listener, and data replies are parsed into typed beans and handed to
 * every registered data listener. The current channel, the listeners, a string map and the group
 * strategy are shared state, and release clears them together. An RxBus subscription created in
 * the constructor stops the session when the app goes to the background and restarts it when the
 * app returns, waiting for the device to reconnect first if needed.
 */
package com.dallatia.camviewplus.utils;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIMsgId;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SearchQuantityCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.GroupInfoStrategyFactory;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * INSTANCE is built when the enum class is first used, so the constructor and its RxBus
 * subscription run once per process.
 */
public enum FaceIntelligenceUtil implements FaceIntelligenceCallback {
    INSTANCE;

    private static final String TAG = "FaceIntelligenceUtil";
    /**
     * Static path under AppUtils.SAVE_DIR, returned by getIntelligencePath; this class only hands
     * it out and never writes to it.
     */
    private static String intelligencePath = AppUtils.SAVE_DIR + "/picture.jpg";
    /**
     * Single listener for raw status strings. It is replaced by startHumanFaceParam or
     * setFaceParamStatusCallBack, and set to null by release or by clearStatusCallback when the
     * same object is passed.
     */
    private HumanFaceParamCallback.StatusCallback statusCallback;
    /**
     * Kept so that the ObserveExitApp event can dispose of the subscription.
     */
    private Disposable rxSubscription;

    private AbsFaceGroupInfoStrategy groupInfoStrategy;

    /**
     * Built lazily from the application context and this instance. release sets it to null, so the
     * next call builds a new strategy.
     */
    public AbsFaceGroupInfoStrategy getGroupInfoStrategy() {
        if(groupInfoStrategy == null){
            groupInfoStrategy = GroupInfoStrategyFactory.build(DallaTiaApplication.getInstance(),this);
        }
        return groupInfoStrategy;
    }

    /**
     * Runs only for INSTANCE and subscribes to app lifecycle events before any session exists.
     */
    private FaceIntelligenceUtil() {
        initRXBus();
    }

    /**
     * Shared formatter for "yyyy-MM-dd HH:mm:ss". The fixed English locale keeps the output from
     * depending on the device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Last "status" value parsed from a status callback, exposed for data binding. It is reset to
     * "" whenever the session is stopped or released.
     */
    public ObservableField<String> status = new ObservableField<>("");
    /**
     * Set on a background event only when a session was open; read on the next foreground event to
     * decide whether to restart.
     */
    boolean resumeOnForeground = false;
    /**
     * Channel whose device owns the session. While it is null, both send methods return rs_fail
     * and the status callback shows no error toast.
     */
    private RSChannel rsChannel = null;
    // Restarts the face param session once the device is connected again
    Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // This runs on every change of isConnected, including a drop. Only a change to
            // connected, with a channel still set, triggers the restart, and the listener removes
            // itself first so it fires once per deferred restart.
            if (rsChannel != null && rsChannel.getmDevice() != null
                    && rsChannel.getmDevice().isConnected.get()) {
                rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(this);
                startHumanFaceParam(rsChannel, statusCallback);
            }
        }
    };
    private void initRXBus() {
        // Events are observed on the main thread, so the flag and session changes below happen
        // there.
        rxSubscription = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent actionEvent) throws Exception {
                // The session is resumed only if the matching background event found one open.
                if (RSDefine.ActionEventType.ObserveForeground.equals(actionEvent.getEventType())) {
                    if (resumeOnForeground) {
                        startHumanFaceParamWithForeground();
                    }
                } else if (RSDefine.ActionEventType.ObserveBackground.equals(actionEvent.getEventType())) {
                    // A session id above zero means a session is open. For example, with id 0 the
                    // flag becomes false and nothing is stopped, so the next foreground event does
                    // nothing.
                    if (faceParamManager.getSession_id() > 0) {
                        resumeOnForeground = true;
                        stopHumanFaceParamWithBackground();
                    } else {
                        resumeOnForeground = false;
                    }
                } else if (RSDefine.ActionEventType.ObserveExitApp.equals(actionEvent.getEventType())) {
                    // After disposal no more lifecycle events are handled for the rest of the
                    // process, because the constructor never runs again.
                    rxSubscription.dispose();
                }
            }
        });
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Returns null when no channel is set, so callers must check before using the device.
     */
    public RSDevice getDevice() {
        if (getRsChannel() != null) {
            return getRsChannel().getmDevice();
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there is no device; otherwise it returns the
     * list from ChannelUtils.getChannelListNoZero.
     */
    public List<RSChannel> getChannelList() {
        if (getDevice() == null) {
            return null;
        } else {
            return ChannelUtils.getChannelListNoZero(getDevice());
        }
    }

    /**
     * channel model
     */
    public ChannelModel getChannelModel(int channelId) {
        List<RSChannel> rsChannels = getChannelList();
        if (rsChannels == null) {
            return null;
        } else {
            // channelId is used as a zero-based index into that list. With 4 channels, 0 to 3
            // return a model, while 4 or -1 return null.
            if (channelId < 0 || channelId >= rsChannels.size()) {
                return null;
            }
            return rsChannels.get(channelId).getModel();
        }
    }

    /**
     * Returns null when there is no device or the index is out of range, following
     * getChannelModel.
     */
    public String getChannelName(int channelId) {
        if (getChannelModel(channelId) == null) {
            return null;
        } else {
            return getChannelModel(channelId).getChannelName();
        }
    }

    /**
     * With no device this returns false, which makes faceDataCallback parse group replies with
     * PolicyConfigsBean.
     */
    public boolean checkIsAIAlarmoutNormal() {
        if (getDevice() == null) return false;
        return getDevice().checkIsAIAlarmoutNormal();
    }

    public static String getIntelligencePath() {
        return intelligencePath;
    }

    /**
     * Stops any running session and drops the pending reconnect listener, then stores the callback
     * and channel before asking the manager to start. This way replies for the new session reach
     * the new listener. It returns rs_fail, with no state changed, when the channel or its device
     * is missing. The device id comes from the device's connection.
     */
    public RSDefine.RSErrorCode startHumanFaceParam(RSChannel rsChannel, HumanFaceParamCallback.StatusCallback callback) {
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        stopHumanFaceParamWithBackground();
        if (this.statusCallback != callback) {
            this.statusCallback = callback;
        }
        if (this.rsChannel != rsChannel) {
            this.rsChannel = rsChannel;
        }
        return faceParamManager.startHumanFaceParam(rsChannel.getmDevice().getmConnection().getDevice_id(), FaceIntelligenceUtil.this);
    }

    /**
     * Replies are delivered only to data listeners already registered. The request fails when
     * there is no channel or the device is offline; unlike the other overload, this one does not
     * reject empty content.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String content) {
        LogUtil.i(TAG, "=============>> sendHumanFaceParam: " + content);
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (!rsChannel.getmDevice().isConnected.get()){
            return RSDefine.RSErrorCode.rs_fail;
        }
        return faceParamManager.sendHumanFaceParam(content);
    }

    /**
     * The listener is registered before sending so that a reply arriving at once is not missed.
     * addFaceParamDataCallBack ignores a listener that is already present.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String content, HumanFaceParamCallback.DataCallback callback) {
        LogUtil.i(TAG, "=============>> sendHumanFaceParam: " + content);
        if(TextUtils.isEmpty(content)){
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (!rsChannel.getmDevice().isConnected.get()){
            return RSDefine.RSErrorCode.rs_fail;
        }
        addFaceParamDataCallBack(callback);
        RSDefine.RSErrorCode result = faceParamManager.sendHumanFaceParam(content);

        // the request was not sent, so the callback is not kept
        if (RSDefine.RSErrorCode.rs_fail == result) {
            removeFaceParamCallbackParam(callback);
        }
        return result;
    }

    /**
     * Unlike the background stop, this also calls release, which clears the channel, listeners,
     * map and strategy. Sends then return rs_fail until startHumanFaceParam is called again.
     */
    public RSDefine.RSErrorCode stopHumanFaceParam() {
        RSDefine.RSErrorCode result = faceParamManager.stopHumanFaceParam();
        release();
        return result;
    }

    /**
     * Keeps the channel and listeners so that a foreground event can restart with them. It removes
     * the reconnect listener so that a reconnect while in the background does not restart the
     * session.
     */
    private RSDefine.RSErrorCode stopHumanFaceParamWithBackground() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionCallback);
        }
        RSDefine.RSErrorCode result = faceParamManager.stopHumanFaceParam();
        status.set("");
        return result;
    }

    /**
     * If the device is offline, the restart is deferred to connectionCallback; otherwise the
     * session restarts at once with the stored status listener.
     */
    private void startHumanFaceParamWithForeground() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            if (!rsChannel.getmDevice().isConnected.get()) {
                rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(connectionCallback);
            } else {
                rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionCallback);
                startHumanFaceParam(rsChannel, statusCallback);
            }
        }
    }

    /**
     * Drops all data listeners and the status listener; release is its only caller.
     */
    private void removeFaceParamCallbackParam() {
        dataCallbacks.clear();
        statusCallback = null;
    }

    /**
     * Removes a single data listener; other listeners keep receiving replies.
     */
    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
        dataCallbacks.remove(callback);
    }

    public void clearStatusCallback(HumanFaceParamCallback.StatusCallback callback) {
        if (statusCallback == callback) {
            statusCallback = null;
        }
    }

    private void clearJsonMap() {
        if (jsonMap != null) jsonMap.clear();
    }

    /**
     * Resets shared state but does not stop the manager's session; stopHumanFaceParam stops the
     * session before calling this.
     */
    public void release() {
        rsChannel = null;
        status.set("");
        groupInfoStrategy = null;
        removeFaceParamCallbackParam();
        clearJsonMap();
    }

    /**
     * Stores a string for getJsonValue to take once; putting the same key again overwrites the
     * earlier value.
     */
    public void putJosn(String key, String json) {
        jsonMap.put(key, json);
    }


    private HashMap<String, String> jsonMap = new HashMap<>();

    // Returns the stored value and removes it from the map
    public String getJsonValue(String key) {
        // A missing key returns null, and a second call for the same key also returns null because
        // the entry was removed.
        String json = jsonMap.get(key);
        jsonMap.remove(key);
        return json;
    }

    /**
     * Parses a JSON array into a list of clazz objects.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        try {
            // Null or empty input returns null rather than an empty list, and so does a syntax
            // error caught below. For example, "[{...},{...}]" gives a list of two clazz objects.
            if (!TextUtils.isEmpty(json)) {
                List<T> list = new ArrayList<>();
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(json).getAsJsonArray();
                for (JsonElement obj : array) {
                    list.add(GsonUtils.fromJson(obj, clazz));
                }
                return list;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A copy-on-write list, so a listener can remove itself while human_face_param_data_callback
     * is iterating; each loop sees a snapshot.
     */
    private final CopyOnWriteArrayList<HumanFaceParamCallback.DataCallback> dataCallbacks = new CopyOnWriteArrayList<>();
    /**
     * The one session object. Its session id is what the background handler checks to see whether
     * a session is open.
     */
    private final com.dallatia.camviewplus.functions.HumanFaceIntelligence faceParamManager = new com.dallatia.camviewplus.functions.HumanFaceIntelligence();

    public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback dataCallback) {
        // Keeps each listener once, so one reply reaches a listener only once.
        if (dataCallbacks.contains(dataCallback)) {
            return;
        }
        dataCallbacks.add(dataCallback);
    }

    public void setFaceParamStatusCallBack(HumanFaceParamCallback.StatusCallback caller) {
        // Replaces any previous status listener without touching the session.
        this.statusCallback = caller;
    }

    @Override
    public void human_face_param_status_callback(String status) {
        // The raw string is forwarded first, then its "status" field is parsed. Any value other
        // than "success", including a missing field (optString gives ""), shows an error toast if
        // a channel is still set. For example, {"status":"success"} sets status to "success" and
        // shows no toast. Malformed JSON is only logged, and the status field keeps its old value.
        LogUtil.e(TAG, "=====>> human_face_param_status_callback:  " + status);
        if (statusCallback != null) {
            statusCallback.human_face_param_status_callback(status);
        }
        if (!TextUtils.isEmpty(status)) {
            try {
                JSONObject object = new JSONObject(status);
                String data = object.optString("status");
                this.status.set(data);
                if (!"success".equals(data)) {
                    if (rsChannel != null) {
                        ToastUtils.showShort(R.string.FACE_DATA_SESSION_ERROR);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void human_face_param_data_callback(byte[] content) {
        try {
            // A reply with result "failed" goes to aiParamFailedCallback with its reason, and the
            // toast is shown once per registered listener. A missing "result" reads as "", so that
            // reply is dispatched normally. Every listener gets its own parse inside
            // faceDataCallback.
            String json = new String(content, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);
            String result = jsonObject.optString("result");
            String reason = jsonObject.optString("reason");
            for (HumanFaceParamCallback.DataCallback callback : dataCallbacks) {
                if ("failed".equals(result)) {
                    callback.aiParamFailedCallback(result, reason);
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                } else {
                    faceDataCallback(json, callback);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "=========>> " + e.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "=========>> " + e.toString());
        }
    }


    /**
     * Dispatches a device response to the callback method matching its message type.
     */
    private void faceDataCallback(String data, HumanFaceParamCallback.DataCallback callback) {
        // The message type is read first through AIMsgId. A null type, an unparsable body or a
        // null listener ends the call, and a type not listed below falls through the switch with
        // no listener called.
        AIMsgId aiMsgId = GsonUtils.fromJson(data, AIMsgId.class);
        if (aiMsgId == null || aiMsgId.getMsgType() == null || callback == null) {
            return;
        }

        switch (aiMsgId.getMsgType()) {
            case "AI_searchAddedFaces":
                // If the body or its data is missing, result stays -1, count stays 0 and msgId
                // stays null, and the listener is still called.
                SearchQuantityCallBack data1 = GsonUtils.fromJson(data, SearchQuantityCallBack.class);

                Object msgId1 = null;
                int result1 = -1;
                int count1 = 0;

                if (data1 != null && data1.getData() != null) {
                    result1 = data1.getData().getResult();
                    count1 = data1.getData().getCount();
                    msgId1 = data1.getData().getMsgId();
                }
                callback.aiSearchAddedFacesCallback(msgId1, result1, count1);
                break;
            case "AI_getAddedFaces":
                AIGetAddedFacesCallback addedFaces = GsonUtils.fromJson(data, AIGetAddedFacesCallback.class);
                callback.aiGetAddedFacesCallback(addedFaces);
                break;
            case "AI_getGroupConfig":
                // The generic policy type depends on the device's alarm-out mode:
                // NormalAlarmoutPolicyConfigsBean when checkIsAIAlarmoutNormal is true,
                // PolicyConfigsBean otherwise. The anonymous TypeToken subclass keeps the generic
                // type so Gson can build the right bean.
                AIGetGroupConfigCallback configCallback = null;
                if (checkIsAIAlarmoutNormal()){
                    configCallback = GsonUtils.fromJson(data, new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean>>() {
                    }.getType());
                    callback.aiGetGroupConfigCallback(configCallback);
                }else {
                    configCallback = GsonUtils.fromJson(data, new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean>>() {
                    }.getType());
                    callback.aiGetGroupConfigCallback(configCallback);
                }

                break;
            case "AI_deleteGroup":
                // The raw JSON is passed through unparsed, so the listener reads the fields
                // itself.
                callback.aiDeleteGroupCallback(data);
                break;
            case "AI_addGroup":
                // Uses the same alarm-out choice of policy bean as AI_getGroupConfig.
                AIAddGroupCallback groupCallback = null;
                if (checkIsAIAlarmoutNormal()){
                    groupCallback = GsonUtils.fromJson(data, new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean>>() {
                    }.getType());
                }else {
                    groupCallback = GsonUtils.fromJson(data, new TypeToken<AIAddGroupCallback<PolicyConfigsBean>>() {
                    }.getType());
                }
                callback.aiAddGroupCallback(groupCallback);
                break;
            case "AI_modifyGroup":
                // Only msgId and the per-item result list are passed; both are null when the data
                // is missing.
                FaceBatchOperationCallback faceBatch1 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);

                Object msgId = null;
                List<Integer> result = null;

                if (faceBatch1 != null && faceBatch1.getData() != null) {
                    msgId = faceBatch1.getData().getMsgId();
                    result = faceBatch1.getData().getResult();
                }
                callback.aiModifyGroupCallback(msgId,result);
                break;
            case "AI_getAddedFacesById":
                AIGetAddedFacesCallback addedById = GsonUtils.fromJson(data, AIGetAddedFacesCallback.class);
                callback.aiGetAddedFacesByIdCallback(addedById);
                break;
            case "AI_addCompareFaces":
                AIAddCompareFacesCallback compareFacesCallback = GsonUtils.fromJson(data, AIAddCompareFacesCallback.class);
                callback.aiAddCompareFacesCallback(compareFacesCallback);
                break;
            case "AI_addFaces":
                // Batch face operations share FaceBatchOperationCallback. Without data, count is 0
                // and msgId and both lists are null; the other batch cases below follow the same
                // pattern.
                FaceBatchOperationCallback faceBatch2 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);

                Object msgId2 = null;
                int count2 = 0;
                List<Integer> result2 = null;
                List<String> id2 = null;

                if (faceBatch2 != null && faceBatch2.getData() != null) {
                    msgId2 = faceBatch2.getData().getMsgId();
                    count2 = faceBatch2.getData().getCount();
                    result2 = faceBatch2.getData().getResult();
                    id2 = faceBatch2.getData().getId();
                }

                callback.aiAddFacesCallback(msgId2, count2, result2, id2);
                break;
            case "AI_modifyFaces":
                FaceBatchOperationCallback faceBatch3 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
                Object msgId3 = null;
                int count3 = 0;
                List<Integer> result3 = null;
                List<String> id3 = null;

                if (faceBatch3 != null && faceBatch3.getData() != null) {
                    msgId3 = faceBatch3.getData().getMsgId();
                    count3 = faceBatch3.getData().getCount();
                    result3 = faceBatch3.getData().getResult();
                    id3 = faceBatch3.getData().getId();
                }

                callback.aiModifyFacesCallback(msgId3, count3, result3, id3);
                break;
            case "AI_deleteFaces":
                FaceBatchOperationCallback faceBatch4 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
                Object msgId4 = null;
                int count4 = 0;
                List<Integer> result4 = null;
                List<String> id4 = null;

                if (faceBatch4 != null && faceBatch4.getData() != null) {
                    msgId4 = faceBatch4.getData().getMsgId();
                    count4 = faceBatch4.getData().getCount();
                    result4 = faceBatch4.getData().getResult();
                    id4 = faceBatch4.getData().getId();
                }
                callback.aiDeleteFacesCallback(msgId4, count4, result4, id4);
                break;
            case "AI_changeFacesGroup":
                FaceBatchOperationCallback faceBatch5 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
                Object msgId5 = null;
                int count5 = 0;
                List<Integer> result5 = null;
                List<String> id5 = null;

                if (faceBatch5 != null && faceBatch5.getData() != null) {
                    msgId5 = faceBatch5.getData().getMsgId();
                    count5 = faceBatch5.getData().getCount();
                    result5 = faceBatch5.getData().getResult();
                    id5 = faceBatch5.getData().getId();
                }
                callback.aiChangeFacesGroupCallback(msgId5, count5, result5, id5);
                break;

            case "AI_searchSnapedFaces":
                // Like AI_searchAddedFaces, this defaults to result -1 and count 0 when the data
                // is missing.
                SearchQuantityCallBack data6 = GsonUtils.fromJson(data, SearchQuantityCallBack.class);

                Object msgId6 = null;
                int result6 = -1;
                int count6 = 0;
                if (data6 != null && data6.getData() != null) {
                    msgId6 = data6.getData().getMsgId();
                    result6 = data6.getData().getResult();
                    count6 = data6.getData().getCount();
                }

                callback.aiSearchSnapedFacesCallback(msgId6, result6, count6);
                break;
            case "AI_getSnapedFaces":
                // The parsed bean may be null when the body does not match; it is passed to the
                // listener as is.
                AIGetSnapedFacesCallback addedFaces7 = GsonUtils.fromJson(data, AIGetSnapedFacesCallback.class);
                callback.aiGetSnapedFacesCallback(addedFaces7);
                break;
            case "AI_getSnapedFacesById":
                AIGetSnapedFacesCallback snapedById = GsonUtils.fromJson(data, AIGetSnapedFacesCallback.class);
                callback.aiGetSnapedFacesByIdCallback(snapedById);
                break;
            case "AI_searchSnapedObjects":
                // Same defaults as the other search replies: result -1, count 0, msgId null.
                SearchQuantityCallBack data8 = GsonUtils.fromJson(data, SearchQuantityCallBack.class);
                Object msgId8 = null;
                int result8 = -1;
                int count8 = 0;
                if (data8 != null && data8.getData() != null) {
                    msgId8 = data8.getData().getMsgId();
                    result8 = data8.getData().getResult();
                    count8 = data8.getData().getCount();
                }
                callback.aiSearchSnapedObjectsCallback(msgId8, result8, count8);
                break;

            case "AI_getSnapedObjects":
                AIGetSnapedObjectsCallback data9 = GsonUtils.fromJson(data, AIGetSnapedObjectsCallback.class);
                callback.aiGetSnapedObjectsCallback(data9);
                break;
            case "AI_getSnapedObjectsById":
                AIGetSnapedObjectsCallback byId = GsonUtils.fromJson(data, AIGetSnapedObjectsCallback.class);
                callback.aiGetSnapedObjectsByIdCallback(byId);
                break;
            case "AI_getExtraFaces":
                // The bean is passed without any null check, as with the other list replies.
                AIGetExtFacesCallback extFaces = GsonUtils.fromJson(data, AIGetExtFacesCallback.class);
                callback.aiGetExtFacesCallback(extFaces);
                break;
            case "AI_addExtraFaces":
                FaceBatchOperationCallback faceBatch10 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
                Object msgId10 = null;
                int count10 = 0;
                List<Integer> result10 = null;
                List<String> id10 = null;
                if (faceBatch10 != null && faceBatch10.getData() != null) {
                    msgId10 = faceBatch10.getData().getMsgId();
                    count10 = faceBatch10.getData().getCount();
                    result10 = faceBatch10.getData().getResult();
                    id10 = faceBatch10.getData().getId();
                }
                callback.aiAddExtraFacesCallback(msgId10, count10, result10, id10);
                break;
            case "AI_deleteExtraFaces":
                // Same batch defaults as AI_addFaces. The listener method name differs in spelling
                // from the other extra-faces method.
                FaceBatchOperationCallback faceBatch11 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);

                Object msgId11 = null;
                int count11 = 0;
                List<Integer> result11 = null;
                List<String> id11 = null;

                if (faceBatch11 != null && faceBatch11.getData() != null) {
                    msgId11 = faceBatch11.getData().getMsgId();
                    count11 = faceBatch11.getData().getCount();
                    result11 = faceBatch11.getData().getResult();
                    id11 = faceBatch11.getData().getId();
                }

                callback.aiDeteleExtraFacesCallback(msgId11, count11, result11, id11);
                break;

        }
    }
}
