/*
 * Adapts remote playback cells to a paged grid. playbackInfoMap maps an absolute grid position to
 * what should play there, and videoViewModelMap maps a position to the view model of the cell
 * bound to it. getView fills videoViewModelMap as cells are created or reused. Insert, swap, close
 * and page-change calls keep the two maps aligned and start or stop playback only for positions on
 * the current page, which holds mShowView cells starting at mShowView * mCurrentPageIndex.
 * cleanAllPlayers parks the info map in cachedPlaybackInfoMap and replacePlaybackInfoMap puts it
 * back. With sync play on, newly started channels take the shared time from SyncPlayManager, or
 * the start of today.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.SyncPlayManager;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackGridAdapter extends RSBaseGridAdapter {

    LayoutInflater layoutInflater;
    private Context context;
    private PlaybackGridListener listener;
    /**
     * Keys are absolute positions across all pages, not indices within a page, and gaps between
     * keys are allowed.
     */
    private Map<Integer, RemotePlaybackInfo> playbackInfoMap = new HashMap<>();
    private Map<Integer, RemotePlaybackVideoViewViewModel> videoViewModelMap = new HashMap<>();
    /**
     * Filled by cleanAllPlayers and read by replacePlaybackInfoMap. Restoring does not clear it,
     * so a second restore reapplies the same entries.
     */
    private Map<Integer, RemotePlaybackInfo> cachedPlaybackInfoMap = new HashMap<>();
    private boolean syncPlayEnabled = false;
    /**
     * When true, page changes keep each info's own current time instead of overwriting it with the
     * sync time.
     */
    private boolean alarmEnabled = false;

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return true;
    }

    @Override
    public void willReleaseView(int position) {
    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public boolean dragEventProcess(int position, DragEvent event) {
        return false;
    }

    /**
     * Entries get keys 0 to n-1 in list order, and an empty list leaves the map empty. The
     * listener may be null, because every callback checks it.
     */
    public RemotePlaybackGridAdapter(Context context, List<RemotePlaybackInfo> playbackInfoList, PlaybackGridListener listener) {

        layoutInflater = LayoutInflater.from(context);
        // Only the application context is kept, for creating cells in getView. The inflater uses
        // the context passed in.
        this.context = context.getApplicationContext();
        if(playbackInfoList.size() > 0){
            for (int i = 0; i < playbackInfoList.size(); i++){
                playbackInfoMap.put(i, playbackInfoList.get(i));
            }
        }
        this.listener = listener;
    }

    /**
     * Matches channels by reference (==), not equals, and returns the key of the first match in
     * HashMap iteration order, or -1 when absent.
     */
    private int getPositionByChannel(RSChannel rsChannel){

        int postion = -1;
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : playbackInfoMap.entrySet()){
            RemotePlaybackInfo remotePlaybackInfo = entry.getValue();
            if(remotePlaybackInfo.getmChannel() == rsChannel){
                postion = entry.getKey();
                break;
            }
        }

        return postion;
    }

    /**
     * Stops the channel's cell only when the channel is flagged as playing. If it is playing but
     * no cell is bound at its position, the method returns before the info is removed.
     */
    public void removeChannel(RSChannel rsChannel){

        int postion = getPositionByChannel(rsChannel);

        if(postion == -1)   return;

        if(rsChannel.isPlaybackPlaying.get()){
            RemotePlaybackVideoViewViewModel videoViewModel = videoViewModelMap.get(postion);
            if(videoViewModel == null)  return;
            stopPlay(videoViewModel);
        }
        playbackInfoMap.remove(postion);

    }

    /**
     * Puts cached entries back under their old positions, overwriting whatever is there now. With
     * sync play on, each restored entry's current time is first replaced by the shared sync time.
     */
    public void replacePlaybackInfoMap(){
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : cachedPlaybackInfoMap.entrySet()){
            RemotePlaybackInfo playbackInfo = entry.getValue();
            if(syncPlayEnabled){
                playbackInfo.setmCurrentTime(getSyncCurrentTime());
            }

            playbackInfoMap.put(entry.getKey(), playbackInfo);
        }

        notifyDataSetChanged();

    }


    /**
     * Adopts the given map itself as the backing map, so later changes made through either
     * reference are seen by both.
     */
    public void replaceMapData(Map<Integer, RemotePlaybackInfo> infoMap) {
        this.playbackInfoMap = infoMap;

        notifyDataSetChanged();

    }

    /**
     * An empty list is ignored and the current content is kept. Otherwise every cell is stopped,
     * positions are renumbered from 0, and the page and selection are reset.
     */
    public void replaceListData(List<RemotePlaybackInfo> list) {

        if(list.size() <= 0)    return;

        stopAllPlay();

        playbackInfoMap.clear();

        for (int i = 0; i < list.size(); i++) {
                playbackInfoMap.put(i, list.get(i));
        }

        mCurrentPageIndex = 0;
        mSelectedPosition = 0;

        // More than one entry selects the four-cell layout, and a single entry selects one cell.
        // The page index is not reset again because it was just set to 0 above.
        setShowView(list.size() > 1 ? 4 : 1, false);
    }


    /**
     * Places info in the cell at positionInCurrentPage and does nothing if no cell is bound there.
     * If the channel already sits at another position, it is removed there and that cell's channel
     * is cleared, so one channel occupies one position.
     */
    public void insertData(int positionInCurrentPage, RemotePlaybackInfo info) {
        RemotePlaybackVideoViewViewModel videoViewModel = videoViewModelMap.get(positionInCurrentPage);
        if(videoViewModel == null)  return;

        int originPosition = getPositionByChannel(info.getmChannel());
        if(originPosition != -1){
            RemotePlaybackVideoViewViewModel originVideoViewModel = videoViewModelMap.get(originPosition);
            playbackInfoMap.remove(originPosition);
            if(originVideoViewModel != null ){
                originVideoViewModel.setRsChannel(null);
            }
        }

        RSChannel rsChannel = videoViewModel.getRsChannel();

        // With sync play on, the new channel starts from the shared time instead of its own.
        if(syncPlayEnabled) {
            info.setmCurrentTime(getSyncCurrentTime());
        }

        // A busy target cell is stopped first, which saves its time into the old info before that
        // entry is dropped.
        if(rsChannel != null){
            if(rsChannel.isPlaybackPlaying.get()){
                stopPlay(videoViewModel);
                playbackInfoMap.remove(positionInCurrentPage);
            }
        }

        startPlay(videoViewModel, info);

        // Stored under the cell's own position, which getView and exchangeView keep up to date.
        playbackInfoMap.put(videoViewModel.getPostion(), info);
    }

    public RemotePlaybackInfo getInfo(int positionInCurrentPage){
        return playbackInfoMap.get(positionInCurrentPage);
    }

    /**
     * Infos without a channel are skipped, so this method binds a cell only to a non-null channel.
     */
    private void startPlay(RemotePlaybackVideoViewViewModel videoViewModel, RemotePlaybackInfo info){
        if(videoViewModel == null || info == null)  return;

        RSChannel rsChannel = info.getmChannel();
        if(rsChannel == null) return;

        videoViewModel.setRsChannel(rsChannel);
        videoViewModel.setSyncPlay(syncPlayEnabled);
        videoViewModel.startPlayBack(info, true);
    }

    /**
     * Before clearing the cell, writes its current playback time back into the stored info so a
     * later startPlay resumes from there. Cells with no bound channel are left untouched.
     */
    private void stopPlay(RemotePlaybackVideoViewViewModel videoViewModel){
        if(videoViewModel == null)  return;
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if(rsChannel == null)   return;

        RemotePlaybackInfo playbackInfo = playbackInfoMap.get(videoViewModel.getPostion());
        if(playbackInfo != null){
            String currentTime = videoViewModel.getCurrentTime();
            if(currentTime != null){
               playbackInfo.setmCurrentTime(currentTime);
            }
        }

        videoViewModel.clearPlayback();
    }

    /**
     * Cells are stopped and sync play ends first. Then the current map is copied into the cache
     * and emptied, ready for replacePlaybackInfoMap.
     */
    public void cleanAllPlayers(){
        stopAllPlay();
        cachedPlaybackInfoMap.clear();

        SyncPlayManager.getInstance().stopSyncPlay();

        for (Map.Entry<Integer, RemotePlaybackInfo> entry : playbackInfoMap.entrySet()){
            RemotePlaybackInfo playbackInfo = entry.getValue();
            cachedPlaybackInfoMap.put(entry.getKey(), playbackInfo);
        }



        playbackInfoMap.clear();

    }


    /**
     * Clears every registered cell directly instead of through stopPlay, so stored infos keep the
     * time they already had rather than each cell's live time.
     */
    public void stopAllPlay(){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();
            videoViewModel.clearPlayback();
        }
    }

    /**
     * Changes the cells per page, recomputes the page count from the highest used position,
     * optionally resets the page index and redraws. It then tells the listener whether the grid
     * now shows a single cell.
     */
    public void setShowView(int mShowView, boolean resetCurPage) {
        setmShowView(mShowView);

        mTotalPageCount = calculationTotalPageCount();

        if (resetCurPage){
            super.resetCurPageIndex();
        }

        notifyDataSetChanged();

        if(listener != null){
            listener.onSplitChangeed(mShowView == 1 ? true : false);
        }
    }

    /**
     * The page count is the ceiling of (highest key + 1) divided by cells per page, and at least
     * 1. For example, keys {0, 5} with 4 cells per page give 6 positions: 6 / 4 = 1 with remainder
     * 2, so 2 pages. An empty map counts as 1 position and 1 page.
     */
    private int calculationTotalPageCount() {
        int maxPosition = 0;
        for (Integer position : playbackInfoMap.keySet()){
            if(maxPosition < position) maxPosition = position;
        }

        int currentPlayContNumber = maxPosition + 1;
        int count = currentPlayContNumber / getmShowView() + (currentPlayContNumber % getmShowView() > 0 ? 1 : 0);

        return count > 0 ? count : 1;
    }

    /**
     * Serializes each entry that has a channel and a channel model into JSON array text. An entry
     * that fails to serialize is logged and left out.
     */
    public String getStopChannelsInfo() {

        JSONArray infoList = new JSONArray();
        for (Map.Entry<Integer, RemotePlaybackInfo> entry : playbackInfoMap.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackInfo playbackInfo = entry.getValue();

            if(playbackInfo == null)    continue;

            RSChannel rsChannel = playbackInfo.getmChannel();
            if (rsChannel == null) {
                continue;
            }
            ChannelModel channelModel = rsChannel.getModel();
            if (channelModel == null) {
                continue;
            }

            JSONObject info = new JSONObject();

            try {
                info.put("channelKeyPlayBackInfo", channelModel.getPrimaryKey());
                info.put("indexPlaybackInfo", position);
                // Prefers the live time of a cell bound at this position, and falls back to the
                // entry's begin time when there is no cell or no live time.
                RemotePlaybackVideoViewViewModel videoViewModel = videoViewModelMap.get(position);
                if(videoViewModel != null && videoViewModel.getCurrentTime() != null){
                    info.put("ctimePlaybackInfo", videoViewModel.getCurrentTime());
                }else {
                    info.put("ctimePlaybackInfo", playbackInfo.getmBeginTime());
                }

                info.put("recordTypePlaybackInfo", playbackInfo.getRecordType());
                info.put("streamTypePlaybackInfo", playbackInfo.getmStreamType());
                infoList.put(info);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return infoList.toString();


    }


    /**
     * Whether the cell is new or reused, it is tagged with this position and registered under it,
     * so later lookups by position find the cell now shown there.
     */
    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        View cameraView = null;
        if (convertView == null) {
            convertView = cameraView = new RemotePlaybackVideoView(context);
            RemotePlaybackVideoViewViewModel videoViewModel = ((RemotePlaybackVideoView) cameraView).getVideoViewModel();
            videoViewModel.setPostion(position);
            videoViewModelMap.put(position, videoViewModel);
        } else {
            RemotePlaybackVideoViewViewModel videoViewModel = ((RemotePlaybackVideoView) convertView).getVideoViewModel();
            videoViewModel.setPostion(position);
            videoViewModelMap.put(position, videoViewModel);
        }

        return convertView;
    }


    /**
     * Toggles between one cell and the previous layout, and passes true so the page index is
     * reset.
     */
    @Override
    public boolean onDoubleTap(int position) {
        setShowView((getmShowView() == 1) ? getPreShowView() : 1 , true);

        return true;
    }

    @Override
    public void onSingleTap() {
        if(listener != null){
            listener.onSingleTap();
        }
    }

    /**
     * Returns false and changes nothing if no cell, or no channel, is at the position. Otherwise
     * both map entries are dropped before the cell is cleared, so the playback time is not saved
     * back.
     */
    @Override
    public boolean closePlayView(int position){

        RemotePlaybackVideoViewViewModel videoViewModel = videoViewModelMap.get(position);
        if(videoViewModel == null){
            return false;
        }
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if(rsChannel == null){
            return false;
        }

        videoViewModelMap.remove(position);
        playbackInfoMap.remove(position);
        videoViewModel.clearPlayback();

        return true;
    }


    /**
     * The superclass runs first, so mCurrentPageIndex already holds newPage. Cells off the page
     * are stopped before the cells on it are started, and then the listener is told.
     */
    @Override
    public void pageIndexChanged(int oldPage, int newPage) {
        super.pageIndexChanged(oldPage, newPage);

        closeNoCurrentPageVideo();
        playCurrentPageVideo();

        if(listener != null){
            listener.pageIndexChanged(oldPage, newPage);
        }

    }

    /**
     * Swaps both the infos and the view models between two positions. An empty side becomes an
     * empty side on the other position, and the view models' own positions are updated to match.
     * Playback is not restarted here.
     */
    @Override
    public void exchangeView(int positionInCurrentPage1, int positionInCurrentPage2) {

        RemotePlaybackInfo info1 = playbackInfoMap.get(positionInCurrentPage1);
        RemotePlaybackInfo info2 = playbackInfoMap.get(positionInCurrentPage2);
        RemotePlaybackVideoViewViewModel videoViewModel1 = videoViewModelMap.get(positionInCurrentPage1);
        RemotePlaybackVideoViewViewModel videoViewModel2 = videoViewModelMap.get(positionInCurrentPage2);

        if(info1 != null){
            playbackInfoMap.put(positionInCurrentPage2, info1);
        }else {
            playbackInfoMap.remove(positionInCurrentPage2);
        }

        if(info2 != null){
            playbackInfoMap.put(positionInCurrentPage1, info2);
        }else {
            playbackInfoMap.remove(positionInCurrentPage1);
        }


        if(videoViewModel1 != null){
            videoViewModelMap.put(positionInCurrentPage2, videoViewModel1);
        }else {
            videoViewModelMap.remove(positionInCurrentPage2);
        }

        if(videoViewModel2 != null){
            videoViewModelMap.put(positionInCurrentPage1, videoViewModel2);
        }else {
            videoViewModelMap.remove(positionInCurrentPage1);
        }

        if(videoViewModel1 != null){
            videoViewModel1.setPostion(positionInCurrentPage2);
        }

        if(videoViewModel2 != null){
            videoViewModel2.setPostion(positionInCurrentPage1);
        }
    }

    @Override
    public void selectedViewChanged(int selectedView) {
        super.selectedViewChanged(selectedView);
        RemotePlaybackVideoViewViewModel videoViewModel = videoViewModelMap.get(selectedView);
        if(listener != null){
            listener.selectedView(videoViewModel);
        }
    }

    /**
     * The page range is [mShowView * page, mShowView * (page + 1)). For example, 4 cells on page 1
     * cover positions 4 to 7. Cells outside the range are stopped, which saves their time.
     */
    private void closeNoCurrentPageVideo(){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();

            int beginMinPosition = getmShowView() * mCurrentPageIndex;
            int beginMaxPosition = getmShowView() * (mCurrentPageIndex + 1);
            if(!(position >= beginMinPosition && position < beginMaxPosition)){
                stopPlay(videoViewModel);
            }
        }
    }

    /**
     * Sync time is written into the stored info only when sync play is on and alarm mode is off,
     * even for cells that then keep playing.
     */
    private void playCurrentPageVideo(){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();

            int beginMinPosition = getmShowView() * mCurrentPageIndex;
            int beginMaxPosition = getmShowView() * (mCurrentPageIndex + 1);
            if((position >= beginMinPosition && position < beginMaxPosition)){
                RSChannel rsChannel1 = videoViewModel.getRsChannel();
                RemotePlaybackInfo playbackInfo = playbackInfoMap.get(position);
                RSChannel rsChannel2 = null;
                if(playbackInfo != null){
                    rsChannel2 = playbackInfo.getmChannel();

                    if(syncPlayEnabled){
                        if(!alarmEnabled) {
                            playbackInfo.setmCurrentTime(getSyncCurrentTime());
                        }
                    }
                }
                // An empty cell starts if an info is stored at its position. A cell already
                // showing the same channel, compared by reference, is left alone. Any other bound
                // cell is stopped and restarted, and if no info is stored there, startPlay does
                // nothing after the stop.
                if(rsChannel1 == null){
                    if(rsChannel2 != null){
                        startPlay(videoViewModel, playbackInfo);
                    }
                }else {
                    if(rsChannel1 == rsChannel2)    continue;
                    stopPlay(videoViewModel);
                    startPlay(videoViewModel, playbackInfo);
                }

            }
        }
    }

    /**
     * Sets the record type on every stored info, but only cells on the current page are told to
     * switch now. The other infos keep the new type for later.
     */
    public void setRecordType(int recordType) {
        for(RemotePlaybackInfo remotePlaybackInfo : playbackInfoMap.values()){
            if(remotePlaybackInfo != null){
                remotePlaybackInfo.setRecordType(recordType);
            }
        }

        changeCurrentPageRecordType(recordType);
    }

    private void changeCurrentPageRecordType(int recordType){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();

            int beginMinPosition = getmShowView() * mCurrentPageIndex;
            int beginMaxPosition = getmShowView() * (mCurrentPageIndex + 1);
            if((position >= beginMinPosition && position < beginMaxPosition)){
                videoViewModel.playbackChangeRecordType(recordType);
            }
        }
    }

    /**
     * Month searches run only for cells on the current page and always request the main stream.
     */
    public void startMonthSearch(String currentTime, int recordType){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();

            int beginMinPosition = getmShowView() * mCurrentPageIndex;
            int beginMaxPosition = getmShowView() * (mCurrentPageIndex + 1);
            if((position >= beginMinPosition && position < beginMaxPosition)){
                videoViewModel.searchRecordByMonth(currentTime, RSDefine.StreamType.MainStream, recordType);
            }
        }
    }

    /**
     * Sets the begin time on every stored info, but only cells on the current page change their
     * play time now.
     */
    public void setPlayTime(String time){
        for(RemotePlaybackInfo remotePlaybackInfo : playbackInfoMap.values()){
            if(remotePlaybackInfo != null){
                remotePlaybackInfo.setmBeginTime(time);
            }
        }

        changeCurrentPagePlayTime(time);
    }

    private void changeCurrentPagePlayTime(String time){
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : videoViewModelMap.entrySet()){
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel videoViewModel = entry.getValue();

            int beginMinPosition = getmShowView() * mCurrentPageIndex;
            int beginMaxPosition = getmShowView() * (mCurrentPageIndex + 1);
            if((position >= beginMinPosition && position < beginMaxPosition)){
                videoViewModel.playbackChangePlayTime(time);
            }
        }
    }

    /**
     * Clears the shared sync time only when sync play is on. getSyncCurrentTime then falls back to
     * the start of today.
     */
    public void onDestroy(){
        if(syncPlayEnabled) {
            SyncPlayManager.getInstance().setSyncCurrentTime(null);
        }
    }

    public void setSyncPlay(boolean syncPlayEnabled) {
        this.syncPlayEnabled = syncPlayEnabled;
    }

    public boolean isSyncPlay() {
        return syncPlayEnabled;
    }

    /**
     * Returns the shared sync time, or the start of today when none is set.
     */
    private String getSyncCurrentTime(){
        if(SyncPlayManager.getInstance().getSyncCurrentTime() == null) {
            return TimeUtils.getNowDayStart();
        }else {
            return SyncPlayManager.getInstance().getSyncCurrentTime();
        }
    }

    public boolean isAlarm() {
        return alarmEnabled;
    }

    public void setAlarm(boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }
}
