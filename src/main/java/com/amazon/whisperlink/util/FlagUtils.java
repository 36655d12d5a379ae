/*
 * True when any bit of the enum's value is set in flags; a flag whose value is zero is never
 * found.
 */
package com.amazon.whisperlink.util;

import org.apache.thrift.TEnum;

/**
 * Tests bits of a flags word against Thrift enum flags.
 */
public class FlagUtils {
    public static boolean hasFlag(int flags, TEnum flag) {
        return (flags & flag.getValue()) != 0;
    }
}
