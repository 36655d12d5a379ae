/*
 * Unlike the other reply beans, it has no data part and holds only the msgType string.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * The part every reply of the device's face AI shares: its message type.
 */
public class AIMsgId {

    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
