/*
 * Immutable carrier for the events a playback cell's view model posts; the two-argument
 * constructor leaves data null.
 */
package com.dallatia.camviewplus.playback;

/**
 * Event a playback cell's view model posts: a type, the posting cell and an optional payload.
 */
public class RemotePlaybackVideoViewViewModelEvent {

    /**
     * ThumbnailActivity reacts only to type 7 with a RemotePlaybackInfo as data, and ignores every
     * other type.
     */
    private int eventType;
    private Object object;
    private Object data;

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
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
