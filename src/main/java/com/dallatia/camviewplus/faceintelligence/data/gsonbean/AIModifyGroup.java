/*
 * One bean serves all three commands. msgType picks the command, and DataBean carries the message
 * id and the affected groups in the same list shape whichever command is sent.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request to the device's face AI that adds, modifies or deletes face groups (the msgType tells which). Field names are the JSON keys.
 */
public class AIModifyGroup {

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
         * GroupBean is used raw here, without the policy type parameter that the reply beans
         * carry, so this bean does not type the policy content.
         */
        private List<GroupBean> Group;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public List<GroupBean> getGroup() {
            return Group;
        }

        public void setGroup(List<GroupBean> Group) {
            this.Group = Group;
        }
    }
}
