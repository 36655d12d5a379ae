/*
 * Bundles an event type, an optional second type and an optional object; the constructors fill
 * them, and only the main type and the object have getters.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Event payload pairing an ActionEventType with an optional object, posted on the event buses.
 */
public class ActionEvent {

    private RSDefine.ActionEventType eventType;
    private RSDefine.ActionEventType subEventType;
    private Object object;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    /**
     * The one-argument constructor leaves object null, so a receiver casting getObject must allow
     * for null.
     */
    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subEventType, Object object) {
        this(eventType, object);
        this.subEventType = subEventType;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
