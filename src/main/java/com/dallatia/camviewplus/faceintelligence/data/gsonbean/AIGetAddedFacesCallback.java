/*
 * A DataBean sits under msgType. Result carries the status, Count and TotalCount are two separate
 * counts, and FaceInfo holds the faces as FaceInfoBean entries. Both counts are stored apart from
 * the list, so a caller paging through results compares them itself.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Reply of the device's face AI with a page of added faces (AI_getAddedFaces, AI_getAddedFacesById). Field names are the JSON keys.
 */
public class AIGetAddedFacesCallback {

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
        /**
         * MsgId is typed Object, so the echoed id is not tied to one JSON type.
         */
        private Object MsgId;
        private int Result;
        /**
         * Count and TotalCount are independent ints, and nothing here ties either one to the size
         * of FaceInfo. Both stay 0 unless set.
         */
        private int Count;
        private int TotalCount;
        private List<FaceInfoBean> FaceInfo;

        public Object getMsgId() {
            return MsgId;
        }

        public void setMsgId(Object MsgId) {
            this.MsgId = MsgId;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return FaceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
