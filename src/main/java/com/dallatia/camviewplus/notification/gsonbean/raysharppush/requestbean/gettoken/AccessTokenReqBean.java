/*
 * Request payload in the gettoken package that adds a Token string to the inherited SubType field.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class AccessTokenReqBean extends RequestBaseBean {

    public String Token;
}
