/*
 * Immutable carrier set only through its constructors; the two-argument form leaves data null,
 * which suits the event types that carry no removed channel.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Device event posted on EventBus: type 0 logout, 1 channel list changed, 2 channel removed (data
 * is the removed RSChannel). The object is the RSDevice.
 */
public class RSDeviceEvent {

    private int eventType;
    private Object object;
    /**
     * Extra payload, null unless the three-argument constructor set it.
     */
    private Object data;

    public RSDeviceEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RSDeviceEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
