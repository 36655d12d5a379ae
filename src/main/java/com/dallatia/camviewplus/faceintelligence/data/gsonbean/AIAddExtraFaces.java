/*
 * Holder that a request is built in before it is written as JSON: the message type plus a data
 * block with the request id, a count and the extra photo entries.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that adds or deletes extra photos of a face (the msgType tells which). Field names are the JSON keys.
 */
public class AIAddExtraFaces {

    private String msgType;
    /**
     * The outer object and its data block mirror the nesting of the JSON message.
     */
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
         * Set by the caller; nothing here keeps it in step with the size of ExtFaceInfo.
         */
        private int Count;
        private List<ExtFaceInfoBean> ExtFaceInfo;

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

        public List<ExtFaceInfoBean> getExtFaceInfo() {
            return ExtFaceInfo;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> ExtFaceInfo) {
            this.ExtFaceInfo = ExtFaceInfo;
        }
    }
}
