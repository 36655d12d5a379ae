/*
 * The copy is shallow: elements are shared, but adding to or removing from the copy never touches
 * the source.
 */
package com.amazon.whisperlink.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    /** A copy the caller may change; null gives an empty list. */
    public static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }
}
