/*
 * Sorts a map by key into a new TreeMap and leaves the input untouched; a null map gives an empty
 * result.
 */
package com.dallatia.camviewplus.utils;

import java.util.Map;
import java.util.TreeMap;

public class MapUtil {

    private MapUtil() {
    }

    /**
     * A copy of the map whose entries run in ascending key order.
     */
    public static <K extends Comparable<? super K>, V> Map<K, V> sortMapByKey(Map<K, V> map) {
        return map == null ? new TreeMap<K, V>() : new TreeMap<>(map);
    }
}
