/*
 * Backs a stream selection panel for one live channel. Data-bound flags and colors drive the main,
 * sub and mobile buttons, and a flat list of header and item models feeds an expandable
 * custom-stream settings list. setLiveVideoViewViewModel must run first: it wires StreamTypeUtil
 * to the live view model, stores the channel and device, and sets which buttons are visible and
 * checked. clickCustom then queries the device through initData, which rebuilds mData and posts
 * the queried settings on EventBus. changeFrameBitRateList rebuilds the frame rate and bitrate
 * groups after a resolution change, and save sends the adapter's edited settings as JSON on an IO
 * thread, then reports the result on the main thread.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.StreamTypeUtil;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.StreamItemComparator;
import com.dallatia.camviewplus.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class StreamTypeViewModel {
    /**
     * Injected after construction. changeStreamType and refreshCustomList return early while it is
     * null.
     */
    @Inject
    StreamTypeUtil mStreamTypeUtil;
    /**
     * Button visibility flags. They default to true until refreshStreamType clears every type the
     * channel does not list.
     */
    public final ObservableBoolean isShowMain = new ObservableBoolean(true);
    public final ObservableBoolean isShowSub = new ObservableBoolean(true);
    public final ObservableBoolean isShowMobile = new ObservableBoolean(true);
    public final ObservableBoolean isShowCustomBtn = new ObservableBoolean(true);
    /**
     * Checked flags. changeStreamTypeStatus keeps at most one of the three true, and
     * refreshCustomList and addBitrateList read them to choose the stream type. All three start
     * false, so refreshCustomList builds nothing until one has been set.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableBoolean isShowCustomView = new ObservableBoolean(false);

    /**
     * Text colors for the three buttons. The selected button's text is white and the others use
     * item_text_color.
     */
    public final ObservableField<Integer> textMainColor;
    public final ObservableField<Integer> textSubColor;
    public final ObservableField<Integer> textMobileColor;
    public final ObservableField<Integer> customStreamColor;

    /**
     * Bitrate option strings, one list per stream type. Position i matches bit i of a resolution's
     * bitrate range mask, and a stored bitrate value is used as an index into the list. Entries
     * must parse as integers, because Integer.valueOf and parseInt are applied to them.
     */
    public ArrayList<String> mainStreamList = new ArrayList<String>();
    public ArrayList<String> subStreamList = new ArrayList<String>();
    public ArrayList<String> mobileStreamList = new ArrayList<String>();

    private Context mContext;
    private ExpandableStreamTypeAdapter mAdapter;
    private StreamItemComparator mStreamItemComparator = new StreamItemComparator();
    /**
     * One list instance is cleared and refilled by initData and edited in place by
     * changeFrameBitRateList. getData returns this same object, so a holder of it sees every
     * rebuild.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    /**
     * Result of the last queryStream call, indexed by channel number. It stays null until initData
     * runs.
     */
    private List<StreamSetModel> streamSetModelList = null;
    private RSChannel mRSChannel;
    private RSDevice mRSDevice;
    /**
     * Set by initData from the channel model. changeFrameBitRateList and save use it to pick this
     * channel's entry from a settings list.
     */
    private int channelNo = 0;

    @Inject
    public StreamTypeViewModel(Context context) {
        mContext = context;
        // initBitrateList reads resources through mContext, so the context has to be assigned
        // before this call.
        initBitrateList();
        textMainColor = new ObservableField<>(mContext.getResources().getColor(R.color.item_text_color));
        textSubColor = new ObservableField<>(mContext.getResources().getColor(R.color.item_text_color));
        textMobileColor = new ObservableField<>(mContext.getResources().getColor(R.color.item_text_color));
        customStreamColor = new ObservableField<>(mContext.getResources().getColor(R.color.item_text_color));
    }

    /**
     * Updates only the bound UI state. The chosen button is checked with white text and the other
     * two are unchecked with the normal color. Any other value leaves all six fields unchanged.
     */
    private void changeStreamTypeStatus(RSDefine.StreamType streamType) {
        if (RSDefine.StreamType.MainStream == streamType) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            isCheckMobile.set(false);
            textMainColor.set(mContext.getResources().getColor(R.color.white));
            textSubColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textMobileColor.set(mContext.getResources().getColor(R.color.item_text_color));
        } else if (RSDefine.StreamType.SubStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            isCheckMobile.set(false);
            textMainColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textSubColor.set(mContext.getResources().getColor(R.color.white));
            textMobileColor.set(mContext.getResources().getColor(R.color.item_text_color));
        } else if (RSDefine.StreamType.MobileStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(false);
            isCheckMobile.set(true);
            textMainColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textSubColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textMobileColor.set(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * Hands the actual stream switch to StreamTypeUtil. A JSONException is printed and swallowed,
     * so the UI state that callers set beforehand stays as it is even if the switch fails.
     */
    private void changeStreamType(RSDefine.StreamType streamType) {
        if (mStreamTypeUtil == null) {
            return;
        }
        try {
            mStreamTypeUtil.changeStreamType(streamType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The UI state is updated before the switch is requested, so the buttons change even when
     * mStreamTypeUtil is absent.
     */
    public void clickMainStream() {
        changeStreamTypeStatus(RSDefine.StreamType.MainStream);
        changeStreamType(RSDefine.StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamTypeStatus(RSDefine.StreamType.SubStream);
        changeStreamType(RSDefine.StreamType.SubStream);
    }

    public void clickMobileStream() {
        changeStreamTypeStatus(RSDefine.StreamType.MobileStream);
        changeStreamType(RSDefine.StreamType.MobileStream);
    }

    public void clickCustom() {
        isShowCustomView.set(true);
        refreshCustomList();
    }

    /**
     * Needs the channel and device stored by setLiveVideoViewViewModel. The stream type is taken
     * from whichever checked flag is set. If none is set, initData is skipped, but the event is
     * still posted with the previous streamSetModelList, which may be null.
     */
    private void refreshCustomList() {
        if (mRSDevice == null || mStreamTypeUtil == null || mRSChannel == null) {
            LogUtil.e("StreamTypeViewModel", "mRSChannel is null");
            return;
        }
        if (isCheckMain.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.MainStream);
        } else if (isCheckSub.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.SubStream);
        } else if (isCheckMobile.get()) {
            initData(mRSDevice, mRSChannel, RSDefine.StreamType.MobileStream);
        }
        // The post comes after initData so the event carries the settings list that was just
        // queried.
        EventBus.getDefault().post(new StreamViewModelEvent(17, streamSetModelList));
    }

    /**
     * A null argument is ignored. When the view model has no channel, the custom view is still
     * hidden and the previously stored channel and device are kept.
     */
    public void setLiveVideoViewViewModel(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (liveVideoViewViewModel == null) return;
        isShowCustomView.set(false);
        mStreamTypeUtil.setiInsterface(liveVideoViewViewModel);
        if (liveVideoViewViewModel.getRsChannel() != null) {
            mRSChannel = liveVideoViewViewModel.getRsChannel();
            mRSDevice = liveVideoViewViewModel.getRsChannel().getmDevice();
            refreshStreamType(mRSChannel.getSupportStreams());
            showCustomBtn(mRSChannel.isSupportCustomStream());
            // Checks the button matching the channel's current stream type, without requesting a
            // switch.
            onStreamTypeSelected(mRSChannel.streamTypeObservable.get());
        }
    }

    /**
     * Rebuilds mData in this order: stream type group, resolution, frame rate, bitrate, then an
     * optional audio switch. When checkIsIuvsProApp is true, the stream type and bitrate groups
     * are left out. With every group present, frame rate sits at index 2 and bitrate at index 3,
     * the positions changeFrameBitRateList reads. An empty or null query result leaves mData
     * empty.
     */
    public List<MultiItemEntity> initData(RSDevice rsDevice, RSChannel rsChannelModel, RSDefine.StreamType streamType) {
        mData.clear();
        // The message type from getMessageType selects which stream's settings the device returns.
        streamSetModelList = StreamTypeUtil.queryStream(rsDevice, getMessageType(streamType));
        if (streamSetModelList == null || streamSetModelList.size() <= 0) {
            return mData;
        }
        channelNo = rsChannelModel.getModel().getChannelNO();
        // The settings list is indexed by the channel number, so it must contain an entry at that
        // position.
        StreamSetModel streamSetModel = streamSetModelList.get(rsChannelModel.getModel().getChannelNO());
        if (!checkIsIuvsProApp()) {
            addStreamTypeList(rsChannelModel, streamType);
        }
        addResolutionList(streamSetModel);
        addFrameRateList(streamSetModel);
        if (!checkIsIuvsProApp()) {
            // Must run before addBitrateList, which picks the bitrate list from the checked flags
            // that this call sets.
            changeStreamTypeStatus(streamType);
            addBitrateList(streamSetModel);
        }
        // The audio row appears only when HaveAudio is 1. Its switch starts on only when
        // AudioSwitch is 1.
        if (streamSetModel.getHaveAudio() == 1) {
            StreamSwitchItemModel switchItemModel = new StreamSwitchItemModel(StringUtils.getStringByResId(R.string.LIVE_STREAM_CUSTOM_AUDIO), streamSetModel.getAudioSwitch() == 1);
            mData.add(switchItemModel);
        }
        return mData;
    }

    /**
     * Maps a stream type to the message id used for both querying and setting that stream. Any
     * other type gives 0.
     */
    private int getMessageType(RSDefine.StreamType mStreamType) {
        if (mStreamType == RSDefine.StreamType.MainStream) {
            return 570;
        } else if (mStreamType == RSDefine.StreamType.SubStream) {
            return 571;
        } else if (mStreamType == RSDefine.StreamType.MobileStream) {
            return 572;
        }
        return 0;
    }

    /**
     * Builds one header with a child for each type the channel supports, in the channel's order.
     * The child equal to streamType is checked, and its label and type are copied to the header.
     * If streamType is not supported, the header has no value.
     */
    private void addStreamTypeList(RSChannel rsChannelModel, RSDefine.StreamType streamType) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_STREAM));
        for (RSDefine.StreamType type : rsChannelModel.getSupportStreams()) {
            if (type == RSDefine.StreamType.MainStream) {
                StreamItemModel streamItemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MAIN), type);
                if (streamType == type) {
                    streamItemModel.setChecked(true);
                    streamHeadModel.setTypeValue(streamItemModel.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(streamItemModel);
            } else if (type == RSDefine.StreamType.SubStream) {
                StreamItemModel streamItemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_SUB), type);
                if (streamType == type) {
                    streamItemModel.setChecked(true);
                    streamHeadModel.setTypeValue(streamItemModel.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(streamItemModel);
            } else if (type == RSDefine.StreamType.MobileStream) {
                StreamItemModel streamItemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MOBILE), type);
                if (streamType == type) {
                    streamItemModel.setChecked(true);
                    streamHeadModel.setTypeValue(streamItemModel.getItem());
                    streamHeadModel.setStreamType(type);
                }
                streamHeadModel.addSubItem(streamItemModel);
            }
        }
        mData.add(streamHeadModel);
    }

    /**
     * Type and parent position 0 tie these children to the stream type group.
     */
    private StreamItemModel generationStreamTypeItem(String item, RSDefine.StreamType streamType) {
        StreamItemModel itemModel = new StreamItemModel();
        itemModel.setItem(item);
        itemModel.setParentPos(0);
        itemModel.setType(0);
        itemModel.setStreamType(streamType);
        return itemModel;
    }

    /**
     * The header's resolution defaults to entry 0 of the width and height lists. Entries whose
     * width is 0 are skipped, but each child keeps its original index. For example, widths [1920,
     * 0, 640] give two children with indexes 0 and 2, so a selection maps back to the device's
     * index.
     */
    private void addResolutionList(StreamSetModel streamSetModel) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RESOLUTION));
        streamHeadModel.setResolutionHight(streamSetModel.getResolutionHight().get(0).getItem());
        streamHeadModel.setResolutionWidth(streamSetModel.getResolutionWidth().get(0).getItem());
        // The header is added before its children; they are attached to the same object
        // afterwards, so its place in mData stays first among the groups added here.
        mData.add(streamHeadModel);
        for (int i = 0; i < streamSetModel.getResolutionWidth().size(); i++) {
            if (streamSetModel.getResolutionWidth().get(i).getItem() != 0) {
                StreamItemModel streamItemModel = generationResolutionItem(streamSetModel, i);
                if (streamSetModel.getResolutionsetIndex() == i) {
                    streamItemModel.setChecked(true);
                    streamHeadModel.setTypeValue(streamItemModel.getItem());
                }
                streamHeadModel.addSubItem(streamItemModel);
            }
        }
    }

    /**
     * The label joins width and height, for example "1920 x 1080".
     */
    private StreamItemModel generationResolutionItem(StreamSetModel streamSetModel, int index) {
        StreamItemModel streamItemModel = new StreamItemModel();
        streamItemModel.setResolutionWidth(streamSetModel.getResolutionWidth().get(index).getItem());
        streamItemModel.setResolutionHight(streamSetModel.getResolutionHight().get(index).getItem());
        streamItemModel.setResolutionsetIndex(index);
        streamItemModel.setItem(streamItemModel.getResolutionWidth() + " x " + streamItemModel.getResolutionHight());
        streamItemModel.setParentPos(1);
        streamItemModel.setType(1);
        return streamItemModel;
    }

    /**
     * Adds one child per integer from the current resolution's minimum frame rate to its maximum,
     * inclusive. With a minimum of 1 and a maximum of 25, that gives 25 children. The child equal
     * to the stored fps is checked and the header shows "fps/max", for example "15/25". An fps
     * outside the range checks nothing.
     */
    private void addFrameRateList(StreamSetModel streamSetModel) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
        streamHeadModel.setFps(streamSetModel.getFps());
        int resolutionIndex = streamSetModel.getResolutionsetIndex();
        for (int i = streamSetModel.getFrameRateMin().get(resolutionIndex).getItem(); i <= streamSetModel.getFrameRateMax().get(resolutionIndex).getItem(); i++) {
            StreamItemModel streamItemModel = generationFrameRateItem(streamSetModel, resolutionIndex, i);
            if (streamSetModel.getFps() == i) {
                streamItemModel.setChecked(true);
                streamHeadModel.setTypeValue(streamItemModel.getItem() + "/" + streamSetModel.getFrameRateMax().get(resolutionIndex).getItem());
                streamHeadModel.setMaxFramerate(streamSetModel.getFrameRateMax().get(resolutionIndex).getItem());
            }
            streamHeadModel.addSubItem(streamItemModel);
        }
        mData.add(streamHeadModel);
    }

    /**
     * The label is the rate number itself. The index argument is used only to look up the maximum
     * rate stored on the child.
     */
    private StreamItemModel generationFrameRateItem(StreamSetModel streamSetModel, int index, int i) {
        StreamItemModel streamItemModel = new StreamItemModel();
        streamItemModel.setItem("" + (i));
        streamItemModel.setParentPos(2);
        streamItemModel.setType(2);
        streamItemModel.setMaxFramerate(streamSetModel.getFrameRateMax().get(index).getItem());
        return streamItemModel;
    }

    /**
     * The bitrate list is chosen by the checked flag. If no flag is set, a header holding only its
     * name is still added.
     */
    private void addBitrateList(StreamSetModel streamSetModel) {
        StreamHeadModel streamHeadModel = new StreamHeadModel();
        streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
        if (isCheckMain.get()) {
            streamHeadModel = generationBitRateHeadAndItem(mainStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, mainStreamList);
        } else if (isCheckSub.get()) {
            streamHeadModel = generationBitRateHeadAndItem(subStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, subStreamList);
        } else if (isCheckMobile.get()) {
            streamHeadModel = generationBitRateHeadAndItem(mobileStreamList, streamSetModel, streamHeadModel);
            setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, mobileStreamList);
        }
        mData.add(streamHeadModel);
    }

    /**
     * Treats the stored bitrate as an index into streamList and clamps it. With 8 options, a
     * stored value of 10 gives the last option and -1 gives the first. The header's bitrate and
     * "k" label come from that option. The children are the options whose bit is set in the
     * current resolution's bitrate range mask.
     */
    private StreamHeadModel generationBitRateHeadAndItem(List<String> streamList, StreamSetModel streamSetModel, StreamHeadModel streamHeadModel) {
        if (streamSetModel.getBitrate() >= streamList.size()) {
            streamHeadModel.setBitrate(Integer.valueOf(streamList.get(streamList.size() - 1)));
            streamHeadModel.setTypeValue(streamList.get(streamList.size() - 1) + "k");
        } else if (streamSetModel.getBitrate() < 0) {
            streamHeadModel.setBitrate(Integer.valueOf(streamList.get(0)));
            streamHeadModel.setTypeValue(streamList.get(0) + "k");
        } else {
            streamHeadModel.setBitrate(Integer.valueOf(streamList.get(streamSetModel.getBitrate())));
            streamHeadModel.setTypeValue(streamList.get(streamSetModel.getBitrate()) + "k");
        }
        for (int i = 0; i < streamList.size(); i++) {
            // Tests bit i of the mask. A mask of 0b0101 offers options 0 and 2.
            long bitVal = (streamSetModel.getBitrateRange().get(streamSetModel.getResolutionsetIndex()).getItem() >> i) & 1;
            if (bitVal == 1) {
                streamHeadModel.addSubItem(generationBitRateItem(streamList.get(i)));
            }
        }
        if (streamHeadModel.getSubItems() != null && streamHeadModel.getSubItems().size() > 0) {
            // Sorted with StreamItemComparator, so setHeadModelParam can treat the first and last
            // children as the bounds.
            Collections.sort(streamHeadModel.getSubItems(), mStreamItemComparator);
        }
        return streamHeadModel;
    }

    /**
     * Type and parent position 3 tie these children to the bitrate group.
     */
    private StreamItemModel generationBitRateItem(String item) {
        StreamItemModel streamItemModel = new StreamItemModel();
        streamItemModel.setType(3);
        streamItemModel.setItem(item);
        streamItemModel.setParentPos(3);
        return streamItemModel;
    }

    /**
     * Rebuilds, in place, the frame rate header at index 2 and the bitrate header at index 3 for a
     * new resolution index. The header objects are kept and only their children are replaced.
     * Settings are read from the passed list at channelNo, not from the stored one. mData must
     * hold at least four entries, or get throws.
     */
    public List<MultiItemEntity> changeFrameBitRateList(List<StreamSetModel> streamSetModelList, int resolutionIndex, RSDefine.StreamType streamType) {
        if (mData.get(2) instanceof StreamHeadModel) {
            StreamSetModel streamSetModel = streamSetModelList.get(channelNo);
            StreamHeadModel streamHeadModel = (StreamHeadModel) mData.get(2);
            streamHeadModel.getSubItems().clear();
            streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
            streamHeadModel.setFps(streamSetModelList.get(channelNo).getFps());
            for (int i = streamSetModel.getFrameRateMin().get(resolutionIndex).getItem(); i <= streamSetModel.getFrameRateMax().get(resolutionIndex).getItem(); i++) {
                StreamItemModel streamItemModel = generationFrameRateItem(streamSetModel, resolutionIndex, i);
                if (streamSetModel.getFps() == i) {
                    streamItemModel.setChecked(true);
                    // The label and maximum come from the child's stored maximum, which equals the
                    // frame rate maximum for resolutionIndex.
                    streamHeadModel.setTypeValue(streamItemModel.getItem() + "/" + streamItemModel.getMaxFramerate());
                    streamHeadModel.setMaxFramerate(streamItemModel.getMaxFramerate());
                }
                streamHeadModel.addSubItem(streamItemModel);
            }
        }
        // The header's bitrate value left by initData is not reset here, so setHeadModelParam
        // snaps that previous bitrate onto the options offered by the new resolution.
        if (mData.get(3) instanceof StreamHeadModel) {
            StreamSetModel streamSetModel = streamSetModelList.get(channelNo);
            StreamHeadModel streamHeadModel = (StreamHeadModel) mData.get(3);
            streamHeadModel.getSubItems().clear();
            streamHeadModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
            streamHeadModel.setFps(streamSetModelList.get(channelNo).getFps());
            if (streamType == RSDefine.StreamType.MainStream) {
                streamHeadModel = changeBitRateHeadModel(mainStreamList, streamSetModel, resolutionIndex, streamHeadModel);
                setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, mainStreamList);
            } else if (streamType == RSDefine.StreamType.SubStream) {
                streamHeadModel = changeBitRateHeadModel(subStreamList, streamSetModel, resolutionIndex, streamHeadModel);
                setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, subStreamList);
            } else if (streamType == RSDefine.StreamType.MobileStream) {
                streamHeadModel = changeBitRateHeadModel(mobileStreamList, streamSetModel, resolutionIndex, streamHeadModel);
                setHeadModelParam(streamHeadModel.getSubItems(), streamHeadModel, streamSetModel, mobileStreamList);
            }
        }
        return mData;
    }

    /**
     * Uses the same mask filtering as generationBitRateHeadAndItem, but for the given resolution
     * index, and leaves the header's bitrate and label unchanged.
     */
    private StreamHeadModel changeBitRateHeadModel(List<String> streamList, StreamSetModel streamSetModel, int resolutionIndex, StreamHeadModel
            streamHeadModel) {
        for (int i = 0; i < streamList.size(); i++) {
            long bitVal = (streamSetModel.getBitrateRange().get(resolutionIndex).getItem() >> i) & 1;
            if (bitVal == 1) {
                streamHeadModel.addSubItem(generationBitRateItem(streamList.get(i)));
            }
        }
        if (streamHeadModel.getSubItems() != null && streamHeadModel.getSubItems().size() > 0) {
            Collections.sort(streamHeadModel.getSubItems(), mStreamItemComparator);
        }
        return streamHeadModel;
    }

    /**
     * Snaps the header bitrate onto the children. If it is at or above the last child, or the
     * stored index is past the end of streamList, the last child is checked. If it is at or below
     * the first child, the first is checked. Otherwise the matching child is checked. With options
     * [256, 512, 1024], 2048 checks 1024, 128 checks 256, 512 checks 512, and 700 checks nothing,
     * leaving the earlier label in place.
     */
    private StreamHeadModel setHeadModelParam(List<StreamItemModel> subItemList, StreamHeadModel headModelparam, StreamSetModel streamSetModel, ArrayList<String> streamList) {
        if (subItemList == null || subItemList.size() <= 0) {
            return headModelparam;
        }
        int maxIndex = subItemList.size() - 1;
        for (int i = 0; i < subItemList.size(); i++) {
            // Neither boundary test depends on i, so both are decided on the first pass. Only the
            // equality test changes as the loop advances.
            if (headModelparam.getBitrate() >= Integer.parseInt(subItemList.get(maxIndex).getItem()) || streamSetModel.getBitrate() >= streamList.size()) {
                headModelparam.getSubItem(maxIndex).setChecked(true);
                headModelparam.setTypeValue(headModelparam.getSubItem(maxIndex).getItem() + "k");
                return headModelparam;
            }
            if (headModelparam.getBitrate() <= Integer.parseInt(subItemList.get(0).getItem())) {
                headModelparam.getSubItem(0).setChecked(true);
                headModelparam.setTypeValue(headModelparam.getSubItem(0).getItem() + "k");
                return headModelparam;
            }
            if (headModelparam.getBitrate() == Integer.parseInt(subItemList.get(i).getItem())) {
                headModelparam.getSubItem(i).setChecked(true);
                headModelparam.setTypeValue(headModelparam.getSubItem(i).getItem() + "k");
                return headModelparam;
            }
        }
        return headModelparam;
    }


    /**
     * Returns silently when the adapter holds no settings, so setStreamTypeAdapter must have been
     * called first. The whole list is serialized, not just this channel's entry.
     * onStreamTypeSelected runs immediately, before the device replies, so the buttons show the
     * adapter's type whatever the outcome.
     */
    public void save() {
        if (mAdapter.getStreamSetModelList() == null || mAdapter.getStreamSetModelList().size() <= 0) {
            return;
        }
        showLoadingDialog();
        // The bitrate mode on this channel's entry is set to 0 before serialization, so the JSON
        // carries that value.
        mAdapter.getStreamSetModelList().get(channelNo).setBitRateMode(0);
        int msgID = getMessageType(mAdapter.getStreamType());
        String data = new Gson().toJson(mAdapter.getStreamSetModelList());
        setCustomStreamParameter(mRSDevice, msgID, data, mAdapter.getStreamType());
        onStreamTypeSelected(mAdapter.getStreamType());
    }

    /**
     * Created lazily and cleared on dismiss, so each save shows a fresh dialog.
     */
    private ProgressDialog mWaitDialog;

    /**
     * StreamTypeUtil.setStream runs on the IO scheduler and its result is handled on the main
     * thread. One value is emitted and onComplete is never signalled. An exception thrown by
     * setStream reaches onError, which dismisses the dialog and shows the failure toast.
     */
    private void setCustomStreamParameter(RSDevice dev, int msgId, String data, RSDefine.StreamType type) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(StreamTypeUtil.setStream(dev, msgId, data).getValue());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer value) {
                        dismissLoadingDialog();
                        // A result of 0 counts as success. The button state is updated and the
                        // stream switch is requested only in that case.
                        if (value == 0) {
                            changeStreamTypeStatus(type);
                            changeStreamType(type);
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
     * The dialog is not cancelable, so it stays up until the save result arrives.
     */
    private void showLoadingDialog() {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(mContext);
            mWaitDialog.setCancelable(false);
        }

        mWaitDialog.show();
    }

    /**
     * The instance is dropped only when it was showing. A dialog that is not showing is kept for
     * reuse.
     */
    private void dismissLoadingDialog() {
        if (mWaitDialog == null) return;
        if (mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }

    /**
     * Each list is cleared before loading, so calling this again does not duplicate options.
     */
    private void initBitrateList() {
        mainStreamList.clear();
        String[] mainStreamBitRateString = mContext.getResources().getStringArray(R.array.ipc_mainstream_bitrate_arr_sel);
        mainStreamList.addAll(Arrays.asList(mainStreamBitRateString));
        subStreamList.clear();
        String[] subStreamBitRateString = mContext.getResources().getStringArray(R.array.ipc_substream_bitrate_arr_sel);
        subStreamList.addAll(Arrays.asList(subStreamBitRateString));
        mobileStreamList.clear();
        String[] mobileStreamBitRateString = mContext.getResources().getStringArray(R.array.ipc_mobilestream_bitrate_arr_sel);
        mobileStreamList.addAll(Arrays.asList(mobileStreamBitRateString));
    }

    public List<MultiItemEntity> getData() {
        return mData;
    }

    /**
     * Clears all three visibility flags, then turns on each type present. An empty list hides all
     * three buttons.
     */
    public void refreshStreamType(List<RSDefine.StreamType> streamTypes) {
        isShowMain.set(false);
        isShowSub.set(false);
        isShowMobile.set(false);
        for (RSDefine.StreamType type : streamTypes) {
            if (type == RSDefine.StreamType.MainStream) {
                isShowMain.set(true);
            } else if (type == RSDefine.StreamType.SubStream) {
                isShowSub.set(true);
            } else if (type == RSDefine.StreamType.MobileStream) {
                isShowMobile.set(true);
            }
        }
    }

    /**
     * Updates only the button state; no stream switch is requested.
     */
    private void onStreamTypeSelected(RSDefine.StreamType streamType) {
        changeStreamTypeStatus(streamType);
    }

    private void showCustomBtn(boolean show) {
        isShowCustomBtn.set(show);
    }

    /**
     * Required before save, which reads the settings list and stream type from this adapter.
     */
    public void setStreamTypeAdapter(ExpandableStreamTypeAdapter adapter) {
        this.mAdapter = adapter;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public RSDevice getRSDevice() {
        return mRSDevice;
    }

    public RSChannel getRSChannel() {
        return mRSChannel;
    }

    public List<StreamSetModel> getStreamSetModelList() {
        return streamSetModelList;
    }

    /**
     * @return 如果是该定制客户端，排除主辅码流类型和码率控制
     */
    public boolean checkIsIuvsProApp() {
        // Compares the running app's package name with one fixed value. initData uses the result
        // to leave out the stream type and bitrate groups.
        if ("com.iuvspro.client".equals(AppUtils.getAppPackageName())) {
            return true;
        }
        return false;
    }
}
