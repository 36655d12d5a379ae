/*
 * Holds the device's group list and the rows built from it. Get, add and delete all go through
 * AIHelper with one callback, registered before each request, and each reply closes the progress
 * dialog. A successful add and any delete reply lead to a new getGroups, so the list is always
 * taken from the device and never edited locally. groups is replaced on the main thread and the
 * rows are rebuilt from it at once, which keeps row positions equal to the group indexes that
 * deleteGroup and onItemClick use.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The face groups of the device: one row per group (its name), deletable groups with a delete
 * button. Groups are added by name and deleted through the device; a tap on a row makes that group
 * the one the group-info strategy edits and asks the screen to open its settings.
 */
public class FaceGroupsViewModel extends BaseViewModel {

    static final String MODIFY_GROUP = "modify group";

    private final Context mContext;
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;

    /**
     * Indexed by row position; only the config reply replaces its contents.
     */
    public final List<GroupBean> groups = new ArrayList<>();
    private final MutableLiveData<List<MultipleItemData>> datas =
            new MutableLiveData<>();

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callBack) {
            dismissProgressDialog();
            // A missing reply, data or group list, or a non-success result, keeps the current list
            // and shows an error.
            if (callBack == null || callBack.getData() == null || callBack.getData().getGroup() == null
                    || callBack.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<GroupBean> list = new ArrayList<>();
            // Null entries are dropped and the rest are cast to GroupBean, so groups can be
            // shorter than the reply's list.
            for (Object group : callBack.getData().getGroup()) {
                if (group != null) {
                    list.add((GroupBean) group);
                }
            }
            // Replies come on the device's thread; the groups and the rows the adapter shows
            // change on the main one.
            Observable.just(list).observeOn(AndroidSchedulers.mainThread()).subscribe(newGroups -> {
                groups.clear();
                groups.addAll(newGroups);
                updateRows();
            });
        }

        @Override
        public void aiAddGroupCallback(AIAddGroupCallback callBean) {
            dismissProgressDialog();
            if (callBean == null || callBean.getData() == null
                    || callBean.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                showToast(R.string.FACE_GROUP_ADD_ERROR);
                return;
            }
            // A successful add fetches the whole list again instead of appending, so the new row
            // shows what the device stored.
            getGroups();
        }

        @Override
        public void aiDeleteGroupCallback(String result) {
            dismissProgressDialog();
            // The list is fetched again even after a failed delete, so the rows follow the device
            // either way.
            if (!allSucceeded(result)) {
                showToast(R.string.FACE_GROUP_DELETE_ERROR);
            }
            getGroups();
        }
    };

    public FaceGroupsViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        // Starts as an empty list so the adapter never receives null before the first reply.
        datas.setValue(new ArrayList<>());
    }

    /**
     * One row per group, in the order of {@link #groups}.
     */
    MutableLiveData<List<MultipleItemData>> getData() {
        return datas;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Coming back from a group's settings shows its changes.
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        // Fetching on every resume shows changes made on the group settings screen.
        getGroups();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Asks the device for its groups with their settings; the rows follow the reply.
     */
    public void getGroups() {
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        showProgressDialog();
        RSDefine.RSErrorCode code = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        // If the request is not sent, no reply comes through the callback, so the dialog is closed
        // here.
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Adds an enabled group of that name with the settings of the device's defaults; a blank name
     * is refused.
     */
    public void addGroup(String name) {
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            showToast(R.string.FACE_GROUP_NAME_EMPTY);
            return;
        }
        GroupBean group = new GroupBean();
        group.setName(name.trim());
        group.setEnabled(1);
        // New groups are marked deletable (CanDel 1), so updateRows gives them a delete button.
        group.setCanDel(1);
        group.setPolicy(AiDefine.LinkDecision.DLDT_Allow.getValue());
        // Similarity starts at 80, inside the 1 to 100 range that FaceGroupModifyViewModel.doSave
        // enforces.
        group.setSimilarity(80);
        ArrayList<GroupBean> added = new ArrayList<>();
        added.add(group);
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        showProgressDialog();
        // Sent as a one-element list; the reply arrives at aiAddGroupCallback.
        RSDefine.RSErrorCode code = mAIHelper.addGroups("AI_addGroup", added, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_ADD_ERROR);
        }
    }

    /**
     * Deletes the group of that row; groups the device keeps (CanDel 0) are not deleted.
     */
    public void deleteGroup(int position) {
        // Positions outside groups and groups with CanDel 0 are ignored without any message.
        if (position < 0 || position >= groups.size() || groups.get(position).getCanDel() == 0) {
            return;
        }
        List<GroupBean> deleted = new ArrayList<>();
        deleted.add(groups.get(position));
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        showProgressDialog();
        RSDefine.RSErrorCode code = mAIHelper.aiDeleteGroup("AI_deleteGroup", deleted, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            showToast(R.string.FACE_GROUP_DELETE_ERROR);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= groups.size()) {
            return;
        }
        // The settings screens all edit the strategy's group.
        mFaceIntelligenceUtil.getGroupInfoStrategy().setGroupBean(groups.get(position));
        // The event carries the group and its position, but FaceGroupsActivity reads only its
        // type.
        setViewEvent(new ViewEvent<>(MODIFY_GROUP, groups.get(position), position));
    }

    private void updateRows() {
        List<MultipleItemData> rows = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupBean group = groups.get(i);
            TextViewType1ItemViewModel row = new TextViewType1ItemViewModel(mContext);
            row.setData(group);
            row.setCenterTextView(group.getName(), Gravity.LEFT | Gravity.CENTER_VERTICAL, View.VISIBLE);
            row.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            // The delete button shows only when CanDel is non-zero, the same test deleteGroup
            // uses.
            row.setRightMenuView(group.getCanDel() != 0 ? View.VISIBLE : View.GONE);
            rows.add(row);
        }
        datas.setValue(rows);
    }

    /**
     * Whether every entry of the reply's Result list is a success.
     */
    private static boolean allSucceeded(String reply) {
        // Any exception while parsing, such as a missing "data" or "Result" key, gives false,
        // while an empty Result array gives true.
        try {
            JSONArray results = new JSONObject(reply).getJSONObject("data").getJSONArray("Result");
            for (int i = 0; i < results.length(); i++) {
                if (results.getInt(i) != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds this view model with its context and callback; modelClass is not looked at.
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
            return (T) new FaceGroupsViewModel(context, viewCallback);
        }
    }
}
