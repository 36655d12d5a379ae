/*
 * Defines a two-value enumeration, DAC as 0 and CDS as 1, with lookups from the integer used on
 * the wire and from the exact constant name.
 */
package com.amazon.whisperlink.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class ActivityStoreType implements Serializable, TEnum {
    public static final ActivityStoreType DAC = new ActivityStoreType(0);
    public static final ActivityStoreType CDS = new ActivityStoreType(1);
    private final int value;

    private ActivityStoreType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any other number, for example 2 or -1, returns null.
     */
    public static ActivityStoreType fromValue(int value) {
        switch (value) {
            case 0:
                return DAC;
            case 1:
                return CDS;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "dac" or a null name returns null.
     */
    public static ActivityStoreType fromName(String name) {
        if ("DAC".equals(name)) {
            return DAC;
        } else {
            return "CDS".equals(name) ? CDS : null;
        }
    }
}
