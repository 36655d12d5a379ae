/*
 * Pairs an event type with one optional payload. Both are set only by the constructors, and the
 * payload stays null with the one-argument form.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Event between the playback screen and its fish-eye panel: 1 = the panel closed, 2 = open it.
 */
public class PlaybackFishEyeViewModelEvent {

    private int eventType;
    private Object object;

    public PlaybackFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public PlaybackFishEyeViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
