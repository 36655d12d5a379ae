/*
 * Request payload with no fields of its own, so it carries only the inherited SubType.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class QueryDefaultReqBean extends RequestBaseBean {
}
