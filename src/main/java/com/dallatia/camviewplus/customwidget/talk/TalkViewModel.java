/*
 * Drives a push-to-talk and full-screen talk UI for a live camera channel. Observable fields feed
 * the bound layout, and a touch press or release starts or stops a ChannelTalk session; the
 * preview sound is muted while talking and restored afterwards. setLiveVideoViewViewModel must be
 * called first: until then doTalk and stopTalk do nothing. Device callbacks reporting close or
 * busy end the session. Numbered LiveTalkViewModelEvent codes 1 to 5 are posted on EventBus so the
 * hosting screen can react.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.ChannelTalk;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.VolumeManagerHolder;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkViewModel implements TalkCallback {

    public final ObservableField<Integer> talkSrc = new ObservableField<Integer>(R.drawable.ic_presstotalk);
    public final ObservableField<Integer> speakerSrc = new ObservableField<>(R.drawable.ic_talk_speaker_on);
    public final ObservableField<String> talkDevName = new ObservableField<>("Device 001");
    public final ObservableBoolean showFullTalk = new ObservableBoolean(false);


    /**
     * 1 makes the layout depend on device talk support, 2 on channel full-talk support, and any
     * other value forces the full layout. It also decides in onEndCall whether the host or this
     * model stops the talk.
     */
    private int deviceTalkMode = 2;
    /**
     * Set when a talk starts and cleared only in the stop result on the main thread, so a repeated
     * press or release cannot start or stop twice.
     */
    private boolean isTalking = false;
    /**
     * Set when the device closes or rejects the talk in the small layout, so the later stopTalk
     * leaves the preview muted.
     */
    private boolean isClose = false;
    private LiveVideoViewViewModel mVideoViewModel;
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press starts talking and release or cancel stops it; other actions are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                doTalk();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopTalk();
            }
            // Consuming the press keeps the following UP or CANCEL coming to this listener.
            return true;
        }
    };
    ChannelTalk mRSChannelTalk = new ChannelTalk();

    @Inject
    public TalkViewModel() {

    }

    /**
     * Lets a layout bind its onTouch attribute to an ImageView, which is how onTouchListener
     * reaches the talk button.
     */
    @BindingAdapter(value = "onTouch", requireAll = false)
    public static void setOnTouchListener(ImageView view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    public void doTalk() {
        if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null && !isTalking) {
            isTalking = true;
            isClose = false;
            // Sound is muted before the session opens. If startToChannelTalk fails, only a toast
            // is shown: isTalking stays true and the icon stays pressed until stopTalk runs.
            mVideoViewModel.getRsPreview().closeSound();
            talkSrc.set(R.drawable.ic_presstotalk_on);
            if (mRSChannelTalk.startToChannelTalk(mVideoViewModel.getRsChannel(), this) != RSDefine.RSErrorCode.rs_success) {
                ToastUtils.showShort("open talk failed");
            }
        }
    }

    public void stopTalk() {
        if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null && isTalking) {
            // The SDK stop runs on an IO thread. Its result, 1 on success and 0 on failure, is
            // delivered on the main thread, where the observable fields and the preview are
            // updated.
            Observable
                    .create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            if (RSDefine.RSErrorCode.rs_success != mRSChannelTalk.stopTalk()) {
                                emitter.onNext(0);
                            } else {
                                emitter.onNext(1);
                            }
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer result) {
                            isTalking = false;
                            // Preview sound returns only in the small layout and only if the
                            // device did not close the session.
                            if (!showFullTalk.get() && !isClose) {
                                mVideoViewModel.getRsPreview().openSound();
                            }
                            talkSrc.set(R.drawable.ic_presstotalk);
                            // State and icon are reset even when the stop failed; only a toast
                            // reports it.
                            if (result <= 0) {
                                ToastUtils.showShort("close talk failed");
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
    }

    /**
     * Stores the preview model and picks the layout. For example, mode 1 with a device lacking
     * device-talk support gives the small layout.
     */
    public void setLiveVideoViewViewModel(LiveVideoViewViewModel model, int deviceTalkMode) {
        mVideoViewModel = model;
        this.deviceTalkMode = deviceTalkMode;
        if (deviceTalkMode == 1) {
            showFullTalk.set(isShowDevTalkLayout());
        } else if (deviceTalkMode == 2) {
            showFullTalk.set(isShowChannelTalkLayout());
        } else {
            showFullTalk.set(true);
        }
    }

    private boolean isShowChannelTalkLayout() {
         if (mVideoViewModel == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel().isSupportFullTalk()) {
            return true;
        }
        return false;
    }

    private boolean isShowDevTalkLayout() {
        if (mVideoViewModel == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel() == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel().getmDevice() == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk()) {
            return true;

        }
        return false;
    }
    public void onClose() {
        // Event 1 is posted on every call, even before a preview model is set. Closing does not
        // stop the talk session itself.
        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));
        if (mVideoViewModel == null || mVideoViewModel.getRsPreview() == null) {
            return;
        }
        if (showFullTalk.get()) {
            //怎样通知主页面回复全屏
            EventBus.getDefault().post(new LiveTalkViewModelEvent(2, this));
        } else {
            // talkSrc holds an Integer, which is unboxed for this comparison with the resource id.
            if ( talkSrc.get() == R.drawable.ic_presstotalk_on) {
                talkSrc.set(R.drawable.ic_presstotalk);
            }
        }
    }

    public void onSpeaker() {
        // Toggles speaker mode, and the icon records the current state for the next toggle.
        if ( speakerSrc.get() == R.drawable.ic_talk_speaker_off) {
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            VolumeManagerHolder.getManager().openSpeakerMode();
        } else {
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            VolumeManagerHolder.getManager().closeSpeakerMode();
        }
    }

    public void onEndCall() {
        // Event 4 is posted first. For device talk (flagged or mode 1), event 5 hands the stop to
        // the host; otherwise the channel talk is stopped here. onClose then runs either way.
        // mVideoViewModel is read unguarded, so this needs setLiveVideoViewViewModel first.
        EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));
        if (mVideoViewModel.isDevTalking.get() || deviceTalkMode == 1) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(5, this));
        } else {
            stopTalk();
        }
        onClose();
    }

    public void showChannelFullTalkView() {
        VolumeManagerHolder.getManager().resetSpeakMode();
        speakerSrc.set(R.drawable.ic_talk_speaker_on);

        // Only in the full layout is the channel name shown, event 3 posted and talking started
        // right away; the speaker reset above happens in both layouts.
        if (showFullTalk.get()) {
            if(mVideoViewModel != null){
                talkDevName.set(mVideoViewModel.getRsChannel().channelNameObservable.get());
            }
            EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
            doTalk();
        }
    }

    public void updateTalkDevName() {
        VolumeManagerHolder.getManager().resetSpeakMode();
        speakerSrc.set(R.drawable.ic_talk_speaker_on);
        if (mVideoViewModel != null && mVideoViewModel.getRsChannel() != null) {
            // Shows the device name, where showChannelFullTalkView shows the channel name.
            talkDevName.set(mVideoViewModel.getRsChannel().getmDevice().deviceNameObservable.get());
        }

    }

    @Override
    public void talkCallback(String talkcallback) {
        // The callback carries JSON with a status field; a status other than the two handled
        // values matches neither branch and does nothing.
        try {
            JSONObject jsonObject = new JSONObject(talkcallback);
            String status = jsonObject.optString("status");
            // In the full layout the call is ended, which also closes the view; in the small
            // layout isClose is set first so that stopTalk will not restore sound.
            if ("talk close".equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isClose = true;
                    onClose();
                }
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED));
            } else if ("talk busy".equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isClose = true;
                    onClose();
                }
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_CHANNEL_BUSY));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and no state changes.
            e.printStackTrace();
        }

    }

}
