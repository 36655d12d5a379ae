/*
 * Backs a search form for captured snapshots of faces, human bodies or vehicles, choosing a search
 * manager and a list of form rows from the request code. The constructor loads the form rows and
 * copies their similarity and time values into the manager. Depending on its arguments it also
 * requests the alarm groups, uploads a picture from a file path as the face to compare, or loads
 * face entries from stored JSON. Device responses come back through the shared dataCallback, and
 * picker or selection results write both the manager and the visible row text. onStartSearch reads
 * the form, starts the manager's search, stores a non-empty result as JSON and opens the result
 * screen with a request code that matches the manager's target type.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.SearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.functions.AiDefine.AcceptTargetKind;
import com.dallatia.camviewplus.functions.AiDefine.AcceptTypeFilter;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FaceSearchSnapedFacesViewModel extends BaseViewModel {
    /**
     * Tag of the ViewEvent raised when the algorithm row is clicked; the event data holds the
     * selectable algorithm items.
     */
    public static final String SHOW_ALGORTHM = "show algorthm"; // 显示算法
    /**
     * 开始时间选择器的请求码
     */
    public static final int REQUESTCODE_STARTTIME = 0x00000011;
    /**
     * 结束时间选择器的请求码
     */
    public static final int REQUESTCODE_ENDTIME = 0x00000022;

    private final static String TAG = "FaceSearchSnapedFacesViewModel";

    /**
     * Both the picker and resultHandler use this pattern, so the picker's bound strings in
     * showDateTimeDialog and the row texts passed to show must follow it.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private final Context mContext;

    /**
     * The adapters are built over dataList and pictureDataList. The code changes those list
     * objects in place with clear, addAll and add and then notifies the adapter, and never
     * replaces them.
     */
    public MultipleItemAdapter mDataAdapter;
    public List<MultipleItemData> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter mPictureAdapter;
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> pictureDataList = new ArrayList<>();

    /**
     * 一个图片的图
     */
    public ObservableField<Bitmap> obserImageViewBitmap = new ObservableField<>();
    /**
     * 是否显示添加的图片，
     */
    public ObservableField<Integer> obserShowImageView = new ObservableField<>(View.GONE);
    /**
     * 是否显示添加的图片列表
     */
    public ObservableField<Integer> obserShowImageRecycler = new ObservableField<>(View.GONE);

    /**
     * Stays null when the request code matches none of the cases in createManager, which is why
     * many entry points check it before use.
     */
    private SearchSnapedFacesManager mSearchSnapedFacesManager;
    private final AIHelper mAIHelper;
    /**
     * Created on the first date click and then reused for both the start and the end field; only
     * its title and request code change.
     */
    private CustomDatePicker timePicker;

    /**
     * Groups from the last successful group config response. setupGroup uses it to turn selected
     * ids back into names and to tell whether every group is selected.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    public FaceSearchSnapedFacesViewModel(Context mContext, String facePath, int requestCode,
                                          String jsonKey, ViewCallback callback) {
        // The order matters: initAdapter must run before initDataList, which notifies
        // mDataAdapter, and initManager must run after initDataList because it reads the new rows.
        super(callback);
        this.mContext = mContext;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        mSearchSnapedFacesManager = createManager(requestCode);
        initAdapter();
        initDataList(requestCode);
        initManager();
        initGroupConfig(requestCode);
        initPathData(facePath);
        initJsonData(jsonKey);
    }

    private void initManager() {
        if (mSearchSnapedFacesManager == null) {
            return;
        }
        // An empty similarity text leaves 0. Any other text goes through Integer.valueOf, so it
        // must be a plain decimal integer or a NumberFormatException is thrown.
        int similarity = 0;
        MultipleItemData item = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (item instanceof EditTextType1ItemViewModel) {
            String s = ((EditTextType1ItemViewModel) item).viewStatus.etCenterTextContent.get();
            if (!TextUtils.isEmpty(s)) {
                similarity = Integer.valueOf(s);
            }
        }
        // Either time stays an empty string if its row is missing or is not a
        // TextViewType1ItemViewModel.
        String startTime = "";
        MultipleItemData startTimeItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_STARTTIME);
        if (startTimeItem instanceof TextViewType1ItemViewModel) {
            startTime = ((TextViewType1ItemViewModel) startTimeItem).viewStatus.tvCenterTextContent.get();
        }
        String endTime = "";
        MultipleItemData endTimeItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ENDTIME);
        if (endTimeItem instanceof TextViewType1ItemViewModel) {
            endTime = ((TextViewType1ItemViewModel) endTimeItem).viewStatus.tvCenterTextContent.get();
        }

        // Seeding the manager here means a search started without any edits uses exactly the
        // values the form shows.
        mSearchSnapedFacesManager.setSimilarity(similarity);
        mSearchSnapedFacesManager.setStartTime(startTime);
        mSearchSnapedFacesManager.setEndTime(endTime);
    }

    private void initDataList(int requestCode) {
        List<MultipleItemData> searchSnapedFacesInfoEditItemData = null;
        // 1282 and 1286 both use the face rows, with false and true for the flag; 1283, 1284 and
        // 1285 use the object rows with the device's show-algorithm flag. The request code is
        // expected to be one of these five.
        switch (requestCode) {
            case 1282:
                searchSnapedFacesInfoEditItemData = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, false);
                break;
            case 1283:
            case 1285:
                searchSnapedFacesInfoEditItemData = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm());
                break;
            case 1284:
                searchSnapedFacesInfoEditItemData = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm());
                break;
            case 1286:
                searchSnapedFacesInfoEditItemData = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, true);
                break;
        }
        dataList.clear();
        dataList.addAll(searchSnapedFacesInfoEditItemData);
        mDataAdapter.notifyDataSetChanged();
    }

    private void initGroupConfig(int requestCode) {
        // Only the 1282 face search asks the device for its groups; the reply arrives in
        // dataCallback.aiGetGroupConfigCallback.
        if (requestCode == 1282) {
            getGroupConfig();
        }
    }

    private void initPathData(String facePath) {
        // The file is decoded sampled, turned by the degree BitmapUtils reports for it, and sent
        // as Base64. The reply comes in dataCallback.aiAddCompareFacesCallback, which closes the
        // progress dialog and fills the picture list.
        if (!TextUtils.isEmpty(facePath)) {
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(facePath, 800);
            Bitmap rotationAngleZeroBitmap = BitmapUtils.getRotationAngleZeroBitmap(bitmap, BitmapUtils.getRotateDegree(facePath));
            String stringBitmap = BitmapUtils.bitmapToBase64(rotationAngleZeroBitmap);
            // The first bitmap is recycled only when rotation produced a new object. The Base64
            // string is already built by then, and if both references are the same object, nothing
            // is recycled.
            if (bitmap != rotationAngleZeroBitmap) {
                if (!BitmapUtils.isEmptyBitmap(bitmap)) {
                    bitmap.recycle();
                }
            }
            showProgressDialog();
            RSDefine.RSErrorCode rsErrorCode = mAIHelper
                    .aiAddCompareFaces(stringBitmap, 1, 1, dataCallback);
            // A non-success code from the call itself is reported here at once, closing the dialog
            // that was just shown.
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    private void initJsonData(String jsonKey) {
        // The JSON stored under jsonKey is parsed into face entries and shown with isFromNet
        // false, so the manager keeps only their id and feature version.
        if (!TextUtils.isEmpty(jsonKey)) {
            String jsonValue = mFaceIntelligenceUtil.getJsonValue(jsonKey);
            List<FaceInfoBean> faceInfoBeans = mFaceIntelligenceUtil.fromJsonList(jsonValue, FaceInfoBean.class);
            initPictureData(faceInfoBeans, false);
        }
    }

    private SearchSnapedFacesManager createManager(int requestCode) {
        // Each case pairs the accepted type with a list of filter values. For 1285 the type is
        // ACPT_ALL and the list holds face, vehicle and human body.
        SearchSnapedFacesManager searchSnapedFacesManager = null;
        switch (requestCode) {
            case 1282:
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, AcceptTypeFilter.ACPT_Face);
                break;
            case 1283:
                List<Integer> list1 = new ArrayList<>();
                list1.add(AcceptTypeFilter.ACPT_HumanBody.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AcceptTypeFilter.ACPT_HumanBody, list1);
                // When the device hides algorithm choice but supports perimeter and tripwire, the
                // algorithm list is preset to the PID and LCD kinds for this target, because the
                // user cannot pick them from the form.
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm() && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    ArrayList<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AcceptTargetKind.ACPT_PIDHumanBody.getValue());
                    algorthmList.add(AcceptTargetKind.ACPT_LCDHumanBody.getValue());
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
            case 1284:
                List<Integer> list = new ArrayList<>();
                list.add(AcceptTypeFilter.ACPT_Vehicle.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AcceptTypeFilter.ACPT_Vehicle, list);
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm() && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    ArrayList<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AcceptTargetKind.ACPT_PIDVehicle.getValue());
                    algorthmList.add(AcceptTargetKind.ACPT_LCDVehicle.getValue());
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
            case 1285:
                List<Integer> list2 = new ArrayList<>();
                list2.add(AcceptTypeFilter.ACPT_Face.getValue());
                list2.add(AcceptTypeFilter.ACPT_Vehicle.getValue());
                list2.add(AcceptTypeFilter.ACPT_HumanBody.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, AcceptTypeFilter.ACPT_ALL, list2);
                // The combined search presets all four PID and LCD kinds for human body and
                // vehicle; no face kind is added.
                if (!mFaceIntelligenceUtil.getDevice().isShowAIAlgorithm() && mFaceIntelligenceUtil.getDevice().isSupportAIPerimeterAndTripwire()) {
                    ArrayList<Integer> algorthmList = new ArrayList<>();
                    algorthmList.add(AcceptTargetKind.ACPT_PIDHumanBody.getValue());
                    algorthmList.add(AcceptTargetKind.ACPT_PIDVehicle.getValue());
                    algorthmList.add(AcceptTargetKind.ACPT_LCDHumanBody.getValue());
                    algorthmList.add(AcceptTargetKind.ACPT_LCDVehicle.getValue());
                    searchSnapedFacesManager.setAlgorthm(algorthmList);
                }
                break;
            case 1286:
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, AcceptTypeFilter.ACPT_ALL_Face);
                break;
        }
        return searchSnapedFacesManager;
    }

    private void initAdapter() {
        // One adapter shows the mixed edit and text rows of dataList, with this view model passed
        // in for clicks. The other shows the face thumbnails in pictureDataList.
        mDataAdapter = new MultipleItemAdapter<>(
                R.layout.layout_edittexttype1, -1,
                R.layout.layout_textviewtype1, -1, dataList, this);
        mPictureAdapter = new BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel<FaceInfoBean>>(
                mContext, R.layout.layout_facethumbnailsitem, -1, pictureDataList);
    }

    public void onStop() {
        // Clears the manager and detaches dataCallback from the shared FaceIntelligenceUtil, so
        // device replies are no longer routed to this view model after the screen stops.
        if (mSearchSnapedFacesManager != null) {
            mSearchSnapedFacesManager.clean();
        }
        /*
         * 清除回调
         */
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    public void onResume() {
    }

    /**
     * 获取组信息
     */
    public void getGroupConfig() {
        if (mAIHelper == null) {
            return;
        }
        // The reply goes to processGetGroupConfigCallback through dataCallback; a non-success code
        // from the call is reported at once.
        RSDefine.RSErrorCode rsErrorCode = mAIHelper
                .aiGetGroupConfig(1, 1, 0, 1,
                        dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /*
     * 获取组对象并提取组ID
     */
    private void processGetGroupConfigCallback(
            AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        // Any missing level of the reply, or a result other than AORT_SUCCESS, keeps the previous
        // groups and only shows the group error.
        if (aiGetGroupConfigCallback == null
                || aiGetGroupConfigCallback.getData() == null
                || aiGetGroupConfigCallback.getData().getGroup() == null
                || aiGetGroupConfigCallback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS
                .getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        } else {
            // On success the group list is replaced, and every non-null group starts as selected.
            // For example, groups A with id 3, null, and B with id 7 give groupBeanList [A, B] and
            // alarm group [3, 7].
            groupBeanList.clear();
            ArrayList<Long> selectedGroupIdlist = new ArrayList<>();
            List<GroupBean> groups = aiGetGroupConfigCallback.getData().getGroup();
            for (int i = 0; i < groups.size(); i++) {
                GroupBean groupBean = groups.get(i);
                if (groupBean != null) {
                    groupBeanList.add(groupBean);
                    long id = groupBean.getId();
                    selectedGroupIdlist.add(id);
                }
            }
            // Group config is requested only for code 1282, and createManager always builds a
            // manager for that code.
            mSearchSnapedFacesManager.setAlarmGroup(selectedGroupIdlist);
        }
    }

    /**
     * 设置添加图片
     */
    private void initPictureData(List<FaceInfoBean> faceInfoList,
                                 boolean isFromNet) {
        // The manager receives trimmed copies, while the thumbnails keep the full beans. Entries
        // from the network keep id, feature and feature version; entries from stored JSON keep
        // only id and feature version. Null entries are skipped.
        List<FaceInfoBean> selectFaceInfoList = new ArrayList<>();
        if (faceInfoList != null) {
            for (FaceInfoBean e : faceInfoList) {
                final FaceInfoBean faceInfo = e;
                if (e == null) {
                    continue;
                }
                FaceInfoBean f = new FaceInfoBean();
                if (isFromNet) {
                    f.setId(faceInfo.getId());
                    f.setFeature(faceInfo.getFeature());
                    f.setFtVersion(faceInfo.getFtVersion());
                } else {
                    f.setId(faceInfo.getId());
                    f.setFtVersion(faceInfo.getFtVersion());
                }
                selectFaceInfoList.add(f);
                FaceThumbnailsItemViewModel<FaceInfoBean> faceThumbnailsItemViewModel = new FaceThumbnailsItemViewModel<>(mContext);
                faceThumbnailsItemViewModel.setCheckBox(View.GONE);
                faceThumbnailsItemViewModel.setData(faceInfo);
                // The thumbnail image comes from the Base64 image1 field of the full bean.
                byte[] decodeBitmapByte = EncodeUtils.base64Decode(faceInfo.getImage1());
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(
                        decodeBitmapByte, 0, decodeBitmapByte.length);
                faceThumbnailsItemViewModel.obserBitmap
                        .set(decodeByteArray);
                // Thumbnails are appended and the list is never cleared here, so a second call
                // adds to the pictures already shown.
                pictureDataList.add(faceThumbnailsItemViewModel);
            }
        }
        if (mSearchSnapedFacesManager != null) {
            // Replaces the manager's face targets with the trimmed copies from this call only,
            // even though earlier thumbnails stay on screen.
            mSearchSnapedFacesManager.setFaceInfo(selectFaceInfoList);
        }
        // The visibility switch and the adapter refresh are posted to the Android main thread.
        // Exactly one picture shows the single ImageView; zero pictures, or two or more, show the
        // recycler instead.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (pictureDataList.size() == 1) {
                        obserImageViewBitmap.set(pictureDataList.get(0).obserBitmap.get());
                        obserShowImageView.set(View.VISIBLE);
                        obserShowImageRecycler.set(View.GONE);
                    } else {
                        obserShowImageView.set(View.GONE);
                        obserShowImageRecycler.set(View.VISIBLE);
                    }
                    mPictureAdapter.notifyDataSetChanged();
                });
    }

    /*
     * 选择组设置
     */
    public void setupGroup(int requestCode, List<Long> ids) {
        // 771 is the request code used when FaceGroupSelectionActivity is opened from the
        // alarm-group row.
        switch (requestCode) {
            case 771:
                if (mSearchSnapedFacesManager != null) {
                    mSearchSnapedFacesManager.setAlarmGroup(ids);
                }
                // Names follow the order of ids and each one gets a trailing comma. For example,
                // ids [7, 3] with groups A=3 and B=7 give "B,A,". Ids with no matching group add
                // nothing.
                if (ids != null && groupBeanList != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < ids.size(); i++) {
                        long id = ids.get(i);
                        for (int j = 0; j < groupBeanList.size(); j++) {
                            GroupBean groupBean = groupBeanList.get(j);
                            if (groupBean != null) {
                                if (id == groupBean.getId()) {
                                    stringBuilder.append(groupBean.getName());
                                    stringBuilder.append(",");
                                }
                            }
                        }
                    }
                    MultipleItemData alarmGroupItem = InfoEditItemDataServer
                            .getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALARMGROUP);
                    if (alarmGroupItem instanceof TextViewType1ItemViewModel) {
                        String text = stringBuilder.toString();
                        // When the selected count equals the number of known groups, the joined
                        // names are replaced by the all-groups text. Only the sizes are compared.
                        if (groupBeanList.size() == mSearchSnapedFacesManager.getAlarmGroup().size()) {
                            text = mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST);
                        }
                        ((TextViewType1ItemViewModel) alarmGroupItem).viewStatus
                                .tvCenterTextContent.set(text);
                    }
                }
                break;
        }
    }

    /*
     * 开始搜索
     */
    public void onStartSearch(View v) {
        if (mSearchSnapedFacesManager == null) {
            return;
        }
        // Similarity is read again because the user may have edited it. Start and end times are
        // not read, because resultHandler already writes them to the manager.
        int similarity = 0;
        MultipleItemData item = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (item instanceof EditTextType1ItemViewModel) {
            String s = ((EditTextType1ItemViewModel) item).viewStatus.etCenterTextContent.get();
            if (!TextUtils.isEmpty(s)) {
                similarity = Integer.valueOf(s);
            }
        }
        mSearchSnapedFacesManager.setSimilarity(similarity);

        // Count is 0 when its row is empty or missing; non-empty text must parse as an integer.
        int count = 0;
        MultipleItemData str = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_SEARCH_COUNT);
        if (str instanceof EditTextType1ItemViewModel) {
            String s = ((EditTextType1ItemViewModel) str).viewStatus.etCenterTextContent.get();
            if (!TextUtils.isEmpty(s)) {
                count = Integer.valueOf(s);
            }
        }
        showProgressDialog();
        // Both callback paths close the progress dialog. Success hands the reply to
        // processSearchSnapedResult, and failure shows the search error.
        RSDefine.RSErrorCode result = mSearchSnapedFacesManager.startSearch(mAIHelper, count, new SearchSnapedFacesManager.SearchResultCallback() {
            @Override
            public void searchSnapedResult(SnapedObjsInfoTempCallback callback) {
                dismissProgressDialog();
                processSearchSnapedResult(callback);
            }

            @Override
            public void searchSnapedFailed() {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        });
        // A non-success return from startSearch means the search did not start, so the dialog is
        // closed and the error shown at once.
        if (RSDefine.RSErrorCode.rs_success.getValue() != result.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * 处理查询结果
     *
     * @param snapedObjsInfoTempCallback 处理查询结果回调
     */
    private void processSearchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        if (mSearchSnapedFacesManager == null) {
            return;
        }
        // A missing reply or a result other than AORT_SUCCESS ends silently, with no toast.
        if (snapedObjsInfoTempCallback == null || snapedObjsInfoTempCallback.getData() == null ||
                AiDefine.AiOperationResult.AORT_SUCCESS.getValue() != snapedObjsInfoTempCallback.getData().getResult()) {
            return;
        }
        // A successful reply with a count of 0 shows the no-data message and opens no screen.
        if (snapedObjsInfoTempCallback.getData().getCount() == 0) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            return;
        }
        // The whole reply is stored as JSON under the key "AI_getSnapedObjects", and only that key
        // is put in the intent.
        mFaceIntelligenceUtil.putJosn("AI_getSnapedObjects", GsonUtils.toJson(snapedObjsInfoTempCallback));
        // The manager type is mapped back to the request code this screen was opened with: human
        // body 1283, vehicle 1284, all 1285, face 1282, all faces 1286.
        if (AcceptTypeFilter.ACPT_HumanBody == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1283, "");
        } else if (AcceptTypeFilter.ACPT_Vehicle == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1284, "");
        } else if (AcceptTypeFilter.ACPT_ALL == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1285, "");
        } else if (AcceptTypeFilter.ACPT_Face == mSearchSnapedFacesManager.getmAICamPicType()) {
            // Only the face search passes a title, taken from the first thumbnail's name, or an
            // empty string when there are no pictures.
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1282, pictureDataList.size() > 0 ? pictureDataList.get(0).getData().getName() : "");
        } else if (AcceptTypeFilter.ACPT_ALL_Face == mSearchSnapedFacesManager.getmAICamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1286, "");
        }
    }

    private void intentToFaceShowGetSnapedFaces(String jsonKey, int requestCode, String mTitle) {
        // Builds the intent with requestCode, mTitle and jsonKey extras and starts the result
        // screen without waiting for a result.
        Intent intent = new Intent(mContext, FaceShowGetSnapedFacesActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 根据选中项的数据类型处理点击
     *
     * @param position position
     */
    private void doOnItemClick(int position) {
        // Positions outside the list, and a null list, are ignored.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        MultipleItemData data = dataList.get(position);
        switch (data.getDataType()) {
            case R.string.FACE_FACES_SEARCH_ALARMGROUP:
                if (mSearchSnapedFacesManager == null) {
                    return;
                }
                // The current selection is sent as JSON, or an empty string when the manager has
                // none. The screen is started for result with 771, the code setupGroup handles.
                String groupsList = "";
                if (mSearchSnapedFacesManager.getAlarmGroup() != null) {
                    groupsList = GsonUtils.toJson(mSearchSnapedFacesManager.getAlarmGroup());
                }
                Intent intent = new Intent(
                        mContext,
                        FaceGroupSelectionActivity.class);
                intent.putExtra("requestCode",
                        771);
                intent.putExtra("Group id list", groupsList);
                // The cast requires the Context given to the constructor to be an Activity.
                ActivityUtils.startActivityForResult((Activity) mContext, intent,
                        771);
                break;
            case R.string.FACE_FACES_SEARCH_STARTTIME:
                if (data instanceof TextViewType1ItemViewModel) {
                    // The row's current text is passed so the picker opens at the time already
                    // shown.
                    String dateTime = ((TextViewType1ItemViewModel) data).viewStatus.tvCenterTextContent.get();
                    onStartTime(dateTime);
                }
                break;
            case R.string.FACE_FACES_SEARCH_ENDTIME:
                if (data instanceof TextViewType1ItemViewModel) {
                    String dateTime = ((TextViewType1ItemViewModel) data).viewStatus.tvCenterTextContent.get();
                    onEndTime(dateTime);
                }
                break;
            case R.string.FACE_FACES_SEARCH_ALGORITHM:
                if (data instanceof TextViewType1ItemViewModel) {
                    // The algorithm items are built from the manager's current list so the current
                    // choices can be marked; setAlgorthm applies a new choice.
                    ViewEvent itemViewEvent = new ViewEvent<>(SHOW_ALGORTHM);
                    itemViewEvent.setData(SeletionItemDataServer.getAlgorthmItems(mContext, mSearchSnapedFacesManager.getAlgorthm()));
                    setViewEvent(itemViewEvent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats the picked epoch milliseconds with dateFormat, then writes the same string to the
     * manager and to the matching row, so the form and the search always agree.
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(long time, int requestCode) {
            if (mSearchSnapedFacesManager == null) {
                return;
            }
            final String dateTime = dateFormat.format(new Date(time));
            switch (requestCode) {
                case REQUESTCODE_STARTTIME:
                    mSearchSnapedFacesManager.setStartTime(dateTime);
                    MultipleItemData itemModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                            R.string.FACE_FACES_SEARCH_STARTTIME);
                    if (itemModel instanceof TextViewType1ItemViewModel) {
                        ((TextViewType1ItemViewModel) itemModel)
                                .viewStatus.tvCenterTextContent.set(dateTime);
                    }
                    break;
                case REQUESTCODE_ENDTIME:
                    mSearchSnapedFacesManager.setEndTime(dateTime);
                    MultipleItemData endTimeModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                            R.string.FACE_FACES_SEARCH_ENDTIME);
                    if (endTimeModel instanceof TextViewType1ItemViewModel) {
                        ((TextViewType1ItemViewModel) endTimeModel)
                                .viewStatus.tvCenterTextContent.set(dateTime);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void onStartTime(String time) {
        showDateTimeDialog(mContext
                        .getString(R.string.FACE_FACES_SEARCH_STARTTIME), time,
                REQUESTCODE_STARTTIME);
    }

    public void onEndTime(String time) {
        showDateTimeDialog(mContext
                        .getString(R.string.FACE_FACES_SEARCH_ENDTIME), time,
                REQUESTCODE_ENDTIME);
    }

    private void showDateTimeDialog(String title,
                                    String currentTime, int requestCode) {
        // The first call creates the picker with its fixed range bounds and this request code.
        // Later calls only change the title and code, so one picker serves both fields.
        if (timePicker == null) {
            timePicker = new CustomDatePicker(
                    mContext,
                    dateFormat,
                    title,
                    resultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59",
                    requestCode);
            // The picker shows hours and minutes, scrolls in a loop and runs without animation.
            timePicker.showSpecificTime(true); // 显示时和分
            timePicker.setIsLoop(true); // 允许循环滚动

            timePicker.setSupportAnimation(false);
            timePicker.show(currentTime);
        } else {
            timePicker.updateTitle(title, requestCode);
            timePicker.show(currentTime);
        }
    }

    /*
     * 设置算法
     */
    public void setAlgorthm(List<Integer> integerList, String algorthmText) {
        ((TextViewType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALGORITHM)).setCenterTextView(algorthmText, 21, 0);
        // The row text is set above through an unchecked cast, so this method expects the list to
        // hold an algorithm row of type TextViewType1ItemViewModel. The manager is not checked for
        // null here.
        mSearchSnapedFacesManager.setAlgorthm(integerList);
    }

    /**
     * 点击事件回调
     *
     * @param position position
     */
    @Override
    public void onItemClick(int position) {
        // The adapter reports clicks here by position, and doOnItemClick dispatches on the row's
        // data type.
        doOnItemClick(position);
    }

    /**
     * One callback object serves both the group config and the add-compare-faces requests; it is
     * registered through mAIHelper and removed in onStop.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            processGetGroupConfigCallback(aiGetGroupConfigCallback);
        }

        @Override
        public void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFaces) {
            // The callback detaches itself on the first add-compare reply and closes the dialog
            // even when the reply has no data, in which case the pictures stay unchanged.
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (aiAddCompareFaces != null
                    && aiAddCompareFaces.getData() != null) {
                List<FaceInfoBean> faceInfo = aiAddCompareFaces.getData()
                        .getFaceInfo();
                // Passing isFromNet true keeps each face's feature in the copies given to the
                // manager.
                initPictureData(faceInfo, true);
            }
        }
    };
}
