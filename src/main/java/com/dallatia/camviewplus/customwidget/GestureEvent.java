/*
 * A plain holder with final fields. The references passed in are kept as given, and readers cast
 * data and object to the types described below.
 */
package com.dallatia.camviewplus.customwidget;

/**
 * Touch gesture passed on the event bus to RSGridView: the gesture code (1 down, 2 up, 3 move,
 * 4 scroll, 5 double tap, 6 long press), the MotionEvent and, for a scroll, its Float distance.
 */
public class GestureEvent {

    private final int eventType;
    private final Object data;
    private final Object object;

    public GestureEvent(int eventType, Object data, Object object) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }
}
