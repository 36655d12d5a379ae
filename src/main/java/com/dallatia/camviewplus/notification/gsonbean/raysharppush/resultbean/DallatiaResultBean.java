/*
 * Generic response envelope holding a message type string and a payload of type T, which, unlike
 * the request envelope, has no bound.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean;

public class DallatiaResultBean<T> {

    public String msgType;
    public T data;

}
