/*
 * Holder for a face request body: the message type and a data block with the request id, a count,
 * two integer options and the face entries. It is filled through setters and written out with
 * these exact key names.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that adds, modifies or compares faces (the msgType tells which). Field names are the JSON keys.
 */
public class AIAddFace {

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
         * Set by the caller, not derived from the size of the FaceInfo list.
         */
        private int Count;
        /**
         * These options are kept as ints, so they are written as JSON numbers rather than
         * booleans.
         */
        private int WithImage;
        private int WithFeature;
        /**
         * Uses the same face entry type as the reply to AI_addCompareFaces.
         */
        private List<FaceInfoBean> FaceInfo;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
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

        public List<FaceInfoBean> getFaceInfo() {
            return FaceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
