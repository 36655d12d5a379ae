package com.dallatia.camviewplus.model.data;

/**
 * Event payload pairing an ActionEventType with an optional object, posted on the event buses.
 */
public class ActionEvent {

    private RSDefine.ActionEventType eventType;
    private Object object;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
