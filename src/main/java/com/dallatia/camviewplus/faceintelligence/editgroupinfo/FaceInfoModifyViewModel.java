/*
 * Backs a screen that edits one stored face record and sends the changes to the device.
 * setOriginFaceInfoBean keeps the given bean as the origin, edits a deep copy, and fills the datas
 * live data with editable rows keyed by string resource ids. Row clicks raise view events for
 * selection lists or open the extra-info activity, and setSex and setCountry write into the copy
 * and refresh the matching row. doSave copies row text into the copy, checks name and group, and
 * sends an AI_modifyFaces request, whose reply arrives in dataCallback. dataCallback is registered
 * at construction and in onResume and removed in onStop.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyViewModel extends BaseViewModel {

    @Override public void onItemClick(int position) {
        doOnItemClick(position);
    }

    /**
     * Type tags passed to SeletionItemDataServer so each selection list is built for sex, country
     * or the channel alarm switches.
     */
    static final int TYPE_SEX = 1;
    static final int TYPE_COUNTRY = 2;
    static final int TYPE_ENABLECHANNELALARM = 3;
    /**
     * Names of the view events; the sex and country click branches pass literals with the same
     * text as SELECTION_SEX and SELECTION_COUNTRY.
     */
    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm";
    static final String SELECTION_COUNTRY = " selected country";
    static final String SELECTION_SEX = " selected sex";

    MutableLiveData<List<MultipleItemData>> datas;
    MutableLiveData<String> titleData;
    public FaceInfoBean faceInfoBean;
    private String[] sexArr;
    private final Context mContext;
    private static final String TAG = "FaceInfoModifyViewModel";
    private final FaceIntelligenceUtil intelligenceUtil;
    private final AbsFaceGroupInfoStrategy groupInfoStrategy;
    private FaceInfoBean originFaceInfoBean;
    private int faceIndex;
    public final ObservableField<Boolean> showSelectionView = new ObservableField<>(false);

    /**
     * Registers dataCallback at once with the shared FaceIntelligenceUtil instance, so a modify
     * reply reaches this model before the first onResume.
     */
    public FaceInfoModifyViewModel(Context context) {
        super(null);
        mContext = context;
        this.intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        this.groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    /**
     * A null bean throws IllegalArgumentException. The origin is kept by reference while all edits
     * go to a deep clone, so the origin stays as it was until a save succeeds. The rows are built
     * from the passed bean, which has the same values as the clone. If datas was not yet created,
     * getData builds rows once and this call replaces them.
     */
    public void setOriginFaceInfoBean(int index, FaceInfoBean faceInfoBean) {
        if (faceInfoBean == null) {
            throw new IllegalArgumentException("FaceInfo must not be null.");
        }
        this.faceIndex = index;
        this.originFaceInfoBean = faceInfoBean;
        this.faceInfoBean = CloneUtils.deepClone(faceInfoBean, FaceInfoBean.class);
        getData().setValue(
            InfoEditItemDataServer.getModifyFacesInfoEditItemData(mContext, faceInfoBean, groupInfoStrategy.isShowEnableChannelAlarm()));
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public FaceInfoBean getOriginFaceInfoBean() {
        return originFaceInfoBean;
    }

    /**
     * Created lazily on first use. The rows are built from whatever faceInfoBean holds at that
     * moment, which is null until setOriginFaceInfoBean has run.
     */
    MutableLiveData<List<MultipleItemData>> getData() {

        if (this.datas == null) {
            this.datas = new MutableLiveData<>();
            datas.setValue(InfoEditItemDataServer.getModifyFacesInfoEditItemData(mContext, faceInfoBean, groupInfoStrategy.isShowEnableChannelAlarm()));
        }
        return this.datas;
    }

    /**
     * The title is the name of the group held by the strategy, read once and cached in titleData.
     */
    MutableLiveData<String> getTitle() {
        if (this.titleData == null) {
            this.titleData = new MutableLiveData<>();
            titleData.setValue(groupInfoStrategy.getGroupBean().getName());
        }
        return this.titleData;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);

    }

    /**
     * Handles the device reply to an AI_modifyFaces request sent by doSave or
     * saveFaceEnableChannelAlarm.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {


        @Override
        public void aiModifyFacesCallback(Object data, int chipId, List<Integer> result, List<String> channels) {
            // The progress dialog is dismissed before any check, so an empty reply still clears
            // it.
            dismissProgressDialog();
            if (result == null || result.size() <= 0) {
                return;
            }
            String tip = "";
            // Only the first result is read because each request carries exactly one face. Success
            // closes the screen through finished with an empty intent; any other code shows the
            // error toast and leaves the screen open.
            int res = result.get(0);
            if (AiDefine.AiOperationResult.AORT_SUCCESS.getValue() == res) {
                tip = mContext.getResources().getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                Intent intent = new Intent();

                finished(intent);
            } else {
                tip = mContext.getResources().getString(R.string.FACE_FACES_ADD_ERROR);
            }

            if (!TextUtils.isEmpty(tip)) {
                ToastUtils.showShort(tip);
            }
        }
    };

    /**
     * Linear scan of the current rows for the first one whose data type equals key; rows use
     * string resource ids as their type. Returns null when the list is null or no row matches.
     */
    public MultipleItemData getItemModelByKey(int key) {

        List<MultipleItemData> list = getData().getValue();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                MultipleItemData model = list.get(i);

                if (model != null && key == model.getDataType()) {
                    return model;
                }
            }
        }

        return null;
    }


    /**
     * Index 0 stores sex 0 and every other index stores 1. The row text is taken from
     * getSexArr()[index], so index must be a valid position in that array.
     */
    void setSex(int index) {
        faceInfoBean.setSex((index == 0 ? 0 : 1));
        MultipleItemData selectedSex = getItemModelByKey(R.string.FACE_FACES_ADD_SEX);
        if (selectedSex instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) selectedSex).viewStatus.tvCenterTextContent.set(getSexArr()[index]);
        }
    }

    /**
     * The country string is stored unchanged in the copy and shown as the row's centre text.
     */
    public void setCountry(String country) {
        faceInfoBean.setCountry(country);
        MultipleItemData selectedCountry = getItemModelByKey(R.string.FACE_FACES_ADD_COUNTRY);
        if (selectedCountry instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) selectedCountry).viewStatus.tvCenterTextContent.set(country);
        }
    }

    /**
     * Loaded from the Face_Sex string array on first call and cached afterwards.
     */
    String[] getSexArr() {
        if (this.sexArr == null) {
            this.sexArr = mContext.getResources().getStringArray(R.array.Face_Sex);
        }
        return this.sexArr;
    }

    private void doOnItemClick(int pos) {
        List<MultipleItemData> list = getData().getValue();
        // Positions outside the list, or a null list, are ignored.
        if (list != null && pos >= 0 && pos < list.size()) {
            MultipleItemData itemData = list.get(pos);
            // The row type is a string resource id, so the switch cases below compare it against
            // R.string constants.
            int dataType = Integer.valueOf(itemData.getDataType());

            switch (dataType) {
                case R.string.FACE_FACES_ADD_SEX:
                    setViewEvent(new ViewEvent(" selected sex", SeletionItemDataServer.getSelectionItem(TYPE_SEX, getSexArr()),
                                               mContext.getResources().getString(R.string.FACE_FACES_ADD_SEX)));
                    break;
                case R.string.FACE_FACES_ADD_ADDITIONAL:
                    // Opens the extra-info activity for this face, passing its id under the faceId
                    // key; nothing happens while no bean is set.
                    if (faceInfoBean != null) {
                        Intent intent = new Intent(mContext, AIAddExtFaceInfosActivity.class);
                        intent.putExtra("faceId", faceInfoBean.getId());

                        startActivity(intent);

                    }
                    break;
                case R.string.FACE_FACES_ADD_COUNTRY:
                    setViewEvent(new ViewEvent(" selected country", SeletionItemDataServer.getCountrySelectionItem(TYPE_COUNTRY),
                                               mContext.getResources().getString(R.string.FACE_FACES_ADD_COUNTRY)));
                    break;
                case R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM:
                    // When the copy has no channel alarm list, four entries of 255 are written
                    // into it first, so the switch list below is built from a filled list.
                    List<Integer> enableChnAlarm = faceInfoBean.getEnableChnAlarm();
                    if (CollectionUtils.isEmpty(enableChnAlarm)) {
                        // no channel alarm settings yet: fill in the default values
                        List<Integer> faceInfoAlarmList = new ArrayList<>();
                        faceInfoAlarmList.add(255);
                        faceInfoAlarmList.add(255);
                        faceInfoAlarmList.add(255);
                        faceInfoAlarmList.add(255);
                        faceInfoBean.setEnableChnAlarm(faceInfoAlarmList);
                    }
                    setViewEvent(new ViewEvent(SAVESWITCH_CHANNELALARM,
                                               SeletionItemDataServer.getFaceEnableChannelAlarmItem(TYPE_ENABLECHANNELALARM, groupInfoStrategy, faceInfoBean)));
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Reads each known row into the copy, validates, then sends one modify request. A row that is
     * missing or of another item type leaves that field of the copy unchanged.
     */
    public void doSave() {
        String name = "";

        MultipleItemData name_data = getItemModelByKey(R.string.FACE_FACES_ADD_NAME);
        if (name_data instanceof EditTextType1ItemViewModel) {
            name = ((EditTextType1ItemViewModel) name_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setName(name);
        }

        // If the name row is missing, name stays empty and the save stops here with the empty-name
        // toast.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }

        // A face must belong to a group with a positive id before it can be sent.
        if (faceInfoBean.getGrpId() <= 0) {
            showToast(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }

        MultipleItemData age_data = getItemModelByKey(R.string.FACE_FACES_ADD_AGE);
        if (age_data instanceof EditTextType1ItemViewModel) {
            String age = ((EditTextType1ItemViewModel) age_data).viewStatus.etCenterTextContent.get();

            // Empty age text stores 0; otherwise the text is parsed as a decimal integer.
            if (!TextUtils.isEmpty(age)) {
                faceInfoBean.setAge(Integer.valueOf(age));
            } else {
                faceInfoBean.setAge(0);
            }
        }

        MultipleItemData national_data = getItemModelByKey(R.string.FACE_FACES_ADD_NATION);
        if (national_data instanceof EditTextType1ItemViewModel) {
            String national = ((EditTextType1ItemViewModel) national_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setNation(national);
        }

        MultipleItemData native_place_data = getItemModelByKey(R.string.FACE_FACES_ADD_NATIVEPLACE);
        if (native_place_data instanceof EditTextType1ItemViewModel) {
            String native_place = ((EditTextType1ItemViewModel) native_place_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setNativePlace(native_place);
        }

        MultipleItemData id_code_data = getItemModelByKey(R.string.FACE_FACES_ADD_IDCODE);
        if (id_code_data instanceof EditTextType1ItemViewModel) {
            String id_code = ((EditTextType1ItemViewModel) id_code_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setIdCode(id_code);
        }

        MultipleItemData job_data = getItemModelByKey(R.string.FACE_FACES_ADD_JOB);
        if (job_data instanceof EditTextType1ItemViewModel) {
            String job = ((EditTextType1ItemViewModel) job_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setJob(job);
        }

        MultipleItemData phone_data = getItemModelByKey(R.string.FACE_FACES_ADD_PHONE);
        if (phone_data instanceof EditTextType1ItemViewModel) {
            String phone = ((EditTextType1ItemViewModel) phone_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setPhone(phone);
        }

        MultipleItemData email_data = getItemModelByKey(R.string.FACE_FACES_ADD_EMAIL);
        if (email_data instanceof EditTextType1ItemViewModel) {
            String email = ((EditTextType1ItemViewModel) email_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setEmail(email);
        }

        MultipleItemData domicile_data = getItemModelByKey(R.string.FACE_FACES_ADD_DOMICILE);
        if (domicile_data instanceof EditTextType1ItemViewModel) {
            String domicile = ((EditTextType1ItemViewModel) domicile_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setDomicile(domicile);
        }

        MultipleItemData remark_data = getItemModelByKey(R.string.FACE_FACES_ADD_REMARK);
        // The remark row is the second edit-text type, unlike the other text fields.
        if (remark_data instanceof EditTextType2ItemViewModel) {
            String remark = ((EditTextType2ItemViewModel) remark_data).viewStatus.etCenterTextContent.get();
            faceInfoBean.setRemark(remark);
        }

        // A one-element list, so the count passed to the request builder is 1.
        List<FaceInfoBean> array = new ArrayList<>();
        array.add(faceInfoBean);

        // Shown before sending; it is dismissed here if sending fails, or in dataCallback when the
        // reply arrives.
        showProgressDialog();

        String sendJson = AiRequestJson.aiAddFaces("AI_modifyFaces",
                                                   "AI_modifyFaces", array.size(), 0, 0, array);

        // The returned code only reports whether the request was sent; the device result comes
        // later through aiModifyFacesCallback.
        RSDefine.RSErrorCode code = intelligenceUtil.sendHumanFaceParam(sendJson);

        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        } else {
            // After a successful send both fields point to the same object, so later edits to
            // faceInfoBean also change what getOriginFaceInfoBean returns.
            originFaceInfoBean = faceInfoBean;
        }
    }

    /**
     * Hands the list, switch position and new state to the group strategy, which updates the
     * channel alarm list.
     */
    public void setFaceEnableChannelAlarm(List<Integer> commParam, int position, boolean isOpen) {
        groupInfoStrategy.setEnable(commParam, position, isOpen);
    }

    List<Integer> getFaceEnableChannelAlarm() {
        return faceInfoBean.getEnableChnAlarm();
    }

    /**
     * Sends the alarm list on the origin bean rather than the edited copy, so other unsaved edits
     * in the copy are not sent. The previous list is kept so the origin can be restored if sending
     * fails; on success the copy gets the same list.
     */
    public void saveFaceEnableChannelAlarm(List<Integer> commParam) {
        showProgressDialog();
        List<Integer> oldParam = originFaceInfoBean.getEnableChnAlarm();
        originFaceInfoBean.setEnableChnAlarm(commParam);
        List<FaceInfoBean> array = new ArrayList<>();
        array.add(originFaceInfoBean);

        String sendJson = AiRequestJson.aiAddFaces("AI_modifyFaces", "AI_modifyFaces", array.size(), 0, 0, array);
        RSDefine.RSErrorCode code = intelligenceUtil.sendHumanFaceParam(sendJson);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            originFaceInfoBean.setEnableChnAlarm(oldParam);
        } else {
            faceInfoBean.setEnableChnAlarm(commParam);
        }
    }

    /**
     * Lets ViewModelProvider build this model with a Context, since the constructor needs one. The
     * unchecked cast only holds when FaceInfoModifyViewModel is the requested class or one of its
     * supertypes.
     */
    static class Factory implements ViewModelProvider.Factory {
        private Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceInfoModifyViewModel(context);
        }
    }
}
