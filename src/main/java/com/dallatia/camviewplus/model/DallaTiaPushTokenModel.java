/*
 * Holds one stored access-token record tied to a device key: a nullable boxed primary key, a
 * primitive device key and the token string. It has the same shape as the push query result model.
 */
package com.dallatia.camviewplus.model;

public class DallaTiaPushTokenModel {
    /**
     * Stays null until assigned, while the primitive deviceKey instead starts at 0.
     */
    private Long primaryKey;
    private long deviceKey;
    private String accessToken;

    public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
    }

    public DallaTiaPushTokenModel() {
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
