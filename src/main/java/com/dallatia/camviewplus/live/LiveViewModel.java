/*
 * Drives the live-preview screen through data binding. It holds the toolbar and icon state in
 * ViewStatus, the selected video tile in mVideoViewModel, and the sound, talk and recording flags.
 * It turns button presses, device and group list clicks, grid callbacks and EventBus events into
 * calls on the grid adapter, the selected tile and the device SDK wrappers. The owner wires in the
 * adapter, the expandable list and the helper view models through setters, and calls registerEvent
 * before events can arrive. Blocking device calls (flood light, stopping talk, renaming, alarm
 * schedule) run on RxJava background threads and report back on the main thread, where the
 * dialogs, toasts and icons are updated.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.functions.DeviceNameUpdater;
import com.dallatia.camviewplus.functions.DeviceTalk;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.live.pair.PairActivity;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.model.data.UserEvent;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.FloodLightController;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.StringUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the device-list, group-list, grid and talk-SDK listener interfaces so one object
 * receives all of them, and extends BaseObservable so layouts can bind to its public fields.
 */
public class LiveViewModel extends BaseObservable
        implements
        ChannelDeviceListener,
        GroupItemClickListener,
        LiveViewListener,
        TalkCallback {

    private final static String TAG = "LiveViewModel";

    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);

    /**
     * Starts at "1/1" until the grid reports its pages through pageIndexChanged.
     */
    public final ObservableField<String> mLiveTitleText = new ObservableField<>("1/1");

    /**
     * Grid split count; initConfig replaces this default of 9 with the value saved under the
     * "splitMode" preference.
     */
    public final ObservableInt wndSpliteModeObservable = new ObservableInt(9);

    /**
     * The tile currently selected in the grid, set by selectedView; many toolbar actions return
     * early while it holds null.
     */
    public final ObservableField<LiveVideoViewViewModel> mVideoViewModel = new ObservableField<>();

    public final ObservableField<Integer> mShowMode = new ObservableField<>(0);

    /**
     * onTalk sets it to "apply permission" when no talk is running, and doTalk sets it back to
     * empty on each of its exit paths, so a non-empty value marks a pending request.
     */
    public final ObservableField<String> talkPermissionObservable = new ObservableField<>("");
    /**
     * selectedView hands these two ObservableBoolean objects to each newly selected tile as
     * isSoundAvailable and isMuted.
     */
    public final ObservableBoolean isCastConnected = new ObservableBoolean(false);
    public final ObservableBoolean isFlingConnected = new ObservableBoolean(false);

    /**
     * Injected into the field, so it is only usable after construction; it builds dialogs, reads
     * preferences and starts activities.
     */
    @Inject
    Context mContext;

    @Inject
    SnapShotUtil mSnapShotUtil;

    /**
     * Talk SDK wrapper created in the constructor; doTalk starts device talk through it and
     * closeDevTalk stops it.
     */
    private DeviceTalk mRSDeviceTalk = null;
    /**
     * Set true after a successful startToDeviceTalk and false in deviceTalkClosed; it decides
     * whether onTalk goes straight to doTalk and whether deviceItemClick first closes the talk.
     */
    public boolean isDeviceTalking = false;
    /**
     * Only read in this class; while true it keeps doTalk from starting a device talk.
     */
    public boolean isChannelTalking = false;
    private TalkViewModel mTalkViewModel;
    private ProgressDialog waitDialog;

    /**
     * True while preview audio is off. onSound, doTalk, setTalkToolStatus and playByOneChannel
     * change it, and selectedView gives its inverse to each newly selected tile.
     */
    public boolean isMute = true;

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    private LiveGridAdapter mLiveGridAdapter;

    private ExpandableListView mExpandListView;

    /**
     * Listeners that setmLiveVideoInterfaces notifies on each tile selection; they are managed by
     * addILiveVideoInterface and clearILiveVideoInterface.
     */
    private List<VideoViewSelectListener> mLiveVideoInterfaces = new ArrayList<>();

    private FishEyeViewModel mFishEyeViewModel;
    private StreamTypeViewModel mStreamTypeViewModel;
    private CastChannelListener mCastChannelInterface;

    /**
     * The device whose talk status doTalk set to true; deviceTalkClosed resets that status and
     * clears this reference.
     */
    private RSDevice mRSDevice = null;

    /**
     * Local copy of the grid's full-screen state. onSplitChangeed updates it only on a real
     * change, and selectedView applies it to each new tile.
     */
    private boolean isFullScreen;

    /**
     * saveSnapShot later passes this value to SnapShotUtil as the final position.
     */
    public void setBottomToolbarTop(int bottomToolbarTop) {
        this.bottomToolbarTop = bottomToolbarTop;
    }

    private int bottomToolbarTop;

    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        mLiveGridAdapter = liveGridAdapter;
    }

    @Inject
    public LiveViewModel() {
        mRSDeviceTalk = new DeviceTalk();
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * The isRegistered check makes a repeated call, or a call without a prior registerEvent, a
     * no-op.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Observable state of the live view's toolbars and icons
    public static class ViewStatus {
        public final ObservableBoolean expandToolVisible = new ObservableBoolean(false);
        public final ObservableBoolean deviceToolVisible = new ObservableBoolean(true);
        public final ObservableBoolean devToolsVisible = new ObservableBoolean(true);
        public final ObservableBoolean compactToolVisible = new ObservableBoolean(true);
        public final ObservableBoolean cameraToolVisible = new ObservableBoolean(true);
        public final ObservableBoolean expandBarVisible = new ObservableBoolean(true);

        public final ObservableBoolean extraToolVisible = new ObservableBoolean(true);
        /**
         * Read from the current product's configuration once, when ViewStatus is built.
         */
        public final ObservableBoolean favoriteGroupVisible = new ObservableBoolean(ProductSelector.currentProduct.isUseFavoriteGroup());
        public final ObservableBoolean faceViewVisible = new ObservableBoolean(false);
        public final ObservableBoolean deviceListVisible = new ObservableBoolean(false);
        public final ObservableBoolean closeIconVisible = new ObservableBoolean(false);
        public final ObservableBoolean refreshIconVisible = new ObservableBoolean(false);
        public final ObservableBoolean recording = new ObservableBoolean(false);
        /**
         * These three fields hold drawable resource IDs that also serve as state: the toolbar
         * handlers compare them to choose the next action, and the *_invalid drawables mark a
         * disabled control.
         */
        public final ObservableField<Integer> soundIcon = new ObservableField<>(R.drawable.ic_audiooff);
        public final ObservableField<Integer> talkIcon = new ObservableField<>(R.drawable.ic_twowaytalk);
        public final ObservableField<Integer> splitIcon = new ObservableField<>(R.drawable.ic_split);

        public final ObservableBoolean npuIconVisible = new ObservableBoolean(false);
        public final ObservableBoolean fullScreenVisible = new ObservableBoolean(false);
        public final ObservableBoolean faceViewDisabled = new ObservableBoolean(false);
        public final ObservableBoolean landToolVisible = new ObservableBoolean(true);
        public final ObservableBoolean isShowSound = new ObservableBoolean(true);
        public final ObservableBoolean isShowTalk = new ObservableBoolean(true);
        public final ObservableBoolean isShowPlayback = new ObservableBoolean(true);
        public final ObservableBoolean isCheckPlayback = new ObservableBoolean(false);
    }

    public ViewStatus viewStatus = new ViewStatus();

    /**
     * Delivered on the posting thread. Events arriving before setLiveGridAdapter are dropped; only
     * event type 2 is handled, and its data is cast to RSChannel and removed from the grid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent e) {
        if (mLiveGridAdapter == null) {
            return;
        }
        int eventType = e.getEventType();
        RSDevice device = (RSDevice) e.getObject();
        Object object = e.getData();
        if (eventType == 2) {
            RSChannel channel = (RSChannel) object;
            mLiveGridAdapter.removeChannel(channel);
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(UserEvent event) {
        RSDefine.EventType type = event.getEventType();
        if (type == null) {
            return;
        }
        switch (type) {
            case ChannelDelete:
            case DeviceListUpdate:
            case ChannelListUpdate:
            case DeviceLogout:
                break;
            case DeviceDelete:
                break;

            default:
                break;
        }
    }

    /**
     * Runs on the main thread. Types 16 and 18 forward the event's channel to the cast listener
     * with mode 0 or 1, type 6 turns the flood light on for the selected tile's channel, and types
     * not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent videoViewModelEvent) {
        int type = videoViewModelEvent.getEventType();
        switch (type) {
            case 16:
                if (mCastChannelInterface != null) {
                    mCastChannelInterface.onCastChannel((RSChannel) videoViewModelEvent.getData(), 0);
                }
                break;
            case 18:
                if (mCastChannelInterface != null) {
                    mCastChannelInterface.onCastChannel((RSChannel) videoViewModelEvent.getData(), 1);
                }
                break;
            case 6:
                startFloodLight(mVideoViewModel.get().getRsChannel(), true);
                break;
            case 7: {
                // For event 7 the data is a boolean: true asks for confirmation through the siren
                // dialog first, false switches the siren off at once. startFloodLight's false
                // picks the siren (AudioAlarmSwitch), true the flood light.
                if ((boolean) videoViewModelEvent.getData()) {
                    showAlertDialog();
                } else {
                    startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                }
            }
            break;
        }
    }

    /**
     * Asks for confirmation before startFloodLight(false) runs: the confirm action calls it and
     * cancels the dialog, and the cancel action only dismisses.
     */
    private void showAlertDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                                dialog.cancel();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the non-cancelable loading dialog, runs the controller call on an IO thread and
     * dismisses the dialog on the main thread. A non-zero result code shows a failure toast; an
     * error also dismisses the dialog but shows no toast.
     */
    private void startFloodLight(RSChannel channel, boolean isOn) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // getValue turns the SDK error code into an int; onNext treats 0 as success.
                int code = FloodLightController.startFloodLight(channel, isOn).getValue();
                e.onNext(code);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        if (integer != 0) {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads preferences through mContext, so it must run after injection; 9 is used when nothing
     * is saved.
     */
    public void initConfig() {
        wndSpliteModeObservable.set(SpUtils.getInt(mContext, "splitMode", 9));
    }

    public void setmCastChannelInterface(CastChannelListener paramCastChannelInterface) {
        mCastChannelInterface = paramCastChannelInterface;
    }

    /**
     * Posts a LiveVideoViewViewModelEvent with this object as its source; a null payload uses the
     * constructor that takes no data.
     */
    private void sendLiveEvent(int paramInt, Object paramObject) {
        LiveVideoViewViewModelEvent localLiveVideoViewViewModelEvent;
        if (paramObject != null) {
            localLiveVideoViewViewModelEvent = new LiveVideoViewViewModelEvent(paramInt, this, paramObject);
        } else {
            localLiveVideoViewViewModelEvent = new LiveVideoViewViewModelEvent(paramInt, this);
        }
        EventBus.getDefault().post(localLiveVideoViewViewModelEvent);
    }

    /**
     * Toggles the device list, and opening it also hides the compact toolbar. Both branches then
     * post event 8 with false.
     */
    public void onDevice() {
        if (viewStatus.deviceListVisible.get()) {
            viewStatus.deviceListVisible.set(false);
        } else {
            viewStatus.compactToolVisible.set(false);
            viewStatus.deviceListVisible.set(true);
        }
        sendLiveEvent(8, false);
    }

    /**
     * Captures only when a tile is selected, its channel is playing preview and the device grants
     * permission 8. The tile's capture path goes to saveSnapShot, and a null path shows a
     * capture-error toast.
     */
    public void onSnapshot() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel localRSChannel = mVideoViewModel.get().getRsChannel();
        if (localRSChannel == null) {
            return;
        }
        if (!localRSChannel.isPreviewPlaying.get()) {
            return;
        }
        if (!localRSChannel.getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        String sourcePath = mVideoViewModel.get().previewCapture();
        if (sourcePath != null) {
            saveSnapShot(sourcePath, mVideoViewModel.get().getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Passes the tile's size, its window position and bottomToolbarTop to SnapShotUtil together
     * with the file path, then calls saveSnapShot last in the chain.
     */
    private void saveSnapShot(String path, View view) {
        int sourceWidth = view.getWidth();
        int sourceHeight = view.getHeight();
        int finalPostion = bottomToolbarTop;
        int[] sourcePostion = new int[2];
        // getLocationInWindow fills the array with the x and then the y of the view's top-left
        // corner in window coordinates.
        view.getLocationInWindow(sourcePostion);
        mSnapShotUtil.setFilePath(path)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPostion(finalPostion)
                .setSourcePosition(sourcePostion)
                .saveSnapShot();
    }

    /**
     * Toggles recording on the selected tile after checking permission 7. If starting fails it
     * returns without touching the indicator; otherwise updateRecordStatus copies the channel's
     * recording flag into viewStatus.
     */
    public void onRecord() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();

        if (rsChannel == null) {
            return;
        }

        RSDevice device = rsChannel.getmDevice();
        if (!device.hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isRecording.get()) {
            mVideoViewModel.get().previewStopRecord();
        } else {
            if (!mVideoViewModel.get().previewStartRecord()) {
                return;
            }
        }
        updateRecordStatus();
    }

    /**
     * With no tile selected the indicator is left as it is, while a tile without a channel clears
     * it.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (channel == null) {
            viewStatus.recording.set(false);
            return;
        }
        viewStatus.recording.set(channel.isRecording.get());
    }

    /**
     * Switches between the on and off audio icons after checking permission 9. When the icon is
     * ic_audiooff_invalid, for example during a talk, neither branch matches, isMute stays the
     * same and the tile is not told to change its sound.
     */
    public void onSound() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();

        if (rsChannel == null) {
            return;
        }

        RSDevice device = rsChannel.getmDevice();
        if (!device.hasPermission(9)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (viewStatus.soundIcon.get() == R.drawable.ic_audiooff) {
            viewStatus.soundIcon.set(R.drawable.ic_audioon);
            isMute = false;
        } else if (viewStatus.soundIcon.get() == R.drawable.ic_audioon) {
            viewStatus.soundIcon.set(R.drawable.ic_audiooff);
            isMute = true;
        }

        if (viewStatus.soundIcon.get() != R.drawable.ic_audiooff_invalid) {
            mVideoViewModel.get().setNeedOpenSound(!isMute);
        }

    }

    /**
     * Nothing happens while the talk icon is disabled. During a running talk doTalk is called
     * directly to stop it; otherwise only the permission request is raised and doTalk is not
     * called here.
     */
    public void onTalk() {
        if (viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }
        if (isDeviceTalking || isChannelTalking) {
            doTalk();
        } else {
            talkPermissionObservable.set("apply permission");
        }
    }

    /**
     * The talk icon decides the action. ic_twowaytalk with no talk running starts a device talk,
     * and ic_twowaytalk_on with a device talk running stops it. A device that does not support
     * device talk gets a toast.
     */
    public void doTalk() {
        if (mVideoViewModel.get() == null) {
            talkPermissionObservable.set("");
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            talkPermissionObservable.set("");
            return;
        }

        if (viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
            talkPermissionObservable.set("");
            return;
        }

        if (rsChannel.getmDevice().isSupportDeviceTalk()) {
            if (viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk) {
                if (!isChannelTalking && !isDeviceTalking) {
                    // if the preview is not muted, mute the preview sound
                    if (mVideoViewModel.get().getRsPreview() != null) {
                        if (!isMute) {
                            // isMute is false here, so this call passes false and closes preview
                            // audio before the talk starts.
                            mVideoViewModel.get().setNeedOpenSound(isMute);
                            isMute = true;
                        }
                    }

                    // The sound button stays disabled for the whole talk; deviceTalkClosed
                    // restores ic_audiooff.
                    viewStatus.soundIcon.set(R.drawable.ic_audiooff_invalid);

                    if (mRSDeviceTalk != null) {
                        // Talk events 1 and 3 go out before the SDK call, so they are posted even
                        // when starting the talk fails.
                        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));

                        EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));

                        // Passing this registers talkCallback, which receives the device's talk
                        // status messages.
                        RSDefine.RSErrorCode ret = mRSDeviceTalk.startToDeviceTalk(mVideoViewModel.get().getRsChannel(), this);
                        if (ret == RSDefine.RSErrorCode.rs_success) {
                            isDeviceTalking = true;
                            // The icon becomes invalid, not on; updateDeviceTalkState switches it
                            // to ic_twowaytalk_on once deviceStatusChanged or selectedView finds
                            // the device in its talking state.
                            viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);

                            mRSDevice = mVideoViewModel.get().getRsChannel().getmDevice();
                            mRSDevice.setDevTalkStatus(true);
                        } else {
                            ToastUtils.showShort(StringUtils.getStringByResId(R.string.LIVE_TALKER_OPEN_FAILED));
                        }
                    }
                }
            } else if (viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk_on) {
                if (isDeviceTalking) {

                    EventBus.getDefault().post(new LiveVideoViewViewModelEvent(15));

                    if (mRSDeviceTalk != null) {
                        closeDevTalk();
                    }
                }
            }
        } else {
            ToastUtils.showShort(R.string.LIVE_TALKER_NOT_SUPPORT_TALK);
        }
        talkPermissionObservable.set("");
    }

    /**
     * Tells the talk view model to close at once, then calls stopTalk on an IO thread. Only a
     * success reaches deviceTalkClosed on the main thread; a failure shows a toast and leaves
     * isDeviceTalking and the icons as they were.
     */
    public void closeDevTalk() {
        if (mTalkViewModel != null) {
            mTalkViewModel.onClose();
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                if (mRSDeviceTalk.stopTalk() == RSDefine.RSErrorCode.rs_success) {
                    e.onNext(1);
                } else {
                    e.onNext(0);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0) {
                            deviceTalkClosed();
                        } else {
                            ToastUtils.showShort("close device talk failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Restores the idle sound and talk icons, clears isDeviceTalking and resets the status of the
     * device recorded by doTalk. isMute is already true after doTalk, which matches the
     * ic_audiooff icon set here.
     */
    private void deviceTalkClosed() {
        viewStatus.soundIcon.set(R.drawable.ic_audiooff);
        viewStatus.talkIcon.set(R.drawable.ic_twowaytalk);
        isDeviceTalking = false;

        if (mRSDevice != null) {
            mRSDevice.setDevTalkStatus(false);
            mRSDevice = null;
        }
    }

    /**
     * Only posts event 19; the subscriber to that event carries out the action.
     */
    public void remoteSetting() {

        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(19);
        EventBus.getDefault().post(event);

    }

    /**
     * Posts event 8 with true unless splitting is disabled, then toggles the icon between ic_split
     * and ic_split_on. The invalid icon matches neither branch and stays.
     */
    public void onSplit() {
        Log.i(TAG, "on split");
        if (viewStatus.splitIcon.get() != R.drawable.ic_split_invalid) {
            sendLiveEvent(8,
                    true);
        }

        if (viewStatus.splitIcon.get() == R.drawable.ic_split_on) {
            viewStatus.splitIcon.set(R.drawable.ic_split);
        } else if (viewStatus.splitIcon.get() == R.drawable.ic_split) {
            viewStatus.splitIcon.set(R.drawable.ic_split_on);
        }
    }

    public void onClickClose() {
        viewStatus.deviceListVisible.set(false);
    }

    /**
     * Always passes true to cleanAllPlayers, whereas stopAllPlay lets the caller choose the flag.
     */
    public void closeAllChannel() {
        mLiveGridAdapter.cleanAllPlayers(true);

    }

    /**
     * Posts event 12, and hides the compact toolbar only when the device list is closed.
     */
    public void onFavor() {
        EventBus.getDefault().post(
                new LiveVideoViewViewModelEvent(12));
        if (!viewStatus.deviceListVisible.get()) {
            viewStatus.compactToolVisible.set(false);
        }
    }

    /**
     * With disable true, preview sound is opened unless the icon already shows it on, and split,
     * sound and talk are then marked invalid. With false, sound is muted, split and sound are
     * restored, and talk is enabled only when the selected channel has a device that supports
     * device talk.
     */
    public void setTalkToolStatus(boolean disable) {
        if (mVideoViewModel.get() == null) {
            return;
        }

        if (disable) {
            if (viewStatus.soundIcon.get() != R.drawable.ic_audioon) {
                isMute = false;
                mVideoViewModel.get().setNeedOpenSound(!isMute);
            }
            viewStatus.splitIcon.set(R.drawable.ic_split_invalid);
            viewStatus.soundIcon.set(R.drawable.ic_audiooff_invalid);
            viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            isMute = true;
            mVideoViewModel.get().setNeedOpenSound(!isMute);
            viewStatus.splitIcon.set(R.drawable.ic_split);
            viewStatus.soundIcon.set(R.drawable.ic_audiooff);

            if (mVideoViewModel.get().getRsChannel() == null || mVideoViewModel.get().getRsChannel().getmDevice() == null
                    || !mVideoViewModel.get().getRsChannel().getmDevice().isSupportDeviceTalk()) {
                viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                viewStatus.talkIcon.set(R.drawable.ic_twowaytalk);
            }
        }
    }

    public void intent2RemotePlayBack() {
        Log.i(TAG, "go to remote setting");
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(11));
    }

    /**
     * Starts PairActivity with the device and channel primary keys in a Bundle under
     * "devprimaryKey" and "chnprimaryKey".
     */
    private void channelPair(RSDevice device, RSChannel channel) {
        Intent pairIntent = new Intent(mContext, PairActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("devprimaryKey", device.getModel().getPrimaryKey());
        bundle.putLong("chnprimaryKey", channel.getModel().getPrimaryKey());
        pairIntent.putExtras(bundle);
        mContext.startActivity(pairIntent);
    }

    public void stopAllPlay(boolean isAll) {
        mLiveGridAdapter.cleanAllPlayers(isAll);
    }

    /**
     * Ignores a null tile, a null channel or a channel already in preview. Preview audio that is
     * playing is muted first, and the channel is then inserted into the grid at the tile's
     * position.
     */
    public void playByOneChannel(LiveVideoViewViewModel videoViewModel, RSChannel channel) {
        if (videoViewModel == null) {
            return;
        }

        if (channel == null) {
            return;
        }

        if (channel.isPreviewPlaying.get()) {
            return;
        }

        if (viewStatus.soundIcon.get() == R.drawable.ic_audioon) {
            viewStatus.soundIcon.set(R.drawable.ic_audiooff);
            isMute = true;
        }
        videoViewModel.setNeedOpenSound(false);

        mLiveGridAdapter.insertData(videoViewModel.getPostion(), channel);
    }

    /**
     * The device argument is not needed; the channel goes to the currently selected tile through
     * playByOneChannel.
     */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        if (channel == null) {
            return;
        }
        if (channel.isPreviewPlaying.get()) {
            return;
        }

        playByOneChannel(mVideoViewModel.get(), channel);
    }

    @Override
    public void channelItemLongClick(View v, RSChannel channel) {
        // dragged onto a tile, the grid reads the channel as "deviceKey,channelKey"
        startDrag(v, ClipData.newPlainText("channel",
                channel.getmDevice().getModel().getPrimaryKey() + "," + channel.getModel().getPrimaryKey()));
    }

    /**
     * A running device talk is closed first, even when the device turns out to be null or offline.
     * A connected device then fills the grid with all of its channels through playByChannels.
     */
    @Override
    public void deviceItemClick(RSDevice device, int position) {

        if (isDeviceTalking) {
            closeDevTalk();
        }

        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            return;
        }
        playByChannels(getChannelList(device));
    }

    @Override
    public void deviceItemLongClick(View v, RSDevice device) {
        showEditDialog(device);
    }

    /**
     * Prefills the field with the device's current name. On confirm the trimmed input is checked
     * with AppUtils.isValidDeviceName: a valid name shows the loading dialog and goes to
     * changeDevName, which dismisses the dialog when done, and an invalid name shows a toast.
     */
    private void showEditDialog(RSDevice device) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                        0, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                final String name = builder.getEditText().getText().toString().trim();
                                if (AppUtils.isValidDeviceName(name)) {
                                    dialog.dismiss();
                                    // show loading dialog
                                    showLoadingDialog();
                                    changeDevName(device, name);
                                } else {
                                    ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                                }
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.getEditText().setText(device.deviceNameObservable.get());
        builder.show();
    }

    /**
     * Sends the new name on an IO thread. A zero result updates the stored model, the bound name
     * and the alarm records matched by the device's push ID, then sets the device again on each
     * non-null channel; any other result or an error shows a failure toast.
     */
    private void changeDevName(RSDevice device, String devName) {
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Only the Base64 form goes to the device; the plain name is kept for the local
                // updates in onNext.
                String s = AppUtils.Base64Encode(devName);
                int r = DeviceNameUpdater.changeDeviceName(device, s).getValue();
                e.onNext(r);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        if (integer == 0) {
                            device.getModel().setDevName(devName);
                            device.deviceNameObservable.set(devName);

                            alarmInfoRepostiory.updateDeviceNameOfAlarmInfo(devName,
                                    device.getModel().getPushID());

                            if (device.getChannelList() != null && device.getChannelList().size() > 0) {
                                int size = device.getChannelList().size();
                                for (int i = 0; i < size; i++) {
                                    if (device.getChannelList().get(i) != null) {
                                        device.getChannelList().get(i).setmDevice(device);
                                    }
                                }
                            }

                            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates the dialog lazily and non-cancelable so it stays up while a background call runs;
     * dismissLoadingDialog drops the instance after dismissing it, so a later call builds a new
     * one.
     */
    private void showLoadingDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(mContext);
            waitDialog.setCancelable(false);
        }
        waitDialog.show();
    }

    private void dismissLoadingDialog() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * The group of a connected device toggles between expanded and collapsed; for any other device
     * an expanded group is collapsed.
     */
    @Override
    public void devCheckClick(RSDevice device, int position) {
        if (device != null && device.isConnected.get()) {
            if (mExpandListView != null) {
                if (!mExpandListView.isGroupExpanded(position)) {
                    mExpandListView.expandGroup(position);
                } else {
                    mExpandListView.collapseGroup(position);
                }
            }
        } else {
            if (mExpandListView.isGroupExpanded(position)) {
                mExpandListView.collapseGroup(position);
            }
        }
    }

    /**
     * An offline device with an expanded group is collapsed and the method returns. The only
     * device in the repository, when connected, is expanded, and the child-count check keeps
     * groupPosition in range. A collapsed offline device still falls through, and if it is the
     * device of the selected tile its talk icon is refreshed.
     */
    @Override
    public void deviceStatusChanged(RSDevice device, int groupPosition) {
        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            if (mExpandListView.isGroupExpanded(groupPosition)) {
                mExpandListView.collapseGroup(groupPosition);
                return;
            }
        } else if (DeviceRepostiory.INSTANCE.getList().size() == 1 && mExpandListView.getChildCount() > groupPosition) {
            if (!mExpandListView.isGroupExpanded(groupPosition)) {
                mExpandListView.expandGroup(groupPosition);
            }
        }
        if (mVideoViewModel.get() != null) {
            if (mVideoViewModel.get().getRsChannel() != null) {
                if (mVideoViewModel.get().getRsChannel().getmDevice() != null) {
                    if (device == mVideoViewModel.get().getRsChannel().getmDevice()) {
                        updateDeviceTalkState(device);
                    }
                }
            }
        }
    }

    @Override
    public void channelPairClick(RSDevice device, RSChannel channel) {
        channelPair(device, channel);
    }

    /**
     * Read-modify-write of the alarm schedule on a new thread: it fetches the current settings,
     * changes only AKeyAlarm in the returned data and writes the whole object back. An empty or
     * "err" reply, or a non-zero set result, ends in onError, which shows the message and resets
     * the switch to the device's stored alarm state.
     */
    @Override
    public void deviceAlarmSwitch(final RSDevice device, final CompoundButton alarmSwitch, final boolean isChecked) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {

                JSONObject jsonObj = new JSONObject();
                JSONObject data = new JSONObject();
                jsonObj.put("data", data);
                jsonObj.put("msgType", "getAlarmScheduleInfo");

                String retStr = RSRemoteSetting.getParameter(device, 429, 900, jsonObj);

                if (retStr.equals("") || retStr.equals("err")) {
                    e.onError(new Throwable("Failed to get parameters!"));
                    return;
                }

                // Reusing the reply as the request keeps every field the device returned; only
                // msgType and AKeyAlarm are replaced, so a checked switch sends AKeyAlarm 1 and an
                // unchecked one sends 0.
                jsonObj = new JSONObject(retStr);
                jsonObj.put("msgType", "setAlarmScheduleInfo");
                data = jsonObj.getJSONObject("data");
                data.put("AKeyAlarm", isChecked ? 1 : 0);

                RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 429, 2000, jsonObj.toString());

                if (ret.getValue() != 0) {
                    e.onError(new Throwable("Failed to set parameters!"));
                    return;
                }

                // Success emits no item, so only onComplete runs on the subscriber.
                e.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        if (device != null) {
                            alarmSwitch.setChecked(device.mAlarmSwitch.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.e(TAG, "set Alarm Switch Success!");
                    }
                });
    }

    /**
     * Opens the manual alarm screen for a connected device and passes its primary key under
     * DEVICE_KEY; null or offline devices are ignored.
     */
    @Override
    public void deviceManualAlarm(RSDevice device) {
        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            return;
        }

        Intent intent = new Intent(mContext, ManualAlarmSettingActivity.class);
        intent.putExtra("DEVICE_KEY", device.getModel().getPrimaryKey());
        mContext.startActivity(intent);
    }

    /**
     * Plays the group's channels through playByChannels; getChannelList skips entries whose
     * channel is not resolved.
     */
    @Override
    public void groupItemClick(RSGroup group) {
        if (group == null) {
            return;
        }
        playByChannels(getChannelList(group));
    }

    public void setExpandListView(ExpandableListView expandListView) {
        mExpandListView = expandListView;
    }

    /**
     * Drops channels that report video loss and replaces the grid contents with the rest; for
     * example, 4 channels with 1 loss give 3. An empty input leaves the grid untouched, but input
     * where every channel lost video replaces the grid contents with an empty list.
     */
    public void playByChannels(List<RSChannel> arrChannels) {
        if (arrChannels.size() <= 0) {
            return;
        }

        List<RSChannel> enableChannel = new ArrayList<>();

        for (int i = 0; i < arrChannels.size(); i++) {
            if (!arrChannels.get(i).isChannelVideoLoss()) {
                enableChannel.add(arrChannels.get(i));
            }
        }
        mLiveGridAdapter.replaceListData(enableChannel);
    }

    /**
     * Copies the device's channels into a new list, so playByChannels works on a list of its own.
     */
    private List<RSChannel> getChannelList(RSDevice mDevice) {
        List<RSChannel> tmpList = new ArrayList<>();
        for (RSChannel mChannel : mDevice.getChannelList()) {
            tmpList.add(mChannel);
        }
        return tmpList;
    }

    public List<RSChannel> getChannelList(RSGroup group) {
        List<RSChannel> tmpList = new ArrayList<>();
        for (RSGroupChannel channel : group.getChannelList()) {
            if (channel.getRsChannel() != null) {
                tmpList.add(channel.getRsChannel());
            }
        }
        return tmpList;
    }

    /**
     * Notifies every registered listener of the new tile, in the order they were added.
     */
    private void setmLiveVideoInterfaces(LiveVideoViewViewModel viewViewModel) {

        if (mLiveVideoInterfaces != null && mLiveVideoInterfaces.size() > 0) {
            for (VideoViewSelectListener interfaces : mLiveVideoInterfaces) {
                interfaces.videoViewSelected(viewViewModel);
            }
        }
    }

    public void setmFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        mFishEyeViewModel = fishEyeViewModel;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        mStreamTypeViewModel = streamTypeViewModel;
    }

    public void setTalkViewModel(TalkViewModel talkViewModel) {
        mTalkViewModel = talkViewModel;
    }

    public void addILiveVideoInterface(VideoViewSelectListener viewInterface) {
        mLiveVideoInterfaces.add(viewInterface);
    }

    public void clearILiveVideoInterface() {
        mLiveVideoInterfaces.clear();
    }

    /**
     * The SDK reports talk status as JSON. "talk close" and "talk busy" each show their toast and
     * then run closeDevTalk; other statuses are ignored, and malformed JSON only prints its stack
     * trace.
     */
    @Override
    public void talkCallback(String cbStatus) {
        try {
            JSONObject jsonObject = new JSONObject(cbStatus);

            String status = jsonObject.optString("status");
            if ("talk close".equals(status)) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_CLOSED));
                closeDevTalk();
            } else if ("talk busy".equals(status)) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY));
                closeDevTalk();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The compact toolbar flag decides the direction, and all three toolbar flags follow it.
     * Hiding also posts event 8 with false, while showing posts nothing.
     */
    public void showLandTool() {
        if (viewStatus.compactToolVisible.get()) {
            viewStatus.compactToolVisible.set(false);
            viewStatus.deviceToolVisible.set(false);
            viewStatus.devToolsVisible.set(false);
            sendLiveEvent(8, false);
        } else {
            viewStatus.compactToolVisible.set(true);
            viewStatus.deviceToolVisible.set(true);
            viewStatus.devToolsVisible.set(true);
        }
    }

    /**
     * The drag payload for a device has the label "device" and the text "device".
     */
    public boolean deviceLongClicked(View v) {
        return startDrag(v, ClipData.newPlainText("device", "device"));
    }

    /**
     * Gives haptic feedback regardless of the system setting, then starts the drag with
     * startDragAndDrop on Android N and later, or startDrag before that.
     */
    private boolean startDrag(View v, ClipData data) {
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            v.startDragAndDrop(data, new DragShadowBuilder(v), null, 0);
        } else {
            v.startDrag(data, new DragShadowBuilder(v), null, 0);
        }
        // deviceLongClicked returns this value, so the long click is reported as not consumed.
        return false;
    }

    @Override
    public void pageIndexChanged(int currentIndex, int totalPageCount) {
        // currentIndex + 1 is added before the string is joined because evaluation runs left to
        // right, so index 0 of 3 pages gives "1/3".
        mLiveTitleText.set(currentIndex + 1 + "/" + totalPageCount);
    }

    /**
     * Ignored when no tile or channel is selected, or when the full-screen state has not changed.
     * Otherwise it stores the double-click flag for onSingleTap and resizes the selected tile.
     */
    @Override
    public void onSplitChangeed(boolean isfullSreen, boolean isDoubleClick) {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (channel == null) {
            return;
        }
        if (isFullScreen == isfullSreen) {
            return;
        }
        this.isDoubleClick = isDoubleClick;
        isFullScreen = isfullSreen;
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().setMaxSize(isfullSreen);
        }
    }

    /**
     * Set when a full-screen change came from a double click; onSingleTap uses it up once, so the
     * tap that belongs to that double click does not also toggle the tools.
     */
    private boolean isDoubleClick = false;


    /**
     * Acts only in full screen: the first tap after a double-click change is swallowed, and later
     * taps toggle the selected tile's tools.
     */
    @Override
    public void onSingleTap() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        if (!isFullScreen) {
            return;
        }
        if (isDoubleClick) {
            isDoubleClick = false;
            return;
        }
        boolean isToolsVisible = mVideoViewModel.get().isToolsVisible.get();
        if (!isToolsVisible) {
            mVideoViewModel.get().showTools();
        } else {
            mVideoViewModel.get().hideTools();
        }
    }

    /**
     * The face view is shown only while the expand toolbar is hidden and the selected tile reports
     * its face view as visible; in every other case it is hidden.
     */
    public void showFaceView() {
        boolean isFaceViewVisible = false;
        if (mVideoViewModel != null && !viewStatus.expandToolVisible.get()) {
            LiveVideoViewViewModel model = mVideoViewModel.get();
            if (model != null) {
                isFaceViewVisible = model.isFaceViewVisible.get();
            }
        }
        viewStatus.faceViewVisible.set(isFaceViewVisible);
    }

    /**
     * A null device disables the talk icon. When a device talk is running and the device confirms
     * its talking state, ic_twowaytalk or the invalid icon becomes ic_twowaytalk_on, and an icon
     * already on stays unchanged. Without a confirmed talk, device-talk support decides between
     * enabled and disabled.
     */
    private void updateDeviceTalkState(RSDevice device) {
        if (device == null) {
            viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            return;
        }
        if (isDeviceTalking && device.isDeviceTalkingState.get()) {
            if (viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk
                    || viewStatus.talkIcon.get() == R.drawable.ic_twowaytalk_invalid) {
                viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_on);
                return;
            }
        } else {
            if (!device.isSupportDeviceTalk()) {
                viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                viewStatus.talkIcon.set(R.drawable.ic_twowaytalk);
            }
        }
    }


    /**
     * The previous tile is deselected, returned to normal size and silenced before the new one is
     * stored, so sound and enlargement move with the selection. The new tile then takes the shared
     * flags, the full-screen state and the inverse of isMute, the listeners and the fish-eye model
     * are pointed at it, and the record and talk indicators are derived again. A tile without a
     * channel refreshes its name and disables talk.
     */
    @Override
    public void selectedView(LiveVideoViewViewModel videoViewViewModel) {

        LiveVideoViewViewModel preVideo = mVideoViewModel.get();
        if (preVideo != null) {
            preVideo.setSelected(false);
            preVideo.setMaxSize(false);
            preVideo.setNeedOpenSound(false);
        }

        mVideoViewModel.set(videoViewViewModel);
        // These lines assign the ObservableBoolean objects themselves, not their values, so the
        // tiles share them and later changes to isCastConnected or isFlingConnected reach the
        // selected tile.
        mVideoViewModel.get().isSoundAvailable = isCastConnected;
        mVideoViewModel.get().isMuted = isFlingConnected;
        mVideoViewModel.get().setSelected(true);
        mVideoViewModel.get().setMaxSize(isFullScreen);
        mVideoViewModel.get().setNeedOpenSound(!isMute);
        setmLiveVideoInterfaces(videoViewViewModel);
        if (mFishEyeViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
        }
        updateRecordStatus();

        if (videoViewViewModel.getRsChannel() != null) {
            updateDeviceTalkState(videoViewViewModel.getRsChannel().getmDevice());
        } else {
            videoViewViewModel.updateDeviceChannelName();
            viewStatus.talkIcon.set(R.drawable.ic_twowaytalk_invalid);
        }
    }
}
