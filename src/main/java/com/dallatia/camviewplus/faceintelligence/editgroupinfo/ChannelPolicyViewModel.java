/*
 * Lists each channel with its allow or deny policy for the group being edited, lets the user
 * change one through SelectionActivity, and sends the edited group to the device. The constructor
 * reads the shared GroupBean, then builds the labels, the rows and the adapter in that order,
 * because the rows need the labels and the adapter wraps the rows. mDataList and mChannelNoList
 * are filled side by side, so a row index leads to its channel number. onItemClick remembers the
 * row, and updateItemModel later writes the chosen policy into both the bean and that row.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelPolicyViewModel extends BaseViewModel {

    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;
    private final Context mContext;
    private final AbsFaceGroupInfoStrategy infoStrategy;
    private final GroupBean groupBean;
    /**
     * Policy labels from R.array.Face_ChannelPolicy; index 0 is shown for Allow and index 1 for
     * Deny.
     */
    private String[] channelPolicy;
    public RecyclerQuickAdapter mAdapter;
    private ArrayList<ChannelPolicyItemModel> mDataList = new ArrayList<>();
    /**
     * Channel number of the row at the same index in mDataList, needed because skipped channels
     * make row index and channel number differ.
     */
    private ArrayList<Integer> mChannelNoList = new ArrayList<>();
    /**
     * Row waiting for a result from SelectionActivity; -1 means none.
     */
    private int editPosition = -1;

    public ChannelPolicyViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        initArray();
        initData();
        initAdapter();
    }

    private void initArray() {
        channelPolicy = mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
    }

    private void initData() {

        // Without a group there are no policies to show, so the list stays empty.
        if (groupBean == null) {
            return;
        }

        mDataList.clear();
        mChannelNoList.clear();
        List<RSChannel> channelList = mFaceIntelligenceUtil.getChannelList();
        List<Integer> chnPolicy = groupBean.getChnPolicy();

        for (RSChannel channel : channelList) {

            if (channel == null) {
                continue;
            }

            int channelNO = channel.getModel().getChannelNO();

            // chnPolicy is indexed by channel number, so a channel outside its range has no stored
            // policy and gets no row. For example, with three policies, channels 0 to 2 get rows
            // and channel 5 is skipped.
            if (channelNO < 0 || channelNO >= chnPolicy.size()) {
                continue;
            }

            Integer setEnable = chnPolicy.get(channelNO);
            ChannelPolicyItemModel model = new ChannelPolicyItemModel();
            model.setLeftTextView(channel.getModel().getChannelName(), 0);

            // A policy matching neither Allow nor Deny leaves the right-hand text unset, but the
            // row is still added.
            if (AiDefine.LinkDecision.DLDT_Allow.getValue() == setEnable) {
                model.setRightTextView(channelPolicy[0], 0);
            } else if (AiDefine.LinkDecision.DLDT_Deny.getValue() == setEnable) {
                model.setRightTextView(channelPolicy[1], 0);
            }

            mDataList.add(model);
            mChannelNoList.add(channelNO);
        }
    }

    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter<>(mContext, R.layout.layout_channelpolicyitem, -1, mDataList, this);
    }

    /**
     * Stores the group as JSON under the key "GroupBean" and returns that same key.
     */
    public String finishActivityPutJson() {
        mFaceIntelligenceUtil.putJosn("GroupBean", GsonUtils.toJson(groupBean));
        return "GroupBean";
    }

    @Override
    public void onItemClick(int i) {
        // Remembered so the result can be applied to this row; code 528 is sent both as an extra
        // and as the request code, and updateItemModel accepts only 528. mContext must be an
        // Activity for the cast below to succeed.
        this.editPosition = i;
        Intent intent = new Intent(mContext, SelectionActivity.class);
        intent.putExtra("requestCode", 528);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 528);
    }

    public void updateItemModel(int requestCode, int setEnable) {

        // Ignored unless this is the 528 result and a clicked row is still pending. For example,
        // if channel 1 was skipped, row 1 holds channel 2, so mChannelNoList gives 2 and chnPolicy
        // entry 2 is changed.
        if (requestCode == 528
                && editPosition >= 0
                && editPosition < mDataList.size()) {

            ChannelPolicyItemModel itemModel = mDataList.get(editPosition);
            int channelNO = mChannelNoList.get(editPosition);

            if (AiDefine.LinkDecision.DLDT_Allow.getValue() == setEnable) {
                // The row's channel number, recorded when the rows were built, is used as the
                // chnPolicy index.
                groupBean.getChnPolicy().set(channelNO, AiDefine.LinkDecision.DLDT_Allow.getValue());
                itemModel.setRightTextView(channelPolicy[0], 0);
            } else if (AiDefine.LinkDecision.DLDT_Deny.getValue() == setEnable) {
                groupBean.getChnPolicy().set(channelNO, AiDefine.LinkDecision.DLDT_Deny.getValue());
                itemModel.setRightTextView(channelPolicy[1], 0);
            }

            // Cleared so a later result without a new click changes nothing.
            editPosition = -1;
        }
    }

    public void doSave() {
        try {
            showProgressDialog();
            ArrayList<GroupBean> groupbeanlist = new ArrayList<>();
            groupbeanlist.add(groupBean);
            // The group is sent as a one-element list. A non-success code closes the dialog and
            // shows an error at once; on success the dialog stays open until aiModifyGroupCallback
            // closes it.
            RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", groupbeanlist, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Unregisters dataCallback from the shared utility when the owner stops.
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object cmdTag, List<Integer> data) {
            dismissProgressDialog();

            // A null or empty result leaves value at -1; only the first entry is compared with
            // AORT_SUCCESS.
            int value = -1;

            if (null != data && data.size() > 0) {
                value = data.get(0);
            }

            if (value != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };

    static class Factory implements ViewModelProvider.Factory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds the view model from the context alone, with no ViewCallback.
            return (T) new ChannelPolicyViewModel(context, null);
        }
    }
}
