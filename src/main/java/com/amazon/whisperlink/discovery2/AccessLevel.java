/*
 * Enum-like class with one constant, BRIDGE, whose wire value is 3.
 */
package com.amazon.whisperlink.discovery2;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum of the access levels a service description can carry in Description.accessLevel
 * beyond the notification roles of ServiceType.
 */
public class AccessLevel implements Serializable, TEnum {
    public static final AccessLevel BRIDGE = new AccessLevel(3);
    private final int value;

    /**
     * Private constructor, so code outside this class can't create values beyond BRIDGE.
     */
    private AccessLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /** Null for a number no constant has. */
    public static AccessLevel findByValue(int value) {
        // Example: findByValue(3) gives BRIDGE, findByValue(2) gives null.
        return value == 3 ? BRIDGE : null;
    }
}
