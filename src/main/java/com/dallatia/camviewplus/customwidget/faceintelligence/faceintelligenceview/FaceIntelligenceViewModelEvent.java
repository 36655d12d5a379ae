/*
 * Carries an event type fixed at construction and up to two payload objects. The three
 * constructors fill the payloads in order, and any payload not passed stays null because there are
 * no setters.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Posted on the EventBus to open the face intelligence panel of the live screen. Carries an event type, the sender or first argument (object) and an optional
 * argument (data).
 */
public class FaceIntelligenceViewModelEvent {
    private final int eventType;
    /**
     * Null when the one-argument constructor is used; receivers must cast it to whatever type the
     * sender put in.
     */
    private Object object;
    private Object data;

    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public FaceIntelligenceViewModelEvent(int eventType, Object object, Object data) {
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
