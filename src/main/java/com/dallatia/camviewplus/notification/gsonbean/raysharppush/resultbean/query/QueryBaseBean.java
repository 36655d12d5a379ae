package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import org.greenrobot.greendao.b.a_2;

/**
 * Query response envelope. It also implements a_2.
 */
public class QueryBaseBean implements a_2 {

    public String msgType;
    public QueryResBean data;

    /**
     * Returns null for every input and ignores databaseValue.
     */
    @Override
    public Object convertToEntityProperty(Object databaseValue) {
        return null;
    }

    /**
     * Returns null for every input and ignores entityProperty.
     */
    @Override
public Object convertToDatabaseValue(Object entityProperty) {
    return null;
}
}
