/*
 * Closed set of error codes, each a shared constant holding the integer that Thrift writes on the
 * wire. fromValue and fromName map an integer or a constant name back to those same instances.
 * Because equals is not overridden, codes compare by identity, and that works because lookups hand
 * back the shared constants.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerErrorCode implements Serializable, TEnum {
    public static final PlayerErrorCode ILLEGAL_ARGUMENT = new PlayerErrorCode(0);
    public static final PlayerErrorCode ILLEGAL_STATE = new PlayerErrorCode(1);
    public static final PlayerErrorCode UNKNOWN = new PlayerErrorCode(2);
    private final int value;

    private PlayerErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * An integer outside 0 to 2, such as 3 or -1, returns null rather than throwing.
     */
    public static PlayerErrorCode fromValue(int value) {
        switch(value) {
        case 0:
            return ILLEGAL_ARGUMENT;
        case 1:
            return ILLEGAL_STATE;
        case 2:
            return UNKNOWN;
        default:
            return null;
        }
    }

    /**
     * Names must match exactly, including case; null or any other string gives null.
     */
    public static PlayerErrorCode fromName(String name) {
        return "ILLEGAL_ARGUMENT".equals(name) ? ILLEGAL_ARGUMENT : ("ILLEGAL_STATE".equals(name) ? ILLEGAL_STATE : ("UNKNOWN".equals(name) ? UNKNOWN : null));
    }
}
