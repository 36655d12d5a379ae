/*
 * The shape matches the snapped-faces lookup, but the only options are WithBackgroud and
 * WithObjectImage. msgType wraps a DataBean with the message id, the engine, the UUIds and those
 * two ints. Unset ints stay 0, and the setters check nothing.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that reads snapped objects by their UUIds. Field names are the JSON keys.
 */
public class AIGetSnapedObjectsById {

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
        private int Engine;
        /**
         * UUIds are boxed longs, so ids beyond int range are kept, and an empty or null list is
         * not rejected here.
         */
        private List<Long> UUIds;
        /**
         * The key is spelled WithBackgroud, so the field name must keep that spelling to match the
         * JSON.
         */
        private int WithBackgroud;
        private int WithObjectImage;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public int getEngine() {
            return Engine;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public List<Long> getUUIds() {
            return UUIds;
        }

        public void setUUIds(List<Long> UUIds) {
            this.UUIds = UUIds;
        }

        public int getWithBackgroud() {
            return WithBackgroud;
        }

        public void setWithBackgroud(int WithBackgroud) {
            this.WithBackgroud = WithBackgroud;
        }

        public int getWithObjectImage() {
            return WithObjectImage;
        }

        public void setWithObjectImage(int WithObjectImage) {
            this.WithObjectImage = WithObjectImage;
        }
    }
}
