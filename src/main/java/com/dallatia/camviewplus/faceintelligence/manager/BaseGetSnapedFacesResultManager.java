/*
 * Answers per-item questions about a page of snapped faces for list or detail views. It reads each
 * item through getSnapedFaceInfoBean over the bean returned by getDateBean. When the page or the
 * item is missing, each position accessor returns a fallback (null, DEFAULT_LONG or 0) instead of
 * failing, so callers may ask for any position.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class BaseGetSnapedFacesResultManager extends GetSnapedFacesResultManager {

    public BaseGetSnapedFacesResultManager(Context context, AiDefine.AcceptTypeFilter type) {
        super(context, type);
    }

    @Override
    public String getBackground(int position) {
        if (null == getDateBean()) {
            return null;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (null == snapedFaceInfoBean) {
            return null;
        }
        return snapedFaceInfoBean.getBackground();
    }

    @Override
    public String getFaceImage(int position) {
        if (null == getDateBean()) {
            return null;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (null == snapedFaceInfoBean) {
            return null;
        }
        return snapedFaceInfoBean.getFaceImage();
    }

    @Override
    public String getObjectImage(int position) {
        // This class offers no object image, so it returns null for every position.
        return null;
    }

    @Override
    public Long getUUId(int position) {
        if (null == getDateBean()) {
            // A missing item yields DEFAULT_LONG rather than null, so callers should compare ids
            // against it.
            return DEFAULT_LONG;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (null == snapedFaceInfoBean) {
            return DEFAULT_LONG;
        }
        return snapedFaceInfoBean.getUUId();
    }

    @Override
    public int getCount() {
        // The count is 0 both when no page is loaded and when the page holds no face list.
        if (null == getDateBean()) {
            return 0;
        }
        List<SnapedFaceInfoBean> snapedFaceInfoBeanList = getDateBean().getSnapedFaceInfo();
        if (null == snapedFaceInfoBeanList) {
            return 0;
        }
        return snapedFaceInfoBeanList.size();
    }

    @Override
    public long getStartTime(int position) {
        if (null == getDateBean()) {
            return 0;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (null == snapedFaceInfoBean) {
            return 0;
        }
        return snapedFaceInfoBean.getStartTime();
    }

    @Override
    public int getChn(int position) {
        if (null == getDateBean()) {
            return 0;
        }
        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);
        if (null == snapedFaceInfoBean) {
            return 0;
        }
        return snapedFaceInfoBean.getChn();
    }

    @Override
    public SnapedFaceInfoBean getSnapedInfo(int curItemIndex) {
        // Unlike the other accessors, this skips the data-bean check and returns whatever
        // getSnapedFaceInfoBean gives for the index.
        return getSnapedFaceInfoBean(curItemIndex);
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, List<Long> uuidList, HumanFaceParamCallback.DataCallback disCallBack) {
        if(null == aiHelper) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Asks the SEARCH_ENGINE store for the faces with the given ids and sends the fixed
        // numeric arguments unchanged; the reply goes to the callback passed in.
        return aiHelper.getSnapedFacesByUUId(SEARCH_ENGINE, uuidList, 1, 0, 1, 0, disCallBack);
    }


}
