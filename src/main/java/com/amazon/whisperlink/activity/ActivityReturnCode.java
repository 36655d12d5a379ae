/*
 * Thrift enum written as a class: four fixed instances, each carrying its wire number, with
 * lookups by number and by constant name. Any unknown number or name yields null rather than
 * throwing, so callers must check the result.
 */
package com.amazon.whisperlink.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum for the outcome of an activity registrar call.
 */
public class ActivityReturnCode implements Serializable, TEnum {
    public static final ActivityReturnCode SUCCESS = new ActivityReturnCode(0);
    public static final ActivityReturnCode FAILURE = new ActivityReturnCode(1);
    public static final ActivityReturnCode NOT_FOUND = new ActivityReturnCode(2);
    public static final ActivityReturnCode ACCESS_DENIED = new ActivityReturnCode(3);
    private final int value;

    private ActivityReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /** Null for a number no constant has. */
    public static ActivityReturnCode fromValue(int value) {
        switch (value) {
            case 0:
                return SUCCESS;
            case 1:
                return FAILURE;
            case 2:
                return NOT_FOUND;
            case 3:
                return ACCESS_DENIED;
            default:
                return null;
        }
    }

    /**
     * Matches only the exact, case-sensitive constant name. A null name matches nothing, because
     * equals is called on the literal, so null comes back.
     */
    public static ActivityReturnCode findByName(String name) {
        if ("SUCCESS".equals(name)) {
            return SUCCESS;
        }
        if ("FAILURE".equals(name)) {
            return FAILURE;
        }
        if ("NOT_FOUND".equals(name)) {
            return NOT_FOUND;
        }
        if ("ACCESS_DENIED".equals(name)) {
            return ACCESS_DENIED;
        }
        return null;
    }
}
