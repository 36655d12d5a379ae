/*
 * Child row under a StreamHeadModel header, holding one selectable option's label, checked flag
 * and parent position, plus the option's category and its resolution, frame-rate and stream-type
 * data. The type field records which of the four categories the row belongs to. getItemType
 * returns TYPE_RESOLUTION whatever that field holds, so all children share one adapter view type.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

public class StreamItemModel implements MultiItemEntity {

    /**
     * Category codes meant for the type field through setType; they are separate from the adapter
     * view type.
     */
    public final static int TYPE_STREAM = 0;
    public final static int TYPE_RESOLUTION = 1;
    public final static int TYPE_FRAME_RATE = 2;
    public final static int TYPE_BIT_RATE = 3;
    private String item;
    private boolean isChecked = false;
    /**
     * Index of the owning header, supplied by the caller through setParentPos; it defaults to 0.
     */
    private int parentPos;

    private int type;
    private int resolutionWidth;
    private int resolutionHight;
    private int resolutionsetIndex;
    private int maxFramerate;
    private RSDefine.StreamType streamType;


    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public int getResolutionHight() {
        return resolutionHight;
    }

    public void setResolutionHight(int resolutionHight) {
        this.resolutionHight = resolutionHight;
    }

    public int getResolutionsetIndex() {
        return resolutionsetIndex;
    }

    public void setResolutionsetIndex(int resolutionsetIndex) {
        this.resolutionsetIndex = resolutionsetIndex;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    @Override
    public int getItemType() {
        // Returns a constant instead of type, so the category never changes the view type; header
        // rows report 0.
        return TYPE_RESOLUTION;
    }
}
