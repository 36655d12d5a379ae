/*
 * Envelope for query responses, made of a msgType string and a QueryResBean whose Default and
 * Filter parts hold default values and per-category filters.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Query response envelope. It also implements PropertyConverter.
 */
public class QueryBaseBean implements PropertyConverter {

    public String msgType;
    public QueryResBean data;

    @Override
    public Object convertToEntityProperty(Object databaseValue) {
        return null;
    }

    @Override
public Object convertToDatabaseValue(Object entityProperty) {
    return null;
}
}
