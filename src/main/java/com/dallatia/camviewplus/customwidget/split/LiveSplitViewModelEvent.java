/*
 * Plain value object: the constructors set the fields and the getters only read them, so an event
 * does not change after it is posted.
 */
package com.dallatia.camviewplus.customwidget.split;

/**
 * Posted on the EventBus when a split layout is chosen; the type is the number of tiles. Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class LiveSplitViewModelEvent {
    private final int eventType;
    /**
     * object and data stay null when the shorter constructors are used, so receivers should check
     * them before casting.
     */
    private Object object;
    private Object data;

    public LiveSplitViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveSplitViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveSplitViewModelEvent(int eventType, Object object, Object data) {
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
