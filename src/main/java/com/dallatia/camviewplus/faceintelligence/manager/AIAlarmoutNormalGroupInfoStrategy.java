/*
 * Maps one face group's normal alarm-out policy onto the per-channel settings of the base
 * strategy. setAdvancePolicy chooses which entry of the policy configs list becomes configsBean,
 * and every other getter and setter reads or writes whichever entry was last selected, for the
 * current channel, mostly through base-class helpers. fromJson parses group JSON into a GroupBean
 * holding this config type.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.List;

public class AIAlarmoutNormalGroupInfoStrategy
        extends AbsFaceGroupInfoStrategy<NormalAlarmoutPolicyConfigsBean> {

    public AIAlarmoutNormalGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    @Override
    public void setAdvancePolicy(int advancePolicy) {
        super.setAdvancePolicy(advancePolicy);

        // In advance mode, allow uses config 0 and deny uses config 1, so deny needs at least two
        // entries; any other policy uses config 0. An advance value that is neither allow nor deny
        // keeps the previous configsBean.
        if (AiDefine.LinkDecision.DLDP_Advance.getValue() == getPolicy()) {
            if (AiDefine.LinkDecision.DLDT_Allow == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(0);
            } else if (AiDefine.LinkDecision.DLDT_Deny == getAdvancePolicy()) {
                configsBean = getPolicyConfigs().get(1);
            }
        } else {
            configsBean = getPolicyConfigs().get(0);
        }
    }

    @Override
    public String getBuzzerContent() {
        // Pairs the buzzer option table with the selected config's buzzer options for the current
        // channel, through the base getArrContent.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        // Each toggle passes one list of the selected config to the base setChannelEnable, and the
        // matching is*Enable getter below reads that same list.
        setChannelEnable(configsBean.getUploadToCloud(), enable);
    }

    @Override
    public void setUpLoadToFtpEnable(boolean enable) {
        setChannelEnable(configsBean.getUploadToFtp(), enable);

    }

    @Override
    public void setSendEmailEnable(boolean enable) {
        setChannelEnable(configsBean.getSendEmail(), enable);
    }

    @Override
    public void setShowThumbnailEnable(boolean enable) {
        setChannelEnable(configsBean.getShowThumbnail(), enable);

    }

    @Override
    public void setPushFaceEnable(boolean enable) {
        setChannelEnable(configsBean.getPush(), enable);
    }

    @Override
    public boolean isUpLoadToCloudEnable() {
        return isChannelEnable(configsBean.getUploadToCloud());
    }

    @Override
    public boolean isUpLoadToFtpEnable() {
        return isChannelEnable(configsBean.getUploadToFtp());
    }

    @Override
    public boolean isSendEmailEnable() {
        return isChannelEnable(configsBean.getSendEmail());
    }

    @Override
    public boolean isShowThumbnailEnable() {
        return isChannelEnable(configsBean.getShowThumbnail());
    }

    @Override
    public boolean isPushFaceEnable() {
        return isChannelEnable(configsBean.getPush());
    }

    @Override
    public boolean isShowFacePush() {
        // Reads bit 0 of showHide only: 5 (binary 101) gives true, 4 (binary 100) gives false.
        return ((configsBean.getShowHide() >> 0) & 1) != 0;
    }

    @Override
    public boolean isSaveBackgroudEnable() {
        // Background and face saving share the saveImg value and are told apart by feature type;
        // any nonzero result counts as enabled.
        return enable(configsBean.getSaveImg(),
                getChannel(),
                AiDefine.DetectFeatureType.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSaveFaceEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Face.getValue()) != 0;
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(),
                getChannel(),
                AiDefine.DetectFeatureType.DLDT_Backgroup.getValue(),
                enable);
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Face.getValue(), enable);
    }

    @Override
    public void updateChnBuzzerOpt(int opt) {
        // Replaces the current channel's option in place; a null list or a channel outside 0 to
        // size-1, such as 4 in a four-entry list, changes nothing.
        int channel = getChannel();
        List<Integer> list = configsBean.getChnBuzzerOpt();
        if (null != list) {
            if (channel >= 0 && channel < list.size()) {
                list.set(channel, opt);
            }
        }

    }

    @Override
    public void updateLatchTimeOpt(int opt) {
        int channel = getChannel();
        List<Integer> list = configsBean.getLatchTimeOpt();
        if (null != list) {
            if (channel >= 0 && channel < list.size()) {
                list.set(channel, opt);
            }
        }

    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        // Returns the current channel's alarm-out lists; the IPC checks below read lists 1 and 2.
        // A channel past the end throws IndexOutOfBoundsException.
        return configsBean.getChnAlarmOut().get(getChannel());
    }

    @Override
    public void setChnAlarmOut1(int chn, boolean enable) {
        updateChnAlarmOutList(0, chn, enable);
    }

    @Override
    public void setChnAlarmOut2(int chn, boolean enable) {

    }

    @Override
    public void setChnAlarmOut3(int chn, boolean enable) {

    }

    @Override
    public void setChnAlarmOut4(int chn, boolean enable) {

    }

    @Override
    public void setChnIPCAlarmOut1(int chn, boolean enable) {
        updateChnAlarmOutList(1, chn, enable);
    }

    @Override
    public void setChnIPCAlarmOut2(int chn, boolean enable) {
        updateChnAlarmOutList(2, chn, enable);
    }

    @Override
    public boolean isChnIPCAlarmOut1Enable(int chn) {
        // The try also covers getChnAlarmOut, so a missing channel entry or fewer than two lists
        // yields false rather than an exception.
        try {
            List<Integer> list = getChnAlarmOut().get(1);
            int enable = getChannelEnable(list, chn);
            return enable != 0;

        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean isChnIPCAlarmOut2Enable(int chn) {
        try {
            List<Integer> list = getChnAlarmOut().get(2);
            int enable = getChannelEnable(list, chn);
            return enable != 0;

        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public GroupBean fromJson(String data) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the parser
        // can build NormalAlarmoutPolicyConfigsBean objects inside the GroupBean instead of
        // generic maps.
        Type type = new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean>>() {
        }.getType();
        return (GroupBean) GsonUtils.fromJson(data, type);
    }
}
