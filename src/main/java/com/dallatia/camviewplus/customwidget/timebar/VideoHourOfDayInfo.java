/*
 * Mutable holder for one video segment: an index, a type code, and start and end instants as epoch
 * milliseconds, each with a getter and setter.
 */
package com.dallatia.camviewplus.customwidget.timebar;

public class VideoHourOfDayInfo {

    private int type;
    private long startTimeInMillisecond;//距离1970的毫秒数。
    /**
     * Also epoch milliseconds, like the start; nothing here checks that it is not before the
     * start.
     */
    private long endTimeInMillisecond;
    private long index;

    /**
     * Argument order is index, type, start, end; index comes first although it is declared last,
     * so positional calls must follow this order.
     */
    public VideoHourOfDayInfo( long index,int type, long startTimeInMillisecond, long endTimeInMillisecond) {
        this.index = index;
        this.type = type;
        this.startTimeInMillisecond = startTimeInMillisecond;
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTimeInMillisecond() {
        return startTimeInMillisecond;
    }

    public void setStartTimeInMillisecond(long startTimeInMillisecond) {
        this.startTimeInMillisecond = startTimeInMillisecond;
    }

    public long getEndTimeInMillisecond() {
        return endTimeInMillisecond;
    }

    public void setEndTimeInMillisecond(long endTimeInMillisecond) {
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

}
