/*
 * Builds and runs an object search on a device's snapped-picture store, then fetches one page of
 * matches. The manager keeps one request bean, which the constructor creates from the accepted
 * picture types and the time setters update. startSearch fills the bean's type list from the
 * chosen algorithms and then serializes it to JSON. A nested task sends that JSON through
 * AIHelper. When the search reply reports success, the task asks for the stored page on the same
 * callback and hands the fetched reply to the caller's SearchResultCallback. startSearch and clean
 * both tear down the previous task, so only one task is held at a time.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedObjectsManager extends SearchSnapedFacesManager {

    /**
     * Base list of accepted target kinds, kept as a read-only view; startSearch copies it into the
     * request on every call before adding algorithm-specific kinds.
     */
    private final List<Integer> pdAiCamPicTypeList;

    /**
     * Request bean that is serialized on every search; the time setters and startSearch change it
     * in place, so its fields carry over from one call to the next.
     */
    private final AISearchSnapedObjects aiSearchSnapedObjects;

    private SnapedObjectsSearchTask searchTask;

    public AISearchSnapedObjectsManager(Context context, AiDefine.AcceptTypeFilter typeFilter, List<Integer> pdAiCamPicTypeList) {
        super(context, typeFilter);
        this.pdAiCamPicTypeList = Collections.unmodifiableList(pdAiCamPicTypeList);
        aiSearchSnapedObjects = createAISearchSnapedObjects(pdAiCamPicTypeList);
    }

    private final AISearchSnapedObjects createAISearchSnapedObjects(List<Integer> pdAiCamPicTypeList) {
        // The request starts with empty start and end times and an empty list, and its count
        // argument is the number of types.
        return AiRequestJson.aiSearchSnapedObjects("AI_searchSnapedObjects", pdAiCamPicTypeList, "", "", new ArrayList<Integer>(), SEARCH_ENGINE, pdAiCamPicTypeList == null ? 0 : pdAiCamPicTypeList.size());
    }

    @Override
    public void setStartTime(String startTime) {
        super.setStartTime(startTime);
        // Mirrored into the request bean so the next serialized search carries the new start time;
        // skipped when the bean or its data part is missing.
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setStartTime(startTime);
        }
    }

    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        // Same mirroring as setStartTime, for the end of the time range.
        if (null != aiSearchSnapedObjects && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setEndTime(endTime);
        }
    }

    public final static int ALGORTHM_PID = 1;
    public final static int ALGORTHM_LCD = 2;
    /**
     * Selected algorithm ids, checked against ALGORTHM_PID and ALGORTHM_LCD in startSearch and
     * replaced as a whole by setAlgorthm.
     */
    final List<Integer> algorthms = new ArrayList<>();

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int pageIndex, SearchResultCallback resultCallback) {
        // The earlier task is cleaned first, so its callback is unregistered and a late reply to
        // it reaches no caller.
        if (null != searchTask) {
            searchTask.clean();
            searchTask = null;
        }

        // Types are reset to a copy of the base list before appending. For example, base
        // [HumanBody, Vehicle] with algorithms [1, 2] gives [HumanBody, Vehicle, PIDHumanBody,
        // PIDVehicle, LCDHumanBody, LCDVehicle]; other kinds get no extra entry.
        List<Integer> temp = new ArrayList<>();
        temp.addAll(pdAiCamPicTypeList);
        aiSearchSnapedObjects.getData().setType(temp);

        if (algorthms.contains(ALGORTHM_PID)) {
            for(int i = 0; i < pdAiCamPicTypeList.size(); i++) {
                if(pdAiCamPicTypeList.get(i) == AiDefine.AcceptTargetKind.ACPT_HumanBody.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AiDefine.AcceptTargetKind.ACPT_PIDHumanBody.getValue());
                } else if (pdAiCamPicTypeList.get(i) == AiDefine.AcceptTargetKind.ACPT_Vehicle.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AiDefine.AcceptTargetKind.ACPT_PIDVehicle.getValue());
                }
            }
        }

        if (algorthms.contains(ALGORTHM_LCD)) {
            for(int i = 0; i < pdAiCamPicTypeList.size(); i++) {
                if(pdAiCamPicTypeList.get(i) == AiDefine.AcceptTargetKind.ACPT_HumanBody.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AiDefine.AcceptTargetKind.ACPT_LCDHumanBody.getValue());
                } else if (pdAiCamPicTypeList.get(i) == AiDefine.AcceptTargetKind.ACPT_Vehicle.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AiDefine.AcceptTargetKind.ACPT_LCDVehicle.getValue());
                }
            }
        }
        LogUtil.e("TAG", " type: " + aiSearchSnapedObjects.getData().getType().toString());
        searchTask = new SnapedObjectsSearchTask(aiHelper);
        // The JSON is built only after the type list is complete, so the sent request includes the
        // added algorithm types.
        return searchTask.startSearchSnapedObjects(aiSearchSnapedObjectsJson(), pageIndex, resultCallback);
    }

    @Override
    public void setAlgorthm(List<Integer> algorthm) {
        algorthms.clear();
        // The caller's list is not kept, only its elements, with their order and any duplicates.
        algorthms.addAll(algorthm);

    }

    @Override
    public List<Integer> getAlgorthm() {
        // Returns the live list, so a caller's changes affect the next startSearch.
        return algorthms;
    }


    @Override
    public void clean() {
        if (null != searchTask) {
            searchTask.clean();
            searchTask = null;
        }
    }

    public String aiSearchSnapedObjectsJson() {
        return GsonUtils.toJson(aiSearchSnapedObjects);
    }

    /**
     * Holds the page index and result callback for one search; one dataCallback instance serves
     * both the search and the fetch request, so clean can unregister both with a single call.
     */
    static class SnapedObjectsSearchTask {

        private SearchResultCallback resultCallback;

        private AIHelper aiHelper;

        private int pageIndex;
        public SnapedObjectsSearchTask(AIHelper aiHelper) {
            this.aiHelper = aiHelper;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(String aiSearchSnapedObjectsJson, int pageIndex, SearchResultCallback resultCallback) {
            if (null == aiHelper) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            // The page and result callback are set before sending, as the reply may come before the
            // send returns; a failed send drops them again, so it leaves no listener to be told.
            this.pageIndex = pageIndex;
            this.resultCallback = resultCallback;
            RSDefine.RSErrorCode result = aiHelper.sendHumanFaceParam(aiSearchSnapedObjectsJson, dataCallback);
            if (RSDefine.RSErrorCode.rs_success != result) {
                this.resultCallback = null;
            }
            return result;
        }

        /**
         * Each reply method routes to the matching step: the search reply goes to
         * processSearchSnapedObjectsCallback and the fetch reply to
         * processGetSnapedObjectsCallback.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

            @Override
            public void aiSearchSnapedObjectsCallback(Object data, int msg, int param) {
                processSearchSnapedObjectsCallback(data, msg, param);
            }

            @Override
            public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback tempCallback) {
                processGetSnapedObjectsCallback(tempCallback);
            }
        };

        private void processSearchSnapedObjectsCallback(Object data, int msg, int param) {
            // A failed search is reported to the caller and no fetch is sent.
            if (msg != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                if (null != resultCallback) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }

            // Fetch snaped objects after searching
            RSDefine.RSErrorCode result = aiGetSnapedObjects(dataCallback);
            if (RSDefine.RSErrorCode.rs_success != result) {
                if (null != resultCallback) {
                    resultCallback.searchSnapedFailed();
                }
            }
        }

        private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback tempCallback) {
            // A null callback means clean ran or the first send failed, so the reply is dropped.
            if (null == resultCallback) {
                return;
            }

            if (null == tempCallback) {
                resultCallback.searchSnapedFailed();
                return;
            }

            if (AiDefine.AiOperationResult.AORT_SUCCESS.getValue() != tempCallback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }
            // The successful reply is converted by getSnapedObjsInfoTempCallback before it reaches
            // the caller.
            resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(tempCallback));
        }

        public RSDefine.RSErrorCode aiGetSnapedObjects(HumanFaceParamCallback.DataCallback aiCallback) {
            if (null == aiHelper) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            return aiHelper.sendHumanFaceParam(getSnapedObjectsJson(), aiCallback);
        }

        private String getSnapedObjectsJson() {
            try {
                // Only the page index varies between fetches; on a JSONException the stack trace
                // is printed and null is returned.
                return AiRequestJson.aiGetSnapedObjects("AI_getSnapedObjects", SEARCH_ENGINE, 0, pageIndex, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public void clean() {
            if (null != aiHelper) {
                // Unregisters the shared callback and drops the helper, so both request methods of
                // this task then return rs_fail.
                aiHelper.removeFaceParamCallbackParam(dataCallback);
                aiHelper = null;
            }
            pageIndex = 0;
            resultCallback = null;
        }
    }

}
