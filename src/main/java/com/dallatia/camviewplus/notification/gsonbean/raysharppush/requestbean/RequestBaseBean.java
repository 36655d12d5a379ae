/*
 * Common base for request payloads; every request subclass shown inherits its SubType string.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

public class RequestBaseBean {

    public String SubType;
}
