/*
 * Shows the faces stored in one face group as a recycler list, with an edit mode where faces can
 * be checked, deleted or moved to another group. Loading is a chain of asynchronous requests
 * through AIHelper, all answered on the shared dataCallback. A search for the group's face count
 * leads to a request for the face list, and then to detail requests by id in batches of
 * getAddedFacesCount. Only faces not already known are queued in lastFaceInfoList for detail
 * requests. Delete and move both take a snapshot of the checked rows in selectItemList, and their
 * callbacks remove the matching rows once the device reports success for each id.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbsFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑人脸视图模型
 */
public class FaceListViewModel extends BaseViewModel {

    /**
     * Key of the ViewEvent sent when a row is tapped outside edit mode; the event carries the face
     * bean and its row position, which updateFaceInfo later uses to find the row.
     */
    static final String FRAGMENT_FACEINFO_MODIFY = "modify faceinfo";

    static final String SELECTION_GROUP = "selection group";

    private static final String TAG = "FaceListViewModel";

    /**
     * Group whose faces are listed, read from the strategy at construction. When it is null the
     * title is empty and no face search is started.
     */
    public GroupBean groupBean;

    private final Context mContext;

    private final AbsFaceGroupInfoStrategy infoStrategy;

    private final AIHelper mAIHelper;

    /**
     * Face count from the last successful search, used as the count for the face-list request. It
     * is zero until that search answers.
     */
    private int faceTotalCount;

    public RecyclerQuickAdapter mAdapter;

    /**
     * Full face list from the latest list response, kept so that a later response can be compared
     * against it to find new faces.
     */
    public final List<FaceInfoBean> allFaceInfoList = new ArrayList<>();
    /**
     * Queue of faces whose details have not been requested yet. getAddedFacesById takes ids from
     * the front of it.
     */
    public final List<FaceInfoBean> lastFaceInfoList = new ArrayList<>();

    /**
     * Rows backing mAdapter, which receives this same list at construction. Row positions from
     * clicks index into it.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();

    /**
     * Label of the select-all control. onSelectAll compares it with the select-all string to
     * choose whether to check or uncheck every row.
     */
    public ObservableField<String> obserTvSelectAll = new ObservableField<>("");

    /**
     * Refresh indicator. It is cleared when a by-id answer arrives, when a by-id request fails to
     * send, and when no faces are queued.
     */
    public ObservableField<Boolean> obserRefreshing = new ObservableField<Boolean>(false);

    public final ViewStatus viewStatus;

    final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    public final ObservableField<Integer> showFragment = new ObservableField<>(View.GONE);

    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    public final MutableLiveData<String> titleNextData = new MutableLiveData<>();

    /**
     * Largest number of face ids sent in one detail request.
     */
    int getAddedFacesCount = 30;

    /**
     * 回调参数对象
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiSearchAddedFacesCallback(Object object, int result, int total) {
            // Each handler unregisters this callback before it does anything else, so that one
            // registration serves one answer.
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processSearchAddedFacesCallback(object, result, total);
        }

        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callbackResp) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (callbackResp == null || callbackResp.getData() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            if (callbackResp.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            processGetAddedFacesCallback(callbackResp);
        }

        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callbackResp) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            // Only this answer ends a refresh. Both the list answer and this one can end a load,
            // so both clear the progress dialog.
            obserRefreshing.set(false);
            dismissProgressDialog();

            if (callbackResp == null || callbackResp.getData() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            if (callbackResp.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            processGetAddedFacesByIdCallback(callbackResp);
        }

        @Override
        public void aiDeleteFacesCallback(Object object, int result, List<Integer> code, List<String> faceIDs) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();

            // Edit mode is left on the main thread whatever thread delivers the callback, because
            // enterEditModel calls MutableLiveData.setValue and changes bound fields.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(id -> enterEditModel(false));

            processDeleteFacesCallback(object, result, code, faceIDs);
        }

        @Override
        public void aiChangeFacesGroupCallback(Object object, int result, List<Integer> code, List<String> faceIDs) {
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();

            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(id -> enterEditModel(false));

            // Moved faces leave this group, so their rows are removed in the same way as deleted
            // rows.
            deleteItemByChangeFaceGroupCallback(code, faceIDs);
        }

    };

    /**
     * True while checkboxes are shown. It makes a row tap toggle the row's check instead of
     * opening the face editor.
     */
    boolean editModel = false;

    /**
     * Snapshot of the rows that were checked when delete or move was started. It is read again
     * when the request is sent and when its callback arrives, and is cleared after the callback
     * has been handled.
     */
    final List<FaceListItemViewModel<FaceInfoBean>> selectItemList = new ArrayList<>();

    /**
     * The steps run in a fixed order: the strategy supplies groupBean, and the adapter must exist
     * before initData starts the first request, whose callbacks add rows to it.
     */
    public FaceListViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        initAdapter();
        initData();
    }

    /**
     * 初始化適配器
     */
    private void initAdapter() {
        // The adapter shares dataList, so rows added or removed here are what the adapter shows.
        mAdapter = new RecyclerQuickAdapter<>(mContext, R.layout.layout_facelistitem, -1, dataList, this);
        mAdapter.openLoadAnimation(1);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Registers the shared callback each time the screen resumes, and onStop removes it, so
        // answers that arrive while the screen is stopped are not handled here.
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);

        setUpTitle();
    }

    private void setUpTitle() {
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * 初始化數據
     */
    private void initData() {
        // Resets the count before a new search so a stale total is never used for the list
        // request.
        faceTotalCount = 0;
        getAISearchAddedFaces();
    }

    /**
     * 更新人脸信息
     *
     * @param faceInfoBean 信息对象
     */
    public void updateFaceInfo(FaceInfoBean faceInfoBean, int currentPosition) {
        if (null == faceInfoBean) {
            return;
        }

        // Out-of-range positions are ignored, for example a row that was removed while the editor
        // was open.
        if (currentPosition < 0 || currentPosition >= dataList.size()) {
            return;
        }
        FaceListItemViewModel<FaceInfoBean> model = dataList.get(currentPosition);
        model.setData(faceInfoBean);
        model.setTextView(faceInfoBean.getName(), 0);
    }

    /**
     * 获取人脸总数
     */
    public void getAISearchAddedFaces() {
        // Without a group there is nothing to search, and no progress dialog is shown.
        if (groupBean == null) {
            return;
        }
        showProgressDialog();
        RSDefine.RSErrorCode code = mAIHelper.getAISearchAddedFaces(groupBean.getId(), dataCallback);
        // A request that fails to send gets no callback, so the dialog is dismissed here or it
        // would stay open.
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * 获取指定索引和指定索引后面的count张人脸信息
     */
    public void getAddedFaces() {
        showProgressDialog();
        // Asks for the list starting at index 0 with the count from the search, so the whole group
        // comes back in one answer.
        RSDefine.RSErrorCode code = mAIHelper.getAddedFaces(0, faceTotalCount, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * 根据faceID获取人脸
     *
     * @return faceIDList大小
     */
    public int getAddedFacesById() {
        List<Long> faceIDList = new ArrayList<>();
        if (!lastFaceInfoList.isEmpty()) {
            int count = getAddedFacesCount;
            // Takes up to 30 beans from the front of the queue. For example, with 75 queued,
            // successive calls take 30, 30 and then 15. A null bean still uses up one of the 30
            // slots but adds no id.
            while (count-- > 0 && lastFaceInfoList.size() != 0) {
                FaceInfoBean faceInfoBean = lastFaceInfoList.remove(0);
                if (null != faceInfoBean) {
                    faceIDList.add(faceInfoBean.getId());
                }
            }
            // The request is only sent when the queue was non-empty. An empty queue returns 0 and
            // sends nothing.
            RSDefine.RSErrorCode code = mAIHelper.getAddedFacesById(faceIDList, 0, 1, 1, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
                obserRefreshing.set(false);
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }
        // The number of ids actually requested, so 0 means nothing was sent.
        return faceIDList.size();
    }

    /**
     * 处理删除人脸结果
     */
    final void processDeleteFacesCallback(Object object, int result, List<Integer> code, List<String> faceIDs) {

        deleteItemByModifyFacesCallback(code, faceIDs);

    }

    /**
     * 根据faceID返回结果，更新人脸信息
     */
    final void processGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
        if (callback == null || callback.getData() == null) {
            return;
        }

        // A list that is null ends handling with no rows added. The dialog and refresh indicator
        // were already cleared by the caller.
        List<FaceInfoBean> faceInfoBeans = callback.getData().getFaceInfo();
        if (faceInfoBeans == null) {
            return;
        }

        List<FaceListItemViewModel<FaceInfoBean>> perFacePage = new ArrayList<>();
        for (int i = 0; i < faceInfoBeans.size(); i++) {
            FaceInfoBean faceInfoBean = faceInfoBeans.get(i);
            if (faceInfoBean == null) {
                continue;
            }
            FaceListItemViewModel<FaceInfoBean> model = new FaceListItemViewModel<>(mContext);
            model.setData(faceInfoBean);
            // The face thumbnail comes from base64 image data in the bean and is decoded here, off
            // the adapter update.
            model.obserBitmap.set(BitmapUtils.getBitmapByBase64Decode(faceInfoBean.getImage1()));
            model.setTextView(faceInfoBean.getName(), 0);
            // Rows loaded while edit mode is on get visible, unchecked checkboxes, matching the
            // rows that are already shown.
            model.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
            model.obserCheck.set(false);
            perFacePage.add(model);
        }

        // Adapter changes are posted to the main thread. If the adapter is in a load-more state
        // that state is completed, and otherwise the whole list is redrawn.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(id -> {
            mAdapter.addData(perFacePage);
            if (mAdapter.isLoading()) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 人脸信息callback
     */
    final void processGetAddedFacesCallback(AIGetAddedFacesCallback resp) {
        // A response with no face list clears both lists, so nothing is queued and the code below
        // ends the load.
        if (resp == null || resp.getData().getFaceInfo() == null) {
            allFaceInfoList.clear();
            lastFaceInfoList.clear();
        } else {
            // Only faces not already in allFaceInfoList are queued. Removal relies on FaceInfoBean
            // equality. For example, known [A, B] and response [A, B, C] queue only C, and [A, B,
            // C] then becomes the known list.
            List<FaceInfoBean> currentList = new ArrayList<>(resp.getData().getFaceInfo());
            currentList.removeAll(allFaceInfoList);
            lastFaceInfoList.addAll(currentList);

            allFaceInfoList.clear();
            allFaceInfoList.addAll(resp.getData().getFaceInfo());
        }
        // The detail fetch below clears the dialog only in its own failure path or in the by-id
        // callback. If the pending queue is empty, no request is sent, so the dialog and the
        // refresh indicator are cleared here instead.
        if (lastFaceInfoList.isEmpty()) {
            obserRefreshing.set(false);
            dismissProgressDialog();
            return;
        }
        showProgressDialog();
        getAddedFacesById();
    }

    /**
     * 所有人脸信息callback
     */
    final void processSearchAddedFacesCallback(Object object, int result, int total) {
        // On failure the search ends with a toast. The progress dialog was already dismissed by
        // the callback.
        if (AiDefine.AiOperationResult.AORT_SUCCESS.getValue() != result) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        faceTotalCount = total;
        // An empty group shows the no-more-faces message and sends no list request. A negative
        // total sends nothing and shows nothing.
        if (faceTotalCount == 0) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }
        if (faceTotalCount > 0) {
            getAddedFaces();
        }
    }

    /**
     * 取消编辑后 更新view并且释放人脸数组
     *
     * @param code
     * @param faceIDs
     */
    private void deleteItemByModifyFacesCallback(List<Integer> code, List<String> faceIDs) {
        // code[i] is the result for faceIDs[i]. Only indexes whose result is success, and which
        // exist in both lists, remove a row.
        if (code == null) {
            return;
        }

        if (faceIDs == null) {
            return;
        }

        for (int i = 0; i < code.size(); i++) {
            if (code.get(i) != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                continue;
            }
            if (i >= faceIDs.size()) {
                continue;
            }

            // Ids come back as strings. One that cannot be parsed as a long is logged and skipped,
            // and the other ids are still handled.
            try {
                final Long faceId = Long.valueOf(faceIDs.get(i));
                for (int j = 0; j < selectItemList.size(); j++) {

                    FaceListItemViewModel<FaceInfoBean> model = selectItemList.get(j);
                    if (model == null) {
                        continue;
                    }
                    FaceInfoBean faceBean = model.getData();
                    if (faceBean == null) {
                        continue;
                    }

                    // Matches the returned id against the snapshot rows, not the current checks.
                    // enterEditModel(false) has already been posted and unchecks every row.
                    if (faceBean.getId() != faceId) {
                        continue;
                    }
                    // Each removal is posted to the main thread. The lambda keeps its own model,
                    // so clearing selectItemList below does not affect it.
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(id -> deleteItemByViewModel(model));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                LogUtil.e(TAG, e.toString());
            }
        }
        // The snapshot is cleared even when code or the ids were unusable for some entries.
        selectItemList.clear();
    }

    /**
     * 传递强转Groupid后 更新view
     *
     * @param code
     * @param faceIDs
     */
    final void deleteItemByChangeFaceGroupCallback(List<Integer> code, List<String> faceIDs) {
        deleteItemByModifyFacesCallback(code, faceIDs);
    }

    private void deleteItemByViewModel(FaceListItemViewModel<FaceInfoBean> model) {

        // The index is read before removal so the adapter can be told which position went away.
        int position = dataList.indexOf(model);
        if (dataList.remove(model)) {
            // A removed row past the first position is animated out, with load-more switched off
            // during the notify. Removing the first row redraws the whole list.
            if (position > 0) {
                mAdapter.setEnableLoadMore(false);

                mAdapter.notifyItemRemoved(position);
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    //region 页面点击事件处理
    static class Factory implements ViewModelProvider.Factory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The ViewModel is built with no view callback. create ignores modelClass and always
            // returns this class.
            return (T) new FaceListViewModel(context, null);
        }
    }

    /**
     * 进入编辑状态
     *
     * @param position 位置
     */
    private void doOnItemClick(int position) {
        if (null == dataList) {
            return;
        }

        if (editModel) {
            return;
        }

        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FaceListItemViewModel model = (FaceListItemViewModel) dataList.get(position);
        if (model instanceof FaceListItemViewModel) {
            if (null == model) {
                return;
            }
            // Outside edit mode a tap opens the face editor through a view event carrying the bean
            // and its position.
            setViewEvent(new ViewEvent<>(FRAGMENT_FACEINFO_MODIFY, model.getData(), position));
        }
    }

    /**
     * 复选按钮状态
     *
     * @param position 位置
     */
    private void doOnCheckBox(int position) {
        if (null == dataList) {
            return;
        }

        if (position < 0 || position >= dataList.size()) {
            return;
        }

        FaceListItemViewModel model = (FaceListItemViewModel) dataList.get(position);
        if (model instanceof FaceListItemViewModel) {
            // Flips the row's check state. Only rows that were checked when delete or move is
            // pressed are acted on.
            model.obserCheck.set(!(Boolean) model.obserCheck.get());
        }
    }

    @Override
    public void onItemClick(int position) {

        // The same tap opens the editor or toggles the check, depending on edit mode.
        if (!editModel) {
            doOnItemClick(position);
        } else {
            doOnCheckBox(position);
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        doOnCheckBox(position);
    }

    /**
     * 进入编辑模式
     */
    public void enterEditModel(boolean entered) {
        editModel = entered;
        // The right-hand title text changes between the cancel and edit labels, so onTitleNext can
        // toggle edit mode.
        titleNextData.setValue(editModel ?
                mContext.getString(R.string.FACE_FACES_SEARCH_TIME_CANCEL) :
                mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT));
        for (FaceListItemViewModel<FaceInfoBean> model : dataList) {
            if (model == null) {
                continue;
            }
            model.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
            // Entering or leaving edit mode always clears every check, so a new edit session
            // starts with nothing selected.
            model.obserCheck.set(false);
        }
        viewStatus.obserVisiblityDelete.set(editModel ? View.VISIBLE : View.GONE);
        // The label is reset to the select-all text, so the next onSelectAll checks every row.
        obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
    }

    /**
     * 删除人脸
     */
    public void deleteFaces() {
        if (mAIHelper == null) {
            return;
        }

        // 被选中的人脸列表
        List<FaceInfoBean> objects = new ArrayList<>();
        // The checked faces are read from the snapshot taken in onDelete, and only rows still
        // checked are kept.
        objects.addAll(getCheckedFaceInfos());

        showProgressDialog();
        RSDefine.RSErrorCode code = mAIHelper.aiDeleteFaces(objects, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    private List<FaceInfoBean> getCheckedFaceInfos() {
        List<FaceInfoBean> faceInfos = new ArrayList<>();
        if (selectItemList == null) {
            return faceInfos;
        }
        for (FaceListItemViewModel<FaceInfoBean> viewModel : selectItemList) {
            if (viewModel == null) {
                continue;
            }
            FaceInfoBean faceInfoBean = viewModel.getData();
            if (faceInfoBean == null) {
                continue;
            }
            // Only rows in the snapshot that are still checked are sent, and the original bean is
            // added to the result.
            if (viewModel.obserCheck.get()) {
                FaceInfoBean info = new FaceInfoBean();
                info.setGrpId(faceInfoBean.getGrpId());
                info.setId(faceInfoBean.getId());
                faceInfos.add(faceInfoBean);
            }
        }
        return faceInfos;
    }

    /**
     * 点击删除按钮
     */
    public void onDelete() {
        if (mAIHelper == null) {
            return;
        }
        if (!editModel) {
            return;
        }

        // The checked rows are copied now. The delete callback later uses this copy to find which
        // rows to remove.
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());

        // With nothing checked only a toast is shown. Otherwise deletion waits for the user to
        // confirm in the dialog.
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            showDialog(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    deleteFaces();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 获取选中项目列表
     */
    private List<FaceListItemViewModel<FaceInfoBean>> getCheckedItems() {
        List<FaceListItemViewModel<FaceInfoBean>> list = new ArrayList<>();
        if (null == dataList) {
            return list;
        }
        for (FaceListItemViewModel<FaceInfoBean> model : dataList) {
            if (model == null) {
                continue;
            }
            if (model.obserCheck.get()) {
                list.add(model);
            }
        }
        return list;
    }

    private void showDialog(@StringRes int contentResId, CustomDialogAction.ActionListener listener) {
        CustomDialog.MessageDialogBuilder alert = new CustomDialog.MessageDialogBuilder(mContext);
        // Builds a two-button dialog that always uses the delete-alert title. The confirm button
        // runs the given listener, and the cancel button only closes the dialog.
        alert.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE).
                setMessage(contentResId).addAction(
                0,
                R.string.NOTIFICATIONS_DELETE_CONFORM,
                0,
                listener).setLeftAction(
                R.string.NOTIFICATIONS_DELETE_CANCEL,
                2,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alert.show();
    }

    /**
     * 点击全选按钮
     */
    public void onSelectAll() {
        // When the label shows the select-all text every row becomes checked. Otherwise every row
        // becomes unchecked and the label is set back to the select-all text.
        boolean selectAll = mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL).equals(obserTvSelectAll.get());
        for (FaceListItemViewModel<FaceInfoBean> model : dataList) {
            if (model == null) {
                continue;
            }

            // Rows already in the target state are left alone, so their check fields are not set
            // again.
            if (model.obserCheck.get() == selectAll) {
                continue;
            } else {
                model.obserCheck.set(selectAll);
            }
        }
        updateTvSelectAll(selectAll);
    }

    /**
     * 添加人脸
     */
    public void onAddFace() {
        long faceGroupId = groupBean == null ? -1 : groupBean.getId();
        // A missing group is sent to the camera screen as group id -1.
        intentToAddNewMember(faceGroupId, 263);
    }

    /**
     * 转移到。。。
     */
    public void onMoveTo() {
        // The checked rows are copied before the group picker opens. The move later reads the
        // faces from this copy.
        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());

        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            long faceGroupId = groupBean == null ? -1 : groupBean.getId();
            // Request code 1026 goes both into the extra and into the start call.
            // showMoveFaceDialog receives the chosen group as JSON.
            intentToFaceGroupSelection(faceGroupId, 1026);
        }
    }

    /**
     * 点击标题栏中右侧文字按钮
     */
    public void onTitleNext() {
        // The title's right-hand button toggles edit mode.
        enterEditModel(!editModel);
    }

    private void updateTvSelectAll(boolean selectAll) {
        if (!selectAll) {
            obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        }
    }

    //endregion

    public void showMoveFaceDialog(final String json) {
        showDialog(R.string.FACE_GROUP_EDIT_FACELIST_MOVE_ALERT_CONTENT, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                moveFace(json);
                dialog.dismiss();
            }
        });
    }

    private void moveFace(final String json) {
        // The target group is parsed from JSON by the strategy. If the JSON cannot be parsed to a
        // group, no request is sent and no dialog is shown.
        final GroupBean changeToGroup = infoStrategy.fromJson(json);
        if (changeToGroup == null) {
            return;
        }
        final long changeToFaceGroupId = changeToGroup.getId();
        // 单个人脸
        List<FaceInfoBean> face = new ArrayList<>();
        // Sends the snapshot rows that are still checked. Its answer arrives in
        // aiChangeFacesGroupCallback.
        face.addAll(getCheckedFaceInfos());

        showProgressDialog();
        RSDefine.RSErrorCode code = mAIHelper.aiChangeFacesGroup(face, changeToFaceGroupId, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    private void intentToFaceGroupSelection(long groupId, int requestCode) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        intent.putExtra("Group id", groupId);
        intent.putExtra("requestCode", requestCode);
        // mContext must be an Activity, or this cast throws ClassCastException.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 1026);
    }

    /**
     * @param groupId     人脸组id
     * @param requestCode 请求码
     */
    private void intentToAddNewMember(long groupId, int requestCode) {
        Intent intent = new Intent(mContext, FaceCameraActivity.class);
        intent.putExtra("Group id", groupId);
        intent.putExtra("requestCode", requestCode);
        // Starts the camera screen for a result with code 263, the same value onAddFace passes in
        // the extra.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 263);
    }

    /**
     * 界面状态
     */
    public static class ViewStatus {
        // 删除按钮显示
        public final ObservableField<Integer> obserVisiblityDelete = new ObservableField<>(View.GONE);

    }
}
