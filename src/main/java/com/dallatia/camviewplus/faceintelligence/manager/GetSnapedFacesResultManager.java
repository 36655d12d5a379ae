/*
 * Holds the result of a snapped face or object search and gives null-guarded access to it. A
 * search type is fixed when the object is built, and the latest result is stored with
 * setSnapedObjsInfoTempCallback. Its data bean carries one list of snapped face infos and one of
 * snapped object infos. Each getter returns null when there is no result, no data bean, no list or
 * the index is out of range. Subclasses supply the count, the per-row fields and the lookup by
 * UUIDs.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class GetSnapedFacesResultManager {

    protected final Context mContext;
    protected static int SEARCH_ENGINE = 0x01;
    /**
     * 0xFFFFFFFFL is the largest unsigned 32-bit value, held as a Long.
     */
    protected static Long DEFAULT_LONG = 0xFFFFFFFFL;
    protected static int DEFAULT_INT = -1;

    protected final AiDefine.AcceptTypeFilter mAISearchType;

    /**
     * The setter replaces the whole result object rather than merging into it.
     */
    protected SnapedObjsInfoTempCallback snapedObjsInfoTempCallback;

    public GetSnapedFacesResultManager(Context context, AiDefine.AcceptTypeFilter searchType) {
        mContext = context;
        mAISearchType = searchType;
    }

    public void setSnapedObjsInfoTempCallback(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        this.snapedObjsInfoTempCallback = snapedObjsInfoTempCallback;
    }

    public AiDefine.AcceptTypeFilter getmAISearchType() {
        return mAISearchType;
    }

    public SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback() {
        return snapedObjsInfoTempCallback;
    }

    /**
     * whether the query result data bean exists
     *
     * @return true exist false not exist
     */
    public boolean hasDataBean() {
        if (getSnapedObjsInfoTempCallback() == null) {
            return false;
        }
        if (getSnapedObjsInfoTempCallback() == null) {
            return false;
        }
        return getSnapedObjsInfoTempCallback().getData() != null;
    }


    public SnapedObjsInfoTempCallback.DataBean getDateBean() {
        if (!hasDataBean()) {
            return null;
        }
        return getSnapedObjsInfoTempCallback().getData();
    }


    /**
     * Null means no data bean; when a data bean is present, the list it returns can still be null.
     */
    public List<SnapedObjInfoBean> getSnapedObjInfos() {
        if (!hasDataBean()) {
            return null;
        }
        return getDateBean().getSnapedObjInfo();
    }


    public List<SnapedFaceInfoBean> getSnapedFaceInfoBeans() {
        if (!hasDataBean()) {
            return null;
        }
        return getDateBean().getSnapedFaceInfo();
    }


    /**
     * The index is checked against the face list, so index 3 on a three-entry list gives null
     * instead of throwing.
     */
    public SnapedFaceInfoBean getSnapedFaceInfoBean(int index) {
        if (getDateBean() == null) {
            return null;
        }
        List<SnapedFaceInfoBean> snapedFaceInfo = getDateBean().getSnapedFaceInfo();
        if (snapedFaceInfo == null) {
            return null;
        }
        if (index < 0 || index >= snapedFaceInfo.size()) {
            return null;
        }
        return snapedFaceInfo.get(index);
    }


    /**
     * Uses the same guards as the face lookup, applied to the object list.
     */
    public SnapedObjInfoBean getSnapedObjInfoBean(int index) {
        if (getDateBean() == null) {
            return null;
        }
        List<SnapedObjInfoBean> snapedObjInfo = getDateBean().getSnapedObjInfo();
        if (snapedObjInfo == null) {
            return null;
        }
        if (index < 0 || index >= snapedObjInfo.size()) {
            return null;
        }
        return snapedObjInfo.get(index);
    }

    /**
     * The base version returns the face target kind for every position; subclasses can override
     * it.
     */
    public int getAlgorthm(int position) {
        return AiDefine.AcceptTargetKind.ACPT_Face.getValue();
    }

    /**
     * T is inferred at the call site, so a caller that expects the wrong bean type fails only at
     * run time with a cast error.
     */
    public abstract <T> T getSnapedInfo(int index);

    public abstract int getCount();

    public abstract Long getUUId(int index);

    public abstract  int getChn(int index);

    public abstract long getStartTime(int index);

    public abstract String getFaceImage(int index);

    public abstract String getObjectImage(int index);

    public abstract String getBackground(int index);

    public abstract String getSimilarity(int index);

    /**
     * The returned error code reports how the request went; the face data itself goes to
     * dataCallback.
     */
    public abstract RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, List<Long> uuids, HumanFaceParamCallback.DataCallback dataCallback);

}
