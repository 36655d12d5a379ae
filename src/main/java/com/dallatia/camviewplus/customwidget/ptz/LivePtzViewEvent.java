/*
 * Event value with a final type and two optional payloads set only by the constructors. Fields not
 * passed stay null, so receivers must check them before casting.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Posted on the EventBus to open or close the PTZ panel of the live screen. Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class LivePtzViewEvent {
    private final int eventType;
    private Object object;
    /**
     * Filled only by the three-argument constructor.
     */
    private Object data;

    public LivePtzViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public LivePtzViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LivePtzViewEvent(int eventType, Object object, Object data) {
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
