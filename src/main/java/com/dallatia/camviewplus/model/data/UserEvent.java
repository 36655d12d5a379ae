/*
 * Carries an EventType with an optional payload for event listeners. The one-argument constructor
 * leaves the payload null, so receivers must check it and cast it to the type the sender used.
 */
package com.dallatia.camviewplus.model.data;

public class UserEvent {

    private RSDefine.EventType eventType;
    private Object object;

    public UserEvent(RSDefine.EventType eventType){
        this.eventType = eventType;
    }

    public UserEvent(RSDefine.EventType eventType , Object object){
        this.eventType = eventType;
        this.object = object;
    }

    public RSDefine.EventType getEventType() {
        return eventType;
    }

    public void setEventType(RSDefine.EventType eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
