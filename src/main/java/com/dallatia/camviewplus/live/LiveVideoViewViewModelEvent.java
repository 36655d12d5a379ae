/*
 * A holder passed over the EventBus that is not changed after construction; receivers switch on
 * the event type and cast object and data to whatever that type carries.
 */
package com.dallatia.camviewplus.live;

/**
 * Posted on the EventBus by a live tile or the live view model for the live screen to act on (PTZ, stream type, fisheye, split, talk, cast, playback, groups, face, remote settings). Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class LiveVideoViewViewModelEvent {
    private final int eventType;
    /**
     * Null when built with the one-argument constructor; data is also null with the one- and
     * two-argument forms.
     */
    private Object object;
    private Object data;

    public LiveVideoViewViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public LiveVideoViewViewModelEvent(int eventType, Object object, Object data) {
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
