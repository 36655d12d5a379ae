/*
 * Query request payload that adds a Token string to the inherited SubType, with no other state.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class QueryReqBean extends RequestBaseBean {

    public String Token;
}
