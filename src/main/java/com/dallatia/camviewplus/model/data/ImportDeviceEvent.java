/*
 * Carries the result of one step of a device import: which step it was, whether it succeeded and
 * the HTTP status.
 */
package com.dallatia.camviewplus.model.data;

/**
 * 导入设备需要的消息事件
 */
public class ImportDeviceEvent {
    
    /**
     * Possible values of mEventType: one for sending the client token, one for sending the data.
     */
    public static final int EVENT_TYPE_SEND_CLIENT_TOKEN = 1;
    public static final int EVENT_TYPE_SEND_DATA         = 2;
    
    private int mEventType;

    /**
     * Stays null until setHttpStatus is called.
     */
    private RSDefine.HttpStatus mHttpStatus;

    private boolean mSuccess;

    public ImportDeviceEvent(int eventType) {
        this.mEventType = eventType;
    }
    
    public int getEventType() {
        return mEventType;
    }
    
    public void setEventType(int eventType) {
        this.mEventType = eventType;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public RSDefine.HttpStatus getHttpStatus() {
        return mHttpStatus;
    }

    public void setHttpStatus(RSDefine.HttpStatus httpStatus) {
        this.mHttpStatus = httpStatus;
    }

    @Override
    public String toString() {
        return "ImportDeviceEvent{" + "mEventType=" + mEventType + ", mSuccess=" + mSuccess + ", mHttpStatus=" + mHttpStatus + '}';
    }
}
