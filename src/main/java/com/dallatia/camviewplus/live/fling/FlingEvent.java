/*
 * Message posted on EventBus by the fling panel, carrying an event type code and two optional
 * payloads. Payloads that a constructor does not take stay null. EVENT_REFRESH is the only type
 * defined here, and FlingViewModel posts it with no payload.
 */
package com.dallatia.camviewplus.live.fling;

public class FlingEvent {
    public static final int EVENT_REFRESH = 1;

    private int eventType;
    private Object object;
    private Object data;

    public FlingEvent(int eventType) {
        this.eventType = eventType;
    }

    public FlingEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public FlingEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
