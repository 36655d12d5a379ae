/*
 * Two-value Thrift enumeration: ABSOLUTE is 0 and RELATIVE is 1, and lookups by wire integer or by
 * constant name return these shared constants.
 */
package com.amazon.whisperlink.player.control;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class UrlKind implements Serializable, TEnum {
    public static final UrlKind ABSOLUTE = new UrlKind(0);
    public static final UrlKind RELATIVE = new UrlKind(1);
    private final int value;

    private UrlKind(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any value other than 0 or 1 gives null.
     */
    public static UrlKind fromValue(int value) {
        switch(value) {
        case 0:
            return ABSOLUTE;
        case 1:
            return RELATIVE;
        default:
            return null;
        }
    }

    /**
     * Exact, case-sensitive name match; anything else, including null, gives null.
     */
    public static UrlKind fromName(String name) {
        return "ABSOLUTE".equals(name) ? ABSOLUTE : ("RELATIVE".equals(name) ? RELATIVE : null);
    }
}
