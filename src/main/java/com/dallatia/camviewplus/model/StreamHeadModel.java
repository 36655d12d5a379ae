/*
 * Expandable header row for a stream group in the adapter library's multi-item list, with
 * StreamItemModel rows as its children. It carries the stream's type name and value, stream type,
 * resolution, bitrate, frame rate and maximum frame rate. It reports item type 0 and level 0 for
 * every instance, which places it at the top of the expandable tree. All int fields default to 0
 * and all object fields to null until set.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * The children held in the inherited sub-item list are StreamItemModel entries, as the generic
 * parameter requires.
 */
public class StreamHeadModel extends AbstractExpandableItem<StreamItemModel> implements MultiItemEntity {

    private String typeName;
    private int ResolutionWidth;
    private int ResolutionHight;
    private int Bitrate;
    private int Fps;
    private String typeValue;
    private int maxFramerate;
    private RSDefine.StreamType streamType;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getResolutionWidth() {
        return ResolutionWidth;
    }

    public void setResolutionWidth(int resolutionWidth) {
        ResolutionWidth = resolutionWidth;
    }

    public int getResolutionHight() {
        return ResolutionHight;
    }

    public void setResolutionHight(int resolutionHight) {
        ResolutionHight = resolutionHight;
    }

    public int getBitrate() {
        return Bitrate;
    }

    public void setBitrate(int bitrate) {
        Bitrate = bitrate;
    }

    public int getFps() {
        return Fps;
    }

    public void setFps(int fps) {
        Fps = fps;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    @Override
    public int getItemType() {
        // Item type 0 marks a header row, while StreamItemModel reports 1, so the adapter can tell
        // the two row kinds apart.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places every header at the top of the expandable hierarchy.
        return 0;
    }
}
