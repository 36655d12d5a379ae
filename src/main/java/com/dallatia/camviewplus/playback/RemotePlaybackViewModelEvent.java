/*
 * Immutable holder for the playback view model's events. It has the same shape as the cell event
 * but is a separate class, so subscribers that match by class get one or the other.
 */
package com.dallatia.camviewplus.playback;

/**
 * Event the remote playback view model posts to its fragment: a type, the posting view model and
 * an optional payload.
 */
public class RemotePlaybackViewModelEvent {

    private int eventType;
    private Object object;
    private Object data;

    /**
     * Leaves data null, so receivers must check it before use.
     */
    public RemotePlaybackViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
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
