/*
 * Holds the alarm-output switch rows for the group being edited and writes each toggle into the
 * shared group-info strategy, which doSave then asks to save. The constructor fetches the strategy
 * before setupData, because both item builders read from it. dataCallback is registered in
 * onResume and removed in onStop, so it gets save results only between those two calls. doSave
 * shows progress, and the dialog is closed either by a failing return code or by
 * aiModifyGroupCallback, each followed by a toast.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.List;

import org.json.JSONException;

public class FaceAlarmOutSettingViewModel extends
        BaseViewModel
{

    final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Observable list for bound views; local alarm-output rows come first, then IPC alarm-output
     * rows.
     */
    public final ObservableList<MultipleItemData> dataList = new ObservableArrayList<>();
    /**
     * Set once in the constructor; doOnSwitchCompat checks it for null before use.
     */
    private AbsFaceGroupInfoStrategy groupInfoStrategy;

    public FaceAlarmOutSettingViewModel() {
        super(null);
        groupInfoStrategy         = intelligenceUtil.getGroupInfoStrategy();
        setupData();
    }

    @Override public void onResume(@NonNull LifecycleOwner owner) {
        // Registered on resume so the save result reaches this view model.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    private void setupData(){
        // Cleared first so rebuilding does not duplicate rows.
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer
                .getLocalAlarmOutEditItemData(
                        DallaTiaApplication.getInstance().getApplicationContext(),
                        groupInfoStrategy)
        );

        // If the IPC builder throws, none of its rows are added and the list keeps only the local
        // rows.
        try {
            dataList.addAll(InfoEditItemDataServer
                    .getIPCAlarmOutEditItemData(
                            DallaTiaApplication.getInstance().getApplicationContext(),
                            groupInfoStrategy
                    )
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the toggled row's data type, or -1 for an out-of-range position, a row that is not a
     * SwitchType1ItemViewModel, or a missing strategy.
     */
    public int doOnSwitchCompat(int position){
        if(dataList == null || position < 0 || position >= dataList.size()){
            return -1;
        }
        MultipleItemData multipleItemData = dataList.get(position);
        if((multipleItemData instanceof SwitchType1ItemViewModel)
                && (groupInfoStrategy != null)){
            SwitchType1ItemViewModel viewModel = (SwitchType1ItemViewModel)multipleItemData;
            // Types 1 to 4 select local alarm outputs 1 to 4, and types 5 and 6 select IPC alarm
            // outputs 1 and 2. Any other type changes nothing, but its type is still returned. For
            // example, a type 5 row whose switch is off is turned on, setChnIPCAlarmOut1 receives
            // its Integer data and true, and 5 is returned.
            int dataType = multipleItemData.getDataType();
            // toggle the switch and store its new state on the matching alarm output
            switch (dataType){
                case 1:
                {
                    // Each case flips the switch first and then passes the new value, so the
                    // strategy gets the state now shown.
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnAlarmOut1((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                case 2:
                {
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnAlarmOut2((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                case 3:
                {
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnAlarmOut3((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                case 4:
                {
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnAlarmOut4((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                case 5:
                {
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnIPCAlarmOut1((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                case 6:
                {
                    viewModel.viewStatus
                            .switchRighCheck
                            .set(!viewModel.viewStatus
                                    .switchRighCheck
                                    .get()
                            );
                    groupInfoStrategy
                            .setChnIPCAlarmOut2((Integer) viewModel.getData(),
                                    viewModel.viewStatus
                                            .switchRighCheck
                                            .get()
                            );
                    break;
                }

                default:
                    break;
            }
            return dataType;
        }
        return -1;
    }

    /**
     * The returned data type is not used here.
     */
    @Override public void onSwitchCompatClick(int position) {
        doOnSwitchCompat(position);

    }

    public void doSave(){
        showProgressDialog();
        // A non-success code closes the dialog and shows an error at once; on success the dialog
        // stays open until aiModifyGroupCallback runs.
        RSDefine.RSErrorCode rsErrorCode = groupInfoStrategy.save(dataCallback);
        if(RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()){
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    static class Factory implements ViewModelProvider.Factory {

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Needs no arguments, since the view model takes everything from the
            // FaceIntelligenceUtil singleton.
            return (T) new FaceAlarmOutSettingViewModel();
        }
    }

    HumanFaceParamCallback.DataCallback dataCallback
            =
    new FaceSimpleDataCallBack() {

        @Override public void aiModifyGroupCallback(Object cmdobj,
                List<Integer> interfaceresult) {
            dismissProgressDialog();
            // A null or empty result leaves value at -1; only the first entry is compared with
            // AORT_SUCCESS.
            int value = -1;
            if (null != interfaceresult && interfaceresult.size() > 0) {
                value = interfaceresult.get(0);
            }
            if (value != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };
}
