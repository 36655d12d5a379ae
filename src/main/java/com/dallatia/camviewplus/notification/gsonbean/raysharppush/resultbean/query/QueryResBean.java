/*
 * Query response payload with defaults as a DefaultBean and category filters as the query
 * FilterBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

public class QueryResBean {

    public DefaultBean Default;
    public FilterBean Filter;
}
