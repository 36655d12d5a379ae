/*
 * Drives a detail screen that steps through snapshot search results one at a time, showing an
 * image and a short list of text rows for algorithm, snap time, channel and similarity. A
 * search-type code picks one of three result-manager classes, which is loaded with a result set
 * read as JSON under a caller-supplied key, and every later read goes through that manager by
 * position. When the current entry has neither background nor face image, the view model asks for
 * it by UUID through the shared dataCallback. That callback unregisters itself, copies the
 * returned images into the manager's beans and redraws the matching position. Previous and next
 * move currPosition, clamp it against the manager's count and redraw, while play stores the result
 * set as JSON again and opens the playback screen with a request code matching the manager's
 * filter.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemData;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceSnapedFacesDetailsViewModel extends BaseViewModel {

    private static final String TAG = "FaceSnapedFacesDetailsViewModel";
    /**
     * Built in initAdapter over dataList with the single-line text row layout, and public so the
     * bound view can attach it.
     */
    public MultipleItemAdapter mAdapter;
    private final Context mContext;
    Handler postHandler = new Handler();
    /**
     * Only used to pass an "mTitle" extra to the playback screen, and only when non-empty.
     */
    private String title;
    /**
     * Copied from the manager's count on each setUpItem, and used by checkNextAndPreviousEnable as
     * the upper bound for currPosition.
     */
    private int totalCount;
    /**
     * Index into the manager's result list, starting at the position passed to the constructor and
     * kept in the range 0 to totalCount - 1 by checkNextAndPreviousEnable.
     */
    private int currPosition = 0;
    public final ViewStatus viewStatus;
    /**
     * Image of the current entry, replaced by updateBackgroud whenever an entry is shown or its
     * images arrive.
     */
    public ObservableField<Drawable> obseBitmapDrawable = new ObservableField<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Rows shown by mAdapter, rebuilt on every initData; updateItem finds rows in it by their
     * string-resource key, so the rows must exist before any item is drawn.
     */
    private final List<MultipleItemData> dataList = new ArrayList<>();
    private final AIHelper mAIHelper;
    /**
     * One shared instance is handed to the manager's UUID query; each handler unregisters it and
     * closes the progress dialog before merging the reply, so a reply is processed once and the
     * dialog opened in getSnapedFacesByUUid is closed.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedFacesByIdCallback(callback);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedObjectsCallback(callback);
        }
    };
    private final GetSnapedFacesResultManager snapedFacesResultManager;

    /**
     * Order matters: the manager must exist before initManager feeds it the stored results, and no
     * data is drawn until initData or onResume runs.
     */
    public FaceSnapedFacesDetailsViewModel(Context mContext, String key, int searchType,
        int pos, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = mContext;
        currPosition = pos;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(intelligenceUtil);
        snapedFacesResultManager = createManager(searchType);
        initManager(key);
        initAdapter();
    }

    /**
     * Hands the manager the result set stored under key; it does nothing when the search type
     * produced no manager.
     */
    public void initManager(String key) {
        if(snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(key));
        }
    }

    /**
     * Code 1282 selects face results, 1283 human bodies, 1284 vehicles, 1285 all objects and 1286
     * all faces; any other code returns null, which turns every method that checks the manager
     * into a no-op. onPlay maps the manager's filter back to these same codes.
     */
    private GetSnapedFacesResultManager createManager(int searchType) {
        GetSnapedFacesResultManager snapedFacesResultManager = null;
        switch (searchType) {
        case 1282:
            snapedFacesResultManager = new AIGetSnapedFacesResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_Face);
            break;
        case 1283:
            snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_HumanBody);
            break;
        case 1284:
            snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_Vehicle);
            break;
        case 1285:
            snapedFacesResultManager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_ALL);
            break;
        case 1286:
            snapedFacesResultManager = new AIGetALLSnapedFacesResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_ALL_Face);
            break;
        }
        return snapedFacesResultManager;
    }

    private void initAdapter() {
        mAdapter = new MultipleItemAdapter<>(-1, -1,
                R.layout.layout_textviewtype1, -1, dataList, this);
    }

    /**
     * Rebuilds the rows (the device's show-AI-algorithm flag is passed to the row builder), then
     * draws the current entry and updates the button states; onResume calls it, so returning to
     * the screen resets the rows.
     */
    public void initData() {
        if(snapedFacesResultManager == null)
            return;
        dataList.clear();
        dataList.addAll(
            InfoEditItemDataServer.getSnapedFacesDetailsInfoEditItemData(mContext,
                intelligenceUtil.getDevice().isShowAIAlgorithm()));
        mAdapter.setNewData(dataList);
        setUpItem();
        checkNextAndPreviousEnable();
    }

    public void onResume() {
        initData();
    }

    /**
     * Reads the JSON string stored under key through intelligenceUtil (the same store putJson
     * writes to) and parses it into the result-set bean.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String key) {
        String snapedObjectsTmpCallback =
            intelligenceUtil.getJsonValue(key);
        return GsonUtils.fromJson(snapedObjectsTmpCallback, SnapedObjsInfoTempCallback.class);
    }

    /**
     * Unregisters the callback so that a reply arriving after the screen stops is not merged or
     * drawn.
     */
    public void onStop() {
        if(snapedFacesResultManager != null)
            intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Refreshes totalCount first. If background and face image are both empty for the current
     * position, the images are requested by UUID and drawing waits for the callback; the object
     * image is not checked here. Otherwise the entry is drawn at once.
     */
    public void setUpItem() {
        if(snapedFacesResultManager == null)
            return;
        totalCount = snapedFacesResultManager.getCount();
        if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(currPosition)) && TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(currPosition))) {
            List<Long> uuidList = new ArrayList<>();
            uuidList.add(snapedFacesResultManager.getUUId(currPosition));
            getSnapedFacesByUUid(uuidList);
        } else {
            updateBackgroud(currPosition);
            updateItem(currPosition);
        }
    }

    /**
     * The progress dialog stays open after a successful request until dataCallback closes it; if
     * the manager returns a non-success code at once, no reply is expected, so the dialog is
     * closed here and an error toast is shown.
     */
    public void getSnapedFacesByUUid(List<Long> uuidList) {
        if(snapedFacesResultManager == null)
            return;
        if (mAIHelper != null) {
            showProgressDialog();
            RSDefine.RSErrorCode errorCode =snapedFacesResultManager
                .getSnapedFacesByUUid(mAIHelper, uuidList, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }
    }

    /**
     * Merges fetched object images into the manager's cached beans: each returned bean is matched
     * to the first cached bean with the same UUID, which gets the background and object image, and
     * that cached position j is redrawn. For example, a reply for the entry cached at index 4
     * redraws position 4.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
        if (callback != null && callback.getData() != null) {
            // A non-success result shows an error toast; a null list or missing cached data ends
            // the merge silently, and a null reply or reply data shows the toast in the else
            // branch.
            if (callback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<SnapedObjInfoBean> getSnapedObjInfo = callback.getData().getSnapedObjInfo();
            if (getSnapedObjInfo == null)
                return;
            if(snapedFacesResultManager.getDateBean() == null)
                return;
            List<SnapedObjInfoBean> snapedObjInfo = snapedFacesResultManager.getDateBean()
                .getSnapedObjInfo();
            for (int i = 0; i < getSnapedObjInfo.size(); i++) {
                SnapedObjInfoBean objInfoBean = getSnapedObjInfo.get(i);
                if(objInfoBean!= null) {
                    for (int j = 0; j < snapedObjInfo.size(); j++) {
                        SnapedObjInfoBean snapedObjInfoBean = snapedObjInfo.get(j);
                        if (snapedObjInfoBean != null && objInfoBean.getUUId() == snapedObjInfoBean.getUUId()) {
                            snapedObjInfoBean.setBackground(objInfoBean.getBackground());
                            snapedObjInfoBean.setObjectImage(objInfoBean.getObjectImage());
                            updateBackgroud(j);
                            updateItem(j);
                            break;
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Same merge as processGetSnapedObjectsCallback for face results, copying background and face
     * image instead of object image.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
        if (callback != null && callback.getData() != null) {
            if (callback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<SnapedFaceInfoBean> snapedFaceInfoBeanList = callback.getData().getSnapedFaceInfo();
            if(snapedFaceInfoBeanList == null)
                return;
            if(snapedFacesResultManager.getDateBean() == null)
                return;
            List<SnapedFaceInfoBean> snapedFaceInfoBeen = snapedFacesResultManager.getDateBean()
                .getSnapedFaceInfo();
            for (int i = 0; i < snapedFaceInfoBeanList.size(); i++) {
                SnapedFaceInfoBean snapedFaceInfoBean = snapedFaceInfoBeanList.get(i);
                if(snapedFaceInfoBean != null) {
                    for (int j = 0; j < snapedFaceInfoBeen.size(); j++) {
                        SnapedFaceInfoBean snapedFaceInfo = snapedFaceInfoBeen.get(j);
                        if (snapedFaceInfo != null && snapedFaceInfoBean.getUUId() == snapedFaceInfo.getUUId()) {
                            snapedFaceInfo.setBackground(snapedFaceInfoBean.getBackground());
                            snapedFaceInfo.setFaceImage(snapedFaceInfoBean.getFaceImage());
                            updateBackgroud(j);
                            updateItem(j);
                            break;
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Builds the four row texts for position and passes them to the four-argument updateItem; the
     * algorithm text is empty for any target kind other than the four handled below.
     */
    private void updateItem(int position) {
        if(snapedFacesResultManager == null)
            return;
        String snapTimeString;
        String channelString = "";
        StringBuilder algorithmString = new StringBuilder();
        String mSimilarity;
        // Start time is in seconds; the 1000L literal makes the product a long, so a value such as
        // 1700000000 gives 1700000000000 ms instead of overflowing an int. The timezone offset is
        // then added before formatting with the user's date format.
        long time = snapedFacesResultManager.getStartTime(position) * 1000L;
        snapTimeString = TimeUtils.millis2String(TimeUtils.getTimezoneOffset() + time, intelligenceUtil.getDateFormat());
        int snapChn = snapedFacesResultManager.getChn(position);
        RSChannel channel = intelligenceUtil.getRsChannel();
        // The channel name stays empty when no channel or device is available.
        if (channel != null && channel.getmDevice() != null) {
            channelString = channel.getmDevice().getChannelByNo(snapChn).getModel().getChannelName();
        }
        mSimilarity = snapedFacesResultManager.getSimilarity(position);
        int Algorthm = snapedFacesResultManager.getAlgorthm(position);
        // Each matching kind yields the PID or LCD algorithm label followed by the human or
        // vehicle type in brackets.
        if (AiDefine.AcceptTargetKind.ACPT_PIDHumanBody.getValue() == Algorthm) {
            algorithmString.append(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID));
            algorithmString.append("[" + mContext.getResources().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) + "]");
        } else if (AiDefine.AcceptTargetKind.ACPT_PIDVehicle.getValue() == Algorthm) {
            algorithmString.append(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID));
            algorithmString.append("[" + mContext.getResources().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) + "]");
        } else if (AiDefine.AcceptTargetKind.ACPT_LCDHumanBody.getValue() == Algorthm) {
            algorithmString.append(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
            algorithmString.append("[" + mContext.getResources().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) + "]");
        } else if (AiDefine.AcceptTargetKind.ACPT_LCDVehicle.getValue() == Algorthm) {
            algorithmString.append(mContext.getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
            algorithmString.append("[" + mContext.getResources().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) + "]");
        }
        updateItem(algorithmString.toString(), snapTimeString, channelString, mSimilarity);
    }

    /**
     * Picks the first non-empty image in the order background, face image, object image,
     * base64-decodes it to a bitmap and falls back to the placeholder drawable when no drawable
     * results.
     */
    private void updateBackgroud(int position) {
        if(snapedFacesResultManager == null)
            return;
        String bitmapStr = snapedFacesResultManager.getBackground(position);
        if(TextUtils.isEmpty(bitmapStr))
            bitmapStr = snapedFacesResultManager.getFaceImage(position);
        Bitmap bitmapTemp = ConvertUtils.bytes2Bitmap(EncodeUtils.base64Decode(TextUtils.isEmpty(bitmapStr)
                ? snapedFacesResultManager.getObjectImage(position) : bitmapStr));
        Drawable drawable = ConvertUtils.bitmap2Drawable(bitmapTemp);
        if(drawable == null)
            drawable = ConvertUtils.bitmap2Drawable(ImageUtils.getBitmap(R.drawable.ic_placeholder));
        obseBitmapDrawable.set(drawable);
    }

    /**
     * The first argument is the algorithm text, and that row is hidden when it is empty. Rows that
     * are not found, or are not TextViewType1ItemViewModel, are skipped.
     */
    private void updateItem(String vehicles, String d, String cameraString, String mSimilarity) {
        MultipleItemData itemModelByKey =
            InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALGORITHM);
        MultipleItemData itemModelByKey1 =
            InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        MultipleItemData itemModelByKey2 =
            InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        MultipleItemData itemModelByKey3 =
            InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);

        if (itemModelByKey instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel = (TextViewType1ItemViewModel) itemModelByKey;
            itemViewModel.viewStatus.tvCenterTextContent.set(vehicles);
            if(TextUtils.isEmpty(vehicles))
                itemViewModel.viewStatus.itemVisibility.set(View.GONE);
            else
                itemViewModel.viewStatus.itemVisibility.set(View.VISIBLE);
        }
        if (itemModelByKey1 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel1 = (TextViewType1ItemViewModel) itemModelByKey1;
            itemViewModel1.viewStatus.tvCenterTextContent.set(d);
        }
        if (itemModelByKey2 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel2 = (TextViewType1ItemViewModel) itemModelByKey2;
            itemViewModel2.viewStatus.tvCenterTextContent.set(cameraString);
        }
        if (itemModelByKey3 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel3 = (TextViewType1ItemViewModel) itemModelByKey3;
            itemViewModel3.viewStatus.tvCenterTextContent.set(mSimilarity);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Clamps currPosition into 0 to totalCount - 1 and disables the button at each end. With
     * totalCount 5 and currPosition 4, next is disabled and previous stays enabled. With
     * totalCount 0, the first branch sets -1 and the second sets 0, so both buttons are disabled.
     */
    public void checkNextAndPreviousEnable() {
        if (currPosition >= totalCount - 1) {
            viewStatus.obserNextClickable.set(false);
            currPosition = totalCount - 1;
        } else {
            viewStatus.obserNextClickable.set(true);
        }
        if (currPosition <= 0) {
            viewStatus.obserPerviousClickable.set(false);
            currPosition = 0;
        } else {
            viewStatus.obserPerviousClickable.set(true);
        }
    }

    /**
     * Decrements, then clamps before loading, so setUpItem never sees a position below 0; the
     * bound used is the totalCount from the last setUpItem.
     */
    public void onPrevious() {
        currPosition--;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    public void onNext() {
        currPosition++;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    /**
     * Maps the manager's filter back to the code createManager used for it; a filter that matches
     * none of these leaves the request code 0.
     */
    public void onPlay() {
        if(snapedFacesResultManager == null)
            return;
        String mJsonKey = putJson();
        int mReqestCodeRequest = 0;
        if (AiDefine.AcceptTypeFilter.ACPT_Face == snapedFacesResultManager.getmAISearchType())
            mReqestCodeRequest = 1282;
        else if (AiDefine.AcceptTypeFilter.ACPT_ALL_Face == snapedFacesResultManager.getmAISearchType()) {
            mReqestCodeRequest = 1286;
        } else if (AiDefine.AcceptTypeFilter.ACPT_HumanBody == snapedFacesResultManager.getmAISearchType())
            mReqestCodeRequest = 1283;
        else if (AiDefine.AcceptTypeFilter.ACPT_Vehicle == snapedFacesResultManager.getmAISearchType())
            mReqestCodeRequest = 1284;
        else if (AiDefine.AcceptTypeFilter.ACPT_ALL == snapedFacesResultManager.getmAISearchType()) {
            mReqestCodeRequest = 1285;
        }
        intentToFaceThumbnailsPlay(mReqestCodeRequest, mJsonKey, currPosition);
    }

    /**
     * mContext is cast to Activity, so this view model must be created with an Activity context;
     * the result comes back with request code 770.
     */
    private void intentToFaceThumbnailsPlay(int requestCode, String jsonKey, int pos) {
        Intent intent = new Intent(mContext, FaceThumbnailsPlayActivity.class);
        if (!TextUtils.isEmpty(title))
            intent.putExtra("mTitle", title);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("position", pos);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 770);
    }

    /**
     * Stores the manager's current result set under the fixed key "AI_getSnapedObjects",
     * overwriting any earlier entry; with no manager it returns the key without storing anything.
     */
    public String putJson() {
        if(snapedFacesResultManager == null)
            return "AI_getSnapedObjects";
        String mJsonKey = "AI_getSnapedObjects";
        String snapedObjectsJson = GsonUtils.toJson(snapedFacesResultManager.getSnapedObjsInfoTempCallback());
        intelligenceUtil.putJosn(mJsonKey, snapedObjectsJson);
        return mJsonKey;
    }

    /**
     * Both buttons start enabled until checkNextAndPreviousEnable runs in initData.
     */
    public static class ViewStatus {
        public final ObservableField<Boolean> obserPerviousClickable = new ObservableField(true);
        public final ObservableField<Boolean> obserNextClickable = new ObservableField(true);
    }
}
