/*
 * Holds a string payload plus two integer codes, message and type, with no logic.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

public class PassthroughBean {
    public String data;
    public int message;
    public int type;
}
