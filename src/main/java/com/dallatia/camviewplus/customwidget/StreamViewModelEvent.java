/*
 * Event carrier whose type is fixed at construction and whose two payload slots, left null by the
 * shorter constructors, are never reassigned later.
 */
package com.dallatia.camviewplus.customwidget;

/**
 * Posted on the EventBus by the stream-type panel and its list (custom stream parameters chosen, lists refreshed). Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class StreamViewModelEvent {
    private final int eventType;
    private Object object;
    private Object data;

    /**
     * Object and data stay null, so a receiver that casts or unboxes them needs an event built
     * with a payload.
     */
    public StreamViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public StreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public StreamViewModelEvent(int eventType, Object object, Object data) {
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
