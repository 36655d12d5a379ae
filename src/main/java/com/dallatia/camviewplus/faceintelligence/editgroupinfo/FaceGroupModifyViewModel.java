/*
 * Edits the one group that the shared group-info strategy holds, which the groups list set before
 * opening this screen. The constructor registers the device reply callback and builds the rows
 * from that group. Row clicks either emit view events (the policy picker, the channel alarm switch
 * list or one of three sub-screens) or, for the enabled switch, write straight into the group.
 * setPolicy and saveChannelAlarm write picks back into the group, and doSave checks the name and
 * similarity rows before calling the strategy's save, whose reply arrives at
 * aiModifyGroupCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the group held by the group-info strategy: name, enabled, policy (allow, deny or
 * per channel), similarity and the channels that raise an alarm; the alarm settings, the
 * per-channel policy and the group's faces open their own screens. Save sends the group to the
 * device.
 */
public class FaceGroupModifyViewModel extends BaseViewModel {

    /**
     * Event types the hosting screen matches on to decide what to show; the policy and channel
     * alarm events also carry their items and a title.
     */
    static final String SELECTION_POLICY = "selected policy";
    static final String SAVESWITCH_GROUP_CHANNELALARM = "save switch group channel alarm";
    static final String OPEN_CHANNEL_POLICY = "channel policy";
    static final String OPEN_ALARM_SETTING = "alarm setting";
    static final String OPEN_FACE_LIST = "face list";
    /**
     * TYPE_POLICY tells SeletionItemDataServer which selection list to build;
     * TYPE_GROUP_CHANNELALARM is stamped on every channel alarm switch row.
     */
    static final int TYPE_POLICY = 4;
    static final int TYPE_GROUP_CHANNELALARM = 5;

    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AbsFaceGroupInfoStrategy groupInfoStrategy;
    /**
     * Policy labels, read once. Their index is shared with setPolicy's value table, so position 0
     * must stay allow, 1 deny and 2 per channel.
     */
    private final String[] policyArr;
    private final MutableLiveData<List<MultipleItemData>> datas = new MutableLiveData<>();
    private final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final android.databinding.ObservableField<Boolean> showSelectionView =
            new android.databinding.ObservableField<>(false);

    /**
     * Receives the reply to the save in doSave and closes the progress dialog opened there.
     * Success needs a non-empty result whose first entry is AORT_SUCCESS, so a null or empty list
     * is reported as a failure.
     */
    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object tag, List<Integer> result) {
            dismissProgressDialog();
            if (result != null && !result.isEmpty()
                    && result.get(0) == AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            }
        }
    };

    public FaceGroupModifyViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        // The strategy itself is kept, and getGroupBean asks it for its group on every call, so a
        // group set later by the list screen is seen here.
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        policyArr = context.getResources().getStringArray(R.array.Face_Policy);
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        // Builds the rows straight away so the screen has data before it first observes; with no
        // group set, title and rows stay unset.
        refresh();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    MutableLiveData<List<MultipleItemData>> getData() {
        return datas;
    }

    MutableLiveData<String> getTitle() {
        return titleData;
    }

    GroupBean getGroupBean() {
        return groupInfoStrategy.getGroupBean();
    }

    /**
     * Rebuilds the rows from the group as it is now.
     */
    public void refresh() {
        // With no group in the strategy nothing is rebuilt and both LiveData values keep what they
        // had.
        if (getGroupBean() == null) {
            return;
        }
        titleData.setValue(getGroupBean().getName());
        datas.setValue(InfoEditItemDataServer.getGroupModifyInfoEditItemData(mContext, groupInfoStrategy, policyArr));
    }

    /**
     * Looks a row up by its string-resource key in the current rows, so changes made to the
     * returned row object reach the listed row.
     */
    private MultipleItemData getItemModelByKey(int key) {
        return InfoEditItemDataServer.getItemModelByKey(datas.getValue(), key);
    }

    @Override
    public void onItemClick(int position) {
        List<MultipleItemData> list = datas.getValue();
        // The position comes from the list view and is checked against the current rows, so a
        // stale or negative position does nothing.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        // Each row's data type is the string resource of its label, which is how the case is
        // chosen.
        switch (list.get(position).getDataType()) {
            case R.string.FACE_GROUP_EDIT_POLICY:
                setViewEvent(new ViewEvent<>(SELECTION_POLICY,
                        SeletionItemDataServer.getSelectionItem(TYPE_POLICY, policyArr),
                        mContext.getString(R.string.FACE_GROUP_EDIT_POLICY)));
                break;
            case R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM:
                // The switch list is rebuilt from the strategy on every open, so it shows what
                // saveChannelAlarm last stored.
                setViewEvent(new ViewEvent<>(SAVESWITCH_GROUP_CHANNELALARM, getChannelAlarmItems(),
                        mContext.getString(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM)));
                break;
            case R.string.FACE_GROUP_EDIT_CHN_POLICY:
                setViewEvent(new ViewEvent<>(OPEN_CHANNEL_POLICY));
                break;
            case R.string.FACE_GROUP_EDIT_ALARM:
                setViewEvent(new ViewEvent<>(OPEN_ALARM_SETTING));
                break;
            case R.string.FACE_GROUP_EDIT_FACELIST:
                setViewEvent(new ViewEvent<>(OPEN_FACE_LIST));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        MultipleItemData item = getItemModelByKey(R.string.FACE_GROUP_EDIT_ENABLED);
        // Only the enabled row's switch is handled. Comparing its index with position stops a
        // click on another row's switch from toggling it.
        if (item instanceof SwitchType1ItemViewModel && datas.getValue().indexOf(item) == position) {
            SwitchType1ItemViewModel enable = (SwitchType1ItemViewModel) item;
            // Flips the row's switch and copies it into the group as 1 or 0; nothing reaches the
            // device until doSave.
            enable.viewStatus.switchRighCheck.set(!enable.viewStatus.switchRighCheck.get());
            getGroupBean().setEnabled(enable.viewStatus.switchRighCheck.get() ? 1 : 0);
        }
    }

    /**
     * One switch per channel, on when the group raises an alarm on that channel.
     */
    List<MultipleItemData> getChannelAlarmItems() {
        List<MultipleItemData> list = new ArrayList<>();
        List<RSChannel> channels = groupInfoStrategy.getChannels();
        // A null channel list gives an empty switch list.
        for (int i = 0; channels != null && i < channels.size(); i++) {
            int channelNO = channels.get(i).getModel().getChannelNO();
            SaveSwitchItemViewModel model = new SaveSwitchItemViewModel();
            model.contentField.set(groupInfoStrategy.getChannelName(channelNO));
            model.switchField.set(groupInfoStrategy.isEnableChannelAlarm(channelNO));
            // The channel number is kept as the row's data so that saveChannelAlarm can map each
            // switch back to its channel.
            model.setData(channelNO);
            model.setDataType(TYPE_GROUP_CHANNELALARM);
            list.add(model);
        }
        return list;
    }

    /**
     * Stores the switches of the channel alarm list in the group.
     */
    public void saveChannelAlarm(List<MultipleItemData> items) {
        for (MultipleItemData item : items) {
            if (item instanceof SaveSwitchItemViewModel) {
                // Rows of other types are skipped. A null switch value counts as off because of
                // Boolean.TRUE.equals.
                groupInfoStrategy.setEnableChannelAlarm((Integer) item.getData(),
                        Boolean.TRUE.equals(((SaveSwitchItemViewModel) item).switchField.get()));
            }
        }
    }

    /**
     * The policy picked from the list: its index is the position in Face_Policy (allow, deny,
     * per channel); the per-channel row shows only for the last.
     */
    public void setPolicy(int index) {
        // The order must match Face_Policy, because index picks both the stored value and the
        // label shown. For example, 1 stores DLDT_Deny and shows policyArr[1].
        int[] values = {AiDefine.LinkDecision.DLDT_Allow.getValue(), AiDefine.LinkDecision.DLDT_Deny.getValue(),
                AiDefine.LinkDecision.DLDP_Advance.getValue()};
        // An index outside 0 to 2 changes nothing.
        if (index < 0 || index >= values.length) {
            return;
        }
        getGroupBean().setPolicy(values[index]);
        groupInfoStrategy.setGroupBean(getGroupBean());
        MultipleItemData policy = getItemModelByKey(R.string.FACE_GROUP_EDIT_POLICY);
        if (policy instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) policy).viewStatus.tvCenterTextContent.set(policyArr[index]);
        }
        MultipleItemData chnPolicy = getItemModelByKey(R.string.FACE_GROUP_EDIT_CHN_POLICY);
        if (chnPolicy instanceof TextViewType1ItemViewModel) {
            // Only index 2 shows the per-channel row. Picking 0 or 1 hides the row, its left label
            // and its right arrow.
            int visible = index == 2 ? View.VISIBLE : View.GONE;
            TextViewType1ItemViewModel row = (TextViewType1ItemViewModel) chnPolicy;
            row.setItemVisibility(visible);
            row.viewStatus.tvLeftVisibility.set(visible);
            row.viewStatus.ivRightVisibility.set(visible);
        }
    }

    /**
     * Takes the name and similarity from their rows (a blank name or a similarity outside 1 to
     * 100 is refused) and sends the group to the device.
     */
    public void doSave() {
        GroupBean group = getGroupBean();
        MultipleItemData nameRow = getItemModelByKey(R.string.FACE_GROUP_EDIT_NAME);
        // The text in the name row takes priority over the stored name; if that row is missing,
        // the stored name is checked instead.
        String name = nameRow instanceof EditTextType1ItemViewModel
                ? ((EditTextType1ItemViewModel) nameRow).viewStatus.etCenterTextContent.get() : group.getName();
        // Names made only of whitespace, such as "   ", are refused like empty ones.
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            showToast(R.string.FACE_GROUP_NAME_EMPTY);
            return;
        }
        MultipleItemData similarityRow = getItemModelByKey(R.string.FACE_GROUP_EDIT_SIMILARITY);
        // Starts from the stored similarity, so if the row is missing the current value is kept
        // and range-checked.
        int similarity = group.getSimilarity();
        if (similarityRow instanceof EditTextType1ItemViewModel) {
            try {
                similarity = Integer.parseInt(((EditTextType1ItemViewModel) similarityRow).viewStatus.etCenterTextContent.get().trim());
            } catch (NumberFormatException | NullPointerException e) {
                // Missing or unparsable text becomes -1 so the range check refuses it. For
                // example, "abc" or "" gives -1, while " 85 " gives 85 and passes.
                similarity = -1;
            }
        }
        if (similarity < 1 || similarity > 100) {
            showToast(R.string.FACE_GROUP_SIMILARITY_RANGE);
            return;
        }
        // The group is changed only after both checks pass, so a refused save leaves it as it was.
        group.setName(name.trim());
        group.setSimilarity(similarity);
        titleData.setValue(group.getName());
        showProgressDialog();
        // If the request is not sent with rs_success, the dialog is closed here instead of in
        // aiModifyGroupCallback.
        RSDefine.RSErrorCode code = groupInfoStrategy.save(dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * Builds this view model with the context and callback it needs. modelClass is not looked at,
     * so this factory always returns this class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Context context;
        private final ViewCallback viewCallback;

        Factory(Context context, ViewCallback viewCallback) {
            this.context = context;
            this.viewCallback = viewCallback;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceGroupModifyViewModel(context, viewCallback);
        }
    }
}
