/*
 * Holds the alarm options of the group the shared group-info strategy is editing and exposes them
 * as rows for one channel at a time. Every change goes straight into the strategy: list picks
 * arrive through onSelected and switch taps through onSwitchCompatClick. After a pick, refresh
 * rebuilds the rows from the strategy. Nothing is sent until doSave, whose outcome comes back
 * through dataCallback. That callback is registered at construction and on resume and removed on
 * stop.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm options of the strategy's group on one channel at a time: the channel, buzzer and latch
 * time are picked from lists, the other options are switches, and the alarm outputs open their own
 * screen. Save sends the group to the device.
 */
public class FaceAlarmSettingViewModel extends BaseViewModel {

    /**
     * Event types matched by the activity's showView.
     */
    static final String SELECTION_CHANNEL = "selected alarm channel";
    static final String SELECTION_BUZZER = "selected buzzer";
    static final String SELECTION_LATCHTIME = "selected latch time";
    static final String OPEN_ALARM_OUT = "alarm out";
    /**
     * Data types stamped on list items so that onSelected can tell which list a pick came from.
     * The three values must differ from each other.
     */
    static final int TYPE_CHANNEL = 6;
    static final int TYPE_BUZZER = 7;
    static final int TYPE_LATCHTIME = 8;

    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AbsFaceGroupInfoStrategy groupInfoStrategy;
    private final MutableLiveData<List<MultipleItemData>> datas = new MutableLiveData<>();
    /**
     * Set by the hosting activity while a selection list is open. It starts false.
     */
    public final android.databinding.ObservableField<Boolean> showSelectionView =
            new android.databinding.ObservableField<>(false);

    /**
     * Answers the save started by doSave, and its dismiss ends the progress dialog shown there.
     * Success needs a non-empty result whose first entry equals AORT_SUCCESS. A null or empty
     * result counts as failure.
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

    public FaceAlarmSettingViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        // refresh runs last, after the strategy has been fetched. If the strategy holds no group
        // bean, datas stays null.
        refresh();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Between stop and the next resume, save replies are not handled by this model.
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    MutableLiveData<List<MultipleItemData>> getData() {
        return datas;
    }

    /**
     * Rows of the current channel.
     */
    public void refresh() {
        // Without a group bean, the current rows are left as they are.
        if (groupInfoStrategy.getGroupBean() == null) {
            return;
        }
        // setValue replaces the whole list and must be called on the main thread. Observers then
        // push the new list into the adapter.
        datas.setValue(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(mContext, groupInfoStrategy));
    }

    @Override
    public void onItemClick(int position) {
        List<MultipleItemData> list = datas.getValue();
        // Taps on positions outside the current list, or taps before any list exists, are ignored.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        // Rows are told apart by their data type, which is a string resource id. Switch rows use
        // ids not listed here, so they fall through.
        switch (list.get(position).getDataType()) {
            case R.string.FACE_GROUP_EDIT_ALARM_CHANNEL:
                setViewEvent(new ViewEvent<>(SELECTION_CHANNEL, getChannelItems(),
                        mContext.getString(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL)));
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_BUZZER:
                // The buzzer options come from the strategy's array and are built together with
                // TYPE_BUZZER, which onSelected matches.
                setViewEvent(new ViewEvent<>(SELECTION_BUZZER,
                        SeletionItemDataServer.getSelectionItem(TYPE_BUZZER, groupInfoStrategy.getBuzzerArr()),
                        mContext.getString(R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME:
                setViewEvent(new ViewEvent<>(SELECTION_LATCHTIME,
                        SeletionItemDataServer.getSelectionItem(TYPE_LATCHTIME, groupInfoStrategy.getLatchTimeArr()),
                        mContext.getString(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME)));
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT:
                setViewEvent(new ViewEvent<>(OPEN_ALARM_OUT));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one item per channel the strategy reports. The shown text is the channel's name, the
     * data is its number boxed as an Integer, and the type is TYPE_CHANNEL. A null channel list
     * gives an empty list. For example, picking the item for channel 3 later calls setChannel(3).
     */
    private List<MultipleItemData> getChannelItems() {
        List<MultipleItemData> list = new ArrayList<>();
        List<RSChannel> channels = groupInfoStrategy.getChannels();
        for (int i = 0; channels != null && i < channels.size(); i++) {
            int channelNO = channels.get(i).getModel().getChannelNO();
            SelectionItemViewModel model = new SelectionItemViewModel();
            model.content.set(groupInfoStrategy.getChannelName(channelNO));
            model.setData(channelNO);
            model.setDataType(TYPE_CHANNEL);
            list.add(model);
        }
        return list;
    }

    /**
     * A row picked from one of the lists: a channel shows that channel's options, a buzzer or
     * latch time option is stored for the current channel.
     */
    public void onSelected(MultipleItemData item) {
        // Item data is cast to Integer, so every list must carry Integer data. An unknown type
        // returns before refresh, leaving the rows untouched.
        switch (item.getDataType()) {
            case TYPE_CHANNEL:
                // A channel pick changes which channel's values the rows show. Buzzer and latch
                // time picks change the option of the current channel.
                groupInfoStrategy.setChannel((Integer) item.getData());
                break;
            case TYPE_BUZZER:
                groupInfoStrategy.updateChnBuzzerOpt((Integer) item.getData());
                break;
            case TYPE_LATCHTIME:
                groupInfoStrategy.updateLatchTimeOpt((Integer) item.getData());
                break;
            default:
                return;
        }
        refresh();
    }

    @Override
    public void onSwitchCompatClick(int position) {
        List<MultipleItemData> list = datas.getValue();
        if (list == null || position < 0 || position >= list.size()
                || !(list.get(position) instanceof SwitchType1ItemViewModel)) {
            return;
        }
        SwitchType1ItemViewModel row = (SwitchType1ItemViewModel) list.get(position);
        // The row's own check state is flipped and kept, so no refresh is needed. The new value is
        // written to the strategy and waits there for doSave.
        boolean on = !row.viewStatus.switchRighCheck.get();
        row.viewStatus.switchRighCheck.set(on);
        switch (row.getDataType()) {
            case R.string.FACE_GROUP_EDIT_ALARM_PUSH:
                groupInfoStrategy.setPushFaceEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE:
                groupInfoStrategy.setSaveImageEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND:
                groupInfoStrategy.setSaveBackgroundEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL:
                groupInfoStrategy.setShowThumbnailEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL:
                groupInfoStrategy.setSendEmailEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_FTP:
                groupInfoStrategy.setUpLoadToFtpEnable(on);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_CLOUD:
                groupInfoStrategy.setUploadToCloudEnable(on);
                break;
            default:
                break;
        }
    }

    public void doSave() {
        showProgressDialog();
        // If save reports rs_success, the dialog stays up until aiModifyGroupCallback answers. Any
        // other code ends the dialog here with an error toast.
        RSDefine.RSErrorCode code = groupInfoStrategy.save(dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * Builds the view model with a context and a callback, which ViewModelProvider cannot supply
     * on its own.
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
            // modelClass is not checked, so a FaceAlarmSettingViewModel comes back whatever class
            // is asked for.
            return (T) new FaceAlarmSettingViewModel(context, viewCallback);
        }
    }
}
