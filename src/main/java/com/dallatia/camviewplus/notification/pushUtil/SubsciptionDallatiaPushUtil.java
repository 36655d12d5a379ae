/*
 * Queries a device's push configuration and builds a subscription filter sized to its nonzero
 * channels, without running a subscription.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.utils.ChannelUtils;

public class SubsciptionDallatiaPushUtil {
    private final RSDevice mRSDevice;

    public SubsciptionDallatiaPushUtil(RSDevice rsDevice) {
        this.mRSDevice = rsDevice;
    }

    public void queryDallatiaJsonParam() {
        if (mRSDevice != null) {
            // The channel count excludes zero channels and sizes the filter built below.
            int maxCh = ChannelUtils.getChannelListNoZero(mRSDevice).size();
            QueryBaseBean json = DallaTiaPushUtil.query(mRSDevice, false);
            // The filter bean returned here is not kept.
            DallaTiaPushUtil.getSubscribeFilterBean(json, maxCh);
        }
    }

    /**
     * Always returns rs_fail.
     */
    public RSDefine.RSErrorCode subscribe() {
        return RSDefine.RSErrorCode.rs_fail;
    }
}
