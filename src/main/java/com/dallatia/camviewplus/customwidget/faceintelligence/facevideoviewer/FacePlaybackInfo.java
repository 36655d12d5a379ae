/*
 * Playback request for a face-intelligence clip that extends remote playback info with an end
 * time.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;

public class FacePlaybackInfo extends RemotePlaybackInfo {

    public FacePlaybackInfo(RSChannel channel, String startTime, String endTime,
                            RSDefine.StreamType streamType,int playbackControlType,String ivifiledata) {
        // The parent constructor takes no end time, so it is stored right after through
        // setmEndTime.
        super(channel, startTime, streamType,playbackControlType,ivifiledata);
        this.setmEndTime(endTime);
    }

}
