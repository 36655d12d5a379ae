/*
 * The outer object pairs msgType with a DataBean that lists the face ids to read and three int
 * options. The options are plain ints, not booleans, and their meaning is left to the device. Each
 * setter stores its value unchecked.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that reads added faces by their ids. Field names are the JSON keys.
 */
public class AIGetAddedFacesById {

    private String msgType;
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String MsgId;
        /**
         * The ids are boxed Long values in a list, and nothing here rejects a null or empty list.
         */
        private List<Long> FacesId;
        /**
         * SimpleInfo, WithImage and WithFeature are kept exactly as set, and one that is never set
         * stays 0 because int fields default to 0.
         */
        private int SimpleInfo;
        private int WithImage;
        private int WithFeature;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public List<Long> getFacesId() {
            return FacesId;
        }

        public void setFacesId(List<Long> FacesId) {
            this.FacesId = FacesId;
        }

        public int getSimpleInfo() {
            return SimpleInfo;
        }

        public void setSimpleInfo(int SimpleInfo) {
            this.SimpleInfo = SimpleInfo;
        }

        public int getWithImage() {
            return WithImage;
        }

        public void setWithImage(int WithImage) {
            this.WithImage = WithImage;
        }

        public int getWithFeature() {
            return WithFeature;
        }

        public void setWithFeature(int WithFeature) {
            this.WithFeature = WithFeature;
        }
    }
}
