/*
 * Holds the two callback contracts of the face video viewer: one reports the current playback time
 * text for a viewer model, and the other delivers the hour-of-day list from a day search.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.List;

public class FaceVideoViewerEventCallBack {

    public interface PlayTimeCallback {
        /**
         * 视频播放时间回调
         */
        void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String time);
    }

    public interface SearchCallback {
        /**
         * Called with the list built by a finished search of one day.
         */
        void daySearchOver(List<VideoHourOfDayInfo> dayList);
    }
}
