/*
 * Value object for talk-panel events: fields are filled only by the constructors and exposed
 * through read-only getters, so a posted event keeps its contents.
 */
package com.dallatia.camviewplus.customwidget.talk;

/**
 * Posted on the EventBus by the talk panel (open, reset, start and stop its timer, close the talk). Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class LiveTalkViewModelEvent {
    private final int eventType;
    /**
     * Left null by the one- and two-argument constructors; check before casting what getObject or
     * getData returns.
     */
    private Object object;
    private Object data;

    public LiveTalkViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveTalkViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveTalkViewModelEvent(int eventType, Object object, Object data) {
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
