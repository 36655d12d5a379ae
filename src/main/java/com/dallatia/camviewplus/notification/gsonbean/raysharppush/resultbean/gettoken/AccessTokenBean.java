/*
 * Token response payload holding SubType and AccessToken strings; it declares SubType itself
 * instead of inheriting it.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

public class AccessTokenBean {

    public String SubType;
    public String AccessToken;
}
