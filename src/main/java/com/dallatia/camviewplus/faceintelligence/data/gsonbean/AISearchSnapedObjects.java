/*
 * msgType wraps a DataBean with the message id, the object types to look for, the StartTime and
 * EndTime strings of the window, the channels, an engine and a count. Unlike the face search, it
 * carries no image, alarm group or similarity. All values are stored unchecked, and int fields
 * left unset stay 0.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that starts a search of snapped objects (bodies, vehicles) in a time range. Field names are the JSON keys.
 */
public class AISearchSnapedObjects {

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
         * Type is a list, so one search can ask for several object types. Their int codes are not
         * defined in this bean.
         */
        private List<Integer> Type;
        /**
         * The window ends are text in whatever format the caller writes, and nothing here compares
         * them.
         */
        private String StartTime;
        private String EndTime;
        private List<Integer> Chn;
        private int Engine;
        private int Count;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public List<Integer> getType() {
            return Type;
        }

        public void setType(List<Integer> Type) {
            this.Type = Type;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public List<Integer> getChn() {
            return Chn;
        }

        public void setChn(List<Integer> Chn) {
            this.Chn = Chn;
        }

        public int getEngine() {
            return Engine;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
