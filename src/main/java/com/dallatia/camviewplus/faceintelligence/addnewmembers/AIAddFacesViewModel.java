/*
 * Backs the new-face form. The constructor builds the rows, and when no group was given it also
 * asks the device for its groups. Row taps raise ViewEvents with choice lists, and the setters
 * write each choice into faceInfoBean and into the row's displayed text. onSubmit checks the name,
 * the group and the picture, copies the text fields, and sends AI_addFaces. Both device replies
 * arrive through dataCallback, which fills the group list or closes the screen. faceInfoBean,
 * groups and dataList are the state shared across these steps.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AiRequestJson;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Form of a new face: the picture taken or picked (its path), the face's fields, and the group it
 * joins (given by the caller, or picked here when the caller gave none). Submitting sends
 * AI_addFaces; on success the screen closes with the new face's id as "faceId".
 */
public class AIAddFacesViewModel extends BaseViewModel {

    /**
     * Event types that the activity matches with equals(); they only need to differ from each
     * other.
     */
    public static final String SELECTION_SEX = " selected sex";
    public static final String SELECTION_COUNTRY = " selected country";
    public static final String SELECTION_GROUP = " selected group";

    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);
    public final ObservableField<String> obserThumbnailPath = new ObservableField<>();
    public final List<MultipleItemData> dataList = new ArrayList<>();
    public final FaceInfoBean faceInfoBean = new FaceInfoBean();
    /**
     * Filled only by the group-config reply. Its order matches the names shown in the dialog,
     * which setGroup relies on when it maps an index back to a group.
     */
    private final List<GroupBean> groups = new ArrayList<>();

    public AIAddFacesViewModel(Context context, String facePath, long groupId, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        obserThumbnailPath.set(facePath);
        // Any id of 0 or below is stored as 0, which onSubmit reads as "no group yet"; for example
        // -1 becomes 0 and turns pickGroup on.
        faceInfoBean.setGrpId(groupId > 0 ? groupId : 0);
        boolean pickGroup = groupId <= 0;
        dataList.addAll(InfoEditItemDataServer.getAddFacesInfoEditItemData(context, faceInfoBean, pickGroup));
        if (pickGroup) {
            // dataCallback is a field initializer, so it already exists here even though it is
            // declared further down; the reply lands in aiGetGroupConfigCallback.
            mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        }
    }

    public void release() {
        mAIHelper.removeFaceParamCallbackParam(dataCallback);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        // Each row is identified by the string resource id of its label, so the switch dispatches
        // on those ids.
        switch (dataList.get(position).getDataType()) {
            case R.string.FACE_FACES_ADD_SEX:
                setViewEvent(new ViewEvent<>(SELECTION_SEX, getSexArr(), mContext.getString(R.string.FACE_FACES_ADD_SEX)));
                break;
            case R.string.FACE_FACES_ADD_COUNTRY:
                setViewEvent(new ViewEvent<>(SELECTION_COUNTRY, getCountries(), mContext.getString(R.string.FACE_FACES_ADD_COUNTRY)));
                break;
            case R.string.FACE_FACES_ADD_GROUP:
                // The names are built at tap time; if the group reply has not arrived yet, the
                // dialog opens with no items.
                String[] names = new String[groups.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = groups.get(i).getName();
                }
                setViewEvent(new ViewEvent<>(SELECTION_GROUP, names, mContext.getString(R.string.FACE_FACES_ADD_GROUP)));
                break;
            default:
                break;
        }
    }

    String[] getSexArr() {
        return mContext.getResources().getStringArray(R.array.Face_Sex);
    }

    String[] getCountries() {
        // Every ISO country code is mapped to its English display name, so picking "FR" stores and
        // shows "France".
        String[] codes = Locale.getISOCountries();
        String[] names = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            names[i] = new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH);
        }
        return names;
    }

    /**
     * Index 0 of the sex list is sex 0, any other index sex 1 (as the face edit screen stores it).
     */
    public void setSex(int index) {
        faceInfoBean.setSex(index == 0 ? 0 : 1);
        // The row shows the chosen array entry, while the bean keeps only 0 or 1.
        setCenterText(R.string.FACE_FACES_ADD_SEX, getSexArr()[index]);
    }

    public void setCountry(String country) {
        faceInfoBean.setCountry(country);
        setCenterText(R.string.FACE_FACES_ADD_COUNTRY, country);
    }

    public void setGroup(int index) {
        // Guards against an index that no longer matches the list, for example after a later group
        // reply cleared it.
        if (index < 0 || index >= groups.size()) {
            return;
        }
        faceInfoBean.setGrpId(groups.get(index).getId());
        setCenterText(R.string.FACE_FACES_ADD_GROUP, groups.get(index).getName());
    }

    private void setCenterText(int key, String text) {
        // Does nothing when the row is missing or is not a plain text row.
        MultipleItemData row = InfoEditItemDataServer.getItemModelByKey(dataList, key);
        if (row instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) row).viewStatus.tvCenterTextContent.set(text);
        }
    }

    /**
     * Returns null for a missing or non-edit row, so callers test the result with
     * TextUtils.isEmpty instead of comparing it.
     */
    private String editText(int key) {
        MultipleItemData row = InfoEditItemDataServer.getItemModelByKey(dataList, key);
        if (row instanceof EditTextType1ItemViewModel) {
            return ((EditTextType1ItemViewModel) row).viewStatus.etCenterTextContent.get();
        }
        if (row instanceof EditTextType2ItemViewModel) {
            return ((EditTextType2ItemViewModel) row).viewStatus.etCenterTextContent.get();
        }
        return null;
    }

    /**
     * A face needs a name and a group; the picture goes as Base64 in Image1.
     */
    public void onSubmit(View view) {
        String name = editText(R.string.FACE_FACES_ADD_NAME);
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        // Checked after the name, so a form with neither filled in shows only the name message
        // first.
        if (faceInfoBean.getGrpId() <= 0) {
            showToast(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }
        String path = obserThumbnailPath.get();
        // No path, or a file that does not decode into a usable bitmap, ends the submit with the
        // invalid-face message.
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapUtils.decodeSampledBitmapFromFile(path, 800);
        if (BitmapUtils.isEmptyBitmap(bitmap)) {
            showToast(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        // The bitmap is rotated by the degree read from its file before Base64 encoding, so the
        // encoded picture follows the file's recorded orientation.
        faceInfoBean.setImage1(BitmapUtils.bitmapToBase64(
                BitmapUtils.getRotationAngleZeroBitmap(bitmap, BitmapUtils.getRotateDegree(path))));
        faceInfoBean.setName(name);
        String age = editText(R.string.FACE_FACES_ADD_AGE);
        // An empty age is sent as 0.
        faceInfoBean.setAge(TextUtils.isEmpty(age) ? 0 : Integer.valueOf(age));
        faceInfoBean.setNation(editText(R.string.FACE_FACES_ADD_NATION));
        faceInfoBean.setNativePlace(editText(R.string.FACE_FACES_ADD_NATIVEPLACE));
        faceInfoBean.setIdCode(editText(R.string.FACE_FACES_ADD_IDCODE));
        faceInfoBean.setJob(editText(R.string.FACE_FACES_ADD_JOB));
        faceInfoBean.setPhone(editText(R.string.FACE_FACES_ADD_PHONE));
        faceInfoBean.setEmail(editText(R.string.FACE_FACES_ADD_EMAIL));
        faceInfoBean.setDomicile(editText(R.string.FACE_FACES_ADD_DOMICILE));
        faceInfoBean.setRemark(editText(R.string.FACE_FACES_ADD_REMARK));

        // AI_addFaces takes a list, and this form always sends exactly one face.
        List<FaceInfoBean> faces = new ArrayList<>();
        faces.add(faceInfoBean);
        // The dialog is closed here only when sending fails at once; otherwise the add-faces reply
        // closes it.
        showProgressDialog();
        String json = AiRequestJson.aiAddFaces("AI_addFaces", "AI_addFaces", faces.size(), 1, 0, faces);
        RSDefine.RSErrorCode code = mAIHelper.sendHumanFaceParam(json, dataCallback);
        // The codes are compared through getValue(), and any value other than rs_success counts as
        // a failure to send.
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * The same instance serves both requests and is what release() removes, so it must not be
     * replaced.
     */
    final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callBack) {
            // The list is cleared first so a repeated reply replaces the groups instead of
            // duplicating them; a reply without groups leaves the list empty.
            groups.clear();
            if (callBack != null && callBack.getData() != null && callBack.getData().getGroup() != null) {
                groups.addAll(callBack.getData().getGroup());
            }
        }

        @Override
        public void aiAddFacesCallback(Object tag, int count, List<Integer> result, List<String> ids) {
            dismissProgressDialog();
            // Only the first result is checked, matching the single face sent.
            if (result != null && !result.isEmpty()
                    && AiDefine.AiOperationResult.AORT_SUCCESS.getValue() == result.get(0)) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                Intent intent = new Intent();
                // "faceId" is added only when an id came back; for ids ["123"] the result carries
                // 123L.
                if (ids != null && !ids.isEmpty()) {
                    intent.putExtra("faceId", Long.parseLong(ids.get(0)));
                }
                finished(intent);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
            }
        }
    };
}
