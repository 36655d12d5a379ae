/*
 * A null-safe emptiness test: null and "" count as empty, while a string of spaces does not.
 */
package com.amazon.whisperlink.util;

/**
 * String checks shared by the whisperlink code.
 */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The same test under the name the transport code uses. */
    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }
}
