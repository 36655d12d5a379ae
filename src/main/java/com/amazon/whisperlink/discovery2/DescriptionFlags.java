/*
 * Two flag constants, CONNECTABLE with value 1 and BRIDGE with value 2, looked up by number or by
 * exact constant name.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum of the bits of Description.flags.
 */
public class DescriptionFlags implements Serializable, TEnum {
    /**
     * 1 and 2 are separate bits, so both can be combined in one int as 3; findByValue(3) then
     * returns null, so a combined value has to be tested bit by bit.
     */
    public static final DescriptionFlags CONNECTABLE = new DescriptionFlags(1);
    public static final DescriptionFlags BRIDGE = new DescriptionFlags(2);
    private final int value;

    private DescriptionFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /** Null for a number no constant has. */
    public static DescriptionFlags findByValue(int value) {
        switch (value) {
            case 1:
                return CONNECTABLE;
            case 2:
                return BRIDGE;
            default:
                return null;
        }
    }

    /**
     * Case-sensitive; "connectable" or null returns null.
     */
    public static DescriptionFlags findByName(String name) {
        if ("CONNECTABLE".equals(name)) {
            return CONNECTABLE;
        }
        if ("BRIDGE".equals(name)) {
            return BRIDGE;
        }
        return null;
    }
}
