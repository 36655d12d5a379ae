/*
 * Generic request envelope pairing a message type string with a payload whose type must extend
 * RequestBaseBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

public class DallatiaPushBean<T extends RequestBaseBean> {

    public String msgType;
    public T data;
}
