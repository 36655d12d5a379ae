/*
 * msgType wraps a DataBean that sets the search window as StartTime and EndTime strings, along
 * with the channels, the alarm groups, a Similarity value, WithRecord, the engine, and for a
 * search by image a Count and a FaceInfoBean list. The window is held as text, so its format is
 * whatever the caller writes, and nothing here parses the two ends or orders them. Every setter
 * stores its value unchecked, and int fields left unset stay 0.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that starts a search of snapped faces in a time range, optionally by image or alarm group. Field names are the JSON keys.
 */
public class AISearchSnapedFaces {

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
         * Both times are strings, so this bean never checks that StartTime comes before EndTime.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Channels are boxed Integer values and alarm group ids are boxed Long values, each kept
         * in its own list. A null or empty list is stored as given.
         */
        private List<Integer> Chn;
        private List<Long> AlarmGroup;
        /**
         * Similarity is a plain int whose scale is not fixed here, and it stays 0 unless set.
         */
        private int Similarity;
        private int WithRecord;
        private int Engine;
        /**
         * Count sits beside the FaceInfo list but is set on its own, so nothing here keeps it
         * equal to the list size.
         */
        private int Count;
        private List<FaceInfoBean> FaceInfo;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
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

        public List<Long> getAlarmGroup() {
            return AlarmGroup;
        }

        public void setAlarmGroup(List<Long> AlarmGroup) {
            this.AlarmGroup = AlarmGroup;
        }

        public int getSimilarity() {
            return Similarity;
        }

        public void setSimilarity(int Similarity) {
            this.Similarity = Similarity;
        }

        public int getWithRecord() {
            return WithRecord;
        }

        public void setWithRecord(int WithRecord) {
            this.WithRecord = WithRecord;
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

        public List<FaceInfoBean> getFaceInfo() {
            return FaceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
