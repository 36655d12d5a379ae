/*
 * Token response envelope with the generic result shape fixed to an AccessTokenBean payload.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

public class TokenBean {

    public String msgType;
    public AccessTokenBean data;
}
