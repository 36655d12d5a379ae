/*
 * Runs a snapshot face search as a two-request exchange. The manager keeps one AISearchSnapedFaces
 * request bean, built with defaults at construction, which the overridden setters edit in place.
 * startSearch serializes that bean with GsonUtils and hands the JSON to a fresh
 * SnapedFacesSearchTask. The task sends the search, and when the reply reports success it sends
 * AI_getSnapedFaces for the stored page through the same callback. It then reports the fetched
 * results or a failure to the SearchResultCallback, and clean detaches the task so late replies
 * are dropped.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Add person search snapshot search management
 */
public class AISearchSnapedFacesManager extends SearchSnapedFacesManager {

    /**
     * At most one task is live; startSearch and clean both clean the previous task before dropping
     * it.
     */
    private SnapedFacesSearchTask searchTask;
    /**
     * Stays null if building the request failed; the setters then do nothing and getAlarmGroup
     * returns null.
     */
    AISearchSnapedFaces aiSearchSnapedFaces = null;

    public AISearchSnapedFacesManager(Context context, AiDefine.AcceptTypeFilter AcceptTypeFilter) {
        super(context, AcceptTypeFilter);
        initData();
    }

    private void initData() {
        aiSearchSnapedFaces = createAISearchSnapedFaces();
    }

    /**
     * Starts with empty times and lists, the fixed numbers shown and the SEARCH_ENGINE constant; a
     * JSONException leaves the result null.
     */
    private AISearchSnapedFaces createAISearchSnapedFaces() {
        AISearchSnapedFaces bean = null;
        try {
            bean = AiRequestJson.aiSearchSnapedFaces("AI_searchSnapedFaces",
                    "", "", new ArrayList<>(),
                    new ArrayList<>(), 0, 1,
                    SEARCH_ENGINE, 0, new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return;
        }
        aiSearchSnapedFaces.getData().setAlarmGroup(alarmGroup);
    }

    @Override
    public List<Long> getAlarmGroup() {
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return null;
        }
        return aiSearchSnapedFaces.getData().getAlarmGroup();
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return;
        }
        aiSearchSnapedFaces.getData().setFaceInfo(faceInfo);
        // count follows the list: 3 faces give count 3, and a null list sets both fields to null
        // rather than count 0.
        Integer count = faceInfo == null ? null : faceInfo.size();
        aiSearchSnapedFaces.getData().setCount(count);
    }

    @Override
    public void setSimilarity(int similarity) {
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return;
        }
        aiSearchSnapedFaces.getData().setSimilarity(similarity);
    }

    @Override
    public void setStartTime(String startTime) {
        // The superclass copy is updated before the null check, so it keeps the time even when the
        // request bean is missing.
        super.setStartTime(startTime);
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return;
        }
        aiSearchSnapedFaces.getData().setStartTime(startTime);
    }

    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        if (null == aiSearchSnapedFaces || null == aiSearchSnapedFaces.getData()) {
            return;
        }
        aiSearchSnapedFaces.getData().setEndTime(endTime);
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper helper, int pageNo, SearchResultCallback searchResultCallback) {

        // Cleaning the old task first unregisters its callback and clears its result callback, so
        // replies to an earlier search cannot reach the new caller.
        if (null != searchTask) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SnapedFacesSearchTask(helper);

        // The JSON is taken at call time, so setters called afterwards do not change a request
        // already sent.
        return searchTask.startSearchSnapedFaces(aiSearchSnapedFacesJson(), pageNo, searchResultCallback);
    }

    @Override
    public void clean() {
        if (null != searchTask) {
            searchTask.clean();
            searchTask = null;
        }
    }


    public String aiSearchSnapedFacesJson() {
        return GsonUtils.toJson(aiSearchSnapedFaces);
    }

    /**
     * 人脸库搜索任务类；
     */
    static class SnapedFacesSearchTask {
        private SearchSnapedFacesManager.SearchResultCallback resultCallback;
        private int pageNo;// search parameters
        private AIHelper helper;

        public SnapedFacesSearchTask(AIHelper helper) {
            this.helper = helper;
        }

        /**
         * One callback instance serves both stages, so clean can detach it with a single removal
         * call.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchSnapedFacesCallback(Object intelligenceProtoBean, int errMsg,
                                                    int dataLen) {
                processSearchSnapedFacesCallback(intelligenceProtoBean, errMsg, dataLen);
            }

            @Override
            public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback snapedFacesInfoTempCallback) {

                processGetSnapedFacesCallback(snapedFacesInfoTempCallback);
            }
        };

        public RSDefine.RSErrorCode startSearchSnapedFaces(String aiSearchSnapedFaces, int pageNo,
                                                           SearchResultCallback searchResultCallback) {

            if (null == helper) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            // The page and result callback are stored before sending, as the reply may come before
            // the send returns; a failed send drops them again, so its replies are ignored.
            this.pageNo = pageNo;
            resultCallback = searchResultCallback;
            RSDefine.RSErrorCode code = helper.sendHumanFaceParam(aiSearchSnapedFaces, dataCallback);
            if (RSDefine.RSErrorCode.rs_success != code) {
                resultCallback = null;
            }
            return code;
        }

        private void processGetSnapedFacesCallback(AIGetSnapedFacesCallback snapedFacesInfoTempCallback) {
            if (null == resultCallback) {
                return;
            }

            if (null == snapedFacesInfoTempCallback || null == snapedFacesInfoTempCallback.getData()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // The fetch reply must carry data whose result equals AORT_SUCCESS; a missing reply,
            // missing data or any other result all go to searchSnapedFailed.
            if (AiDefine.AiOperationResult.AORT_SUCCESS.getValue() != snapedFacesInfoTempCallback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(snapedFacesInfoTempCallback));
        }

        private void processSearchSnapedFacesCallback(Object intelligenceProtoBean, int errMsg, int dataLen) {
            if (null == resultCallback) {
                return;
            }

            // Only a successful search reply moves on to the second stage; any other errMsg ends
            // the search as failed.
            if (errMsg != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // Asks for the page stored by startSearchSnapedFaces, whose reply arrives in
            // aiGetSnapedFacesCallback; if this send fails, failure is reported at once because no
            // reply will follow.
            RSDefine.RSErrorCode code = aiGetSnapedFaces(dataCallback);
            if (RSDefine.RSErrorCode.rs_success != code) {
                resultCallback.searchSnapedFailed();
            }
        }

        public final RSDefine.RSErrorCode aiGetSnapedFaces(HumanFaceParamCallback.DataCallback callback) {
            // Returns rs_fail once clean has cleared helper.
            if (null == helper) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            return helper.sendHumanFaceParam(getSnapedFacesJson(), callback);
        }

        private String getSnapedFacesJson() {
            try {
                // pageNo is the only value taken from the task; every other number in the request
                // is fixed as shown.
                return AiRequestJson.aiGetSnapedFaces("AI_getSnapedFaces", SEARCH_ENGINE, 1, 0, pageNo,
                        0, 0, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Afterwards aiGetSnapedFaces returns rs_fail and both process methods return early,
         * because helper and resultCallback are null; a second call is harmless since helper is
         * checked first.
         */
        public void clean() {
            if (helper != null) {
                helper.removeFaceParamCallbackParam(dataCallback);
                helper = null;
            }
            resultCallback = null;
            pageNo = 0;
        }
    }
}
