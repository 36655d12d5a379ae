/*
 * Keeps the begin, end and current times and the day search result of one playback cell consistent
 * with each other. setmBeginTime is the central step: it normalises the time through
 * PlaybackDateTime, starts playback there, derives the end of that day and creates a fresh
 * VideoOneDayInfo for the date; every constructor goes through it, and setRecordType also replaces
 * the search result. A time that does not parse is stored as given.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * What one playback cell plays: the channel, stream and record type, the searched window
 * (begin..end, "yyyy-MM-dd HH:mm:ss"), the time to play from, and the day search result that
 * fills the time bar.
 */
public class RemotePlaybackInfo {

    private RSChannel mChannel;
    private RSDefine.StreamType mStreamType;
    private int recordType;
    private String mBeginTime;
    private String mEndTime;
    private String mCurrentTime;
    private VideoOneDayInfo mDaySearchResult;

    /**
     * Plays the day of the given time from that time on.
     */
    public RemotePlaybackInfo(RSChannel channel, RSDefine.StreamType streamType, int recordType, String time) {
        this.mChannel = channel;
        this.mStreamType = streamType;
        this.recordType = recordType;
        // setmBeginTime sets begin, current and end from the given time; begin is then moved to
        // the start of that day while current stays at the given time, so the whole day is
        // searched but play starts later.
        setmBeginTime(time);
        String dayStart = PlaybackDateTime.beginTimeStringFromDateTimeString(mCurrentTime);
        // When the day start comes back empty, begin stays at the given time.
        if (!dayStart.isEmpty()) {
            mBeginTime = dayStart;
        }
    }

    /**
     * Plays the day that starts at beginTime from its start.
     */
    public RemotePlaybackInfo(RSChannel channel, String beginTime, RSDefine.StreamType streamType, int recordType) {
        this.mChannel = channel;
        this.mStreamType = streamType;
        this.recordType = recordType;
        setmBeginTime(beginTime);
    }

    /**
     * Searches from beginTime to the end of its day and plays from currentTime (an alarm or a
     * snapshot moment inside that window).
     */
    public RemotePlaybackInfo(RSChannel channel, String beginTime, RSDefine.StreamType streamType, int recordType, String currentTime) {
        // The delegated constructor sets current to begin through setmBeginTime, so currentTime
        // must be assigned after it.
        this(channel, beginTime, streamType, recordType);
        this.mCurrentTime = currentTime;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(RSDefine.StreamType streamType) {
        this.mStreamType = streamType;
    }

    public int getRecordType() {
        return recordType;
    }

    /**
     * Another record type finds other segments, so the day has to be searched again.
     */
    public void setRecordType(int recordType) {
        if (this.recordType != recordType) {
            // The new result is for the current begin date; setting the same type keeps the
            // existing result.
            mDaySearchResult = newDayResult(mBeginTime);
        }
        this.recordType = recordType;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    /**
     * Moves the cell to the day of the given time: the window runs from it to the end of that day,
     * playback starts there and the day is searched afresh.
     */
    public void setmBeginTime(String beginTime) {
        // A null time stays null, and a string that PlaybackDateTime cannot parse is kept
        // unchanged instead of being reformatted.
        PlaybackDateTime dateTime = beginTime == null ? null : PlaybackDateTime.dataTimeFromString(beginTime);
        this.mBeginTime = dateTime == null ? beginTime : dateTime.formatString();
        this.mCurrentTime = mBeginTime;
        // With a null begin the end is null as well.
        this.mEndTime = mBeginTime == null ? null : PlaybackDateTime.endTimeStringFromDateTimeString(mBeginTime);
        // The result is replaced on every call, even when the time is unchanged, so earlier search
        // data is dropped.
        this.mDaySearchResult = newDayResult(mBeginTime);
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String endTime) {
        // Changing the end or current time leaves the day search result untouched.
        this.mEndTime = endTime;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    public void setmCurrentTime(String currentTime) {
        this.mCurrentTime = currentTime;
    }

    public VideoOneDayInfo getmDaySearchResult() {
        return mDaySearchResult;
    }

    private static VideoOneDayInfo newDayResult(String time) {
        PlaybackDateTime dateTime = time == null ? null : PlaybackDateTime.dataTimeFromString(time);
        if (dateTime == null) {
            // A null or unparsable time yields a result whose year, month and day are all 0.
            return new VideoOneDayInfo(0, 0, 0);
        }
        // The result covers the same date as the parsed time.
        return new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
    }
}
