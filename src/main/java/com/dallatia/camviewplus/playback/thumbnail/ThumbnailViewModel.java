/*
 * Drives the thumbnail picker for remote playback. startThumbnails asks PlaybackThumbnails for
 * results, which arrive in thumbnailsCallback as JSON strings and are posted to a Handler. That
 * Handler runs list updates on the looper of the thread that created this object. A "day search"
 * result builds the item list and marks the item that holds currentTime as playing. Each later
 * "thumbnail search" result fills in the image file path of the item with the matching index, and
 * a null result stops the session. Clicking an item returns its begin timestamp to the calling
 * activity and closes it.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;

import com.dallatia.camviewplus.functions.PlaybackThumbnails;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.LogUtil;
import com.dallatia.sdkwrapper.callback.ThumbnailsCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThumbnailViewModel extends BaseObservable implements ThumbnailItemListener, ThumbnailsCallback {
    private static final String DAY_SEARCH = "day search";
    private static final String THUMBNAIL_SEARCH = "thumbnail search";

    private static final int MSG_DAY_SEARCH = 0;
    private static final int MSG_THUMBNAIL_SEARCH = 1;
    private static final int MSG_SEARCH_FINISH = 2;

    private ThumbnailActivity mActivity;
    /**
     * Compared in compareData with each item's begin and end timestamps, so it must use the same
     * units as ThumbnailsItemData.
     */
    private long currentTime;//播放时间时间戳

    /**
     * Replaced as a whole on each day search. Thumbnail results change items in place through
     * their own observable fields, so bound rows update without resetting the list.
     */
    public final ObservableField<List<ThumbnailsItemData>> observableList = new ObservableField<>();

    /**
     * After a day search this is the index of the item marked playing, or -1 if that list was
     * empty. It is 0 before any search.
     */
    private int playingIndex = 0;

    public int getPlayingIndex() {
        return playingIndex;
    }

    /**
     * Receives the messages posted by thumbnailsCallback, so parsing results and list changes
     * happen on this handler's thread rather than the callback's.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DAY_SEARCH:
                    JSONArray detailInfo = (JSONArray) msg.obj;
                    List<ThumbnailsItemData> itemDataList = new ArrayList<>();
                    // A malformed entry ends parsing at that point. Entries already read are kept
                    // and still shown.
                    try {
                        for (int i = 0; i < detailInfo.length(); i++) {
                            JSONObject object = detailInfo.getJSONObject(i);
                            String sTimeStamp = object.getString("time");
                            int sIndex = object.getInt("index");
                            itemDataList.add(new ThumbnailsItemData(sTimeStamp, sIndex));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An empty list leaves no item marked, since searchPlayingIndex then
                    // returns -1.
                    playingIndex = searchPlayingIndex(itemDataList);
                    if (playingIndex >= 0) {
                        itemDataList.get(playingIndex).isPlaying.set(true);
                    }
                    observableList.set(itemDataList);
                    break;
                case MSG_THUMBNAIL_SEARCH:
                    String name = (String) msg.obj;
                    int index = msg.arg1;
                    // Expects the day-search list to be set first. Only the first item whose index
                    // matches gets the file path, and an index with no match is ignored.
                    for (int i = 0; i < observableList.get().size(); i++) {
                        ThumbnailsItemData itemData = observableList.get().get(i);
                        if (itemData.index.get() == index) {
                            observableList.get().get(i).path.set(name);
                            break;
                        }
                    }
                    break;
                case MSG_SEARCH_FINISH:
                    stopThumbnail();
                    break;
            }
        }
    };
    private PlaybackThumbnails rsThumbnails = new PlaybackThumbnails();

    public ThumbnailViewModel(ThumbnailActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Binary search that assumes items are ordered newest first. A -1 from compareData means the
     * item starts after currentTime, so the search moves right toward older items; a 1 moves it
     * left. Example: begins 300, 200 and 100, each item 50 long, with currentTime 270. The search
     * checks mid 1, finds 270 past that item's end but not past item 0's begin of 300, and returns
     * 1. If the loop ends without a match, the last index is returned; for currentTime 50 that is
     * 2.
     */
    private int searchPlayingIndex(List<ThumbnailsItemData> itemDataList) {
        int low = 0;
        int high = itemDataList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int result = compareData(mid, itemDataList);
            if (result < 0) {
                low = mid + 1;
            } else if (result <= 0) {
                return mid;//找到
            } else {
                high = mid - 1;
            }
        }
        return itemDataList.size() - 1;
    }

    /**
     * Returns 0 when currentTime falls inside the item's range, or when the item is at index 0,
     * or when currentTime is at or before the previous item's begin time; returns 1 for a later
     * time and -1 for an earlier start.
     */
    private int compareData(int index, List<ThumbnailsItemData> itemDataList) {
        ThumbnailsItemData data = itemDataList.get(index);
        if (currentTime >= data.bTimeStamp.get()) {//小于当前时间
            if (currentTime < data.eTimeStamp.get()) {//获得
                return 0;
            } else {
                // The newest item has no newer neighbour, so a time after its end still selects
                // it.
                if ((index - 1) < 0) {
                    return 0;
                } else {
                    ThumbnailsItemData lastData = itemDataList.get(index - 1);
                    long endStateTime = lastData.bTimeStamp.get();
                    // currentTime falls in the gap between this item's end and the next newer
                    // item's begin, so the gap belongs to this item.
                    if (currentTime <= endStateTime) {
                        return 0;
                    }
                }
            }
            return 1;
        } else {//大于当前时间
            return -1;
        }
    }

    /**
     * Registers this object as the callback and returns the start result unchanged. Results arrive
     * later through thumbnailsCallback.
     */
    public RSDefine.RSErrorCode startThumbnails(RemotePlaybackInfo playbackInfo) {
        RSDefine.RSErrorCode rs = rsThumbnails.startPlayBackThumbnails(playbackInfo, this, true);
        return rs;
    }

    public void stopThumbnail() {
        rsThumbnails.stopPlayBackThumbnails();
    }

    @Override
    public void thumbnailItemClick(ThumbnailsItemData itemData) {
        // Sends back the clicked item's begin timestamp under "time", then closes the picker.
        Intent intent = new Intent();
        intent.putExtra("time", itemData.bTimeStamp.get());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void thumbnailsCallback(String result) {
        // A null result marks the end of the search. The stop is posted to the handler rather than
        // called directly.
        if (result == null) {
            Message message = new Message();
            message.what = MSG_SEARCH_FINISH;
            mHandler.sendMessage(message);
            LogUtil.e("thumbnailsCallback", "success");
        } else {
            try {
                // Any JSON error, such as a missing "callback type" or "detail info", drops the
                // whole result. Both types need "detail info", and any other callback type is
                // ignored.
                JSONObject resultJSON = new JSONObject(result);
                String callbackType = resultJSON.getString("callback type");
                JSONArray detailInfo = resultJSON.getJSONArray("detail info");
                if (callbackType.equals(DAY_SEARCH)) {
                    Message message = new Message();
                    message.what = MSG_DAY_SEARCH;
                    message.obj = detailInfo;
                    mHandler.sendMessage(message);
                    LogUtil.e("thumbnailsCallback", "day search");
                } else if (callbackType.equals(THUMBNAIL_SEARCH)) {
                    String fileName = resultJSON.getString("file name");
                    // Only the first detail entry's index is used to find the item this file
                    // belongs to.
                    JSONObject object = detailInfo.getJSONObject(0);
                    int index = object.getInt("index");
                    Message message = new Message();
                    message.what = MSG_THUMBNAIL_SEARCH;
                    message.obj = fileName;
                    message.arg1 = index;
                    mHandler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be set before the day-search result is handled, because searchPlayingIndex reads it
     * then.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
