/*
 * Holds one stored push-query record: a nullable boxed primary key, a primitive device key and a
 * string filter value. It is filled either through the three-argument constructor or through the
 * empty constructor followed by setters.
 */
package com.dallatia.camviewplus.model;

public class DallaTiaPushQueryResultModel {

    /**
     * Boxed so it can stay null until assigned, while deviceKey starts at 0.
     */
    private Long primaryKey;
    private long deviceKey;
    private String filterBean;

    public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
    }

    public DallaTiaPushQueryResultModel() {
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }
}
