/*
 * Integer codes tagging time-bar events: play video after a drag, or scrolling.
 */
package com.dallatia.camviewplus.customwidget.timebar;

/**
 * TimeBar的事件类型
 */
public class ActionType {
    /**
     * 拖动时间轴播放视频
     */
    public static final int PLAY_VIDEO_BY_DRAG_TIME = 1001;
    public static final int SCROLLING_TIME_BAR = 1002;
}
