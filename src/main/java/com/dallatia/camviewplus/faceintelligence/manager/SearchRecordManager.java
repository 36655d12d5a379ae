/*
 * Runs a record search for one channel over a time range and gathers the video segments it reports
 * into a list. searchRecordByDay stops any earlier search, clears the list and starts a new
 * RecordDaySearch with the channel and the begin time, end time, stream type and record type held
 * in the fields, so the setters must be called before it. Each result arrives through
 * playbackCallback and is handled by processDayCallback on the Android main thread. The code
 * treats a null payload as the end: the search is stopped and daySrearchCallback receives the
 * gathered list.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.SimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RecordDaySearch;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtils;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRecordManager {
    /**
     * Holds the most recent search so stopDaySearch can stop it; it is null until the first search
     * with a channel.
     */
    private RecordDaySearch rsDaySearch;

    private RSChannel rsChannel;
    private String beginTime;
    private String endTime;
    private RSDefine.StreamType streamType;
    private int recordType;
    /**
     * Segments accumulate during one search; searchRecordByDay clears the list before a new
     * search starts.
     */
    private final ArrayList<VideoHourOfDayInfo> videoHourOfDayInfos = new ArrayList<>();
    /**
     * Told once per search, when the end-of-results payload arrives; may be null, in which case
     * results are still gathered but nobody is notified.
     */
    private DaySrearchCallback daySrearchCallback;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public SearchRecordManager(DaySrearchCallback daySrearchCallback, RSChannel rsChannel) {
        this.daySrearchCallback = daySrearchCallback;
        this.rsChannel = rsChannel;
    }

    public void stopDaySearch() {
        if (rsDaySearch != null) {
            rsDaySearch.stopSearch();
        }
    }

    /**
     * The earlier search is stopped and the list cleared even when rsChannel is null, so a null
     * channel returns rs_fail and leaves an empty list. Otherwise the result code comes from
     * startSearch.
     */
    public RSDefine.RSErrorCode searchRecordByDay() {
        stopDaySearch();
        videoHourOfDayInfos.clear();
        if (rsChannel == null)
            return RSDefine.RSErrorCode.rs_fail;
        // A fresh RecordDaySearch per call, so rsDaySearch always points at the search that
        // stopDaySearch should stop next.
        rsDaySearch = new RecordDaySearch();
        return rsDaySearch.startSearch(rsChannel, beginTime, endTime, streamType, recordType, false, playbackCallback);
    }

    public interface DaySrearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfos);
    }

    /**
     * Each payload is handed to processDayCallback inside an Observable subscribed on the Android
     * main thread, so list changes and daySearchOver run there.
     */
    PlaybackCallback playbackCallback = new SimplePlaybackCallback() {
        @Override
        public void day_callback(final String data) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    processDayCallback(data);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    };

    /**
     * 处理RecordDaySearch回调的结果数据
     *
     * @param data 回调过来的结果数据
     */
    private void processDayCallback(String data) {
        // The list passed on is the field itself, not a copy, so the next searchRecordByDay clears
        // what the receiver holds.
        if (data == null) {
            stopDaySearch();
            if (daySrearchCallback != null) daySrearchCallback.daySearchOver(videoHourOfDayInfos);
        } else {
            try {
                JSONObject json = new JSONObject(data);
                // index, type, size and time are read as strings; a missing key throws
                // JSONException, but a non-numeric value throws NumberFormatException, which the
                // catch below does not handle.
                long index = Long.parseLong(json.getString("index"));
                int type = Integer.parseInt(json.getString("type"));
                // The parsed size is thrown away; the call only requires it to be numeric.
                Integer.parseInt(json.getString("size"));

                String timeStr = json.getString("time");
                // time is expected as "start - end"; without that separator timeArray has one
                // element and timeArray[1] throws ArrayIndexOutOfBoundsException.
                String[] timeArray = timeStr.split(" - ");
                long beginTime = TimeUtils.string2Millis(timeArray[0]);
                long endTime = TimeUtils.string2Millis(timeArray[1]);

                // One segment per payload, appended in arrival order.
                videoHourOfDayInfos.add(new VideoHourOfDayInfo(index, type, beginTime, endTime));
            } catch (JSONException e) {
                // A payload missing a key is skipped and the search goes on.
                e.printStackTrace();
            }

        }
    }
}
