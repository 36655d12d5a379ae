/*
 * Defines the four registration outcomes as fixed single instances with wire numbers 0 to 3 and
 * maps numbers and names back to them. The constructor is private and both lookups return the same
 * instances, so results can be compared with ==.
 */
package com.amazon.whisperlink.notification;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum for the outcome of registering or cancelling with the properties service.
 */
public class RegistrationResult implements Serializable, TEnum {
    public static final RegistrationResult DEFAULT = new RegistrationResult(0);
    public static final RegistrationResult SUCCESS = new RegistrationResult(1);
    public static final RegistrationResult FAILURE = new RegistrationResult(2);
    public static final RegistrationResult NOT_FOUND = new RegistrationResult(3);
    /**
     * The number written on the wire for this result.
     */
    private final int value;

    private RegistrationResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /** Null for a number no constant has. */
    public static RegistrationResult findByValue(int value) {
        // A number outside 0 to 3, such as 4, gives null, which callers must handle.
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return SUCCESS;
            case 2:
                return FAILURE;
            case 3:
                return NOT_FOUND;
            default:
                return null;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "success" or null gives null.
     */
    public static RegistrationResult findByName(String name) {
        if ("DEFAULT".equals(name)) {
            return DEFAULT;
        }
        if ("SUCCESS".equals(name)) {
            return SUCCESS;
        }
        if ("FAILURE".equals(name)) {
            return FAILURE;
        }
        if ("NOT_FOUND".equals(name)) {
            return NOT_FOUND;
        }
        return null;
    }
}
