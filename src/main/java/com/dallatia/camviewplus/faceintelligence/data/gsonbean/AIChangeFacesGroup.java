/*
 * msgType names the command, and DataBean carries the message id, the target group id, the faces
 * to move and a count. Every setter stores its value as given and checks nothing, so Count and the
 * FaceInfo list are set independently of each other.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that moves faces to another group. Field names are the JSON keys.
 */
public class AIChangeFacesGroup {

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
        private int Count;
        /**
         * The target group id is a long, so ids beyond int range are kept.
         */
        private long Group;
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

        public long getGroup() {
            return Group;
        }

        public void setGroup(long Group) {
            this.Group = Group;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return FaceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
