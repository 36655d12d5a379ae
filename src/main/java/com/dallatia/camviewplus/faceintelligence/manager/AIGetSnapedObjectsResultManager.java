/*
 * Result manager for objects snapped from person detection: most row accessors read a
 * SnapedObjInfoBean from the loaded data bean and fall back to null, 0 or DEFAULT_LONG when the
 * bean or row is missing. These rows carry an object image instead of a face image and show "---"
 * as similarity. Fetching by UUID goes through the helper's snapped-objects request.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

/**
 * 人形捞人脸布控结果
 */
public class AIGetSnapedObjectsResultManager<T> extends GetSnapedFacesResultManager {

    public AIGetSnapedObjectsResultManager(Context context, AiDefine.AcceptTypeFilter typeFilter) {
        super(context, typeFilter);
    }

    /**
     * 侦测背景图
     *
     * @param position
     * @return
     */
    @Override
    public String getBackground(int position) {
        if (getDateBean() == null) return null;
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) return null;
        return snapedObjInfoBean.getBackground();
    }

    @Override
    public String getFaceImage(int position) {
        // Always null: these rows expose their picture through getObjectImage.
        return null;
    }

    @Override
    public String getObjectImage(int position) {
        if (getDateBean() == null) return null;
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(position);
        if (snapedObjInfoBean == null) return null;
        return snapedObjInfoBean.getObjectImage();
    }

    /**
     * 抓拍信息的 UUID
     *
     * @param index
     * @return
     */
    @Override
    public Long getUUId(int index) {
        // DEFAULT_LONG marks a missing data bean or row.
        if (getDateBean() == null) return DEFAULT_LONG;
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) return DEFAULT_LONG;
        return snapedObjInfoBean.getUUId();
    }

    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return 0;
        // Counts the snapped-object list, treating a missing bean or a null list as zero rows.
        List<SnapedObjInfoBean> snapedObjInfo = getDateBean().getSnapedObjInfo();
        return snapedObjInfo != null ? snapedObjInfo.size() : 0;
    }

    /**
     * 时间戳
     *
     * @param index
     * @return
     */
    @Override
    public long getStartTime(int index) {
        if (getDateBean() == null) return 0L;
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) return 0L;
        return snapedObjInfoBean.getStartTime();
    }

    /**
     * 通道 CH ID
     *
     * @param index
     * @return
     */
    @Override
    public int getChn(int index) {
        // As with getStartTime, 0 comes back for a missing bean or row, which a caller cannot tell
        // apart from channel 0.
        if (getDateBean() == null) return 0;
        SnapedObjInfoBean snapedObjInfoBean = getSnapedObjInfoBean(index);
        if (snapedObjInfoBean == null) return 0;
        return snapedObjInfoBean.getChn();
    }

    /**
     * 相似度
     *
     * @param position
     * @return
     */
    @Override
    public String getSimilarity(int position) {

        // Null only when no data is loaded; otherwise "---" for every position, since no
        // similarity is read.
        if (getDateBean() == null) return null;

        //相似度统一返回 "---"
        return "---";
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int position) {
        return getSnapedObjInfoBean(position);
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, List<Long> uuids, HumanFaceParamCallback.DataCallback dataCallback) {
        // Without a helper this returns rs_fail and sends nothing; otherwise the helper's own
        // error code is returned and dataCallback is handed to it for the reply.
        if (aiHelper == null) return RSDefine.RSErrorCode.rs_fail;
        return aiHelper.getSnapedObjectsByUUId(SEARCH_ENGINE, uuids, 1, 1, dataCallback);
    }

    @Override
    public int getAlgorthm(int position) {
        // -1 marks a missing data bean; otherwise the position indexes the snapped-object list
        // directly, so it must lie within 0 to getCount()-1.
        if(getDateBean() == null) return -1;
        return getDateBean().getSnapedObjInfo().get(position).getType();
    }

}
