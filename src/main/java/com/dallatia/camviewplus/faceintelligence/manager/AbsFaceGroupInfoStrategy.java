package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.AiDefine.LinkDecision;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared group alarm-policy editing for one device; PolicyConfig is the concrete per-group config
 * type supplied by subclasses.
 */
public abstract class AbsFaceGroupInfoStrategy<PolicyConfig> {

    protected final Context mContext;

    int currChannel;

    private final AIHelper mAIHelper;

    private GroupBean groupBean;

    protected String[] buzzerArr;

    protected String[] latchTimeArr;

    protected PolicyConfig configsBean; // The concrete policy configs.

    protected final FaceIntelligenceUtil intelligenceUtil;

    private LinkDecision advancePolicy;

    public String[] getBuzzerArr() {
        if (buzzerArr == null) {
            // Loaded lazily from resources on first use and cached for the life of the object.
            buzzerArr = mContext.getResources().getStringArray(R.array.Face_Buzzer);
        }
        return buzzerArr;
    }

    public String[] getLatchTimeArr() {
        if (latchTimeArr == null) {
            latchTimeArr = mContext.getResources().getStringArray(R.array.Face_Latch_time);
        }
        return latchTimeArr;
    }

    public FaceIntelligenceUtil getIntelligenceUtil() {
        return intelligenceUtil;
    }

    public AbsFaceGroupInfoStrategy(Context mContext, FaceIntelligenceUtil intelligenceUtil) {
        this.mContext = mContext;
        this.intelligenceUtil = intelligenceUtil;
        this.mAIHelper = new AIHelper(intelligenceUtil);
    }

    public boolean checkIsAIAlarmoutNormal() {
        return intelligenceUtil.checkIsAIAlarmoutNormal();
    }

    /**
     * Resolve the content of buzzer option.
     * @param option The option value of buzzer.
     * @return The buzzer content text.
     */
    public String getBuzzerContent(int option) {
        // Out-of-range options, including negatives, give an empty string rather than an
        // exception.
        if (getBuzzerArr() != null &&
                option >= 0 && option < getBuzzerArr().length) {
            return getBuzzerArr()[option];
        }
        return "";
    }

    /**
     * Resolve the content of latchTimeOpt option.
     * @param option the latchTimeOpt option.
     * @return The latchTimeOpt content text.
     */
    public String getLatchTimeContent(int option) {
        if (getLatchTimeArr() != null &&
                option >= 0 && option < getLatchTimeArr().length) {
            return getLatchTimeArr()[option];
        }
        return "";
    }

    /**
     * Resolve the text content from the specified text array.
     * @param arr The array which cantains option text.
     * @param chnOpt The settings of channel and options.
     * @param chn The current channel.
     * @return The option text, or an empty string if it cannot be resolved.
     */
    public String getArrContent(String[] arr, List<Integer> chnOpt, int chn) {
        String option = "";
        // chnOpt holds one option index per channel; both the channel and its stored option are
        // range-checked, e.g. chnOpt [2, 0] with chn 0 gives arr[2].
        if (chnOpt != null && chn >= 0 && chn < chnOpt.size()) {
            Integer optionValue = chnOpt.get(chn);
            if (arr != null && optionValue >= 0 && optionValue < arr.length) {
                option = arr[optionValue];
            }
        }
        return option;
    }
    
    /**
     * Get the link decision.
     * @return The link decision.
     */
    public LinkDecision getAdvancePolicy() {
        return advancePolicy;
    }

   /**
     * Set the link decision type.
     * @param newDecisionValue The new decision value.
     */
    public void setAdvancePolicy(int newDecisionValue) {
        // The value must map to a known decision.
        this.advancePolicy = LinkDecision.valueOf(newDecisionValue);
    }

    public int getPolicy() {
        // Throws if called before setGroupBean.
        return groupBean.getPolicy();
    }


    public void setGroupBean(GroupBean groupBean) {
        // Null is refused so that later getters can read the group without checks.
        if (groupBean == null) {
            throw new IllegalArgumentException("Group must not be null.");
        }
        this.groupBean = groupBean;
        // Every newly set group starts with the advance policy reset to allow.
        setAdvancePolicy(LinkDecision.DLDT_Allow.getValue());
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public boolean isShowUpLoadToFtp() {
        if (getDevice() == null) {
            return false;
        }
        // A device reports FTP support through a non-zero login flag; a missing key reads as 0 and
        // hides the option.
        return getDevice().getmLoginRsp().optInt("FtpPcSendFlag") != 0;
    }


    public boolean isShowAdvancePolicy() {
        if (getDevice() == null) {
            return false;
        }
        // Control bit 98 picks one of two mutually exclusive settings: without it the advance
        // policy is shown, with it the per-channel alarm enable is shown.
        return !getDevice().supportByControlBitArray(98);
    }

    public boolean isShowEnableChannelAlarm() {
        if (getDevice() == null) {
            return false;
        }
        return getDevice().supportByControlBitArray(98);
    }


    public int getChannel() {
        return currChannel;
    }

    public int getAlarmOutNum() {
        RSDevice rsDevice = getDevice();
        if (rsDevice != null) {
            return getDevice().getmLoginRsp().optInt("AlarmOutNum");
        }
        return 0;
    }

    public int getOutputNum() throws JSONException {
        RSDevice rsDevice = getDevice();
        if (rsDevice == null) {
            return 0;
        }

        JSONObject jsonObject = new JSONObject(getDevice().getMsgDevAllStatusReq());
        JSONArray array = jsonObject.optJSONArray("OutputNum");

        if(array != null) {
            ChannelModel channelModel = intelligenceUtil.getChannelModel(getChannel());
            if(channelModel != null) {
                // OutputNum is indexed by the device channel number, not the list position; an
                // index past its end throws JSONException.
                return array.getInt(channelModel.getChannelNO());
            }
        }
        return 0;
    }

    public RSDevice getDevice() {
        return intelligenceUtil.getDevice();
    }

    public List<RSChannel> getChannels() {
        return ChannelUtils.getChannelListNoZero(getDevice());
    }

    public void setChannel(int chn) {
        this.currChannel = chn;
    }

    public String getChannelName(int chn) {
        return intelligenceUtil.getChannelName(chn);
    }

    /**
     * Set enable status for current channel.
     * @param src The array of channel status.
     * @param enable TRUE is enable and FALSE is disable.
     */
    public void setChannelEnable(List<Integer> src, boolean enable) {
        setEnable(src, getChannel(), enable);
    }

    public void setEnable(List<Integer> src, int currentChannel, boolean enable) {
        // Channels are packed eight per list entry, e.g. channel 10 is bit 2 of entry 1.
        int targetIndex = currentChannel / 8;
        int targetBit = currentChannel % 8;

        // An entry the list does not have is ignored silently rather than extended.
        if (src == null || targetIndex < 0 || targetIndex >= src.size()) { // Array out of bounds.
            return;
        }

        Integer oldValue = src.get(targetIndex);
        // Clearing uses AND with the inverted mask and setting uses OR, so other channels' bits in
        // the same entry stay as they are.
        src.set(targetIndex, !enable ? (oldValue & (~(1 << targetBit))) : (oldValue | (1 << targetBit)));
    }

    protected boolean isChannelEnable(List<Integer> src) {
        return getChannelEnable(src, getChannel()) != 0;
    }

    /**
     * Get the enable status of the given channel.
     * @param src The array of channel status.
     * @param currentChannel The channel to check.
     * @return Non-zero if enabled, 0 if disabled.
     */
    public int getChannelEnable(List<Integer> src, int currentChannel) {
        int targetIndex = currentChannel / 8;
        int targetBit = currentChannel % 8;

        if (src != null && targetIndex >= 0 && targetIndex < src.size()) {
            // Returns the masked bit, not 0 or 1; channel 10 set gives 4, so callers compare with
            // 0.
            return src.get(targetIndex) & (1 << targetBit);
        }
        return 0;
    }

    /**
     * Check if channel bit is enabled.
     */
    protected int enable(List<Integer> src, int arrayIndex, int currentChannel) {
        if (src != null && arrayIndex >= 0 && arrayIndex < src.size()) {
            return src.get(arrayIndex) & (1 << currentChannel);
        }
        return 0;
    }

    /**
     * Set channel bit enabled.
     */
    protected void setSaveEnable(List<Integer> src, int arrayIndex, int currentChannel, boolean enable) {
        if (src != null && arrayIndex >= 0 && arrayIndex < src.size()) {
            Integer oldValue = src.get(arrayIndex);
            src.set(arrayIndex, !enable ? (oldValue & (~(1 << currentChannel)))
                    : (oldValue | (1 << currentChannel)));
        }
    }

    public RSDefine.RSErrorCode save(HumanFaceParamCallback.DataCallback dataCallback) {
        if (getGroupBean() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        List<GroupBean> modifyGroups = new ArrayList<>();
        modifyGroups.add(getGroupBean());
        // The device expects a list of groups, so the single edited group is wrapped; the same
        // name fills both name arguments.
        RSDefine.RSErrorCode result = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", modifyGroups, dataCallback);
        return result;
    }

    /**
     * To resolve GroupBean from json data.
     */
    public abstract GroupBean fromJson(String jsonStr);

    public boolean isShowFacePush() {
        return true;
    }

    /**
     * To know if the enablePush is enable in some channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isPushFaceEnable();

    /**
     * To know if the enableUpload is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isUpLoadToCloudEnable();

    /**
     * To know if the enableFTP is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isUpLoadToFtpEnable();

    /**
     * To know if the enableMail is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isSendEmailEnable();

    /**
     * To know if the saveImage is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isSaveFaceEnable();

    /**
     * To know if saveBackground is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isSaveBackgroudEnable();

    /**
     * To know if showThumb is enable in current channel.
     * @return TRUE is enabled and FALSE is disabled.
     */
    public abstract boolean isShowThumbnailEnable();

    public abstract void setPushFaceEnable(boolean value);

    public abstract void setUploadToCloudEnable(boolean value);

    public abstract void setUpLoadToFtpEnable(boolean value);

    public abstract void setSendEmailEnable(boolean value);

    public abstract void setSaveImageEnable(boolean value);

    public abstract void setSaveBackgroundEnable(boolean value);

    public abstract void setShowThumbnailEnable(boolean value);

    protected void updateChnAlarmOutList(int index, int cchannel, boolean enable) {

        List<List<Integer>> chList = getChnAlarmOut();
        // Outputs the list does not hold are skipped rather than failing.
        if (chList.size() > index) {
            setEnable(chList.get(index), cchannel, enable);
        }
    }

    public abstract List<List<Integer>> getChnAlarmOut();

    public abstract void setChnAlarmOut1(int cchannel, boolean enable);

    public abstract void setChnAlarmOut2(int cchannel, boolean enable);

    public abstract void setChnAlarmOut3(int cchannel, boolean enable);

    public abstract void setChnAlarmOut4(int cchannel, boolean enable);

    public abstract void updateChnBuzzerOpt(int index);

    public abstract void updateLatchTimeOpt(int index);

    public List<Integer> getEnableChannelAlarm() {
        // Throws if no group is set yet.
        return getGroupBean().getEnableChnAlarm();
    }

    public boolean isEnableChannelAlarm(int cchannel) {
        return getChannelEnable(getEnableChannelAlarm(), cchannel) != 0;
    }

    public void setEnableChannelAlarm(int cchannel, boolean enable) {
        setEnable(getEnableChannelAlarm(), cchannel, enable);
    }

    public abstract boolean isChnIPCAlarmOut1Enable(int cchannel);

    public abstract boolean isChnIPCAlarmOut2Enable(int cchannel);

    public abstract void setChnIPCAlarmOut1(int cchannel, boolean enable);

    public abstract void setChnIPCAlarmOut2(int cchannel, boolean enable);

    public abstract String getBuzzerContent();

    public abstract String getLatchTimeContent();


    /**
     * Get the policyConfigs from GroupBean.
     */
    protected List<PolicyConfig> getPolicyConfigs() {
        return getGroupBean().getPolicyConfigs();
    }

    public String getIPC1AlarmoutContent(int cchannel) {
        return getIPCAlarmoutContent(cchannel, " ->1");
    }

    public String getIPC2AlarmoutContent(int cchannel) {
        return getIPCAlarmoutContent(cchannel, " ->2");
    }

    private String getIPCAlarmoutContent(int cchannel, String suffix) {
        try {
            // Uses the channel list without channel zero; a bad index or missing model is caught
            // and yields an empty string.
            RSChannel rsChannel = getChannels().get(cchannel);
            ChannelModel model = rsChannel.getModel();
            StringBuilder stringBuilder = new StringBuilder();
            // Shown channels are one-based: number 3 gives "IP CH04 ->1"; from number 9 on, the
            // channel name plus "CH10" style is used instead.
            if (model.getChannelNO() < 9) {
                stringBuilder.append("IP ");
                stringBuilder.append("CH0");
                stringBuilder.append(model.getChannelNO() + 1);
                stringBuilder.append(suffix);
            } else {
                stringBuilder.append(model.getChannelName());
                stringBuilder.append("CH");
                stringBuilder.append(model.getChannelNO() + 1);
                stringBuilder.append(suffix);
            }
            return stringBuilder.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
