/*
 * Abstract base for searches of snapshot results. It holds a context and an accept-type filter,
 * and leaves clean and startSearch to subclasses, which report through SearchResultCallback. The
 * search-criteria setters do nothing here and the getters return null, so a subclass overrides
 * only the criteria it uses. Two static helpers turn either a face-search callback bean or an
 * object-search callback bean into the one SnapedObjsInfoTempCallback shape that
 * SearchResultCallback carries.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class SearchSnapedFacesManager {

    /**
     * Static and not final, so a change made anywhere is seen by every instance and every caller.
     */
    public static int SEARCH_ENGINE = 1;

    protected final Context mContext;
    private final AiDefine.AcceptTypeFilter mAICamPicType;

    public SearchSnapedFacesManager(Context context, AiDefine.AcceptTypeFilter aiCamPicType) {
        this.mContext = context;
        this.mAICamPicType = aiCamPicType;

    }

    public AiDefine.AcceptTypeFilter getmAICamPicType() {
        return mAICamPicType;
    }

    public abstract void clean();

    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper,int startIndex ,final SearchResultCallback callback);

    /**
     * Reports to the caller either a converted result or a failure.
     */
    public interface SearchResultCallback{
        void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback);
        void searchSnapedFailed();
    }


    /**
     * Does nothing unless a subclass overrides it, so the value is dropped on the base class.
     */
    public void setStartTime(String startTime) {
    }

    public void setEndTime(String endTime) {
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfoBeans) {
    }

    public void setSimilarity(int similarity) {
    }

    /**
     * Returns null unless overridden; callers must handle null.
     */
    public List<Long> getAlarmGroup() {
        return null;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
    }

    /**
     * Like getAlarmGroup, returns null unless a subclass overrides it.
     */
    public List<Integer> getAlgorthm() {
        return null;
    }

    public void setAlgorthm(List<Integer> algorthm) {
    }


    /**
     * A null input gives an empty result with neither msgType nor data set; input with null data
     * gives msgType only.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback callbackDS) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();

        if (callbackDS == null) {
            return snapedObjsInfoTempCallback;
        }

        snapedObjsInfoTempCallback.setMsgType(callbackDS.getMsgType());
        AIGetSnapedFacesCallback.DataBean dataBeanDS = callbackDS.getData();
        if (dataBeanDS == null) {
            return snapedObjsInfoTempCallback;
        }

        // The data bean is built only when the source has data; msgId, count, result, totalCount
        // and the face info list are copied across.
        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(dataBeanDS.getMsgId());
        dataBean.setCount(dataBeanDS.getCount());
        dataBean.setResult(dataBeanDS.getResult());
        dataBean.setTotalCount(dataBeanDS.getTotalCount());
        dataBean.setSnapedFaceInfo(dataBeanDS.getSnapedFaceInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }

    /**
     * Same steps as the face version, but it fills snapedObjInfo instead of snapedFaceInfo, so a
     * consumer can tell the two sources apart by which list is set.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback callbackDS) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();

        if (callbackDS == null) {
            return snapedObjsInfoTempCallback;
        }

        snapedObjsInfoTempCallback.setMsgType(callbackDS.getMsgType());
        AIGetSnapedObjectsCallback.DataBean dataBeanDS = callbackDS.getData();
        if (dataBeanDS == null) {
            return snapedObjsInfoTempCallback;
        }

        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(dataBeanDS.getMsgId());
        dataBean.setCount(dataBeanDS.getCount());
        dataBean.setResult(dataBeanDS.getResult());
        dataBean.setTotalCount(dataBeanDS.getTotalCount());
        dataBean.setSnapedObjInfo(dataBeanDS.getSnapedObjInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }

}
