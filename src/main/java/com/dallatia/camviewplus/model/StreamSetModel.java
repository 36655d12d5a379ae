/*
 * Holds a set of stream-encoding settings as plain fields with matching accessors. These cover
 * audio and video switches, bitrate value, mode, type and range, frame rate and its limits,
 * I-frame interval, encoding types, quality and resolution options. Option ranges are lists of
 * wrapper objects rather than bare numbers: Item for int values and LongItem for long values.
 * Every int field defaults to 0 and every list to null until set. toString prints all twenty-five
 * fields, and the wrappers print their own values, so a whole settings object can be logged on one
 * line.
 */
package com.dallatia.camviewplus.model;

import java.util.List;

public class StreamSetModel {

    /**
     * Flags and codes are stored as raw ints, and no setter checks their range.
     */
    private int AMRSwitch;
    private int AudioSwitch;
    private int BitRateMode;
    private int Bitrate;
    /**
     * Bitrate bounds use LongItem so that values beyond the int range fit, while the other option
     * lists use Item.
     */
    private List<LongItem> BitrateRange;
    private int BitrateType;
    private int CustomBitrate;
    private int Fps;
    /**
     * Frame-rate limits are lists of Item wrappers; read a number by calling getItem() on an
     * element.
     */
    private List<Item> FrameRateMax;
    private List<Item> FrameRateMin;
    private int HaveAudio;
    private int HideEncType;
    private int IFrameInterval;
    private int Num;
    private int ProfileLevel;
    /**
     * Height and width options are held as two separate lists of Item, and nothing here ties their
     * lengths together.
     */
    private List<Item> ResolutionHight;
    private List<Item> ResolutionWidth;
    private int ResolutionsetIndex;
    private int SoleResolutionMode;
    private int UseJPEG;
    private int UsedEncType;
    private int VideoEncType;
    private int VideoQuality;
    private int VideoSwitch;
    /**
     * Lowercase, unlike the other fields; its accessors are getCh and setCh.
     */
    private int ch;

    /**
     * Accessor names keep the fields' capitalization, as in getAMRSwitch and getIFrameInterval.
     */
    public int getAMRSwitch() {
        return AMRSwitch;
    }

    public void setAMRSwitch(int AMRSwitch) {
        this.AMRSwitch = AMRSwitch;
    }

    public int getAudioSwitch() {
        return AudioSwitch;
    }

    public void setAudioSwitch(int audioSwitch) {
        AudioSwitch = audioSwitch;
    }

    public int getBitRateMode() {
        return BitRateMode;
    }

    public void setBitRateMode(int bitRateMode) {
        BitRateMode = bitRateMode;
    }

    public int getBitrate() {
        return Bitrate;
    }

    public void setBitrate(int bitrate) {
        Bitrate = bitrate;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<LongItem> getBitrateRange() {
        return BitrateRange;
    }

    /**
     * Keeps the passed list by reference, so later edits by the caller show up here.
     */
    public void setBitrateRange(List<LongItem> bitrateRange) {
        BitrateRange = bitrateRange;
    }

    public int getBitrateType() {
        return BitrateType;
    }

    public void setBitrateType(int bitrateType) {
        BitrateType = bitrateType;
    }

    public int getCustomBitrate() {
        return CustomBitrate;
    }

    public void setCustomBitrate(int customBitrate) {
        CustomBitrate = customBitrate;
    }

    public int getFps() {
        return Fps;
    }

    public void setFps(int fps) {
        Fps = fps;
    }

    public List<Item> getFrameRateMax() {
        return FrameRateMax;
    }

    public void setFrameRateMax(List<Item> frameRateMax) {
        FrameRateMax = frameRateMax;
    }

    public List<Item> getFrameRateMin() {
        return FrameRateMin;
    }

    public void setFrameRateMin(List<Item> frameRateMin) {
        FrameRateMin = frameRateMin;
    }

    public int getHaveAudio() {
        return HaveAudio;
    }

    public void setHaveAudio(int haveAudio) {
        HaveAudio = haveAudio;
    }

    public int getHideEncType() {
        return HideEncType;
    }

    public void setHideEncType(int hideEncType) {
        HideEncType = hideEncType;
    }

    public int getIFrameInterval() {
        return IFrameInterval;
    }

    public void setIFrameInterval(int IFrameInterval) {
        this.IFrameInterval = IFrameInterval;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getProfileLevel() {
        return ProfileLevel;
    }

    public void setProfileLevel(int profileLevel) {
        ProfileLevel = profileLevel;
    }

    public List<Item> getResolutionHight() {
        return ResolutionHight;
    }

    /**
     * Replaces the whole list reference rather than merging into the old list.
     */
    public void setResolutionHight(List<Item> resolutionHight) {
        ResolutionHight = resolutionHight;
    }

    public List<Item> getResolutionWidth() {
        return ResolutionWidth;
    }

    public void setResolutionWidth(List<Item> resolutionWidth) {
        ResolutionWidth = resolutionWidth;
    }

    public int getResolutionsetIndex() {
        return ResolutionsetIndex;
    }

    public void setResolutionsetIndex(int resolutionsetIndex) {
        ResolutionsetIndex = resolutionsetIndex;
    }

    public int getSoleResolutionMode() {
        return SoleResolutionMode;
    }

    public void setSoleResolutionMode(int soleResolutionMode) {
        SoleResolutionMode = soleResolutionMode;
    }

    public int getUseJPEG() {
        return UseJPEG;
    }

    public void setUseJPEG(int useJPEG) {
        UseJPEG = useJPEG;
    }

    public int getUsedEncType() {
        return UsedEncType;
    }

    public void setUsedEncType(int usedEncType) {
        UsedEncType = usedEncType;
    }

    public int getVideoEncType() {
        return VideoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        VideoEncType = videoEncType;
    }

    public int getVideoQuality() {
        return VideoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        VideoQuality = videoQuality;
    }

    public int getVideoSwitch() {
        return VideoSwitch;
    }

    public void setVideoSwitch(int videoSwitch) {
        VideoSwitch = videoSwitch;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which shows each element as Item{item=...}, and
        // a null list prints as null.
        return "StreamSetModel{" +
                "AMRSwitch=" + AMRSwitch +
                ", AudioSwitch=" + AudioSwitch +
                ", BitRateMode=" + BitRateMode +
                ", Bitrate=" + Bitrate +
                ", BitrateRange=" + BitrateRange +
                ", BitrateType=" + BitrateType +
                ", CustomBitrate=" + CustomBitrate +
                ", Fps=" + Fps +
                ", FrameRateMax=" + FrameRateMax +
                ", FrameRateMin=" + FrameRateMin +
                ", HaveAudio=" + HaveAudio +
                ", HideEncType=" + HideEncType +
                ", IFrameInterval=" + IFrameInterval +
                ", Num=" + Num +
                ", ProfileLevel=" + ProfileLevel +
                ", ResolutionHight=" + ResolutionHight +
                ", ResolutionWidth=" + ResolutionWidth +
                ", ResolutionsetIndex=" + ResolutionsetIndex +
                ", SoleResolutionMode=" + SoleResolutionMode +
                ", UseJPEG=" + UseJPEG +
                ", UsedEncType=" + UsedEncType +
                ", VideoEncType=" + VideoEncType +
                ", VideoQuality=" + VideoQuality +
                ", VideoSwitch=" + VideoSwitch +
                ", ch=" + ch +
                '}';
    }

    /**
     * Wraps one int option value so each list element is an object with an item field.
     */
    public static class Item {

        private int item;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        @Override
        public String toString() {
            // A value of 5 prints as Item{item=5}.
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    /**
     * Same shape as Item but holding a long, and its toString also labels itself Item, so log
     * output does not tell the two apart.
     */
    public static class LongItem {
        private long item;

        public long getItem() {
            return item;
        }

        public void setItem(long item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

}
