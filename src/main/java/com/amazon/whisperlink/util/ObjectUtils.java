/*
 * Null-tolerant comparisons: an int against an enum's wire value, where a null enum never matches,
 * and two objects, where two nulls count as equal.
 */
package com.amazon.whisperlink.util;

import org.apache.thrift.TEnum;

/**
 * Equality helpers between wire values and Thrift enums.
 */
public class ObjectUtils {
    public static boolean isEqual(int value, TEnum constant) {
        return constant != null && value == constant.getValue();
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
