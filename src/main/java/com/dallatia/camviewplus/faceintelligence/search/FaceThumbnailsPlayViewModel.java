/*
 * Drives a playback screen for AI snapshot search results: a pager of thumbnails backed by a
 * result manager, plus a video viewer model that plays the recording around the selected snapshot.
 * The constructor picks the manager by search type, restores its cached results from JSON saved
 * under a name, and builds one pager item per result. onResume subscribes to bus events and starts
 * playback, and onStop stops playback and disposes that subscription, so the two are meant to be
 * paired. update requests images missing near the current page, and the reply is merged into the
 * manager's beans by UUID before the matching page is refreshed. Playback controls forward to the
 * viewer model and mirror its state into ViewStatus, while time-bar data and play time go out as
 * Intents through the RX handler.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerEventCallBack;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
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
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackDateTime;
import com.dallatia.camviewplus.rx.RxBus;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the viewer's play-time and day-search listener and as the time bar's drag listener, so
 * it receives playback progress, record data and user seeks.
 */
public class FaceThumbnailsPlayViewModel implements FaceVideoViewerEventCallBack.PlayTimeCallback, FaceVideoViewerEventCallBack.SearchCallback, ScalableTimebarView.OnBarMoveListener {
    private static final String TAG = "FaceThumbnailsPlayViewModel";


    /**
     * True while the user drags the time bar; currentPlayTimeCallback ignores playback ticks
     * meanwhile so the bar is not pulled back under the finger.
     */
    private boolean isDragingTimeBar;
    /**
     * If passed to update as pageLimteCount, 3 gives a half-width of 1, so the current page and
     * one page on each side are checked.
     */
    public static final int PAGELIMTRCOUNT = 3;
    public ObservableField<String> obserPagerIndicator = new ObservableField<>("");
    /**
     * Date-time text shown to the user; set from the play time, from drag progress, or from
     * today's start when no play time is known.
     */
    public final ObservableField<String> calendarDate = new ObservableField<>();
    public FaceVideoViewerViewModel faceViewerViewModel;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper;
    /**
     * One pager view model per result, in the manager's order; updateItem uses the same position
     * for both, so the two must stay aligned.
     */
    private final List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
    public BasePagerAdapter mPagerAdapter;
    /**
     * Null when the type code matches no case in createManager; most entry points return early in
     * that case.
     */
    private final GetSnapedFacesResultManager snapedFacesResultManager;
    private final Context mContext;
    private int totalCount;
    /**
     * Index of the selected result; startPlay uses it only when the viewer has no playback info
     * yet.
     */
    public int currPosition;
    private final SnapShotUtil snapShotUtil;
    /**
     * Its top edge is the final position of the snapshot animation; 0 is used when unset.
     */
    private View targetView;
    public final ViewStatus viewStatus;
    private final RXHandler rxHandler;

    /**
     * Bus subscription created in onResume and disposed in onStop.
     */
    private Disposable mDisposable;


    /**
     * Order matters: the adapter must exist before initDataList hands it data, and the manager
     * must exist before cached results are loaded into it. Playback does not start here but in
     * onResume.
     */
    public FaceThumbnailsPlayViewModel(Context context, SnapShotUtil snapShotUtil, int type, String saveName, int currPosition, RXHandler handler) {
        this.mContext = context;
        this.snapShotUtil = snapShotUtil;
        this.currPosition = currPosition;
        this.rxHandler = handler;
        this.viewStatus = new ViewStatus();
        snapedFacesResultManager = createManager(type);
        mAIHelper = new AIHelper(intelligenceUtil);
        initPagerAdapter();
        initDataList(saveName);

    }

    /**
     * Handles AIPlaybackByTime events whose payload is a result position, switching or seeking
     * playback to that result; events are delivered on the main thread.
     */
    private void initRXBus() {
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {

                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        // Acts only when a viewer is attached and the payload is an Integer; any
                        // other event is ignored.
                        if (RSDefine.ActionEventType.AIPlaybackByTime == actionEvent.getEventType() && faceViewerViewModel != null && actionEvent.getObject() instanceof Integer) {
                            Integer position = (Integer) actionEvent.getObject();
                            int chn = snapedFacesResultManager.getChn(position);
                            RSChannel channel = intelligenceUtil.getDevice().getChannelByNo(chn);
                            // When the result's channel is not the one playing, a full new
                            // playback is built for it; otherwise playback only seeks within the
                            // current stream.
                            if (faceViewerViewModel.getRsChannel() != channel) {
                                FacePlaybackInfo playbackInfo = getFacePlaybackInfo(position);
                                faceViewerViewModel.startPlayback(playbackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                            } else {
                                long startTime = snapedFacesResultManager.getStartTime(position);
                                // Start times are stored in seconds, so they are scaled to
                                // milliseconds and shifted by the timezone offset before
                                // formatting; e.g. 1000 s with zero offset becomes 1,000,000 ms.
                                String dateTime = TimeUtils.millis2String(TimeUtils.getTimezoneOffset() + startTime * 1000L, FaceIntelligenceUtil.INSTANCE.getDateFormat());
                                faceViewerViewModel.playBackByTime(dateTime);
                            }

                        }
                    }
                });
    }

    private void initPagerAdapter() {
        // The adapter holds dataList and binds each item to the thumbnail layout through the
        // pagerViewModel binding variable.
        mPagerAdapter = new BasePagerAdapter(dataList, R.layout.layout_pager_thumbnails, BR.pagerViewModel);
        mPagerAdapter.notifyDataSetChanged();
    }

    // picks the result manager for the given AI search type
    private GetSnapedFacesResultManager createManager(int type) {
        // 1282 uses the faces manager with the face filter; 1283, 1284 and 1285 use the objects
        // manager with human-body, vehicle and all filters; 1286 uses the all-faces manager. Any
        // other code leaves the result null.
        GetSnapedFacesResultManager manager = null;
        switch (type) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_Face);
                break;
            case 1283:
                manager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_HumanBody);
                break;
            case 1284:
                manager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_Vehicle);
                break;
            case 1285:
                manager = new AIGetSnapedObjectsResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_ALL);
                break;
            case 1286:
                manager = new AIGetALLSnapedFacesResultManager(mContext, AiDefine.AcceptTypeFilter.ACPT_ALL);
                break;
            default:
                break;
        }

        return manager;
    }

    /**
     * Restores the cached search results before generating pager items, because the generator
     * reads its data from the manager.
     */
    private void initDataList(String saveName) {
        if (snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(saveName));
        }
        if (snapedFacesResultManager == null) {
            return;
        }

        // Clearing and refilling keeps the same list instance the adapter was built with instead
        // of replacing it.
        dataList.clear();
        dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager));
        mPagerAdapter.setNewDatas(dataList);
    }

    public void setFaceViewerViewModel(FaceVideoViewerViewModel viewerViewModel) {
        this.faceViewerViewModel = viewerViewModel;
    }

    /**
     * Receives replies to getSnapedFacesByUUid. Each reply first unregisters this callback from
     * the util and hides the progress bar, then merges the images; stopPlay also unregisters it so
     * replies after stop are not handled.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {


        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
            //处理人脸抠图
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedFacesByIdCallback(aiGetSnapedFacesCallback);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {
            //处理目标抠图
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedObjectsCallback(aiGetSnapedObjectsCallback);
        }
    };


    /**
     * Reads JSON stored under saveName through the util and parses it into the cached result
     * object; putJson writes under "AI_getSnapedObjects", so passing that name reads back what was
     * saved.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String saveName) {
        String json = intelligenceUtil.getJsonValue(saveName);
        SnapedObjsInfoTempCallback callback = GsonUtils.fromJson(json, SnapedObjsInfoTempCallback.class);
        return callback;
    }

    /**
     * The subscription is set up before playback starts so position events arriving during startup
     * are handled.
     */
    public void onResume() {
        initRXBus();
        startPlay();
    }

    /**
     * Stops playback and drops the image callback first, then disposes the bus subscription.
     */
    public void onStop() {
        stopPlay();
        releaseRXbus();
    }

    private void releaseRXbus() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void stopPlay() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        if (faceViewerViewModel != null) {
            faceViewerViewModel.stopPlayBack();
        }
    }


    /**
     * Reuses the viewer's existing playback info, so resuming continues the last stream instead of
     * restarting at currPosition.
     */
    private void startPlay() {
        if (faceViewerViewModel == null) return;
        if (snapedFacesResultManager == null) return;
        FacePlaybackInfo facePlaybackInfo = faceViewerViewModel.getFacePlaybackInfo();
        if (facePlaybackInfo == null) {
            facePlaybackInfo = getFacePlaybackInfo(currPosition);
        }
        faceViewerViewModel.startPlayback(facePlaybackInfo, true, this, this);
    }

    /**
     * Builds playback info for one result: the start time in seconds becomes milliseconds, the
     * begin time is derived from it by getAlarmDateStart, the end time from the begin time, and
     * the seek time is the exact snapshot moment in local time. The channel falls back to the
     * util's current channel when no device is set.
     */
    private FacePlaybackInfo getFacePlaybackInfo(int position) {
        long startTime = snapedFacesResultManager.getStartTime(position);
        int chn = snapedFacesResultManager.getChn(position);
        RSChannel mChannel = intelligenceUtil.getRsChannel();
        if (intelligenceUtil.getDevice() != null) {
            mChannel = intelligenceUtil.getDevice().getChannelByNo(chn);
        }
        startTime = startTime * 1000;
        String beginTime = TimeUtils.getAlarmDateStart(startTime);
        String seekTime = TimeUtils.millis2String(startTime + TimeUtils.getTimezoneOffset(),intelligenceUtil.getDateFormat());
        String endTime = PlaybackDateTime.endTimeStringFromDateTimeString(beginTime);
        FacePlaybackInfo info = new FacePlaybackInfo(mChannel, beginTime, endTime, getStreamType(mChannel.getmDevice()), -1, seekTime);
        return info;
    }

    /**
     * Defaults to the sub stream and switches to the main stream when the device cannot play back
     * the double stream.
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }


    public void setTargetView(View currentView) {
        this.targetView = currentView;
    }

    /**
     * Mirrors the viewer's recording state into the bound flag; false when no viewer is attached.
     */
    private void updateRecordStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserRecordSelected.set(false);
            return;
        }
        viewStatus.obserRecordSelected.set(faceViewerViewModel.isRecording());
    }

    /**
     * Mirrors the viewer's sound state into the bound flag; false when no viewer is attached.
     */
    private void updateOpenSoundStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserAudioSelected.set(false);
            return;
        }
        viewStatus.obserAudioSelected.set(faceViewerViewModel.isOpenSound());
    }

    /**
     * Copies the viewer's pause flag so the play/pause button follows speed and frame changes too.
     */
    private void updatePauseStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserPause.set(false);
            return;
        }
        viewStatus.obserPause.set(faceViewerViewModel.getObserPause().get());
    }


    /**
     * Configures the snapshot helper with the captured file, its source size and position, and the
     * final top position, then saves the snapshot.
     */
    private void startSnapShotAnimation(String filePath, final int sourceWidth, final int sourceHeight, int maxT, int[] sourcePosition) {
        snapShotUtil
                .setFilePath(filePath)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPostion(maxT)
                .setSourcePosition(sourcePosition)
                .saveSnapShot();
    }

    /**
     * Sends record data before play time so the bar has its segments before the cursor is placed;
     * an empty play time makes timeBarPlayTimeChange fall back to today.
     */
    private void buildTimeBar(List<VideoHourOfDayInfo> infoList) {
        timeBarRecordDataChange(infoList);
        String dataTime = faceViewerViewModel == null ? "" : faceViewerViewModel.getCurrentTime();
        timeBarPlayTimeChange(dataTime);
    }


    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        if (faceViewerViewModel == null)
            return null;
        return faceViewerViewModel.getVideoHourOfDayInfoList();
    }

    /**
     * Runs inside the handler's subscribe and emits one Intent with the play-time action, whose
     * JSON holds CurrentTime and MostLeftTime in milliseconds; with no handler nothing is sent.
     */
    private void timeBarPlayTimeChange(final String playTime) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {

                    long currentTime;
                    if (!TextUtils.isEmpty(playTime)) {
                        currentTime = TimeUtils.string2Millis(playTime);
                        calendarDate.set(playTime);
                    } else {
                        currentTime = TimeUtils.string2Millis(TimeUtils.getNowDayStart());
                        calendarDate.set(TimeUtils.getNowDayStart());
                    }

                    // The bar's left edge is midnight of the play-time day: the text before the
                    // first space is kept and " 00:00:00" appended, so "D 13:45:10" becomes "D
                    // 00:00:00".
                    String mostLeftTime = !TextUtils.isEmpty(playTime) ? playTime.split(" ")[0] + " 00:00:00" : TimeUtils.getNowDayStart();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CurrentTime", currentTime);
                    jsonObject.put("MostLeftTime", TimeUtils.string2Millis(mostLeftTime));

                    Intent intent = new Intent();
                    intent.setAction(AiDefine.PlaybackEvent.event_type_play_time_change.getValue());
                    intent.putExtra("timeBarPlayTime", jsonObject.toString());

                    emitter.onNext(intent);
                }
            });
        }
    }

    /**
     * Copies the list into a new ArrayList, serializes it to JSON and emits it in an Intent with
     * the record-data action; with no handler nothing is sent.
     */
    public void timeBarRecordDataChange(final List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                    ArrayList<VideoHourOfDayInfo> tempList = new ArrayList<>();
                    tempList.addAll(videoHourOfDayInfoList);
                    String hourOfDayInfoListJson = GsonUtils.toJson(tempList);
                    Intent intent = new Intent();
                    intent.setAction(AiDefine.PlaybackEvent.event_type_record_data_change.getValue());
                    intent.putExtra("timeBarVideoHourOfDayInfoList", hourOfDayInfoListJson);
                    emitter.onNext(intent);
                }
            });
        }
    }


    /**
     * Checks a window of pageLimteCount / 2 pages on each side of position; e.g. position 5 with a
     * count of 3 checks 4, 5 and 6. Only results with no background, face or object image are
     * collected, and all of them go out in one request.
     */
    public void update(int position, int pageLimteCount) {
        this.currPosition = position;
        if (snapedFacesResultManager == null) return;
        totalCount = snapedFacesResultManager.getCount();
        int dis = pageLimteCount / 2;
        List<Long> lUUIDlist = new ArrayList<>();
        for (int i = position - dis; i <= position + dis; i++) {
            if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(i))
                    && TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(i))
                    && TextUtils.isEmpty(snapedFacesResultManager.getObjectImage(i))) {
                lUUIDlist.add(snapedFacesResultManager.getUUId(i));
            }
        }

        if (lUUIDlist.size() > 0) {
            getSnapedFacesByUUid(lUUIDlist);
        }

    }


    /**
     * Shows the progress bar before the request; a non-success return hides it again and shows an
     * error toast, otherwise the reply arrives through dataCallback.
     */
    public void getSnapedFacesByUUid(List<Long> lUUIDlist) {
        if (snapedFacesResultManager == null) return;

        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
        }
        RSDefine.RSErrorCode ret = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, lUUIDlist, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != ret.getValue()) {
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Merges returned object images into the manager's cached beans: each returned entry is
     * matched by UUID against the cached list, and the first match is updated and its page
     * refreshed.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback getSnapedObjectsCallback) {

        if (getSnapedObjectsCallback == null || getSnapedObjectsCallback.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        // A reply that arrives but reports a failed operation is treated like a missing one: toast
        // and no merge.
        if (getSnapedObjectsCallback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedObjInfoBean> snapedObjInfos = getSnapedObjectsCallback.getData().getSnapedObjInfo();
        if (snapedObjInfos == null)
            return;
        if (snapedFacesResultManager.getDateBean() == null)
            return;
        List<SnapedObjInfoBean> snapedObjInfoBeanList = snapedFacesResultManager.getDateBean().getSnapedObjInfo();

        for (int i = 0; i < snapedObjInfos.size(); i++) {
            SnapedObjInfoBean snapedObjectInfo = snapedObjInfos.get(i);
            if (snapedObjectInfo == null) {
                continue;
            }
            for (int j = 0; j < snapedObjInfoBeanList.size(); j++) {
                SnapedObjInfoBean snapedObjInfoBean = snapedObjInfoBeanList.get(j);
                if (snapedObjInfoBean == null) {
                    continue;
                }
                if (snapedObjectInfo.getUUId() == snapedObjInfoBean.getUUId()) {
                    // Writing into the cached bean lets the manager return these images later, so
                    // update stops requesting them and putJson saves them; j is the index in both
                    // the bean list and the pager.
                    snapedObjInfoBean.setBackground(snapedObjectInfo.getBackground());
                    snapedObjInfoBean.setObjectImage(snapedObjectInfo.getObjectImage());
                    updateItem(j);
                    break;
                }
            }
        }

    }

    /**
     * Refreshes one page's bitmap and time text from the manager; the background image is
     * preferred and the object image is the fallback.
     */
    public void updateItem(int position) {
        if (snapedFacesResultManager == null) return;
        if (dataList == null) return;
        FaceThumbnailsPagerViewModel itemData = dataList.get(position);
        if (itemData == null) return;

        long time = snapedFacesResultManager.getStartTime(position);

        // Start time is in seconds, so it is scaled to milliseconds and shifted by the timezone
        // offset before formatting, as elsewhere in this class.
        String dateTime = TimeUtils.millis2String(time * 1000 + TimeUtils.getTimezoneOffset(), intelligenceUtil.getDateFormat());
        String base64String = snapedFacesResultManager.getBackground(position);
        if (TextUtils.isEmpty(base64String)) {
            base64String = snapedFacesResultManager.getObjectImage(position);
        }
        // The base64 text is decoded to bytes and then to a Bitmap; BitmapFactory returns null for
        // undecodable data, and that null is set on the item as it is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(EncodeUtils.base64Decode(base64String), 0, EncodeUtils.base64Decode(base64String).length);
        itemData.obserBitmap.set(bitmap);
        itemData.obserTime.set(dateTime);
    }

    /**
     * Same merge as for objects, but for face results, copying the background and the face image
     * into the cached face bean before refreshing that page.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback getSnapedFacesCallback) {

        if (getSnapedFacesCallback == null || getSnapedFacesCallback.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        if (getSnapedFacesCallback.getData().getResult() != AiDefine.AiOperationResult.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedFaceInfoBean> snapedFaceInfos = getSnapedFacesCallback.getData().getSnapedFaceInfo();
        if (snapedFaceInfos == null)
            return;
        if (snapedFacesResultManager.getDateBean() == null)
            return;
        List<SnapedFaceInfoBean> snapedFaceInfoBeanList = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();

        for (int i = 0; i < snapedFaceInfos.size(); i++) {
            SnapedFaceInfoBean snapedFaceInfo = snapedFaceInfos.get(i);
            if (snapedFaceInfo == null) {
                continue;
            }

            for (int j = 0; j < snapedFaceInfoBeanList.size(); j++) {
                SnapedFaceInfoBean snapedFaceInfoBean = snapedFaceInfoBeanList.get(j);
                if (snapedFaceInfoBean == null) {
                    continue;
                }
                if (snapedFaceInfo.getUUId() == snapedFaceInfoBean.getUUId()) {
                    snapedFaceInfoBean.setBackground(snapedFaceInfo.getBackground());
                    snapedFaceInfoBean.setFaceImage(snapedFaceInfo.getFaceImage());
                    updateItem(j);
                    break;
                }
            }
        }

    }

    /**
     * Saves the manager's current results, including merged images, under a fixed key and returns
     * the key for reading back later; with no manager it returns the key without writing.
     */
    public String putJson() {
        if (snapedFacesResultManager == null) {
            return "AI_getSnapedObjects";
        }

        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = snapedFacesResultManager.getSnapedObjsInfoTempCallback();
        String json = GsonUtils.toJson(snapedObjsInfoTempCallback);
        intelligenceUtil.putJosn("AI_getSnapedObjects", json);
        return "AI_getSnapedObjects";
    }


    /**
     * Steps one frame and refreshes the pause flag, since stepping can change the pause state.
     */
    public void onFrame() {
        if (faceViewerViewModel == null)
            return;
        faceViewerViewModel.singleFrame();
        updatePauseStatus();
    }

    /**
     * Slows playback, then refreshes the pause flag.
     */
    public void onSlow() {
        if (faceViewerViewModel == null)
            return;
        faceViewerViewModel.slow();
        updatePauseStatus();
    }

    /**
     * Speeds up playback, then refreshes the pause flag.
     */
    public void onFast() {
        if (faceViewerViewModel == null)
            return;
        faceViewerViewModel.fast();
        updatePauseStatus();
    }

    /**
     * Toggles play and pause on the viewer, then mirrors the new state.
     */
    public void onPlayOrPause() {
        if (faceViewerViewModel == null)
            return;
        faceViewerViewModel.playOrPause();
        updatePauseStatus();
    }

    /**
     * Captures the current frame; an empty path means capture failed, so it logs and skips the
     * animation.
     */
    public void onSnapshot() {
        if (faceViewerViewModel == null)
            return;
        String snapedShotPath = faceViewerViewModel.playBackCapture();
        if (TextUtils.isEmpty(snapedShotPath)) {
            Log.e(TAG, "Snapedshot failed!");
            return;
        }
        int width = faceViewerViewModel.getSoureWidth();
        int height = faceViewerViewModel.getSoureHeight();
        int targetTop = targetView == null ? 0 : targetView.getTop();
        int[] sourcePos = faceViewerViewModel.getSourcePosition();
        startSnapShotAnimation(snapedShotPath, width, height, targetTop, sourcePos);
    }

    /**
     * Toggles recording: stopping toasts success or failure, starting toasts only on success; the
     * flag is refreshed from the viewer afterwards.
     */
    public void onRecord() {
        if (faceViewerViewModel == null)
            return;
        if (faceViewerViewModel.isRecording()) {
            RSDefine.RSErrorCode code = faceViewerViewModel.playbackStopRecord();
            if (RSDefine.RSErrorCode.rs_success == code) {
                ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
            }
        } else {
            RSDefine.RSErrorCode code = faceViewerViewModel.playbackStartRecord();
            if (RSDefine.RSErrorCode.rs_success == code) {
                ToastUtils.showShort(R.string.PLAYBACK_START);
            }
        }
        updateRecordStatus();
    }

    /**
     * Toggles sound based on the viewer's current state, then mirrors the result into the bound
     * flag.
     */
    public void onSound() {
        if (faceViewerViewModel == null)
            return;
        boolean isOnSound = faceViewerViewModel.isOpenSound();
        if (isOnSound) {
            faceViewerViewModel.playbackCloseSound();
        } else {
            faceViewerViewModel.playbackOpenSound();
        }
        updateOpenSoundStatus();
    }

    /**
     * Shows the landscape pager and hides the landscape toolbar together.
     */
    public void onShowPager() {
        viewStatus.obserLandViewPagerVisibility.set(true);
        viewStatus.obserLandToolBarVisibility.set(false);
    }


    /**
     * Called with the day's record segments; forwards them to the time bar along with the current
     * play time.
     */
    @Override
    public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        buildTimeBar(videoHourOfDayInfoList);
    }


    /**
     * Forwards a play-time tick only when it comes from the attached viewer, that viewer is
     * selected, and the user is not dragging the bar.
     */
    @Override
    public void currentPlayTimeCallback(FaceVideoViewerViewModel vm, String dateTime) {
        if (!isDragingTimeBar) {
            if (faceViewerViewModel == vm && faceViewerViewModel.isSelected()) {
                timeBarPlayTimeChange(dateTime);
            }
        }

    }

    /**
     * Marks the drag as active so playback ticks stop moving the bar, and shows the dragged time.
     */
    @Override
    public void onBarMove(long progress) {
        isDragingTimeBar = true;
        calendarDate.set(TimeUtils.millis2String(progress));
    }

    /**
     * Ends the drag and seeks the viewer to the released time, passed as the same formatted text
     * shown in calendarDate.
     */
    @Override
    public void OnBarMoveFinish(long time) {
        isDragingTimeBar = false;

        calendarDate.set(TimeUtils.millis2String(time));
        if (faceViewerViewModel != null) {
            faceViewerViewModel.dragSeekByTime(calendarDate.get());
        }
    }

    /**
     * Observable flags bound by the layout for landscape pager and toolbar visibility and for the
     * record, sound and pause buttons; all start false.
     */
    public static class ViewStatus {
        public ObservableField<Boolean> obserLandViewPagerVisibility = new ObservableField<>(false);
        public ObservableField<Boolean> obserLandToolBarVisibility = new ObservableField<>(false);
        public ObservableField<Boolean> obserRecordSelected = new ObservableField<>(false);
        public ObservableField<Boolean> obserAudioSelected = new ObservableField<>(false);
        public ObservableField<Boolean> obserPause = new ObservableField<>(false);
    }
}
