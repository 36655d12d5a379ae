/*
 * Unsubscribe request payload made of the inherited SubType plus a single Token string.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class UnsubscribeReqBean extends RequestBaseBean {

    public String Token;
}
