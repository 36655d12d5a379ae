/*
 * Lets greenDAO keep a FaceAlarmInfo column as text: writing serialises it with Gson, reading
 * parses it back, and null stays null in both directions.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a FaceAlarmInfo in the alarm table as JSON text.
 */
public class FaceAlarmConverter implements PropertyConverter<FaceAlarmInfo, String> {
    /**
     * One Gson instance, created with the class, serves every conversion.
     */
    private static final Gson GSON = new Gson();

    @Override
    public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, FaceAlarmInfo.class);
    }

    @Override
    public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
