/*
 * Result manager for matched snapped faces: it overrides the background image and the similarity
 * text, reading both from the SnapedFaceInfoBean at the given index.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.functions.AiDefine;

/**
 * 人脸布控结果
 */
public class AIGetSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetSnapedFacesResultManager(Context context, AiDefine.AcceptTypeFilter typeFilter) {
        super(context, typeFilter);
    }

    @Override
    public String getBackground(int index) {
        if (getDateBean() == null) return null;
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(index);
        if (snapedFaceInfoBean == null) return null;
        return snapedFaceInfoBean.getBackground();
    }

    @Override
    public String getSimilarity(int position) {
        if (getDateBean() == null) return null;
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (snapedFaceInfoBean == null) return null;
        // %.0f rounds half-up with no decimals before the percent sign is added, so 87.6 becomes
        // "88%" and 87.4 becomes "87%"; a missing data bean or row gives null.
        return String.format("%.0f", Double.valueOf(snapedFaceInfoBean.getSimilarity())) + "%";
    }

}
