/*
 * Wraps a message as a msgType string plus a DataBean payload. The payload carries a Result
 * number, Count and TotalCount, and separate lists of SnapedObjInfoBean and SnapedFaceInfoBean
 * entries. The outer keys are lower-case and the inner ones capitalized. With Gson's default
 * naming, each field name is the exact key, so renaming a field stops it from matching.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class SnapedObjsInfoTempCallback {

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
         * Typed as Object, so under Gson's default handling a numeric MsgId arrives as a Double
         * and a text one as a String. Callers must check the runtime type before casting.
         */
        private Object MsgId;
        private int Result;
        private int Count;
        private int TotalCount;
        private List<SnapedObjInfoBean> SnapedObjInfo;
        private List<SnapedFaceInfoBean> SnapedFaceInfo;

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

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return SnapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> SnapedObjInfo) {
            this.SnapedObjInfo = SnapedObjInfo;
        }

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return SnapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> SnapedFaceInfo) {
            this.SnapedFaceInfo = SnapedFaceInfo;
        }
    }

}
