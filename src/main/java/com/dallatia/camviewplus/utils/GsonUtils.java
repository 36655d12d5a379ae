/*
 * Wraps the shared Gson from the utilcode library so malformed JSON produces null instead of an
 * exception. The offending input is logged to Bugly. The four fromJson overloads accept either a
 * String or a JsonElement, combined with either a Class or a Type. Only JsonSyntaxException is
 * caught, so any other failure still propagates.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final String TAG = "GsonUtil";

    /**
     * Only this overload also writes the failing text through LogUtil. Callers must treat null as
     * a failed parse.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException es) {
            es.printStackTrace();
            LogUtil.e(TAG, json);
            com.tencent.bugly.crashreport.BuglyLog.e(TAG, json);
        }
        return null;
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        try {
            return com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException es) {
            es.printStackTrace();
            com.tencent.bugly.crashreport.BuglyLog.e(TAG, json.toString());
        }
        return null;
    }

    /**
     * A Type lets callers parse generic targets, such as a TypeToken for a List of some model,
     * which a Class cannot express.
     */
    public static <T> T fromJson(JsonElement json, Type classOfT) {
        try {
            return com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException es) {
            es.printStackTrace();
            com.tencent.bugly.crashreport.BuglyLog.e(TAG, json.toString());
        }
        return null;
    }

    public static <T> T fromJson(String json, Type classOfT) {
        try {
            return com.blankj.utilcode.util.GsonUtils.getGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException es) {
            es.printStackTrace();
            com.tencent.bugly.crashreport.BuglyLog.e(TAG, json);
        }
        return null;
    }

    /**
     * Serializes with the same shared Gson instance and does not catch anything.
     */
    public static <T> String toJson(T t) {
        return com.blankj.utilcode.util.GsonUtils.getGson().toJson(t);
    }
}
