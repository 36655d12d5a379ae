/*
 * Result manager for the all-results filter: it keeps the base snapped-face handling and changes
 * only the similarity text.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.AiDefine;

/**
 * 全部人脸布控结果
 *
 */
public class AIGetALLSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetALLSnapedFacesResultManager(Context context, AiDefine.AcceptTypeFilter typeFilter) {
        super(context, typeFilter);
    }

    @Override
    public String getSimilarity(int position) {
        // Null while no data is loaded; once loaded, every row shows "---" whatever the position.
        if (getDateBean() == null) {
            return null;
        }
        //ALL 类型的相似度统一返回 "---"
        return "---";
    }

}
