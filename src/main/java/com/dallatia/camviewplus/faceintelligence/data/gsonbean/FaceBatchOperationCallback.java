/*
 * msgType wraps a DataBean whose Result is a list of int codes and whose Id is a list of strings,
 * with Count beside them. Unlike the other replies, the results come as a list rather than one
 * int, so each entry of a batch has its own code. Nothing here ties Count or the length of the Id
 * list to the result list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Reply of the device's face AI to a batch operation on groups or faces: one result (and id) per entry. Field names are the JSON keys.
 */
public class FaceBatchOperationCallback {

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
        private int Count;
        private List<Integer> Result;
        /**
         * The ids come back as strings, while the request beans carry long ids.
         */
        private List<String> Id;

        public Object getMsgId() {
            return MsgId;
        }

        public void setMsgId(Object MsgId) {
            this.MsgId = MsgId;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<Integer> getResult() {
            return Result;
        }

        public void setResult(List<Integer> Result) {
            this.Result = Result;
        }

        public List<String> getId() {
            return Id;
        }

        public void setId(List<String> Id) {
            this.Id = Id;
        }
    }
}
