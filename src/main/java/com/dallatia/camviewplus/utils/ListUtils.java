/*
 * True when list is null or index lies outside 0..size-1.
 */
package com.dallatia.camviewplus.utils;

import java.util.List;

public class ListUtils {
    public static boolean indexOutOfBound(List list, int index) {
        return list == null || index < 0 || index >= list.size();
    }
}
