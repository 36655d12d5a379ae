/*
 * Runs a name search over the faces stored on a device, optionally narrowed to chosen groups. The
 * constructor requests the group configuration and the face search, and the results come back
 * through dataCallback, which onResume registers and onStop removes. Each reply feeds
 * updateFuzzySearchFaceInfoList, which rebuilds the group-filtered face list. Every query change
 * scans that list on an io thread and shows one row per distinct matching name. Tapping a row
 * opens the thumbnail screen, and the group picker returns through setupGroup with request code
 * 769.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchByNameViewModel extends BaseViewModel {

    private static final String TAG = "SearchByNameViewModel";
    private final Context mContext;
    /**
     * Last face-list reply, kept so the group filter can run again whenever groups arrive or the
     * selection changes.
     */
    private AIGetAddedFacesCallback aiGetAddedFacesCallback;
    public final ViewStatus viewStatus;
    /**
     * Rows shown by the adapter, one per distinct matching name; the adapter is built on this same
     * list instance, so it is only cleared and refilled, never replaced.
     */
    public List<SelectionItemViewModel<List<FaceInfoBean>>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Label of the group picker; the default string stands for every group.
     */
    public ObservableField<String> obserGroup = new ObservableField<>("");
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Faces that pass the group filter; keyword scans read only this list.
     */
    List<FaceInfoBean> fuzzySearchFaceInfoList = new ArrayList<>();
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Group ids used as the filter; when it is empty, no filtering happens and every face passes.
     */
    private ArrayList<Long> fuzzySearchGroupIdList = new ArrayList<>();
    private final AIHelper mAIHelper;

    /**
     * initData starts the device requests before initAdapter creates mAdapter, and both work on
     * the same dataList.
     */
    public SearchByNameViewModel(Context mContext, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = mContext;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(intelligenceUtil);
        obserGroup.set(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST));
        initData();
        initAdapter();
    }

    private void initAdapter() {

        mAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_selectionitem, -1, dataList);

        mAdapter.setOnItemChildClickListener(onItemChildClickListener);

    }

    private void initData() {
        dataList.clear();
        // Replies can arrive in either order. If faces come first, the id filter is still empty
        // and all faces pass; the config reply then filters them again.
        getGroupConfig();
        searchAddedFaces();

    }

    /**
     * Device replies reach dataCallback only between onResume and onStop.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callbackBean) {
            // All four checks must pass; otherwise the progress dialog is closed and an error
            // toast is shown.
            if (callbackBean != null && callbackBean.getData() != null && callbackBean.getData().getGroup() != null && callbackBean.getData().getResult() == AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                groupBeanList.clear();
                // A successful config resets the filter to every group and drops any earlier
                // selection; for example, groups 3 and 7 give the filter [3, 7].
                fuzzySearchGroupIdList.clear();
                List<GroupBean> list = callbackBean.getData().getGroup();
                for (int i = 0; i < list.size(); i++) {
                    GroupBean groupBean = list.get(i);
                    if (groupBean != null) {
                        groupBeanList.add(groupBean);
                        fuzzySearchGroupIdList.add(groupBean.getId());
                    }

                }
                updateFuzzySearchFaceInfoList();

            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiSearchAddedFacesCallback(Object callbackBean, int totalNum, int currentNum) {
            // currentNum, not totalNum, is passed on as the count of faces to fetch; a negative
            // value is treated as failure.
            if (currentNum >= 0) {
                getAddedFaces(currentNum);
            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callbackBean) {
            // Stores the reply and refilters, but the visible rows are not rebuilt until the query
            // text changes again.
            dismissProgressDialog();
            aiGetAddedFacesCallback = callbackBean;
            updateFuzzySearchFaceInfoList();

        }
    };


    //手动配置的分组列表
    public void getGroupConfig() {
        if (mAIHelper == null) {
            return;
        }

        showProgressDialog();
        // A failure code returned right away closes the dialog and shows a toast; on success the
        // result arrives later in aiGetGroupConfigCallback.
        RSDefine.RSErrorCode code = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }

    }


    //获取人员列表
    //等到aiSearchAddedFacesCallback的回调后使用
    private void searchAddedFaces() {
        if (mAIHelper == null) {
            return;
        }

        // No dialog is shown here because getGroupConfig has just shown one; the reply continues
        // in aiSearchAddedFacesCallback.
        RSDefine.RSErrorCode code = mAIHelper.aiSearchAddedFacesAll(dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }

    }

    private void getAddedFaces(int totalNum) {
        if (mAIHelper == null) {
            return;
        }
        showProgressDialog();
        // The count passed here is the one the search callback reported; the reply lands in
        // aiGetAddedFacesCallback, which closes the dialog.
        RSDefine.RSErrorCode code = mAIHelper.getAddedFaces(0, totalNum, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != code.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submit adds nothing, since every text change already runs a search; returning false
            // leaves default handling to SearchView.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            searchByKeyword(newText);
            return false;
        }
    };

    //1.遍历所有人员名称
    //  1.1 如果包含，查所有相同名字的，添加到列表
    //2 显示列表
    private Disposable disposable;

    /**
     * Each keystroke disposes the scan still running, then clears the rows at once, so an empty
     * keyword leaves the list empty.
     */
    private void searchByKeyword(String keyword) {
        if (disposable != null) {
            disposable.dispose();

        }
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(keyword)) {
            // Work is subscribed on the io scheduler and observed on the main thread, so only the
            // final list touches the UI.
            disposable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // Holds a class-wide lock so that two scans started by fast typing never run
                    // at the same time. Each scan fills its own list, which is handed to the main thread.
                    synchronized (SearchByNameViewModel.class) {
                        List<SelectionItemViewModel<List<FaceInfoBean>>> result = new ArrayList<>();
                        // LinkedHashMap keeps first-seen order. Matching ignores case, but keys
                        // are exact names. With keyword "an", two faces named "Ann" share one row
                        // holding two faces, "Dan" gets its own row, and "ann" would get a
                        // separate row.
                        Map<String, List<FaceInfoBean>> map = new LinkedHashMap<>();
                        for (FaceInfoBean faceInfoBean : fuzzySearchFaceInfoList) {
                            // Once disposed, the partial result is dropped; RxJava does not
                            // deliver onNext from a disposed emitter.
                            if (emitter.isDisposed()) {
                                result.clear();
                                break;
                            }
                            if (faceInfoBean != null) {
                                String name = faceInfoBean.getName();
                                if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(keyword.toLowerCase())) {
                                    //name 包括关键词

                                    if (map.containsKey(name)) {
                                        // The list in the map is the same object given to the
                                        // row's model, so adding here also grows that row's data.
                                        map.get(name).add(faceInfoBean);

                                    } else {
                                        List<FaceInfoBean> nameList = new ArrayList<>();
                                        nameList.add(faceInfoBean);
                                        map.put(name, nameList);
                                        SelectionItemViewModel<List<FaceInfoBean>> model = new SelectionItemViewModel<>(mContext);
                                        model.setData(nameList);
                                        model.setTvCenterContent(name, keyword);
                                        result.add(model);

                                    }

                                }
                            }
                        }
                        emitter.onNext(result);
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Runs on the main thread because dataList and the adapter may only be
                    // changed and refreshed on the UI thread.
                    dataList.clear();
                    dataList.addAll((List<SelectionItemViewModel<List<FaceInfoBean>>>) o);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only clicks on the contentview child open a result; the bounds check covers a
            // position left over after the list was cleared.
            if (view.getId() == R.id.contentview) {
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    SelectionItemViewModel model = dataList.get(position);
                    if (model != null) {
                        // The row's faces are stored as JSON in intelligenceUtil under
                        // "faceInfos", and only that key travels in the intent as "jsonKey".
                        String faceInfoJosn = GsonUtils.toJson((List<FaceInfoBean>) model.getData());
                        String faceInfoKey = "faceInfos";
                        intelligenceUtil.putJosn(faceInfoKey, faceInfoJosn);

                        Intent intent = new Intent(mContext, FaceShowThumbnailsByNameActivity.class);
                        // The title is the plain text of the row's centre content; the cast
                        // expects that field to hold a SpannableStringBuilder.
                        String title = ((SpannableStringBuilder) model.obserTvCenterContent.get()).toString();
                        intent.putExtra("mTitle", title);
                        intent.putExtra("jsonKey", faceInfoKey);
                        ActivityUtils.startActivity(intent);

                    }
                }
            }
        }
    };

    private void updateFuzzySearchFaceInfoList() {
        // Does nothing until a face reply has been stored, so a config reply that arrives first
        // only sets up the group ids.
        if (aiGetAddedFacesCallback != null && aiGetAddedFacesCallback.getData() != null) {
            fuzzySearchFaceInfoList.clear();
            List<FaceInfoBean> list = aiGetAddedFacesCallback.getData().getFaceInfo();
            for (FaceInfoBean faceInfoBean : list) {
                if (faceInfoBean != null) {
                    // For example, with filter [3], a face in group 7 is dropped and a face in
                    // group 3 is kept; with an empty filter, both are kept.
                    if (fuzzySearchGroupIdList.size() == 0 || containsGroup(faceInfoBean.getGrpId())) {
                        fuzzySearchFaceInfoList.add(faceInfoBean);
                    }
                }
            }

        }
    }

    /**
     * Linear scan of the filter; each stored Long is unboxed and compared with the id.
     */
    private boolean containsGroup(long gourpId) {
        boolean contains = false;
        for (int i = 0; i < fuzzySearchGroupIdList.size(); i++) {
            if (gourpId == fuzzySearchGroupIdList.get(i)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public void setupGroup(int requestcode, List<Long> selectedList) {
        // 769 is the request code that onSelectGroup uses. A null selection leaves the filter
        // unchanged.
        if (requestcode == 769) {
            if (selectedList != null) {
                fuzzySearchGroupIdList.clear();
                fuzzySearchGroupIdList.addAll(selectedList);
                // Builds the label from group names in selection order, each followed by a comma;
                // ids that match no known group add nothing.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < fuzzySearchGroupIdList.size(); i++) {
                    long selectedId = fuzzySearchGroupIdList.get(i);
                    for (int j = 0; j < groupBeanList.size(); j++) {
                        GroupBean groupBean = groupBeanList.get(j);
                        if (groupBean != null && selectedId == groupBean.getId()) {
                            stringBuilder.append(groupBean.getName());
                            stringBuilder.append(",");
                        }
                    }

                }
                // refilter the faces by the newly selected groups
                updateFuzzySearchFaceInfoList();

                // Only the counts are compared. With 3 known groups, selecting all 3 restores the
                // default label and selecting A and B shows "A,B,". An empty selection clears the
                // filter, so every face passes again.
                String title = groupBeanList.size() == fuzzySearchGroupIdList.size() ? mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST) :
                        stringBuilder.toString();
                obserGroup.set(title);
            }
        }
    }

    public void onSelectGroup(View view) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        // The current filter ids go to the picker as JSON under the extra "Group id list".
        String groupIds = GsonUtils.toJson(fuzzySearchGroupIdList);
        intent.putExtra("requestCode", 769);
        intent.putExtra("Group id list", groupIds);
        // mContext must be an Activity here, so the result can return through the 769 request.
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 769);
    }

    public static class ViewStatus {
        /**
         * The group picker view is visible by default.
         */
        public final ObservableField<Boolean> obserShowGroupView = new ObservableField<>(true);

    }
}
