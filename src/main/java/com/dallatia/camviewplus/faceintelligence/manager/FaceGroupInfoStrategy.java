/*
 * Selects one PolicyConfigsBean from the group's policy configs and reads and writes per-channel
 * alarm options on it: buzzer and latch-time choices, upload, email, thumbnail and push flags,
 * save-image flags and alarm-out lists. The selected bean is kept in the inherited configsBean
 * field, which setAdvancePolicy assigns, and every accessor here reads that field.
 * Channel-specific reads and writes use the inherited getChannel() as the position. fromJson turns
 * a JSON group response into a GroupBean typed with PolicyConfigsBean.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.List;

public class FaceGroupInfoStrategy extends AbsFaceGroupInfoStrategy<PolicyConfigsBean> {


    public FaceGroupInfoStrategy(Context context, FaceIntelligenceUtil faceIntelligenceUtil) {
        super(context, faceIntelligenceUtil);
    }

    @Override
    public void setAdvancePolicy(int advancePolicy) {
        super.setAdvancePolicy(advancePolicy);

        // With the advance link decision, Allow takes config 0 and Deny takes config 1, so two
        // entries are needed there; any other advance value leaves configsBean as it was. Every
        // other policy takes config 0.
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
        // getArrContent gets the labels array, the per-channel option list and the current
        // channel, and returns the text for that channel's option.
        return getArrContent(getBuzzerArr(), configsBean.getChnBuzzerOpt(), getChannel());
    }

    @Override
    public String getLatchTimeContent() {
        return getArrContent(getLatchTimeArr(), configsBean.getLatchTimeOpt(), getChannel());
    }

    @Override
    public void setUploadToCloudEnable(boolean enable) {
        // Each of the five flag setters and getters passes its matching per-channel list on the
        // selected bean to the inherited setChannelEnable or isChannelEnable.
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
    public boolean isSaveBackgroudEnable() {
        // saveImg is looked up by channel and feature type, background here and face below, and a
        // nonzero result means saving is on.
        return enable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Backgroup.getValue()) != 0;
    }

    @Override
    public boolean isSaveFaceEnable() {
        return enable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Face.getValue()) != 0;
    }

    @Override
    public void setSaveBackgroundEnable(boolean enable) {
        setSaveEnable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Backgroup.getValue(), enable);
    }

    @Override
    public void setSaveImageEnable(boolean enable) {
        // Writes the face entry of saveImg, the same entry isSaveFaceEnable reads.
        setSaveEnable(configsBean.getSaveImg(), getChannel(), AiDefine.DetectFeatureType.DLDT_Face.getValue(), enable);
    }

    @Override
    public void updateChnBuzzerOpt(int buzzerOpt) {
        // Writes the option at the current channel's position. A null list or a channel outside
        // the list changes nothing, so channel 3 with a two-entry list is ignored.
        int index = getChannel();

        List<Integer> chnBuzzerOpt = configsBean.getChnBuzzerOpt();
        if (chnBuzzerOpt == null) {
            return;
        }
        if (index < 0 || index >= chnBuzzerOpt.size()) {
            return;
        }
        chnBuzzerOpt.set(index, buzzerOpt);
    }

    @Override
    public void updateLatchTimeOpt(int latchTime) {
        // Same guards as the buzzer update: a null list or an out-of-range channel leaves latch
        // times unchanged.
        int index = getChannel();
        List<Integer> latchTimeOpt = configsBean.getLatchTimeOpt();
        if (latchTimeOpt == null) {
            return;
        }
        if (index < 0 || index >= latchTimeOpt.size()) {
            return;
        }
        latchTimeOpt.set(index, latchTime);
    }

    @Override
    public List<List<Integer>> getChnAlarmOut() {
        return configsBean.getChnAlarmOut();
    }

    @Override
    public void updateChnAlarmOutList(int indexList, int index, boolean enable) {
        // indexList picks one list from chnAlarmOut, and that list goes whole to setChannelEnable;
        // with indexList 4 and only four lists, nothing changes.
        List<List<Integer>> chnAlarmOut = getChnAlarmOut();
        if (chnAlarmOut.size() <= indexList) {
            return;
        }
        List<Integer> channels = chnAlarmOut.get(indexList);
        setChannelEnable(channels, enable);
    }

    @Override
    public void setChnAlarmOut1(int index, boolean enable) {
        // Positions 0 to 3 hold alarm outputs 1 to 4, and positions 4 and 5 hold the IPC alarm
        // outputs 1 and 2.
        updateChnAlarmOutList(0, index, enable);
    }

    @Override
    public void setChnAlarmOut2(int index, boolean enable) {
        updateChnAlarmOutList(1, index, enable);
    }

    @Override
    public void setChnAlarmOut3(int index, boolean enable) {
        updateChnAlarmOutList(2, index, enable);
    }

    @Override
    public void setChnAlarmOut4(int index, boolean enable) {
        updateChnAlarmOutList(3, index, enable);
    }

    @Override
    public void setChnIPCAlarmOut1(int index, boolean enable) {
        updateChnAlarmOutList(4, index, enable);
    }

    @Override
    public void setChnIPCAlarmOut2(int index, boolean enable) {
        updateChnAlarmOutList(5, index, enable);
    }

    /**
     * Reads position 4; if chnAlarmOut has no position 4 the result is false.
     */
    @Override
    public boolean isChnIPCAlarmOut1Enable(int index) {
        boolean enable = false;
        try {
            enable = getChannelEnable(getChnAlarmOut().get(4), index) != 0;
        } catch (IndexOutOfBoundsException e) {
        }
        return enable;
    }

    @Override
    public boolean isChnIPCAlarmOut2Enable(int index) {
        // Reads position 5 the same way; a missing position throws, the exception is caught, and
        // the result stays false.
        boolean enable = false;
        try {
            enable = getChannelEnable(getChnAlarmOut().get(5), index) != 0;
        } catch (IndexOutOfBoundsException e) {
        }
        return enable;
    }

    @Override
    public GroupBean fromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // PolicyConfigsBean elements rather than untyped maps.
        return GsonUtils.fromJson(json, new TypeToken<GroupBean<PolicyConfigsBean>>() {
        }.getType());
    }
}
