/*
 * Binds camera channels to the panes of a paged video grid and drives playback in each pane. Two
 * maps keyed by absolute pane position carry the shared state. channelMap says which channel
 * belongs in a pane, and playerMap says which view model renders that pane; getView keeps
 * playerMap in step as pane views are built or recycled. Grid callbacks (taps, drops, swaps, page
 * changes) first edit channelMap, then start or stop the matching view models, so playback follows
 * the current page. Layout, paging, selection and tap outcomes go back to the caller through
 * LiveViewListener.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.AppLogger;
import com.dallatia.camviewplus.utils.AppUtils;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.camviewplus.utils.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGridAdapter extends RSBaseGridAdapter {
    private static final String TAG = "g";
    private static final int DEFAULT_INDEX = 0;

    /**
     * Pane position to channel. Keys can have gaps after removals and swaps, so the map is treated
     * as sparse rather than as a dense list.
     */
    private Map<Integer, RSChannel> channelMap = new HashMap<Integer, RSChannel>();
    /**
     * Pane position to the view model bound to that pane, filled in by getView. Only panes that
     * have been laid out have an entry.
     */
    private Map<Integer, LiveVideoViewViewModel> playerMap = new HashMap<Integer, LiveVideoViewViewModel>();
    LayoutInflater inflater;
    private Context context;

    /**
     * Changed only by selectedViewChanged, and only when the selected pane has a view model.
     */
    private int currentPosition = DEFAULT_INDEX;        //当前窗格序号
    private LiveViewListener listener;
    /**
     * Read in startPlay, so a change applies to the next stream started, not to streams already
     * playing.
     */
    private boolean useHWDecode;        //是否使用硬解

    /**
     * Channels take positions 0..n-1 in list order. The application context is kept for building
     * pane views in getView.
     */
    public LiveGridAdapter(Context context, List<RSChannel> data, LiveViewListener listener) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context.getApplicationContext();

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                channelMap.put(i, data.get(i));
            }
        }

        this.listener = listener;
    }

    /**
     * Returns the channels after MapUtil.sortMapByKey with the gaps closed up, so positions {0:A,
     * 3:B} give [A, B]. Returns null rather than an empty list when no channel is assigned.
     */
    public ArrayList<RSChannel> getPlayChannels() {
        if (channelMap == null || channelMap.size() <= 0) {
            LogUtil.e(TAG, "channel map is null");
            return null;
        }
        Map<Integer, RSChannel> lstChannels = MapUtil.sortMapByKey(channelMap);
        ArrayList<RSChannel> lstChannel = new ArrayList<>(lstChannels.values());
        return lstChannel;
    }

    /**
     * Runs on the posting thread, so removeChannel and any view model calls happen on whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        int eventType = event.getEventType();
        RSDevice device = (RSDevice) event.getObject();
        Object eventData = event.getData();
        // Only event type 2 is acted on, and its data is cast to RSChannel; every other type is
        // ignored.
        if (eventType == 2) {
            //设备删除，删除对应的channel及播放器
            RSChannel channel = (RSChannel) eventData;
            removeChannel(channel);
        }
    }

    /**
     * Matches by reference, not equals, and returns the first position found, or -1 when the
     * channel is not assigned.
     */
    private int getPositionByChannel(RSChannel channel) {
        for (Map.Entry<Integer, RSChannel> entry : channelMap.entrySet()) {
            if (entry.getValue() == channel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * Stops the pane only if the channel reports that it is playing. If that pane has no view
     * model yet, the method returns early and the channel stays in channelMap.
     */
    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1) {
            return;
        }
        //停止播放目标channel
        if (channel.isPreviewPlaying.get()) {
            LiveVideoViewViewModel targetModel = playerMap.get(position);
            if (targetModel == null) {
                return;
            }
            stopPlay(targetModel);
        }
        channelMap.remove(position);
    }

    /**
     * Stores the caller's map itself, so later edits through this adapter change that same map. No
     * redraw or playback change happens here.
     */
    public void replaceMapData(Map<Integer, RSChannel> data) {
        channelMap = data;
    }

    /**
     * Empty input is ignored and current playback is left alone. Otherwise every pane stops, the
     * channels are renumbered from 0, the layout comes from AppUtils.getShowView for the channel
     * count, and the grid goes back to page 0 with pane 0 selected.
     */
    public void replaceListData(List<RSChannel> data) {
        if (data.size() <= 0) {
            return;
        }
        //停止所有播放
        stopAllPlay();
        channelMap.clear();
        for (int i = 0; i < data.size(); i++) {
            channelMap.put(i, data.get(i));
        }
        int showView = AppUtils.getShowView(data.size());
        super.mCurrentPageIndex = 0;
        super.mSelectedPosition = 0;
        // needSetPageIndex is false because the page index was already reset just above.
        setShowView(showView, false, false);
    }

    /**
     * Puts rsChannel into the pane at position and starts it there. A pane with no view model is
     * ignored. If the same channel already sits in another pane, that pane loses it first, so this
     * path does not leave one channel in two panes.
     */
    public void insertData(int position, RSChannel rsChannel) {
        LiveVideoViewViewModel videoViewModel = playerMap.get(position);
        if (videoViewModel == null) {
            return;
        }
        //如果该channel已在其他播放窗中,将其从原播放窗移除
        int positionInData = getPositionByChannel(rsChannel);
        if (positionInData != -1) {
            LiveVideoViewViewModel targetModel = playerMap.get(positionInData);
            channelMap.remove(positionInData);
            if (targetModel != null) {
                targetModel.setRsChannel(null);
            }
        }
        //停止目标播放窗口的播放
        RSChannel channel = videoViewModel.getRsChannel();
        // The old entry is removed only when its channel was playing; otherwise the put below
        // overwrites it.
        if (channel != null && channel.isPreviewPlaying.get()) {
            stopPlay(videoViewModel);
            channelMap.remove(position);
        }
        //从目标窗口播放
        startPlay(videoViewModel, rsChannel);

        // Keyed by the view model's own position, which getView and exchangeView keep equal to its
        // playerMap key.
        channelMap.put(videoViewModel.getPostion(), rsChannel);
    }

    public RSChannel getChannel(int position) {
        return channelMap.get(position);
    }

    /**
     * The channel is set before startPlay is called, and the current hardware-decode flag is
     * applied on every start.
     */
    private void startPlay(LiveVideoViewViewModel videoViewModel, RSChannel channel) {
        if (videoViewModel == null || channel == null) {
            return;
        }
        videoViewModel.setRsChannel(channel);
        videoViewModel.setUseHWDecode(useHWDecode);
        videoViewModel.startPlay();
    }

    private void stopPlay(LiveVideoViewViewModel videoViewModel) {
        if (videoViewModel == null) {
            return;
        }
        videoViewModel.clear();
    }

    /**
     * With isRemoveData false, the channel assignments are kept and only the players stop.
     */
    public void cleanAllPlayers(boolean isRemoveData) {
        stopAllPlay();
        if (isRemoveData) {
            channelMap.clear();
        }
    }

    /**
     * Covers every view model getView has registered, including panes off the current page.
     */
    public void stopAllPlay() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : playerMap.entrySet()) {
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            videoViewModel.clear();
        }
    }

    /**
     * Encodes the assignments as primaryKey:position; pairs. For example, channels with keys 7 and
     * 9 in panes 0 and 2 give 7:0;9:2;, in HashMap iteration order. Returns an empty string when
     * no channel is assigned.
     */
    public String getStopChannels() {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<Integer, RSChannel> integerRSChannelEntry : channelMap.entrySet()) {
            RSChannel channel = integerRSChannelEntry.getValue();
            int position = integerRSChannelEntry.getKey();
            if (channel != null) {
                stringBuffer.append(channel.getModel().getPrimaryKey());
                stringBuffer.append(":");
                stringBuffer.append(position);
                stringBuffer.append(";");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Applies a new pane count per page and recomputes the page count from the highest assigned
     * position. It then redraws and tells the listener whether the grid is now in single-pane
     * mode.
     */
    public void setShowView(int showView, boolean needSetPageIndex, boolean fromUser) {
        AppLogger.e(TAG, "setShowView:" + showView);
        super.setmShowView(showView);
        super.mTotalPageCount = calculationTotalPageCount();
        // The base class resets the current page index only when the caller asks for it.
        if (needSetPageIndex) super.resetCurPageIndex();
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSplitChangeed(showView == 1, fromUser);
        }
    }

    //停止非当前分页的播放窗口
    private void closeNoCurrentPageVideo() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : playerMap.entrySet()) {
            int position = entry.getKey();
            LiveVideoViewViewModel playerModel = entry.getValue();
            // Page p covers positions [showView*p, showView*(p+1)). With 4 panes on page 1 that is
            // 4..7, and only panes outside that range are stopped.
            int start = getmShowView() * mCurrentPageIndex;
            int end = getmShowView() * (mCurrentPageIndex + 1);
            if (position >= start && position < end) {
                continue;
            }
            stopPlay(playerModel);
        }
    }

    private void playCurrentPageVideo() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : playerMap.entrySet()) {
            int position = entry.getKey();
            LiveVideoViewViewModel videoViewModel = entry.getValue();
            int start = getmShowView() * mCurrentPageIndex;
            int end = getmShowView() * (mCurrentPageIndex + 1);
            if (position < start || position >= end)
                continue;
            // Brings each pane on the page into line with channelMap. An unassigned stopped pane
            // stays empty, a stopped pane with an assigned channel starts it, and a pane showing a
            // different channel is stopped and restarted.
            RSChannel currentChannel = videoViewModel.getRsChannel();
            RSChannel targetChannel = channelMap.get(position);
            //该窗口为被停止状态
            if (currentChannel == null) {
                if (targetChannel == null) {
                    continue;
                } else {
                    startPlay(videoViewModel, targetChannel);
                    continue;
                }
            } else {
                if (currentChannel == targetChannel) {
                    continue;
                } else {
                    stopPlay(videoViewModel);
                    // targetChannel may be null here. startPlay then returns without starting, so
                    // the pane is left stopped.
                    startPlay(videoViewModel, targetChannel);
                }
            }
        }
    }

    //计算出当前数据所支持的分页数
    private int calculationTotalPageCount() {
        //channel map 是以position为key值  而不是有序的
        int maxPositionInMap = 0;
        Set<Integer> keys = channelMap.keySet();
        for (int position : keys
                ) {
            if (maxPositionInMap < position) maxPositionInMap = position;
        }
        // Counts pages up to the one holding the highest assigned position: a max position of 9
        // with 4 panes gives 9/4+1 = 3 pages. An empty map still yields 1 page.
        return maxPositionInMap / getmShowView() + 1;
    }

    /**
     * No work is done when the grid releases or shows a pane view; playback follows page changes
     * instead.
     */
    @Override
    public void willReleaseView(int position) {
    }

    @Override
    public void willShowView(int position) {
    }

    @Override
    public View getView(int position, View view, ViewParent parent) {
        LiveVideoViewViewModel playerModel;
        // Reuses a recycled LiveVideoView when one is given, otherwise builds a new one.
        if (view == null) {
            view = new LiveVideoView(context);
            playerModel = ((LiveVideoView) view).getVideoViewModel();
        } else {
            playerModel = ((LiveVideoView) view).getVideoViewModel();
        }

        playerModel.setPostion(position);
        int oldPlayerPosition = getPositionByModel(playerModel);
        // Re-keys the model under its new position and drops its old key, so each model appears
        // under one position only.
        if (oldPlayerPosition != position) {
            if (oldPlayerPosition != -1) {
                playerMap.remove(oldPlayerPosition);
            }
            playerMap.put(position, playerModel);
        }
        return view;
    }

    /**
     * Reference match; returns -1 when the model has not been registered.
     */
    private int getPositionByModel(LiveVideoViewViewModel model) {
        int position = -1;
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : playerMap.entrySet()) {
            position = entry.getKey();
            LiveVideoViewViewModel tempModel = entry.getValue();
            if (model == tempModel) {
                return position;
            }
        }
        position = -1;
        return position;
    }

    @Override
    public boolean onDoubleTap(int position) {
        LiveVideoViewViewModel playerModel = playerMap.get(position);
        if (playerModel == null || playerModel.getRsChannel() == null) {
            return true;
        }
        //放大/恢复
        int target = getmShowView() == 1 ? getPreShowView() : 1;
        setShowView(target, true, true);
        return true;
    }

    @Override
    public void onSingleTap() {
        if (listener != null) {
            listener.onSingleTap();
        }
    }

    @Override
    public boolean closePlayView(int position) {
        // Drops the pane's channel from channelMap and clears its player. A pane without a channel
        // is left as it is, and every path returns true.
        LiveVideoViewViewModel playerModel = playerMap.get(position);
        RSChannel channel = playerModel.getRsChannel();
        if (channel == null) {
            return true;
        }
        channelMap.remove(position);
        playerModel.clear();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        // An empty pane lets the grid intercept touches. A pane with a channel blocks interception
        // while its sleep flag is set.
        LiveVideoViewViewModel playerModel = playerMap.get(position);
        if (playerModel == null || playerModel.getRsChannel() == null) {
            return true;
        }
        return !playerModel.isSleepVisible.get();
    }

    @Override
    public boolean dragEventProcess(int position, DragEvent dragEvent) {
        LiveVideoViewViewModel playerModel = playerMap.get(position);
        // Only ACTION_DROP does work, and every other action returns true. A "channel" drop
        // carries "deviceKey,channelKey" text and replaces one pane through insertData. A "device"
        // drop carries a device key and replaces the whole grid with that device's online
        // channels.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DROP:
                ClipData clipData = dragEvent.getClipData();
                if (clipData == null) return false;
                ClipDescription description = clipData.getDescription();
                if (description == null) return false;
                ClipData.Item item = clipData.getItemAt(0);
                if (item == null) return false;
                CharSequence dragType = description.getLabel();
                if ("channel".equals(dragType)) {
                    if (playerModel == null) return false;
                    String[] texts = item.getText().toString().split(",");
                    // Exactly two comma-separated keys are needed, for example "12,3". Non-numeric
                    // text makes Long.parseLong throw NumberFormatException.
                    if (texts.length != 2) return false;
                    long deviceKey = Long.parseLong(texts[0]);
                    long channelKey = Long.parseLong(texts[1]);
                    RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceKey, channelKey);
                    if (channel == null) return false;
                    insertData(position, channel);
                } else if ("device".equals(dragType)) {
                    RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(Long.parseLong(item.getText().toString()));
                    if (device == null) return false;
                    List<RSChannel> data = getChannelList(device);
                    // A device with no online channels leaves the grid unchanged, and the drop is
                    // reported as not handled.
                    if (data.size() <= 0) {
                        return false;
                    }
                    replaceListData(data);
                } else {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Keeps only channels whose online flag is set, in the device's own order.
     */
    private List<RSChannel> getChannelList(RSDevice device) {
        List<RSChannel> channels = new ArrayList<>();
        List<RSChannel> tempChannels = device.getChannelList();
        for (RSChannel channel : tempChannels) {
            if (channel.isOnline.get()) {
                channels.add(channel);
            }
        }
        return channels;
    }

    @Override
    public void pageIndexChanged(int targetIndex, int previousIndex) {
        super.pageIndexChanged(targetIndex, previousIndex);
        // Panes that left view are stopped before the panes now on the page are started, and only
        // then is the listener told.
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (listener != null) {
            listener.pageIndexChanged(targetIndex, previousIndex);
        }
    }

    @Override
    public void exchangeView(int dragPosition, int dropPostion) {
        // Swaps both the channels and the view models between the two positions. A null value is
        // removed rather than stored, so an empty pane stays absent from the maps. Players keep
        // running: only their keys and stored positions move, which keeps getPostion equal to the
        // playerMap key that insertData relies on.
        RSChannel channelDrag = channelMap.get(dragPosition);
        RSChannel channelTarget = channelMap.get(dropPostion);

        LiveVideoViewViewModel modelDrag = playerMap.get(dragPosition);
        LiveVideoViewViewModel modelTarget = playerMap.get(dropPostion);
        //重新设置接口数据源
        if (channelDrag != null) {
            channelMap.put(dropPostion, channelDrag);
        } else {
            channelMap.remove(dropPostion);
        }

        if (channelTarget != null) {
            channelMap.put(dragPosition, channelTarget);
        } else {
            channelMap.remove(dragPosition);
        }

        //重置播放器的索引值
        if (modelDrag != null) {
            playerMap.put(dropPostion, modelDrag);
        } else {
            playerMap.remove(dropPostion);
        }

        if (modelTarget != null) {
            playerMap.put(dragPosition, modelTarget);
        } else {
            playerMap.remove(dragPosition);
        }

        //重设播放窗的索引值
        if (modelDrag != null) {
            modelDrag.setPostion(dropPostion);
        }

        if (modelTarget != null) {
            modelTarget.setPostion(dragPosition);
        }
    }

    @Override
    public void selectedViewChanged(int position) {
        // The base class is told first. currentPosition and the listener change only when the pane
        // has a view model.
        super.selectedViewChanged(position);
        LiveVideoViewViewModel model = playerMap.get(position);
        if (model == null) return;

        currentPosition = position;
        if (listener != null) {
            listener.selectedView(model);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setUseHWDecode(boolean useHWDecode) {
        this.useHWDecode = useHWDecode;
    }

    public boolean isUseHWDecode() {
        return useHWDecode;
    }
}
