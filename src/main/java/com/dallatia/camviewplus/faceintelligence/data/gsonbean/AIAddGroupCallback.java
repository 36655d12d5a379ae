/*
 * The outer object pairs msgType with a nested DataBean that holds MsgId, Result and the Group
 * list. The type parameter T passes unchanged from the outer class into DataBean and on into each
 * GroupBean, so the caller fixes the policy type once for the whole tree.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Reply of the device's face AI to AI_addGroup with the groups as added; T is the policy bean of the device's alarm-out mode. Field names are the JSON keys.
 */
public class AIAddGroupCallback<T> {

    private String msgType;
    private DataBean<T> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    public static class DataBean<T> {
        /**
         * MsgId is declared as Object rather than String, unlike in the request beans, so the
         * echoed id is not tied to one JSON type.
         */
        private Object MsgId;
        private int Result;
        private List<GroupBean<T>> Group;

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

        public List<GroupBean<T>> getGroup() {
            return Group;
        }

        public void setGroup(List<GroupBean<T>> Group) {
            this.Group = Group;
        }
    }
}
